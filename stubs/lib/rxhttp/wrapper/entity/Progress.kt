// Replacement for RxHttp's upload progress (not served by any registry here).
package rxhttp.wrapper.entity

/**
 * Only the two sizes; RxHttp's Progress also has a percentage.
 */
class Progress(val currentSize: Long, val totalSize: Long)
