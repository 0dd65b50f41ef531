/*
 * Unwraps a BString wrapper by returning its content as a String.
 */
package com.quavedex.modulecommon.entity.response

import com.quavedex.library_common.pb.constant.BString

class BStringMapper : Mapper<BString, String> {
    override fun map(input: BString): String = input.content
}
