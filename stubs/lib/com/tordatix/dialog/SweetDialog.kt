// Stand-in for the maker's dialog library (com.tordatix.dialog.sweetDialog): a bottom action list
// whose rows are TextViews; a click dismisses the dialog and runs the row's block.
package com.tordatix.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

class SweetDialog internal constructor() {
    private class Row(val text: String, val color: Int, val block: (() -> Unit)?)

    private val rows = mutableListOf<Row>()
    private var cancel: String? = null

    fun addItem(text: String, color: Int = Color.parseColor("#333333"), block: () -> Unit) {
        rows += Row(text, color, block)
    }

    /** A last row, set apart, that only dismisses. */
    fun addCancel(text: String) {
        cancel = text
    }

    fun show(activity: FragmentActivity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        rows.forEachIndexed { i, row ->
            if (i > 0) list.addView(View(activity).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            list.addView(rowView(activity, row.text, row.color) { dialog.dismiss(); row.block?.invoke() })
        }
        cancel?.let { text ->
            list.addView(View(activity).apply { setBackgroundColor(Color.parseColor("#F2F2F2")) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 8f).toInt()))
            list.addView(rowView(activity, text, Color.parseColor("#999999")) { dialog.dismiss() })
        }
        dialog.setContentView(list)
        dialog.window?.let { styleWindow(it, 12f, null, bottom = true) }
        dialog.show()
    }

    private fun rowView(context: Context, text: String, color: Int, onClick: () -> Unit) =
        TextView(context).apply {
            this.text = text
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            val v = dp(context, 14f).toInt()
            setPadding(0, v, 0, v)
            setOnClickListener { onClick() }
        }

    private fun dp(context: Context, value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
}

fun sweetDialog(block: SweetDialog.() -> Unit): SweetDialog = SweetDialog().apply(block)
