/*
 * Shows a game's comments with paged loading, a score breakdown and a preview of each comment's
 * replies. loadComments asks RequestRepository.getCommentList for a page. Each response rebuilds
 * the list adapter, saves the next page and the page count in page and totalPage, and registers a
 * load-more handler that appends later pages to that same adapter. The same response fills the
 * score progress bars and wires row taps to CommentContentActivity. CommentAdapter binds each
 * comment and nests a ReplyAdapter for its replies.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.activities.CommentContentActivity
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.Children
import com.tellerel.core.http.bean.Evaluate
import com.tellerel.core.ratingbar.ScaleRatingBar
import com.tellerel.core.utils.IntentUtils
import com.gushenge.core.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by loadComments, so no load may start before the view has
     * been inflated.
     */
    lateinit var context: Activity
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_game_comment, container, false)
    }
    /**
     * Holds the next page that load-more will request: after a response for page 1 it holds 2.
     */
    var page = 1
    var totalPage = 1
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the first page is fetched again and rows
        // appended by load-more are replaced.
        loadComments(1)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComments(1)
        // Pull-to-refresh starts over from page 1 instead of refreshing the pages already shown.
        requireView().findViewById<SmartRefreshLayout>(R.id.root)
            .setOnRefreshListener { loadComments(1) }

    }
    private fun loadComments(page: Int){
        RequestRepository.getCommentList(context,page) {
            // Stops the pull-to-refresh spinner before the list is rebuilt.
            requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()
            requireView().findViewById<RecyclerView>(R.id.commentRv).layoutManager =
                LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            // A new adapter is built for every response to loadComments, so earlier rows are
            // dropped rather than merged.
            val adapter = CommentAdapter(R.layout.item_comment, data.list)
            requireView().findViewById<RecyclerView>(R.id.commentRv).adapter = adapter
            adapter.animationEnable = true
            adapter.setEmptyView(R.layout.empty)
            // Stores the page after the one just returned: a response for page 1 sets page to 2.
            this@CommentFragment.page = data.page + 1
            this@CommentFragment.totalPage = data.totalPage
            // Load the next page until the last one has been appended
            requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnLoadMoreListener {
                // With totalPage 3, pages 2 and 3 are fetched. After page 3, page becomes 4 and
                // the else branch runs.
                if(this@CommentFragment.page<=this@CommentFragment.totalPage){
                    RequestRepository.getCommentList(context,this@CommentFragment.page) {
                        this@CommentFragment.page = data.page + 1
                        this@CommentFragment.totalPage = data.totalPage
                        // Appends to the current adapter, which keeps the rows already loaded.
                        adapter.addData(data.list)
                        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                    }
                }else{
                    // Shows a toast when no page is left and ends the load-more state, so the
                    // footer does not keep spinning.
                    ToastUtils.show("没有更多了")
                    requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                }
            }
            if(!data.datas.isNullOrEmpty()){
                for(item in data.datas){
                    // Maps each score to one bar: 2 fills my_progress4, 4 fills my_progress3, and
                    // so on up to 10, which fills my_progress. Any other score is ignored, and
                    // number is used as the bar's progress without scaling.
                    if(item.score==2){
                        requireView().findViewById<ProgressBar>(R.id.my_progress4).progress=item.number
                    }
                    else if(item.score==4){
                        requireView().findViewById<ProgressBar>(R.id.my_progress3).progress=item.number
                    }
                    else if(item.score==6){
                        requireView().findViewById<ProgressBar>(R.id.my_progress2).progress=item.number
                    }
                    else if(item.score==8){
                        requireView().findViewById<ProgressBar>(R.id.my_progress1).progress=item.number
                    }
                    else if(item.score==10){
                        requireView().findViewById<ProgressBar>(R.id.my_progress).progress=item.number
                    }
                }
            }else{
                // When no breakdown is returned, the grade label shows a placeholder and the bars
                // keep whatever values they had.
                requireView().findViewById<TextView>(R.id.grade_num).text="暂无"
            }
            // Position i indexes data.list of the response that built this adapter.
            adapter.setOnItemClickListener{_,_,i ->
                var comNum=0
                if(data.list[i].children.size>0){
                    comNum=data.list[i].children.size
                }
                // These pairs are spread as varargs into IntentUtils.startActivity, and the detail
                // screen reads them under these keys.
                val extras= arrayOf("sid" to data.list[i].id,
                    "userAvatar" to data.list[i].userAvatar,
                    "nickName" to data.list[i].nickName,
                    "evaluateContent" to data.list[i].evaluateContent,
                    "createTime" to data.list[i].createTime,
                    "evaluateScore" to data.list[i].evaluateScore,
                    "comNum" to comNum)
                IntentUtils.startActivity(requireActivity(), CommentContentActivity::class.java, *extras)
            }
        }
    }
    /**
     * Binds one comment row: avatar, name, text, time, a star rating, and an optional nested list
     * of replies.
     */
    class CommentAdapter(layoutResId: Int, beans: ArrayList<Evaluate>) :
        BaseQuickAdapter<Evaluate, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: Evaluate) {

            // Here context is the adapter's own property, because this nested class cannot reach
            // the fragment's field.
            Glide.with(context)
                .load(item.userAvatar)
                .into(holder.getView<ImageView>(R.id.ivIcon))
            holder.setText(R.id.tvName, item.nickName)
                .setText(R.id.summary, item.evaluateContent)
                .setText(R.id.com_time, item.createTime)
            // The score is halved for the star bar: 8 gives 4 stars and 7 gives 3.5.
            holder.getView<ScaleRatingBar>(R.id.ratBar).setRating(item.evaluateScore.toFloat()/2)
            // Both branches set the visibility of huifu_lin because row views are recycled.
            // Without that, a reused row could still show another comment's replies.
            if(item.children.size>0){
                holder.setVisible(R.id.huifu_num, true)
                holder.setVisible(R.id.huifu_lin, true)
                // The label includes the reply count, for example 3 for a comment with three
                // replies.
                holder.setText(R.id.huifu_num, "共"+item.children.size.toString()+"条回复>")
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                // Each bind creates a new layout manager and ReplyAdapter for the nested list.
                holder.getView<RecyclerView>(R.id.huifu_recycler).layoutManager=layoutManager
                val adapter = ReplyAdapter(R.layout.item_comment_child, item.children)
                holder.getView<RecyclerView>(R.id.huifu_recycler).adapter = adapter
            }else{
                holder.setGone(R.id.huifu_lin, true)
            }
        }
    }
    /**
     * Renders each reply on one line, with the replier's name in front of the reply text.
     */
    class ReplyAdapter(layoutResId: Int, beans: ArrayList<Children>) :
        BaseQuickAdapter<Children, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: Children) {
            // Html.fromHtml colors the nickname and its colon #53bac1 and leaves the reply text in
            // the default color.
            holder.setText(R.id.user_name, Html.fromHtml("<font color=\"#53bac1\">"+item.nickName + ":</font>"+item.evaluateContent))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
