/*
 * Exposes one shared integer LiveData that starts at 0 and that reset sets back to 0.
 */
package com.tordatix.chat.utils

import androidx.lifecycle.MutableLiveData

object UIStatusUtil {

    val status = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * 恢复默认
     */
    fun reset(){
        status.value = 0
    }
}
