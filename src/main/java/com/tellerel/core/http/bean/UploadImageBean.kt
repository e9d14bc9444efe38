/*
 * Immutable record describing an uploaded file's name, extension, size, type and URL.
 */
package com.tellerel.core.http.bean

data class UploadImageBean(
    val extName: String,
    val fileName: String,
    val fileSize: Int,
    val type: String,
    val url: String
)
