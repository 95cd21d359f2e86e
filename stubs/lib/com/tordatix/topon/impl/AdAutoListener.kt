// Stand-in for the maker's ad library (com.tordatix.topon.impl): ad callbacks, all with empty defaults.
package com.tordatix.topon.impl

import com.tordatix.topon.enums.AdType

interface AdAutoListener {
    fun onAdClose(@AdType type: Int) {}
    fun onAdEnd(@AdType type: Int) {}
    fun onAdFailed(@AdType type: Int, e: Throwable) {}
    fun onAdStart(@AdType type: Int) {}
}
