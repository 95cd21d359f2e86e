package com.tordatix.chat.db

import org.litepal.crud.LitePalSupport

/**
 * One stored chat message; `id` is LitePal's auto primary key, `time` orders the history.
 */
class ChatDB : LitePalSupport() {
    var id: Long = 0
    var isAI: Boolean = false
    var content: String = ""
    var time: Long = 0
    var font: String = ""
    var size: Int = 0
}
