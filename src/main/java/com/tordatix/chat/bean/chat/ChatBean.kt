package com.tordatix.chat.bean.chat

/**
 * The chat service's answer, parsed by Gson: {"choices":[{"message":{"role","content"}}]}.
 */
data class ChatBean(
    var choices: List<Choice>? = null
) {
    data class Choice(
        var message: Message? = null
    )

    data class Message(
        var role: String? = null,
        var content: String? = null
    )
}
