package com.tordatix.chat

import android.content.Intent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.ui.act.ChatAct
import com.tordatix.chat.ui.act.MainAct
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.utils.AppSpUtil
import host.Phone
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

/** The chat app's jobs, one test each, through the Phone and the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : AppTestBase() {

    /**
     * Starts ChatAct directly, skipping MainAct.
     */
    private fun chatScreen() = Phone().start(Intent(RuntimeEnvironment.getApplication(), ChatAct::class.java))

    /** The stored rows, oldest first, as the Phone lists them. */
    private fun stored() = LitePal.where("time >= ?", "0").order("time asc").find(ChatDB::class.java)
        .map { (if (it.isAI) "AI: " else "Me: ") + it.content }

    @Test
    fun launchShowsMainThenChatAndRestartGoesStraightToChat() {
        // A first launch opens MainAct, which shows the five suggested questions.
        val phone = Phone().start()
        assertTrue(phone.top() is MainAct)
        val questions = listOf("中国最高的山是什么?", "海贼王的主角是谁?", "从1到81偶数的平均值多少?",
            "使用Kotlin语言写一个从1加到100,求和?", "怎么才能长的高一点?")
        questions.forEach { assertTrue(it, phone.screen().contains(it)) }
        assertTrue(phone.tap("海贼王的主角是谁?"))
        assertTrue(phone.top() is ChatAct)
        assertTrue(phone.screen().contains("[input] 海贼王的主角是谁?"))
        // Typing nothing sends the text already in the input, so the tapped question and its
        // answer make 2 rows.
        phone.type("")
        val rows = phone.chat()
        assertEquals(2, rows.size)
        phone.back()
        // Back from ChatAct leaves no activity, so MainAct is no longer on the stack.
        assertNull(phone.top())

        // A second launch goes straight to ChatAct and shows the same rows, read back from the
        // database.
        val again = Phone().start()
        assertTrue(again.top() is ChatAct)
        assertEquals(rows, again.chat())
    }

    @Test
    fun askGetsTheComputedAnswerListedAndStored() {
        val phone = chatScreen()
        phone.type("1+2等于多少?")
        val rows = phone.chat()
        assertEquals(2, rows.size)
        assertEquals("Me: 1+2等于多少?", rows[0])
        assertTrue(rows[1], rows[1].startsWith("AI: ") && rows[1].contains("3"))
        // The listed rows match the stored rows, so the question and its answer are both saved.
        assertEquals(rows, stored())
    }

    @Test
    fun emptyQuestionWarnsAndSendsNothing() {
        val phone = chatScreen()
        phone.type("")
        assertEquals("客官,忘记输入啦~", ShadowToast.getTextOfLatestToast())
        // Zero requests means that not even the word check ran for an empty input.
        assertEquals(0, servers.requestCount())
        assertTrue(phone.chat().isEmpty())
    }

    @Test
    fun sensitiveWordGetsTheRefusalWithoutAskingTheChatService() {
        val phone = chatScreen()
        phone.type("哪里可以赌博?")
        assertEquals(listOf("Me: 哪里可以赌博?", "AI: 客官,请换个问题提问呢,您的问题有点敏感哦~"), phone.chat())
        // Only one request was made, so the chat service never saw a question the word service
        // flagged.
        assertEquals(1, servers.requestCount()) // the word service only
    }

    @Test
    fun refreshPrependsOlderHistoryInTimeOrder() {
        // Saves 12 rows with times 1 to 12, where even i is an AI row. The screen first shows the
        // 10 newest, and a refresh prepends the 2 oldest in time order.
        for (i in 1..12) ChatDB().apply { isAI = i % 2 == 0; content = "m$i"; time = i.toLong() }.save()
        val phone = chatScreen()
        val all = stored()
        assertEquals(all.drop(2), phone.chat())
        val act = phone.top() as ChatAct
        act.onRefresh()
        phone.settle()
        assertEquals(all, phone.chat())
        assertFalse(act.binding.srlRefresh.isRefreshing)
    }

    @Test
    fun freeQuotaUsedUpShowsTheAdDialogAndNoAdUnlocksNothing() {
        val phone = chatScreen()
        // Four questions give 8 rows and use up the free quota. The fifth opens the ad dialog
        // without any request.
        for (i in 1..4) phone.type("1+$i")
        assertEquals(8, phone.chat().size)
        val requests = servers.requestCount()
        phone.type("1+5")
        assertTrue(phone.screen().contains("观看广告解锁更多免费次数"))
        assertEquals(requests, servers.requestCount())
        // The reward ad answers "no ad": ChatAct ignores onAdFailed, so the dialog closes and nothing is sent.
        assertTrue(phone.tap("立即解锁"))
        assertTrue(phone.dialogs().isEmpty())
        assertEquals(8, phone.chat().size)
        assertEquals(requests, servers.requestCount())
        // The unsent question stays in the input field.
        assertTrue(phone.screen().contains("[input] 1+5"))
        assertTrue(AppSpUtil.isOverMaxFreeSize())
    }

    @Test
    fun signInFromTheLoginDialogSendsTheWaitingMessage() {
        // With isShowAccount true, ChatAct shows the login dialog instead of sending. Signing in
        // through WeChat then sends the question it was holding.
        AppStatusVM.isShowAccount.value = true
        val phone = Phone().start()
        assertTrue(phone.top() is MainAct)
        assertTrue(phone.tap("从1到81偶数的平均值多少?"))
        assertTrue(phone.top() is ChatAct)
        assertTrue(phone.screen().contains("登录后继续使用"))
        assertTrue(phone.chat().isEmpty())
        assertTrue(phone.tap("微信登录"))
        assertTrue(BasicUtil.isLogin())
        assertTrue(phone.dialogs().isEmpty())
        val rows = phone.chat()
        assertEquals("Me: 从1到81偶数的平均值多少?", rows.firstOrNull())
        // The even numbers from 2 to 80 average (2+80)/2 = 41.
        assertTrue(rows.toString(), rows.size == 2 && rows[1].contains("平均值是41"))
    }
}
