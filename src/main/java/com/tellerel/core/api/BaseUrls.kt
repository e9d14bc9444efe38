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
}
