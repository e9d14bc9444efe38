/*
 * Shows a two-pane game catalogue: a left list of categories and a right, paged list of games for
 * the selected category. loadLeftClassify fetches the categories and marks the chosen one by
 * rewriting its colour fields. The first category loads rows with video players, and every other
 * category loads plain rows. Each first-page load rebuilds the right adapter and installs refresh
 * and load-more listeners on the refresh layout, and these listeners share the page and totalPage
 * fields. For video lists, a scroll listener autoplays a visible video when scrolling stops and
 * releases it once it is scrolled mostly out of view.
 */
package com.tellerel.core.game

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.ToastUtils
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.binding.FragmentGameBinding
import com.tellerel.core.download.DownloadAllActivity
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameLeftBeanItem
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.core.utils.JzvdVolume.VideoVolumeUtil
import com.tellerel.core.utils.AccountUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameFragment: BaseFragment() {
    /**
     * Set in onCreateView. This field is separate from Fragment's own context, and because it is
     * lateinit, reading it before onCreateView throws.
     */
    lateinit var context: Activity
    private lateinit var binding: FragmentGameBinding
    /**
     * Category id that pull-to-refresh reloads from page 1. It is set on the first category load
     * and on every category tap.
     */
    var selectedTypeId: Int = 0
    /**
     * Row highlighted when the categories first arrive; nothing here changes it from 0.
     */
    var selectedPosition: Int = 0
    /**
     * Next page to request, not the page on screen: a response for page 1 sets it to 2. With
     * totalPage 3, the page-3 response sets it to 4, and the next load-more shows a toast instead
     * of requesting.
     */
    var page: Int = 1
    var totalPage: Int = 1
    /**
     * Replaced on every first-page load. The scroll listener reads this field at callback time, so
     * it sees the adapter currently shown.
     */
    lateinit var gameRightListAdapter: RightGameAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        binding = FragmentGameBinding.inflate(inflater, container, false)
        // getRoot, not root: the binding's field root is the refresh layout inside the layout.
        return binding.getRoot()
    }
    /**
     * Loads one page of a category into a fresh adapter whose rows show no video. The refresh
     * listener is reinstalled on each call and always restarts at page 1 of selectedTypeId. The
     * load-more listener captures gameTypeId, so later pages come from the category of the last
     * first-page load.
     */
    private fun loadPlainGameList(gameTypeId:Int,page:Int) {
        binding.root.setOnRefreshListener{
            loadPlainGameList(selectedTypeId,1)
        }
        RequestRepository.getGameListByClassify(context,gameTypeId,page) {
            binding.root.finishRefresh()
            binding.rightRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            gameRightListAdapter = RightGameAdapter(R.layout.item_game_right_list_chosen,data.list,false)
            binding.rightRv.adapter = gameRightListAdapter
            gameRightListAdapter.animationEnable = true
            gameRightListAdapter.setEmptyView(R.layout.sort_empty)
            gameRightListAdapter.removeAllFooterView()
            this@GameFragment.page = data.page+1
            totalPage =data.totalPage
            // Each load-more appends the next page and sets page from the page number in the
            // response rather than counting locally.
            binding.root.setOnLoadMoreListener {
                if (this@GameFragment.page <= totalPage){
                    RequestRepository.getGameListByClassify(context,gameTypeId,this@GameFragment.page){
                        this@GameFragment.page = data.page+1
                        this@GameFragment.totalPage = data.totalPage
                       gameRightListAdapter.addData(data.list)
                        binding.root.finishLoadMore()
                    }
                }else{
                    // The load-more indicator is finished in this branch too, so it stops even
                    // when nothing is requested.
                    ToastUtils.show("没有更多了")
                    binding.root.finishLoadMore()
                }
            }
        }
    }
    /**
     * Follows the same paging flow as loadPlainGameList, but its rows bind a video player and a
     * scroll listener drives autoplay.
     */
    private fun loadVideoGameList(gameTypeId:Int,page:Int) {
        binding.root.setOnRefreshListener{
            loadVideoGameList(selectedTypeId,1)
        }
        RequestRepository.getGameListByClassify(context,gameTypeId,page) {
            binding.root.finishRefresh()
            val manager = LinearLayoutManager(context)
            binding.rightRv.layoutManager = manager
            // Each first-page load replaces the scroll listener of the previous one.
            attachRightScrollListener(manager)
            gameRightListAdapter = RightGameAdapter(R.layout.item_game_right_list_chosen,data.list,true)
            binding.rightRv.adapter = gameRightListAdapter
            gameRightListAdapter.animationEnable = true
            gameRightListAdapter.setEmptyView(R.layout.sort_empty)
            this@GameFragment.page = data.page+1
            totalPage =data.totalPage
            binding.root.setOnLoadMoreListener {
                if (this@GameFragment.page <= totalPage){
                    RequestRepository.getGameListByClassify(context,gameTypeId,this@GameFragment.page){
                        this@GameFragment.page = data.page+1
                        this@GameFragment.totalPage = data.totalPage
                        gameRightListAdapter.addData(data.list)
                        binding.root.finishLoadMore()
                    }
                }else{
                    ToastUtils.show("没有更多了")
                    binding.root.finishLoadMore()
                }
            }
        }
    }
    private fun loadLeftClassify() {
        RequestRepository.getLeftGames {
            // A selected row shows xiaoqibj on its indicator view and white behind it.
            // LeftClassifyAdapter binds color to the indicator and bgcolor to the row background.
            data[selectedPosition].color = requireActivity().resources.getColor(R.color.xiaoqibj)
            data[selectedPosition].bgcolor = requireActivity().resources.getColor(R.color.white)
            binding.leftRv.layoutManager= LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
            val leftAdapter = LeftClassifyAdapter(R.layout.item_sort_left,data)
            binding.leftRv.adapter = leftAdapter
            // Indexing data[0] requires a non-empty category list. The first category opens with
            // the video-enabled list.
            selectedTypeId = data[0].id
            loadVideoGameList(data[0].id,1)
            leftAdapter.setOnItemClickListener { _, _, position ->
                resetItemColors(data)
                data[position].color = requireActivity().resources.getColor(R.color.xiaoqibj)
                data[position].bgcolor = requireActivity().resources.getColor(R.color.white)
                leftAdapter.notifyDataSetChanged()
                selectedTypeId = data[position].id
                // Only position 0 gets the video list; any other category loads rows without
                // players.
                if (position == 0){
                    loadVideoGameList(data[0].id,1)
                }else{
                    loadPlainGameList(data[position].id,1)
                }
            }
        }
    }
    /**
     * 自动播放
     */
    private var rightScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * The previous listener is removed before the new one is added, so each scroll runs a single
     * autoplay pass against the current layout manager.
     */
    private fun attachRightScrollListener(manager: LinearLayoutManager) {
        rightScrollListener?.let { binding.rightRv.removeOnScrollListener(it) }
        binding.rightRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay runs only once scrolling has come to rest, and only while the list
                // shows no empty view. It plays whichever jzvideo view is found between the first
                // and last visible rows.
                if (!gameRightListAdapter.hasEmptyView() && newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止
                    VideoVolumeUtil.autoPlayVisible(
                        recyclerView, R.id.jzvideo,
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition()
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!gameRightListAdapter.hasEmptyView()) {
                    // RecyclerView reports a scroll of 0,0 after a layout pass, so this branch
                    // starts playback when the list is laid out or refreshed. findViewById returns
                    // the first jzvideo view in the tree, and its start button is clicked only if
                    // that row shows a video.
                    if (dx == 0 && dy == 0) { // RecyclerView刷新
                        val jzvd = recyclerView.findViewById<View>(R.id.jzvideo) as Jzvd
                        if (jzvd.visibility == View.VISIBLE) {
                            jzvd.startButton.performClick()
                        }
                    }
                    // While the list is scrolling, the playing video is released once less than
                    // 20% of it is visible.
                    if (dy != 0) {
                        VideoVolumeUtil.releaseIfScrolledOut(
                            manager.findFirstVisibleItemPosition(),
                            manager.findLastVisibleItemPosition(), 0.2f
                        )
                    }
                }
            }
        }.also { rightScrollListener = it })
    }
    /**
     * Leaving the screen pauses every player and then releases all of them.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
        Jzvd.releaseAllVideos()

    }
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnPause()
    }
    /**
     * Gives the indicator and the row background the same bg_f7 colour, so unselected rows show no
     * visible indicator.
     */
    private fun resetItemColors(lists: List<GameLeftBeanItem>) {
        lists.forEach { item ->
            item.color = requireActivity().resources.getColor(R.color.bg_f7)
            item.bgcolor = requireActivity().resources.getColor(R.color.bg_f7)
        }
    }

    /**
     * Binds a category name and its two colours. It keeps no selection state of its own and relies
     * on the colour fields the fragment writes.
     */
    class LeftClassifyAdapter(layoutId: Int, beans: ArrayList<GameLeftBeanItem>): BaseQuickAdapter<GameLeftBeanItem, BaseViewHolder>(layoutId,beans){
        override fun convert(holder: BaseViewHolder, item: GameLeftBeanItem) {
            holder.setText(R.id.text,item.classifyName)
            holder.setBackgroundColor(R.id.root,item.bgcolor).setBackgroundColor(R.id.view,item.color)
        }

    }
    /**
     * play decides whether rows may show the video player; the constructor value is copied into
     * the property in init.
     */
    class RightGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>,play:Boolean):
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans){
        var play = false
        init {
            this.play = play
        }
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            // context here is the adapter's own, since this nested class holds no reference to the
            // fragment.
            holder.itemView.setOnClickListener {
                AccountUtils.openGameDetail(context,item.id)
            }
            holder.setText(R.id.game_name,item.gameName)
            holder.setText(R.id.desc,item.gameScore)
            // The two genre names are joined by one space.
            holder.setText(R.id.tvGameType,item.genreNameFirst+" "+item.genreNameSencord)
            Glide.with(context).load(item.gameIcon).into(holder.getView<ImageView>(R.id.icon_img))
            holder.setText(R.id.gameAbbreviation,item.gameAbbreviation)
            // The label list's layout manager is reset on every bind, and a row with no labels gets
            // no label adapter.
            holder.getView<RecyclerView>(R.id.bqRv).layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            if (!item.gameLabels.isNullOrEmpty()){
                holder.getView<RecyclerView>(R.id.bqRv).adapter = GameLabelAdapter(R.layout.item_game_labels,item.gameLabels)
            } else holder.getView<RecyclerView>(R.id.bqRv).adapter = null
            if (play){
                // With play on, the player is hidden for a game that has no video. The 0,0 scroll
                // branch checks this visibility before clicking start.
                holder.getView<JzvdStdVolume>(R.id.jzvideo).visibility =
                    if (item.gameVideo.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The video URL is passed through the application's proxy with getProxyUrl. The !!
                // makes binding fail if getProxy returns null, and it runs even for rows without a
                // video.
                val proxy = MyApplication.getProxy(context)!!
                if (!item.gameVideo.isNullOrEmpty()){
                    val proxyUrl: String = proxy.getProxyUrl(item.gameVideo )
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).setUp(proxyUrl, "",0)
                    Glide.with(context).asBitmap().load(item.thumbnail).into(holder.getView<JzvdStdVolume>(R.id.jzvideo).posterImageView)
                    // Sets the player to a 16:9 aspect ratio.
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).widthRatio = 16
                    holder.getView<JzvdStdVolume>(R.id.jzvideo).heightRatio = 9
                }
            }else{
                // Rows in plain lists always hide the player.
                holder.getView<JzvdStdVolume>(R.id.jzvideo).visibility = View.GONE
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar, using a top margin of 44dp (converted by
        // IntentUtils.dp) plus the status bar height.
        StatusBarUtils.setTopMargin(binding.titleView,IntentUtils.dp(this,44)+ StatusBarUtils.getStatusBarHeight(requireActivity()))
        loadLeftClassify()
        // Each of the three header buttons opens an activity through SafeClickListener's
        // onSafeClick.
        binding.search.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(context, SearchActivity::class.java)
            }
        })
        binding.message.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(context, NoticeActivity::class.java)
            }
        })
        binding.download.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(context, DownloadAllActivity::class.java)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
