// Stand-in for the maker's MVVM library (com.tordatix.viewmodel.SingleRecyclerViewModel):
// a list whose rows all use one layout and one binding variable.
package com.tordatix.viewmodel

import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    abstract fun layoutId(): Int

    abstract fun variableId(): Int

    private val binder by lazy {
        val type = object : ItemTypeBinderBase<T>(variableId(), layoutId()) {
            override fun canBinder(position: Int, data: T) = true
        }
        ItemBinder<T> { _, _ -> type }
    }

    override fun itemBinder(): ItemBinder<T> = binder
}
