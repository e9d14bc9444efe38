/*
 * Shows a home recommendation screen made of a vertical list of recommendation sections, a
 * horizontal category strip with an indicator, and a banner carousel. On view creation, initData
 * takes its data from the JSON string cached in UserPrefs. If that string is null or empty, it
 * fetches the data with RequestRepository.getHomeRecommend instead. Both paths build
 * HomeListAdapter and then call initLists and initBanner. Pull-to-refresh calls loadData, which
 * falls back to initData until the list adapter exists and otherwise pushes fresh lists into the
 * existing adapters. Each section's view type picks a nested adapter (grid, video, picture or
 * ranked list) or a single image card.
 */
package com.tellerel.core.fragments.v3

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
import com.tellerel.core.binding.FragmentHomeRecomBinding
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.http.bean.Banner
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameRecommend
import com.tellerel.core.http.bean.HomeRecomBean
import com.tellerel.core.http.bean.TypeBeans
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.core.utils.ScrollSpeedLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zhpan.bannerview.BannerViewPager
import com.danikula.videocache.HttpProxyCacheServer
import java.util.ArrayList
import kotlin.math.min

/**
 * Needs an Int "homepageType" argument. requireArguments throws when the fragment has no
 * arguments, and Bundle.getInt reads a missing key as 0.
 */
class HomeRecomFragment : BaseFragment() {

    /**
     * Set in onCreateView before the binding is inflated. Any use before onCreateView throws an
     * uninitialized-property error.
     */
    lateinit var context: Activity
    private lateinit var binding: FragmentHomeRecomBinding
    var recomBean:HomeRecomBean? = null

    //游戏列表
    var gameRecommends = arrayListOf<GameRecommend>()
    /**
     * The banner click handler indexes this list when the click happens, not when the banner is
     * built. So reassigning it in loadData changes which game a page opens.
     */
    var banners = arrayListOf<Banner>()
    /**
     * The category list shown in rvList. initLists scrolls by its size.
     */
    var typeBeans = arrayListOf<TypeBeans>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        context = requireActivity()
        binding = FragmentHomeRecomBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData runs before the refresh listener is attached. binding.root is the refresh layout,
     * so it both receives the listener and has its spinner stopped with finishRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        binding.root.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

                loadData()
            }
        })
    }

    /**
     * Chooses between two sources, and both end with the same wiring. The list gets a vertical
     * LinearLayoutManager and a new HomeListAdapter, and then initLists and initBanner run in that
     * order.
     */
    private fun initData() {

        // A non-empty cached JSON string always wins, and no request is made on that path. Only a
        // null or empty string triggers the network fetch.
        if (UserPrefs.HomeRecomBeanJson.isNullOrEmpty()){
            RequestRepository.getHomeRecommend(requireArguments().getInt("homepageType")) {
                // The response can arrive after the fragment's view is gone. Returning here skips
                // touching the binding and the adapter fields in that case.
                if (view == null) return@getHomeRecommend
                gameRecommends = data.gameRecommends
                banners = data.banners
                typeBeans = data.typeBeans

                binding.homeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                homeListAdapter = HomeListAdapter(gameRecommends)
                binding.homeRv.adapter = homeListAdapter

                //设置栏目
                initLists()

                //设置轮播图片
                initBanner()
            }
        }else{


            // Parses the cached string with Gson. A string that is not valid JSON for
            // HomeRecomBean makes fromJson throw, and nothing in this method catches it.
            val bean = com.google.gson.Gson().fromJson<HomeRecomBean>(
                UserPrefs.HomeRecomBeanJson,
                HomeRecomBean::class.java
            )

            gameRecommends = bean.gameRecommends
            banners = bean.banners
            typeBeans = bean.typeBeans

            binding.homeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is handed the gameRecommends list object itself, not a copy made here.
            homeListAdapter = HomeListAdapter(gameRecommends)
            binding.homeRv.adapter = homeListAdapter

            //设置栏目
            initLists()

            //设置轮播图片
            initBanner()
        }

    }

    // Both adapters are assigned only inside initData's paths; a refresh before then runs initData.
    private lateinit var homeListAdapter: HomeListAdapter
    private lateinit var homeTypeAdapter: TypeAdapter
    private fun initLists() {


        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Replaces the LinearLayoutManager assigned just above. This
        // ScrollSpeedLinearLayoutManager subclass is the one rvList keeps.
        binding.rvList.layoutManager = object : ScrollSpeedLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {

        }

        // Scrolls toward position typeBeans.size. The timer below then scrolls back to position 0.
        // The timer has a total of 1000 ms and a 1000 ms interval, onTick does nothing, so the
        // return scroll in onFinish happens about one second after start.
        binding.rvList.smoothScrollToPosition(typeBeans.size)
        object : CountDownTimer(1000,1000){
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.rvList.smoothScrollToPosition(0)
            }

        }.start()
        // The adapter wraps the fragment's typeBeans list. loadData later replaces its contents
        // through setList.
        homeTypeAdapter = TypeAdapter(R.layout.item_home_type, typeBeans)
        binding.rvList.adapter = homeTypeAdapter

        // Links the indicator to rvList so it follows the strip's scrolling.
        binding.indicator.bindRecyclerView(binding.rvList)

    }

    /**
     * Builds the carousel from the current banners field. The !! throws if binding.banner is null.
     * setLifecycleRegistry ties the carousel to the fragment's lifecycle. A page click opens
     * banners[it].gameId, where it is the clicked page index; for example, a click on page 2 opens
     * the third banner's game. Pages advance every 5000 ms. Page margin and reveal width are each
     * 10 dp converted through IntentUtils.dp. loadData calls this again to rebuild the carousel
     * with new data.
     */
    private fun initBanner() {
        (binding.banner as BannerViewPager<Banner, BannerViewHolder>?)!!
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { AccountUtils.openGame(context, banners[it].gameId) }
            .setAdapter(RecomBannerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(3)
            .setInterval(5000)
            .setPageMargin(IntentUtils.dp(this, 10))
            .setRevealWidth(IntentUtils.dp(this, 10))
            .setIndicatorMargin(0, 0, 110, 70)
            .setPageStyle(8)
            .create(banners)
    }


    // Refresh swaps the data of the list and category adapters in place and rebuilds the banner
    // with the new banners, which clicks read at click time.
    private fun loadData() {
        // homeListAdapter is assigned only when initData's chosen path has finished. If a refresh
        // arrives before that (for example, while the first network request is still pending), the
        // spinner is stopped and initData is simply run again.
        if (!::homeListAdapter.isInitialized) {
            binding.root.finishRefresh()
            return initData()
        }

            RequestRepository.getHomeRecommend(requireArguments().getInt("homepageType")) {
                if (view == null) return@getHomeRecommend

                // The spinner stops only when a response arrives and the view still exists.
                binding.root.finishRefresh()

                // Replaces the list adapter's data in place. Only banners is reassigned among the
                // fragment fields. gameRecommends and typeBeans keep pointing at their earlier
                // lists while the adapters show the new ones.
                homeListAdapter.setList(data.gameRecommends)

                banners = data.banners
                initBanner()

                homeTypeAdapter.setList(data.typeBeans)
            }


    }

    /**
     * A nested, non-inner class, so it cannot reach the fragment. The context it uses resolves to
     * the adapter's own member, not the fragment's field.
     */
    class TypeAdapter(layoutResId: Int, beans: ArrayList<TypeBeans>) :
        BaseQuickAdapter<TypeBeans, BaseViewHolder>(layoutResId, beans) {

        /**
         * Types 2 to 5 each open their own screen when AccountUtils reports a logged-in user.
         * Otherwise they open PhoneLoginActivity. Any other type value does nothing.
         */
        private fun handleTypeClick(item: TypeBeans) {
            when (item.type) {
                //  2. 月会员
                //  3. 代金券
                //  4. 积分商城
                //  5. 好友推荐
                2 -> {
                    if (AccountUtils.isLoggedIn()) {
                        IntentUtils.startActivity(context, MonthVipActivity::class.java)
                    } else IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                }

                3 -> {
                    if (AccountUtils.isLoggedIn()) {
                        IntentUtils.startActivity(context, VoucherActivity::class.java)
                    } else IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                }

                4 -> {
                    if (AccountUtils.isLoggedIn()) {
                        IntentUtils.startActivity(
                            context,
                            PointsMallActivity::class.java
                        )
                    } else IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                }

                5 -> {
                    if (AccountUtils.isLoggedIn()) {
                        IntentUtils.startActivity(
                            context,
                            ShareActivity::class.java
                        )
                    } else IntentUtils.startActivity(context, PhoneLoginActivity::class.java)
                }
            }
        }

         override fun convert(holder: BaseViewHolder, item: TypeBeans) {
            holder.setText(R.id.top_name, item.name)
            com.tellerel.core.utils.ImageLoadUtils.load(holder.getView<ImageView>(R.id.top_icon), item.icon)
            // The listener is set again on every bind, so a recycled row always reacts to the item
            // it currently shows.
            holder.itemView.setOnClickListener { handleTypeClick(item) }
        }
    }

    /**
     * Inner, but the adapter's own context member still takes precedence over the fragment's field
     * inside it. The layout is chosen by each item's type value. Types 1 to 4 share item_good_game
     * and differ only in the nested adapter that convert installs. Type 5 uses item_recom_picture.
     */
    private inner class HomeListAdapter(beans: ArrayList<GameRecommend>) :
        BaseMultiItemQuickAdapter<GameRecommend, BaseViewHolder>(beans) {
        init {
            addItemType(1, R.layout.item_good_game)
            addItemType(2, R.layout.item_good_game)
            addItemType(3, R.layout.item_good_game)
            addItemType(4, R.layout.item_good_game)
            addItemType(5, R.layout.item_recom_picture)
        }

        /**
         * Each bind creates a new layout manager and child adapter for goodRv. A recycled row
         * therefore never keeps the previous section's games. Type 1 is a 3-column grid, while
         * types 2, 3 and 4 are vertical lists.
         */
        override fun convert(holder: BaseViewHolder, item: GameRecommend) {
            when (holder.itemViewType){
                1->{
                    val goodRv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    goodRv.layoutManager = GridLayoutManager(context,3)
                    goodRv.adapter = GoodGameChildAdapter(R.layout.item_good_game_child, item.games)
                }
                2->{
                    val goodRv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    goodRv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
                    goodRv.adapter = VideoGameAdapter(R.layout.item_video_game_child, item.games)
                }
                3->{
                    val goodRv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    goodRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    goodRv.adapter = PictureGameAdapter(R.layout.item_picture_game, item.games)
                }
                4->{
                    val goodRv = holder.getView<RecyclerView>(R.id.goodRv)
                    holder.setText(R.id.title, item.gameRecommendName)
                    goodRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    goodRv.adapter = GameListAdapter(R.layout.item_game_list, item.games)
                }
                5->{
                    holder.setText(R.id.title, item.gameRecommendName)
                    // Reads only the first entry of recommendImgs. An empty list makes index 0
                    // throw.
                    Glide.with(context).load(item.recommendImgs[0].recommendImg).into(
                        holder.getView<ImageView>(R.id.gameThumbnail)
                    )

                    holder.itemView.setOnClickListener(object : SafeClickListener(){
                        override fun onSafeClick(v: View?) {
                            // Passes the section's gameRecommend and gameRecommendName as the
                            // "recommendId" and "title" extras.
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

    //商品视频
    class VideoGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(
            layoutResId, beans
        ) {
        /**
         * Binds one game row with a video player. A click opens the game's detail page by item.id
         * through AccountUtils.
         */
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })


            holder.setText(R.id.gameAbstract,item.gameAbstract)
            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            // Joins the two genre names with a space. For example, "Action" and "RPG" become
            // "Action RPG".
            holder.setText(R.id.tvGameType, "${item.genreNameFirst} ${item.genreNameSencord}")

            Glide.with(context).load(item.gameIcon).into(
                holder.getView<ImageView>(R.id.icon_img)
            )

            val bqRv = holder.getView<RecyclerView>(R.id.bqRv)
            bqRv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            // Labels get an adapter only when the list is non-null and non-empty; otherwise none.
            if (item.gameLabels != null&&!item.gameLabels.isEmpty()){
                bqRv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else bqRv.adapter = null
            // The player view is hidden when gameVideo is null or empty, and shown otherwise. It
            // is set on every bind, so a recycled row with a video becomes visible again.
            holder.getView<JzvdStdVolume>(R.id.jzvideo).visibility =
                if (item.gameVideo.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The !! throws if MyApplication.getProxy returns null.
            val proxy: HttpProxyCacheServer = MyApplication.getProxy(context)!!
            // A video source and thumbnail are set only when gameVideo is non-empty; the player
            // view shows only then.
            if (item.gameVideo != null && item.gameVideo.isNotEmpty()) {
                // getProxyUrl turns the remote video address into one served through the local
                // caching proxy. Repeated playback can then be read from the cache.
                val url = proxy.getProxyUrl(item.gameVideo)
                holder.getView<JzvdStdVolume>(R.id.jzvideo).setUp(url,"",0)
                Glide.with(context).asBitmap().load(item.thumbnail).into(
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).posterImageView)
                // Sets the player's width and height ratio to 16:9.
                holder.getView<JzvdStdVolume>(R.id.jzvideo).widthRatio = 16
                holder.getView<JzvdStdVolume>(R.id.jzvideo).heightRatio = 9

            }



                when {
                    // Only the row at layout position 0 shows the gameVideo view. Both cases are
                    // assigned explicitly, so a recycled holder that was at position 0 is hidden
                    // again at any other position.
                    holder.layoutPosition != 0
                    -> holder.getView<View>(R.id.gameVideo).visibility = View.GONE
                }
                when {holder.layoutPosition == 0
                    -> holder.getView<View>(R.id.gameVideo).visibility = View.VISIBLE }


        }
    }



    //图片
    class PictureGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(
            layoutResId, beans
        ) {
        private fun toTranslucentColor(rgb: Int) = Color.argb(
            150,
            min(255f, (rgb shr 16 and 0xff) * 10f).toInt(),
            min(255f, (rgb shr 8 and 0xff) * 10f).toInt(),
            min(255f, (rgb and 0xff) * 10f).toInt()
        )
        /**
         * Binds the same texts, icon, labels and click action as the video row. It shows a static
         * thumbnail instead of a player.
         */
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            holder.setText(R.id.gameAbstract,item.gameAbstract)
            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            holder.setText(R.id.tvGameType, "${item.genreNameFirst} ${item.genreNameSencord}")

            Glide.with(context).load(item.gameIcon).into(
                holder.getView<ImageView>(R.id.icon_img)
            )

            Glide.with(context).load(item.thumbnail)
                .into(holder.getView<ImageView>(R.id.gameThumbnail))


            val bqRv = holder.getView<RecyclerView>(R.id.bqRv)
            bqRv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            // As in the video row, a null or empty gameLabels list leaves bqRv with no adapter, so
            // no stale labels remain on a recycled row.
            if (item.gameLabels != null&&!item.gameLabels.isEmpty()){
                bqRv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else bqRv.adapter = null


            // The thumbnail is visible only on the row at layout position 0. Every other position
            // hides it, and both cases are set explicitly for recycled holders.
            when {
                holder.layoutPosition != 0
                -> holder.getView<View>(R.id.gameThumbnail).visibility = View.GONE
            }
            when {holder.layoutPosition == 0
                -> holder.getView<View>(R.id.gameThumbnail).visibility = View.VISIBLE }

        }
    }


    //列表
    class GameListAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(
            layoutResId, beans
        ) {

        /**
         * Binds a ranked game row. Unlike the other rows, it also shows gameAbbreviation.
         */
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })

            holder.setText(R.id.gameAbstract,item.gameAbstract)
            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            holder.setText(R.id.tvGameType, "${item.genreNameFirst} ${item.genreNameSencord}")
            holder.setText(R.id.gameAbbreviation, item.gameAbbreviation)

            Glide.with(context).load(item.gameIcon).into(
                holder.getView<ImageView>(R.id.icon_img)
            )
            val bqRv = holder.getView<RecyclerView>(R.id.bqRv)
            bqRv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            if (item.gameLabels != null&&!item.gameLabels.isEmpty()){
                bqRv.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else bqRv.adapter = null

            // Picks one of five corner badges from the row position modulo 5, so the badges repeat
            // every five rows. For example, position 0 shows the first badge, position 4 the
            // fifth, and position 7 (7 % 5 = 2) the third.
            when (holder.layoutPosition % 5) {
                0 -> {Glide.with(context).load(R.drawable.icon_rank_first_corner)
                    .into(holder.getView<ImageView>(R.id.numImg))
                }
                1 -> {
                    Glide.with(context).load(R.drawable.icon_rank_second_corner)
                    .into(holder.getView<ImageView>(R.id.numImg))
                }
                2 -> {
                    Glide.with(context).load(R.drawable.icon_rank_third_corner)
                    .into(holder.getView<ImageView>(R.id.numImg))
                }
                3 -> {
                    Glide.with(context).load(R.drawable.icon_rank_fourth_corner)
                    .into(holder.getView<ImageView>(R.id.numImg))
                }
                4 -> {
                    Glide.with(context).load(R.drawable.icon_rank_fifth_corner)
                    .into(holder.getView<ImageView>(R.id.numImg))
                }
            }

        }
    }

    class GoodGameChildAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(
            layoutResId, beans
        ) {
        /**
         * Binds one grid cell: icon, name, genres and a click that opens the game detail by id.
         */
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.itemView.setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View?) {
                    AccountUtils.openGameDetail(context, item.id)
                }
            })
            Glide.with(context).load(item.gameIcon).into(
                holder.getView<ImageView>(R.id.gameIcon)
            )
            holder.setText(R.id.gameName,item.gameName)
            // Joins the genres with a middle dot. For example, "Action" and "RPG" become
            // "Action·RPG".
            holder.setText(R.id.gameType,item.genreNameFirst + "·" + item.genreNameSencord)

        }
    }

    /**
     * Only calls super. The binding and context fields stay assigned after the view is gone, which
     * is why the network callbacks check view for null first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
