/*
 * Shows the dialog_no_size layout as a rounded dialog and keeps the layout's own title and button
 * text, unlike AdDialog, which overwrites both. Only the confirm button is changed here: it gets
 * the shared gradient, and a click closes the dialog and then runs the caller's action.
 */
package com.tordatix.chat.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.tordatix.chatgpt.databinding.DialogNoSizeBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.chatgpt.R

class NoSizeDialog {
    fun showDialog(act: FragmentActivity, action: () -> Unit) {
        bindDialog<DialogNoSizeBinding> {
            setLayout(R.layout.dialog_no_size)
            setRadius(20f)
            setAction { binding, dialog ->

                with(ViewBindingAdapter) {
                    binding.confirmButton.setBgColors(intArrayOf(Color.parseColor("#323BEC"), Color.parseColor("#8E45F5")), GradientDrawable.Orientation.LEFT_RIGHT)
                }
                binding.confirmButton.setOnClickListener {
                    // The dismiss happens before the action, so the dialog is already closed even
                    // if the action throws.
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(act)
    }
}
