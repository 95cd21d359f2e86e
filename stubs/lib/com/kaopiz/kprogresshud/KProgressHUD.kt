// Stand-in for KProgressHUD (com.kaopiz.kprogresshud), with the members DialogManager calls.
// A small android.app.Dialog with a ProgressBar and the label.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class KProgressHUD private constructor(private val context: Context) {

    enum class Style { SPIN_INDETERMINATE }

    private var label: String? = null
    private var cancellable = true
    private var windowColor = Color.parseColor("#B0000000")
    private var dimAmount = 0f
    private var dialog: Dialog? = null

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }

    /** The style; only the spinner exists. */
    @Suppress("UNUSED_PARAMETER")
    fun setStyle(style: Style): KProgressHUD = this

    fun setLabel(label: String?): KProgressHUD = apply { this.label = label }

    fun setCancellable(cancellable: Boolean): KProgressHUD = apply { this.cancellable = cancellable }

    /** The spinner's speed; the platform spinner keeps its own. */
    @Suppress("UNUSED_PARAMETER")
    fun setAnimationSpeed(animateSpeed: Int): KProgressHUD = this

    fun setWindowColor(color: Int): KProgressHUD = apply { windowColor = color }

    fun setDimAmount(dimAmount: Float): KProgressHUD = apply { this.dimAmount = dimAmount }

    fun show(): KProgressHUD = apply {
        // The dialog is built once, at the first show, from the settings at that moment; later
        // setLabel, setWindowColor or setDimAmount calls never reach it, whereas the library's
        // setters update its dialog at once.
        val d = dialog ?: create().also { dialog = it }
        if (!d.isShowing) d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun create(): Dialog {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(windowColor)
                cornerRadius = 10 * density
            }
            addView(ProgressBar(context).apply { isIndeterminate = true })
            if (!label.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = label
                    setTextColor(Color.WHITE)
                    setPadding(0, pad / 2, 0, 0)
                })
            }
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(cancellable)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(dimAmount)
        }
    }
}
