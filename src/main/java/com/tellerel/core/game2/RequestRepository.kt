/*
 * Wraps the app's server calls as one-call methods. Most build an API client with createApi, pass
 * an ApiPaths endpoint and usually the session token (and often the current game id) from
 * UserPrefs, then enqueue a callback that hands the parsed result to the caller's listener.
 * Listeners are lambdas with a Code or CodeList receiver, so the caller reads the response through
 * this. Many methods that take an Activity first show a loading indicator with a short label. The
 * token and game id are read from UserPrefs at call time, so they must be stored before a request
 * that sends them.
 */
package com.tellerel.core.game2

import android.app.Activity
import android.net.Uri

import com.tellerel.core.api.createApi
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.dialog.loadingStart
import com.tellerel.core.http.bean.AccountListBeanItem
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.GameActivityBean
import com.tellerel.core.http.bean.GameCommentBean
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameHotBeanItem
import com.tellerel.core.http.bean.GameLeftBeanItem
import com.tellerel.core.http.bean.GameRebateBeanItem
import com.tellerel.core.http.bean.GameRightBean
import com.tellerel.core.http.bean.GiftBean
import com.tellerel.core.http.bean.HomeDetailBean
import com.tellerel.core.http.bean.HomeRecomBean
import com.tellerel.core.http.bean.HomeTopBeanItem
import com.tellerel.core.http.bean.LaunchBean
import com.tellerel.core.http.bean.NewTaskBean
import com.tellerel.core.http.bean.NotifyBeanItem
import com.tellerel.core.http.bean.PayOrderBean
import com.tellerel.core.http.bean.PayTypeBeanItem
import com.tellerel.core.http.bean.PointMallBean
import com.tellerel.core.http.bean.RebateDetailBean
import com.tellerel.core.http.bean.ServerListBeanItem
import com.tellerel.core.http.bean.SmallAccountBeanItem
import com.tellerel.core.http.bean.SystemSwitchBean
import com.tellerel.core.http.bean.UploadImageBean
import com.tellerel.core.http.bean.UpdateAppBean
import com.tellerel.core.http.bean.UserBean
import com.tellerel.core.http.bean.UserCommentContentBean
import com.tellerel.core.http.bean.UserInfo
import com.tellerel.core.http.bean.VipSignBeanItem
import com.tellerel.core.http.bean.VipTypeBeanItem
import com.tellerel.core.http.bean.VoucherListBean
import com.tellerel.core.http.bean.WelfCenterListBean
import com.rxlife.coroutine.RxLifeScope

import okhttp3.RequestBody

/**
 * Holds no fields. Each method builds a new API object with createApi, queues the request and
 * returns at once. The listener runs later from the callback, so no method returns a result
 * directly.
 */
object RequestRepository {

    /**
     * The loading indicator starts before the request is queued. Nothing in this method closes it.
     * taskType goes to getNewTasks unchanged.
     */
    fun getNewTask(context: Activity, taskType: Int, listener: Code<NewTaskBean>.() -> Unit) {
        context.loadingStart("加载中...")
        createApi().getNewTasks(ApiPaths.TASK_LIST, UserPrefs.TOKEN, taskType)
            .enqueue(NewTaskCallback(listener))
    }

    fun getNotifyList(listener: CodeList<NotifyBeanItem>.() -> Unit) {
        // Takes no Activity, so no indicator is shown. The notifications arrive as a CodeList of
        // NotifyBeanItem.
        createApi().getNotifications(ApiPaths.NOTIFY_LIST, UserPrefs.TOKEN).enqueue(
            NotifyListCallback(listener)
        )
    }

    fun getPayTypeList(listener: CodeList<PayTypeBeanItem>.() -> Unit) {
        // Sends only the path, with no token, so the payment types it returns do not depend on the
        // signed-in user.
        createApi().getPayTypes(ApiPaths.PAYMENT_SWITCH)
            .enqueue(PayTypeListCallback(listener))
    }

    fun getPointMall(context: Activity, listener: Code<PointMallBean>.() -> Unit) {
        context.loadingStart("加载中...")
        // The point mall is read with the current token. It does not depend on UserPrefs.GID.
        createApi().getPointMall(ApiPaths.VOUCHER_SHOPPING, UserPrefs.TOKEN)
            .enqueue(PointMallCallback(listener))
    }

    fun getRebateDetail(
        context: Activity,
        rebaId: Int,
        listener: Code<RebateDetailBean>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // rebaId is passed to getRebateDetail unchanged on ApiPaths.REBATE_EVALUATE.
        createApi()
            .getRebateDetail(ApiPaths.REBATE_EVALUATE, UserPrefs.TOKEN, rebaId)
            .enqueue(
                RebateDetailCallback(listener)
            )
    }

    /**
     * The game comes from UserPrefs.GID rather than a parameter, so UserPrefs must hold the game
     * currently in view before this is called. The same holds for every other request here that
     * sends UserPrefs.GID.
     */
    fun getServerList(listener: CodeList<ServerListBeanItem>.() -> Unit) {
        // Takes no Activity, so the list loads without an indicator and goes to
        // ServerListCallback.
        createApi()
            .getServerList(ApiPaths.NOT_START_LIST, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(ServerListCallback(listener))
    }

    /**
     * This and getSmallAccountOptions hit the same ApiPaths.ACCOUNT_LIST. This version also sends
     * UserPrefs.GID, which limits the list to the current game; the other sends only the token.
     */
    fun getSmallAccountList(
        context: Activity,
        listener: CodeList<SmallAccountBeanItem>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        createApi().getGameSmallAccounts(
            ApiPaths.ACCOUNT_LIST,
            UserPrefs.TOKEN, UserPrefs.GID
        )
            .enqueue(SmallAccountListCallback(listener))
    }

    fun getSmallAccountOptions(
        context: Activity,
        listener: CodeList<SmallAccountBeanItem>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // Sends no game id. The result goes to SmallAccountListLoadingCallback instead of the
        // SmallAccountListCallback used by getSmallAccountList.
        createApi().getSmallAccounts(ApiPaths.ACCOUNT_LIST, UserPrefs.TOKEN).enqueue(
            SmallAccountListLoadingCallback(listener)
        )
    }

    fun getSystemSwitch(
        appType: Int, channel: String,
        listener: Code<SystemSwitchBean>.() -> Unit
    ) {
        // appType and channel are sent with the token. The Code<SystemSwitchBean> result comes
        // back with no indicator shown.
        createApi()
            .getSystemSwitch(ApiPaths.SYSTEM_SWITCH, UserPrefs.TOKEN, appType, channel).enqueue(
                SystemSwitchCallback(listener)
            )
    }

    fun claimTaskReward(context: Activity, taskId: Int, listener: Code<String>.() -> Unit) {
        // Uses the label "领取中..." (claiming) instead of the generic loading text. taskId names the
        // task whose reward is claimed.
        context.loadingStart("领取中...")
        createApi()
            .receiveTaskReward(ApiPaths.TASK_RECEIVED, UserPrefs.TOKEN, taskId).enqueue(
                StringCodeLoadingRawCallback(listener)
            )
    }

    fun getCollectedGames(listener: Code<GameRightBean>.() -> Unit) {
        // Returns the same GameRightBean type as getPlayedGames and searchGames, so one listener
        // shape can handle all three lists.
        createApi().getGameRights(ApiPaths.GAME_COLLECT_LIST, UserPrefs.TOKEN).enqueue(
            GameRightCallback(listener)
        )
    }

    fun getUserInfo(listener: UserInfo.() -> Unit) {
        // Unlike the other methods, the listener's receiver is UserInfo itself, not a Code
        // wrapper.
        createApi().getUserInfo(ApiPaths.USER, UserPrefs.TOKEN).enqueue(
            UserInfoCallback(listener)
        )
    }

    /**
     * This uses the same API method as getCollectedGames but a different path,
     * ApiPaths.GAMES_PLAYED_LIST, and hands the result to a different callback.
     */
    fun getPlayedGames(listener: Code<GameRightBean>.() -> Unit) {
        // GameRightSilentCallback receives the played list. The collected list goes to
        // GameRightCallback.
        createApi().getGameRights(ApiPaths.GAMES_PLAYED_LIST, UserPrefs.TOKEN)
            .enqueue(GameRightSilentCallback(listener))
    }

    fun getVipTypeList(context: Activity, listener: CodeList<VipTypeBeanItem>.() -> Unit) {
        context.loadingStart("加载中...")
        createApi().getVipTypes(ApiPaths.MEMBER_LIST, UserPrefs.TOKEN)
            .enqueue(VipTypeListCallback(listener))
    }

    fun exchangeVoucher(voucherId: String, listener: Code<String>.() -> Unit) {
        // voucherId is sent as a String. The server's reply reaches the listener as Code<String>
        // through CodeStringCallback.
        createApi().receiveVoucher(ApiPaths.VOUCHER_DRAW, UserPrefs.TOKEN, voucherId)
            .enqueue(CodeStringCallback(listener))
    }

    /**
     * This method takes gid as an explicit argument instead of reading UserPrefs.GID, so the
     * voucher list can be for a game other than the stored one.
     */
    fun getVoucherList(
        context: Activity, gid: String,
        listener: Code<VoucherListBean>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        createApi().getGameVouchers(ApiPaths.VOUCHER_LIST, UserPrefs.TOKEN, gid)
            .enqueue(VoucherListCallback(listener))
    }

    fun getWelfareCenter(listener: Code<WelfCenterListBean>.() -> Unit) {
        // Reads the welfare center with the token only. No game id or page is sent.
        createApi().getWelfareCenter(ApiPaths.WELFARE_CENTER, UserPrefs.TOKEN)
            .enqueue(WelfCenterCallback(listener))
    }

    fun checkBuyAccount(listener: Code<Boolean>.() -> Unit) {
        // Sends the current UserPrefs.GID. The answer arrives as Code<Boolean> through
        // BooleanCodeQuietCallback.
        createApi()
            .checkBuyAccount(ApiPaths.BUY_ACCOUNT, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(BooleanCodeQuietCallback(listener))
    }

    fun getLaunchInfo(listener: (LaunchBean?) -> Unit) {
        // Sends no token. Its listener is a plain function taking a nullable LaunchBean, not a
        // Code receiver, so the caller must handle a null value.
        createApi().getLaunchConfig(ApiPaths.HELLO_PAGE).enqueue(LaunchCallback(listener))
    }

    fun removeAccount(listener: Code<String>.() -> Unit) {
        // Only the stored token identifies the account to remove. This method does not change
        // UserPrefs.
        createApi().removeAccount(ApiPaths.REMOVE_ACCOUNT, UserPrefs.TOKEN)
            .enqueue(CodeStringInvokeCallback(listener))
    }

    fun logout(listener: Code<String>.() -> Unit) {
        // Sends the token to ApiPaths.LOGOUT. Clearing any stored session is not done here.
        createApi().logout(ApiPaths.LOGOUT, UserPrefs.TOKEN).enqueue(CodeStringDispatchCallback(listener))
    }

    fun markNotifyRead(notifyId: Int, listener: Code<String>.() -> Unit) {
        // notifyId picks the notification to mark. The reply goes to NotifyReadCallback.
        createApi().markNotifyRead(ApiPaths.NOTIFY_READ, UserPrefs.TOKEN, notifyId)
            .enqueue(NotifyReadCallback(listener))
    }

    fun searchGames(
        context: Activity,
        gameName: String,
        page: Int,
        listener: Code<GameRightBean>.() -> Unit
    ) {
        // Shares ApiPaths.GAME_LIST with getGameListByClassify, but calls searchGames with a name
        // instead of a classify id. page is sent as-is.
        context.loadingStart("搜索中...")
        createApi()
            .searchGames(ApiPaths.GAME_LIST, UserPrefs.TOKEN, gameName, page)
            .enqueue(GameSearchCallback(listener))
    }

    fun createPayOrder(
        context: Activity, body: RequestBody,
        listener: Code<PayOrderBean>.() -> Unit
    ) {
        // The caller builds the request body. The label reads "跳转支付页面..." (going to the payment
        // page) while the order is created.
        context.loadingStart("跳转支付页面...")
        createApi().createPayOrder(ApiPaths.GENER_ORDER, UserPrefs.TOKEN, body)
            .enqueue(PayOrderCallback(listener))
    }

    fun checkUpdate(
        installType: Int,
        appType: Int,
        version: Int,
        listener: Code<UpdateAppBean>.() -> Unit
    ) {
        // Sends no token: only installType, appType and the numeric version go to
        // ApiPaths.VERSION.
        createApi().checkAppUpdate(ApiPaths.VERSION, installType, appType, version)
            .enqueue(UpdateAppCallback(listener))
    }

    fun updateProfile(
        context: Activity, body: RequestBody,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("修改中...")
        // The caller supplies the body with the edited fields. This method passes it on and does
        // not inspect it.
        createApi().editUser(ApiPaths.USER_EDIT, UserPrefs.TOKEN, body).enqueue(
            StringCodeCallback(listener)
        )
    }

    fun publishPost(
        context: Activity,
        body: RequestBody,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("发表中...")
        // Uses the same StringCodeCallback as updateProfile, so both report results the same way.
        createApi().submitGameEvaluate(ApiPaths.GAME_EVALUATE, UserPrefs.TOKEN, body)
            .enqueue(StringCodeCallback(listener))
    }

    fun resetPassword(
        context: Activity,
        body: RequestBody,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("修改中...")
        // The body comes from the caller. The token is still sent, and the result goes to
        // StringCodeNotifyCallback.
        createApi().resetPassword(ApiPaths.RESET, UserPrefs.TOKEN, body).enqueue(
            StringCodeNotifyCallback(listener)
        )
    }

    fun setDistrictRemind(
        context: Activity,
        districtId: Int,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // districtId picks which district reminder to set. The result is handled by
        // StringCodeToastCallback.
        createApi().setDistrictRemind(ApiPaths.REMIND, UserPrefs.TOKEN, districtId)
            .enqueue(StringCodeToastCallback(listener))
    }

    fun uploadImage(
        context: Activity, uri: Uri,
        listener: Code<UploadImageBean>.() -> Unit
    ) {
        // Unlike the other methods, this queues no request directly. It launches its work in a new
        // RxLifeScope.
        RxLifeScope().launch({
            this.uploadImage(context, uri, listener)
        })
    }

    fun applyRebate(
        context: Activity,
        accountId: Int,
        rebateId: Int,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("申请中...")
        // Both accountId and rebateId are sent, so the rebate is applied for that specific
        // account.
        createApi()
            .applyRebate(ApiPaths.REBATE_APPLY, UserPrefs.TOKEN, accountId, rebateId)
            .enqueue(StringCodeBranchCallback(listener))
    }

    fun login(body: RequestBody, listener: Code<UserBean>.() -> Unit) {
        // Sends no token, since this is the code-based login. The Code<UserBean> goes to
        // UserLoginCallback, and storing any returned token is outside this method.
        createApi().loginByCode(ApiPaths.MOBILE_LOGIN, body).enqueue(
            UserLoginCallback(listener)
        )
    }

    fun buyMember(context: Activity, body: RequestBody, listener: Code<String>.() -> Unit) {
        context.loadingStart("购买中...")
        // The caller builds the purchase body. The label reads "购买中..." (buying) during the
        // request.
        createApi().buyMember(ApiPaths.BUY_MEMBER, UserPrefs.TOKEN, body).enqueue(
            StringCodeMessageCallback(listener)
        )
    }

    /**
     * Like login, this sends no token. It calls the API's loginByPassword method on ApiPaths.LOGIN,
     * and UserTokenCallback handles the result.
     */
    fun loginByPassword(body: RequestBody, listener: Code<UserBean>.() -> Unit) {
        createApi().loginByPassword(ApiPaths.LOGIN, body).enqueue(UserTokenCallback(listener))
    }

    /**
     * cancelCollectGame and collectGame both call updateGameCollect with the current gid, on
     * ApiPaths.CANCEL_COLLECT and ApiPaths.COLLECT_GAME respectively.
     */
    fun cancelCollectGame(listener: Code<String>.() -> Unit) {
        createApi().updateGameCollect(ApiPaths.CANCEL_COLLECT, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(StringCodeNoLogCallback(listener))
    }

    fun submitRealName(context: Activity, body: RequestBody, listener: Code<Boolean>.() -> Unit) {
        context.loadingStart("提交中...")
        // The result arrives as Code<Boolean> through BooleanCodeCallback, not as a string
        // message.
        createApi().submitRealName(ApiPaths.REAL_NAME, UserPrefs.TOKEN, body).enqueue(
            BooleanCodeCallback(listener)
        )
    }

    fun queryOrderStatus(orderNumber: String, listener: Code<Boolean>.() -> Unit) {
        // Shows no indicator. orderNumber is sent to confirmOrder on ApiPaths.ORDER_STATUS.
        createApi()
            .confirmOrder(ApiPaths.ORDER_STATUS, UserPrefs.TOKEN, orderNumber)
            .enqueue(BooleanCodeSilentCallback(listener))
    }

    fun verifyLogin(listener: Code<Boolean>.() -> Unit) {
        // Sends only the stored token. The Boolean answer goes to BooleanCodeNoToastCallback.
        createApi()
            .verifyLogin(ApiPaths.VERIFY_LOGIN, UserPrefs.TOKEN)
            .enqueue(BooleanCodeNoToastCallback(listener))
    }

    fun collectGame(listener: Code<String>.() -> Unit) {
        // Uses StringCodeQuietCallback, while cancelCollectGame uses StringCodeNoLogCallback, so
        // the two results are handled by different callbacks.
        createApi().updateGameCollect(ApiPaths.COLLECT_GAME, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(StringCodeQuietCallback(listener))
    }

    fun submitReceiveTime(
        context: Activity, receiverTime: String,
        listener: Code<String>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // receiverTime is passed as a String to receiveMemberReward unchanged.
        createApi()
            .receiveMemberReward(ApiPaths.MEMBER_RECEIVE, UserPrefs.TOKEN, receiverTime).enqueue(
                StringCodeLoadingCallback(listener)
            )
    }

    fun getCommentDetail(
        context: Activity, comId: String,
        listener: Code<UserCommentContentBean>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // comId is a String id for the comment whose full content is fetched.
        createApi().getCommentContent(ApiPaths.EVALUATE_DETAILS, UserPrefs.TOKEN, comId)
            .enqueue(UserCommentCallback(listener))
    }

    fun getVipSignList(context: Activity, listener: CodeList<VipSignBeanItem>.() -> Unit) {
        context.loadingStart("加载中...")
        // The sign-in list comes back as a CodeList of VipSignBeanItem after the indicator starts.
        createApi().getVipSignList(ApiPaths.MEMBER_RECEIVE_LIST, UserPrefs.TOKEN)
            .enqueue(VipSignListCallback(listener))
    }

    fun getAccountList(listener: CodeList<AccountListBeanItem>.() -> Unit) {
        // Lists accounts from ApiPaths.PLATFORM_ACCOUNT_LIST with the token. No game id is sent.
        createApi()
            .getAccountList(ApiPaths.PLATFORM_ACCOUNT_LIST, UserPrefs.TOKEN)
            .enqueue(AccountListCallback(listener))
    }

    fun sendSmsCode(phone: String, listener: Code<Boolean>.() -> Unit) {
        // Sends only the phone number, with no token, so it can be used before login. The method
        // shows no indicator itself.
        createApi().sendSmsCode(ApiPaths.SEND_CODE, phone).enqueue(BooleanCodeLoadingCallback(listener))
    }

    fun getAccountInfo(
        appType: Int, channel: String,
        listener: Code<AccountListBeanItem>.() -> Unit
    ) {
        // Sends appType, channel and the current UserPrefs.GID. The result is a single
        // AccountListBeanItem, not a list.
        createApi()
            .getAccountDetail(
                ApiPaths.FREE_PURCHASE_ACCOUNT,
                UserPrefs.TOKEN, appType, channel, UserPrefs.GID
            )
            .enqueue(AccountItemCallback(listener))
    }

    fun getActivityList(page: Int, listener: Code<GameActivityBean>.() -> Unit) {
        // Sends both UserPrefs.GID and page, so the activities are paged for the current game.
        createApi()
            .getGameActivities(ApiPaths.GAME_ACTIVITIES, UserPrefs.TOKEN, UserPrefs.GID, page)
            .enqueue(GameActivityCallback(listener))
    }

    fun getCommentList(context: Activity, page: Int, listener: Code<GameCommentBean>.() -> Unit) {
        // Works like getActivityList: it sends UserPrefs.GID with page and shows no indicator.
        createApi()
            .getGameComments(ApiPaths.EVALUATE_LIST, UserPrefs.TOKEN, UserPrefs.GID, page)
            .enqueue(GameCommentCallback(listener))
    }

    fun getGameDetail(context: Activity, listener: Code<GameDetailBean>.() -> Unit) {
        context.loadingStart("加载中...")
        // The detail is always for UserPrefs.GID, so that value must be set before the detail
        // screen calls this.
        createApi().getGameDetail(ApiPaths.GAME_DETAILS, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(GameDetailCallback(listener))
    }

    fun getHotGames(listener: CodeList<GameHotBeanItem>.() -> Unit) {
        // Hot games are read with the token only and arrive as a CodeList.
        createApi().getHotGames(ApiPaths.HOT_GAMES, UserPrefs.TOKEN).enqueue(
            GameHotCallback(listener)
        )
    }

    fun getLeftGames(listener: CodeList<GameLeftBeanItem>.() -> Unit) {
        // Reads the categories from ApiPaths.CLASSIFY_LIST. The ids in this list serve as
        // gameClassifyId in getGameListByClassify.
        createApi().getLeftMenu(ApiPaths.CLASSIFY_LIST, UserPrefs.TOKEN).enqueue(
            GameLeftListCallback(listener)
        )
    }

    fun getRebateList(listener: CodeList<GameRebateBeanItem>.() -> Unit) {
        // Sends UserPrefs.GID, so the rebates are only those of the current game.
        createApi().getGameRebates(ApiPaths.REBATE_LIST, UserPrefs.TOKEN, UserPrefs.GID)
            .enqueue(GameRebateListCallback(listener))
    }

    fun getGameListByClassify(
        context: Activity,
        gameClassifyId: Int,
        page: Int,
        listener: Code<GameRightBean>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // Same path as searchGames, but filters by gameClassifyId. The result goes to
        // GameRightToastCallback.
        createApi()
            .getGamesByClassify(ApiPaths.GAME_LIST, UserPrefs.TOKEN, gameClassifyId, page)
            .enqueue(GameRightToastCallback(listener))
    }

    fun redeemCode(codeId: Int, listener: Code<String>.() -> Unit) {
        // codeId names the gift bag to draw. The reply goes to CodeStringToastCallback.
        createApi()
            .drawGiftBag(ApiPaths.GIFT_BAG_DRAW, UserPrefs.TOKEN, codeId)
            .enqueue(CodeStringToastCallback(listener))
    }

    /**
     * page is forwarded to the request as-is, so paging works here.
     */
    fun getGifts(page: Int, listener: Code<GiftBean>.() -> Unit) {
        createApi()
            .getGiftBagList(ApiPaths.GIFT_BAG_LIST, UserPrefs.TOKEN, UserPrefs.GID, page)
            .enqueue(GiftCallback(listener))
    }

    fun getHomeDetail(recommendId: Int, listener: Code<HomeDetailBean>.() -> Unit) {
        // recommendId is forwarded unchanged to getRecommendDetail.
        createApi()
            .getRecommendDetail(ApiPaths.RECOMMEND_DETAILS, UserPrefs.TOKEN, recommendId)
            .enqueue(HomeDetailCallback(listener))
    }

    fun getHomeRecommend(homepageType: Int, listener: Code<HomeRecomBean>.() -> Unit) {
        // Shows no indicator. getHomeRecommendWithLoading sends the same request but uses a
        // different callback.
        createApi()
            .getHomeRecommend(ApiPaths.HOME_PAGE, UserPrefs.TOKEN, homepageType)
            .enqueue(HomeRecomCallback(listener))
    }

    fun getHomeRecommendWithLoading(
        context: Activity,
        homepageType: Int,
        listener: Code<HomeRecomBean>.() -> Unit
    ) {
        context.loadingStart("加载中...")
        // Identical request to getHomeRecommend. Only the indicator and HomeRecomQuietCallback
        // differ.
        createApi()
            .getHomeRecommend(ApiPaths.HOME_PAGE, UserPrefs.TOKEN, homepageType)
            .enqueue(HomeRecomQuietCallback(listener))
    }

    fun getHomeTopList(listener: CodeList<HomeTopBeanItem>.() -> Unit) {
        // The home page types come from ApiPaths.HOMEPAGE_TYPES. Their values are candidates for
        // homepageType in getHomeRecommend.
        createApi().getHomeTopList(ApiPaths.HOMEPAGE_TYPES, UserPrefs.TOKEN).enqueue(
            HomeTopListCallback(listener)
        )
    }

    fun getMyGifts(listener: Code<GiftBean>.() -> Unit) {
        // Shares GiftCallback with getGifts, but sends no game id or page.
        createApi().getGiftBag(ApiPaths.MY_GIFT_BAG, UserPrefs.TOKEN).enqueue(
            GiftCallback(listener)
        )
    }

    fun getMyVouchers(listener: Code<VoucherListBean>.() -> Unit) {
        // Shares VoucherListCallback with getVoucherList, but lists the user's received vouchers
        // and sends no game id.
        createApi().getMyVouchers(ApiPaths.RECEIVED_VOUCHER, UserPrefs.TOKEN)
            .enqueue(VoucherListCallback(listener))
    }
}
