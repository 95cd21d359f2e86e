// Stand-in for the maker's shared-preference helpers (com.tordatix.ktx), key-and-value form, over
// Utils.app's SharedPreferences "tordatix_sp".
package com.tordatix.ktx

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

internal val sp: SharedPreferences
    get() = Utils.app.getSharedPreferences("tordatix_sp", Context.MODE_PRIVATE)

fun spGetInt(key: String, def: Int): Int = sp.getInt(key, def)

fun spPutInt(key: String, v: Int) = sp.edit().putInt(key, v).apply()

fun spGetLong(key: String, def: Long): Long = sp.getLong(key, def)

fun spPutLong(key: String, v: Long) = sp.edit().putLong(key, v).apply()
