/*
 * Holds the user's session, profile, notification and app-state settings as properties of one
 * singleton, each delegated to PreferenceProperty with a string key and a default, so every read
 * or assignment goes through that delegate rather than a backing field.
 */
package com.tellerel.core.user

import com.tellerel.core.api.pref.PreferenceProperty

object UserPrefs {

    var LOGIN_KEY: String by PreferenceProperty("0", "")
    var TOKEN: String by PreferenceProperty("1", "")
    var username: String by PreferenceProperty("2", "")
    var userpwd: String by PreferenceProperty("3", "")
    var userid: String by PreferenceProperty("4", "")
    var usericon: String by PreferenceProperty("5", "")
    /**
     * Keys are strings and do not follow declaration order: idcard takes "13" although it sits
     * among keys "0" to "5".
     */
    var idcard: String by PreferenceProperty("13", "")

    var verified: Boolean by PreferenceProperty("6", false)
    var realname: String by PreferenceProperty("7", "")

    /**
     * These notification and update switches default to true, so they read as enabled until
     * assigned.
     */
    var receiveNotice: Boolean by PreferenceProperty("8", true)
    var notificationBarNotice: Boolean by PreferenceProperty("9", true)
    var pointNotice: Boolean by PreferenceProperty("10", true)
    var autoUpdate: Boolean by PreferenceProperty("11", true)
    var saveTraffic: Boolean by PreferenceProperty("12", true)

    var userNickName: String by PreferenceProperty("14", "")
    var userPhone: String by PreferenceProperty("15", "")
    var ISVIP: Boolean by PreferenceProperty("16", false)
    var VIPDATE: String by PreferenceProperty("17", "")
    var GID: String by PreferenceProperty("18", "")
    var ALLPTB: String by PreferenceProperty("19", "")

    /**
     * Unlike the other String properties, TITLE and LINK default to non-empty text.
     */
    var TITLE: String by PreferenceProperty("20", "title")
    var LINK: String by PreferenceProperty("21", "link")
    /**
     * The only Int property; it reads 0 until assigned.
     */
    var USERINTEGRAL: Int by PreferenceProperty("22", 0)
    var Index: String by PreferenceProperty("23", "")

    var HomeRecomBeanJson: String by PreferenceProperty("27", "")
    /**
     * These three flags default to false.
     */
    var isYuanSheng: Boolean by PreferenceProperty("28", false)
    var isFree: Boolean by PreferenceProperty("29", false)
    var isDownloadVisible: Boolean by PreferenceProperty("30", false)

    /**是否同意了用户协议和隐私政策*/
    var surePact: Boolean by PreferenceProperty("31", false)

    /**友盟推送的昵称*/
    var umengName: String by PreferenceProperty("32", "")

    /**是否第一次打开app*/
    var FirstJoin: Boolean by PreferenceProperty("33", true)
}
