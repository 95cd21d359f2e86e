/*
 * Wraps WeChat login, payment and web sharing for BasicUtil callers. It also copies a logged-in
 * user's data into the shared CommonUserVM values. Payment posts to the pay endpoint first and
 * parses a PayBean. It then passes that bean's pay fields to WechatUtil.pay, so request, parse and
 * payment failures all end in the same failed callback.
 */
package com.tordatix.wechat.ktx

import androidx.annotation.DrawableRes
import com.tordatix.base.bean.price.PayBean
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.top.time2Format
import com.tordatix.wechat.WechatUtil
import com.tordatix.wechat.bean.WxPayBean
import com.tordatix.wechat.bean.user.WXUserBean
import com.tordatix.wechat.request.WXScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

//微信登录信息记录
fun login(user: WXUserBean) {
    CommonUserVM.isLogIn.value = true
    CommonUserVM.userToken.value = user.data?.token
    CommonUserVM.userHead.value = user.data?.user?.avatarUrl
    CommonUserVM.userNickName.value = user.data?.user?.nickname
    CommonUserVM.vipType.value = user.data?.user?.memberType
    // The expire time is parsed as a Long and formatted as a date; a null time leaves the value
    // null.
    CommonUserVM.vipExpire.value =
        user.data?.user?.expireTime?.let { time2Format(it.toLong(), "yyyy-MM-dd") }
    // VIP requires a nonzero memberType and an expireStatus of 0. For example, memberType 2 with
    // expireStatus 1 gives false, and a missing user also gives false.
    CommonUserVM.isVIP.value =
        user.data?.user?.let { it.memberType != 0 && it.expireStatus == 0 } ?: false
}

//微信登录封装
fun BasicUtil.loginWithWechat(success: (userBean: WXUserBean) -> Unit, failed: (e: Throwable) -> Unit) {
    WechatUtil.login({
        KLog.i("微信登录成功 $it")
        // The user state is stored before success runs, so the callback already sees the logged-in
        // values.
        login(it)
        success(it)
    }, {
        KLog.i("微信登录失败:$it")
        failed(it)
    })
}

//微信支付
suspend fun BasicUtil.payWechat(memTypeId: Int, success: () -> Unit, failed: (e: Throwable) -> Unit) {
    val request = HttpUtils.post(CommonRequestConstant.URL_PAY)
        .addParam("memTypeId", memTypeId)
        .addParam("payWay", 1)
    // Network, null-body and JSON errors are caught here and routed to failed instead of being
    // thrown to the caller.
    runCatching {
        withContext(Dispatchers.IO) {
            val result = request.execute(coreService).body()
                ?: throw Throwable("request body is null")
            HttpManager.gson.fromJson<PayBean>(
                result.string(),
                object : TypeToken<PayBean>() {}.type
            )
        }
    }.onFailure { failed.invoke(it) }
        .onSuccess {
            // Missing data or pay fields are passed on as nulls, not rejected here.
            WechatUtil.pay(WxPayBean(
                it.data?.pay?.appid,
                it.data?.pay?.partnerid,
                it.data?.pay?.prepayid,
                it.data?.pay?.noncestr,
                it.data?.pay?.timestamp,
                it.data?.pay?.`package`,
                it.data?.pay?.sign
            )) { status, error ->
                if (!status) {
                    // A failure with no error object gets a generic Throwable, so failed always
                    // receives one.
                    failed(error ?: Throwable("pay failed"))
                } else {
                    success()
                }
            }
        }
}

fun BasicUtil.shareWechatUrl(url: String, title: String, desc: String, @DrawableRes icon: Int, @WXScene scene: Int = 0, callback: ((errorCode: Boolean) -> Unit)? = null) {
    WechatUtil.shareWeb(url, title, desc, icon, scene, callback)
}
