/*
 * Feeds a ViewPager2 the product-list fragments that the hosting MallFragment keeps in mFragments.
 */
package com.quavedex.baiping.modulemall.page.mallhome

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quavedex.baiping.modulemall.page.mallhomeproductlist.MallHomeProductListFragment

class RecommendPagerAdapter(private val fragment: MallFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Read on each call, so the page count always follows the list that MallFragment owns and
        // fills.
        return fragment.mFragments.size
    }

    /**
     * Returns the instance already held in mFragments at this index.
     */
    override fun createFragment(position: Int): MallHomeProductListFragment {
        return fragment.mFragments[position]
    }
}
