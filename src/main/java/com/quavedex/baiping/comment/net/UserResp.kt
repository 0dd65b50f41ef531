/*
 * Fetches pages of users who can be @-mentioned, either fans or followed users, from UserApi's
 * member-list endpoint, asking for 10 per page. Each call goes through BaseResp's safeApiCall and
 * executeResponse and returns a BaseResult.
 */
package com.quavedex.baiping.comment.net

import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.baiping.comment.net.api.UserApi
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

/**
 * @name UserResp
 * @package com.quavedex.baiping.comment.net
 *
 * 用户信息请求
 **/
object UserResp : BaseResp() {

    @JvmField
    val mUserApi: UserApi = BpRetrofitClient.getService(UserApi::class.java)

    /**
     * 获取粉丝的列表
     */
    suspend fun getAtFansList(content: String, lastId: Int): BaseResult<AtFriendWrapper> {
        return safeApiCall {
            // Type 1 selects fans in UserApi's type table; lastId is the paging cursor and content
            // the nickname search.
            executeResponse(mUserApi.getAtUserList(content, 1, lastId, 10))
        }
    }

    /**
     * 获取关注的列表
     */
    suspend fun getAtFollowList(content: String, lastId: Int): BaseResult<AtFriendWrapper> {
        return safeApiCall {
            // Type 0 selects followed users; otherwise the same as getAtFansList.
            executeResponse(mUserApi.getAtUserList(content, 0, lastId, 10))
        }
    }

}
