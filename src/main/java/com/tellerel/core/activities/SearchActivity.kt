/*
 * Game search screen. The history is one newline-joined string in the "search" preferences, stored
 * under KEY. history() parses it. search() writes the new term to the front and redraws the tags
 * before asking the server, and the result count decides what happens next. The hot games are
 * requested once, in onCreate.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.Text
import com.tellerel.core.R
import com.tellerel.core.adapter.GameHotAdapter
import com.tellerel.core.adapter.TextTagAdapter
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils

/**
 * Game search: a search box, the earlier searches as tags (kept on the device, newest first) and
 * the hot games. A search with no result says so, one result opens its detail, several open
 * SearchListActivity.
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var historyRv: RecyclerView
    /**
     * Lazy because getSharedPreferences needs the activity's context, which is only usable once
     * the activity is set up.
     */
    private val prefs by lazy { getSharedPreferences("search", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val box = findViewById<EditText>(R.id.etSearch)
        findViewById<android.view.View>(R.id.back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tvSearch).setOnClickListener { search(box.text.toString().trim()) }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        box.setOnEditorActionListener { _, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(box.text.toString().trim()) }
        }
        historyRv = findViewById(R.id.historyRv)
        // Shows three tags per row.
        historyRv.layoutManager = GridLayoutManager(this, 3)
        showHistory()
        val hotRv = findViewById<RecyclerView>(R.id.hotRv)
        hotRv.layoutManager = LinearLayoutManager(this)
        RequestRepository.getHotGames { hotRv.adapter = GameHotAdapter(R.layout.item_search, data, false) }
    }

    /**
     * Splits the stored string on newlines and drops empty pieces, so nothing stored yields no
     * tags.
     */
    private fun history(): List<String> = prefs.getString(KEY, "")!!.split("\n").filter { it.isNotEmpty() }

    private fun showHistory() {
        historyRv.adapter = TextTagAdapter(R.layout.item_serach_history, history().map { Text(it) }, false)
    }

    private fun search(name: String) {
        if (name.isEmpty()) {
            ToastUtils.show("请输入游戏名称")
            return
        }
        // Moves the term to the front without duplicates and keeps at most ten. With history b, a,
        // c and name a, it stores a, b, c.
        prefs.edit().putString(KEY, (listOf(name) + (history() - name)).take(10).joinToString("\n")).apply()
        showHistory()
        // Only page 1 is requested here.
        RequestRepository.searchGames(this, name, 1) {
            // The size of this first page alone decides the outcome. None shows a toast. Exactly
            // one opens that game. More than one hands the name to SearchListActivity, which runs
            // the search again.
            when (data.list.size) {
                0 -> ToastUtils.show("暂无此游戏")
                1 -> AccountUtils.openGameDetail(this@SearchActivity, data.list[0].id)
                else -> IntentUtils.startActivity(this@SearchActivity, SearchListActivity::class.java, "gameName" to name)
            }
        }
    }

    companion object {
        private const val KEY = "history"
    }
}
