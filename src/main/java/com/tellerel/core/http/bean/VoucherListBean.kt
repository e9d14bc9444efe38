/*
 * Wraps one page of VoucherBeanItem records together with the paging values limit, page, total and
 * totalPage.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class VoucherListBean(
    val limit: Int,
    val list: ArrayList<VoucherBeanItem>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
