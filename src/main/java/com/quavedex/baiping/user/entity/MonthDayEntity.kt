/*
 * A pair of month and day strings shown as a multi-type list item of type 1.
 */
package com.quavedex.baiping.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MonthDayEntity (val month: String,val day:String): MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }
}
