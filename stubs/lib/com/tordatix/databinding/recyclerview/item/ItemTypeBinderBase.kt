// Stand-in for the maker's data-binding recycler library (com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase):
// one row type: its layout, the binding variable the item goes into, extra variables and a bind hook.
package com.tordatix.databinding.recyclerview.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ItemTypeBinderBase<T>(val variableId: Int, val layoutId: Int) {

    /** Whether this row type shows [data] at [position]. */
    abstract fun canBinder(position: Int, data: T): Boolean

    /** Further variables (id -> value) set on the row's binding. */
    open fun bindExtra(): SparseArray<Any>? = null

    /** Runs after the row's binding has been bound. */
    open fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        data: T,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }
}
