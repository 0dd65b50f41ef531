/*
 * Declares the view callbacks and the single presenter request used to load the recently browsed
 * wine list.
 */
package com.quavedex.module_library.page.selectwine.recent

import com.quavedex.module_library.entity.RecentSkimAlcoholData

interface ChoiceRecentBrowseContract {
    interface View {
        fun showRecentSkimAlcoholInfo(result: RecentSkimAlcoholData)
        fun showRecentSkimAlcoholFailed()
    }

    interface Presenter {
        /**
         * The fragment only ever passes 0 here.
         */
        fun getRecentSkimAlcoholInfo(lastId: Int)
    }
}
