// Stand-in for the maker's data-binding recycler library (com.tordatix.databinding.recyclerview.item.ItemBinder):
// picks, per (position, item), the layout, variable id, extra variables and bind hook of a list row.
package com.tordatix.databinding.recyclerview.item

fun interface ItemBinder<T> {
    fun binderOf(position: Int, item: T): ItemTypeBinderBase<T>
}
