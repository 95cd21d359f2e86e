package com.tordatix.chat.dto

import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.utils.TextStatusUtil
import java.util.concurrent.atomic.AtomicLong

private val nextChatId = AtomicLong(System.nanoTime())

/**
 * One chat row. id is unique per item in this process (the list diff matches items by it);
 * new items take the current font and size from TextStatusUtil.
 */
data class ChatDto(
    val id: Long = nextChatId.incrementAndGet(),
    val isAI: Boolean,
    val content: String,
    val time: Long = System.currentTimeMillis(),
    val font: String = TextStatusUtil.status.value?.font ?: "",
    val size: Int = TextStatusUtil.status.value?.size ?: 16
)

fun ChatDto.convertDb(): ChatDB = ChatDB().also {
    it.isAI = isAI
    it.content = content
    it.time = time
    it.font = font
    it.size = size
}

/**
 * A loaded row gets a fresh item id, so it can't collide with the ids of items added this run, and
 * the current font and size, like the rows already shown (ChatAct applies them through updateItem).
 */
fun ChatDB.convertDto(): ChatDto = ChatDto(
    isAI = isAI,
    content = content,
    time = time
)
