/*
 * Saves one receiver setting, sends broadcasts to MessageReceiver the way the system would, drains
 * the main looper and TaskRunner, and then inspects the JSON reports that ReportManager collected.
 * The setting maps intent extra keys: "e" holds the extra, "p" the payload, "t" the task id, and
 * "w", "n" and "c" hold tags, detail and a code. Each test clears ReportManager and saves the
 * setting again first, because both are singletons.
 */
package com.dorvalor.plugin.receiver

import android.content.Intent
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report.ReportManager
import setting.SettingManager
import task.TaskRunner

/** A broadcast that the stored setting lists ends in one report; anything else in none. */
@RunWith(RobolectricTestRunner::class)
class MessageReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * settingId 7 comes back as setting_id in tag reports, and only the action "a.b.C" is listed.
     */
    private val setting = """{"settingId":7,"checkMode":1,"actions":["a.b.C"],"extraKey":"e","payloadKey":"p",
        "infoKey":"i","taskIdKey":"t","entryKey":"n","wrappedKey":"w","codeKey":"c"}"""

    @Before
    fun setUp() {
        ReportManager.getInstance().clear()
        SettingManager.getInstance(app).save(setting)
    }

    private fun intent(action: String = "a.b.C", payload: String = """{"x":"y","name":"old"}""") =
        Intent(action).setClass(app, MessageReceiver::class.java)
            .putExtra("e", """{"k":1}""").putExtra("p", payload).putExtra("t", "task-1")

    /** Sends the broadcast as the system would and returns the reports it ended in. */
    private fun send(intent: Intent): List<JSONObject> {
        app.sendBroadcast(intent)
        // Idling the main looper runs the receiver. awaitIdle then waits up to 5000 ms for the
        // work it handed to TaskRunner, and the test fails if that work does not finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TaskRunner.awaitIdle(5000))
        // Clearing after reading gives a second send in the same test an empty list.
        return ReportManager.getInstance().reports.also { ReportManager.getInstance().clear() }
    }

    /**
     * single() fails unless exactly one report arrived. Every report carries the "t" extra as
     * taskId and the "e" extra parsed into a JSON object.
     */
    private fun info(intent: Intent) = send(intent).single().also {
        assertEquals("task-1", it.getString("taskId"))
        assertEquals(1, it.getJSONObject("extra").getInt("k"))
    }.getJSONObject("info")

    @Test
    fun matchedTagsAreCopiedWithTheSettingId() {
        val info = info(intent().putExtra("w", """{"tags":{"name":"n1","level":5}}"""))
        assertEquals("y", info.getString("x"))
        assertEquals("n1", info.getString("name"))
        // The level tag 5 comes back as the string "5", so tag values are copied as strings.
        assertEquals("5", info.get("level"))
        assertEquals(7, info.getInt("setting_id"))
    }

    @Test
    fun matchedDetailIsReportedAsType10001WithEncodedValue() {
        val info = info(intent().putExtra("n", """{"type":3,"value":"hello"}"""))
        assertEquals(10001, info.getInt("type"))
        assertEquals(3, info.getInt("i_t"))
        assertEquals("aGVsbG8=", info.getString("i_al"))
        // Detail reports carry no setting_id, unlike tag reports.
        assertFalse(info.has("setting_id"))
    }

    @Test
    fun codes18To20AreReportedWithoutAMatch() {
        for (code in 18..20) {
            val info = info(intent().putExtra("c", code))
            // For codes 18, 19 and 20, info is the payload unchanged.
            assertEquals("""{"x":"y","name":"old"}""", info.toString())
        }
    }

    @Test
    fun refusalsEndInNoReport() {
        // The refusals are a wrong action, an unparsable payload, code 17, and, after save(null),
        // no setting at all.
        assertTrue(send(intent("a.b.Other").putExtra("c", 19)).isEmpty())
        assertTrue(send(intent(payload = "not json").putExtra("c", 19)).isEmpty())
        assertTrue(send(intent().putExtra("c", 17)).isEmpty())
        SettingManager.getInstance(app).save(null)
        assertTrue(send(intent().putExtra("c", 19)).isEmpty())
    }
}
