// Stand-in for the maker's data-binding adapter library (com.tordatix.databinding.textView.TextViewBindingAdapter):
// font from the assets, gradient text and an appended clickable span.
package com.tordatix.databinding.textView

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tordatix.databinding.view.ViewBindingAdapter

object TextViewBindingAdapter {

    private val fonts = HashMap<String, Typeface>()

    /** null or "" = the default typeface, else an asset path such as "fonts/font_1.ttf"; an unreadable font falls back to the default. */
    @JvmStatic
    fun setFont(textView: TextView, path: String?) {
        if (path.isNullOrEmpty()) {
            textView.typeface = Typeface.DEFAULT
            return
        }
        val typeface = fonts[path] ?: try {
            Typeface.createFromAsset(textView.context.assets, path).also { fonts[path] = it }
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
        textView.typeface = typeface
    }

    /** Paints the text with a left-to-right gradient of [colors] ("#RRGGBB"/"#AARRGGBB"). */
    @JvmStatic
    fun TextView.setColors(vararg colors: String) {
        val ints = colors.map { ViewBindingAdapter.parseColor(it) }.toIntArray()
        if (ints.size < 2) {
            ints.firstOrNull()?.let { setTextColor(it) }
            return
        }
        val width = paint.measureText(text.toString()).coerceAtLeast(1f)
        paint.shader = LinearGradient(0f, 0f, width, 0f, ints, null, Shader.TileMode.CLAMP)
        invalidate()
    }

    /** Appends [text] in [color] as a clickable span that runs [onClick]. */
    @JvmStatic
    fun append(textView: TextView, text: String, color: Int, onClick: () -> Unit) {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(span)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
