/*
 * Inflates its data-binding layout into itself when constructed and exposes the binding so binding
 * adapters can push text and an image into it.
 */
package com.tordatix.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.tordatix.chatgpt.R
import com.tordatix.chatgpt.databinding.ViewMainItemBinding

class MainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attachToRoot true makes the inflated views direct children of
     * this ConstraintLayout.
     */
    var binding: ViewMainItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_main_item, this, true
    )

}
