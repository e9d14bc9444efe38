// Replacement for RxHttp's IAwait (not served by any registry here).
package rxhttp

/**
 * Abstraction for a value obtained by suspending work.
 */
interface IAwait<T> {
    /**
     * Suspends until a value is ready; callable only from a coroutine.
     */
    suspend fun await(): T
}
