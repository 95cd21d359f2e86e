/*
 * Keeps the chat transcript as a list of ChatDto shown with two row types, AI and user, picked per
 * item by the isAI flag. New messages are added to the list, saved as ChatDB rows through LitePal,
 * and then actionScrollLast is run. refresh pages older rows in at the top, ten at a time. The
 * diff callbacks match rows by id and redraw them when content, font or size changes, which
 * updateItem relies on to restyle every message.
 */
package com.tordatix.chat.ui.vm

import android.util.SparseArray

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tordatix.chatgpt.R
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.dto.ChatDto
import com.tordatix.chat.dto.convertDb
import com.tordatix.chat.dto.convertDto
import com.tordatix.chat.dto.TextDto
import com.tordatix.chat.ui.act.MeAct
import com.tordatix.chatgpt.databinding.ItemAiBinding
import com.tordatix.chatgpt.databinding.ItemUserBinding
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.log.KLog
import com.tordatix.utils.top.startAct
import com.tordatix.viewmodel.MultipleRecyclerViewModel

import org.litepal.LitePal

class RyChatVM : MultipleRecyclerViewModel<ChatDto>() {

    /**
     * Must be assigned before addAIItem or addUserItem is called, because reading an unset
     * lateinit property throws.
     */
    lateinit var actionScrollLast: () -> Unit

    init {
        // Starts from an empty list, so the refresh below takes the empty branch and loads the ten
        // newest rows before the current time.
        diffUpdateData(mutableListOf())
        refresh()
    }

    // 加入一轮AI回复
    fun addAIItem(msg: String) {
        val dto = ChatDto(
            isAI = true,
            content = msg
        )
        diffAddItem(dto)
        dto.convertDb().save()

        actionScrollLast()
    }

    // 加入一轮用户对话
    fun addUserItem(msg: String) {
        val dto = ChatDto(
            isAI = false,
            content = msg
        )
        diffAddItem(dto)
        dto.convertDb().save()

        actionScrollLast()
    }

    override fun multipleItem(list: MutableList<ItemTypeBinderBase<ChatDto>>) {
        // Exactly one of the two canBinder checks is true for any item, since one tests isAI and
        // the other its negation.
        list.add(ItemAI())
        list.add(ItemUser())
    }

    class ItemUser: ItemTypeBinderBase<ChatDto>(13, R.layout.item_user) {
        override fun canBinder(position: Int, data: ChatDto): Boolean {
            return !data.isAI
        }

        override fun bindExtra(): SparseArray<Any>? {
            return SparseArray<Any>().apply {
                // Supplies CommonUserVM as an extra binding variable for the user row layout.
                put(21, CommonUserVM)
            }
        }

        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding,
            position: Int,
            data: ChatDto,
            viewHolder: RecyclerView.ViewHolder
        ) {
            if (viewDataBinding !is ItemUserBinding) return
            // The size is read from the item on every bind, so a new size reaches the rows once
            // updateItem rebinds them.
            viewDataBinding.contentText.textSize = data.size.toFloat()
            viewDataBinding.bubbleLayout.setOnClickListener {
                startAct(MeAct::class.java)
            }
        }
    }

    class ItemAI: ItemTypeBinderBase<ChatDto>(13, R.layout.item_ai) {
        override fun canBinder(position: Int, data: ChatDto): Boolean {
            return data.isAI
        }

        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding,
            position: Int,
            data: ChatDto,
            viewHolder: RecyclerView.ViewHolder,
        ) {
            if (viewDataBinding !is ItemAiBinding) return
            viewDataBinding.contentText.textSize = data.size.toFloat()
        }
    }

    override fun diffItemHolder(oldItem: ChatDto, newItem: ChatDto): Boolean {
        // Rows are matched by id, so a copy with a new font or size counts as the same message
        // changed in place.
        return  oldItem.id == newItem.id
    }

    override fun diffContentHolder(oldItem: ChatDto, newItem: ChatDto): Boolean {
        return oldItem.content == newItem.content &&
                oldItem.font == newItem.font &&
                oldItem.size == newItem.size
    }

    fun refresh(action: (() -> Unit)? = null) {
        val value = data.value
        var time = System.currentTimeMillis()
        // Load records older than the first shown item, or the newest ones when nothing is loaded
        if (value?.isEmpty() != true) {
            time = value?.get(0)?.time ?: System.currentTimeMillis()
        }
        KLog.i("refresh first item:${value}")
        KLog.i("refresh time:${time}")

        // Rows come back newest first and each is inserted at index 0, so the list ends up oldest
        // first: times 30, 20, 10 give [30], then [20, 30], then [10, 20, 30].
        LitePal.where("time < ?", "$time")
            .order("time desc").limit(10)
            .find(ChatDB::class.java)
            .map { it.convertDto() }
            .onEach {
                KLog.i("refresh add item:${it}")
                diffAddItem(0, it)
            }

        // Runs after all rows are inserted, and also when none were found.
        action?.invoke()
    }

    fun updateItem(it: TextDto) {
        var list: List<ChatDto> = data.value ?: return
        // Every message gets the same font and size from the TextDto. Nothing changes when data
        // has no value.
        list = list.map { d ->
            d.copy(
                font = it.font,
                size = it.size
            )
        }
        diffUpdateData(list.toMutableList())
    }
}
