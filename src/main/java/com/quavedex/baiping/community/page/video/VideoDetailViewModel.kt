/*
 * Backs a video detail screen: it loads a video, follows or unfollows a user, toggles the video's
 * like state and sends a self-assist request. Most actions hand a request lambda and their
 * matching LiveData to launchUINoLoading2, and the UI observes those fields for the CommonResult.
 * The like toggle instead handles the result itself, so it can update the video locally before
 * publishing.
 */
package com.quavedex.baiping.community.page.video

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.request.AssistSelfReq
import com.quavedex.baiping.community.entity.request.UpdateLikeStateReq
import com.quavedex.baiping.community.entity.response.VideoWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class VideoDetailViewModel : BaseViewModel() {

    /**
     * The user service is looked up through ARouter by its interface type.
     */
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    val videoWrapper = MutableLiveData<CommonResult<VideoWrapper>>()
    val attentionUserEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    val updateLikeArticleEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    val assistSelfEnity = MutableLiveData<CommonResult<Any>>()

    /**
     * Records the state passed to the latest attentionUser call, set before the request finishes.
     */
    var attention = false
    /**
     * Assigned only after a successful like toggle, so reading it earlier throws.
     */
    lateinit var mVideo: VideoWrapper.VideoDetailEntity

    fun getVideoDetail(videoId: Int) {
        launchUINoLoading2({
            ContentResp.getVideoDetail(videoId)
        }, videoWrapper)
    }

    fun attentionUser(userId: String, attention: Boolean) {
        this.attention = attention
        // The service expects the target state: 1 to follow, 0 to unfollow
        launchUINoLoading2({
            // The flag passed in is the current state, so attention = true sends 0.
            mUserService.attentionUser(userId, if (!attention) 1 else 0)
        }, attentionUserEntity)
    }

    fun updateLikeState(video: VideoWrapper.VideoDetailEntity?) {
        if (video == null) {
            return
        }
        val req = UpdateLikeStateReq(video.id, 3, 3)
        launchUINoLoadingWithResult({
            mUserService.updateLikeState(video.id, 3, 3)
        }, {
            // On success the same video object is flipped in place, for example likeFlag 1 and
            // likeTimes 10 become 0 and 9. Failures leave the video unchanged and publish nothing.
            if (it is CommonResult.Success) {
                if (video.likeFlag == 1) {
                    video.likeFlag = 0
                    video.likeTimes--
                } else {
                    video.likeFlag = 1
                    video.likeTimes++
                }
                mVideo = video
                // Observers are notified only after the count and mVideo are updated.
                updateLikeArticleEntity.value = it
            }
        })
    }

    fun assistSelf(teamMemberId: String, taskId: String) {
        launchUINoLoading2({
            ContentResp.assistSelf(AssistSelfReq(teamMemberId, taskId))
        }, assistSelfEnity)
    }
}
