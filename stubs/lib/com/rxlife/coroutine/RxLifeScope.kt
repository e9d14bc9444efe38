// Replacement for RxLife-Coroutine's RxLifeScope (not served by any registry here): runs a
// coroutine on the main thread and hands any error to onError.
package com.rxlife.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job = scope.launch {
        try {
            block()
        } catch (e: Throwable) {
            onError?.invoke(e) ?: e.printStackTrace()
        }
    }
}
