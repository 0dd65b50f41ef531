package com.quavedex.baiping.media.record

/**
 * The states a recording can be in. PAUSE means stopped midway, not ended.
 */
enum class RecordState {
    // 初始状态
    IDLE,

    // 开始录制
    START,

    // 中途暂停
    PAUSE
}
