/*
 * Builds a plain list screen. It sets the title from the intent, then asks RequestRepository for
 * the card's detail and fills the list with data.games. A missing recommendId extra asks for id 0.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.uis.TitleView

/** The games of a recommend card (extra "recommendId"), titled by the extra "title". */
class HomeDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_detail)
        findViewById<TitleView>(R.id.titleView).setTitle(intent.getStringExtra("title"))
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        // The adapter is attached only in the callback, so the list stays empty until the request
        // answers.
        RequestRepository.getHomeDetail(intent.getIntExtra("recommendId", 0)) {
            list.adapter = GameRowAdapter(data.games)
        }
    }
}
