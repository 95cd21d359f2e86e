// Stand-in for the maker's base library (com.tordatix.base.view.act): the splash screen. It asks the
// ad stand-in for a splash ad in getAdSplash(); when the ad ends or fails ("no ad"), goToMain().
package com.tordatix.base.view.act

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tordatix.topon.TopOnAd
import com.tordatix.topon.enums.AdType
import com.tordatix.topon.impl.AdAutoListener

abstract class BaseChinaSplashAct : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun getPlacementId(): String
    abstract fun getAdSplash(): ViewGroup
    abstract fun goToMain()

    private var leaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        TopOnAd.show(AdType.SPLASH, getPlacementId(), object : AdAutoListener {
            override fun onAdEnd(type: Int) = leave()
            override fun onAdFailed(type: Int, e: Throwable) = leave()
        }, getAdSplash())
    }

    private fun leave() {
        if (leaving) return
        leaving = true
        goToMain()
    }
}
