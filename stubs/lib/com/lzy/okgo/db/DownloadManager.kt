// Replacement for OkGo's DownloadManager (com.lzy.okgo, not served by any registry here): the
// downloads' progress kept in the SQLite database okgo.db of the app, table "download".
package com.lzy.okgo.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.Serializable

class DownloadManager private constructor(private val context: Context) {

    private val helper = object : SQLiteOpenHelper(context, "okgo.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // OkGo's own table also has priority, extra2 and extra3 columns; this one keeps only
            // extra1.
            db.execSQL("CREATE TABLE download (tag TEXT PRIMARY KEY, url TEXT, folder TEXT, filePath TEXT, " +
                    "fileName TEXT, fraction REAL, totalSize INTEGER, currentSize INTEGER, status INTEGER, " +
                    "date INTEGER, request BLOB, extra1 BLOB)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun getAll(): List<Progress> = query(null)

    fun getFinished(): List<Progress> = query("status = ?", Progress.FINISH.toString())

    fun getDownloading(): List<Progress> = query("status <> ?", Progress.FINISH.toString())

    fun get(tag: String): Progress? = query("tag = ?", tag).firstOrNull()

    /** Stores the progress, replacing the row with its tag. */
    fun replace(progress: Progress) {
        val values = ContentValues().apply {
            put("tag", progress.tag)
            put("url", progress.url)
            put("folder", progress.folder)
            put("filePath", progress.filePath)
            put("fileName", progress.fileName)
            put("fraction", progress.fraction)
            put("totalSize", progress.totalSize)
            put("currentSize", progress.currentSize)
            put("status", progress.status)
            put("date", progress.date)
            put("request", toBytes(progress.request))
            put("extra1", toBytes(progress.extra1))
        }
        helper.writableDatabase.replace("download", null, values)
    }

    fun delete(tag: String) {
        helper.writableDatabase.delete("download", "tag = ?", arrayOf(tag))
    }

    private fun query(where: String?, vararg args: String): List<Progress> =
        helper.readableDatabase.query("download", null, where, args, null, null, "date ASC").use { c ->
            val list = ArrayList<Progress>()
            while (c.moveToNext()) list.add(progress(c))
            list
        }

    @Suppress("UNCHECKED_CAST")
    private fun progress(c: Cursor) = Progress().apply {
        tag = c.getString(c.getColumnIndexOrThrow("tag"))
        url = c.getString(c.getColumnIndexOrThrow("url"))
        folder = c.getString(c.getColumnIndexOrThrow("folder"))
        filePath = c.getString(c.getColumnIndexOrThrow("filePath"))
        fileName = c.getString(c.getColumnIndexOrThrow("fileName"))
        fraction = c.getFloat(c.getColumnIndexOrThrow("fraction"))
        totalSize = c.getLong(c.getColumnIndexOrThrow("totalSize"))
        currentSize = c.getLong(c.getColumnIndexOrThrow("currentSize"))
        status = c.getInt(c.getColumnIndexOrThrow("status"))
        date = c.getLong(c.getColumnIndexOrThrow("date"))
        request = fromBytes(c.getBlob(c.getColumnIndexOrThrow("request"))) as GetRequest<File>?
        extra1 = fromBytes(c.getBlob(c.getColumnIndexOrThrow("extra1")))
    }

    private fun toBytes(value: Serializable?): ByteArray? = value?.let {
        ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { o -> o.writeObject(it) } }.toByteArray()
    }

    private fun fromBytes(bytes: ByteArray?): Serializable? = bytes?.let {
        object : ObjectInputStream(ByteArrayInputStream(it)) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> =
                try {
                    Class.forName(desc.name, false, DownloadManager::class.java.classLoader)
                } catch (e: ClassNotFoundException) {
                    super.resolveClass(desc)
                }
        }.use { o -> o.readObject() as Serializable? }
    }

    companion object {
        private var instance: DownloadManager? = null

        /** The manager of the running application's database. */
        @JvmStatic
        @Synchronized
        fun getInstance(): DownloadManager {
            val app = OkGo.getInstance().getContext()
            instance?.let { if (it.context === app) return it else it.helper.close() }
            return DownloadManager(app).also { instance = it }
        }
    }
}
