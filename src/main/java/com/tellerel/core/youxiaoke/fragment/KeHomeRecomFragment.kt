/*
 * Builds a home recommendation screen from a HomeRecomBean: a banner pager, a horizontal strip of
 * type entries with a scroll indicator, and a vertical list of recommendation sections. loadData
 * fills the banners, typeBeans and gameRecommends fields either from cached JSON in UserPrefs or
 * from RequestRepository.getHomeRecommend. It then builds the section list, the type strip and the
 * banner, in that order. Pull-to-refresh asks the repository again, pushes the reply into the
 * adapters built by the first load and rebuilds the banner. HomeListAdapter picks a nested adapter
 * for each section type, and those nested adapters bind game rows that open game detail on click.
 */
package com.tellerel.core.youxiaoke.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.activities.HomeDetailActivity
import com.tellerel.core.activities.MonthVipActivity
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.VoucherActivity
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.adapter.RecomBannerAdapter
import com.tellerel.core.banner.BannerViewHolder
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.http.bean.Banner
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameRecommend
import com.tellerel.core.http.bean.HomeRecomBean
import com.tellerel.core.http.bean.TypeBeans
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.HIndicator
import com.tellerel.core.utils.ImageLoadUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.core.utils.MyRecyclerView
import com.tellerel.core.utils.ScrollSpeedLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zhpan.bannerview.BannerViewPager

/**
 * The adapters and lists exist only after loadData has built them; until then the refresh listener
 * falls back to a full load.
 */
class KeHomeRecomFragment : BaseFragment() {
    /**
     * Assigned in the same block as homeListAdapter, so the refresh guard that checks
     * homeListAdapter covers this lateinit field too; without that guard, a refresh before the
     * first load would throw here.
     */
    private lateinit var homeTypeAdapter: HomeTypeAdapter
    /**
     * Whether this is initialized is what the refresh listener tests to tell whether the first
     * load has finished.
     */
    private lateinit var homeListAdapter: HomeListAdapter
    lateinit var context: Activity
    var recomBean: HomeRecomBean?=null
    /**
     * Filled only by loadData; a refresh hands new sections straight to homeListAdapter without
     * writing this field.
     */
    var gameRecommends: ArrayList<GameRecommend> = arrayListOf()
    /**
     * Read by setupBanner and by banner clicks; the refresh callback replaces it before rebuilding
     * the banner.
     */
    var banners: ArrayList<Banner> = arrayListOf()
    /**
     * Filled only by loadData and used both to build homeTypeAdapter and as the scroll target in
     * setupRecyclerViews.
     */
    var typeBeans: ArrayList<TypeBeans> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Kept in a field because the banner clicks and the layout managers built once data arrives
        // use it as an Activity later. It is set only once the view is created.
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_home_recom, container, false)

    }


    /**
     * Looks up the pager, ties its auto-play to the fragment lifecycle and creates its pages from
     * the current banners list. Pages turn every 5000 ms, and the page margin and reveal width are
     * each 10 dp, converted by IntentUtils.dp. It runs once per load and again on each refresh, so
     * whatever banners holds at that moment decides the pages.
     */
    private fun setupBanner() {
        val banner: BannerViewPager<Banner, BannerViewHolder> =
            requireView().findViewById(R.id.banner)
        // 绑定生命周期
        banner.setLifecycleRegistry(lifecycle)
            .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {

                override fun onPageClick(position: Int) {
                    // The index comes from the banners field, which a refresh reassigns and hands
                    // to the pager again.
                    AccountUtils.openGameDetail(context, banners[position].gameId)

                }

            })
            .setAdapter(RecomBannerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(3)
            .setInterval(5000)
            .setPageMargin(IntentUtils.dp(this, 10))
            .setRevealWidth(IntentUtils.dp(this, 10))
            .setIndicatorMargin(0, 0, 110, 70)
            .setPageStyle(8).create(banners)
    }


    /**
     * loadData runs before the refresh listener is attached. With cached JSON the views are built
     * right here; otherwise they are built only when the request replies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()
        requireView().findViewById<SmartRefreshLayout>(R.id.root)
            .setOnRefreshListener(object : OnRefreshListener {
                // On pull-to-refresh, the list and type adapters get the new data and the banner is
                // rebuilt with the new banners. Before the first load has built the adapters, a
                // refresh loads the page as the first load does.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull can arrive before the first network reply has built the adapters, and
                    // touching the lateinit adapters then would throw. So the spinner is stopped
                    // and a full load is started instead.
                    if (!this@KeHomeRecomFragment::homeListAdapter.isInitialized) {
                        refreshLayout.finishRefresh()
                        return loadData()
                    }
                    //监听下拉刷新事件
                    RequestRepository.getHomeRecommend(1) {
                        // The reply may come after the view is destroyed, when requireView would
                        // throw, so it is dropped then.
                        if (view == null) return@getHomeRecommend
                        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()
                        homeListAdapter.setList(data.gameRecommends)
                        // banners must be reassigned before setupBanner, which reads the field,
                        // and banner clicks index into the same list.
                        banners = data.banners
                        setupBanner()
                        homeTypeAdapter.setList(data.typeBeans)
                    }

                }
            })

    }

    /**
     * Gives the type strip its layout manager, adapter and indicator, and plays a short peek: a
     * smooth scroll toward the end, then back to position 0 when the one-second timer finishes. It
     * must run after typeBeans is set, and it is where homeTypeAdapter is first created.
     */
    private fun setupRecyclerViews() {
        // Initialize LinearLayoutManager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Setup RecyclerView
        requireView().findViewById<MyRecyclerView>(R.id.rvList).layoutManager = layoutManager
        // Setup the slide effect


        requireView().findViewById<MyRecyclerView>(R.id.rvList).apply {
            // Replaces the plain LinearLayoutManager set just above; the
            // ScrollSpeedLinearLayoutManager is the one that stays and carries out the smooth
            // scrolls below.
            this.layoutManager = object : ScrollSpeedLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {}
            requireView().findViewById<MyRecyclerView>(R.id.rvList).smoothScrollToPosition(typeBeans.size)
            // With both times at 1000 ms the timer finishes after about one second, and onTick
            // does nothing.
            object : CountDownTimer(1000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                }

                // onFinish reads view?. rather than requireView, so if the view is gone by the
                // time the timer ends, the scroll is skipped instead of throwing.
                override fun onFinish() {
                    // 倒计时结束时触发的操作
                    view?.findViewById<MyRecyclerView>(R.id.rvList)?.smoothScrollToPosition(0)
                }
            }.start()
            homeTypeAdapter = HomeTypeAdapter(R.layout.item_home_type, typeBeans)
            adapter = homeTypeAdapter
            // The indicator follows the scroll position of the same rvList that received the
            // adapter.
            requireView().findViewById<HIndicator>(R.id.hIndicator).bindRecyclerView(requireView().findViewById<MyRecyclerView>(R.id.rvList))

        }

    }

    /**
     * Fills the three data fields and builds the views in a fixed order: the vertical section list
     * first, then the type strip, then the banner. When UserPrefs.HomeRecomBeanJson is null or
     * empty, it requests the data and builds in the callback. Otherwise it parses the cached JSON
     * with Gson and builds at once without any request, so new data then arrives only through
     * pull-to-refresh.
     */
    private fun loadData() {
        if(UserPrefs.HomeRecomBeanJson.isNullOrEmpty()){
            RequestRepository.getHomeRecommend(1) {
                // Same check as in the refresh callback: a reply that arrives after the view is
                // gone is ignored.
                if (view == null) return@getHomeRecommend
                gameRecommends = data.gameRecommends
                banners = data.banners
                typeBeans = data.typeBeans
                requireView().findViewById<RecyclerView>(R.id.homeRv).layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Assigning this field is what later lets the refresh listener skip the full load.
                homeListAdapter = HomeListAdapter(gameRecommends)
                requireView().findViewById<RecyclerView>(R.id.homeRv).adapter = homeListAdapter
                // Setup sliding RecyclerViews
                setupRecyclerViews()
                setupBanner()
            }

        }else{
            // Parse the cached home data
            val homeRecomBean = com.google.gson.Gson().fromJson(
                UserPrefs.HomeRecomBeanJson,
                HomeRecomBean::class.java
            )
            gameRecommends = homeRecomBean.gameRecommends
            banners = homeRecomBean.banners
            typeBeans = homeRecomBean.typeBeans

            requireView().findViewById<RecyclerView>(R.id.homeRv).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            homeListAdapter = HomeListAdapter(gameRecommends)
            requireView().findViewById<RecyclerView>(R.id.homeRv).adapter = homeListAdapter
            // Setup sliding RecyclerViews
            setupRecyclerViews()
            setupBanner()
        }
    }

    /**
     * Section list adapter: each GameRecommend's item type chooses the layout, with types 1 to 4
     * sharing item_good_game and type 5 using item_recom_picture.
     */
    private inner class HomeListAdapter(beans: ArrayList<GameRecommend>) :
        BaseMultiItemQuickAdapter<GameRecommend, BaseViewHolder>(
            beans
        ) {
        init {
            addItemType(1, R.layout.item_good_game)
            addItemType(2, R.layout.item_good_game)
            addItemType(3, R.layout.item_good_game)
            addItemType(4, R.layout.item_good_game)
            addItemType(5, R.layout.item_recom_picture)
        }

        /**
         * Sections 1 to 4 fill the shared goodRv with a new layout manager and adapter on every
         * bind, so a recycled holder never keeps another section's games. Type 1 lays games out in
         * a three-column grid; for example, seven games give rows of 3, 3 and 1. Types 2 to 4
         * stack games vertically with the video, picture and ranked row adapters.
         */
        override fun convert(holder: BaseViewHolder, item: GameRecommend) {
            when (holder.itemViewType) {
                1 -> {
                    val adapter = GoodGameChildAdapter(R.layout.item_good_game_child, item.games)
                    val rv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    rv.layoutManager = GridLayoutManager(context, 3)
                    rv.adapter = adapter
                }

                2 -> {

                    val rv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    rv.adapter =
                        VideoGameAdapter(R.layout.item_video_game_child, item.games)
                }

                3 -> {
                    val adapter =
                        PictureGameAdapter(R.layout.item_picture_game, item.games)
                    val rv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    rv.adapter = adapter
                }

                4 -> {
                    val rv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    rv.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    val adapter =
                        GameListAdapter(R.layout.item_game_list, item.games)
                    rv.adapter = adapter
                }

                5 -> {
                    holder.setText(R.id.title, item.gameRecommendName)
                    // Only the first entry of recommendImgs is shown, so a type 5 section needs at
                    // least one image; an empty list throws IndexOutOfBoundsException here.
                    Glide.with(context)
                        .load(item.recommendImgs[0].recommendImg)
                        .into(holder.getView<ImageView>(R.id.gameThumbnail))

                    // Opens the section's detail screen, passing its gameRecommend value as
                    // recommendId and its name as title.
                    holder.itemView.setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View?) {
                            IntentUtils.startActivity(
                                context,
                                HomeDetailActivity::class.java,
                                "recommendId" to item.gameRecommend,
                                "title" to item.gameRecommendName
                            )
                        }

                    })

                }
            }
        }

    }

    /**
     * Binds the horizontal type entries. It is not an inner class, so it sees none of the
     * fragment's fields, and item.type alone picks the target screen on click.
     */
    class HomeTypeAdapter(layoutResId: Int, beans: ArrayList<TypeBeans>) :
        BaseQuickAdapter<TypeBeans, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: TypeBeans) {
            holder.setText(R.id.top_name, item.name)
            ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.top_icon), item.icon)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Types 2, 3, 4 and 5 open the month VIP, voucher, points mall and share
                    // screens when the user is logged in, and otherwise send the user to phone
                    // login; any other type does nothing.
                    when (item.type) {
                        5 -> {

                            if (AccountUtils.isLogin()) {
                                IntentUtils.startActivity(context, ShareActivity::class.java)
                            } else {
                                IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                            }
                        }

                        4 -> {

                            if (AccountUtils.isLogin()) {
                                IntentUtils.startActivity(context, PointsMallActivity::class.java)
                            } else {
                                IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                            }
                        }

                        3 -> {

                            if (AccountUtils.isLogin()) {
                                IntentUtils.startActivity(context, VoucherActivity::class.java)
                            } else {
                                IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                            }
                        }

                        2 -> {
                            if (AccountUtils.isLogin()) {
                                IntentUtils.startActivity(context, MonthVipActivity::class.java)
                            } else {
                                IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Grid cell for type 1 sections; the genre line joins the two genre names with a middle dot,
     * for example "A·B".
     */
    class GoodGameChildAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            Glide.with(context).load(item.gameIcon)
                .into(holder.getView<ImageView>(R.id.gameIcon))

            holder.setText(R.id.gameName, item.gameName)
            holder.setText(R.id.gameType, item.genreNameFirst + "·" + item.genreNameSencord)
        }
    }

    /**
     * Row for type 2 sections, with abstract, score, genre, labels and an optional video player.
     */
    class VideoGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            holder.setText(R.id.gameAbstract, item.gameAbstract)

            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            holder.setText(R.id.tvGameType, item.genreNameFirst + " " + item.genreNameSencord)

            Glide.with(context)
                .load(item.gameIcon)
                .into(holder.getView<ImageView>(R.id.icon_img))
            val rv = holder.getView<RecyclerView>(R.id.bqRv)

            // The layout manager is reset on every bind, and the label adapter below is either
            // replaced or cleared, so a recycled holder never keeps the labels of the row it
            // showed before.
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // When the labels are null or empty, the row gets no label adapter.
            if (!item.gameLabels.isNullOrEmpty()) {
                rv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else rv.adapter = null

            // Visibility is set on every bind because holders are recycled; a row without
            // gameVideo hides the player even if the holder's previous row showed one.
            holder.getView<JzvdStdVolume>(R.id.jzvideo).setVisibility(
                if (item.gameVideo.isNullOrEmpty()) View.GONE else View.VISIBLE)
            // The !! throws NullPointerException when MyApplication.getProxy returns null, and
            // this runs on every bind, even for rows with no video.
            val proxyCacheServer = MyApplication.getProxy(context)!!
            // The video source and thumbnail are set only when gameVideo is present; otherwise the
            // player is hidden.
            if (!item.gameVideo.isNullOrEmpty()) {
                // The player gets the URL the proxy returns for gameVideo, not gameVideo itself,
                // and its poster is loaded from thumbnail as a bitmap.
                val proxyUrl = proxyCacheServer.getProxyUrl(item.gameVideo)
                holder.getView<JzvdStdVolume>(R.id.jzvideo).setUp(
                    proxyUrl, "", 0
                )
                Glide.with(context).asBitmap().load(item.thumbnail)
                    .into(holder.getView<JzvdStdVolume>(R.id.jzvideo).posterImageView)
                holder.getView<JzvdStdVolume>(R.id.jzvideo).widthRatio = 16
                holder.getView<JzvdStdVolume>(R.id.jzvideo).heightRatio = 9
            }
            // Only the row at layout position 0 shows the gameVideo block; with three games, rows
            // 1 and 2 have it hidden. Both branches set visibility because a recycled holder keeps
            // its last value.
            if (holder.layoutPosition != 0) {
                holder.getView<View>(R.id.gameVideo).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.gameVideo).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Row for type 3 sections; it matches the video row but shows a thumbnail image where that row
     * has the player.
     */
    class PictureGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {

        private fun brightenColor(rgb: Int): Int {
            val alpha = 150 // 设置透明度

            val red = (Color.red(rgb) * 10).coerceAtMost(255)
            val green = (Color.green(rgb) * 10).coerceAtMost(255)
            val blue = (Color.blue(rgb) * 10).coerceAtMost(255)

            return Color.argb(alpha, red, green, blue)
        }

        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            holder.setText(R.id.gameAbstract, item.gameAbstract)

            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            holder.setText(R.id.tvGameType, item.genreNameFirst + " " + item.genreNameSencord)
            Glide.with(context)
                .load(item.gameIcon)
                .into(holder.getView<ImageView>(R.id.icon_img))

            Glide.with(context)
                .load(item.thumbnail)
                .into(holder.getView<ImageView>(R.id.gameThumbnail))

            val rv = holder.getView<RecyclerView>(R.id.bqRv)
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (!item.gameLabels.isNullOrEmpty()) {
                rv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else rv.adapter = null
            // As in the video row, only position 0 shows the thumbnail; with four games, rows 1 to
            // 3 hide it.
            if (holder.layoutPosition != 0) {
                holder.getView<View>(R.id.gameThumbnail).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.gameThumbnail).visibility = View.VISIBLE
            }
        }

    }


    /**
     * Ranked row for type 4 sections, which adds the game abbreviation and a rank corner badge to
     * the usual row fields.
     */
    class GameListAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            holder.setText(R.id.gameAbstract, item.gameAbstract)
            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            holder.setText(R.id.tvGameType, item.genreNameFirst + " " + item.genreNameSencord)
            holder.setText(R.id.gameAbbreviation, item.gameAbbreviation)
            Glide.with(context)
                .load(item.gameIcon)
                .into(holder.getView<ImageView>(R.id.icon_img))
            val rv = holder.getView<RecyclerView>(R.id.bqRv)
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (!item.gameLabels.isNullOrEmpty()) {
                rv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else rv.adapter = null
            // The badge cycles through five corner images by layoutPosition % 5: position 0 gets
            // the first and 4 the fifth, position 5 starts over with the first, and 7 gets the
            // third.
            when (holder.layoutPosition % 5) {
                0 -> {
                    Glide.with(context)
                        .load(R.drawable.icon_rank_first_corner)
                        .into(holder.getView<ImageView>(R.id.numImg))
                }

                1 -> {
                    Glide.with(context)
                        .load(R.drawable.icon_rank_second_corner)
                        .into(holder.getView<ImageView>(R.id.numImg))
                }

                2 -> {
                    Glide.with(context)
                        .load(R.drawable.icon_rank_third_corner)
                        .into(holder.getView<ImageView>(R.id.numImg))
                }

                3 -> {
                    Glide.with(context)
                        .load(R.drawable.icon_rank_fourth_corner)
                        .into(holder.getView<ImageView>(R.id.numImg))
                }

                4 -> {
                    Glide.with(context)
                        .load(R.drawable.icon_rank_fifth_corner)
                        .into(holder.getView<ImageView>(R.id.numImg))
                }
            }
        }
    }
}
