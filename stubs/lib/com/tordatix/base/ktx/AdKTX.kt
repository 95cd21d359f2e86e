// Stand-in for the maker's base library (com.tordatix.base.ktx): reward and interstitial ads through
// the ad stand-in, which answers "no ad".
package com.tordatix.base.ktx

import android.app.Activity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.topon.TopOnAd
import com.tordatix.topon.enums.AdType
import com.tordatix.topon.impl.AdAutoListener

@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun BasicUtil.adReward(act: Activity, placementId: String, listener: AdAutoListener) =
    TopOnAd.show(AdType.REWARD, placementId, listener)

@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun BasicUtil.adInterstitial(act: Activity, placementId: String, listener: AdAutoListener) =
    TopOnAd.show(AdType.INTERSTITIAL, placementId, listener)
