/*
 * Community "more" row carrying an index and type string, shown as list view type 6.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 社区更多
 */
data class More(
    var index:Int,
    var type:String
):MultiItemEntity{
    override fun getItemType(): Int {
        return 6
    }
}
