// Stand-in for the maker's data-binding adapter library (com.tordatix.databinding.view.ViewBindingAdapter):
// backgrounds, corners, visibility and throttled clicks, called statically by the binding classes and
// through with(ViewBindingAdapter) from Kotlin.
package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

object ViewBindingAdapter {

    /** Rounds the corners: a colour or gradient background keeps its colour, anything else is clipped. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val px = view.dp(radius)
        when (val bg = view.background) {
            is GradientDrawable -> (bg.mutate() as GradientDrawable).cornerRadius = px
            is ColorDrawable -> view.background = GradientDrawable().apply {
                setColor(bg.color)
                cornerRadius = px
            }
            else -> {
                view.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(v: View, outline: Outline) {
                        outline.setRoundRect(0, 0, v.width, v.height, px)
                    }
                }
                view.clipToOutline = true
            }
        }
    }

    /** Background of [color] with each corner's own radius (top-left, top-right, bottom-right, bottom-left). */
    @JvmStatic
    fun radiusAll(view: View, color: String, tl: Float, tr: Float, br: Float, bl: Float) {
        val r = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl).map { view.dp(it) }.toFloatArray()
        view.background = GradientDrawable().apply {
            setColor(parseColor(color))
            cornerRadii = r
        }
    }

    /** Background [bg] with a [width] dp border of [strokeColor]; colours are Int or "#(AA)RRGGBB", 0 = transparent. */
    @JvmStatic
    fun stroke(view: View, bg: Any?, radius: Float, width: Int, strokeColor: Any?) {
        val strokePx = if (width > 0) maxOf(1, view.dp(width.toFloat()).toInt()) else 0
        view.background = GradientDrawable().apply {
            setColor(parseColor(bg))
            cornerRadius = view.dp(radius)
            setStroke(strokePx, parseColor(strokeColor))
        }
    }

    /** Sets the background colour, keeping the corners of an existing rounded background. */
    @JvmStatic
    fun setBgColor(view: View, color: String) {
        val bg = view.background
        if (bg is GradientDrawable) {
            (bg.mutate() as GradientDrawable).setColor(parseColor(color))
        } else {
            view.background = GradientDrawable().apply { setColor(parseColor(color)) }
        }
    }

    /** Gradient background, keeping the corners of an existing rounded background. */
    @JvmStatic
    fun View.setBgColors(colors: IntArray, orientation: GradientDrawable.Orientation) {
        val bg = background
        if (bg is GradientDrawable) {
            (bg.mutate() as GradientDrawable).apply {
                this.orientation = orientation
                this.colors = colors
            }
        } else {
            background = GradientDrawable(orientation, colors)
        }
    }

    /** true = GONE, false = VISIBLE. */
    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Click listener that ignores clicks within [interval] ms (a Number; default 500) of the last one. */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener?, interval: Any?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        val ms = (interval as? Number)?.toLong() ?: DEFAULT_INTERVAL
        view.setOnClickListener(ThrottleClickListener(ms) { listener.onClick(it) })
    }

    internal const val DEFAULT_INTERVAL = 500L

    internal fun parseColor(color: Any?): Int = when (color) {
        is Number -> color.toInt()
        is String -> try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
        else -> Color.TRANSPARENT
    }

    private fun View.dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

/** Runs [block] unless the previous accepted click was less than [interval] ms ago (SystemClock.elapsedRealtime). */
internal class ThrottleClickListener(
    private val interval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var last = -1L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last >= 0 && now - last < interval) return
        last = now
        block(v)
    }
}
