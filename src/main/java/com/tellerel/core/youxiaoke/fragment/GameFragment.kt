/*
 * Shows a two-pane game catalogue: a left list of categories from RequestRepository.getLeftGames
 * and a right list of games for the selected category, with pull-to-refresh and paged load-more on
 * the refresh layout at binding.root. onViewCreated starts loadLeftList, which highlights a
 * category and loads the first one through loadVideoList. Tapping row 0 calls loadVideoList again,
 * while any other row calls loadList, so only loadVideoList builds rows with inline video players
 * and attaches the autoplay scroll listener. Both loaders rebuild GameRightListAdapter from each
 * first page, reset currentPage and totalPage from the response and re-register the refresh and
 * load-more listeners. Playback is paused and released in onPause.
 */
package com.tellerel.core.youxiaoke.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gushenge.atools.utils.StatusBarUtils
import com.gushenge.core.ToastUtils
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentGameBinding
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.download.DownloadAllActivity
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameLeftBeanItem
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.core.utils.JzvdVolume.VideoVolumeUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.tellerel.core.utils.startActivity
import org.jetbrains.annotations.Nullable

class GameFragment : BaseFragment() {

    lateinit var context: Activity
    private lateinit var binding: FragmentGameBinding

    /**
     * Id of the category currently shown. The pull-to-refresh listeners reload this id, not the id
     * their loader was called with.
     */
    var selectedGameTypeId = 0
    /**
     * Index of the category painted as selected when the left list first loads. Taps do not change
     * it, and the first load always fetches data[0].
     */
    var selectedIndex = 0
    /**
     * Next page to request, set to the response page plus one. Example: page 1 with totalPage 3
     * gives 2. After page 3 arrives it is 4, which fails currentPage <= totalPage, so the next
     * pull shows a toast instead of sending a request.
     */
    var currentPage = 1
    var totalPage = 1
    /**
     * Replaced on every first-page load. Load-more callbacks and the scroll listener always use
     * whichever instance is current when they run.
     */
    lateinit var gameRightListAdapter: GameRightListAdapter

    /**
     * Loads a category with the video-capable adapter (isPlay true). Each call rebinds the refresh
     * listener, layout manager, scroll listener and load-more listener, so the latest call wins.
     */
    private fun loadVideoList(gameTypeId: Int, page: Int) {
        binding.root.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadVideoList(selectedGameTypeId, 1)
            }
        })
        // Everything below runs in the request callback, where data is the returned page.
        // finishRefresh comes first so the refresh header stops whether the load came from a pull
        // or a category tap.
        RequestRepository.getGameListByClassify(context, gameTypeId, page) {
            binding.root.finishRefresh()
            // Kept in a local so the scroll listener reads visible positions from the same manager
            // the list uses.
            val layoutManager = LinearLayoutManager(context)
            // Each load replaces the scroll listener of the previous one. It reads the current
            // gameRightListAdapter field.
            requireView().findViewById<RecyclerView>(R.id.rightRv).apply {
                setLayoutManager(layoutManager)
                // 视频滚动
                attachScrollListener(layoutManager)
            }
            gameRightListAdapter = GameRightListAdapter(
                R.layout.item_game_right_list_chosen,
                data.list,
                true
            )
            requireView().findViewById<RecyclerView>(R.id.rightRv).setAdapter(gameRightListAdapter)
            gameRightListAdapter.animationEnable = true
            gameRightListAdapter.setEmptyView(R.layout.sort_empty)
            currentPage = data.page + 1
            totalPage = data.totalPage
            // The listener captures gameTypeId from this call, so further pages come from the
            // category loaded here.
            binding.root
                .setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // More pages get appended to the existing adapter rather than replacing
                        // it. finishLoadMore is called on both branches so the footer never stays
                        // spinning.
                        if (currentPage <= totalPage) {
                            RequestRepository.getGameListByClassify(
                                context,
                                gameTypeId,
                                currentPage
                            ) {
                                currentPage = data.page + 1
                                totalPage = data.totalPage
                                gameRightListAdapter.addData(data.list)
                                binding.root
                                    .finishLoadMore()
                            }
                        } else {
                            ToastUtils.toast("没有更多了")
                            binding.root
                                .finishLoadMore()
                        }
                    }
                })
        }
    }

    /**
     * Same flow as loadVideoList but with isPlay false and a plain vertical manager. It attaches
     * no scroll listener of its own and removes the footer views of the new adapter.
     */
    private fun loadList(gameTypeId: Int, page: Int) {

        binding.root.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadList(selectedGameTypeId, 1)
            }
        })
        RequestRepository.getGameListByClassify(context, gameTypeId, page) {
            binding.root.finishRefresh()
            requireView().findViewById<RecyclerView>(R.id.rightRv).apply {
                setLayoutManager(
                    LinearLayoutManager(
                        this@GameFragment.context, LinearLayoutManager.VERTICAL, false
                    )
                )
            }
            gameRightListAdapter = GameRightListAdapter(
                R.layout.item_game_right_list_chosen,
                data.list, false
            )
            requireView().findViewById<RecyclerView>(R.id.rightRv).setAdapter(gameRightListAdapter)
            gameRightListAdapter.animationEnable = true
            gameRightListAdapter.setEmptyView(R.layout.sort_empty)
            gameRightListAdapter.removeAllFooterView()
            currentPage = data.page + 1
            totalPage = data.totalPage
            binding.root
                .setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        if (currentPage <= totalPage) {
                            RequestRepository.getGameListByClassify(
                                context,
                                gameTypeId,
                                currentPage
                            ) {
                                currentPage = data.page + 1
                                totalPage = data.totalPage
                                gameRightListAdapter.addData(data.list)
                                binding.root
                                    .finishLoadMore()
                            }
                        } else {
                            ToastUtils.toast("没有更多了")
                            binding.root
                                .finishLoadMore()
                        }
                    }
                })
        }
    }
    /**
     * Binds a category row: item.color becomes the background of R.id.view and item.bgcolor the
     * text colour. This is the pair that loadLeftList and resetItemColors set to mark the selected
     * row.
     */
    class ClassifyAdapter(
        layoutResId: Int,
        beans: ArrayList<GameLeftBeanItem>
    ) : BaseQuickAdapter<GameLeftBeanItem, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: GameLeftBeanItem) {
            holder.setText(R.id.text, item.classifyName)
            holder.setBackgroundColor(R.id.view, item.color)
            holder.setTextColor(R.id.text, item.bgcolor)
        }
    }

    class GameRightListAdapter(
        layoutResId: Int,
        beans: ArrayList<GameDetailBean>,
        isPlay: Boolean,
    ) : BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {
        /**
         * Read on every convert, so a change only affects rows bound afterwards.
         */
        var isPlay: Boolean = isPlay

        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            // Reset on every bind, so a recycled row opens the detail for its current item.id.
            holder.itemView.setOnClickListener {
                AccountUtils.openGameDetail(context, item.id)
            }
            holder.setText(R.id.game_name, item.gameName)
            holder.setText(R.id.desc, item.gameScore)
            // The first and second genre names joined by one space, e.g. "RPG" and "Card" give
            // "RPG Card".
            holder.setText(R.id.tvGameType, (item.genreNameFirst + " " + item.genreNameSencord))
            Glide.with(context).load(item.gameIcon).into(holder.getView<ImageView>(R.id.icon_img))
            holder.setText(R.id.gameAbbreviation, item.gameAbbreviation)
            // The layout manager is set on each bind, and below the adapter is either replaced or
            // cleared. This way a recycled holder never keeps the tags of the row it showed
            // before.
            holder.getView<RecyclerView>(R.id.bqRv).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            // A row with no labels gets no tag adapter.
            if (!item.gameLabels.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.bqRv).apply {
                    adapter = TagAdapter(R.layout.item_game_labels, item.gameLabels)
                }
            } else holder.getView<RecyclerView>(R.id.bqRv).adapter = null
            // Video mode: the player is shown or hidden per row, depending on whether gameVideo
            // has a value.
            if (isPlay) {
                holder.getView<JzvdStdVolume>(R.id.jzvideo).visibility =
                    if (item.gameVideo.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Fetched with !! on every bind in video mode, so MyApplication.getProxy must
                // return a server here or binding throws.
                val proxyCacheServer = MyApplication.getProxy(context)!!

                // A row without a video URL hides its player.
                if (!item.gameVideo.isNullOrEmpty()) {

                    // The player is given the URL that the proxy server returns for gameVideo, not
                    // gameVideo itself.
                    val proxyUrl = proxyCacheServer.getProxyUrl(item.gameVideo)

                    holder.getView<JzvdStdVolume>(R.id.jzvideo).setUp(proxyUrl, "", 0)
                    // The poster shown before playback is the thumbnail, loaded as a bitmap into
                    // the player's poster view.
                    Glide.with(context).asBitmap().load(item.thumbnail).into(holder.getView<JzvdStdVolume>(R.id.jzvideo).posterImageView)
                    // The player's width and height ratios are set to 16 and 9, in line with a 16:9 frame.
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).widthRatio = 16
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).heightRatio = 9
                }
            } else {
                // Non-video mode hides the player on every row regardless of gameVideo.
                holder.getView<JzvdStdVolume>(R.id.jzvideo).visibility = View.GONE
            }
        }
    }

    /**
     * One label string per cell, written into R.id.bq1.
     */
    class TagAdapter(
        layoutResId: Int,
        beans: ArrayList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.bq1, item)
        }
    }

    //添加item选中状态
    private fun loadLeftList() {
        // In the callback every category is first painted unselected, then the one at
        // selectedIndex is painted selected. At least one category is expected, since
        // data[selectedIndex] and data[0] are read.
        RequestRepository.getLeftGames() {
            for (item in data) {
                item.color = requireActivity().resources.getColor(R.color.white)
                item.bgcolor = requireActivity().resources.getColor(R.color.font_99)
            }
            // 初始化时默认选中项
            data[selectedIndex].color = requireActivity().resources.getColor(R.color.xiaoqibj)
            data[selectedIndex].bgcolor = requireActivity().resources.getColor(R.color.black)
            requireView().findViewById<RecyclerView>(R.id.leftRv).apply {
                layoutManager = LinearLayoutManager(
                    this@GameFragment.context, RecyclerView.VERTICAL, false)
            }
            val leftAdapter = ClassifyAdapter(
                R.layout.item_sort_left, data
            )

            requireView().findViewById<RecyclerView>(R.id.leftRv).adapter = leftAdapter
            // The initial load is always the first category, through loadVideoList.
            selectedGameTypeId = data[0].id
            loadVideoList(data[0].id, 1)
            leftAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Colours are changed in place on the list the adapter holds.
                    // notifyDataSetChanged is needed for the old and new selection to repaint.
                    resetItemColors(data)
                    data[position].color = requireActivity().resources.getColor(R.color.xiaoqibj)
                    data[position].bgcolor = requireActivity().resources.getColor(R.color.black)
                    leftAdapter.notifyDataSetChanged()
                    selectedGameTypeId = data[position].id
                    // Row 0 gets the video list and every other row the plain list.
                    if (position == 0) {
                        loadVideoList(data[0].id, 1)
                    } else {
                        loadList(data[position].id, 1)
                    }
                }
            })
        }
    }
    /**
     * Same painting as the first loop in loadLeftList; the tap handler calls it before marking the
     * new selection.
     */
    private fun resetItemColors(list: List<GameLeftBeanItem>) {
        for (item in list) {
            item.color = requireActivity().resources.getColor(R.color.white)
            item.bgcolor = requireActivity().resources.getColor(R.color.font_99)
        }
    }

    /**
     * The listener attached last, kept so attachScrollListener can detach it before adding a new
     * one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private fun attachScrollListener(layoutManager: LinearLayoutManager) {
        // Detaching the stored listener first keeps only one listener on rightRv, however many
        // times loadVideoList runs.
        scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.rightRv).removeOnScrollListener(it) }
        requireView().findViewById<RecyclerView>(R.id.rightRv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Scroll handling is skipped while the adapter reports hasEmptyView() as true, so video
                    // logic does not run against that state.
                    if (!gameRightListAdapter.hasEmptyView()) {
                        // Autoplay runs only when scrolling stops. It passes the player id and the
                        // first and last visible positions to VideoVolumeUtil.autoPlayVisible.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            VideoVolumeUtil.autoPlayVisible(recyclerView, R.id.jzvideo, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!gameRightListAdapter.hasEmptyView()) {

                        // RecyclerView reports dx and dy both 0 after a layout that changes the
                        // visible range, such as the first layout of a new adapter. In that case
                        // the first jzvideo view found in the list is started by clicking its
                        // start button, if it is visible.
                        if (dx == 0 && dy == 0) {
                            //静止的播放
                            val jzvd = recyclerView.findViewById<View>(R.id.jzvideo) as Jzvd
                            if (jzvd.visibility == View.VISIBLE) {
                                jzvd.startButton.performClick()
                            }
                        }
                        // Only vertical movement matters for this vertical list. The 0.2f passed
                        // here is a visibility fraction handed to releaseIfScrolledOut.
                        if (dy != 0) {
                            VideoVolumeUtil.releaseIfScrolledOut(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), 0.2f)
                        }
                    }

                }
            }.also { scrollListener = it })
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        // Must be set here, before onViewCreated starts any request that reads it.
        context = requireActivity()
        // Bound now, before the category rows (whose root id is also root) exist.
        binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onPause() {
        super.onPause()
        // goOnPlayOnPause runs before releaseAllVideos, so the current player is paused and then
        // all players are released whenever the fragment leaves the foreground.
        Jzvd.goOnPlayOnPause()
        Jzvd.releaseAllVideos()
    }
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnPause()
    }
    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        // Title bar height is the value IntentUtils.dp returns for 44 plus the status bar height.
        // Example: 132 and 72 give 204, so the bar content sits below the status bar.
        StatusBarUtils.setHeight(requireView().findViewById<RelativeLayout>(R.id.titleView), IntentUtils.dp(this, 44) + StatusBarUtils.getStatusBarHeight(requireActivity()))
        // Starts the whole chain: the category list, then the first category's games.
        loadLeftList()
        requireView().findViewById<LinearLayout>(R.id.search).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                requireActivity().startActivity<SearchActivity>()
            }
        })

        requireView().findViewById<ImageView>(R.id.message).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                requireActivity().startActivity<NoticeActivity>()
            }
        })

        requireView().findViewById<ImageView>(R.id.download).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(requireActivity(), DownloadAllActivity::class.java)
            }
        })

    }
}
