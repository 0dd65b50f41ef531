/*
 * Callback contract for being told the recording state has changed.
 */
package com.quavedex.baiping.media.record

interface RecordStateChangedListener {

    /**
     * 录制状态改变回调
     */
    fun onRecordStateChanged(recordState: RecordState)
}
