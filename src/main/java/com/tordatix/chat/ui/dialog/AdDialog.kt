/*
 * Shows a rounded dialog that reuses the dialog_no_size layout but overwrites its title and button
 * text with fixed strings. It also paints the button with a left-to-right gradient. Pressing the
 * button closes the dialog first and then runs the caller's action, so the action always runs
 * after the dialog has gone.
 */
package com.tordatix.chat.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.tordatix.chatgpt.databinding.DialogNoSizeBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.chatgpt.R

class AdDialog {
    fun showDialog(act: FragmentActivity, action: () -> Unit) {
        bindDialog<DialogNoSizeBinding> {
            setLayout(R.layout.dialog_no_size)
            setRadius(20f)
            setAction { binding, dialog ->

                binding.titleView.setText("观看广告解锁更多免费次数")
                binding.confirmButton.setText("立即解锁")
                with(ViewBindingAdapter) {
                    binding.confirmButton.setBgColors(intArrayOf(Color.parseColor("#323BEC"), Color.parseColor("#8E45F5")), GradientDrawable.Orientation.LEFT_RIGHT)
                }
                binding.confirmButton.setOnClickListener {
                    // dialog is nullable here. If it is null, the safe call skips the dismiss, but
                    // action still runs.
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(act)
    }
}
