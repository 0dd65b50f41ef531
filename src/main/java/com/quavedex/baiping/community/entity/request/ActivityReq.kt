/*
 * Holds a mutable, nullable team member id and task id pair.
 */
package com.quavedex.baiping.community.entity.request

class ActivityReq(
    var teamMemberId: String?,
    var taskId: String?

)
