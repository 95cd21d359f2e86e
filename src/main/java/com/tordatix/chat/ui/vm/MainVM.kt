/*
 * Holds starter questions; clickGoToChat calls AppSpUtil.freeShowMain, opens ChatAct carrying the
 * chosen text under action.intent.info, then finishes the activity returned by actionAct.
 */
package com.tordatix.chat.ui.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.chat.ui.act.ChatAct
import com.tordatix.chat.utils.AppSpUtil
import com.tordatix.utils.top.startAct

class MainVM : BaseViewModel() {

    val requests = MutableLiveData<Array<String>>().apply {
        value = arrayOf(
            "中国最高的山是什么?",
            "海贼王的主角是谁?",
            "从1到81偶数的平均值多少?",
            "使用Kotlin语言写一个从1加到100,求和?",
            "怎么才能长的高一点?",
        )
    }

    fun clickGoToChat(info: String) {
        AppSpUtil.freeShowMain()
        startAct(ChatAct::class.java) {
            putExtra("action.intent.info", info)
        }
        actionAct().finish()
    }

    /**
     * Must be assigned before clickGoToChat runs, or the lateinit access throws.
     */
    lateinit var actionAct: () -> FragmentActivity
}
