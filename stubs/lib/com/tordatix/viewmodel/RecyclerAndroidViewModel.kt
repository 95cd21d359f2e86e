// Stand-in for the maker's MVVM library (com.tordatix.viewmodel.RecyclerAndroidViewModel):
// a ViewModel holding a list for RecyclerViewBindAdapter, with the diff, click and bind callbacks the
// binding classes read through getters.
package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

abstract class RecyclerAndroidViewModel<T> : ViewModel() {

    // Declared first: subclasses call diffUpdateData from their init blocks.
    val data: MutableLiveData<MutableList<T>> = MutableLiveData(mutableListOf())

    /** Item clicks within this many ms of the previous one on the same row are ignored. */
    open val intervalTime: Int = 500

    val diffItemHolder: (T, T) -> Boolean = { old, new -> diffItemHolder(old, new) }
    val diffContentHolder: (T, T) -> Boolean = { old, new -> diffContentHolder(old, new) }
    val itemClick: (Int, T) -> Unit = { pos, item -> itemClick(pos, item) }
    val itemLongClick: ((Int, T) -> Unit)? = null
    val itemBindViewHolder: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { binding, pos, item, holder -> itemBindViewHolder(binding, pos, item, holder) }

    abstract fun itemBinder(): ItemBinder<T>

    /** Whether two entries are the same item. */
    open fun diffItemHolder(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /** Whether the same item's shown content is unchanged. */
    open fun diffContentHolder(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun itemClick(pos: Int, item: T) {}

    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: T,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }

    /** Replaces the list (each change sets a new list, so observers and the adapter's diff see it). */
    fun diffUpdateData(list: MutableList<T>) {
        data.value = list.toMutableList()
    }

    fun diffAddItem(item: T) {
        data.value = (data.value ?: mutableListOf()).toMutableList().apply { add(item) }
    }

    fun diffAddItem(index: Int, item: T) {
        data.value = (data.value ?: mutableListOf()).toMutableList().apply { add(index, item) }
    }
}
