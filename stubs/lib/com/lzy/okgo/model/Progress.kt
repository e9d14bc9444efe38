// Replacement for OkGo's Progress (com.lzy.okgo, not served by any registry here): the state of one
// download as OkServer keeps it in memory and in its database.
package com.lzy.okgo.model

import com.lzy.okgo.request.GetRequest
import java.io.File
import java.io.Serializable

/**
 * Unlike OkGo's Progress, this has no speed, priority, extra2 or extra3.
 */
class Progress : Serializable {
    var tag: String? = null
    var url: String? = null
    var folder: String? = null
    var filePath: String? = null
    var fileName: String? = null
    /** Downloaded part, 0..1. */
    @Volatile var fraction = 0f
    /** Bytes in all, -1 while unknown. */
    @Volatile var totalSize = -1L
    @Volatile var currentSize = 0L
    /** One of NONE, WAITING, LOADING, PAUSE, ERROR, FINISH. */
    @Volatile var status = NONE
    var date = System.currentTimeMillis()
    var request: GetRequest<File>? = null
    var extra1: Serializable? = null
    var exception: Throwable? = null

    companion object {
        private const val serialVersionUID = 1L
        const val NONE = 0
        const val WAITING = 1
        const val LOADING = 2
        const val PAUSE = 3
        const val ERROR = 4
        const val FINISH = 5
    }
}
