/*
 * Serializable home entry with id, name, sort order, two status flags and homepageType; every
 * field is required.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class HomeTopBeanItem(
    val createTime: String,
    val delStatus: Int,
    val id: Int,
    val name: String,
    val showing: Int,
    val sort: Int,
    val homepageType: Int
) : Serializable
