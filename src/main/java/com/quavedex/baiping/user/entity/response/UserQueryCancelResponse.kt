/*
 * Holds a member's status and whether their orders are finished.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.library_common.pb.constant.BMemberStatus

data class UserQueryCancelResponse(var memberStatus: BMemberStatus, var isOrderFinish: Boolean)
