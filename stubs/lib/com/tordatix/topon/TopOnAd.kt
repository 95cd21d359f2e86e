// Stand-in for the maker's ad library (com.tordatix.topon): no ad SDK here, so every ad request
// answers "no ad" through listener.onAdFailed.
package com.tordatix.topon

import android.view.ViewGroup
import com.tordatix.topon.enums.AdType
import com.tordatix.topon.impl.AdAutoListener

object TopOnAd {
    @Suppress("UNUSED_PARAMETER")
    fun show(@AdType type: Int, placementId: String, listener: AdAutoListener, container: ViewGroup? = null) {
        listener.onAdFailed(type, Throwable("no ad"))
    }
}
