// Replacement for LitePal's LitePalSupport (org.litepal, not served by any registry here): the base
// of a stored model, saved into and deleted from its table in the app's litepal.db.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    @Transient
    private var baseObjId = 0L

    private fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the model, or updates its row once saved. */
    fun save(): Boolean {
        val db = LitePal.database()
        LitePal.ensureTable(db, javaClass)
        val values = LitePal.values(this)
        return if (isSaved()) {
            db.update(LitePal.table(javaClass), values, "id = ?", arrayOf(baseObjId.toString())) > 0
        } else {
            val id = db.insert(LitePal.table(javaClass), null, values)
            if (id > 0) assignId(id)
            id > 0
        }
    }

    /** Deletes the model's row; the number of rows deleted. */
    fun delete(): Int {
        if (!isSaved()) return 0
        val db = LitePal.database()
        LitePal.ensureTable(db, javaClass)
        // Only the model's own row is removed; LitePal's delete also removes rows of associated
        // models and counts them.
        val rows = db.delete(LitePal.table(javaClass), "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }

    internal fun assignId(id: Long) {
        baseObjId = id
        // A model's own id field mirrors its row id, as LitePal fills it.
        var c: Class<*>? = javaClass
        while (c != null && c != LitePalSupport::class.java) {
            c.declaredFields.firstOrNull { it.name.equals("id", true) }?.let { f ->
                f.isAccessible = true
                when (f.type) {
                    Long::class.javaPrimitiveType, Long::class.javaObjectType -> f.set(this, id)
                    Int::class.javaPrimitiveType, Int::class.javaObjectType -> f.set(this, id.toInt())
                }
                return
            }
            c = c.superclass
        }
    }
}
