/*
 * Maps the XML attributes info and res on MainItemView onto its binding's variables.
 */
package com.tordatix.chat.ui.view

import androidx.databinding.BindingAdapter

object MainItemViewAdapter {

    /**
     * JvmStatic lets generated binding code call these as static methods.
     */
    @JvmStatic
    @BindingAdapter("info")
    fun com.tordatix.chat.ui.view.MainItemView.setDetail(
        info: String
    ) {
        binding.setText( info)
    }

    @JvmStatic
    @BindingAdapter("res")
    fun com.tordatix.chat.ui.view.MainItemView.setRes(
        res: Int
    ) {
        binding.setImageRes( res)
    }

}
