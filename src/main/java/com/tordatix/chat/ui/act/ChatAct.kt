/*
 * Main chat screen. Text sent from the input's IME send action is added to RyChatVM as a user item
 * and passed to ChatVM, whose actionAI callback later appends the reply and clears the loading
 * flag. Sending is gated by login, empty text, the loading flag and, in free mode, a free-message
 * quota that a rewarded ad resets. onCreate wires every view-model callback and the TextStatusUtil
 * and UIStatusUtil observers. The list scrolls to its last item on layout changes and when the
 * list view model asks.
 */
package com.tordatix.chat.ui.act

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tordatix.chatgpt.R
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.BaseMainAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chat.ui.dialog.AdDialog
import com.tordatix.chat.ui.dialog.LoginDialog
import com.tordatix.chat.ui.dialog.NoSizeDialog
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.ui.vm.ChatVM
import com.tordatix.chat.ui.vm.RyChatVM
import com.tordatix.chat.utils.AppSpUtil
import com.tordatix.chat.utils.TextStatusUtil
import com.tordatix.chat.utils.UIStatusUtil
import com.tordatix.chatgpt.databinding.ActChatBinding
import com.tordatix.log.KLog
import com.tordatix.topon.enums.AdType
import com.tordatix.topon.impl.AdAutoListener
import com.tordatix.utils.top.runUIThread
import com.tordatix.utils.top.startAct
import com.tordatix.utils.top.toast

class ChatAct : BaseMainAct<ActChatBinding, ChatVM>(), TextView.OnEditorActionListener,
        SwipeRefreshLayout.OnRefreshListener, AdAutoListener {

    companion object {
        /**
         * 存储info
         */
        const val INTENT_INFO = "action.intent.info"
    }

    /**
     * 加载聊天UI界面事件
     */
    private val ryChatVM: RyChatVM by lazy { RyChatVM() }

    /**
     * 空大小dialog
     */
    private fun actionNoSizeDialog() {
        // Loading is cleared so the send gate opens again. The dialog appears after 500 ms, and
        // its callback opens BuyAct.
        viewModel.actionNoSizeDialog = {
            viewModel.isLoading.value = false
            runUIThread(500) { NoSizeDialog().showDialog(this) { startAct(BuyAct::class.java) } }
        }
    }

    /**
     * 登陆成功之后自动发送
     */
    private fun firstLoginSuccessToSend() {
        // After login, any text still in the input is sent at once, so a message typed before
        // logging in still goes out.
        viewModel.meVM.actionLoginSuccess = {
            val info = binding.inputEdit.text.toString()
            if (!TextUtils.isEmpty(info)) {
                prepareSend(info)
            }
        }
    }

    /**
     * 准备发送到聊天界面上
     */
    private fun prepareSend(info: String) {
        // Clearing the input and setting loading makes onEditorAction refuse further sends until
        // actionAI or the no-size callback clears the flag.
        ryChatVM.addUserItem(info)
        viewModel.message.value = ""
        viewModel.isLoading.value = true
        viewModel.send(info)
    }

    private fun refresh() {
        binding.srlRefresh.setOnRefreshListener(this)
    }

    /**
     * 滚动最后一个
     */
    private fun scrollLast() {
        // A null list exits. With 5 items, lastIndex is 5 and the scroll targets position 4. An
        // empty list returns early so no scroll to -1 is requested.
        val lastIndex = ryChatVM.data.value?.size ?: return
        if (lastIndex == 0) {
            return
        }
        binding.chatRecycler.smoothScrollToPosition(lastIndex - 1)
    }

    private fun setActTheme() {
        // Any relayout of the list, such as a resize, scrolls back to the newest item.
        binding.chatRecycler.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollLast()
        }
    }

    /**
     *  设置聊天风格
     */
    private fun setChatStyle() {
        // Each emitted status goes to ryChatVM.updateItem; the observer is tied to this activity's
        // lifecycle.
        TextStatusUtil.status.observe(this) {
            ryChatVM.updateItem(it)
        }
    }

    /**
     * 设置滚动到最后一个
     */
    private fun setScrollLastIndex() {
        // The view model can request a scroll after it changes the list. The posted call runs
        // after the recycler's pending layout, so a preloaded list opens at its end.
        ryChatVM.actionScrollLast = {
            scrollLast()
        }
        binding.chatRecycler.post {
            scrollLast()
        }
    }

    /**
     * 列表从底部开始堆叠
     */
    private fun setUseStackFromEnd() {
        val manager = binding.chatRecycler.layoutManager
        if (manager is LinearLayoutManager && !manager.stackFromEnd) {
            manager.stackFromEnd = true
        }
    }

    /**
     * 添加广告
     */
    private fun showAdDialog() {
        // The dialog callback loads a rewarded ad with this activity as listener; onAdClose with
        // type 3 then resets the quota and sends.
        AdDialog().showDialog(this) {
            BasicUtil.adReward(this, "YOUR_REWARD_PLACEMENT_ID", this)
        }
    }

    /**
     * 插页广告
     */
    private fun showAdInsert() {
        BasicUtil.adInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", this)
    }

    /**
     * 登录dialog
     */
    private fun showLogInDialog() {
        // No dialog in free mode or when already logged in. Otherwise it appears after 500 ms, and
        // its callback starts meVM's login-or-setting action.
        if (AppStatusVM.isFreeMode()) {
            return
        }
        if (BasicUtil.isLogin()) {
            return
        }
        runUIThread(500) {
            LoginDialog().showDialog(this) {
                viewModel.meVM.clickLoginOrSetting()
            }
        }
    }

    /**
     * UI 状态变化
     */
    private fun uiStatusChange() {
        UIStatusUtil.status.observe(this) {
            KLog.i("ui status change :" + it)
            // Status 1 empties the chat list, then resets the status so one signal clears the list
            // once.
            when (it) {
                1 -> {
                    ryChatVM.diffUpdateData(ArrayList())
                    UIStatusUtil.reset();
                }
            }
        }
    }

    override fun doDataBind() {
        binding.setChatVM(viewModel)
        binding.setRyChatVM(ryChatVM)
        binding.setCommonUserVM(CommonUserVM)
    }

    /**
     * Type 1 sets isShowAdInsert to false, so later replies skip the interstitial unless the view
     * model sets it again. Type 3 resets the free quota and sends the current input text.
     */
    override fun onAdClose(type: Int) {
        super.onAdClose(type)
        when (type) {
            1 -> {
                viewModel.isShowAdInsert = false
            }
            3 -> {
                AppSpUtil.resetFreeSize()
                prepareSend(viewModel.message.value ?: "")
            }
        }
    }

    override fun onAdEnd(@AdType type: Int) {
        super.onAdEnd(type)
    }

    override fun onAdFailed(@AdType type: Int, e: Throwable) {
        super.onAdFailed(type, e)
    }

    override fun onAdStart(@AdType type: Int) {
        super.onAdStart(type)
    }

    override fun onCreate() {
        setActTheme()
        // Prefills the bound input from the launching intent; the value is null when the extra is
        // absent.
        viewModel.message.value = intent.getStringExtra(INTENT_INFO)
        binding.inputEdit.setOnEditorActionListener(this)
        // Runs for each AI reply: clears loading, appends the reply, then shows an interstitial
        // while isShowAdInsert is true.
        viewModel.actionAI = {
            viewModel.isLoading.value = false
            ryChatVM.addAIItem(it)

            // 显示插页广告
            if (viewModel.isShowAdInsert) {
                showAdInsert()
            }
        }
        setScrollLastIndex()
        // meVM gets this activity through this lambda whenever it needs a host.
        viewModel.meVM.actionAct = { this }
        setChatStyle()
        showLogInDialog()
        actionNoSizeDialog()
        refresh()
        firstLoginSuccessToSend()
        uiStatusChange()
    }

    /**
     * Checks run in order: login (skipped in free mode), empty text, a reply still pending, then
     * the free-mode quota, where an ad dialog replaces the send. Every path returns true, so every
     * editor action is consumed, including non-send ones.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_SEND == actionId) {
            if (!BasicUtil.isLogin() && !AppStatusVM.isFreeMode()) {
                KLog.i("未登录")
                showLogInDialog()
                return true
            }
            val message = v.text.toString()
            if (TextUtils.isEmpty(message)) {
                toast("客官,忘记输入啦~")
                return true
            }
            // 状态判断
            if (viewModel.isLoading.value == true) {
                toast("AI正在思考...")
                return true
            }
            if (AppStatusVM.isFreeMode() && AppSpUtil.isOverMaxFreeSize()) {
                KLog.i("over max free size show ad to add free size")
                showAdDialog()
                return true
            }
            prepareSend(message)
        }
        return true
    }

    override fun onRefresh() {
        // The refresh spinner is hidden only when ryChatVM calls back after refreshing.
        ryChatVM.refresh {
            binding.srlRefresh.isRefreshing = false
        }
    }

    override fun createViewModel(): ChatVM {
        return ChatVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_chat
    }


}
