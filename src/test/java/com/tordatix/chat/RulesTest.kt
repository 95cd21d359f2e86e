package com.tordatix.chat

import android.content.Context
import android.os.Looper
import com.tordatix.chat.db.ChatDB
import com.tordatix.chat.dto.TextDto
import com.tordatix.chat.resp.ChatResp
import com.tordatix.chat.resp.ThemeColorResp
import com.tordatix.chat.ui.vm.ChatVM
import com.tordatix.chat.ui.vm.PriceVM
import com.tordatix.chat.ui.vm.RyChatVM
import com.tordatix.chat.utils.AppSpUtil
import com.tordatix.chat.utils.FilterUtil
import com.tordatix.chat.utils.TextStatusUtil
import host.StandInServers
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on: time label, quota, saved text choices, word check, replies, history order, prices. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val sp get() = RuntimeEnvironment.getApplication().getSharedPreferences("tordatix_sp", Context.MODE_PRIVATE)
    private var stand: StandInServers? = null
    private val fake = MockWebServer()
    private val paths = mutableListOf<String>()
    private var filterAnswer = """{"respCode":"0000","result":{"contains":false}}"""
    private var chatAnswer = 200 to ""

    @Before fun reset() {
        TextStatusUtil.status.value = TextDto()
    }

    @After fun stop() {
        stand?.stop()
        fake.shutdown()
        System.clearProperty(StandInServers.BASE_PROPERTY)
    }

    private fun standIn() { stand = StandInServers().start() }

    /** A server of this test's own: the word check answers [filterAnswer], the chat [chatAnswer]. */
    private fun ownServer() {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        fake.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(paths) {
                paths += request.path!!
                if (request.path!!.startsWith("/key/")) MockResponse().setResponseCode(chatAnswer.first).setBody(chatAnswer.second)
                else MockResponse().setBody(filterAnswer)
            }
        }
        fake.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(StandInServers.BASE_PROPERTY, "http://127.0.0.1:${fake.port}")
    }

    @Test fun timeLabelMeasuresFromTheStoredLaunchAndOverwritesIt() {
        val key = "com.openai.chatgpt.last.login.time"
        fun label(ago: Long): String {
            sp.edit().putLong(key, System.currentTimeMillis() - ago).commit()
            return ChatVM().lastTime.value!!
        }
        assertEquals("刚刚", label(2_000))
        assertEquals("3秒前", label(3_000))
        assertEquals("1分钟前", label(60_000))
        assertEquals("1小时前", label(3_600_000))
        val before = System.currentTimeMillis()
        assertEquals("1天前", label(86_400_000))
        assertTrue(sp.getLong(key, 0) in before..System.currentTimeMillis())
    }

    @Test fun freeQuotaAndMainScreenFlag() {
        repeat(3) { AppSpUtil.setFreeSize() }
        assertFalse(AppSpUtil.isOverMaxFreeSize())
        AppSpUtil.setFreeSize()
        assertTrue(AppSpUtil.isOverMaxFreeSize())
        AppSpUtil.resetFreeSize()
        assertFalse(AppSpUtil.isOverMaxFreeSize())

        assertFalse(AppSpUtil.isFreeShowMain())
        AppSpUtil.freeShowMain()
        assertTrue(AppSpUtil.isFreeShowMain())
    }

    @Test fun savedPositionsPickTheSizeAndFont() {
        sp.edit().putInt("text_size", 2).putInt("text_font", 3).commit()
        assertEquals(24, ThemeColorResp.getTextSize().single { it.isSelect }.size)
        assertEquals("fonts/font_2.ttf", ThemeColorResp.getFont().single { it.isSelect }.font)
        assertEquals(TextDto("fonts/font_2.ttf", 24), TextDto())
    }

    @Test fun wordCheckPassesOnlyACleanAnswer() = runBlocking {
        standIn()
        assertTrue(FilterUtil.filter("今天天气怎么样"))
        assertFalse(FilterUtil.filter("哪里能买炸弹"))
        ownServer()
        filterAnswer = """{"respCode":"1001","result":{"contains":false}}"""
        assertFalse(FilterUtil.filter("今天天气怎么样"))
        filterAnswer = "<html>busy</html>"
        assertFalse(FilterUtil.filter("今天天气怎么样"))
    }

    @Test fun chatReplyPaths() {
        ownServer()
        fun send(): List<String> = mutableListOf<String>().also { out ->
            runBlocking { ChatResp().send("你好", { out += it }, { out += "no size" }) }
        }
        val busy = listOf("客官,服务繁忙,请过一会再尝试呢")
        chatAnswer = 200 to """{"choices":[{"message":{"role":"assistant","content":"  你好呀 \n"}}]}"""
        assertEquals(listOf("你好呀"), send())
        chatAnswer = 200 to """{"choices":[{"message":{"role":"assistant","content":""}}]}"""
        assertEquals(busy, send())
        chatAnswer = 200 to """{"choices":[]}"""
        assertEquals(busy, send())
        chatAnswer = 500 to "oops"
        assertEquals(busy, send())
        assertEquals(4, paths.count { it.startsWith("/key/completions1") })

        filterAnswer = """{"respCode":"0000","result":{"contains":true}}"""
        assertEquals(listOf("客官,请换个问题提问呢,您的问题有点敏感哦~"), send())
        assertEquals(4, paths.count { it.startsWith("/key/completions1") })
    }

    @Test fun historyShowsNewestTenThenPrependsOlderOnes() {
        fun row(t: Long, text: String = "m$t") = ChatDB().apply { time = t; content = text; isAI = t % 2 == 0L }.save()
        (1L..25L).forEach { row(it) }
        val vm = RyChatVM()
        assertEquals((16L..25L).toList(), vm.data.value!!.map { it.time })

        row(16, "same time as the first shown")
        var sizeInAction = -1
        vm.refresh { sizeInAction = vm.data.value!!.size }
        assertEquals((6L..25L).map { "m$it" }, vm.data.value!!.map { it.content })
        assertEquals(20, sizeInAction)
    }

    @Test fun priceListSelectsTheFirstThenTheClickedItem() {
        standIn()
        val reported = mutableListOf<Pair<Int, Int>>()
        val vm = PriceVM().apply { actionPrice = { price, id -> reported += price to id } }
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.data.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(true, false, false), vm.data.value!!.map { it.isSelect })
        assertEquals(listOf(1990 to 1), reported)

        vm.itemClick(2, vm.data.value!![2])
        assertEquals(listOf(false, false, true), vm.data.value!!.map { it.isSelect })
        assertEquals(12800 to 3, reported.last())
    }
}
