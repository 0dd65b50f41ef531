package com.quavedex.baiping.modulemessage.entity.livedata

import com.quavedex.baiping.modulemessage.entity.response.BusinessType
import com.quavedex.baiping.modulemessage.entity.response.GetImBusinessTopicInfoResponse

/**
 * 获取topicId成功
 */
data class GetImBusinessTopicInfoLiveDataEntity(val response: GetImBusinessTopicInfoResponse, val type: BusinessType)
