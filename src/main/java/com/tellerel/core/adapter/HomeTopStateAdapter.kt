package com.tellerel.core.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.v3.HomeRecomFragment
import com.tellerel.core.http.bean.GameRecommend
import com.tellerel.core.http.bean.HomeTopBeanItem

class HomeTopStateAdapter(
    val context: Fragment,
    val titles: ArrayList<HomeTopBeanItem>
) : FragmentStateAdapter(context) {
    var recommends: ArrayList<GameRecommend> = arrayListOf()
    /**
     * One page per entry in titles; recommends is not read by this adapter.
     */
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Both branches create a HomeRecomFragment, so homepageType does not change which page is
        // shown.
        return if (titles[position].homepageType == 1) {
            HomeRecomFragment()
        } else HomeRecomFragment()
    }
}
