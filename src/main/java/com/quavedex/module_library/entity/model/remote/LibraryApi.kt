/*
 * Maps each library endpoint onto a suspend Retrofit GET method, with every argument sent as a
 * query parameter and every reply typed as BaseResponse. Some paths begin with a slash and some do
 * not. Retrofit resolves a leading slash from the root of the base URL's host, while a path
 * without one is appended to the base URL's own path.
 */
package com.quavedex.module_library.entity.model.remote

import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.entity.response.V1ScanBarcodeReply
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LibraryApi {

    /**
     * When a caller omits type, 1 is sent.
     */
    @GET("server/hotSearch/v1/getHotSearch")
    suspend fun fetchHotSearch(@Query("type") type: Int = 1): BaseResponse<List<String>>

    /**
     * Both values go out as query parameters, so this GET sends no request body.
     */
    @GET("search/depot/v1/click/alcohol/exact")
    suspend fun submitScanResult(@Query("uniqueId") uniqueId: String, @Query("exact") exact: String): BaseResponse<Boolean>

    @GET("/search/sizer/v1/get/category/by/keyword")
    suspend fun fetchCategoryList(@Query("keyword") keyWord: String): BaseResponse<List<String>>

    @GET("/search/sizer/v1/get/sizer/by/keyword")
    suspend fun fetchSearchFilterByCategory(
        @Query("keyword") keyWord: String,
        @Query("categoryName") categoryName: String
    ): BaseResponse<FilterEntity>

    /**
     * Each entry of map becomes a further query parameter through QueryMap. showCount sets the
     * page size for the paged Depot.
     */
    @GET("/search/depot/v1/get/alcohol/list")
    suspend fun fetchSearchWineList(
        @Query("keyword") keyWord: String,
        @Query("categoryName") categoryName: String,
        @Query("currentPage") currentPage: Int,
        @QueryMap map: Map<String, String>,
        @Query("showCount") showCount: Int
    ): BaseResponse<Depot>

    @GET("search/depot/v1/think/alcohol")
    suspend fun fetchAssociatedWineList(@Query("keyword") keyword: String): BaseResponse<List<WineEntity>>

    /**
     * first is a String, so a Boolean flag must be converted before this call.
     */
    @GET("search/depot/v1/get/alcohol/scanIds")
    suspend fun fetchWineByScanId(
        @Query("ids") ids: String,
        @Query("weights") weights: String,
        @Query("first") first: String
    ): BaseResponse<List<Depot.DepotItem>>

    /**
     * currentPage and showCount are Strings here, while fetchSearchWineList and
     * getSearchEncyclopedia take them as Int.
     */
    @GET("search/depot/v1/get/alcohol/relateByIds")
    suspend fun fetchMoreWineByScanId(
        @Query("ids") ids: String,
        @Query("weights") weights: String,
        @Query("currentPage") currentPage: String,
        @Query("showCount") showCount: String
    ): BaseResponse<Depot>

    @GET("server/depot/encyclopedia/v1/search")
    suspend fun getSearchEncyclopedia(
        @Query("keyword") keyword: String,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<EncyclopediaEntity>

    /**
     * A fixed Content-Type header is attached, and barCode is the only query parameter.
     */
    @GET("communityGlue/community/v2/scan/scanBarcode")
    @Headers("Content-Type: application/json")
    suspend fun scanByBarcode(@Query("barCode") barcode: String): BaseResponse<V1ScanBarcodeReply>
}
