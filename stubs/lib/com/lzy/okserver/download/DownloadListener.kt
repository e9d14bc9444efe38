// Replacement for OkServer's DownloadListener (com.lzy.okserver, not served by any registry here):
// what a download task tells its listeners, on the main thread. A task keeps one listener per tag.
package com.lzy.okserver.download

import com.lzy.okgo.model.Progress
import java.io.File

abstract class DownloadListener(val tag: Any?) {
    abstract fun onStart(progress: Progress)

    /** Any change: waiting, progress while loading, pause, error, finish. */
    abstract fun onProgress(progress: Progress)

    abstract fun onError(progress: Progress)

    abstract fun onFinish(file: File, progress: Progress)

    abstract fun onRemove(progress: Progress)
}
