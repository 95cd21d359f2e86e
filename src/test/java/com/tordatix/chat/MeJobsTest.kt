/*
 * Tests the me, account and buy screens and the WeChat callback activities. Results are read from
 * SharedPreferences "tordatix_sp", LitePal, the latest toast, and views inside dialogs. views()
 * flattens a view tree, dialogList() finds the one list in the top dialog and can click one of its
 * rows, and chatThenMe() produces one answered question before opening MeAct from the chat screen.
 * signedIn() logs in without the UI, so the account tests start already signed in.
 */
package com.tordatix.chat

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.utils.BasicUtil
import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.ui.act.AccountAct
import com.tordatix.chat.ui.act.BuyAct
import com.tordatix.chat.ui.act.ChatAct
import com.tordatix.chat.ui.act.MeAct
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.utils.TextStatusUtil
import com.tordatix.chatgpt.R
import com.tordatix.wechat.WechatUtil
import com.tordatix.wechat.ktx.loginWithWechat
import host.Phone
import om.openai.chatgpt.wxapi.WXEntryActivity
import om.openai.chatgpt.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The me, account and buy screens' jobs and the WeChat callbacks, one test each, through the Phone. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest : AppTestBase() {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(cls: Class<*>) = Phone().start(Intent(app, cls))
    /**
     * Returns -1 when the key is absent, so an unsaved choice cannot pass for a saved index 0.
     */
    private fun sp(key: String) = app.getSharedPreferences("tordatix_sp", Context.MODE_PRIVATE).getInt(key, -1)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun stored() = LitePal.where("time >= ?", "0").find(ChatDB::class.java)

    /** The list in the dialog on top; clicks its row at [pos] when given. */
    private fun dialogList(phone: Phone, pos: Int = -1): RecyclerView {
        // single() fails if the dialog holds no list or more than one.
        val list = views(phone.dialogs().last().window!!.decorView).filterIsInstance<RecyclerView>().single()
        // The row at pos must already be laid out, or !! throws. Settling afterwards lets the work
        // started by the click run.
        if (pos >= 0) list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick().also { phone.settle() }
        return list
    }

    /**
     * Depth-first, with each parent listed before its children and v itself first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The chat screen after one question and its answer, then the me screen opened from it. */
    private fun chatThenMe(): Phone {
        val phone = open(ChatAct::class.java)
        phone.type("1+1")
        assertEquals(listOf("Me: 1+1", "AI: 1+1 = 2"), phone.chat())
        assertTrue(phone.tap("我的"))
        assertTrue(phone.top() is MeAct)
        return phone
    }

    @Test
    fun fontChoiceIsSavedAndApplied() {
        val phone = open(MeAct::class.java)
        assertTrue(phone.tap("字体选择"))
        // The font dialog lists 6 rows. Row 2 is saved as text_font 2 and becomes
        // "fonts/font_1.ttf".
        assertEquals(6, dialogList(phone).adapter!!.itemCount)
        dialogList(phone, 2)
        assertEquals(2, sp("text_font"))
        assertEquals("fonts/font_1.ttf", TextStatusUtil.status.value!!.font)
    }

    @Test
    fun sizeChoiceIsSavedAndAppliedToTheChatRows() {
        val phone = chatThenMe()
        assertTrue(phone.tap("字体大小"))
        dialogList(phone, 2)
        // Row 2 of the size dialog is saved as text_size 2, and both chat rows then draw at 24 sp.
        assertEquals(2, sp("text_size"))
        phone.back()
        phone.back()
        assertTrue(phone.top() is ChatAct)
        val rows = (phone.top() as ChatAct).binding.chatRecycler
        val texts = views(rows).filterIsInstance<TextView>().filter { it.text.toString() in listOf("1+1", "1+1 = 2") }
        // applyDimension turns 24 sp into pixels with the display metrics. Each text size must
        // match it within 0.01 px.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, app.resources.displayMetrics)
        assertEquals(2, texts.size)
        texts.forEach { assertEquals(px, it.textSize, 0.01f) }
    }

    @Test
    fun clearHistoryDeletesRowsAndEmptiesTheChat() {
        val phone = chatThenMe()
        assertEquals(2, stored().size)
        assertTrue(phone.tap("清空缓存"))
        // The same label is tapped twice before the check. After that, the database and the chat
        // list are both empty.
        assertTrue(phone.tap("清空缓存"))
        assertTrue(stored().isEmpty())
        phone.back()
        assertTrue(phone.top() is ChatAct)
        assertTrue(phone.chat().isEmpty())
    }

    @Test
    fun shareReportsWechatMissing() {
        val phone = open(MeAct::class.java)
        for (scene in listOf("朋友圈", "微信好友")) {
            assertTrue(phone.tap("分享应用"))
            assertTrue(phone.tap(scene))
            // The test device has no WeChat, so both share scenes end in the same toast.
            assertEquals("未安装微信", toast())
        }
    }

    @Test
    fun rateFeedbackAndAboutOpenTheirPages() {
        val phone = open(MeAct::class.java)
        assertTrue(phone.tap("轻点评分"))
        // Phone reports a launch it cannot serve as "asked the system to open: " followed by the
        // URI. Rating uses the market URI with the package name, and feedback uses a SENDTO mailto
        // intent.
        assertTrue(phone.screen(), phone.screen().contains("asked the system to open: market://details?id=${app.packageName}\n"))
        assertTrue(phone.tap("意见反馈"))
        assertTrue(phone.screen(), phone.screen().contains("asked the system to open: mailto:#Intent;action=android.intent.action.SENDTO"))
        assertTrue(phone.tap("关于"))
        // The about dialog shows its title, then app_name, then a line starting with the version
        // label.
        assertTrue(phone.screen(), phone.screen().contains("-- dialog --\n关于\n${app.getString(R.string.app_name)}\n版本"))
    }

    @Test
    fun signInFromTheMeScreen() {
        AppStatusVM.isShowAccount.value = true
        val phone = open(MeAct::class.java)
        assertTrue(phone.screen().contains("登录后即可体验全部功能"))
        assertTrue(phone.tap("头像"))
        assertTrue(BasicUtil.isLogin())
        assertTrue(phone.screen(), phone.screen().contains("购买会员享受更多权益"))
        assertTrue(phone.dialogs().isEmpty())
    }

    /**
     * Logs in through loginWithWechat with empty callbacks, bypassing any screen.
     */
    private fun signedIn() = BasicUtil.loginWithWechat({}, {}).also { assertTrue(BasicUtil.isLogin()) }

    @Test
    fun logOutCancelledThenConfirmed() {
        signedIn()
        val phone = open(AccountAct::class.java)
        assertTrue(phone.tap("退出登录"))
        // Cancelling closes the dialog and keeps the user signed in.
        assertTrue(phone.tap("取消"))
        assertTrue(phone.dialogs().isEmpty())
        assertTrue(BasicUtil.isLogin())
        assertTrue(phone.tap("退出登录"))
        assertTrue(phone.screen().contains("是否退出登录?"))
        assertTrue(phone.tap("确定"))
        assertFalse(BasicUtil.isLogin())
        // Confirming logs out and finishes AccountAct, leaving no activity.
        assertNull(phone.top())
    }

    @Test
    fun accountDeletionConfirmed() {
        signedIn()
        val phone = open(AccountAct::class.java)
        assertTrue(phone.tap("注销账号"))
        val before = servers.requestCount()
        assertTrue(phone.tap("确定"))
        // Confirming the deletion sends exactly one request.
        assertEquals(before + 1, servers.requestCount())
        assertEquals("注销成功", toast())
        assertFalse(BasicUtil.isLogin())
        assertNull(phone.top())
    }

    @Test
    fun buyListsPricesSelectsAndPays() {
        val phone = open(BuyAct::class.java)
        val buy = phone.top() as BuyAct
        fun selected() = buy.binding.mPriceVm!!.data.value!!.map { it.isSelect }
        assertEquals(listOf("月度会员" to 1990, "季度会员" to 4990, "年度会员" to 12800),
            buy.binding.mPriceVm!!.data.value!!.map { it.name to it.realPrice })
        assertTrue(phone.screen().contains("月度会员\n¥19.9\n¥30.0\n"))
        // The first price starts selected, so tvPrice reads "¥ 19.9".
        assertEquals(listOf(true, false, false), selected())
        assertEquals("¥ 19.9", buy.binding.tvPrice.text.toString())
        assertTrue(phone.tap("季度会员"))
        // Tapping the quarterly row moves the selection to index 1 and updates tvPrice to "¥
        // 49.9".
        assertEquals(listOf(false, true, false), selected())
        assertEquals("¥ 49.9", buy.binding.tvPrice.text.toString())
        assertTrue(phone.tap("立即开通"))
        // AppTestBase set paid to false, so paying fails and BuyAct stays open. Once paid is set
        // to true, paying succeeds and BuyAct finishes.
        assertEquals("支付失败", toast())
        assertTrue(phone.top() is BuyAct)
        WechatUtil.setPaidForTest(true)
        assertTrue(phone.tap("立即开通"))
        assertEquals("支付成功", toast())
        assertNull(phone.top())
    }

    @Test
    fun wechatCallbacksFinish() {
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Each WeChat entry activity finishes at once when started with no data.
            assertNull(open(cls).top())
        }
    }
}
