/*
 * Drives the "Me" screen. Its click handlers open the account, purchase, about and feedback
 * screens or the font and size dialogs, and its login flow can lead into purchase. The isLogin2Pay
 * flag carries the wish to buy across a login: clickBuyOrLogin and clickBuy set it, and clickLogin
 * clears it and reruns clickBuy once the user is logged in. onCreate must receive a lifecycle
 * owner so descInfo follows CommonUserVM's login and VIP LiveData. actionAct must be assigned
 * before any handler that shows UI.
 */
package com.tordatix.chat.ui.vm

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tordatix.chatgpt.R
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chat.ui.act.AccountAct
import com.tordatix.chat.ui.act.BuyAct
import com.tordatix.chat.ui.dialog.TextFontDialog
import com.tordatix.chat.ui.dialog.TextSizeDialog
import com.tordatix.chat.utils.DialogManager
import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.utils.UIStatusUtil
import com.tordatix.dialog.sweetDialog
import com.tordatix.log.KLog
import com.tordatix.utils.top.startAct
import com.tordatix.utils.top.toast
import com.tordatix.wechat.ktx.loginWithWechat
import com.tordatix.wechat.ktx.shareWechatUrl
import org.litepal.LitePal

class MeVM : BaseViewModel() {

    private fun clickAccount() {
        startAct(AccountAct::class.java)
    }

    private fun clickBuy() {
        // A null login value counts as logged out, so the purchase waits until a login has
        // finished.
        if (CommonUserVM.isLogIn.value != true) {
            isLogin2Pay = true
            clickLogin()
            return
        }
        startAct(BuyAct::class.java)
    }

    private fun clickLogin() {
        // When the user is already logged in, no dialog is shown. The pending flag is cleared
        // before clickBuy runs, so clickBuy and clickLogin cannot call each other without end.
        if (BasicUtil.isLogin()) {
            if (isLogin2Pay) {
                isLogin2Pay = false
                clickBuy()
            }
            return
        }
        dialogManager.showDialog(actionAct(), "正在登录...")
        BasicUtil.loginWithWechat(success = {
            actionLoginSuccess?.invoke()
            dialogManager.hideDialog()
            if (isLogin2Pay && CommonUserVM.isVIP.value == false) {
                isLogin2Pay = false
                clickBuy()
            }
        }, failed = {
            "登录失败,请稍后尝试".toast()
            dialogManager.hideDialog()
        })
    }

    /**
     * type goes straight to the share helper; clickShare passes 1 for its first item and 0 for its
     * second.
     */
    private fun shareWechat(type: Int) = BasicUtil.shareWechatUrl(
        "http://share.example/public/web/aichat/share.html",
        "火爆全网的AI",
        "快来下载体验吧~",
        R.mipmap.icon,
        type
    )

    /**
     * 关于
     */
    fun clickAbout() {
        BasicUtil.startAbout()
    }

    /**
     * 立即开通
     */
    fun clickBuyOrLogin() {
        // Going through clickLogin sends a logged-in user straight to clickBuy, and a logged-out
        // user to the purchase screen after a successful login.
        isLogin2Pay = true
        clickLogin()
    }

    /**
     * 清理缓存
     */
    fun clickCache() = sweetDialog {
        // Deletes every ChatDB row, then sets UIStatusUtil.status to 1 for whatever observes that
        // LiveData.
        addItem("清空缓存", color = Color.RED, block = {
            KLog.i("清空缓存")
            LitePal.deleteAll(ChatDB::class.java)
            UIStatusUtil.status.value = 1
        })
        addCancel("取消")
    }.show(actionAct())

    /**
     * 意见反馈
     */
    fun clickFeed() {
        BasicUtil.startFeed()
    }

    /**
     * 字体选择
     */
    fun clickFont() {
        TextFontDialog().showDialog(actionAct())
    }

    /**
     * 五星好评
     */
    fun clickGood() = BasicUtil.launchAppDetail()

    /**
     * 登录或设置
     */
    fun clickLoginOrSetting() {
        BasicUtil.isLogin().let {
            if (it)
                clickAccount()
            else
                clickLogin()
        }
    }

    fun clickShare() {
        sweetDialog {
            addItem("朋友圈") { shareWechat(1) }
            addItem("微信好友") { shareWechat(0) }
            addCancel("取消")
        }.show(actionAct())
    }

    /**
     * 选择字号
     */
    fun clickSize() {
        TextSizeDialog().showDialog(actionAct())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each login change resets descInfo to one of two prompts. A true VIP value replaces it
        // with the expiry text, so the observer that fires last decides what is shown.
        CommonUserVM.isLogIn.observe(owner) { login ->
            if (!login) descInfo.value = "登录后即可体验全部功能"
            else descInfo.value = "购买会员享受更多权益"
        }
        CommonUserVM.isVIP.observe(owner) { vip ->
            if (vip) descInfo.value = "到期时间${CommonUserVM.vipExpire.value}"
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any dialog or login is shown.
     */
    lateinit var actionAct: () -> FragmentActivity
    var actionLoginSuccess: (() -> Unit)? = null
    private var isLogin2Pay = false
    private val dialogManager: DialogManager by lazy { DialogManager() }
    /**
     * Holds the logged-out prompt until the observers registered in onCreate deliver values.
     */
    val descInfo: MutableLiveData<String> = MutableLiveData<String>().apply { value = "登录后即可体验全部功能" }
}
