// Stand-in for the maker's data-binding recycler library (com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter):
// a DiffUtil-based adapter whose rows are data-bound layouts, set up from the binding classes.
package com.tordatix.databinding.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.view.ThrottleClickListener

object RecyclerViewBindAdapter {

    /**
     * Shows data.value in [recyclerView] (the adapter is made once and reused), diffing against the
     * rows shown before. The binding calls this again whenever [data] changes.
     */
    @JvmStatic
    fun <T> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: MutableLiveData<out List<T>>?,
        itemBinder: ItemBinder<T>?,
        diffItemHolder: ((T, T) -> Boolean)?,
        diffContentHolder: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: ((Int, T) -> Unit)?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?,
        header: Any?,
        footer: Any?
    ) {
        if (itemBinder == null) return
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? BindAdapter<T>
            ?: BindAdapter<T>().also { recyclerView.adapter = it }
        adapter.itemBinder = itemBinder
        adapter.diffItemHolder = diffItemHolder
        adapter.diffContentHolder = diffContentHolder
        adapter.itemClick = itemClick
        adapter.itemLongClick = itemLongClick
        adapter.intervalTime = intervalTime.toLong()
        adapter.itemBindViewHolder = itemBindViewHolder
        adapter.submit(data?.value ?: emptyList())
    }

    /** true = a horizontal LinearLayoutManager, false = a vertical one. */
    @JvmStatic
    fun setHorizontalManager(recyclerView: RecyclerView, horizontal: Boolean) {
        val orientation = if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }

    class BindHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class BindAdapter<T> : RecyclerView.Adapter<BindHolder>() {
        lateinit var itemBinder: ItemBinder<T>
        var diffItemHolder: ((T, T) -> Boolean)? = null
        var diffContentHolder: ((T, T) -> Boolean)? = null
        var itemClick: ((Int, T) -> Unit)? = null
        var itemLongClick: ((Int, T) -> Unit)? = null
        var intervalTime = 0L
        var itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)? = null

        var items: List<T> = emptyList()
            private set

        /** Replaces the rows, diffing synchronously so the change is visible at once. */
        fun submit(newList: List<T>) {
            val old = items
            val new = newList.toList()
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(o: Int, n: Int) =
                    diffItemHolder?.invoke(old[o], new[n]) ?: (old[o] == new[n])

                override fun areContentsTheSame(o: Int, n: Int) =
                    diffContentHolder?.invoke(old[o], new[n]) ?: (old[o] == new[n])
            })
            items = new
            result.dispatchUpdatesTo(this)
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) =
            itemBinder.binderOf(position, items[position]).layoutId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false
            ) ?: error("no data binding for layout $viewType")
            val holder = BindHolder(binding)
            holder.itemView.setOnClickListener(ThrottleClickListener(intervalTime) {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) itemClick?.invoke(pos, items[pos])
            })
            if (itemLongClick != null) {
                holder.itemView.setOnLongClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) itemLongClick?.invoke(pos, items[pos])
                    true
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: BindHolder, position: Int) {
            val item = items[position]
            val typeBinder = itemBinder.binderOf(position, item)
            val binding = holder.binding
            binding.setVariable(typeBinder.variableId, item)
            typeBinder.bindExtra()?.let { extra ->
                for (i in 0 until extra.size()) binding.setVariable(extra.keyAt(i), extra.valueAt(i))
            }
            binding.executePendingBindings()
            typeBinder.onBindViewHolder(binding, position, item, holder)
            itemBindViewHolder?.invoke(binding, position, item, holder)
        }
    }
}
