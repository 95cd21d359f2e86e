// Stand-in for LitePal (org.litepal): a small store over android.database.sqlite in one database
// "litepal.db"; a table per model class (lower-case simple name), created on first use, columns
// from the class's own non-static Long/Int/Boolean/String fields, `id` the auto primary key.
// Where clauses and orders are SQL from the code; values always go in as parameters.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.litepal.crud.LitePalSupport

object LitePal {
    private var helper: SQLiteOpenHelper? = null
    private val created = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        helper?.close()
        created.clear()
        // The database name and version 1 are fixed and there is no upgrade step. LitePal itself
        // reads the name, version and mapped classes from litepal.xml and alters tables when that
        // version rises.
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /** conditions[0] is the where clause, the rest its `?` values. */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions.firstOrNull(), conditions.drop(1))

    /**
     * Deletes every row of the table; unlike LitePal's deleteAll, this stub takes no where
     * conditions.
     */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>): Int = table(modelClass).let { database().delete(it.name, null, null) }

    // ---- used by FluentQuery and LitePalSupport ----

    internal class Table(val name: String, val id: Field?, val columns: Map<String, Field>)

    @Synchronized
    internal fun database(): SQLiteDatabase =
        (helper ?: throw IllegalStateException("LitePal.initialize(context) was not called")).writableDatabase

    @Synchronized
    internal fun table(cls: Class<*>): Table {
        val db = database()
        val fields = LinkedHashMap<String, Field>()
        var c: Class<*>? = cls
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                .filter { sqlType(it.type) != null && !it.name.contains('$') }
                .forEach { it.isAccessible = true; fields.putIfAbsent(it.name.lowercase(), it) }
            c = c.superclass
        }
        val name = cls.simpleName.lowercase()
        val id = fields.remove("id")?.takeIf { it.type != String::class.java }
        if (created.add(name)) {
            val cols = fields.entries.joinToString("") { ", ${it.key} ${sqlType(it.value.type)}" }
            // A table is created once and never altered, so a field added later gets no column in
            // an existing database.
            db.execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
        }
        return Table(name, id, fields)
    }

    internal fun values(table: Table, model: Any): ContentValues = ContentValues().apply {
        table.columns.forEach { (col, f) ->
            when (val v = f.get(model)) {
                null -> putNull(col)
                is Long -> put(col, v)
                is Int -> put(col, v)
                is Boolean -> put(col, if (v) 1 else 0)
                else -> put(col, v.toString())
            }
        }
    }

    internal fun <T> read(cls: Class<T>, table: Table, cursor: Cursor): T {
        val ctor = cls.getDeclaredConstructor().apply { isAccessible = true }
        val model = ctor.newInstance()
        val idIndex = cursor.getColumnIndexOrThrow("id")
        (model as? LitePalSupport)?.baseObjId = cursor.getLong(idIndex)
        table.id?.let { set(it, model, cursor, idIndex) }
        table.columns.forEach { (col, f) ->
            val i = cursor.getColumnIndex(col)
            if (i >= 0) set(f, model, cursor, i)
        }
        return model
    }

    private fun set(f: Field, model: Any?, cursor: Cursor, i: Int) {
        if (cursor.isNull(i)) {
            if (!f.type.isPrimitive) f.set(model, null)
            return
        }
        when (f.type) {
            java.lang.Long.TYPE, java.lang.Long::class.java -> f.set(model, cursor.getLong(i))
            Integer.TYPE, Integer::class.java -> f.set(model, cursor.getInt(i))
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> f.set(model, cursor.getInt(i) != 0)
            String::class.java -> f.set(model, cursor.getString(i))
        }
    }

    /**
     * Only these field types get columns. LitePal also stores Float, Double, Date and byte array
     * fields, which this stub skips.
     */
    private fun sqlType(type: Class<*>): String? = when (type) {
        java.lang.Long.TYPE, java.lang.Long::class.java,
        Integer.TYPE, Integer::class.java,
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> "INTEGER"
        String::class.java -> "TEXT"
        else -> null
    }
}
