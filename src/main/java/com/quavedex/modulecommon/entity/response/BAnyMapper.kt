/*
 * Identity mapper that returns whatever value it receives, unchanged.
 */
package com.quavedex.modulecommon.entity.response

class BAnyMapper : Mapper<Any, Any> {
    override fun map(input: Any): Any = input
}
