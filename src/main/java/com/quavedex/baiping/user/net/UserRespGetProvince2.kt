package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.modulecommon.net.BaseResult

/**
 * parentId is forwarded unchanged; the response is a flat list of entries.
 */
internal suspend fun UserResp.fetchProvince(
    parentId: Int
): BaseResult<List<ProvinceCityEntity.ProvinceCityListEntity>> {
    return executeResponse(userService.getProvince(parentId))
}
