package com.tellerel.core.http.bean

/**
 * One page of activities; page, limit and totalPage drive pagination.
 */
data class GameActivityBean(
    val limit: Int, //每页大小
    val list: ArrayList<GameActivity>,
    val page: Int, //分页页数
    val total: Int, //数据总量
    val totalPage: Int //总页数
)
