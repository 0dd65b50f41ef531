/*
 * Singleton repository that implements both the remote and the local library data-source
 * interfaces and forwards every call to one of two delegates. Search, filter, barcode-scan and
 * encyclopedia requests go to LibraryRemoteDataSource, while the two search-history reads go to
 * LibraryLocalDataSource. Each method returns the delegate's BaseResult as is, with no caching or
 * mapping. The repository holds no state of its own beyond the two delegates. All methods are
 * suspend functions, so callers must run them inside a coroutine.
 */
package com.quavedex.module_library.entity.model

import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.entity.model.local.ILibraryLocalDataSource
import com.quavedex.module_library.entity.model.local.LibraryLocalDataSource
import com.quavedex.module_library.entity.model.remote.ILibraryRemoteDataSource
import com.quavedex.module_library.entity.model.remote.LibraryRemoteDataSource
import com.quavedex.module_library.entity.response.V1ScanBarcodeReply
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.BaseResult

object LibraryRepository : ILibraryRemoteDataSource, ILibraryLocalDataSource {
    /**
     * LibraryRemoteDataSource is assigned without a constructor call, so it is an object and the
     * repository shares that single instance.
     */
    private val mRemoteDataSource: LibraryRemoteDataSource = LibraryRemoteDataSource
    /**
     * The local source is constructed once, when LibraryRepository is first accessed, and is then
     * reused for every history read.
     */
    private val mLocalDataSource: LibraryLocalDataSource = LibraryLocalDataSource()

    override suspend fun fetchLibraryHotSearch(): BaseResult<List<String>> {
        return mRemoteDataSource.fetchLibraryHotSearch()
    }

    override suspend fun fetchAssociatedWineList(keyword: String): BaseResult<List<WineEntity>> {
        return mRemoteDataSource.fetchAssociatedWineList(keyword)
    }

    override suspend fun fetchCategoryList(keyword: String): BaseResult<List<String>> {
        return mRemoteDataSource.fetchCategoryList(keyword)
    }

    override suspend fun fetchSearchFilterByCategory(keyword: String, category: String): BaseResult<FilterEntity> {
        return mRemoteDataSource.fetchSearchFilterByCategory(keyword, category)
    }

    override suspend fun fetchSearchWineList(keyword: String, category: String, currentPage: Int, searchMap: Map<String, String>): BaseResult<Depot> {
        return mRemoteDataSource.fetchSearchWineList(keyword, category, currentPage, searchMap)
    }

    override suspend fun scanWineByBarcode(barcode: String): BaseResult<V1ScanBarcodeReply> {
        return mRemoteDataSource.scanWineByBarcode(barcode)
    }

    /**
     * The first scan load returns a plain item list, while the paged follow-up below returns a
     * Depot for the requested page.
     */
    override suspend fun fetchWineByScanId(ids: String, weight: String, isFirst: Boolean): BaseResult<List<Depot.DepotItem>> {
        return mRemoteDataSource.fetchWineByScanId(ids, weight, isFirst)
    }

    override suspend fun fetchMoreWineByScanId(ids: String, weight: String, page: Int): BaseResult<Depot> {
        return mRemoteDataSource.fetchMoreWineByScanId(ids, weight, page)
    }

    override suspend fun submitScanResult(uniqueId: String, exact: String): BaseResult<Boolean> {
        return mRemoteDataSource.submitScanResult(uniqueId, exact)
    }

    override suspend fun getSearchEncyclopedia(keyWord: String, currentPage: Int, showCount: Int): BaseResult<EncyclopediaEntity> {
        return mRemoteDataSource.getSearchEncyclopedia(keyWord, currentPage, showCount)
    }

    /**
     * History comes from the local source, not the network.
     */
    override suspend fun fetchLibrarySearchHistory(): BaseResult<List<String>> {
        return mLocalDataSource.fetchLibrarySearchHistory()
    }

    override suspend fun fetchWikiSearchHistory(): BaseResult<List<String>> {
        return mLocalDataSource.fetchWikiSearchHistory()
    }

}
