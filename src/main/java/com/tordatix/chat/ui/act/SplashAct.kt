/*
 * Splash screen built on BaseChinaSplashAct, which it supplies with a layout, a placement id and
 * the container for the splash ad. When goToMain is called, it waits 3000 ms on the UI thread,
 * opens MainAct and finishes.
 */
package com.tordatix.chat.ui.act

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.tordatix.base.view.act.BaseChinaSplashAct
import com.tordatix.utils.top.runUIThread
import com.tordatix.utils.top.startAct
import com.tordatix.chatgpt.R

class SplashAct : BaseChinaSplashAct() {
    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }

    override fun goToMain() {
        runUIThread(3000) {
            startAct(MainAct::class.java)
            finish()
        }
    }

    override fun getPlacementId(): String {
        return "YOUR_PLACEMENT_ID"
    }

    @SuppressLint("WrongViewCast")
    override fun getAdSplash(): ViewGroup {
        // The !! throws if the layout has no view with id fl.
        return findViewById<ViewGroup>(R.id.fl)!!
    }
}
