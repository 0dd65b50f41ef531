/*
 * Pairs an encoded value with optional data, as ProtoUtil returns for CommonStringReq.
 */
package com.quavedex.modulecommon.entity.request

data class PbPostReq (
    val value: String,
    var data: String? = null
)
