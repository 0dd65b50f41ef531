/*
 * Wraps a single CmdType as the content of a command message.
 */
package com.quavedex.baiping.modulemessage.entity

data class CmdMessageEntity(
    val type: CmdType,
)
