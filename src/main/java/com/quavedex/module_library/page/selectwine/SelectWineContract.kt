/*
 * Pairs a view that receives each wine page through showWineList with a presenter that fetches
 * plain or keyword-searched pages.
 */
package com.quavedex.module_library.page.selectwine

import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper

interface SelectWineContract {
    interface View {
        fun showWineList(result: PublishWineCommentWineListWrapper)
    }

    interface Presenter {
        fun getWineList(currentPage: Int, showCount: Int)
        fun getSearchWineList(currentPage: Int, pageSize: Int, content: String)
    }
}
