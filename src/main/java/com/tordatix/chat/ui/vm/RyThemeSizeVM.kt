/*
 * Lists the text size options from ThemeColorResp and draws each option at its own size. A tap
 * applies the size through TextStatusUtil, marks only that row selected and stores its position
 * under "text_size". Unlike the font list, it leaves the app's tasks running.
 */
package com.tordatix.chat.ui.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tordatix.chatgpt.R
import com.tordatix.chat.dto.TextSizeDto
import com.tordatix.chat.resp.ThemeColorResp
import com.tordatix.chat.utils.TextStatusUtil
import com.tordatix.chatgpt.databinding.ItemThemeSizeBinding
import com.tordatix.ktx.spPutInt
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel

class RyThemeSizeVM : SingleRecyclerViewModel<TextSizeDto>() {

    override fun layoutId(): Int {
        return R.layout.item_theme_size
    }

    override fun variableId(): Int {
        return 18
    }

    private val resp = ThemeColorResp
    init {
        diffUpdateData(resp.getTextSize())
    }

    override fun diffContentHolder(oldItem: TextSizeDto, newItem: TextSizeDto): Boolean {
        // Only the selection flag is compared, since diffItemHolder already identifies a row by
        // its size.
        return oldItem.isSelect == newItem.isSelect
    }

    override fun diffItemHolder(oldItem: TextSizeDto, newItem: TextSizeDto): Boolean {
        return oldItem.size == newItem.size
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: TextSizeDto,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if (dataBinding !is ItemThemeSizeBinding) return
        // Each option previews itself: an item with size 18 is drawn at 18 sp, because setTextSize
        // with a single float uses sp units.
        dataBinding.sizeText.textSize = item.size.toFloat()
    }

    override fun itemClick(pos: Int, item: TextSizeDto) {
        KLog.i("change size:${item}")
        TextStatusUtil.setSize(item.size)

        // Same single-selection rebuild as the font list: only the tapped index gets isSelect
        // true.
        val list = data.value?.mapIndexed { index, d ->
            d.copy(isSelect = (pos == index))
        } ?: return
        diffUpdateData(list.toMutableList())
        // Stores the list position, not the size, so it only matches while ThemeColorResp.mSize
        // keeps the same order.
        spPutInt("text_size", pos)
    }
}
