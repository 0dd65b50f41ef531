/*
 * Pairs the footprint view, which receives a page of items with the next lastId or an error, with
 * the presenter that fetches a member's page from a lastId.
 */
package com.quavedex.baiping.user.page.footprint

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 个人中心-足迹
 */
interface FootPrintContract {

    interface View {

        /**
         * 加载足迹失败
         */
        fun loadFootPrintError()

        /**
         * 增加足迹
         */
        fun showFootPrintList(arrayList: ArrayList<MultiItemEntity>, lastId: Int)
    }

    interface Presenter {

        /**
         * 加载用户足迹
         */
        fun getFootPrint(mMemberId: String, mLastId: Int)
    }

}
