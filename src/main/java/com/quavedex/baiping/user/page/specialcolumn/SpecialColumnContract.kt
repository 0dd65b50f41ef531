/*
 * Pairs a paged column-list view, which receives rows plus the next cursor or an error, with a
 * presenter that fetches one page.
 */
package com.quavedex.baiping.user.page.specialcolumn

import com.chad.library.adapter.base.entity.MultiItemEntity

interface SpecialColumnContract {
    interface View {
        fun showFootPrintList(arrayList: ArrayList<MultiItemEntity>, lastId: Int)

        fun loadFootPrintError()
    }

    interface Presenter {
        fun getSpecialColumn(mMemberId: String, mLastId: Int)
    }
}
