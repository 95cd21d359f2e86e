// Stand-in for the maker's utils library (com.tordatix.utils): Utils.app holds the Application and,
// when set, tracks the activities so that startAct/toast/dialogs can use the current (top) one.
package com.tordatix.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object Utils {
    private var application: Application? = null
    private val activities = ArrayList<Activity>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = moveToTop(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }
    }

    var app: Application
        get() = application ?: throw IllegalStateException("Utils.app is not set")
        set(value) {
            // A new Application (e.g. the next Robolectric test) replaces the old one's tracking.
            application?.unregisterActivityLifecycleCallbacks(callbacks)
            activities.clear()
            application = value
            value.registerActivityLifecycleCallbacks(callbacks)
        }

    /** The most recently created or resumed activity that is not finishing, or null. */
    fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing } ?: activities.lastOrNull()

    private fun moveToTop(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }
}
