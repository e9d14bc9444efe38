/*
 * Builds the home screen: a search button plus a tab strip whose pages come from a remote top
 * list. Once the view exists, setupTabs asks RequestRepository for the top items. Its callback
 * stores them in topItems, binds a ViewPager2 adapter, and links the TabLayout through
 * TabLayoutMediator using each item's name. It then styles the tabs so that only the selected one
 * carries the tab_text_home TextView and plays a scale animation. An empty list leaves the pager
 * and tabs unbound.
 */
package com.tellerel.core.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.adapter.HomeTopStateAdapter
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameRecommend
import com.tellerel.core.http.bean.HomeTopBeanItem
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.IntentUtils

class HomeFragment : BaseFragment() {

    /**
     * Replaced on each list callback; the mediator's title lambda reads it by position, so it must
     * hold the same items the adapter was built with.
     */
    private var topItems = ArrayList<HomeTopBeanItem>()
    var recommends = ArrayList<GameRecommend>()

    private fun setupTabs() {
        RequestRepository.getHomeTopList {
            // The callback can arrive after the view is gone; without this check, the requireView
            // calls below would throw.
            if (view == null) return@getHomeTopList
            topItems = data
            if (topItems.size > 0) {
                // 设置ViewPager适配器
                val adapter = HomeTopStateAdapter(this@HomeFragment, topItems)
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = adapter

                // 默认显示第一个Tab
                requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 0

                // 关联TabLayout
                TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewpager)) { tab, position ->
                    tab.setText(topItems[position].name)
                }.attach()

                // 初始化默认选中的Tab
                val firstTabView: TextView = View.inflate(requireContext(), R.layout.tab_text_home, null) as TextView
                // The selection listener is only added after attach has already selected tab 0, so
                // that first tab never reaches onTabSelected and gets its custom view here
                // instead.
                firstTabView.text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.setCustomView(firstTabView)

                // 设置TabLayout的选中监听
                requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // 自定义Tab的样式
                        val tabView: TextView = View.inflate(requireContext(), R.layout.tab_text_home, null) as TextView
                        tabView.text = tab?.text

                        // 设置Tab为自定义视图
                        tab?.setCustomView(tabView)

                        // 选中时播放缩放动画
                        val animation = AnimationUtils.loadAnimation(context, R.anim.scale)
                        // fillAfter keeps the scaled end state after the animation finishes, and
                        // fillBefore applies the starting transform before it begins, so the text
                        // does not snap back to normal size.
                        animation.fillAfter = true
                        animation.fillBefore = true
                        tabView.startAnimation(animation)
                    }

                    // Dropping the custom view returns the tab to its default look, so only the
                    // selected tab shows the tab_text_home layout.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // 移除自定义视图
                        tab?.setCustomView(null)
                    }

                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupTabs reads views through requireView, which works from this callback onward.
        setupTabs()
        initExtras()


        // Opens the search screen through SafeClickListener's onSafeClick rather than a plain
        // click handler.
        requireView().findViewById<RelativeLayout>(R.id.serarchBtn).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(requireActivity(), SearchActivity::class.java)
            }
        })

    }

    private fun initExtras() {
    }

}
