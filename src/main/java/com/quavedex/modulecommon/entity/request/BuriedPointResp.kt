package com.quavedex.modulecommon.entity.request

import com.quavedex.modulecommon.net.BpRetrofitClient

/**
 * 埋点模块网络请求
 */
object BuriedPointResp {
    /**
     *  活动统计
     */
    suspend fun activityStat(req: ActivityStatReq) = BpRetrofitClient.getService(
        DataService::class.java
    ).activityStat(req)
}
