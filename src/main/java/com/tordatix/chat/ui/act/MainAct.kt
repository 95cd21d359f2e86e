/*
 * Shows the entry screen with a gradient title and start button, then on creation decides whether
 * to skip straight to ChatAct. In free mode the skip depends only on AppSpUtil.isFreeShowMain();
 * otherwise it depends only on BasicUtil.isLogin(). Each time it skips, the activity finishes
 * itself, so it does not stay on the back stack beneath ChatAct.
 */
package com.tordatix.chat.ui.act

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.ui.vm.MainVM
import com.tordatix.chat.utils.AppSpUtil
import com.tordatix.chatgpt.databinding.ActMainBinding
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.top.startAct
import com.tordatix.chatgpt.R

class MainAct : BaseMVVMActivity<ActMainBinding, MainVM>() {
    override fun getContentViewId(): Int {
        return R.layout.act_main
    }

    private fun setUI() {
        with(TextViewBindingAdapter) {
            binding.titleText.setColors("#323BEC", "#8E45F5")
        }
        with(ViewBindingAdapter) {
            binding.startButton.setBgColors(intArrayOf(Color.parseColor("#323BEC"), Color.parseColor("#8E45F5")), GradientDrawable.Orientation.LEFT_RIGHT)
        }
    }

    override fun doDataBind() {
        binding.setMainVM(viewModel)
    }

    override fun onCreate() {
        setUI()

        // Gives MainVM a way to reach this activity. It is set before the redirect checks, so it
        // is already in place when the screen stays open.
        viewModel.actionAct = { this@MainAct }

        // In free mode the login state is never checked. The main screen stays until it has been
        // used once (AppSpUtil.isFreeShowMain() is true after that); then the user goes straight to ChatAct.
        if (AppStatusVM.isFreeMode()) {
            if (!AppSpUtil.isFreeShowMain()) {
                return
            }
            startAct(ChatAct::class.java)
            finish()
            // This return keeps the login check below from running in free mode, so a logged-in
            // user still sees this screen until isFreeShowMain() becomes true.
            return
        }

        if (BasicUtil.isLogin()) {
            startAct(ChatAct::class.java)
            finish()
        }
    }

    override fun createViewModel(): MainVM {
        return MainVM()
    }
}
