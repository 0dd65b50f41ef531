/*
 * Wraps one Int in a BInt32 protobuf message, which getPb builds fresh on every call.
 */
package com.quavedex.modulecommon.entity.request

import com.quavedex.library_common.pb.constant.BInt32
import com.quavedex.modulecommon.net.KReqToPb

/**
 * int 类型
 */
class Int32Request(val int32: Int) : KReqToPb<BInt32> {
    override fun getPb(): BInt32 {
        return BInt32.newBuilder().setContent(int32).build()
    }
}
