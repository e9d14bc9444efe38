/*
 * Shows one game's detail page from a GameDetailBean passed in through the fragment arguments:
 * icon, name, genres, text blocks, score, screenshots, labels, comments and score distribution
 * bars. newInstance stores the bean, onCreate reads it back, onCreateView captures the host
 * activity and inflates the layout, and onViewCreated fills every view through initView before
 * wiring the buttons. hostActivity and gameName are shared between initView and the click
 * handlers, and both are set before any handler is attached. CommentAdapter binds each evaluation
 * row and nests that evaluation's replies in a child list.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.VoucherActivity
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.adapter.ScreenshotAdapter
import com.tellerel.core.dialog.openServerDialog
import com.tellerel.core.dialog.showGameInfoDialog
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.http.bean.Evaluate
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.ratingbar.ScaleRatingBar
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.IntentUtils

class GameDetailFragment : BaseFragment() {
    private var sensorManager: SensorManager? = null
    private var gameDetail: GameDetailBean? = null
    /**
     * Assigned in onCreateView; initView and the click handlers read it, which works because
     * onViewCreated always runs after onCreateView in the fragment lifecycle.
     */
    lateinit var hostActivity: Activity
    var screenshotAdapter: ScreenshotAdapter? = null
    /**
     * Filled by initView from the bean and later handed to the open-server dialog.
     */
    var gameName = ""
    var tagline = ""

    companion object Factory {
        @JvmStatic
        fun newInstance(data: GameDetailBean) = GameDetailFragment().apply {
            // The bundle key must stay "data" to match the lookup in onCreate; bundleOf stores the
            // bean as a Serializable.
            arguments = bundleOf("data" to data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the bean back under the same "data" key used by newInstance.
        gameDetail = arguments?.getSerializable("data") as GameDetailBean
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        hostActivity = requireActivity()
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_game_detail, container, false)
    }

    /**
     * Binds one evaluation per row: avatar, name, text, time, a star rating and an optional nested
     * reply list.
     */
    class CommentAdapter(layoutId: Int, beans: ArrayList<Evaluate>) : BaseQuickAdapter<Evaluate, BaseViewHolder>(layoutId, beans) {
        override fun convert(holder: BaseViewHolder, item: Evaluate) {
            Glide.with(context)
                    .load(item.userAvatar)
                    .into(holder.getView<ImageView>(R.id.ivIcon))
            holder.setText(R.id.tvName, item.nickName)
                    .setText(R.id.summary, item.evaluateContent)
                    .setText(R.id.com_time,item.createTime)

            // The score is halved before display, so an evaluateScore of 7 shows as 3.5 on the
            // rating bar.
            holder.getView<ScaleRatingBar>(R.id.ratBar)
                    .setRating(item.evaluateScore.toFloat() / 2)

            //处理回复
            if (item.children.size > 0) {
                // Rows with replies show a count text and the reply container; 3 children put 3
                // into the count label.
                holder.setVisible(R.id.huifu_num,true)
                holder.setVisible(R.id.huifu_lin,true)
                holder.setText(R.id.huifu_num, "共" + item.children.size + "条回复>")
                // A new layout manager and reply adapter are built on every bind, so a recycled
                // row always shows the current item's children.
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                holder.getView<RecyclerView>(R.id.huifu_recycler).layoutManager = manager
                holder.getView<RecyclerView>(R.id.huifu_recycler).adapter = CommentFragment.ReplyAdapter(R.layout.item_comment_child, item.children)

            }else{
                // Rows without replies hide the reply container so a recycled row doesn't keep a
                // previous item's replies.
                holder.setGone(R.id.huifu_lin,true)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases any playing video when the page loses focus, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        //礼金券
        val voucherBtn = view.findViewById<LinearLayout>(R.id.voucherBtn)
        // Opens the voucher screen, passing the current GID from UserPrefs as the "gid" extra.
        voucherBtn.setOnClickListener {
            IntentUtils.startActivity(
                    requireActivity(),
                    VoucherActivity::class.java, "gid" to UserPrefs.GID
            )
        }
        //开服表
        view.findViewById<LinearLayout>(R.id.openServer).setOnClickListener {
            // Uses the gameName that initView set from the bean.
            hostActivity.openServerDialog(hostActivity, gameName) {
            }
        }
        //福利
        val giftBtn = view.findViewById<LinearLayout>(R.id.giftBtn)
        giftBtn.setOnClickListener {
            IntentUtils.startActivity(requireActivity(), GiftActivity::class.java)
        }
        //全部评论
        val allComment = view.findViewById<TextView>(R.id.allComment)
        allComment.setOnClickListener {
            // The host is cast to GameDetailActivity; if the fragment has no activity the cast
            // yields null and the click does nothing.
            val detailActivity = activity as GameDetailActivity?
            detailActivity?.setPagerCallback(object : GameDetailActivity.PagerCallback {
                override fun selectSecondPage(viewPager: ViewPager?) {
                    viewPager?.currentItem = 1
                }

            })
            detailActivity?.switchPage()

        }
    }



    private fun initView() {
        // Fills all static views from gameDetail; it needs requireView(), so it can only run once
        // the view exists, as it does from onViewCreated.
        val videoRv = requireView().findViewById<RecyclerView>(R.id.videoRv)
        //视频截图
        val manager = LinearLayoutManager(hostActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        videoRv?.layoutManager = manager
        // When the bean has no screenshot list the adapter is null and the horizontal list stays
        // empty.
        screenshotAdapter = gameDetail?.gameScreenshots?.let { ScreenshotAdapter(hostActivity, it) }
        // Keeps up to 10 off-screen item views ready without rebinding them while scrolling back
        // and forth.
        videoRv.setItemViewCacheSize(10)
        videoRv?.adapter = screenshotAdapter

        //游戏图标
        val iconImg = requireView().findViewById<ImageView>(R.id.icon_img)
        Glide.with(hostActivity).load(gameDetail?.gameIcon).into(iconImg)
        //游戏名称
        val gameNameTv = requireView().findViewById<TextView>(R.id.game_name)
        // Shows the name followed by the abstract in brackets, for example name "Foo" and abstract
        // "Bar" give "Foo(Bar)".
        gameNameTv.text = gameDetail?.gameName.toString() + "(" + gameDetail?.gameAbstract + ")"
        // A TextView only scrolls a marquee-ellipsized line while it is selected, so this lets a
        // long title scroll if the layout uses marquee.
        gameNameTv.isSelected = true
        gameName = gameDetail?.gameName.toString()
        //游戏分类
        val genreNameFirst = gameDetail?.genreNameFirst
        val genreNameSencord = gameDetail?.genreNameSencord
        val desc = requireView().findViewById<TextView>(R.id.desc)
        // Joins the first and second genre names with a single space.
        desc.text = "$genreNameFirst $genreNameSencord"

        //游戏简介
        val gameGeneralizeTv = requireView().findViewById<TextView>(R.id.gameGeneralize)
        gameGeneralizeTv.text = gameDetail?.gameGeneralize

        //福利介绍
        val welfareIntroductionTv = requireView().findViewById<TextView>(R.id.welfareIntroduction)
        // Renders the welfare text as HTML markup rather than plain text.
        welfareIntroductionTv.text = Html.fromHtml(gameDetail?.welfareIntroduction)
        //游戏分数
        val gameScoreTv = requireView().findViewById<TextView>(R.id.gameScore)
        gameScoreTv.text = gameDetail?.gameScore
        //公司名称
        val conpanyNameTv = requireView().findViewById<TextView>(R.id.conpanyName)
        conpanyNameTv.text = gameDetail?.gameCompanyName

        //开服时间
        val startServiceTimeTv = requireView().findViewById<TextView>(R.id.startServiceTime)
        // A null or empty start time shows a fixed label instead of a date.
        if (gameDetail?.startServiceTime.isNullOrEmpty()) {
            startServiceTimeTv.text = "动态开服"
        } else {
            startServiceTimeTv.text = gameDetail?.startServiceTime
        }
        //游戏标签
        val labelRv = requireView().findViewById<RecyclerView>(R.id.bqRv)
        labelRv.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        // A missing label list leaves a null adapter, so the label row shows nothing.
        val gameLabelAdapter = gameDetail?.gameLabels?.let { GameLabelAdapter(R.layout.item_game_labels, it) }
        labelRv.adapter = gameLabelAdapter


        //游戏信息
        requireView().findViewById<LinearLayout>(R.id.gameInfo).setOnClickListener {
            // The game info and game features rows open the same dialog with the same description
            // and welfare text.
            hostActivity.showGameInfoDialog(
                    gameDetail?.gameGeneralize.toString(),
                    gameDetail?.welfareIntroduction.toString(),
                    "sdf"
            )
        }
        //游戏特色
        requireView().findViewById<LinearLayout>(R.id.gameChara).setOnClickListener {
            hostActivity.showGameInfoDialog(
                    gameDetail?.gameGeneralize.toString(),
                    gameDetail?.welfareIntroduction.toString(),
                    "sdf"
            )
        }


        //处理评论
        val noComments = gameDetail?.evaluates.isNullOrEmpty()
        // Comments and score bars are only bound when the bean has at least one evaluation.
        if (!noComments) {
            val commentRv = requireView().findViewById<RecyclerView>(R.id.commentRv)
            commentRv.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)

            // The non-null assertion relies on the isNullOrEmpty check just above.
            val commentAdapter = CommentAdapter(R.layout.item_comment, gameDetail?.evaluates!!)

            commentRv.adapter = commentAdapter
            //处理进度条
            for (item in gameDetail?.scores!!) {
                // Scores 10, 8, 6, 4 and 2 each drive one of the five bars from top to bottom; any
                // other score value is skipped, and the count is used directly as progress, so 30
                // fills 30 units of the bar's max.
                when (item.score) {
                    10 -> {
                        val my_progress = requireView().findViewById<ProgressBar>(R.id.my_progress)
                        my_progress.progress = item.number

                    }
                    8 -> {
                        val my_progress1 = requireView().findViewById<ProgressBar>(R.id.my_progress1)
                        my_progress1.progress = item.number

                    }
                    6 -> {
                        val my_progress2 = requireView().findViewById<ProgressBar>(R.id.my_progress2)
                        my_progress2.progress = item.number

                    }
                    4 -> {
                        val my_progress3 = requireView().findViewById<ProgressBar>(R.id.my_progress3)
                        my_progress3.progress = item.number

                    }
                    2 -> {
                        val my_progress4 = requireView().findViewById<ProgressBar>(R.id.my_progress4)
                        my_progress4.progress = item.number

                    }
                }
            }
        } else {
            // With no evaluations the grade shows a fixed placeholder label and the all-comments
            // link is hidden, since there is nothing to switch to.
            requireView().findViewById<TextView>(R.id.grade_num).text = "暂无"
            requireView().findViewById<TextView>(R.id.allComment).visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
