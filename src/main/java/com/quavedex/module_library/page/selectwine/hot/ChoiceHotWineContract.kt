/*
 * Links a view that shows a fetched wine page or a load failure with a presenter that fetches
 * pages by number and size.
 */
package com.quavedex.module_library.page.selectwine.hot

import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper

interface ChoiceHotWineContract {

    interface View {
        fun showWineList(result: PublishWineCommentWineListWrapper)
        fun showWineListFailed()
    }

    interface Presenter {
        fun getWineList(currentPage: Int, showCount: Int)
    }

}
