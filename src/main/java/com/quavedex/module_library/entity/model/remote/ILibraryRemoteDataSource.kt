/*
 * Declares the suspend network operations behind library search: hot terms, categories and filters
 * for a keyword, paged wine lists, keyword suggestions, lookups by scan ids, encyclopedia search,
 * barcode scans and reporting a scan result. Every operation returns a BaseResult wrapping its
 * payload, so callers check one result type whichever call they make.
 */
package com.quavedex.module_library.entity.model.remote

import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.entity.response.V1ScanBarcodeReply
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.BaseResult

interface ILibraryRemoteDataSource {

    suspend fun fetchLibraryHotSearch(): BaseResult<List<String>>

    suspend fun submitScanResult(uniqueId: String, exact: String): BaseResult<Boolean>

    suspend fun fetchCategoryList(keyword: String): BaseResult<List<String>>

    suspend fun fetchSearchFilterByCategory(keyword: String, category: String): BaseResult<FilterEntity>

    /**
     * currentPage selects which page of the Depot comes back, and searchMap carries extra filter
     * key-value pairs beside keyword and category.
     */
    suspend fun fetchSearchWineList(
        keyword: String,
        category: String,
        currentPage: Int,
        searchMap: Map<String, String>
    ): BaseResult<Depot>

    suspend fun fetchAssociatedWineList(keyword: String): BaseResult<List<WineEntity>>

    /**
     * isFirst is a Boolean here, while the Retrofit method it mirrors takes its first flag as a
     * String.
     */
    suspend fun fetchWineByScanId(
        ids: String,
        weight: String,
        isFirst: Boolean
    ): BaseResult<List<Depot.DepotItem>>

    /**
     * Unlike fetchWineByScanId, this returns a paged Depot for later pages of the same ids and
     * weights.
     */
    suspend fun fetchMoreWineByScanId(
        ids: String,
        weight: String,
        page: Int
    ): BaseResult<Depot>

    suspend fun getSearchEncyclopedia(
        keyWord: String,
        currentPage: Int,
        showCount: Int
    ): BaseResult<EncyclopediaEntity>

    suspend fun scanWineByBarcode(barcode: String): BaseResult<V1ScanBarcodeReply>
}
