/*
 * Wraps each MineService call in a suspend function that returns a BaseResult. Every method does
 * the same three steps inside safeApiCall: it fetches the service from BpRetrofitClient, awaits
 * the endpoint, and passes the response to executeResponse. Both safeApiCall and executeResponse
 * come from BaseResp. The object keeps no state of its own. The two list calls fix the page size
 * at 20 and page by the lastId the caller passes. The share-code call first turns a
 * BApplicationType into the string the endpoint takes.
 */
package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.BigCircleEntity
import com.quavedex.baiping.user.entity.FollowNumEntity
import com.quavedex.baiping.user.entity.request.FollowCircleReq
import com.quavedex.baiping.user.entity.request.HelpReq
import com.quavedex.baiping.user.entity.response.FollowListWrapper
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.entity.response.V1GetWxShareQrcodeResponse
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

object MineResp : BaseResp() {

    /**
     * 我关注的内容列表
     */
    suspend fun getFollowList(memberId: String, lastId: Int): BaseResult<FollowListWrapper> {
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            // showCount is fixed at 20 here, so callers cannot choose the page size; lastId is
            // passed through unchanged.
            executeResponse(service.getFollowList(memberId, lastId, 20))
        }
    }

    /**
     * 关注的大圈子列表
     */
    suspend fun getBrandCircleFollowList(memberId: String, lastId: Int): BaseResult<BigCircleEntity> {
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            // Uses the same fixed page size of 20 as getFollowList.
            executeResponse(service.getBrandCircleFollowList(memberId, lastId, 20))
        }
    }

    /**
     * 关注大圈子
     */
    suspend fun followBrandCircle(circleId: Int): BaseResult<Any> {
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            // The endpoint reads a request body, so the circle id is wrapped in FollowCircleReq
            // instead of being sent as a query parameter.
            executeResponse(service.followBrandCircle(FollowCircleReq(circleId)))
        }
    }

    /**
     * 获取微信分享二维码
     */
    suspend fun getFleaWxShareQrcode(
        scene: String,
        page: String,
        type: BApplicationType,
    ): BaseResult<V1GetWxShareQrcodeResponse> {
        // This default is what gets sent for any type the when below does not list, since the
        // empty else branch leaves it as is.
        var typeSrt = "APPLICATION_TYPE UNSPECIFIED"
        // Each listed constant maps to its own name without the leading B_. For example,
        // B_APPLICATION_TYPE_FLEA_MINI_PROGRAM becomes APPLICATION_TYPE_FLEA_MINI_PROGRAM.
        when (type) {
            BApplicationType.B_APPLICATION_TYPE_ASK_MINI_PROGRAM -> {
                typeSrt = "APPLICATION_TYPE_ASK_MINI_PROGRAM"
            }
            BApplicationType.B_APPLICATION_TYPE_BILLION_BOTTLE_APP -> {
                typeSrt = "APPLICATION_TYPE_BILLION_BOTTLE_APP"
            }
            BApplicationType.B_APPLICATION_TYPE_BILLION_BOTTLE_MINI_PROGRAM -> {
                typeSrt = "APPLICATION_TYPE_BILLION_BOTTLE_MINI_PROGRAM"
            }
            BApplicationType.B_APPLICATION_TYPE_FLEA_MINI_PROGRAM -> {
                typeSrt = "APPLICATION_TYPE_FLEA_MINI_PROGRAM"
            }
            BApplicationType.B_APPLICATION_TYPE_INVALID -> {
                typeSrt = "APPLICATION_TYPE_INVALID"
            }
            BApplicationType.B_APPLICATION_TYPE_SEARCH_ALCOHOL_MINI_PROGRAM -> {
                typeSrt = "APPLICATION_TYPE_SEARCH_ALCOHOL_MINI_PROGRAM"
            }
            else -> {

            }
        }

        // typeSrt goes out as the type query parameter, alongside scene and page.
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            executeResponse(service.getWxShareQrcode(scene, page, typeSrt))
        }
    }

    /**
     * 获取关注数量
     */
    suspend fun getFollowNum(memberId: String): BaseResult<FollowNumEntity> {
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            executeResponse(service.getFollowNum(memberId))
        }
    }

    /**
     * 用户建议
     */
    suspend fun addAlcoholFeedBack(info: String): BaseResult<Any> {
        return safeApiCall {
            val service = BpRetrofitClient.getService(MineService::class.java)
            // The free-text feedback is wrapped in HelpReq and sent as the POST body.
            executeResponse(service.addAlcoholFeedBack(HelpReq(info)))
        }
    }
}
