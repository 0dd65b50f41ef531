/*
 * Converts an area-code response into a PhoneArea by copying each entry's code, name and mark into
 * a new PhoneAreaCode list.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse
import com.quavedex.modulecommon.entity.response.Mapper

internal class AreaCodeMapper : Mapper<BGetAreaCodeResponse, PhoneArea> {
    override fun map(input: BGetAreaCodeResponse): PhoneArea {
        return PhoneArea(
            input.areaCodeList.map {
                PhoneArea.PhoneAreaCode(
                    it.code,
                    it.name,
                    it.mark,
                    ""
                )
            }.toMutableList()
        )
    }
}
