// Stand-in for LitePal (org.litepal): the where(...).order(...).limit(...).find(Class) chain.
package org.litepal

/**
 * Unlike LitePal's FluentQuery, there are no select, offset, count or findFirst calls here; only
 * order, limit and find.
 */
class FluentQuery internal constructor(private val where: String?, private val args: List<String>) {
    private var orderBy: String? = null
    private var limit: Int? = null

    fun order(column: String): FluentQuery = apply { orderBy = column }

    fun limit(value: Int): FluentQuery = apply { limit = value }

    fun <T> find(modelClass: Class<T>): List<T> {
        val table = LitePal.table(modelClass)
        val cursor = LitePal.database().query(
            table.name, null, where, args.toTypedArray(), null, null, orderBy, limit?.toString()
        )
        return cursor.use { c ->
            val list = ArrayList<T>()
            while (c.moveToNext()) list.add(LitePal.read(modelClass, table, c))
            list
        }
    }
}
