/*
 * One page of GiftList results with limit, page number and totals.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class GiftBean(
    val limit: Int,
    val list: ArrayList<GiftList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
