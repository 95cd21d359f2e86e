// Stand-in for LitePal (org.litepal.crud): the base of stored models; save() inserts the model
// (or updates the row it was saved to or read from) and sets its `id` field, if it has one.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    @Transient
    internal var baseObjId: Long = 0

    fun save(): Boolean = synchronized(LitePal) {
        val table = LitePal.table(javaClass)
        val values = LitePal.values(table, this)
        val db = LitePal.database()
        if (baseObjId > 0 && db.update(table.name, values, "id = ?", arrayOf(baseObjId.toString())) > 0) {
            return true
        }
        val id = db.insert(table.name, null, values)
        if (id == -1L) return false
        baseObjId = id
        table.id?.let { f -> f.set(this, if (f.type == Integer.TYPE || f.type == Integer::class.java) id.toInt() else id) }
        true
    }
}
