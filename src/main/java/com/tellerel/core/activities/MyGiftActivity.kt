/*
 * Shows the drawn gifts in a list with pull-to-refresh turned off. A single request fills the
 * list, using GiftActivity's adapter with its second argument set to true. The empty layout shows
 * when the returned list has no items.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityGiftBinding
import com.tellerel.core.game2.RequestRepository

/** The gift packs the user has drawn, each with its code to copy. */
class MyGiftActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle("我的礼包")
        // Refresh is turned off because nothing on this screen reloads. The list is built once,
        // inside the request's callback.
        binding.refreshLayout.setEnableRefresh(false)
        binding.giftList.layoutManager = LinearLayoutManager(this)
        RequestRepository.getMyGifts {
            val adapter = GiftActivity.GiftAdapter(data.list, true)
            binding.giftList.adapter = adapter
            adapter.setEmptyView(R.layout.empty)
        }
    }
}
