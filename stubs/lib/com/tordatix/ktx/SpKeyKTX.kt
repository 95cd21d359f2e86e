// Stand-in for the maker's shared-preference helpers (com.tordatix.ktx), key-receiver form
// (`key.spGetLong(def)`); a separate file because it has the JVM signatures of SpKTX.kt's functions.
package com.tordatix.ktx

fun String.spGetLong(def: Long): Long = sp.getLong(this, def)

fun String.spPutLong(v: Long) = sp.edit().putLong(this, v).apply()

fun String.spRemove() = sp.edit().remove(this).apply()

fun String.spGetBoolean(def: Boolean): Boolean = sp.getBoolean(this, def)

fun String.spPutBoolean(v: Boolean) = sp.edit().putBoolean(this, v).apply()
