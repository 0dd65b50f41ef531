package com.quavedex.baiping.comment.net.api

import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @name UserApi
 *
 * 用户相关接口
 **/
interface UserApi {

    /**
     * 获取@用户列表
     * @param type Int                    0 关注者, 1 粉丝, 2 拉黑用户, 3所有用户，4原创车源投稿者, 5原创卡口投稿者, 6原创微交通: 投稿者
     * @param lastId Int
     * @param showCount Int
     * @param search String               通过昵称模糊搜索人员列表
     */
    @GET("/server/release/v1/getMemberList")
    suspend fun getAtUserList(
        @Query("search") search: String,
        @Query("type") type: Int,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
    ): BaseResponse<AtFriendWrapper>
}
