/*
 * Builds the current text style by looking up the stored font and size indexes in ThemeColorResp's
 * lists.
 */
package com.tordatix.chat.dto

import com.tordatix.chat.resp.ThemeColorResp
import com.tordatix.ktx.spGetInt

data class TextDto(
    var font:String = ThemeColorResp.mFont[spGetInt("text_font",0)],
    var size:Int = ThemeColorResp.mSize[spGetInt("text_size",0)],

)
