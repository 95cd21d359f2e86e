package com.tordatix.chat

import android.app.Application
import com.tordatix.utils.Utils
import org.litepal.LitePal

/**
 * Sets up what the libraries need at the start: Utils.app and the chat database.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.app = this
        LitePal.initialize(this)
    }
}
