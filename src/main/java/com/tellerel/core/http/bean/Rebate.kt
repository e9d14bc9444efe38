/*
 * Holds one rebate entry: its name, numeric type codes and award text.
 */
package com.tellerel.core.http.bean

data class Rebate(val awardContent: String, val grantType: Int, val id: Int, val rebateName: String, val rebateType: Int)
