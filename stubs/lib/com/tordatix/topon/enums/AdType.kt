// Stand-in for the maker's ad library (com.tordatix.topon.enums): the ad kinds passed to AdAutoListener.
package com.tordatix.topon.enums

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AdType {
    companion object {
        const val INTERSTITIAL = 1
        const val SPLASH = 2
        const val REWARD = 3
    }
}
