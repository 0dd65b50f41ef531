package com.quavedex.modulecommon.entity.buriedpoint

import android.view.View

class ExpItem<T> {
    var itemView: View? = null
    var postion: Int = 0
    var data: T? = null
    var startTime: Long = 0L //开始跟踪的时间戳
    var endTime: Long = 0L  //结束跟踪的时间戳
    var lastTrackTime: Long = 0L //上次跟踪时的时间戳

    /**
     * Equal only when both sides carry non-null, equal data. An item with null data equals
     * nothing, not even itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ExpItem<*>) {
            return data != null && other.data != null && data == other.data
        }
        return false
    }

    // From data alone, as equals, so equal items hash alike.
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}
