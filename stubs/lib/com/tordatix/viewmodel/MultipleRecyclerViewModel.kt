// Stand-in for the maker's MVVM library (com.tordatix.viewmodel.MultipleRecyclerViewModel):
// a list whose rows use the first registered row type that accepts the item.
package com.tordatix.viewmodel

import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

abstract class MultipleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    /** Adds the row types to [list], in the order they are tried. */
    abstract fun multipleItem(list: MutableList<ItemTypeBinderBase<T>>)

    private val binder by lazy {
        val types = mutableListOf<ItemTypeBinderBase<T>>().also { multipleItem(it) }
        ItemBinder<T> { position, item ->
            types.firstOrNull { it.canBinder(position, item) }
                ?: error("no row type for item $item at $position")
        }
    }

    override fun itemBinder(): ItemBinder<T> = binder
}
