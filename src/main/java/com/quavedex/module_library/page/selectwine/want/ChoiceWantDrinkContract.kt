/*
 * Pairs a view that renders one want-to-drink page with a presenter that fetches it by member and
 * cursor.
 */
package com.quavedex.module_library.page.selectwine.want

import com.quavedex.module_library.entity.response.WineToDrinkWrapper

interface ChoiceWantDrinkContract {

    interface View {
        fun showWantToDrinkList(result: WineToDrinkWrapper)
    }

    interface Presenter{
        fun getWantDrinkList(memberId:String,lastId:Int)
    }
}
