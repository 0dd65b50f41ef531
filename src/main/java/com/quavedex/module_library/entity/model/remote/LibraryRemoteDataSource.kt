/*
 * Fetches wine-library data from a remote service: hot searches, keyword suggestions, categories,
 * filters, paged search results, barcode scans and encyclopedia entries. It is a singleton that
 * implements ILibraryRemoteDataSource by forwarding each call to one LibraryApi service. Every
 * method passes the API call's result through executeResponse inside safeApiCall and returns the
 * outcome as a BaseResult, so callers never get the raw API response. The methods share no state
 * apart from the service, and they can be called in any order.
 */
package com.quavedex.module_library.entity.model.remote

import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.entity.response.V1ScanBarcodeReply
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

object LibraryRemoteDataSource : BaseResp(), ILibraryRemoteDataSource {

    /**
     * Built once, when the object is first used, and shared by every method below.
     */
    private val libraryApi = BpRetrofitClient.getService(LibraryApi::class.java)

    override suspend fun fetchLibraryHotSearch(): BaseResult<List<String>> {
        return safeApiCall {
            executeResponse(libraryApi.fetchHotSearch(1))
        }
    }

    override suspend fun fetchAssociatedWineList(keyword: String): BaseResult<List<WineEntity>> {
        return safeApiCall {
            executeResponse(libraryApi.fetchAssociatedWineList(keyword))
        }
    }

    override suspend fun fetchCategoryList(keyword: String): BaseResult<List<String>> {
        return safeApiCall {
            executeResponse(libraryApi.fetchCategoryList(keyword))
        }
    }

    override suspend fun fetchSearchFilterByCategory(keyword: String, category: String): BaseResult<FilterEntity> {
        return safeApiCall {
            executeResponse(libraryApi.fetchSearchFilterByCategory(keyword, category))
        }
    }

    override suspend fun fetchSearchWineList(
        keyword: String,
        category: String,
        currentPage: Int,
        searchMap: Map<String, String>
    ): BaseResult<Depot> {
        return safeApiCall {
            // The page size is fixed at 20, whatever the caller wants; keyword, category, page and
            // the filter map are passed on unchanged.
            executeResponse(libraryApi.fetchSearchWineList(keyword, category, currentPage, searchMap, 20))
        }
    }

    override suspend fun scanWineByBarcode(barcode: String): BaseResult<V1ScanBarcodeReply> {
        return safeApiCall {
            executeResponse(libraryApi.scanByBarcode(barcode))
        }
    }

    override suspend fun fetchWineByScanId(
        ids: String,
        weight: String,
        isFirst: Boolean
    ): BaseResult<List<Depot.DepotItem>> {
        // The API takes this flag as a string, so true becomes "1" and false becomes "0".
        val sIsFirst = if (isFirst) "1" else "0"
        return safeApiCall {
            executeResponse(libraryApi.fetchWineByScanId(ids, weight, sIsFirst))
        }
    }

    override suspend fun fetchMoreWineByScanId(
        ids: String,
        weight: String,
        page: Int
    ): BaseResult<Depot> {
        return safeApiCall {
            // Both the page and the page size are sent as strings; for example, page 3 goes out as
            // "3" with a size of "20".
            executeResponse(libraryApi.fetchMoreWineByScanId(ids, weight, page.toString(), "20"))
        }
    }

    override suspend fun submitScanResult(uniqueId: String, exact: String): BaseResult<Boolean> {
        return safeApiCall {
            executeResponse(libraryApi.submitScanResult(uniqueId, exact))
        }
    }

    override suspend fun getSearchEncyclopedia(
        keyWord: String,
        currentPage: Int,
        showCount: Int
    ): BaseResult<EncyclopediaEntity> {
        // Unlike the wine searches, the page size here comes from the caller's showCount rather
        // than a fixed 20.
        return safeApiCall {
            executeResponse(
                libraryApi.getSearchEncyclopedia(
                    keyWord,
                    currentPage,
                    showCount
                )
            )
        }
    }
}
