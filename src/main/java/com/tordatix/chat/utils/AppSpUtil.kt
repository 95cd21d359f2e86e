/*
 * Keeps a counter and a one-way boolean flag under two string keys through the spGet/spPut
 * helpers. setFreeSize adds one to the counter, resetFreeSize removes its key, and freeShowMain
 * only ever sets the flag to true.
 */
package com.tordatix.chat.utils

import com.tordatix.ktx.spGetBoolean
import com.tordatix.ktx.spGetLong
import com.tordatix.ktx.spPutBoolean
import com.tordatix.ktx.spPutLong
import com.tordatix.ktx.spRemove

class AppSpUtil {

    companion object {

        private const val freeSize = "free.size"
        private const val isFreeShowMain = "show.free.man"

        fun resetFreeSize() {
            freeSize.spRemove()
        }

        private fun getFreeSize() = freeSize.spGetLong(0)

        /**
         * An unset counter reads as 0, so this turns true after the fourth setFreeSize call (0 to
         * 4, and 4 > 3).
         */
        fun isOverMaxFreeSize() = getFreeSize() > 3

        fun setFreeSize() {
            val size = getFreeSize()
            freeSize.spPutLong(size + 1)
        }

        fun isFreeShowMain() = isFreeShowMain.spGetBoolean(false)

        fun freeShowMain() {
            if (!isFreeShowMain()) {
                isFreeShowMain.spPutBoolean(true)
            }
        }
    }
}
