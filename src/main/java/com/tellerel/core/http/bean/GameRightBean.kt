/*
 * One page of GameDetailBean results with limit, page number and totals.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class GameRightBean(
    val limit: Int,
    val list: ArrayList<GameDetailBean>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
