/*
 * List header entry whose adapter item type is always 7, whatever its type field holds.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 标题Header
 */
data class Header(
    var name: String,
    var type: Int? = null,
    var isShowMore: Boolean? = null
) : MultiItemEntity {

    override fun getItemType(): Int
        = 7

}
