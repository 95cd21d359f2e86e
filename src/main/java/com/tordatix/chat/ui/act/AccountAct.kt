/*
 * Account screen: binds AccountVM to its layout and gives the view model two callbacks, one that
 * closes the screen and one that shows whatever object it passes in, using this activity as host.
 */
package com.tordatix.chat.ui.act

import android.annotation.SuppressLint

import com.tordatix.chatgpt.R
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.chat.ui.vm.AccountVM
import com.tordatix.chatgpt.databinding.ActAccountBinding

/**
 * @desc 个人信息
 */
class AccountAct : BaseMVVMActivity<ActAccountBinding, AccountVM>() {
    @SuppressLint("SetTextI18n")
    override fun doDataBind() {
        binding.setVm(viewModel)
    }

    override fun onCreate() {
        viewModel.actionBack = {
            finish()
        }
        viewModel.actionDialog = {
            it.show(this)
        }
    }

    override fun createViewModel(): AccountVM {
        return AccountVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_account
    }

}
