/*
 * Pairs the paged drunk-list request with the view callback that receives each page.
 */
package com.quavedex.baiping.user.page.drinkingwine

import com.quavedex.baiping.user.entity.response.DrunkListWrapper

interface DrinkingWineContract {

    interface View {
        fun showDrunkList(result: DrunkListWrapper)
    }

    interface Presenter {
        fun getDrunkList(userId: String, lastId: Int)
    }
}
