/*
 * Shows a rounded login dialog built from dialog_login, and its login button is the only control
 * set up here. setUI paints that button with the shared gradient, and a click closes the dialog
 * and then calls the caller's action. No login happens in this class, so what follows the click is
 * left entirely to the caller.
 */
package com.tordatix.chat.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.tordatix.chatgpt.databinding.DialogLoginBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.chatgpt.R

class LoginDialog {
    private fun setUI(binding: DialogLoginBinding) {
        with(ViewBindingAdapter) {
            binding.loginButton.setBgColors(intArrayOf(Color.parseColor("#323BEC"), Color.parseColor("#8E45F5")), GradientDrawable.Orientation.LEFT_RIGHT)
        }
    }

    fun showDialog(act: FragmentActivity, action: () -> Unit) {
        bindDialog<DialogLoginBinding> {
            setLayout(R.layout.dialog_login)
            setRadius(20f)
            setAction { binding, dialog ->
                setUI(binding)

                binding.loginButton.setOnClickListener {
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(act)
    }
}
