/*
 * Hosts the download list and a tab bar whose tabs map, by position, onto the filter types in
 * types. Selecting a tab asks the adapter to load that type. The list starts on TYPE_ALL without
 * any tab event. The adapter is unregistered in onDestroy, before the superclass runs.
 */
package com.tellerel.core.download

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityDownloadAllBinding

/** The download manager: all tasks, the finished ones or those in progress, through DownloadAdapter. */
class DownloadAllActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDownloadAllBinding
    private lateinit var adapter: DownloadAdapter
    /**
     * Indexed by tab position, so the tab order in the layout decides which filter each tab shows;
     * a fourth tab would be out of range.
     */
    private val types = intArrayOf(DownloadAdapter.TYPE_ALL, DownloadAdapter.TYPE_FINISH, DownloadAdapter.TYPE_ING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = DownloadAdapter(this)
        binding.recyclerView.adapter = adapter
        // Reselecting the current tab does not reload the list.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                adapter.updateData(types[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        adapter.updateData(DownloadAdapter.TYPE_ALL)
    }

    override fun onDestroy() {
        adapter.unRegister()
        super.onDestroy()
    }
}
