/*
 * Wraps the message module's network calls as suspend functions that other code calls instead of
 * using the Retrofit service directly. Every call except the socket lookup runs the request inside
 * safeApiCall and passes the service reply through executeResponse, so callers get a BaseResult of
 * the typed response. Some methods fill in the current user's id from CommonSupport, or convert
 * arguments into request objects or strings, before the call. The only shared state is the single
 * service instance held by the object.
 */
package com.quavedex.baiping.modulemessage.net

import com.google.protobuf.Empty
import com.quavedex.baiping.modulemessage.entity.SocketEntity
import com.quavedex.baiping.modulemessage.entity.response.BusinessType
import com.quavedex.baiping.modulemessage.entity.response.FansListWrapper
import com.quavedex.baiping.modulemessage.entity.response.V1GetBusinessInfoByGroupIDResponse
import com.quavedex.baiping.modulemessage.entity.response.V1GetIMBusinessInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.V1GetIMMemberInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.topic.V1GetIMTopicInfoResponse
import com.quavedex.baiping.modulemessage.net.request.BatchAddFleaImBlackRequest
import com.quavedex.baiping.modulemessage.net.request.BatchRemoveFleaImBlackRequest
import com.quavedex.baiping.modulemessage.net.request.GetFleaImBlackListRequest
import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaImBlackListResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaMemberRelationConfigResponse
import com.quavedex.library_common.pb.constant.BBool
import com.quavedex.modulecommon.entity.request.StringRequest
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.getSocketUrl
import com.quavedex.modulecommon.utils.CommonSupport

object MessageResp : BaseResp() {
    /**
     * Created once, when the object is first used, and reused by every method below.
     */
    private val messageApi = BpRetrofitClient.getService(MessageApi::class.java)

    /**
     * 获取socket地址
     */
    suspend fun socketAddress(): SocketEntity =
        messageApi.getSocketAddress(getSocketUrl())

    /**
     * 获取粉丝列表，每页20条
     */
    suspend fun getFollow(userId: String, lastId: Int):BaseResult<FansListWrapper> {
        // The page size of 20 is fixed here and sent as the third argument, so every caller gets
        // pages of that size.
        return safeApiCall { executeResponse(messageApi.getFansList(userId,lastId,20)) }
    }

    /**
     * 获取IM成员信息
     */
    suspend fun getImMemberInfo(): BaseResult<V1GetIMMemberInfoResponse> =
        safeApiCall { executeResponse(messageApi.getIMMemberInfo()) }

    /**
     * 是否为闲置禁言用户
     */
    suspend fun isFleaBannedMember(): BaseResult<BBool> {
        // The caller passes no id; the current user's id is read at call time and sent as the
        // request body.
        val stringRequest = StringRequest(CommonSupport.getUserId())
        return safeApiCall { executeResponse(messageApi.isFleaBannedMember(stringRequest)) }
    }

    /**
     * 获取黑名单
     */
    suspend fun getFleaIMBlackList(page: Int): BaseResult<BGetFleaImBlackListResponse> {
        return safeApiCall {
            // Only the request's options are passed to the service, not the request object itself.
            val options = GetFleaImBlackListRequest(page).options
            executeResponse(messageApi.getFleaIMBlackList(options))
        }
    }

    /**
     * 添加黑名单
     */
    suspend fun addIMBlackList(userId: String): BaseResult<Empty> {
        return safeApiCall {
            // A single user id is wrapped in the batch request type, so one call adds one user.
            val blackRequest = BatchAddFleaImBlackRequest(userId)
            executeResponse(messageApi.addIMBlackList(blackRequest))
        }
    }

    /**
     * 移除黑名单
     */
    suspend fun removeIMBlackList(userId: String): BaseResult<Empty> {
        return safeApiCall {
            // Mirrors addIMBlackList: one id, wrapped in the batch removal request.
            val blackRequest = BatchRemoveFleaImBlackRequest(userId)
            executeResponse(messageApi.removeIMBlackList(blackRequest))
        }
    }

    /**
     * 用户关系
     */
    suspend fun getFleaMemberRelation(userId: String): BaseResult<BGetFleaMemberRelationConfigResponse> {
        return safeApiCall { executeResponse(messageApi.getFleaMemberRelation(userId)) }
    }

    /**
     * 根据群组id获取业务信息
     */
    suspend fun getBusinessInfoByGroupId(chatId: String): BaseResult<V1GetBusinessInfoByGroupIDResponse> {
        return safeApiCall { executeResponse(messageApi.getBusinessInfoByGroupId(chatId)) }
    }

    /**
     * 获取话题聊天信息
     */
    suspend fun getIMTopicInfo(chatId: String): BaseResult<V1GetIMTopicInfoResponse> {
        return safeApiCall {
            // The user id is read inside the safeApiCall block and sent together with the chat id.
            val userId = CommonSupport.getUserId()
            executeResponse(messageApi.getIMTopicInfo(chatId, userId))
        }
    }

    /**
     * 获取业务IM的信息
     * @param businessId 业务id
     * @param type 业务类型
     */
    suspend fun getImBusinessTopicInfo(
        businessId: String,
        type: BusinessType
    ): BaseResult<V1GetIMBusinessInfoResponse> {
        // Turns the enum into the string the service expects; for example BUSINESS_TYPE_DRAW
        // becomes "BUSINESS_TYPE_DRAW". Any value without its own branch, including one added to
        // the enum later, is sent as "BUSINESS_TYPE_UNSPECIFIED".
        val bType = when (type) {
            BusinessType.BUSINESS_TYPE_FLEA -> "BUSINESS_TYPE_FLEA"
            BusinessType.BUSINESS_TYPE_DRAW -> "BUSINESS_TYPE_DRAW"
            else -> "BUSINESS_TYPE_UNSPECIFIED"
        }
        return safeApiCall { executeResponse(messageApi.getImBusinessTopicInfo(businessId, bType)) }
    }
}
