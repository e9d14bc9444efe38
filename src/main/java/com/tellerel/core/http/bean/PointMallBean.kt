/*
 * Wraps one page of points-mall offers together with its paging counters.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class PointMallBean(val limit:Int,val list:ArrayList<PointMall>,val page:Int,val total:Int,val totalPage:Int)
