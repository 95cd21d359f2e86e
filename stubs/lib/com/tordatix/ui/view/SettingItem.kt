// Stand-in for the maker's UI view library (com.tordatix.ui.view.SettingItem): a settings row with an
// icon, a title, a right arrow and a bottom line, built in code (no resources of its own).
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val iconView = ImageView(context)
    val titleView = TextView(context)
    val rightView = TextView(context)
    val lineView = View(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = dp(50f)
            setPadding(dp(16f), 0, dp(16f), 0)
        }
        row.addView(iconView, LayoutParams(dp(24f), dp(24f)).apply { marginEnd = dp(12f) })
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(Color.parseColor("#333333"))
        row.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        rightView.text = "›"
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        rightView.setTextColor(Color.parseColor("#999999"))
        row.addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        lineView.setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply {
            marginStart = dp(16f)
            marginEnd = dp(16f)
        })
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
