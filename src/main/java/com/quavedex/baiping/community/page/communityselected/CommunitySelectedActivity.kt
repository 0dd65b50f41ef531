package com.quavedex.baiping.community.page.communityselected

import android.os.Bundle
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * Hosts CommunitySelectedFragment, the selected (精选) feed, opened by Intent from the discover
 * page.
 */
class CommunitySelectedActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initActivity(savedInstanceState: Bundle?) {
        showFragmentById(R.id.flContainer) {
            CommunitySelectedFragment.getInstance()
        }
    }
}
