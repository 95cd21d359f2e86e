// Stand-in for the maker's utils library (com.tordatix.utils.top): start an activity from the current
// top activity, toast, run on the main thread later, format a time.
package com.tordatix.utils.top

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tordatix.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Starts [cls] from the top activity, or from the Application in a new task when there is none. */
fun startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val act = Utils.topActivity()
    if (act != null) {
        act.startActivity(Intent(act, cls).apply(block))
    } else {
        val app = Utils.app
        app.startActivity(Intent(app, cls).apply(block).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Shows a short toast on the main thread. */
fun toast(text: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT).show()
    } else {
        mainHandler.post { Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT).show() }
    }
}

@JvmName("toastText")
fun String.toast() = toast(this)

/** Runs [block] on the main thread after [delayMs] milliseconds. */
fun runUIThread(delayMs: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMs)
}

fun time2Format(ms: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))
