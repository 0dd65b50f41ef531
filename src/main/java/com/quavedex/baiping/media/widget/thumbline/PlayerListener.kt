package com.quavedex.baiping.media.widget.thumbline

/**
 * Times are Long values; this interface does not fix their unit.
 */
interface PlayerListener {
    /**
     * 将总的时长,回传回去
     *
     * @param duration 总时长
     */
    fun updateDuration(duration: Long)

    /**
     * 获取当前播放的时间
     *
     * @return 当前播放时长
     */
    val currDuration: Long

    /**
     * 获取播放总时长
     *
     * @return 播放总时长
     */
    val duration: Long
}
