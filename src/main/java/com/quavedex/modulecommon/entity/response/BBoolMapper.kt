/*
 * Unwraps a BBool wrapper by returning its content as a Boolean.
 */
package com.quavedex.modulecommon.entity.response

import com.quavedex.library_common.pb.constant.BBool

class BBoolMapper : Mapper<BBool, Boolean> {
    override fun map(input: BBool): Boolean = input.content
}
