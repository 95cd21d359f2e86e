/*
 * Backs the chat screen: on creation it stores the current launch time and exposes how long ago
 * the previous launch was as a label. send passes non-empty text to ChatResp, calling actionAI
 * with the reply or actionNoSizeDialog on the other path, so both must be assigned first.
 */
package com.tordatix.chat.ui.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.chat.resp.ChatResp
import com.tordatix.chat.ui.act.MeAct
import com.tordatix.chat.utils.AppSpUtil
import com.tordatix.ktx.spGetLong
import com.tordatix.ktx.spPutLong
import com.tordatix.utils.top.startAct
import kotlinx.coroutines.launch

class ChatVM : BaseViewModel() {

    private val resp by lazy { ChatResp() }

    val meVM by lazy { MeVM() }

    val message = MutableLiveData<String>()

    var isShowAdInsert = true
    val isLoading = MutableLiveData<Boolean>().apply { value = false };

    lateinit var actionAI: (info: String) -> Unit
    lateinit var actionNoSizeDialog: () -> Unit

    var lastTime: MutableLiveData<String>

    init {
        // Relative label for the time elapsed since the previous launch
        val lastLoginTime = spGetLong("com.openai.chatgpt.last.login.time", System.currentTimeMillis())
        // Overwriting after the read makes the next launch measure from this one; on first launch
        // the default is now, so the label is 刚刚.
        spPutLong("com.openai.chatgpt.last.login.time", System.currentTimeMillis())
        val time = System.currentTimeMillis() - lastLoginTime
        // Example: 150000 ms falls in the minute band, giving 150000/1000/60 = 2, so 2分钟前.
        val target = if (time < 1000 * 3) {
            "刚刚"
        } else if (time < 1000 * 60) {
            "${time / 1000}秒前"
        } else if (time < 1000 * 60 * 60) {
            "${time / 1000 / 60}分钟前"
        } else if (time < 1000 * 60 * 60 * 24) {
            "${time / 1000 / 60 / 60}小时前"
        } else {
            "${time / 1000 / 60 / 60 / 24}天前"
        }
        lastTime = MutableLiveData<String>().apply { value = target }
    }

    fun clickMe() {
        startAct(MeAct::class.java)
    }

    fun send(info: String) {
        // Empty input returns without starting a request.
        if (TextUtils.isEmpty(info)) {
            return
        }
        viewModelScope.launch {
            resp.send(info, {
                AppSpUtil.setFreeSize()
                actionAI(it)
            }, {
                actionNoSizeDialog()
            })
        }
    }

}
