package com.quavedex.baiping.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The year heading row of the footprint and column lists (view type 0).
 */
class YearEntity(val year: String) : MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }
}
