/*
 * Holds the fixed size and font options and builds selectable lists from them. Each list marks the
 * entry whose index equals the stored preference, which defaults to 0.
 */
package com.tordatix.chat.resp

import com.tordatix.chat.dto.TextFontDto
import com.tordatix.chat.dto.TextSizeDto
import com.tordatix.ktx.spGetInt

object ThemeColorResp {

    val mSize = arrayListOf(16,20,24,26,30)
    fun getTextSize() :ArrayList<TextSizeDto>{
        val arr = arrayListOf<TextSizeDto>()
       // With nothing stored, 16 is marked. A stored text_size of 2 marks 24 instead.
       mSize.forEachIndexed { index, size ->
           arr.add(TextSizeDto(spGetInt("text_size",0) == index,size))
       }
        return arr
    }

    /**
     * The entry at index 0 is an empty path, and it is the default choice.
     */
    val mFont = arrayListOf(
        "",
        "fonts/font_0.ttf",
        "fonts/font_1.ttf",
        "fonts/font_2.ttf",
        "fonts/font_3.ttf",
        "fonts/font_4.ttf",
    )
    fun getFont():ArrayList<TextFontDto>{
        val arr = arrayListOf<TextFontDto>()
        mFont.forEachIndexed { index, font ->
            arr.add(TextFontDto(spGetInt("text_font",0) == index,font))
        }
        return arr
    }

}
