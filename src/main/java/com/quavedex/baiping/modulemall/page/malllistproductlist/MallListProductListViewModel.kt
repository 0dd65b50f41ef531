/*
 * Holds the paging state for a product search that runs either by keyword or, after
 * setCurrentBrand, by category id, and publishes each page through the products LiveData. refresh
 * resets the page cursor to 1 and stores the sort type. loadMore takes the next cursor from the
 * lastId of the last published result and stops at -1. Both choose the keyword or category request
 * by the brand flag, which stays set until resetBrand. Each successful response replaces the
 * LiveData value rather than adding to it. Business and network failures go to the base class's
 * toast and error handlers.
 */
package com.quavedex.baiping.modulemall.page.malllistproductlist

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.modulemall.entity.MallProductEntity
import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class MallListProductListViewModel : BaseViewModel() {

    private val mallProducts = MutableLiveData<MallProducts>()
    // 品牌搜索
    private var mCategoryId: String? = null
    // 是否品牌搜索
    private var mIsBrandRequest = false

    /**
     * The JvmName annotations give Java callers getSortType and getLastId; the private setters
     * mean only this class can change them.
     */
    @get:JvmName("getSortType")
    var mSortType : Int = -1
        private set
    @get:JvmName("getLastId")
    var mLastId = 1
        private set

    val products: MutableLiveData<MallProducts> get() = mallProducts


    fun refresh(keyWord: String, sortType : Int = -1) {
        // 重置
        mLastId = 1
        mSortType = sortType

        // In brand mode with no stored category id, nothing is requested.
        if (mIsBrandRequest) {
            // 品牌搜索
            mCategoryId?.apply {
                getProductListByCategory()
            }
        } else {
            // 普通搜索
            getProductListByName(keyWord)
        }

    }

    fun loadMore(keyWord: String) {
        // Takes the lastId of the latest response as the next cursor, or 1 if nothing has been
        // published yet; a lastId of -1 ends paging without a request.
        mLastId = mallProducts.value?.lastId ?: 1
        if (mLastId == -1) {
            return
        }
        if (mIsBrandRequest) {
            // 品牌搜索
            mCategoryId?.apply {
                getProductListByCategory()
            }
        } else {
            // 普通搜索
            getProductListByName(keyWord)
        }
    }

    /**
     * Switches later refresh and loadMore calls to the category request; a null id leaves brand
     * mode on but makes those calls request nothing.
     */
    fun setCurrentBrand(categoryId: String?) {
        mIsBrandRequest = true
        mCategoryId = categoryId
    }

    private fun getProductListByName(keyWord: String) {
        // The first lambda performs the request and the second handles its CommonResult.
        launchUINoLoadingWithResult({
            MallResp.getProductByProductName(keyWord, mSortType, mLastId)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    mallProducts.value = it.data
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
                else -> {}
            }
        })
    }

    private fun getProductListByCategory() {
        // This check guards the non-null assertion in the request lambda below.
        if (mCategoryId == null) {
            return
        }
        launchUINoLoadingWithResult({
            MallResp.getProductByCategoryId(mCategoryId!!, mLastId, mSortType)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // Both response lists are copied field by field into MallProductEntity, with
                    // missing strings replaced by "" and missing numbers by 0; labelList is passed
                    // through as is.
                    val recommendList = arrayListOf<MallProductEntity>()
                    it.data.recommendList.forEach {
                        recommendList.add(
                            MallProductEntity(it.productId ?: "",
                                it.alcoholId ?: "",
                                it.productName ?: "",
                                it.productSkuType?.toInt() ?: 0,
                                it.productType?.toInt() ?: 0,
                                it.isAlcohol?.toInt() ?: 0,
                                it.isEffect?.toInt() ?: 0,
                                it.score ?: "",
                                it.productMainImage ?: "",
                                it.newPrice?.toInt() ?: 0,
                                it.oldPrice?.toInt() ?: 0,
                                it.talkNums?.toInt() ?: 0,
                                it.sales?.toLong() ?: 0,
                                it.labelList,
                                it.marketPrice?.toInt() ?: 0)
                        )
                    }
                    val recommendProducts = recommendList.toMutableList()
                    val dataList = arrayListOf<MallProductEntity>()
                    it.data.dataList.forEach {
                        dataList.add(
                            MallProductEntity(it.productId ?: "",
                                it.alcoholId ?: "",
                                it.productName ?: "",
                                it.productSkuType?.toInt() ?: 0,
                                it.productType?.toInt() ?: 0,
                                it.isAlcohol?.toInt() ?: 0,
                                it.isEffect?.toInt() ?: 0,
                                it.score ?: "",
                                it.productMainImage ?: "",
                                it.newPrice?.toInt() ?: 0,
                                it.oldPrice?.toInt() ?: 0,
                                it.talkNums?.toInt() ?: 0,
                                it.sales?.toLong() ?: 0,
                                it.labelList,
                                it.marketPrice?.toInt() ?: 0)
                        )
                    }
                    // An absent lastId becomes 0, and an absent hasWineTalk also becomes 0.
                    mallProducts.value = MallProducts(recommendProducts,
                        dataList.toMutableList(),
                        it.data.hasWineTalk?.toInt() ?: 0,
                        it.data.lastId?.toInt() ?: 0)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
            }
        })
    }

    /**
     * 重置品牌
     */
    fun resetBrand() {
        // Returns later refresh and loadMore calls to keyword search.
        mCategoryId = null
        mIsBrandRequest = false
    }

}
