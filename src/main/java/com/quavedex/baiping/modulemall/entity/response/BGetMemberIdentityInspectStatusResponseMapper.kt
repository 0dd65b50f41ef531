package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse
import com.quavedex.library_common.pb.constant.BInspectState
import com.quavedex.modulecommon.entity.response.Mapper

class BGetMemberIdentityInspectStatusResponseMapper : Mapper<BGetMemberIdentityInspectStatusResponse, MemberInspectStatusResonse> {
    override fun map(input: BGetMemberIdentityInspectStatusResponse): MemberInspectStatusResonse {
        // The three inspect flags are true only for B_INSPECT_STATE_SUCCESS; every other state
        // gives false. shareAuthValue keeps the raw enum number instead, so its separate
        // states are not folded together.
        return MemberInspectStatusResonse(
            isAliSign = input.contractInfo.state == BInspectState.B_INSPECT_STATE_SUCCESS,
            isWxSign = input.wxContractInfo.state == BInspectState.B_INSPECT_STATE_SUCCESS,
            isNameAuth = input.identityInfo.state == BInspectState.B_INSPECT_STATE_SUCCESS,
            isAuctionSeller = input.isAuctionSeller,
            isSupplier = input.isSupplier,
            isFleaSeller = input.isFleaSeller,
            shareAuthValue = input.qualificationInfo.state.number
        )
    }
}
