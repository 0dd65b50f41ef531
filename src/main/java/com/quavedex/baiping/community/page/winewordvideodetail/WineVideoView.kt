/*
 * Shows a video detail screen: it plays a clip on a SurfaceView through MVideoManager, shows the
 * author, text, topic, like and comment counts, and passes every user action to a host through
 * OnVideoViewControl. The host should register its listener with setOnVideoViewControl before play
 * starts, then fill the view with setData and setAuthSource. It should also forward activity
 * lifecycle calls to onResume, onPause and onDestroy. Player callbacks drive the play button, the
 * cover image and the progress bar. Auth-related player errors ask the host for fresh auth, which
 * comes back through setAuthSource.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.WineWordVideoAuth
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baseui.textview.ExpandableTextView2
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.CircleActionBarBottom
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.route.BBRouteHelper

@NBSInstrumented
class WineVideoView : LinearLayout {

    /**
     * Owns playback for this view and is created once in the constructor; onDestroy hands its
     * teardown to the manager.
     */
    private val mVideoManager: MVideoManager

    /**
     * Set in initView, so it is ready before any showContentPlaceHolder or showNetWorkPlaceHolder
     * call.
     */
    private lateinit var mPageStateManager: PageStateManager

    /**
     * Every action and retry goes through this nullable listener, so calls are silently dropped
     * until setOnVideoViewControl runs.
     */
    private var mOnVideoViewControl: OnVideoViewControl? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.community_wight_wine_word_video_view, this)
        mVideoManager = MVideoManager(context)


        // The SurfaceHolder goes to the manager right after inflation, so rendering works no
        // matter which source is set later.
        mVideoManager.surfaceCreate(findViewById<SurfaceView>(R.id.surfaceView).holder)
        findViewById<ImageView>(R.id.iv_video_play).setOnClickListener(this::onPlayClick)
        findViewById<SurfaceView>(R.id.surfaceView).setOnClickListener(this::onSurfaceClick)
        // These callbacks are the only place where player state changes the UI.
        mVideoManager.mOnPlayStateChange = object : MVideoManager.OnPlayStateChange {
            override fun onStartPlay() {
                findViewById<ImageView>(R.id.iv_video_play).visibility = View.INVISIBLE
            }

            override fun onPause() {

            }

            // Counts auth retries and lives inside this callback object, so it persists for the
            // view's lifetime and resets only when a first frame renders.
            var reTryTime = 0

            // Hiding the cover here, not in onStartPlay, keeps the cover image up until real video
            // is on screen.
            override fun onFirstFrameStartPlay() {
                findViewById<ImageView>(R.id.ivBg).visibility = View.GONE
                reTryTime = 0
            }

            override fun onPlayCompleted() {

            }

            override fun onPrepared(mediaInfo: MediaInfo) {
                // The bar's max is the media duration, so the later onPlayProcess values must use
                // the same unit.
                findViewById<ProgressBar>(R.id.progressBar).max = mediaInfo.duration
            }

            override fun onPlayProcess(process: Int) {
                findViewById<ProgressBar>(R.id.progressBar).progress = process
            }

            override fun onError(errorInfo: ErrorInfo?) {

                // Only these two server errors are treated as auth problems and retried; any other
                // error just shows the play button again.
                if (errorInfo?.code?.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value
                    || errorInfo?.code?.value == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.value) {
                    // With the `<= 5` check, the host is asked for auth six times (counter 0 to
                    // 5); the seventh consecutive auth error shows the play button instead.
                    if (reTryTime <= 5) {
                        mOnVideoViewControl?.getVideoAuth()
                        reTryTime += 1
                    } else {
                        findViewById<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE

                }
            }

            override fun onStoped() {

            }

        }
        initView()
    }

    private fun initView() {
        // The placeholder covers clContent, and its retry button sends control back to the host's
        // retryClick.
        mPageStateManager = PageStateManager(findViewById<ConstraintLayout>(R.id.clContent))
        mPageStateManager.configNetworkPlaceholder(true, false) {
            mOnVideoViewControl?.retryClick()
        }

        // Casts context to Activity, so this view must be inflated with an Activity context, not
        // an application context.
        findViewById<ImageView>(R.id.ivBack).throttleFirstClick {
            (context as Activity).finish()
        }
        // Tapping the name reuses the avatar's click handler, which setData points at the user's
        // homepage.
        findViewById<TextView>(R.id.tvName).throttleFirstClick {
            findViewById<BpAvatarView2>(R.id.bpAvatarView).performClick()
        }
        findViewById<ImageView>(R.id.ivMore).throttleFirstClick {
            mOnVideoViewControl?.titleShare()
        }
        findViewById<CircleActionBarBottom>(R.id.cabComment).throttleFirstClick {
            mOnVideoViewControl?.commentClick()
        }
        findViewById<TextView>(R.id.etComment).throttleFirstClick {
            mOnVideoViewControl?.etCommentClick()
        }
        findViewById<CircleActionBarBottom>(R.id.cabLike).throttleFirstClick {
            mOnVideoViewControl?.likeClick()
        }
        findViewById<ImageView>(R.id.ivShare).throttleFirstClick {
            mOnVideoViewControl?.bottomShare()
        }
        findViewById<TextView>(R.id.tvTopic).throttleFirstClick {
            mOnVideoViewControl?.tagClick()
        }

        findViewById<CircleActionBarBottom>(R.id.cabComment).setTextColor(R.color.white)
    }

    private fun onPlayClick(view: View) {
        mVideoManager.start()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSurfaceClick(view: View) {
        // Pausing happens only when playerState is 2 or 3; in any other state a tap on the surface
        // changes nothing.
        if (mVideoManager.playerState == 3 || mVideoManager.playerState == 2) {
            mVideoManager.pause()
            findViewById<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    fun onResume() {
        mVideoManager.start()
    }

    fun onPause() {
        mVideoManager.pause()
    }

    /**
     * Builds a VidAuth from the host's response; it is also the path by which retried auth from
     * getVideoAuth reaches the player.
     */
    fun setAuthSource(result: WineWordVideoAuth) {
        val auth = VidAuth()
        auth.playAuth = result.playAuth
        auth.vid = result.videoMeta?.videoId
        mVideoManager.setAuthSource(auth)
    }


    fun setData(result: WineWordWrapper) {
        // When info is null, nothing is updated and the previous contents stay.
        result.info?.let {
            findViewById<TextView>(R.id.tvName).text = it.nickName
            // A missing avatar URL becomes an empty string, and the avatar's click opens the
            // homepage for this memberId.
            findViewById<BpAvatarView2>(R.id.bpAvatarView).setAvatar(it.avatarUrl ?: "")
                .setType(it.memberType).setMemberId(it.memberId) {
                    BBRouteHelper.openUsersHomepage(it)
                }
            findViewById<ExpandableTextView2>(R.id.expandable_text).setText(
                it.wineArticleContentVideo, true
            )

            // The topic row is shown only when exInfo has text, and it is made visible again on
            // refill, so a reused view stays right.
            if (TextUtils.isEmpty(it.exInfo)) {
                findViewById<TextView>(R.id.tvTopic).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvTopic).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTopic).text = it.exInfo
            }

            setLikeState(it)

            // The cover is shown again on each setData, and it stays until the next first frame
            // hides it.
            findViewById<ImageView>(R.id.ivBg).visibility = View.VISIBLE
            Glide.with(context).load(BBImageUrlUtils.formatFullImageUrl(it.imgUrl))
                .error(R.drawable.error_default)
                .into(findViewById<ImageView>(R.id.ivBg))
        }
    }

    /**
     * Zero likes gets the plain icon whatever likeFlag says; otherwise likeFlag 1 picks the yellow
     * icon and text, and any other value picks white.
     */
    fun setLikeState(wineWordDetail: WineWordWrapper.WineWordDetailEntity) {
        findViewById<CircleActionBarBottom>(R.id.cabLike).setCountAndState(
            Integer.valueOf(wineWordDetail.likeTimes).about(), wineWordDetail.likeFlag == 1
        )
        if (wineWordDetail.likeTimes == 0) {
            findViewById<CircleActionBarBottom>(R.id.cabLike).setIcon(R.drawable.community_icon_like_white_normal)
        } else {
            if (wineWordDetail.likeFlag == 1) {
                findViewById<CircleActionBarBottom>(R.id.cabLike).setIcon(R.drawable.community_icon_liked_yello)
                findViewById<CircleActionBarBottom>(R.id.cabLike).setTextColor(R.color.yellow_F7B500)
            } else {
                findViewById<CircleActionBarBottom>(R.id.cabLike).setIcon(R.drawable.community_icon_like_white)
                findViewById<CircleActionBarBottom>(R.id.cabLike).setTextColor(R.color.white)
            }
        }
    }

    /**
     * Both 0 and null get the plain icon, while the count text is always set from count.about(),
     * even when count is null.
     */
    fun setCommentCount(count: Int?) {
        findViewById<CircleActionBarBottom>(R.id.cabComment).setCount(count.about())
        if (count == 0 || count == null) {
            findViewById<CircleActionBarBottom>(R.id.cabComment).setIcon(
                R.drawable.community_icon_comment_white_normal
            )
        } else {
            findViewById<CircleActionBarBottom>(R.id.cabComment).setIcon(
                R.drawable.community_icon_comment_white
            )
        }
    }

    /**
     * Plays a fixed URL through setLocalSource rather than the vid and auth path.
     */
    fun setSource() {
        val source = UrlSource()
        source.uri = "http://player.alicdn.com/video/aliyunmedia.mp4"
        mVideoManager.setLocalSource(source)
    }

    fun setOnVideoViewControl(click: OnVideoViewControl) {
        mOnVideoViewControl = click
    }

    /**
     * Every UI action and the auth refresh are delegated here, so the view holds no data fetching
     * of its own.
     */
    interface OnVideoViewControl {

        fun titleShare()
        fun commentClick()
        fun etCommentClick()
        fun likeClick()
        fun bottomShare()
        fun tagClick()
        fun getVideoAuth()
        fun retryClick()

    }

    fun showContentPlaceHolder() {
        mPageStateManager.showContent()
    }

    /**
     * Hands the error to PageStateManager, which chooses the placeholder; its retry button leads
     * to retryClick.
     */
    fun showNetWorkPlaceHolder(e: Throwable) {
        mPageStateManager.handlerError(e)
    }

    /**
     * Hosts should call this when the screen is destroyed so the manager can release the player.
     */
    fun onDestroy() {
        mVideoManager.onDestroy()
    }
}
