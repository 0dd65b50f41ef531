/*
 * A view model that turns an image classifier's result into wine lookups and publishes each
 * outcome through LiveData fields the UI observes. refreshScanResult fetches the first page for
 * the scanned ids and weights, and loadMoreResult pages on from it. loadMoreResult reuses the ids,
 * weight and page counter that the last refresh stored, so it should follow a refresh.
 * getSimilarWine fetches by the first id alone, and submitScanResult sends feedback without
 * reading the reply.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import androidx.lifecycle.MutableLiveData
import com.quavedex.basepaddle.ImgClassifyPredictor
import com.quavedex.module_library.entity.model.LibraryRepository
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ScanWineBrandViewModel : BaseViewModel() {

    /**
     * Refresh and load-more failures each post only true to their own error stream, for both
     * business and network errors.
     */
    val refreshScanResultErrorLiveData = MutableLiveData<Any>()
    val refreshScanResultLiveData = MutableLiveData<ScanResultLiveDataBean>()
    val loadMoreScanResultLiveData = MutableLiveData<LoadMoreScanResultLiveDataBean>()
    val loadMoreScanResultErrorLiveData = MutableLiveData<Any>()
    val getSimilarWineLiveData = MutableLiveData<GetSimilarWineLiveDataBean>()

    /**
     * These are copies of the last classifier result, which loadMoreResult sends again with each
     * page request.
     */
    private var mLastWeight = ""
    private var mLastIds = ""

    /**
     * This is the next page to request: a refresh resets it to 1, and a successful first fetch
     * raises it to 2.
     */
    private var mCurrentPage = 1

    fun refreshScanResult(
        result: ImgClassifyPredictor.LoadModelResult,
        isFirst: Boolean = true,
        isShowLoading: Boolean = false,
        isShowAnim: Boolean = true
    ) {
        // These are stored before the null check and the request, so later paging follows this
        // scan even if the refresh fails or is skipped.
        mLastWeight = result.weightResult
        mLastIds = result.result
        mCurrentPage = 1
        val ids = result.result
        val weight = result.weightResult
        // If either value is null, no request is made and nothing is posted.
        if (ids != null && weight != null) {
            // isShowLoading is passed through as the last argument, while the other calls use the
            // no-loading variant.
            launchUIWithResult(
                {
                    LibraryRepository.fetchWineByScanId(
                        ids,
                        weight,
                        isFirst
                    )
                },
                {
                    when (it) {
                        is CommonResult.Success -> {
                            mCurrentPage++
                            refreshScanResultLiveData.postValue(
                                ScanResultLiveDataBean(
                                    result,
                                    it.data.toMutableList(),
                                    isShowAnim
                                )
                            )
                        }
                        is CommonResult.BusinessError -> refreshScanResultErrorLiveData.postValue(
                            true
                        )
                        is CommonResult.NetWorkError -> refreshScanResultErrorLiveData.postValue(
                            true
                        )
                    }
                },
                isShowLoading
            )
        }

    }

    fun loadMoreResult() {
        launchUINoLoadingWithResult(
            {
                LibraryRepository.fetchMoreWineByScanId(
                    mLastIds,
                    mLastWeight,
                    mCurrentPage
                )
            },
            {

                when (it) {
                    is CommonResult.Success -> {
                        // The page counter is set to the page after the one in the server's
                        // reply. More results are flagged while currentPage <
                        // totalCount, so currentPage 2 with totalCount 5 posts true.
                        mCurrentPage = it.data.pageBean.currentPage + 1
                        loadMoreScanResultLiveData.postValue(
                            LoadMoreScanResultLiveDataBean(
                                it.data,
                                it.data.pageBean.currentPage < it.data.pageBean.totalCount
                            )
                        )
                    }
                    is CommonResult.BusinessError -> {
                        // Only business errors show the server's message, while a network failure
                        // just posts the error flag.
                        toastError(it.message)
                        loadMoreScanResultErrorLiveData.postValue(true)
                    }
                    is CommonResult.NetWorkError -> loadMoreScanResultErrorLiveData.postValue(
                        true
                    )
                }
            }
        )
    }

    /**
     * The tag is sent via toString() and the flag as "1" or "0". There is no result handler, so
     * the reply is dropped.
     */
    fun submitScanResult(tag: Any, flag: Boolean) {
        launchUINoLoadingWithResult(
            {
                LibraryRepository.submitScanResult(tag.toString(), if (flag) "1" else "0")
            }
        )
    }

    fun getSimilarWine(result: ImgClassifyPredictor.LoadModelResult) {
        // Only the weight is replaced, not mLastIds, so a later loadMoreResult pairs the refresh's
        // ids with this weight.
        mLastWeight = result.weightResult
        launchUINoLoadingWithResult(
            {
                // It looks up just firstId as a first fetch and leaves mCurrentPage untouched.
                LibraryRepository.fetchWineByScanId(
                    result.firstId,
                    result.weightResult,
                    true
                )
            },
            {
                // Network errors are ignored here, so the UI gets no post and no toast.
                when (it) {
                    is CommonResult.Success ->
                        getSimilarWineLiveData.postValue(
                            GetSimilarWineLiveDataBean(
                                result,
                                it.data.toMutableList()
                            )
                        )
                    is CommonResult.BusinessError -> toastError(it.message)
                    is CommonResult.NetWorkError -> {
                    }
                }
            }
        )
    }
}
