package com.tordatix.chat.ui.vm

import androidx.lifecycle.MutableLiveData

object AppStatusVM {
    val isShowAccount = MutableLiveData<Boolean>().apply { value = false }

    /**
     * A null value counts as not free mode.
     */
    fun isFreeMode() = isShowAccount.value == false
}
