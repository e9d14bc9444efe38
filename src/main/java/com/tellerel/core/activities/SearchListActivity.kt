/*
 * Pages through search results and defines the game-row adapter it uses. name holds the current
 * query and page holds the last page loaded. load(1) restarts the list on create, on pull-down, or
 * on a new search from the box. Load-more asks for page + 1 and appends. The server's page and
 * totalPage decide when load-more turns off.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.binding.RecyclerViewBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.utils.AccountUtils

/** The games whose name matches the extra "gameName", a page at a time; a row opens its detail. */
class SearchListActivity : AppCompatActivity() {

    private lateinit var binding: RecyclerViewBinding
    /**
     * Created with the activity and kept across loads. setList and addData change its data in
     * place.
     */
    private val adapter = GameRowAdapter(arrayListOf())
    /**
     * Empty when the intent has no "gameName". A new search from the box replaces it.
     */
    private var name = ""
    /**
     * Set from the server's answer, not from the requested number.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        name = intent.getStringExtra("gameName").orEmpty()
        binding.queryEdit.setText(name)
        binding.queryEdit.setOnEditorActionListener { v, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH && v.text.isNotBlank()).also {
                if (it) { name = v.text.toString().trim(); load(1) }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    private fun load(p: Int) {
        RequestRepository.searchGames(this, name, p) {
            // The next load-more asks for this value plus one.
            page = data.page
            // Page 1 replaces the list. Any other page is appended.
            if (p == 1) adapter.setList(data.list) else adapter.addData(data.list)
            binding.refreshLayout.finishRefresh()
            // The third argument marks that no more data exists. With page 3 of totalPage 3,
            // load-more stops. The 0 means no delay.
            binding.refreshLayout.finishLoadMore(0, true, data.page >= data.totalPage)
        }
    }
}

/** Game rows (item_game_defult_list) that open the game's detail when tapped. */
class GameRowAdapter(games: ArrayList<GameDetailBean>) :
    BaseQuickAdapter<GameDetailBean, BaseViewHolder>(R.layout.item_game_defult_list, games) {
    init {
        // Set once in init. The listener reads data at tap time, so it stays correct after setList
        // or addData.
        setOnItemClickListener { _, _, position -> AccountUtils.openGameDetail(context, data[position].id) }
    }

    override fun convert(holder: BaseViewHolder, item: GameDetailBean) {
        holder.setText(R.id.game_name, item.gameName)
            .setText(R.id.tvGameType, "${item.genreNameFirst} ${item.genreNameSencord}")
            .setText(R.id.gameSize, "${item.gameSize}M")
            .setText(R.id.gameAbstract, item.gameAbstract)
            .setText(R.id.desc, item.gameDiscount)
        Glide.with(context).load(item.gameIcon).into(holder.getView<ImageView>(R.id.icon_img))
        // Each row has its own horizontal label list. A new layout manager and adapter are set on
        // every bind, so a recycled row shows only this game's labels.
        val labels = holder.getView<RecyclerView>(R.id.bqRv)
        labels.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        labels.adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
    }
}
