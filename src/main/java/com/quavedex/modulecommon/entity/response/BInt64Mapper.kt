/*
 * Unwraps a BInt64 wrapper by returning its content as a Long.
 */
package com.quavedex.modulecommon.entity.response

import com.quavedex.library_common.pb.constant.BInt64

class BInt64Mapper : Mapper<BInt64, Long> {
    override fun map(input: BInt64): Long = input.content
}
