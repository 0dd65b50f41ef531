/*
 * Declares the presenter/view pair for the want-to-drink list: the presenter requests pages by
 * user and last id, and the view receives each page plus per-item updates.
 */
package com.quavedex.baiping.user.page.winetodrink

import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.bbui.BpHadDrinkView

interface WineToDrinkContract {

    /**
     * Presenter层
     * 需要实现的功能
     */
    interface Presenter {
        /**
         * lastId marks where the next page starts.
         */
        fun getWantDrinkList(userId: String, lastId: Int)
    }

    /**
     * View层
     * 需要实现的功能
     */
    interface View {

        fun showWantToDrinkList(result: WineToDrinkWrapper)

        fun updateHadDrink(
            view: BpHadDrinkView,
            item: WineToDrinkWrapper.WantDrinkEntity
        )

        fun deleteWantDrinkSuccess(item: WineToDrinkWrapper.WantDrinkEntity)
    }

}
