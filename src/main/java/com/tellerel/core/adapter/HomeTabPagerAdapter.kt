package com.tellerel.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages and titles are parallel lists: titles must have at least as many entries as fragments or
 * getPageTitle will throw.
 */
class HomeTabPagerAdapter(
    manager: FragmentManager,
    val fragments: ArrayList<Fragment>,
    val titles: ArrayList<String>
) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The page count comes from fragments alone, so an extra title is never shown.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
