// Stand-in for the maker's UI view library (com.tordatix.ui.view.SettingItemAdapter): the binding
// adapters act_me's binding calls on SettingItem rows.
package com.tordatix.ui.view

import android.view.View

object SettingItemAdapter {

    @JvmStatic
    fun setGoneImage(item: SettingItem, gone: Boolean) {
        item.iconView.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setGoneLine(item: SettingItem, gone: Boolean) {
        item.lineView.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setGoneRight(item: SettingItem, gone: Boolean) {
        item.rightView.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setTitle(item: SettingItem, title: String) {
        item.title = title
    }
}
