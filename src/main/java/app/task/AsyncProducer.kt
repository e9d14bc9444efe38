package app.task

/**
 * Abstraction for a value obtained by suspending work.
 */
interface AsyncProducer<T> {
    /**
     * Suspends until a value is ready; callable only from a coroutine.
     */
    suspend fun produce(): T
}
