/*
 * Holds one shared TextDto in LiveData. Each setter changes that same object in place, then
 * assigns it back so observers are notified.
 */
package com.tordatix.chat.utils

import androidx.lifecycle.MutableLiveData
import com.tordatix.chat.dto.TextDto

object TextStatusUtil {

    val status = MutableLiveData<TextDto>().apply {
        value = TextDto()
    }

    fun setFont(font:String){
        val dto = status.value
        dto?.font = font
        status.value = dto
    }

    fun setSize(size:Int){
        val dto = status.value
        dto?.size = size
        status.value = dto
    }
}
