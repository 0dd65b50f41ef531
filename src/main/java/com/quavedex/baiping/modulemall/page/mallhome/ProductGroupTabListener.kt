/*
 * Switches each tab's MallHomeTabView between its selected and unselected looks as TabLayout
 * reports selection changes; reselecting a tab does nothing.
 */
package com.quavedex.baiping.modulemall.page.mallhome

import com.google.android.material.tabs.TabLayout
import com.quavedex.baiping.modulemall.widgets.MallHomeTabView

class ProductGroupTabListener:TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Assumes every tab was given a MallHomeTabView as its custom view; any other view, or
        // none, makes this cast throw.
        val mallHomeTabView = tab.customView as MallHomeTabView
        mallHomeTabView.setUnSelected()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val mallHomeTabView = tab.customView as MallHomeTabView
        mallHomeTabView.setSelected()
    }

}
