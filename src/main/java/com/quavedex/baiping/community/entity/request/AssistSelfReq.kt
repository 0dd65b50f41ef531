/*
 * Holds the same two nullable, mutable id fields as ActivityReq.
 */
package com.quavedex.baiping.community.entity.request

class AssistSelfReq(
    var teamMemberId: String?,
    var taskId: String?
)
