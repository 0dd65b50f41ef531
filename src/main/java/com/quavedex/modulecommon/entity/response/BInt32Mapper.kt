/*
 * Unwraps a BInt32 wrapper by returning its content as an Int.
 */
package com.quavedex.modulecommon.entity.response

import com.quavedex.library_common.pb.constant.BInt32

class BInt32Mapper : Mapper<BInt32, Int> {
    override fun map(input: BInt32): Int = input.content
}
