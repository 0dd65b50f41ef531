/*
 * The host implements this callback to learn when the user goes back or confirms a filter choice.
 */
package com.quavedex.module_library.page.search.result.filter.more

import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList

interface MoreFilterListener {
    fun onClickBack()
    fun onClickConfirm(sizerList:SizerList, filterList: FilterList?)
}
