/*
 * Holds an optional task id, team member id and time.
 */
package com.quavedex.baiping.moduleh5.entity

data class TaskEntity(
    val taskId: String? = null,
    val teamMemberId: String? = null,
    val time: Long? = null,
)
