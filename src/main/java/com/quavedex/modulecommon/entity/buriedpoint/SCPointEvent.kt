package com.quavedex.modulecommon.entity.buriedpoint

/**
 * 神策埋点事件参数
 */
object SCPointEvent {
    /**
     * 显示的key
     */
    const val SC_KEY = "sc"
}
