/*
 * Lists the font options from ThemeColorResp. A tap applies the font through TextStatusUtil, marks
 * only that row selected, stores its position under "text_font", and then finishes every task of
 * the app.
 */
package com.tordatix.chat.ui.vm

import android.app.ActivityManager
import android.content.Context

import com.tordatix.chatgpt.R
import com.tordatix.chat.dto.TextFontDto
import com.tordatix.chat.resp.ThemeColorResp
import com.tordatix.chat.utils.TextStatusUtil
import com.tordatix.ktx.spPutInt
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.viewmodel.SingleRecyclerViewModel

class RyThemeFontVM : SingleRecyclerViewModel<TextFontDto>() {

    override fun layoutId(): Int {
        return R.layout.item_theme_font
    }

    override fun variableId(): Int {
        return 18
    }

    private val resp = ThemeColorResp
    init {
        diffUpdateData(resp.getFont())
    }

    override fun diffContentHolder(oldItem: TextFontDto, newItem: TextFontDto): Boolean {
        // Only the selection flag is compared, so a tap redraws just the rows whose isSelect
        // flipped.
        return oldItem.isSelect == newItem.isSelect
    }

    override fun diffItemHolder(oldItem: TextFontDto, newItem: TextFontDto): Boolean {
        return oldItem.font == newItem.font
    }

    override fun itemClick(pos: Int, item: TextFontDto) {
        KLog.i("change font:${item}")
        TextStatusUtil.setFont(item.font)

        // Tapping position 2 of four fonts gives isSelect false, false, true, false.
        val list = data.value?.mapIndexed { index, d ->
            d.copy(isSelect = (pos == index))
        } ?: return
        diffUpdateData(list.toMutableList())
        spPutInt("text_font", pos)

        // Close all app tasks after the font changes
        val am: ActivityManager =  Utils.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists only the calling app's own tasks, so other apps are not touched.
        for (task in am.appTasks) {
            task.finishAndRemoveTask()
        }
    }
}
