/*
 * Runs payWechat with the current type in the view model scope and toasts the result; success also
 * refreshes user info and calls actionSuccess.
 */
package com.tordatix.chat.ui.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.top.toast
import com.tordatix.wechat.ktx.payWechat
import kotlinx.coroutines.launch

class BuyVM : BaseViewModel() {

    var type = 0

    /**
     * Must be assigned before a payment succeeds, or the lateinit access throws.
     */
    lateinit var actionSuccess: () -> Unit

    fun pay() {
        viewModelScope.launch {

            BasicUtil.payWechat(type, {
                toast("支付成功")
                viewModelScope.launch {
                    BasicUtil.notifyUserInfo()
                }
                actionSuccess()
            }, {
                toast("支付失败")
            })

        }
    }
}
