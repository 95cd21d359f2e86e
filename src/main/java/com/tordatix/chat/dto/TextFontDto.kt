/*
 * Pairs one font path with a flag for whether it is the stored choice.
 */
package com.tordatix.chat.dto

data class TextFontDto(
    var isSelect:Boolean = false,
    var font:String = ""
)
