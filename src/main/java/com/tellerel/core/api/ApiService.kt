/*
 * Declares the client's HTTP calls as a Retrofit interface, and Retrofit builds the implementation
 * at runtime. No @GET or @POST annotation here carries a path. Instead, every method takes the
 * address as its first @Url argument, and Retrofit resolves it against the base URL of its
 * Retrofit instance. Most methods also take a token that Retrofit sends unchanged as the
 * Authorization header. Each method returns an unstarted Call, which runs only when executed or
 * enqueued, can be run once (clone it to retry), and has its body decoded into the declared Code
 * or CodeList type by the configured converter.
 */
package com.tellerel.core.api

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
import com.tellerel.core.http.bean.UpdateAppBean
import com.tellerel.core.http.bean.UserBean
import com.tellerel.core.http.bean.UserCommentContentBean
import com.tellerel.core.http.bean.VipSignBeanItem
import com.tellerel.core.http.bean.VipTypeBeanItem
import com.tellerel.core.http.bean.VoucherListBean
import com.tellerel.core.http.bean.WelfCenterListBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * The token string is sent exactly as given. Any scheme prefix the server expects must already
     * be part of it.
     */
    @GET
    fun logout(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<String>>

    @GET
    fun removeAccount(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<String>>

    @GET
    fun getUserInfo(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<String>>

    /**
     * The caller builds the RequestBody, including its content type, and it is sent unchanged.
     * This interface encodes no fields into it.
     */
    @POST
    fun buyMember(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<String>>


    @POST
    fun resetPassword(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<String>>

    @GET
    fun receiveVoucher(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("voucherId") voucherId: String
    ): Call<Code<String>>

    @GET
    fun receiveMemberReward(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("receiverTime") receiverTime: String
    ): Call<Code<String>>

    @GET
    fun updateGameCollect(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<Code<String>>

    /**
     * An Int query value is written with toString, so districtId 7 goes out as districtId=7.
     */
    @GET
    fun setDistrictRemind(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("districtId") districtId: Int
    ): Call<Code<String>>

    @POST
    fun submitGameEvaluate(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<String>>

    /**
     * Only the annotation name reaches the server, so the codeId argument is sent under the query
     * key id.
     */
    @GET
    fun drawGiftBag(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("id") codeId: Int
    ): Call<Code<String>>

    @GET
    fun getHomeRecommend(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("homepageType") homepageType: Int
    ): Call<Code<HomeRecomBean>>

    @GET
    fun getRecommendDetail(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("recommendId") recommendId: Int
    ): Call<Code<HomeDetailBean>>

    @GET
    fun getGameDetail(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<Code<GameDetailBean>>

    @GET
    fun getRebateDetail(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("rebateId") rebateId: Int
    ): Call<Code<RebateDetailBean>>

    /**
     * loginByCode, loginByPassword, sendSmsCode, getPayTypes, checkAppUpdate and getLaunchConfig take
     * no Authorization parameter, so they can be called before a token exists.
     */
    @POST
    fun loginByCode(
        @Url url: String,
        @Body body: RequestBody
    ): Call<Code<UserBean>>

    @POST
    fun sendSmsCode(
        @Url url: String,
        @Query("phone") phone: String
    ): Call<Code<Boolean>>

    @POST
    fun loginByPassword(
        @Url url: String,
        @Body body: RequestBody
    ): Call<Code<UserBean>>

    /**
     * This is a POST with only a query parameter. As with sendSmsCode, evaluateId travels in the
     * URL and the body is empty.
     */
    @POST
    fun getCommentContent(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("evaluateId") evaluateId: String
    ): Call<Code<UserCommentContentBean>>

    /**
     * This method returns CodeList, while many others return Code. The response must fit the
     * wrapper type the method declares, or the converter fails.
     */
    @GET
    fun getLeftMenu(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<GameLeftBeanItem>>

    @GET
    fun getServerList(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<CodeList<ServerListBeanItem>>

    @GET
    fun getHotGames(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<GameHotBeanItem>>

    /**
     * Queries are added in parameter order, so a class id of 3 and page 1 give
     * gameClassifyId=3&page=1.
     */
    @GET
    fun getGamesByClassify(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameClassifyId") gameClassifyId: Int,
        @Query("page") page: Int
    ): Call<Code<GameRightBean>>

    @GET
    fun getPayTypes(
        @Url url: String
    ): Call<CodeList<PayTypeBeanItem>>

    @GET
    fun getNotifications(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<NotifyBeanItem>>

    @GET
    fun markNotifyRead(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("notifyId") notifyId: Int
    ): Call<Code<String>>

    @POST
    fun createPayOrder(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<PayOrderBean>>

    @POST
    fun editUser(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<String>>

    @POST
    fun submitRealName(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Call<Code<Boolean>>

    /**
     * The order number is carried in the query, and the body is empty. Compare createPayOrder,
     * which sends a body built by the caller.
     */
    @POST
    fun confirmOrder(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("orderNumber") orderNumber: String
    ): Call<Code<Boolean>>

    @POST
    fun checkBuyAccount(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<Code<Boolean>>

    /**
     * The Kotlin name taskStage is local to this method. The value is sent under the query key
     * taskType.
     */
    @GET
    fun getNewTasks(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("taskType") taskStage: Int
    ): Call<Code<NewTaskBean>>

    @GET
    fun receiveTaskReward(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("taskId") taskId: Int
    ): Call<Code<String>>

    @GET
    fun getVipTypes(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<VipTypeBeanItem>>

    @GET
    fun getGiftBag(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<GiftBean>>

    @GET
    fun getMyVouchers(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<VoucherListBean>>

    @GET
    fun getAccountList(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<AccountListBeanItem>>

    @GET
    fun getSmallAccounts(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<SmallAccountBeanItem>>

    @GET
    fun getGameSmallAccounts(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<CodeList<SmallAccountBeanItem>>

    @GET
    fun getAccountDetail(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("appType") appType: Int,
        @Query("channel") channel: String,
        @Query("gameId") gameId: String
    ): Call<Code<AccountListBeanItem>>

    @GET
    fun getGameVouchers(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<Code<VoucherListBean>>

    @GET
    fun getGameRebates(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String
    ): Call<CodeList<GameRebateBeanItem>>

    /**
     * Both ids are Ints and are sent in declared order. Swapped arguments at a call site still
     * compile but send the wrong ids.
     */
    @GET
    fun applyRebate(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("accountId") accountId: Int,
        @Query("rebateId") rebateId: Int
    ): Call<Code<String>>

    /**
     * version is an Int query, so the caller must pass a numeric version, not a dotted name such
     * as 1.2.0.
     */
    @GET
    fun checkAppUpdate(
        @Url url: String,
        @Query("installType") installType: Int,
        @Query("appType") appType: Int,
        @Query("version") version: Int
    ): Call<Code<UpdateAppBean>>

    @GET
    fun getWelfareCenter(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<WelfCenterListBean>>

    @GET
    fun getSystemSwitch(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("appType") appType: Int,
        @Query("channel") channel: String
    ): Call<Code<SystemSwitchBean>>

    @GET
    fun getHomeTopList(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<HomeTopBeanItem>>

    /**
     * This method pages by the page query. It is declared as POST, but every argument travels in
     * the URL, so the body is empty.
     */
    @POST
    fun getGameComments(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String,
        @Query("page") page: Int
    ): Call<Code<GameCommentBean>>

    /**
     * The token is the only input besides the URL, so the Boolean result depends on the header
     * alone.
     */
    @GET
    fun verifyLogin(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<Boolean>>

    @GET
    fun getVipSignList(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<CodeList<VipSignBeanItem>>

    @GET
    fun getGameActivities(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String,
        @Query("page") page: Int
    ): Call<Code<GameActivityBean>>

    @GET
    fun getPointMall(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<PointMallBean>>

    @GET
    fun getGameRights(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Code<GameRightBean>>

    @GET
    fun getGiftBagList(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameId") gameId: String,
        @Query("page") page: Int
    ): Call<Code<GiftBean>>

    @GET
    fun getLaunchConfig(
        @Url url: String
    ): Call<Code<LaunchBean>>

    /**
     * Retrofit percent-escapes gameName, so spaces or non-ASCII characters in a search term are
     * encoded and do not break the query.
     */
    @GET
    fun searchGames(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("gameName") gameName: String,
        @Query("page") page: Int
    ): Call<Code<GameRightBean>>

}
