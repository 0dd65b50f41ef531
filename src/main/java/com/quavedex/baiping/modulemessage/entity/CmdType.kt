/*
 * Lists the two command kinds this module knows: KICKOFF and DELETE.
 */
package com.quavedex.baiping.modulemessage.entity

enum class CmdType {
    KICKOFF, DELETE
}
