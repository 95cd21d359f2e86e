// Stand-in for the maker's log library (com.tordatix.log): KLog.i writes to android.util.Log.
package com.tordatix.log

import android.util.Log

object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
