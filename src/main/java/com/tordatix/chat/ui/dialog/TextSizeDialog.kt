/*
 * Shows a rounded, half-dimmed bottom dialog from the size layout and binds a fresh RyThemeSizeVM
 * to it on every call.
 */
package com.tordatix.chat.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.chatgpt.R
import com.tordatix.chat.ui.vm.RyThemeSizeVM
import com.tordatix.chatgpt.databinding.DialogSizeBinding
import com.tordatix.dialog.bottomDialog

class TextSizeDialog {

    fun showDialog(act: FragmentActivity) {
        bottomDialog<DialogSizeBinding> {
            setRadius(20f)
            setDimAmount(0.5f)
            setLayout(R.layout.dialog_size)
            setAction { binding, dialog ->
                binding.viewModel = RyThemeSizeVM()
                // Making the activity the lifecycle owner lets LiveData expressions in the layout
                // update the views.
                binding.lifecycleOwner = act
            }
        }.show(act)
    }
}
