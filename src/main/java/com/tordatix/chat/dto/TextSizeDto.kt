/*
 * Pairs one text size with a flag for whether it is the stored choice.
 */
package com.tordatix.chat.dto

data class TextSizeDto(
    var isSelect:Boolean = false,
    var size:Int = 20
)
