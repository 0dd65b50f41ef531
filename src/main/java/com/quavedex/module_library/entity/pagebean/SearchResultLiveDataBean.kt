/*
 * Bundles search result items, whether more pages exist, and a total count.
 */
package com.quavedex.module_library.entity.pagebean

import com.quavedex.module_library.entity.Depot

data class SearchResultLiveDataBean(val wineList: List<Depot.DepotItem>, val hasMore: Boolean, val totalCount: Int)
