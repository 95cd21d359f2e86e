/*
 * Hosts the profile screen. Its layout is bound to a new MeVM, and CommonUserVM and AppStatusVM
 * are passed in directly rather than created here.
 */
package com.tordatix.chat.ui.act

import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.ui.vm.MeVM
import com.tordatix.chatgpt.databinding.ActMeBinding
import com.tordatix.chatgpt.R

class MeAct : BaseMVVMActivity<ActMeBinding, MeVM>() {
    override fun getContentViewId(): Int {
        return R.layout.act_me
    }

    override fun doDataBind() {
        binding.meVM = viewModel
        binding.commonUserVM = CommonUserVM
        binding.appStatusVM = AppStatusVM
    }

    override fun onCreate() {
        // Gives MeVM a way to reach this activity.
        viewModel.actionAct = { this@MeAct }
    }

    override fun createViewModel(): MeVM {
        return MeVM()
    }
}
