// Stand-in for the maker's base library (com.tordatix.base.view.vm): the signed-in user's state.
package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData

object CommonUserVM {
    val isLogIn = MutableLiveData(false)
    val userToken = MutableLiveData<String>()
    val userHead = MutableLiveData<String>()
    val userNickName = MutableLiveData<String>()
    val vipType = MutableLiveData<Int>()
    val vipExpire = MutableLiveData<String>()
    val isVIP = MutableLiveData(false)

    /** Signs out: back to the initial values. */
    fun exit() {
        isLogIn.value = false
        userToken.value = null
        userHead.value = null
        userNickName.value = null
        vipType.value = null
        vipExpire.value = null
        isVIP.value = false
    }
}
