/*
 * Supplies a ViewPager2 inside the given fragment with one HomeRecomFragment per HomeTopBeanItem
 * in titles, each built by createFragment.
 */
package com.tellerel.core.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.v3.HomeRecomFragment
import com.tellerel.core.http.bean.GameRecommend
import com.tellerel.core.http.bean.HomeTopBeanItem

class HomeTopStateAdapter(
    val fragment: Fragment,
    val titles: ArrayList<HomeTopBeanItem>
) : FragmentStateAdapter(fragment) {
    var recommends: ArrayList<GameRecommend> = arrayListOf()
    /**
     * The count is read live on each call, so titles must not change without notifying the
     * adapter.
     */
    override fun getItemCount(): Int = titles.size

    /** Each page shows the sections of its tab's homepageType, handed on as the fragment's argument. */
    override fun createFragment(position: Int): Fragment =
        HomeRecomFragment().apply { arguments = bundleOf("homepageType" to titles[position].homepageType) }
}
