// Stand-in for the maker's dialog library (com.tordatix.dialog): bindDialog / bottomDialog build a
// CommonBindDialog whose show(activity) shows an android.app.Dialog with a data-bound layout.
package com.tordatix.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

class BindDialogBuilder<VB : ViewDataBinding> internal constructor(private val bottom: Boolean) {
    private var layoutId = 0
    private var radius = 0f
    private var dimAmount: Float? = null
    private var action: ((VB, Dialog?) -> Unit)? = null

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Corner radius of the dialog's background, in dp. */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    /** Runs on each show with the new binding and its dialog, before the layout is set. */
    fun setAction(action: (binding: VB, dialog: Dialog?) -> Unit) {
        this.action = action
    }

    internal fun build() = CommonBindDialog(layoutId, radius, dimAmount, bottom, action)
}

class CommonBindDialog<VB : ViewDataBinding> internal constructor(
    private val layoutId: Int,
    private val radius: Float,
    private val dimAmount: Float?,
    private val bottom: Boolean,
    private val action: ((VB, Dialog?) -> Unit)?
) {
    /** Inflates the layout, runs the action and shows a new dialog over [activity]. */
    fun show(activity: FragmentActivity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<VB>(dialog.layoutInflater, layoutId, null, false)
            ?: error("no data binding for layout $layoutId")
        action?.invoke(binding, dialog)
        dialog.setContentView(binding.root)
        binding.executePendingBindings()
        dialog.window?.let { styleWindow(it, radius, dimAmount, bottom) }
        dialog.show()
    }
}

fun <VB : ViewDataBinding> bindDialog(block: BindDialogBuilder<VB>.() -> Unit): CommonBindDialog<VB> =
    BindDialogBuilder<VB>(bottom = false).apply(block).build()

/** Like [bindDialog], but the dialog spans the screen width at the bottom. */
fun <VB : ViewDataBinding> bottomDialog(block: BindDialogBuilder<VB>.() -> Unit): CommonBindDialog<VB> =
    BindDialogBuilder<VB>(bottom = true).apply(block).build()

/** White rounded background; centred at 80 % width, or at the bottom at full width with rounded top corners. */
internal fun styleWindow(window: Window, radiusDp: Float, dimAmount: Float?, bottom: Boolean) {
    val metrics = window.context.resources.displayMetrics
    val r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, metrics)
    window.setBackgroundDrawable(GradientDrawable().apply {
        setColor(Color.WHITE)
        if (bottom) cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) else cornerRadius = r
    })
    if (bottom) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    } else {
        window.setLayout((metrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    dimAmount?.let { window.setDimAmount(it) }
}
