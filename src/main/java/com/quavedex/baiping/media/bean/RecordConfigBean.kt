/*
 * Holds a ratio mode and steps it through the cycle 4 → 1 → 0 → 4; a 2 jumps to 4.
 */
package com.quavedex.baiping.media.bean

data class RecordConfigBean(var ratioMode:Int) {


    fun switchNextRatioMode():Int{
        ratioMode = when(ratioMode){
            0->4
            1->0
            2->4
            else->1
        }
        return ratioMode
    }
}
