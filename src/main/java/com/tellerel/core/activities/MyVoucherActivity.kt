/*
 * Lists the vouchers the user has drawn. load() runs once on create and again on each pull-down of
 * the root refresh layout. Each response installs a new VoucherAdapter over the returned list,
 * replacing the previous one.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityMyVoucherBinding
import com.tellerel.core.game2.RequestRepository

/** The vouchers the user has drawn. */
class MyVoucherActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyVoucherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.vouRv.layoutManager = LinearLayoutManager(this)
        // binding.root is itself the refresh layout, so a pull anywhere on the screen reloads.
        binding.root.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        RequestRepository.getMyVouchers {
            // Stops the pull spinner started by the listener once the response arrives, before the
            // list is rebuilt.
            binding.root.finishRefresh()
            val adapter = VoucherActivity.VoucherAdapter(data.list, null)
            binding.vouRv.adapter = adapter
            adapter.setEmptyView(R.layout.empty)
        }
    }
}
