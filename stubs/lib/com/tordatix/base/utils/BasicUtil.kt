// Stand-in for the maker's base library (com.tordatix.base.utils): login state, the backend calls
// (member prices, account deletion, user info), and the about, feedback and store pages.
package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.tordatix.base.bean.CodeBean
import com.tordatix.base.bean.price.MemberBean
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.startView
import com.tordatix.utils.top.toast
import com.tordatix.wechat.bean.user.WXUserBean
import com.tordatix.wechat.ktx.login
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

object BasicUtil {

    fun isLogin(): Boolean = CommonUserVM.isLogIn.value == true

    /** POST /member/price. */
    suspend fun getMember(): Result<MemberBean> = runCatching { post("/member/price", MemberBean::class.java) }

    /** POST /user/delete with the token; true when the backend answers code 200. */
    suspend fun deleteUser(): Boolean =
        runCatching { post("/user/delete", CodeBean::class.java).code == 200 }.getOrDefault(false)

    /** POST /user/info with the token, then records the answer as WechatKTX's login does. */
    suspend fun notifyUserInfo() {
        runCatching { post("/user/info", WXUserBean::class.java) }
            .onSuccess { if (it.code == 200 && it.data != null) login(it) }
            .onFailure { KLog.i("notifyUserInfo failed: $it") }
    }

    /** The about page: a dialog with the app's name and version. */
    fun startAbout() {
        val act = Utils.topActivity() ?: return
        val version = runCatching { act.packageManager.getPackageInfo(act.packageName, 0).versionName }.getOrNull()
        AlertDialog.Builder(act)
            .setTitle("关于")
            .setMessage("${appLabel()}\n版本 ${version ?: "1.0"}")
            .setPositiveButton("确定", null)
            .show()
    }

    /** The feedback page: the mail app, with a subject naming this app. */
    fun startFeed() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "${appLabel()} 意见反馈")
        startView(intent, "没有可以发送邮件的应用")
    }

    /** The app's page in the store. */
    fun launchAppDetail() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${Utils.app.packageName}"))
        startView(intent, "没有可以打开应用市场的应用")
    }

    private fun appLabel(): String = Utils.app.applicationInfo.loadLabel(Utils.app.packageManager).toString()

    private suspend fun <T> post(path: String, cls: Class<T>): T = withContext(Dispatchers.IO) {
        val body = HttpUtils.post(path).execute(coreService).body() ?: throw IOException("$path: no answer")
        HttpManager.gson.fromJson(body.string(), cls) ?: throw IOException("$path: empty answer")
    }
}
