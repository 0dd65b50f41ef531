package com.quavedex.baiping.community.page.atuser.atfollow

import com.quavedex.baiping.community.entity.response.AtUserWrapper

/**
 * Pairs the follow-list presenter with the view that receives each loaded page of users.
 */
interface AtFollowContract {

    interface Presenter {
        /**
         * 获取关注列表
         * @param searchContent 用于搜索的关键字(为空则是全部的列表)
         * @param lastId 上组数据中最后一条数据的id
         */
        fun getFollowList(searchContent: String, lastId: Int)
    }

    interface View {
        /**
         * 显示@好友列表
         * @param members 好友列表
         */
        fun showAtUserList(members: AtUserWrapper)
    }
}
