/*
 * Uploads a cover image and then a video to Aliyun VOD as two chained stages. Each stage first
 * fetches upload credentials from UploadAuthRepository in a GlobalScope IO coroutine, then drives
 * its own AliyunVodCompose. The cover's returned imageURL is passed into the video credential
 * request. Each compose object is kept in a field and released and nulled on success, failure or
 * token expiry. Progress from both stages is reported as one combined figure against the sum of
 * both file sizes.
 */
package com.quavedex.baiping.community.upload

import android.content.Context

import com.aliyun.qupai.editor.AliyunIVodCompose
import com.aliyun.qupai.editor.impl.AliyunVodCompose
import com.quavedex.baiping.community.entity.VodImageUploadAuthBean
import com.quavedex.baiping.community.entity.VodVideoUploadAuthBean
import com.quavedex.baiping.community.net.UploadAuthRepository
import com.quavedex.modulecommon.net.BaseResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AliyunUploadHelper(val context: Context) {

    /**
     * Holds the cover-stage compose only while a cover upload is in flight; otherwise it is null.
     */
    private var mImageUploadCompose: AliyunVodCompose? = null

    /**
     * Holds the video-stage compose, which follows the same lifecycle as the cover field.
     */
    private var mVideoUploadCompose: AliyunVodCompose? = null

    private var mUploadAuthRepository = UploadAuthRepository

    /**
     * 上传封面，成功后继续上传视频
     */
    fun uploadCoverAndVideo(coverPath: String, videoPath: String, listener: AliyunUploadListener) {
        // GlobalScope ties the job to no lifecycle, so it keeps running after the caller goes
        // away, and nothing here cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            val uploadImageResult = mUploadAuthRepository.getImageUploadAuth()
            // A Success with null data and an Error both end in onUploadVideoFailed, so credential
            // failures for the cover arrive through the video-failure callback.
            if (uploadImageResult is BaseResult.Success) {
                val imageAuth = uploadImageResult.data
                if (imageAuth != null) {
                    realUploadCover(coverPath, videoPath, imageAuth, listener)
                } else {
                    listener.onUploadVideoFailed("获取上传图片凭证失败 : data为空")
                }
            } else if (uploadImageResult is BaseResult.Error) {
                listener.onUploadVideoFailed("获取上传图片凭证失败  : ${uploadImageResult.exception.message}")
            }
        }
    }

    private fun realUploadCover(coverPath: String, videoPath: String, imageAuth: VodImageUploadAuthBean, listener: AliyunUploadListener) {
        // The field holds one compose, so any earlier one is released before being replaced.
        // init(context) must run before uploadImageWithVod.
        mImageUploadCompose?.release()
        mImageUploadCompose = AliyunVodCompose()
        mImageUploadCompose!!.init(context)
        // The video size is read up front so cover progress is measured against the total of both
        // files. For example, with a 200 KB cover and a 10 MB video, 100 KB of cover uploaded
        // reports 100 KB of 10.2 MB. File.length() gives 0 for a missing file.
        val videoFileSize = File(videoPath).length()
        mImageUploadCompose!!.uploadImageWithVod(coverPath, imageAuth.uploadAddress, imageAuth.uploadAuth, object : AliyunIVodCompose.AliyunIVodUploadCallBack {
            override fun onUploadSucceed() {
                mImageUploadCompose?.release()
                mImageUploadCompose = null
                listener.onUploadCoverSucceed(imageAuth.imageURL)
                // The video stage starts only after the cover succeeds, and it receives the
                // imageURL from the image credentials.
                uploadVideo(coverPath, videoPath, imageAuth.imageURL, listener)
            }

            override fun onUploadFailed(code: String?, message: String?) {
                mImageUploadCompose?.release()
                mImageUploadCompose = null
                listener.onUploadVideoFailed("阿里云封面上传失败 : $message")
            }

            override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
                listener.onProgress(uploadedSize, totalSize + videoFileSize)
            }

            // Retry notifications are neither forwarded nor treated as failures, so the listener
            // sees no event during SDK retries.
            override fun onUploadRetry(code: String?, message: String?) {}

            override fun onUploadRetryResume() {}

            // An expired token is treated as a terminal failure; no new credentials are requested.
            override fun onUploadTokenExpired() {
                mImageUploadCompose?.release()
                mImageUploadCompose = null
                listener.onUploadVideoFailed("阿里云封面上传失败 : 凭证失效")
            }

        })
    }

    /**
     * 上传视频
     */
    fun uploadVideo(coverPath: String, videoPath: String, imageUrl: String, listener: AliyunUploadListener) {
        GlobalScope.launch(Dispatchers.IO) {
            val uploaVideoResult = mUploadAuthRepository.getVideoUploadAuth("", videoPath, imageUrl)
            if (uploaVideoResult is BaseResult.Success) {
                val videoAuth = uploaVideoResult.data
                if (videoAuth != null) {
                    // The argument order differs from this method's own parameters: videoPath
                    // comes before coverPath here.
                    realUploadVideo(videoPath, coverPath, imageUrl, videoAuth, listener)
                } else {
                    listener.onUploadVideoFailed("获取上传视频凭证失败 : data为空")
                }
            } else if (uploaVideoResult is BaseResult.Error) {
                listener.onUploadVideoFailed("获取上传视频凭证失败  : ${uploaVideoResult.exception.message}")
            }
        }
    }

    private fun realUploadVideo(videoPath: String, coverPath: String, imageUrl: String, videoAuth: VodVideoUploadAuthBean, listener: AliyunUploadListener) {
        mVideoUploadCompose?.release()
        mVideoUploadCompose = AliyunVodCompose()
        mVideoUploadCompose!!.init(context)
        // The cover size is added to both values so the bar continues where the cover stage
        // stopped. With a 200 KB cover and 5 of 10 MB of video done, it reports 5.2 MB of 10.2 MB,
        // reaching 10.2 of 10.2 at the end.
        val coverFileSize = File(coverPath).length()
        mVideoUploadCompose!!.uploadVideoWithVod(videoPath, videoAuth.uploadAddress, videoAuth.uploadAuth, object : AliyunIVodCompose.AliyunIVodUploadCallBack {
            override fun onUploadSucceed() {
                mVideoUploadCompose?.release()
                mVideoUploadCompose = null
                // The videoId comes from the credential bean fetched before the upload, not from
                // the SDK callback.
                listener.onUploadVideoSucceed(imageUrl, videoAuth.videoId)
            }

            override fun onUploadFailed(code: String?, message: String?) {
                mVideoUploadCompose?.release()
                mVideoUploadCompose = null
                listener.onUploadVideoFailed("阿里云视频上传失败 : $message")
            }

            override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
                listener.onProgress(uploadedSize + coverFileSize, totalSize + coverFileSize)
            }

            override fun onUploadRetry(code: String?, message: String?) {}

            override fun onUploadRetryResume() {}

            override fun onUploadTokenExpired() {
                mVideoUploadCompose?.release()
                mVideoUploadCompose = null
                listener.onUploadVideoFailed("阿里云视频上传凭证失效")
            }
        })
    }

    /**
     * Every failure in either stage, including credential fetches, is reported through
     * onUploadVideoFailed. onUploadCoverSucceed fires just before the video stage begins.
     */
    interface AliyunUploadListener {
        fun onUploadVideoFailed(message: String?)//上传失败
        fun onUploadVideoSucceed(imageUrl: String?, videoId: String?)
        fun onUploadCoverSucceed(imageUrl: String?)
        fun onProgress(uploadedSize: Long, totalSize: Long)
    }
}
