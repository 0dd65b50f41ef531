/*
 * Backs a wine-critic article detail page. It loads the article and sends like, delete, follow,
 * dislike and not-interested requests, and each result goes to its own LiveData for the page to
 * observe. Both services are looked up through ARouter when the ViewModel is created. The like and
 * follow handlers change the flags on the entity they are given and store it in mWineCriticDetail
 * before they post. Other results post nothing.
 */
package com.quavedex.module_library.page.winecriticdetail

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.module_library.entity.tracker.LibraryTrackerHelper
import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport

class WineCriticDetailViewModel : BaseViewModel() {

    /**
     * Set only by the like and follow handlers. Loading the detail does not fill it.
     */
    var mWineCriticDetail : WineCriticDetailEntity.WineCriticDetailEntityInfo? = null

    /**
     * Holds the getComment value from the most recent load request. Nothing in this class reads
     * it.
     */
    var getComment:Boolean = false

    private val mContentService: ContentService =
        ARouter.getInstance().navigation(ContentService::class.java)
    private val mUserService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    val wineCriticDetailEntity = MutableLiveData<CommonResult<WineCriticDetailEntity>>()
    //帖子点赞
    val updateLikeArticleEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    //删除文章的接口
    val deleteResult = MutableLiveData<CommonResult<Any>>()
    //关注接口
    val addOrDeleteResult = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    //不喜欢接口
    val dislikeResult = MutableLiveData<CommonResult<Any>>()
    //不感兴趣接口
    val uninterestedResult = MutableLiveData<CommonResult<Any>>()

    fun getWineCriticDetail(
        articleId: Int,
        memberId: String,
        getComment: Boolean,
    ) {

        // Stored before the request starts, so it is already set when the result reaches
        // wineCriticDetailEntity.
        this.getComment = getComment

        launchUI2({ mContentService.getWineCriticDetail(articleId, memberId) }, wineCriticDetailEntity)
    }

    //帖子点赞
    fun updateLikeState(mWineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        // The same call is sent to like and to unlike. The local flag is toggled only after the
        // server returns Success.
        launchUINoLoadingWithResult({ mUserService.updateLikeState(mWineCriticDetail.id, 6, 1) }) {
            when (it) {
                is CommonResult.Success -> {
                    //点赞成功

                    if (mWineCriticDetail.likeFlag == 1) {
                        // For example, likeFlag 1 with likeTimes 5 becomes likeFlag 0 with
                        // likeTimes 4. Any flag value other than 1 counts as not liked.
                        mWineCriticDetail.likeFlag = 0
                        mWineCriticDetail.likeTimes = mWineCriticDetail.likeTimes - 1
                    } else {
                        mWineCriticDetail.likeFlag = 1
                        mWineCriticDetail.likeTimes = mWineCriticDetail.likeTimes + 1
                    }


                    this@WineCriticDetailViewModel.mWineCriticDetail = mWineCriticDetail
                    updateLikeArticleEntity.value = it
                }
                else -> {

                }
            }
        }
    }

    //删除文章
    fun deleteArticle(id: Int) {
        // Only a Success result reaches deleteResult, so observers are never told about a delete
        // that did not succeed.
        launchUIWithResult({ mUserService.deleteArticle(id) }, {
            when (it) {
                is CommonResult.Success -> {
                    deleteResult.value = it
                }
                else -> {

                }
            }
        })
    }


    //关注/取消关注用户接口
    fun addOrDeleteMemberFollowRelation(wineCriticDetailEntityInfo: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        // The follow request runs only if isCanWriteAction invokes this block.
        CommonSupport.isCanWriteAction {
            // A null user id is sent as an empty string.
            val id: String? = CommonSupport.getUserId()
            // followType is the target state: 0 unfollows a member who is already followed, and 1
            // follows.
            val followType = if (wineCriticDetailEntityInfo.followFlag == 1) 0 else 1
            launchUIWithResult({
                LibraryResp.addOrDeleteMemberFollowRelation(
                    wineCriticDetailEntityInfo.memberId,
                    id.orEmpty(),
                    followType
                )
            },
                {
                    when (it) {
                        is CommonResult.Success -> {
                            // The state before this request; the analytics report the state it set.
                            val followFlag = wineCriticDetailEntityInfo.followFlag
                            // Called on every successful follow or unfollow, before the local flag
                            // changes.
                            ARouter.getInstance().navigation(ContentService::class.java)
                                .attentionUserSuccess()
                            sensorsData(if (followFlag == 1) 0 else 1)
                            // For example, a flag of 1 becomes 0. Any other value becomes 1, which
                            // matches the followType that was sent.
                            if (followFlag == 1) {
                                //取消关注成功
                                wineCriticDetailEntityInfo.followFlag = 0
                            } else {
                                //关注成功
                                wineCriticDetailEntityInfo.followFlag = 1
                            }



                            //更新关注状态
                            this@WineCriticDetailViewModel.mWineCriticDetail =
                                wineCriticDetailEntityInfo

                            // Posted last, so observers see the entity with its updated flag.
                            addOrDeleteResult.value = it
                        }
                        else -> {

                        }
                    }

                }
            )
        }
    }


    /**
     * Receives the new follow state: 1 reports the follow label, and any other value reports the
     * unfollow label.
     */
    private fun sensorsData(followFlag: Int) {
        LibraryTrackerHelper.followClick("酒评详情页",if (followFlag == 1) "关注"  else "取消关注")
    }


    //不喜欢接口
    fun dislikeFabulous(id: Int, type: Int) {
        // The result goes straight to dislikeResult, and no local entity state changes.
        launchUI2({ mContentService.dislikeFabulous(id, type) }, dislikeResult)
    }
    //不感兴趣接口
    fun uninterested(id: Int, type: Int) {
        // Works like dislikeFabulous, but the result is posted to uninterestedResult.
        launchUI2({ mContentService.uninterested(id, type) }, uninterestedResult)
    }


}
