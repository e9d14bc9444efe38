/*
 * Holds one account record that ties a user's login account and password to a game, its Android
 * and iOS paths, labels and gift bags.
 */
package com.tellerel.core.http.bean

data class AccountListBeanItem(
    val account: String,
    val androidPath: String,
    val gameIcon: String,
    val gameId: Int,
    val gameLabels: ArrayList<String>,
    val gameName: String,
    val giftbags: ArrayList<Giftbag>,
    val id: Int,
    val iosPath: String,
    val password: String,
    val userId: Int,
    val userName: String
)
