package com.tellerel.core.game2

import android.app.Activity
import android.net.Uri

import com.tellerel.core.api.ApiHelper
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.dialog.LoadingDialog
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
import com.tellerel.core.http.bean.UpdaImg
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
 * Every call here runs asynchronously through enqueue and returns at once, so each result reaches
 * the caller only through the listener handed to a callback object. Methods that take an Activity
 * show a loading dialog before the request goes out; dismissing it is left to the callback that
 * receives the response.
 */
object RequestRepository {

    fun getNewTask(context: Activity, taskType: Int, listener: (Code<NewTaskBean>) -> Unit) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getNewTasks(ApiPaths.taskListPath, UserPrefs.token, taskType)
            .enqueue(NewTaskCallback(listener))
    }

    fun getNotifyList(listener: (CodeList<NotifyBeanItem>) -> Unit) {
        ApiHelper.createApi().getNotifications(ApiPaths.notifyListPath, UserPrefs.token).enqueue(
            NotifyListCallback(listener)
        )
    }

    /**
     * The payment-type list is fetched without a token, so it does not depend on being logged in.
     */
    fun getPayTypeList(listener: (CodeList<PayTypeBeanItem>) -> Unit) {
        ApiHelper.createApi().getPayTypes(ApiPaths.paymentSwitchPath)
            .enqueue(PayTypeListCallback(listener))
    }

    fun getPointMall(context: Activity, listener: (Code<PointMallBean>) -> Unit) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getPointMall(ApiPaths.voucherShoppingPath, UserPrefs.token)
            .enqueue(PointMallCallback(listener))
    }

    fun getRebateDetail(
        context: Activity,
        rebaId: Int,
        listener: (Code<RebateDetailBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi()
            .getRebateDetail(ApiPaths.rebateEvaluatePath, UserPrefs.token, rebaId)
            .enqueue(
                RebateDetailCallback(listener)
            )
    }

    /**
     * The game comes from UserPrefs.gid rather than a parameter, so UserPrefs must hold the game
     * currently in view before this is called. The same holds for every other request here that
     * sends UserPrefs.gid.
     */
    fun getServerList(listener: (CodeList<ServerListBeanItem>) -> Unit) {
        ApiHelper.createApi()
            .getServerList(ApiPaths.notStartListPath, UserPrefs.token, UserPrefs.gid)
            .enqueue(ServerListCallback(listener))
    }

    /**
     * This and getSmallAccountOptions hit the same accountListPath. This version also sends
     * UserPrefs.gid, which limits the list to the current game; the other sends only the token.
     */
    fun getSmallAccountList(
        context: Activity,
        listener: (CodeList<SmallAccountBeanItem>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getGameSmallAccounts(
            ApiPaths.accountListPath,
            UserPrefs.token, UserPrefs.gid
        )
            .enqueue(SmallAccountListCallback(listener))
    }

    fun getSmallAccountOptions(
        context: Activity,
        listener: (CodeList<SmallAccountBeanItem>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getSmallAccounts(ApiPaths.accountListPath, UserPrefs.token).enqueue(
            SmallAccountListLoadingCallback(listener)
        )
    }

    fun getSystemSwitch(
        appType: Int, channel: String,
        listener: (Code<SystemSwitchBean>) -> Unit
    ) {
        ApiHelper.createApi()
            .getSystemSwitch(ApiPaths.systemSwitchPath, UserPrefs.token, appType, channel).enqueue(
                SystemSwitchCallback(listener)
            )
    }

    /**
     * The loading dialog shown here is expected to be dismissed by StringCodeLoadingRawCallback
     * whether the call succeeds or fails; otherwise the dialog stays on screen.
     */
    fun claimTaskReward(context: Activity, taskId: Int, listener: (Code<String>) -> Unit) {
        LoadingDialog.showLoading(context, "领取中...")
        ApiHelper.createApi()
            .receiveTaskReward(ApiPaths.taskReceivedPath, UserPrefs.token, taskId).enqueue(
                StringCodeLoadingRawCallback(listener)
            )
    }

    fun getGameRightInfo(listener: (Code<GameRightBean>) -> Unit) {
        ApiHelper.createApi().getGameRights(ApiPaths.gameRightInfoPath, UserPrefs.token).enqueue(
            GameRightCallback(listener)
        )
    }

    /**
     * The listener receives a bare UserInfo rather than a Code wrapper, so the callback must
     * unwrap or map the response before calling it.
     */
    fun getUserInfo(listener: (UserInfo) -> Unit) {
        ApiHelper.createApi().getNotStartList(ApiPaths.userPath, UserPrefs.token).enqueue(
            UserInfoCallback(listener)
        )
    }

    /**
     * This uses the same API method as getGameRightInfo but a different path, gameRightsPath, and
     * hands the result to a different callback.
     */
    fun getGameRightByUser(listener: (Code<GameRightBean>) -> Unit) {
        ApiHelper.createApi().getGameRights(ApiPaths.gameRightsPath, UserPrefs.token)
            .enqueue(GameRightSilentCallback(listener))
    }

    fun getVipTypeList(context: Activity, listener: (CodeList<VipTypeBeanItem>) -> Unit) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getVipTypes(ApiPaths.memberListPath, UserPrefs.token)
            .enqueue(VipTypeListCallback(listener))
    }

    fun exchangeVoucher(voucherId: String, listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().receiveVoucher(ApiPaths.voucherDrawPath, UserPrefs.token, voucherId)
            .enqueue(CodeStringCallback(listener))
    }

    /**
     * This method takes gid as an explicit argument instead of reading UserPrefs.gid, so the
     * voucher list can be for a game other than the stored one.
     */
    fun getVoucherList(
        context: Activity, gid: String,
        listener: (Code<VoucherListBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getGameVouchers(ApiPaths.voucherListPath, UserPrefs.token, gid)
            .enqueue(VoucherListCallback(listener))
    }

    fun getWelfareCenter(listener: (Code<WelfCenterListBean>) -> Unit) {
        ApiHelper.createApi().getWelfareCenter(ApiPaths.welfareCenterPath, UserPrefs.token)
            .enqueue(WelfCenterCallback(listener))
    }

    fun checkGameStatus(listener: (Code<Boolean>) -> Unit) {
        ApiHelper.createApi()
            .getGameStatus(ApiPaths.gameStatusPath, UserPrefs.token, UserPrefs.gid)
            .enqueue(GameStatusCallback(listener))
    }

    /**
     * The launch config request sends neither token nor parameters, so it works on a fresh install
     * before login. The listener receives a bare LaunchBean with no Code wrapper.
     */
    fun getLaunchInfo(listener: (LaunchBean) -> Unit) {
        ApiHelper.createApi().getLaunchConfig(ApiPaths.helloPagePath).enqueue(LaunchCallback(listener))
    }

    fun getDynamicText(listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().getUserStatus(ApiPaths.removeAccountPath, UserPrefs.token)
            .enqueue(CodeStringInvokeCallback(listener))
    }

    fun getContentText(listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().getAppConfig(ApiPaths.logoutPath, UserPrefs.token).enqueue(CodeStringDispatchCallback(listener))
    }

    fun deleteNotify(notifyId: Int, listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().markNotifyRead(ApiPaths.notifyReadPath, UserPrefs.token, notifyId)
            .enqueue(CodeStringLogCallback(listener))
    }

    fun searchGames(
        context: Activity,
        gameName: String,
        page: Int,
        listener: (Code<GameRightBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "搜索中...")
        ApiHelper.createApi()
            .searchGames(ApiPaths.gameListPath, UserPrefs.token, gameName, page)
            .enqueue(GameRightLogCallback(listener))
    }

    /**
     * The body is passed through untouched, so the caller must build the full order payload. The
     * loading text tells the user a payment page is about to open.
     */
    fun createPayOrder(
        context: Activity, body: RequestBody,
        listener: (Code<PayOrderBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "跳转支付页面...")
        ApiHelper.createApi().createPayOrder(ApiPaths.generOrderPath, UserPrefs.token, body)
            .enqueue(PayOrderCallback(listener))
    }

    /**
     * The update check sends no token, so it can run before anyone is logged in. version is an Int
     * and goes to the server as-is for comparison.
     */
    fun checkUpdate(
        installType: Int,
        appType: Int,
        version: Int,
        listener: (Code<UpdateAppBean>) -> Unit
    ) {
        ApiHelper.createApi().checkAppUpdate(ApiPaths.versionPath, installType, appType, version)
            .enqueue(UpdateAppCallback(listener))
    }

    fun updateProfile(
        context: Activity, body: RequestBody,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "修改中...")
        ApiHelper.createApi().submitPayment(ApiPaths.userEditPath, UserPrefs.token, body).enqueue(
            UpdateProfileCallback(listener)
        )
    }

    fun publishPost(
        context: Activity,
        body: RequestBody,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "发表中...")
        ApiHelper.createApi().uploadImage(ApiPaths.gameEvaluatePath, UserPrefs.token, body)
            .enqueue(StringCodeCallback(listener))
    }

    fun updateSettings(
        context: Activity,
        body: RequestBody,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "修改中...")
        ApiHelper.createApi().removeAccount(ApiPaths.resetPath, UserPrefs.token, body).enqueue(
            StringCodeNotifyCallback(listener)
        )
    }

    fun getDistrictInfo(
        context: Activity,
        districtId: Int,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getDistrictRemind(ApiPaths.remindPath, UserPrefs.token, districtId)
            .enqueue(StringCodeToastCallback(listener))
    }

    fun uploadImage(
        context: Activity, uri: Uri,
        listener: (Code<UpdaImg>) -> Unit
    ) {
        // The upload runs in a new RxLifeScope that is created here and not tied to any lifecycle
        // owner, so it is not cancelled when the Activity goes away. No loading dialog is shown at
        // this point.
        RxLifeScope().launch(
            UploadImageCoroutine(context, uri, listener)
        )
    }

    fun applyRebate(
        context: Activity,
        accountId: Int,
        rebateId: Int,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "申请中...")
        ApiHelper.createApi()
            .applyRebate(ApiPaths.rebateApplyPath, UserPrefs.token, accountId, rebateId)
            .enqueue(StringCodeBranchCallback(listener))
    }

    /**
     * Login sends no token, because the user has no session yet. The UserBean in the response is
     * handled by UserLoginCallback.
     */
    fun login(body: RequestBody, listener: (Code<UserBean>) -> Unit) {
        ApiHelper.createApi().loginByCode(ApiPaths.mobileLoginPath, body).enqueue(
            UserLoginCallback(listener)
        )
    }

    fun buyItem(context: Activity, body: RequestBody, listener: (Code<String>) -> Unit) {
        LoadingDialog.showLoading(context, "购买中...")
        ApiHelper.createApi().resetPassword(ApiPaths.buyMemberPath, UserPrefs.token, body).enqueue(
            StringCodeMessageCallback(listener)
        )
    }

    /**
     * Like login, this sends no token. It calls the API's login method on loginPath, and
     * UserTokenCallback handles the result.
     */
    fun register(body: RequestBody, listener: (Code<UserBean>) -> Unit) {
        ApiHelper.createApi().login(ApiPaths.loginPath, body).enqueue(UserTokenCallback(listener))
    }

    /**
     * getNoticeText and getAppNotice both call getGameInfo with the current gid, on
     * cancelCollectPath and collectGamePath respectively.
     */
    fun getNoticeText(listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().getGameInfo(ApiPaths.cancelCollectPath, UserPrefs.token, UserPrefs.gid)
            .enqueue(StringCodeNoLogCallback(listener))
    }

    fun submitForm(context: Activity, body: RequestBody, listener: (Code<Boolean>) -> Unit) {
        LoadingDialog.showLoading(context, "提交中...")
        ApiHelper.createApi().setPaymentEnabled(ApiPaths.realNamePath, UserPrefs.token, body).enqueue(
            BooleanCodeCallback(listener)
        )
    }

    /**
     * There is no loading dialog here, so this can be polled repeatedly without stacking dialogs.
     */
    fun queryOrderStatus(orderNumber: String, listener: (Code<Boolean>) -> Unit) {
        ApiHelper.createApi()
            .confirmOrder(ApiPaths.orderStatusPath, UserPrefs.token, orderNumber)
            .enqueue(BooleanCodeSilentCallback(listener))
    }

    fun checkBindStatus(listener: (Code<Boolean>) -> Unit) {
        // This line reads the token and throws the value away. The request below reads it again on
        // its own, so removing this line changes nothing unless reading the token has side
        // effects.
        UserPrefs.token
        ApiHelper.createApi()
            .getSignStatus(ApiPaths.verifyLoginPath, UserPrefs.token)
            .enqueue(BooleanCodeCallback2(listener))
    }

    fun getAppNotice(listener: (Code<String>) -> Unit) {
        ApiHelper.createApi().getGameInfo(ApiPaths.collectGamePath, UserPrefs.token, UserPrefs.gid)
            .enqueue(StringCodeCallback2(listener))
    }

    /**
     * receiverTime is sent as a plain String with no parsing, so its format must match what the
     * server expects.
     */
    fun submitReceiveTime(
        context: Activity, receiverTime: String,
        listener: (Code<String>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi()
            .getReceivedRecords(ApiPaths.memberReceivePath, UserPrefs.token, receiverTime).enqueue(
                StringCodeLoadingCallback(listener)
            )
    }

    fun getCommentDetail(
        context: Activity, comId: String,
        listener: (Code<UserCommentContentBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getCommentContent(ApiPaths.evaluateDetailsPath, UserPrefs.token, comId)
            .enqueue(UserCommentCallback(listener))
    }

    fun getVipSignList(context: Activity, listener: (CodeList<VipSignBeanItem>) -> Unit) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getVipSignList(ApiPaths.memberReceiveListPath, UserPrefs.token)
            .enqueue(VipSignListCallback(listener))
    }

    fun getAccountList(listener: (CodeList<AccountListBeanItem>) -> Unit) {
        // As in checkBindStatus, the token is read here and discarded, and the request reads it a
        // second time.
        UserPrefs.token
        ApiHelper.createApi()
            .getAccountList(ApiPaths.platformAccountListPath, UserPrefs.token)
            .enqueue(AccountListCallback(listener))
    }

    /**
     * Sending an SMS code needs only the phone number and no session token. No loading dialog is
     * shown even though the callback's name mentions loading.
     */
    fun sendSmsCode(phone: String, listener: (Code<Boolean>) -> Unit) {
        ApiHelper.createApi().sendSmsCode(ApiPaths.sendCodePath, phone).enqueue(BooleanCodeLoadingCallback(listener))
    }

    fun getAccountInfo(
        appType: Int, channel: String,
        listener: (Code<AccountListBeanItem>) -> Unit
    ) {
        ApiHelper.createApi()
            .getAccountDetail(
                ApiPaths.freePurchaseAccountPath,
                UserPrefs.token, appType, channel, UserPrefs.gid
            )
            .enqueue(AccountItemCallback(listener))
    }

    /**
     * The page argument is accepted but never used, so every call fetches the first page of
     * activities. A caller that pages forward gets the same first page again.
     */
    fun getActivityList(page: Int, listener: (Code<GameActivityBean>) -> Unit) {
        // page is not passed on; the request always sends 1
        ApiHelper.createApi()
            .getGameActivities(ApiPaths.gameActivitiesPath, UserPrefs.token, UserPrefs.gid, 1)
            .enqueue(GameActivityCallback(listener))
    }

    /**
     * The context parameter is never used, and no loading dialog is shown; only page is forwarded.
     */
    fun getCommentList(context: Activity, page: Int, listener: (Code<GameCommentBean>) -> Unit) {
        ApiHelper.createApi()
            .getGameComments(ApiPaths.evaluateListPath, UserPrefs.token, UserPrefs.gid, page)
            .enqueue(GameCommentCallback(listener))
    }

    fun getGameDetail(context: Activity, listener: (Code<GameDetailBean>) -> Unit) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi().getGameDetail(ApiPaths.gameDetailsPath, UserPrefs.token, UserPrefs.gid)
            .enqueue(GameDetailCallback(listener))
    }

    fun getHotGames(listener: (CodeList<GameHotBeanItem>) -> Unit) {
        ApiHelper.createApi().getHotGames(ApiPaths.hotGamesPath, UserPrefs.token).enqueue(
            GameHotCallback(listener)
        )
    }

    fun getLeftGames(listener: (CodeList<GameLeftBeanItem>) -> Unit) {
        ApiHelper.createApi().getLeftMenu(ApiPaths.classifyListPath, UserPrefs.token).enqueue(
            GameLeftListCallback(listener)
        )
    }

    fun getRebateList(listener: (CodeList<GameRebateBeanItem>) -> Unit) {
        ApiHelper.createApi().getGameRebates(ApiPaths.rebateListPath, UserPrefs.token, UserPrefs.gid)
            .enqueue(GameRebateListCallback(listener))
    }

    fun getGameListByClassify(
        context: Activity,
        gameClassifyId: Int,
        page: Int,
        listener: (Code<GameRightBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        // The string made here is discarded. The request below sends gameClassifyId as an Int.
        gameClassifyId.toString()
        ApiHelper.createApi()
            .getGamesByClassify(ApiPaths.gameListPath, UserPrefs.token, gameClassifyId, page)
            .enqueue(GameRightCallback2(listener))
    }

    fun redeemCode(codeId: Int, listener: (Code<String>) -> Unit) {
        ApiHelper.createApi()
            .collectGameById(ApiPaths.giftBagDrawPath, UserPrefs.token, codeId)
            .enqueue(CodeStringToastCallback(listener))
    }

    /**
     * page is forwarded to the request as-is, so paging works here, unlike getActivityList.
     */
    fun getGifts(page: Int, listener: (Code<GiftBean>) -> Unit) {
        ApiHelper.createApi()
            .getGiftBagList(ApiPaths.giftBagListPath, UserPrefs.token, UserPrefs.gid, page)
            .enqueue(GiftCallback(listener))
    }

    fun getHomeDetail(recommendId: Int, listener: (Code<HomeDetailBean>) -> Unit) {
        ApiHelper.createApi()
            .getRecommendDetail(ApiPaths.recommendDetailsPath, UserPrefs.token, recommendId)
            .enqueue(HomeDetailCallback(listener))
    }

    /**
     * This and getHomeRecommendWithLoading send the same request. The only differences are the
     * loading dialog and the callback that handles the response.
     */
    fun getHomeRecommend(homepageType: Int, listener: (Code<HomeRecomBean>) -> Unit) {
        ApiHelper.createApi()
            .getHomeRecommend(ApiPaths.homePagePath, UserPrefs.token, homepageType)
            .enqueue(HomeRecomCallback(listener))
    }

    fun getHomeRecommendWithLoading(
        context: Activity,
        homepageType: Int,
        listener: (Code<HomeRecomBean>) -> Unit
    ) {
        LoadingDialog.showLoading(context, "加载中...")
        ApiHelper.createApi()
            .getHomeRecommend(ApiPaths.homePagePath, UserPrefs.token, homepageType)
            .enqueue(HomeRecomQuietCallback(listener))
    }

    fun getHomeTopList(listener: (CodeList<HomeTopBeanItem>) -> Unit) {
        ApiHelper.createApi().getHomeTopList(ApiPaths.homepageTypesPath, UserPrefs.token).enqueue(
            HomeTopListCallback(listener)
        )
    }

    fun getGiftList(listener: (Code<GiftBean>) -> Unit) {
        ApiHelper.createApi().getGiftBag(ApiPaths.myGiftBagPath, UserPrefs.token).enqueue(
            GiftListCallback(listener)
        )
    }

    fun getVoucherListAll(listener: (Code<VoucherListBean>) -> Unit) {
        ApiHelper.createApi().getMyVouchers(ApiPaths.receivedVoucherPath, UserPrefs.token)
            .enqueue(VoucherListAllCallback(listener))
    }
}
