package com.tordatix.chat.dto

/**
 * One member price; prices are in cents. isSelect marks the chosen one.
 */
data class PriceDTO(
    val id: Int,
    val memberType: Int,
    val name: String,
    val title: String,
    val angleInfo: String,
    val oriPrice: Int,
    val realPrice: Int,
    var isSelect: Boolean = false
)
