package com.tordatix.chat.bean.filter

/**
 * The sensitive-word service's answer, parsed by Gson: {"respCode":"0000","result":{"contains":false}}.
 */
data class FilterBean(
    var respCode: String? = null,
    var result: FilterResult? = null
) {
    data class FilterResult(
        var contains: Boolean? = null
    )
}
