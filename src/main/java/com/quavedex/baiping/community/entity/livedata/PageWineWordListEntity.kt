/*
 * Data class pairing one list of WineWordBean items with a flag, giving value equality and copy.
 */
package com.quavedex.baiping.community.entity.livedata

import com.quavedex.baiping.community.entity.WineWordListBean

data class PageWineWordListEntity(
        val isRefresh: Boolean,//刷新或者加载更多
        val wineWordList: List<WineWordListBean.WineWordBean>
)
