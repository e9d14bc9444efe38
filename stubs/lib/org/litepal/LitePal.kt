// Replacement for LitePal (org.litepal, not served by any registry here): queries of the app's
// LitePal models, stored in the SQLite database litepal.db of the app (one table per model class).
package org.litepal

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.litepal.crud.LitePalSupport

object LitePal {
    private var app: Application? = null
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashSet<Class<*>>()

    /** The models matching a where clause with ? placeholders: conditions[0] the clause, the rest its values. */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    /** The database of the running application (LitePal.initialize() would have stored it; the app never calls it). */
    @Synchronized
    internal fun database(): SQLiteDatabase {
        val current = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application
        if (current !== app) {
            helper?.close()
            tables.clear()
            app = current
            helper = object : SQLiteOpenHelper(current, "litepal.db", null, 1) {
                override fun onCreate(db: SQLiteDatabase) {}
                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }
        }
        return helper!!.writableDatabase
    }

    internal fun table(type: Class<*>): String = type.simpleName.lowercase()

    /** The stored fields of a model: its own and its superclasses' up to LitePalSupport, but id. */
    internal fun fields(type: Class<*>): List<Field> {
        val list = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.filterTo(list) {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic &&
                        columnType(it.type) != null && !it.name.equals("id", true)
            }
            c = c.superclass
        }
        list.forEach { it.isAccessible = true }
        return list
    }

    /**
     * Fields of any other type get no column and are not stored in this stub, byte arrays among
     * them, which LitePal keeps as BLOB columns.
     */
    private fun columnType(t: Class<*>): String? = when (t) {
        String::class.java, Char::class.javaPrimitiveType, Char::class.javaObjectType -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType, Byte::class.javaPrimitiveType, Byte::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, java.util.Date::class.java -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        else -> null
    }

    /** The model's table, made or widened to its fields on first use. */
    @Synchronized
    internal fun ensureTable(db: SQLiteDatabase, type: Class<*>) {
        if (!tables.add(type)) return
        val table = table(type)
        db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT)")
        val have = db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")).lowercase() else null }.toSet()
        }
        // Columns are only ever added here, so a field taken out of a model keeps its column,
        // whereas LitePal drops such a column when the database version goes up.
        fields(type).filter { it.name.lowercase() !in have }.forEach {
            db.execSQL("ALTER TABLE $table ADD COLUMN ${it.name} ${columnType(it.type)}")
        }
    }

    internal fun values(model: Any): ContentValues = ContentValues().apply {
        for (f in fields(model.javaClass)) {
            when (val v = f.get(model)) {
                null -> putNull(f.name)
                is String -> put(f.name, v)
                is Char -> put(f.name, v.toString())
                is Boolean -> put(f.name, if (v) 1 else 0)
                is java.util.Date -> put(f.name, v.time)
                is Float, is Double -> put(f.name, (v as Number).toDouble())
                is Number -> put(f.name, v.toLong())
            }
        }
    }

    internal fun <T> read(c: Cursor, type: Class<T>): T {
        val model = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (f in fields(type)) {
            val i = c.getColumnIndex(f.name)
            if (i < 0 || c.isNull(i)) continue
            f.set(model, when (f.type) {
                String::class.java -> c.getString(i)
                Char::class.javaPrimitiveType, Char::class.javaObjectType -> c.getString(i).firstOrNull()
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> c.getShort(i)
                Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> c.getInt(i).toByte()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(i) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(i)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(i)
                else -> java.util.Date(c.getLong(i))
            })
        }
        if (model is LitePalSupport) model.assignId(c.getLong(c.getColumnIndexOrThrow("id")))
        return model
    }
}

/** A where clause waiting for the model class to search. */
class FluentQuery internal constructor(private val conditions: Array<out String?>) {

    fun <T> find(modelClass: Class<T>): List<T> {
        val db = LitePal.database()
        LitePal.ensureTable(db, modelClass)
        val where = conditions.firstOrNull()?.let { " WHERE $it" } ?: ""
        val args = conditions.drop(1).toTypedArray()
        return db.rawQuery("SELECT * FROM ${LitePal.table(modelClass)}$where ORDER BY id", args).use { c ->
            val list = ArrayList<T>()
            while (c.moveToNext()) list.add(LitePal.read(c, modelClass))
            list
        }
    }
}
