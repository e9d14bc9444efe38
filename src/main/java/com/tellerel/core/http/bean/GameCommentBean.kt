/*
 * One page of Evaluate entries with paging counts and a list of Datas.
 */
package com.tellerel.core.http.bean

data class GameCommentBean(
    val datas: ArrayList<Datas>,
    val limit: Int,
    val list: ArrayList<Evaluate>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
