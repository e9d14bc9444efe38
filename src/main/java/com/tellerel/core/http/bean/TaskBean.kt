/*
 * Immutable record of one task's content, status and numeric fields.
 */
package com.tellerel.core.http.bean

/**
 * buyAmount and taskStage are typed Any, so callers must check their runtime type before use.
 */
data class TaskBean(
    val buyAmount: Any,
    val createTime: String,
    val giveIntegral: String,
    val id: Int,
    val taskCondition: Int,
    val taskContent: String,
    val taskStage: Any,
    val taskStatus: Int,
    val taskTitle: String,
    val taskType: Int,
    val icon: String
)
