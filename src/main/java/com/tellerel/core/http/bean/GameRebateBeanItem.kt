/*
 * Groups a list of Rebate entries under one rebate name and type.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class GameRebateBeanItem(
    val rebateName: String, val rebateType: Int, val rebates: ArrayList<Rebate>
)
