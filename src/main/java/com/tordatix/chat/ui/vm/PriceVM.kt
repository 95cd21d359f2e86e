/*
 * Loads membership plans once when the model is created and shows them as a single-selection
 * RecyclerView list. The selected plan's price and id are reported through actionPrice. On each
 * click the selection is rebuilt from copies and pushed through diffUpdateData, so the diff
 * callbacks see the changed isSelect flags. actionPrice must be assigned right after construction,
 * because the init coroutine calls it for the first plan.
 */
package com.tordatix.chat.ui.vm

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.chatgpt.R
import com.tordatix.base.utils.BasicUtil
import com.tordatix.chat.dto.PriceDTO
import com.tordatix.chatgpt.databinding.ItemPriceBinding
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

class PriceVM : SingleRecyclerViewModel<PriceDTO>() {
    init {
        viewModelScope.launch {
            // A non-200 code, null data or an empty list leaves the list unchanged, and a failed
            // getMember call is not handled here.
            BasicUtil.getMember().onSuccess { response ->
                if (response.code != 200) return@launch
                val memberList = response.data ?: return@launch
                if (memberList.isEmpty()) return@launch
                val list = mutableListOf<PriceDTO>()
                memberList.forEachIndexed { index, item ->
                    list.add(
                        PriceDTO(
                            id = item?.id ?: 1,
                            memberType = item?.memberType ?: 1,
                            name = item?.name ?: "",
                            title = item?.title ?: "",
                            angleInfo = item?.angleInfo ?: "",
                            oriPrice = item?.oriPrice ?: 0,
                            realPrice = item?.realPrice ?: 0,
                            isSelect = index == 0
                        )
                    )
                    // The first plan is preselected, so its price is reported at once: realPrice
                    // 1990 with id 3 gives actionPrice(1990, 3).
                    if (index == 0) {
                        actionPrice(item?.realPrice ?: 0, item?.id ?: 0)
                    }
                }
                diffUpdateData(
                    list
                )
            }
        }
    }

    lateinit var actionPrice: ((Int, Int) -> Unit)

    /**
     * Items with the same id are rebound only when their selection state differs.
     */
    override fun diffContentHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean =
        oldItem.isSelect == newItem.isSelect

    override fun diffItemHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("SetTextI18n")
    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: PriceDTO,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val binding = dataBinding as? ItemPriceBinding ?: return
        // Prices are stored in hundredths, so an oriPrice of 2990 is shown as ¥29.9.
        binding.oldPriceText.text = "¥${item.oriPrice / 100f}"
        // Adds strike-through and keeps the paint's other flags, anti-aliasing among them.
        binding.oldPriceText.paint.flags = binding.oldPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.priceText.text = "¥${item.realPrice / 100f}"
    }

    override fun itemClick(pos: Int, item: PriceDTO) {
        super.itemClick(pos, item)
        // Each item is copied instead of changed in place, so the old list keeps its isSelect
        // values and the diff can see the change. Only the clicked position ends up selected.
        data.value?.let {
            val list = mutableListOf<PriceDTO>()
            it.forEachIndexed { index, dto ->
                list.add(
                    dto.copy().also { info ->
                        info.isSelect = pos == index
                    }
                )
            }
            diffUpdateData(list)
            // Runs only when the list has loaded; otherwise the click reports nothing.
            actionPrice(item.realPrice, item.id)
        }
    }

    override fun layoutId(): Int = R.layout.item_price
    override fun variableId(): Int = 15
}
