/*
 * Request body carrying a follow id, member id and integer type.
 */
package com.quavedex.module_library.entity.request

class AddOrDeleteMemberFollowReq (
    var followId: String,
    var memberId: String,
    var type: Int
)
