/*
 * Empty view model that SearchPageFragment obtains.
 */
package com.quavedex.baiping.community.page.search.search

import com.quavedex.modulecommon.page.BaseViewModel

class SearchPageViewModel : BaseViewModel() {

}
