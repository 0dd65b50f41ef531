/*
 * Reduces a member relation config response to one Boolean telling whether a block relation is
 * present.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaMemberRelationConfigResponse
import com.quavedex.library_common.pb.constant.BMemberBlackRelationType
import com.quavedex.modulecommon.entity.response.Mapper

class GetIsBlacklistMapper : Mapper<BGetFleaMemberRelationConfigResponse, Boolean> {
    override fun map(input: BGetFleaMemberRelationConfigResponse): Boolean {
        // Both ALL and BLACK count as blocked; every other blackType value falls to else and maps
        // to false.
        return when (input.blackType) {
            BMemberBlackRelationType.B_MEMBER_BLACK_RELATION_TYPE_ALL -> {
                true
            }
            BMemberBlackRelationType.B_MEMBER_BLACK_RELATION_TYPE_BLACK -> {
                true
            }
            else -> false
        }
    }
}
