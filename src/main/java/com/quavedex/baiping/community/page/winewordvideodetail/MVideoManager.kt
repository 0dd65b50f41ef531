/*
 * Wraps one AliPlayer for a video detail page, configuring looping, a disk cache, every player
 * listener and a network watchdog in the constructor. A caller sets a VidAuth or UrlSource, which
 * resets the player and prepares the new source. Player callbacks go through the nested listener
 * classes into the private sourceVideoPlayer* handlers. These update playerState, mCurrentPosition
 * and mAliyunMediaInfo and forward events to the optional mOnPlayStateChange. start and pause
 * branch on the integer playerState taken from those callbacks, so their effect depends on which
 * state callbacks have already arrived.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.content.Context
import android.view.SurfaceHolder
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.Thumbnail
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.FileUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.picture.picturesave.FilePath
import java.io.File

class MVideoManager(private val context: Context) {

    /**
     * Created once from the application context, and every source set later reuses this player;
     * only onDestroy releases it, and nothing here recreates it.
     */
    private val mAliyunVodPlayer: AliPlayer =
        AliPlayerFactory.createAliPlayer(context.applicationContext)
    /**
     * Kept so start can re-prepare after state 0, 5 or 6. setLocalSource does not clear
     * mAliyunPlayAuth, so once a VidAuth was set, start prefers it over a later UrlSource.
     */
    private var mAliyunLocalSource: UrlSource? = null
    private var mAliyunPlayAuth: VidAuth? = null
    private var mAliyunMediaInfo: MediaInfo? = null
    private var mWatchdog: NetWatchdogUtils? = null
    /**
     * Given to setAutoPlay in both prepare paths and checked again after prepare; nothing in this
     * class changes it from true.
     */
    private var isAutoPlay = true

    init {
        mAliyunVodPlayer.isLoop = true
        mAliyunVodPlayer.setOnPreparedListener(VideoPlayerPreparedListener())
        mAliyunVodPlayer.setOnErrorListener(VideoPlayerErrorListener())
        mAliyunVodPlayer.setOnLoadingStatusListener(VideoPlayerLoadingStatusListener())
        mAliyunVodPlayer.setOnStateChangedListener(VideoPlayerStateChangedListener())
        mAliyunVodPlayer.setOnCompletionListener(VideoPlayerCompletionListener())
        mAliyunVodPlayer.setOnInfoListener(VideoPlayerInfoListener())
        mAliyunVodPlayer.setOnRenderingStartListener(VideoPlayerRenderingStartListener())
        mAliyunVodPlayer.setOnTrackChangedListener(VideoPlayerTrackChangedListener())
        mAliyunVodPlayer.setOnSeekCompleteListener(VideoPlayerOnSeekCompleteListener())
        mAliyunVodPlayer.setOnSeiDataListener(VideoPlayerOnSeiDataListener())
        //6.缓存设置
        //6.1开启缓存
        //6.2设置缓存的时长
        //6.3设置缓存保存的文件路径
        //6.4设置缓存的大小
        val cacheConfig = CacheConfig()
        // Applied here in the constructor, before any source can be prepared, so the first video
        // already uses the cache.
        cacheConfig.mEnable = true
        cacheConfig.mMaxDurationS = 100
        cacheConfig.mDir = FilePath.PATH_VIDEO_CACHE(context)
        cacheConfig.mMaxSizeMB = 300
        mAliyunVodPlayer.setCacheConfig(cacheConfig)
        mWatchdog = NetWatchdogUtils(context)
        mWatchdog?.startWatch()
        mWatchdog?.setNetChangeListener(object : NetWatchdogUtils.NetChangeListener {
            override fun onReNetConnected(isReconnect: Boolean) {}
            override fun onNetUnConnected() {}
            override fun onWifiTo4G() {
            }

            override fun on4GToWifi() {
                // Only the switch from 4G to Wi-Fi has an effect, storing "0" under IS_4G_SHOW
                // through BBLocalUtils; the other network callbacks do nothing.
                BBLocalUtils.putString("IS_4G_SHOW", "0")
            }
        })
    }

    fun getPlayerConfig(): PlayerConfig? {
        return mAliyunVodPlayer.getConfig()
    }

    fun setPlayerConfig(playerConfig: PlayerConfig) {
        mAliyunVodPlayer.config = playerConfig
    }

    /**
     * reset runs first, so the previous media is stopped and the position zeroed before the new
     * source is stored and prepared.
     */
    fun setLocalSource(aliyunLocalSource: UrlSource) {
        reset()
        mAliyunLocalSource = aliyunLocalSource
        prepareLocalSource(aliyunLocalSource)
    }

    fun setAuthSource(auth: VidAuth) {
        reset()
        mAliyunPlayAuth = auth
        prepareAuthSource(auth)
    }

    /**
     * 获取当前播放器播放状态
     */
    var playerState = 0
        private set

    /**
     * Only registers a callback, so nothing happens for a null holder, and a surface that already
     * exists gets no surfaceCreated call. Clearing the display on surfaceDestroyed keeps the
     * player from drawing to a dead surface.
     */
    fun surfaceCreate(holder: SurfaceHolder?) {
        holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mAliyunVodPlayer.setDisplay(holder)
                mAliyunVodPlayer.redraw()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                mAliyunVodPlayer.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mAliyunVodPlayer.setDisplay(null)
            }
        })
    }

    /**
     * 点播资源准备
     */
    private fun prepareAuthSource(source: VidAuth) {
        // Autoplay is set before setDataSource and prepare on every source change, and the result
        // arrives later through the prepared listener.
        mAliyunVodPlayer.setAutoPlay(isAutoPlay)
        mAliyunVodPlayer.setDataSource(source)
        mAliyunVodPlayer.prepare()
    }

    private fun prepareLocalSource(aliyunLocalSource: UrlSource) {
        mAliyunVodPlayer.setAutoPlay(isAutoPlay)
        mAliyunVodPlayer.setDataSource(aliyunLocalSource)
        mAliyunVodPlayer.prepare()
    }

    /**
     * 点播资源准备成功事件
     */
    private fun sourceVideoPlayerPrepared() {
        mAliyunMediaInfo = mAliyunVodPlayer.mediaInfo
        // With no MediaInfo, the handler returns before any onPrepared callback or start.
        if (mAliyunMediaInfo == null) return
        val cover: List<Thumbnail>? = mAliyunMediaInfo?.thumbnailList
        val thumbnailCount: Int = cover?.size?:0

        // The media's duration is replaced by the player's Long duration, narrowed to Int.
        mAliyunMediaInfo?.duration = mAliyunVodPlayer.duration.toInt()
        if (mOnPlayStateChange != null) {
            mOnPlayStateChange!!.onPrepared(mAliyunMediaInfo!!)
        }
        // 4: paused, 2: prepared
        if (isAutoPlay && (playerState == 4 || playerState == 2)) {
            start()
        }
    }

    /**
     * 出错事件监听
     */
    private fun sourceVideoPlayerError(errorInfo: ErrorInfo?) {
        // pause acts only in states 3 or 2, so in those states the listener sees onPause before
        // onError; stop then halts the player.
        pause()
        stop()
        if (mOnPlayStateChange != null) {
            mOnPlayStateChange!!.onError(errorInfo)
        }
    }

    /**
     * 播放器播放状态改变监听
     */
    private fun sourceVideoPlayerStateChanged(newState: Int) {
        // Every state is stored, but only 5 is forwarded, as onStoped.
        playerState = newState
        if (newState == 5) {
            if (mOnPlayStateChange != null) {
                mOnPlayStateChange!!.onStoped()

            }
        }
    }

    /**
     * 设置播放完成事件监听
     */
    private fun sourceVideoPlayerCompletion() {
        // State 6 is set here directly, so start() treats a finished video like a stopped one and
        // re-prepares the stored source.
        playerState = 6
        if (mOnPlayStateChange != null) {
            mOnPlayStateChange!!.onPlayCompleted()
        }
    }

    /**
     * Taken from CurrentPosition info events and zeroed by reset.
     */
    private var mCurrentPosition: Long = 0

    /**
     * 播放器事件回调
     */
    private fun sourceVideoPlayerInfo(infoBean: InfoBean?) {
        if (infoBean == null) return
        val code = infoBean.code

        if (code == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.extraValue
            val second = infoBean.extraValue / 1000
            val minute = (infoBean.extraValue / 1000 / 60).toInt()
            val time = minute * 60 + (infoBean.extraValue / 1000 % 60).toInt()
            // Progress is forwarded only in state 3. For example, an extraValue of 83500 calls
            // onPlayProcess(83500).
            if (playerState == 3) {
                if (mOnPlayStateChange != null) {
                    mOnPlayStateChange!!.onPlayProcess(infoBean.extraValue.toInt())
                }
            }
        }
    }

    /**
     * 恢复重置
     */
    private fun reset() {
        mCurrentPosition = 0
        stop()
    }

    /**
     * 开始播放
     */
    fun start() {
        // State 0 restarts by re-preparing the last VidAuth. States 5 and 6 re-prepare the last
        // VidAuth, or the stored UrlSource if no VidAuth is set. States 2 and 4 resume directly
        // and notify onStartPlay first.
        val nowVideoState = playerState

        // Re-preparing runs through setAuthSource or setLocalSource, so playback begins later in
        // sourceVideoPlayerPrepared once state is 2. State 0 with no VidAuth, and every state not
        // listed, do nothing.
        if (nowVideoState == 0) {
            if (mAliyunPlayAuth != null) {
                setAuthSource(mAliyunPlayAuth!!)
            }
        } else if (nowVideoState == 2 || nowVideoState == 4) {
            if (mOnPlayStateChange != null) {
                mOnPlayStateChange!!.onStartPlay()
            }
            mAliyunVodPlayer.start()
        } else if (nowVideoState == 5 || nowVideoState == 6) {
            if (mAliyunPlayAuth != null) {
                setAuthSource(mAliyunPlayAuth!!)
            } else if (mAliyunLocalSource != null) {
                setLocalSource(mAliyunLocalSource!!)
            }
        }
    }

    /**
     * 播放暂停
     */
    fun pause() {
        val nowVideoState = playerState
        // In any state other than 3 or 2 the call does nothing and no onPause is sent.
        if (nowVideoState == 3 || nowVideoState == 2) {
            if (mOnPlayStateChange != null) {
                mOnPlayStateChange!!.onPause()

            }
            mAliyunVodPlayer.pause()
        }
    }

    /**
     * Keyed by MediaInfo; stop removes the current media's entry and onDestroy clears the whole
     * map.
     */
    private val hasLoadEnd = HashMap<MediaInfo?, Boolean>()

    /**
     * 播放停止
     */
    private fun stop() {
        // The key is read before the player stops, so the entry removed is for the media loaded
        // when stop began.
        val mediaInfo = mAliyunVodPlayer.mediaInfo
        mAliyunVodPlayer.stop()
        hasLoadEnd.remove(mediaInfo)
    }

    /**
     * 再次播放
     */
    fun replay() {
        // start reads playerState as it stands right after reset; it re-prepares only if that
        // value is already 0, 5 or 6.
        reset()
        start()
    }

    /**
     * 释放播放器销毁
     */
    fun onDestroy() {
        // The player is stopped before release, and the watchdog is stopped last.
        stop()
        mAliyunVodPlayer.release()
        mAliyunMediaInfo = null
        hasLoadEnd.clear()
        if (mWatchdog != null) {
            mWatchdog!!.stopWatch()
        }
    }

    /**
     * One listener at most; assigning again replaces it, and null drops every event.
     */
    var mOnPlayStateChange: OnPlayStateChange? = null

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface OnPlayStateChange {
        fun onPrepared(mediaInfo: MediaInfo) {}

        fun onFirstFrameStartPlay() {}

        fun onError(errorInfo: ErrorInfo?) {}

        fun onStoped() {}

        fun onStartPlay() {}

        fun onPause() {}

        fun onPlayCompleted() {}

        fun onPlayProcess(process: Int) {}

        fun onReplay() {}
        fun onVolumeChanged(current: Int) {}
    }

    /**
     * Inner classes are used so these listeners can reach the manager's private handlers.
     */
    inner class VideoPlayerPreparedListener : IPlayer.OnPreparedListener {
        override fun onPrepared() {
            sourceVideoPlayerPrepared()
        }
    }

    inner class VideoPlayerErrorListener : IPlayer.OnErrorListener {
        override fun onError(p0: ErrorInfo?) {
            sourceVideoPlayerError(p0)
            // After the error is handled, the message is written to a new file named by
            // System.nanoTime in a video_error folder; a null message writes an empty string. Any
            // exception is printed and swallowed, so the player callback does not throw.
            try {
                val cacheDir = File(FilePath.PATH_LOG_INFO(BaseApp.INSTANCE) + "video_error/")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                FileUtils.writeToFile(
                    p0?.msg ?: "",
                    File(cacheDir, System.nanoTime().toString() + ".txt")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered in the constructor but empty, like the track, seek and SEI listeners below, so
     * these events have no effect.
     */
    class VideoPlayerLoadingStatusListener : IPlayer.OnLoadingStatusListener {
        override fun onLoadingBegin() {}
        override fun onLoadingProgress(p0: Int, p1: Float) {}
        override fun onLoadingEnd() {}
    }

    inner class VideoPlayerStateChangedListener : IPlayer.OnStateChangedListener {
        override fun onStateChanged(p0: Int) {
            sourceVideoPlayerStateChanged(p0)
        }
    }

    inner class VideoPlayerCompletionListener : IPlayer.OnCompletionListener {
        override fun onCompletion() {
            sourceVideoPlayerCompletion()
        }
    }

    inner class VideoPlayerInfoListener : IPlayer.OnInfoListener {
        override fun onInfo(p0: InfoBean?) {
            sourceVideoPlayerInfo(p0)
        }
    }

    inner class VideoPlayerRenderingStartListener :
        IPlayer.OnRenderingStartListener {
        /**
         * The first rendered frame is reported as onFirstFrameStartPlay; nothing else reacts to
         * it.
         */
        override fun onRenderingStart() {
            if (mOnPlayStateChange != null) {
                mOnPlayStateChange!!.onFirstFrameStartPlay()
            }
        }
    }

    class VideoPlayerTrackChangedListener : IPlayer.OnTrackChangedListener {
        override fun onChangedSuccess(p0: TrackInfo?) {}
        override fun onChangedFail(p0: TrackInfo?, p1: ErrorInfo?) {}
    }

    class VideoPlayerOnSeekCompleteListener :
        IPlayer.OnSeekCompleteListener {
        override fun onSeekComplete() {
        }

    }

    class VideoPlayerOnSeiDataListener : IPlayer.OnSeiDataListener {
        override fun onSeiData(p0: Int, p1: ByteArray?) {

        }
    }
}
