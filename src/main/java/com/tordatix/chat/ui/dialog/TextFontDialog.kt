/*
 * Opens a bottom sheet from dialog_font with rounded corners and a half-strength dim behind it. A
 * new RyThemeFontVM backs it each time it is shown.
 */
package com.tordatix.chat.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.chat.ui.vm.RyThemeFontVM
import com.tordatix.chatgpt.databinding.DialogFontBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.chatgpt.R

class TextFontDialog {
    fun showDialog(act: FragmentActivity) {
        bottomDialog<DialogFontBinding> {
            setRadius(20f)
            setDimAmount(0.5f)
            setLayout(R.layout.dialog_font)
            setAction { binding, dialog ->
                binding.viewModel = RyThemeFontVM()
                // Setting the activity as lifecycle owner lets observable data bound in the layout
                // update the views while the activity is active.
                binding.lifecycleOwner = act
            }
        }.show(act)
    }
}
