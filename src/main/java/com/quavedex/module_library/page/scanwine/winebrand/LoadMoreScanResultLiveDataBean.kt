/*
 * Holds one loaded Depot page and a flag saying whether more pages remain.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import com.quavedex.module_library.entity.Depot

data class LoadMoreScanResultLiveDataBean(
    val result: Depot,
    val hasMore: Boolean
)
