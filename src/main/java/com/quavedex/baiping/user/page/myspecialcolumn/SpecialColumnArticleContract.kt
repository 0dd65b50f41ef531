/*
 * Pairs a view that receives special column pages with a presenter that requests them by cursor.
 */
package com.quavedex.baiping.user.page.myspecialcolumn

import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper

interface SpecialColumnArticleContract {
    interface View {
        fun showSpecialColumn(result: SpecialColumnWrapper)
    }

    interface Presenter {
        fun getSpecialColumn(userId: String, lastId: Int, showCount: Int, type: String)
    }
}
