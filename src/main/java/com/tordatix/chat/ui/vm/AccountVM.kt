/*
 * Handles the account screen's logout and account deletion. clickExit builds a confirmation dialog
 * and passes it to actionDialog for the host to show, and every confirm outcome ends by calling
 * actionBack. The host must assign both lateinit lambdas before clickExit or back runs.
 */
package com.tordatix.chat.ui.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.chatgpt.R
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chatgpt.databinding.DialogExitBinding
import com.tordatix.dialog.CommonBindDialog
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.top.toast
import kotlinx.coroutines.launch

class AccountVM : BaseViewModel() {

    lateinit var actionBack: () -> Unit
    lateinit var actionDialog: (CommonBindDialog<DialogExitBinding>) -> Unit

    //cancel - 1  exit - 0
    fun clickExit(type: Int) {
        val dialog = bindDialog<DialogExitBinding> {
            setLayout(R.layout.dialog_exit)
            setAction { binding, dialog ->

                binding.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }

                binding.tvContent.text =
                    if (type == 0) "是否退出登录?" else "注销账号,您的使用次数将被清空,平台也会注销您的信息,是否确认注销?"

                binding.tvConfirm.setOnClickListener {

                    if (type == 1) {

                        // Deletion runs in viewModelScope, so it is cancelled if the view model is
                        // cleared first.
                        viewModelScope.launch {


                            // On failure, CommonUserVM.exit is skipped, so the user stays logged
                            // in, but the dialog still closes and the screen goes back.
                            if (!BasicUtil.deleteUser()) {
                                "注销失败，请稍后尝试".toast()
                                dialog?.dismiss()
                                actionBack()
                                return@launch

                            }
                            "注销成功".toast()
                            dialog?.dismiss()
                            // Local user state is cleared only after deleteUser returns true.
                            CommonUserVM.exit()
                            actionBack()
                        }

                    } else {
                        // Type 0 logs out at once, without calling deleteUser.
                        dialog?.dismiss()
                        CommonUserVM.exit()
                        actionBack()
                    }

                }

            }
        }

        actionDialog(dialog)
    }

    /**
     * A function-typed property that forwards to actionBack, so it fails if actionBack was never
     * assigned.
     */
    val back = fun() {
        actionBack()
    }

}
