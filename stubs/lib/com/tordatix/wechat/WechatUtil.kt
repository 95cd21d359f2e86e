// Stand-in for the maker's WeChat library (com.tordatix.wechat): no WeChat here. login answers with
// an ordinary (non-member) local account; pay answers unpaid unless a test called
// setPaidForTest(true); shareWeb reports that WeChat is not installed.
package com.tordatix.wechat

import androidx.annotation.DrawableRes
import com.tordatix.utils.top.toast
import com.tordatix.wechat.bean.WxPayBean
import com.tordatix.wechat.bean.user.WXUserBean
import com.tordatix.wechat.request.WXScene
import java.util.UUID

object WechatUtil {
    private var paidForTest = false

    /** Tests only: make pay() answer paid. */
    @JvmStatic
    fun setPaidForTest(paid: Boolean) {
        paidForTest = paid
    }

    @Suppress("UNUSED_PARAMETER")
    fun login(success: (WXUserBean) -> Unit, failed: (Throwable) -> Unit) {
        val user = WXUserBean.User(nickname = "微信用户", memberType = 0, expireStatus = 1)
        success(WXUserBean(code = 200, data = WXUserBean.Data(token = "local-" + UUID.randomUUID(), user = user)))
    }

    @Suppress("UNUSED_PARAMETER")
    fun pay(bean: WxPayBean, callback: (status: Boolean, error: Throwable?) -> Unit) {
        if (paidForTest) callback(true, null) else callback(false, Throwable("unpaid"))
    }

    @Suppress("UNUSED_PARAMETER")
    fun shareWeb(
        url: String, title: String, desc: String, @DrawableRes icon: Int, @WXScene scene: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        toast("未安装微信")
        callback?.invoke(false)
    }
}
