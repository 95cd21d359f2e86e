// Stand-in for the maker's WeChat library (com.tordatix.wechat.act): the activity WeChat calls back;
// with no WeChat SDK it logs the intent and finishes.
package com.tordatix.wechat.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tordatix.log.KLog

open class WechatCbAct : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        KLog.i("WeChat callback: $intent")
        finish()
    }
}
