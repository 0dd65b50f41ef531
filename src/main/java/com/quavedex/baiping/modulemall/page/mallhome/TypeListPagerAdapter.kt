package com.quavedex.baiping.modulemall.page.mallhome

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quavedex.baiping.modulemall.page.mallhomeproductlist.MallHomeProductListFragment

class TypeListPagerAdapter(private val fragment: MallFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragment.mFragments.size
    }

    /**
     * Returns the instance already held in mFragments at this index. Any other fragment type there
     * makes the cast throw.
     */
    override fun createFragment(position: Int): MallHomeProductListFragment {
        val productListFragment =fragment.mFragments[position] as MallHomeProductListFragment
        return productListFragment
    }
}
