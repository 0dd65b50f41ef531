/*
 * Contract for the fan list: the presenter fetches a page using the search text and a lastId
 * cursor, and the view receives the AtUserWrapper reply.
 */
package com.quavedex.baiping.community.page.atuser.atfans

import com.quavedex.baiping.community.entity.response.AtUserWrapper

/**
 * 联系人页面回调协议约定
 */
interface AtFansContract {
    interface Presenter {
        fun getFansList(searchContent: String, lastId: Int)
    }

    interface View {
        fun showAtUserList(result: AtUserWrapper)
    }
}
