/*
 * Pairs two mutable ArrayLists, giftbags and vouchers, in one data class.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class WelfCenterListBean(
    val giftbags: ArrayList<Giftbag>,
    val vouchers: ArrayList<Voucher>
)
