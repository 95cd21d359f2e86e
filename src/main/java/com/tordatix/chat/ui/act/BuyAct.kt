/*
 * Purchase screen: binds a BuyVM and a separate PriceVM to one layout and relays the PriceVM's
 * price callback into the price text and BuyVM's type. It closes itself when BuyVM reports
 * success.
 */
package com.tordatix.chat.ui.act

import android.annotation.SuppressLint
import android.graphics.Color

import com.tordatix.chatgpt.R
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.chat.ui.vm.BuyVM
import com.tordatix.chat.ui.vm.PriceVM
import com.tordatix.chatgpt.databinding.ActBuyBinding
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.utils.startWebAct

class BuyAct : BaseMVVMActivity<ActBuyBinding, BuyVM>() {

    private fun setPrivacy() {
        // Clearing first means a repeated call rebuilds the notice instead of appending it twice;
        // the agreement title is appended as a white link that opens the web page.
        binding.tvPrivacy.text = ""
        binding.tvPrivacy.append("开通会员即表示同意")
        TextViewBindingAdapter.append(binding.tvPrivacy, "《会员服务协议》", Color.WHITE) {
            startWebAct("https://agreement.example/vip")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doDataBind() {
        binding.setVm(viewModel)
        val vm = PriceVM()
        // Price is divided by 100, so 1990 shows as "¥ 19.9". The type is copied onto BuyVM so the
        // purchase uses the option last reported.
        vm.actionPrice = { price, type ->
            binding.tvPrice.text = "¥ " + (price / 100.0f)
            viewModel.type = type
        }
        binding.setPriceVm(vm)
    }

    override fun onCreate() {
        viewModel.actionSuccess = {
            finish()
        }
        setPrivacy()
    }

    override fun createViewModel(): BuyVM {
        return BuyVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_buy
    }

}
