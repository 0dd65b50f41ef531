/*
 * Defines a selectable beauty level, pairing a level index with a strength value.
 */
package com.quavedex.baiping.media.bean

data class BeautyLevel(
    val level:Int, //级别
    val value:Int, //值
    override var isSelected: Boolean =false
) : Selectable {
    companion object {
        /**
         * Builds a new list on each call: six levels whose value rises by 20 per step, from 0 at
         * level 0 to 100 at level 5, all unselected.
         */
        fun getBeautyList(): List<BeautyLevel> {
            return listOf(
                BeautyLevel(0, 0, false),
                BeautyLevel(1, 20, false),
                BeautyLevel(2, 40, false),
                BeautyLevel(3, 60, false),
                BeautyLevel(4, 80, false),
                BeautyLevel(5, 100, false)
            )
        }
    }
}
