// Stand-in for the maker's data-binding adapter library (com.tordatix.databinding.imageView.ImageViewBindingAdapter):
// no image loading library and no network here, so a circle image shows its placeholder.
package com.tordatix.databinding.imageView

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

object ImageViewBindingAdapter {

    /** Shows [placeholder] clipped to a circle; [url] is not fetched (no network), so the placeholder stays. */
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        if (placeholder != 0) imageView.setImageResource(placeholder)
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        imageView.clipToOutline = true
    }

    @JvmStatic
    fun setSrc(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }
}
