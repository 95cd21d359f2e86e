// Stand-in for the maker's utils library (com.tordatix.utils): startWebAct opens a page with an ACTION_VIEW intent.
package com.tordatix.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tordatix.utils.top.toast

fun startWebAct(url: String) = startView(Intent(Intent.ACTION_VIEW, Uri.parse(url)), "没有可以打开网页的应用")

/** Hands the intent to the system from the current activity (or the app); failText is toasted when nothing can open it. */
fun startView(intent: Intent, failText: String) {
    val act = Utils.topActivity()
    try {
        if (act != null) {
            act.startActivity(intent)
        } else {
            Utils.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    } catch (e: ActivityNotFoundException) {
        toast(failText)
    }
}
