/*
 * One page of Evaluate entries plus paging counts; list is a mutable ArrayList.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class UserCommentContentBean(
    val limit: Int,
    val list: ArrayList<Evaluate>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
