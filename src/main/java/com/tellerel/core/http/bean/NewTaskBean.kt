/*
 * One page of TaskBean results, with page, limit and total counts for paging.
 */
package com.tellerel.core.http.bean

data class NewTaskBean(
    val limit: Int,
    val list: ArrayList<TaskBean>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
