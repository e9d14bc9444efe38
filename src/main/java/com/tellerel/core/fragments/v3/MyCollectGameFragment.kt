/*
 * Shows the user's collected games as a list. loadGames requests them through
 * RequestRepository.getCollectedGames. Each response installs a new CollectGameAdapter with an
 * empty-state layout and a click handler that opens a game's detail page by its id. Both
 * onViewCreated and onResume call it, so the list is rebuilt each time the fragment returns to the
 * foreground.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.utils.AccountUtils

/**
 * Lists the games returned by RequestRepository.getCollectedGames; a tap on a row opens that game's
 * detail page.
 */
class MyCollectGameFragment : BaseFragment() {
    var keyword: String = ""
    /**
     * Assigned in onCreateView. Both loadGames and the row click handler read it.
     */
    lateinit var context: Activity
    var isLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_my_collent_game, container, false)
    }
    override fun onResume() {
        super.onResume()
        loadGames()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGames()
    }
    private fun loadGames() {
        RequestRepository.getCollectedGames {
            // The response can arrive after the view is destroyed, and requireView would then
            // throw, so the result is dropped.
            if (view == null) return@getCollectedGames
            requireView().findViewById<RecyclerView>(R.id.colGameRv).layoutManager =
                LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            // Each response replaces the adapter with one built only from its own list.
            val adapter = CollectGameAdapter(R.layout.item_my_collent_game, data.list)
            requireView().findViewById<RecyclerView>(R.id.colGameRv).adapter = adapter
            adapter.animationEnable = true
            adapter.setEmptyView(R.layout.empty)
            // Position i indexes data.list of the response that built this adapter.
            adapter.setOnItemClickListener { _, _, i ->
                AccountUtils.openGameDetail(context, data.list[i].id)
            }
        }
    }
    class CollectGameAdapter(layoutResId: Int, beans: ArrayList<GameDetailBean>) :
        BaseQuickAdapter<GameDetailBean, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
            holder.setText(R.id.gameName, item.gameName)

            // Here context is the adapter's own property, because this nested class cannot reach
            // the fragment's field.
            Glide.with(context)
                .load(item.gameIcon)
                .into(holder.getView<ImageView>(R.id.gameIcon))

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
