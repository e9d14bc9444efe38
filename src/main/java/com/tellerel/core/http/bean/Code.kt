package com.tellerel.core.http.bean

/**
 * Wraps every response; data is var so callers may replace it after parsing.
 */
data class Code<T>
    /**
     * @param message 请求返回的消息
     * @param data 请求返回的数据
     * @param code 请求返回的状态码
     */
    (
    val code: Int,
    val message: String,
    var data: T
)
