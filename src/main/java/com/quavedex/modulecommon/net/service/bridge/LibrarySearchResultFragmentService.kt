/*
 * ARouter provider contract, found under SERVICE_PATH, that supplies a search-result Fragment and
 * lets callers change its search type, clear its category or run a keyword search.
 */
package com.quavedex.modulecommon.net.service.bridge

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface LibrarySearchResultFragmentService : IProvider {
    companion object {
        const val SERVICE_PATH = "/library/searchResult"
    }

    fun getFragment(needBack: Int): Fragment?
    fun setSearchType(searchType: String)
    fun removeCategory()

    fun searchAction(newKeyWord: String)
}
