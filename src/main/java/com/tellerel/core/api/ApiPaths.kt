/*
 * Holds the paths and query strings that the client puts after a server base URL, grouped by
 * feature under the section comments. Each value is a const val, so Kotlin copies the string into
 * every caller at compile time, and callers must be rebuilt when a value changes. Of the path
 * constants, four have no leading slash. When a string is resolved against a base URL, as Retrofit
 * does with an @Url argument, a leading slash replaces the base path and a bare path is added
 * after it. The two forms give the same result only while the base path is just "/".
 */
package com.tellerel.core.api

/**
 * API路径常量
 */
object ApiPaths {

    // 带query参数的路径
    const val GAME_INFO_1_QUERY = "?ct=appnew&ac=game_info1"
    /**
     * Like GAME_INFO_1_QUERY above, this is a query string only. Resolved against a base whose
     * path is /a/, it keeps that path and replaces any existing query, which gives
     * /a/?ct=appnew&ac=game_info.
     */
    const val GAME_INFO_QUERY = "?ct=appnew&ac=game_info"

    // 认证相关
    const val SEND_CODE = "api/front/sendCode"
    /**
     * There is no leading slash here. Against a base whose path is /v1/, this resolves to
     * /v1/api/front/login/mobile, while LOGIN below, which has a slash, resolves to
     * /api/front/login and drops /v1/.
     */
    const val MOBILE_LOGIN = "api/front/login/mobile"
    const val LOGIN = "/api/front/login"
    const val USER = "/api/front/user"

    // 福利中心
    const val VOUCHER_LIST = "/api/front/voucher/list"
    const val VOUCHER_DRAW = "/api/front/voucher/draw"
    const val GIFT_BAG_LIST = "/api/front/giftbag/list"
    /**
     * The last segment is spelled getMyGifbag. Only the string value reaches a request, never the
     * constant name, so this text must match the server path exactly.
     */
    const val MY_GIFT_BAG = "/api/front/giftbag/getMyGifbag"
    const val GIFT_BAG_DRAW = "/api/front/giftbag/draw"
    const val RECEIVED_VOUCHER = "/api/front/voucher/received"

    const val LOGOUT = "/api/front/logout"
    const val REMOVE_ACCOUNT = "/api/front/register/removeAccount"
    /**
     * This path also has no slash, so it follows the base path, as MOBILE_LOGIN does, and does not
     * start at the host root.
     */
    const val UPLOAD_IMAGE = "api/front/upload/image"
    const val USER_EDIT = "/api/front/user/edit"
    const val NOT_START_LIST = "/api/front/district/notStartList"
    const val RESET = "/api/front/register/reset"
    const val GAME_DETAILS = "/api/front/game/getGameDetails"
    const val REMIND = "/api/front/district/remind"

    // 会员与评价相关
    const val MEMBER_LIST = "/api/front/member/list"
    const val MEMBER_RECEIVE_LIST = "/api/front/member/memberReceiveList"
    const val BUY_MEMBER = "/api/front/member/buyMember"
    const val EVALUATE_LIST = "/api/front/evaluate/list"
    const val GAME_EVALUATE = "/api/front/evaluate/gameEvaluate"
    const val EVALUATE_DETAILS = "/api/front/evaluate/details"
    const val MEMBER_RECEIVE = "/api/front/member/receive"

    // 游戏及其他
    const val CLASSIFY_LIST = "/api/front/game/classifyList"
    const val GAME_LIST = "/api/front/game/list"
    const val COLLECT_GAME = "/api/front/collectGame"
    const val GAME_COLLECT_LIST = "/api/front/game/gameCollectList"
    const val CANCEL_COLLECT = "/api/front/cancelCollectGame"
    const val NOTIFY_LIST = "/api/front/notify/list"
    const val NOTIFY_READ = "/api/front/notify/read"
    const val HOT_GAMES = "/api/front/game/hotGames"
    /**
     * The segment gameActivitys is sent exactly as it is written here.
     */
    const val GAME_ACTIVITIES = "/api/front/game/gameActivitys"
    const val GAMES_PLAYED_LIST = "/api/front/game/gamesPlayedList"
    const val REAL_NAME = "/api/front/realname"
    const val TASK_LIST = "/api/front/task/list"
    const val TASK_RECEIVED = "/api/front/task/received"
    const val VOUCHER_SHOPPING = "/api/front/voucher/voucherShopping"
    const val HOMEPAGE_TYPES = "/api/front/game/homepageTypes"
    const val HOME_PAGE = "/api/front/game/homePage"
    const val WELFARE_CENTER = "/api/front/game/welfareCenter"
    const val REBATE_LIST = "/api/front/rebate/list"
    const val REBATE_EVALUATE = "/api/front/rebate/gameEvaluate"
    const val ACCOUNT_LIST = "/api/front/account/list"
    const val REBATE_APPLY = "/api/front/rebate/apply"
    const val GENER_ORDER = "/api/front/payment/generOrder"
    const val ORDER_STATUS = "/api/front/payment/orderStatus"
    const val VERIFY_LOGIN = "/api/front/verifyLogin"
    const val VERSION = "/api/front/version"
    const val PAYMENT_SWITCH = "/api/front/payment/paymentSwitch"

    /**
     * This path has no leading slash, so it resolves under the base path, unlike its
     * slash-prefixed neighbours.
     */
    const val RECOMMEND_DETAILS = "api/front/game/recommendDetails"
    const val HELLO_PAGE = "/api/front/game/hellowPage"
    const val PLATFORM_ACCOUNT_LIST = "/api/front/platformaccount/list"
    const val SYSTEM_SWITCH = "/api/front/systemSwitch"
    const val BUY_ACCOUNT = "/api/front/payment/buyAccount"
    const val FREE_PURCHASE_ACCOUNT = "/api/front/platformaccount/freePurchaseAccount"
}
