/*
 * Activity statistics request body: task name plus optional serialized extend string.
 */
package com.quavedex.modulecommon.entity.request

data class ActivityStatReq(
    /*任务名*/
    var taskName: String,
    /*额外参数*/
    var extend: String? = null
)
