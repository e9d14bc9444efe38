package com.tellerel.core.api

/**
 * API基础URL配置
 * API路径常量请参考 [ApiPaths]
 */
object BaseUrls {

    // OSS基础URL
    const val OSS_BASE_URL = "https://storage.example/"

    // 服务基础URL
    const val BASE_URL = "https://www.api-host.example/"

    // 服务基础URL（与 BASE_URL 相同）
    const val BACKUP_BASE_URL = "https://www.api-host.example/"

    /** The system property that points the app at another server, such as the stand-in. */
    private const val SERVER_SETTING = "tellerel.server"

    val baseUrl: String get() = System.getProperty(SERVER_SETTING) ?: BASE_URL

    val backupBaseUrl: String get() = System.getProperty(SERVER_SETTING) ?: BACKUP_BASE_URL
}
