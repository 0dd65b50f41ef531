/*
 * Publishes a moments draft as an image post or a video post and reports its progress, failure and
 * success to PublishService, keeping the draft's state in MomentsDraftBox. uploadDraft marks the
 * draft as uploading, saves it and then branches on the draft type. Image drafts upload their
 * local files if no URLs exist yet, then publish or update the post on an IO coroutine. Video
 * drafts may first be composed to an mp4 file, then have their cover and video uploaded through
 * AliyunUploadHelper, and are finally published with a separately uploaded cover. init must run
 * before any video draft is handled, because the upload helper is lateinit and the compose API
 * needs the application.
 */
package com.quavedex.baiping.community.upload

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.aliyun.qupai.editor.AliyunIComposeCallBack
import com.aliyun.qupai.editor.impl.AliyunComposeFactory
import com.aliyun.qupai.editor.impl.AliyunVodCompose
import com.quavedex.baiping.community.database.draft.MomentsDraftBox
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity
import com.quavedex.baiping.community.entity.event.PublishEvent
import com.quavedex.baiping.community.entity.response.PublishResponse
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.baseutils.utils.PathUtils
import com.quavedex.bbutils.BBPathUtils
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.upload.OnUploadTaskViewClickListener
import com.quavedex.modulecommon.upload.PublishService
import com.quavedex.modulecommon.upload.UploadState
import com.quavedex.modulecommon.upload.UploadType
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureupload.ImageUploadFactory
import com.quavedex.picture.pictureupload.TaskResponse
import com.quavedex.picture.pictureupload.UploadListener
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 发布动态
 *
 */
@SuppressLint("StaticFieldLeak")
object MomentsPublishService : MomentsPublishInterface {

    private const val TAG = "MomentsPublishService"
    /**
     * Share of the progress bar given to video composition when a compose step runs. Compose
     * progress 50 gives 60 * 0.5 = 30; the later upload then fills the remaining 40 points.
     */
    private const val COMPOSE_PERCENT = 60

    /**
     * Assigned only in init; using it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mAliUploadHelper: AliyunUploadHelper
    internal val mPublishService = PublishService
    /**
     * Last draft passed to uploadDraft; logout clears its isUpload flag.
     */
    private var mCurrentDraftEntity: MomentsDraftEntity? = null
    internal var mDraftBox = MomentsDraftBox
    private val mComposeApi: AliyunVodCompose = AliyunComposeFactory.createAliyunVodCompose()

    /**
     * Must be called once with the application before video drafts are uploaded or composed.
     */
    override fun init(application: Application) {
        mAliUploadHelper = AliyunUploadHelper(application)
        mComposeApi.init(application)
    }

    /**
     * The isUpload flag is saved before branching, so the stored draft shows it as uploading even
     * when the type-specific method returns early. A type outside the listed constants only gets
     * this saved flag.
     */
    override fun uploadDraft(draftEntity: MomentsDraftEntity, isRetry: Boolean) {
        mCurrentDraftEntity = draftEntity
        draftEntity.isUpload = true
        updateDraft(draftEntity)
        when (draftEntity.type) {
            MomentsDraftEntity.TYPE_DEFAULT, MomentsDraftEntity.TYPE_IMAGE -> uploadImageContent(
                draftEntity,
                isRetry
            )
            MomentsDraftEntity.TYPE_VIDEO -> uploadVideoContent(draftEntity, isRetry)
        }
    }

    /**
     * 上传图片动态
     *
     */
    private fun uploadImageContent(draftEntity: MomentsDraftEntity, isRetry: Boolean = false) {
        // When PublishService refuses a new task, this returns with no report, and the draft stays
        // saved with isUpload set.
        if (!mPublishService.canUpload()) return

        val isUpdate = draftEntity.contentId.isNotEmpty()
        // Path shown for the task: the first uploaded URL if any, otherwise the first local path,
        // otherwise an empty string.
        val uploadPath =
            if (draftEntity.imageUrlList.isNotEmpty()) draftEntity.imageUrlList!!.first()
            else if (draftEntity.imagePathList.isNotEmpty()) draftEntity.imagePathList!!.first()
            else ""
        val uploadTask = MomentsPublishTask(draftEntity, UploadType.MOMENTS, uploadPath)
        // retry restarts the whole flow through uploadDraft with isRetry true; cancel resets the
        // saved flag unless the task already succeeded.
        uploadTask.actionListener = object : OnUploadTaskViewClickListener {
            override fun retry() {
                uploadDraft(draftEntity, true)
            }

            override fun share() {
                // contentId is set only after a successful publish, so share does nothing before
                // that.
                if (uploadTask.contentId.isNotEmpty()) {
                    BBRouteHelper.openMomentsPictures(uploadTask.contentId!!)
                }
            }

            override fun cancel() {
                if (uploadTask.status != UploadState.SUCCESS) {
                    draftEntity.isUpload = false
                    updateDraft(draftEntity)
                }
            }

            override fun sensitiveWord() {
                BBRouteHelper.openMomentsEditors()
            }
        }
        mPublishService.addUploadTask(uploadTask, isRetry)

        // Stored URLs mean an earlier image upload finished, so publishing runs directly. With
        // neither URLs nor paths, the task is registered but nothing further runs.
        if (draftEntity.imageUrlList.isNullOrEmpty()) {
            if (!draftEntity.imagePathList.isNullOrEmpty()) {
                // Each name is the generated prefix plus the list index plus "_", so the third
                // image gets prefix + "2_" and names in one batch differ.
                val imageFileList = draftEntity.imagePathList!!.mapIndexed { index, path ->
                    val uploadFileName = BBPathUtils.generateUploadImageFileName(
                        "wineTalk", CommonSupport.getUserId(), AppUtils.isDev()
                    ) + index + "_"
                    ImageFileEntity(path, uploadFileName)
                }
                ImageUploadFactory.uploadImagesAsync(imageFileList, object : UploadListener {
                    override fun onSucceed(imageUrlList: MutableList<String>) {
                        // Keeping the URLs on the draft lets a retry skip the image upload. The
                        // draft is saved only for a new post; both branches then publish.
                        draftEntity.imageUrlList = imageUrlList
                        // 当ContentId存在时，标识该操作是修改已发布的内容
                        if (!isUpdate) {
                            updateDraft(draftEntity)
                            publishImageMoments(draftEntity, uploadTask)
                        } else {
                            publishImageMoments(draftEntity, uploadTask)
                        }
                    }

                    override fun onProgress(progress: Int) {
                        Log.e(TAG, "上传图片进度$progress")
                        uploadTask.progress = progress
                        mPublishService.onProgress(uploadTask)
                    }

                    override fun onFailed(e: Exception) {
                        mPublishService.onFailed(uploadTask, e)
                    }
                }, false)
            }
        } else {
            publishImageMoments(draftEntity, uploadTask)
        }
    }

    /**
     * 发布图片信息
     *
     * @param draftEntity
     * @param uploadTask
     */
    internal fun publishImageMoments(draftEntity: MomentsDraftEntity, uploadTask: MomentsPublishTask) {
        // When logged out or cancelled, nothing is reported to PublishService and the task keeps
        // its last state.
        if (CommonSupport.isLogin() && uploadTask.status != UploadState.CANCEL) {
            val isUpdate = draftEntity.contentId.isNotEmpty()
            GlobalScope.launch(Dispatchers.IO) {
                // At most one topic id is sent.
                val topicIdList: ArrayList<String> = if (draftEntity.topicId.isNotEmpty())
                    arrayListOf(draftEntity.topicId ?: "") else arrayListOf()
                // A new post sends user id, content, images, topic and circle; an update sends
                // only content id, content and images.
                val result = if (!isUpdate) {
                    ContentResp.publishWineWord(
                        CommonSupport.getUserId(),
                        draftEntity.content ?: "",
                        emptyList(),
                        draftEntity.imageUrlList ?: emptyList(),
                        topicIdList, draftEntity.circleId?: ""
                    )
                } else {
                    ContentResp.updateWineWord(
                        draftEntity.contentId ?: "",
                        draftEntity.content ?: "", draftEntity.imageUrlList ?: emptyList()
                    )
                }
                when (result) {
                    is BaseResult.Error -> {
                        mPublishService.onFailed(uploadTask, result.exception)
                    }
                    is BaseResult.Success -> {
                        // If the success carries no data, the coroutine ends without reporting
                        // success, and the draft is kept.
                        val response = result.data as PublishResponse? ?: return@launch
                        uploadTask.contentId = response.showId.toString()
                        mPublishService.onSuccess(uploadTask)
                        // Called from inside the coroutine because deleteDraft is suspend.
                        // PublishEvent is posted only for updates, not for new posts.
                        deleteDraft(draftEntity)
                        if (isUpdate) {
                            EventBus.getDefault().post(PublishEvent())
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传视频内容
     *
     * @param draftEntity
     */
    private fun uploadVideoContent(draftEntity: MomentsDraftEntity, isRetry: Boolean = false) {
        if (!mPublishService.canUpload()) return
        // Video drafts must carry a cover path; a null one throws here.
        val uploadTask = MomentsPublishTask(draftEntity, UploadType.MOMENTS, draftEntity.coverPath!!)
        uploadTask.actionListener = object : OnUploadTaskViewClickListener {
            override fun retry() {
                uploadDraft(draftEntity, true)
            }

            override fun share() {
                if (uploadTask.draft.type == MomentsDraftEntity.TYPE_VIDEO) {
                    // Opens the user's published list with the label "动态", not the single new
                    // post.
                    BBRouteHelper.openUsersPublished("动态")
                }
            }

            override fun cancel() {
                if (uploadTask.status != UploadState.SUCCESS) {
                    draftEntity.isUpload = false
                    updateDraft(draftEntity)
                }
            }

            override fun sensitiveWord() {
                BBRouteHelper.openMomentsEditors()
            }
        }
        mPublishService.addUploadTask(uploadTask, isRetry)

        // A config path means the edited video has not been composed yet. The output name uses the
        // current time in milliseconds, so every attempt writes a new mp4 under the app's external
        // data directory.
        if (draftEntity.configJsonPath.isNotEmpty()) {
            val composeVideo = PathUtils.getExternalAppDataPath() + File.separator +
                    System.currentTimeMillis() + ".mp4"
            mComposeApi.compose(draftEntity.configJsonPath!!, composeVideo,
                object : AliyunIComposeCallBack {
                    override fun onComposeCompleted() {
                        // Clearing configJsonPath makes a retry skip composition. These fields
                        // reach storage through the updateDraft calls in the upload callbacks.
                        draftEntity.videoPath = composeVideo
                        draftEntity.configJsonPath = null
                        aliYunUpload(uploadTask, draftEntity, true)
                    }

                    // The error code is not passed on; the task is only marked failed.
                    override fun onComposeError(errorCode: Int) {
                        // 合成失败：任务标记为失败，可重试
                        mPublishService.onFailed(uploadTask)
                    }

                    override fun onComposeProgress(progress: Int) {
                        Log.e(TAG, "合成进度$progress")
                        uploadTask.progress = (COMPOSE_PERCENT * (progress / 100f)).toInt()
                        mPublishService.onProgress(uploadTask)
                    }
                })
        } else {
            aliYunUpload(uploadTask, draftEntity, false)
        }
    }

    /**
     * Resumes from the furthest finished step: upload cover and video, upload only the video, or
     * publish directly. isCompose picks the progress scale.
     */
    internal fun aliYunUpload(
        uploadTask: MomentsPublishTask,
        draftEntity: MomentsDraftEntity,
        isCompose: Boolean
    ) {
        val uploadListener = object : AliyunUploadHelper.AliyunUploadListener {
            override fun onProgress(uploadedSize: Long, totalSize: Long) {
                if (isCompose) {
                    // With composition, 50 of 100 bytes gives 40 * 0.5 + 60 = 80; without it the
                    // same bytes give 50.
                    uploadTask.progress =
                        ((100 - COMPOSE_PERCENT) * (uploadedSize * 1f / totalSize)).toInt() + COMPOSE_PERCENT
                    mPublishService.onProgress(uploadTask)
                } else {
                    uploadTask.progress = (100 * (uploadedSize * 1f / totalSize)).toInt()
                    mPublishService.onProgress(uploadTask)
                }
            }

            // Saving the cover URL lets a retry take the video-only branch.
            override fun onUploadCoverSucceed(imageUrl: String?) {
                draftEntity.coverUrl = imageUrl
                updateDraft(draftEntity)
            }

            // The video id is saved before publishing, so a retry after a publish failure skips
            // the upload.
            override fun onUploadVideoSucceed(imageUrl: String?, videoId: String?) {
                draftEntity.videoId = videoId
                updateDraft(draftEntity)
                publishVideoMoments(uploadTask)
            }

            override fun onUploadVideoFailed(msg: String?) {
                mPublishService.onFailed(uploadTask)
            }

        }
        // 当视频没有上传过
        if (draftEntity.coverUrl.isNullOrEmpty()) {
            mAliUploadHelper.uploadCoverAndVideo(
                draftEntity.coverPath!!, draftEntity.videoPath!!, listener = uploadListener
            )
        } else {
            // A cover URL without a video id means the cover succeeded but the video did not; the
            // stored cover URL is reused.
            if (draftEntity.videoId.isNullOrEmpty()) {
                mAliUploadHelper.uploadVideo(
                    draftEntity.coverPath!!, draftEntity.videoPath!!, draftEntity.coverUrl!!,
                    listener = uploadListener
                )
            } else {
                publishVideoMoments(uploadTask)
            }
        }
    }

    /**
     * 检查是否有可上传的草稿箱
     *
     */
    override fun checkAndUpload() {
        try {
            // Exceptions here are printed and dropped, so a failing draft lookup never stops the
            // caller.
            val lastDraft = mDraftBox.findLastDraft(false)
            lastDraft?.run {
                uploadDraft(this, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logout() {
        // The cleared flag is only set in memory; updateDraft is not called here.
        mCurrentDraftEntity?.isUpload = false
        mPublishService.onCancel()
        mDraftBox.logout()
    }

    /**
     * 发布视频动态
     *
     * @param uploadTask
     */
    internal fun publishVideoMoments(uploadTask: MomentsPublishTask) {
        if (CommonSupport.isLogin() && uploadTask.status != UploadState.CANCEL) {
            // Name is the generated prefix, then the cover's local path, then "_".
            val uploadFileName = BBPathUtils.generateUploadImageFileName(
                "wineTalk", CommonSupport.getUserId(), AppUtils.isDev()
            ) + uploadTask.draft.coverPath + "_"
            // The cover is uploaded again through the image uploader; the posted cover is the
            // first returned URL, not the coverUrl stored by the Aliyun step.
            val imageFileList = listOf(ImageFileEntity(uploadTask.draft.coverPath ?: "", uploadFileName))
            ImageUploadFactory.uploadBatchImageWithFileName(imageFileList, object : TaskResponse<List<String>> {
                override fun doTaskSuccess(t: List<String>) {
                    val cover = t.first()
                    val draftEntity = uploadTask.draft
                    GlobalScope.launch(Dispatchers.IO) {
                        val topicIdList: ArrayList<String> = if (draftEntity.topicId.isNotEmpty())
                            arrayListOf(draftEntity.topicId ?: "") else arrayListOf()
                        // Video drafts are always published as new posts; there is no update
                        // branch here, and the key frame is sent alongside the video id.
                        val result = ContentResp.publishVideoWineWord(
                            draftEntity.content ?: "",
                            arrayListOf(),
                            arrayListOf(cover), topicIdList, draftEntity.videoId ?: "",
                            draftEntity.circleId ?: "", draftEntity.keyFrame ?: ""
                        )
                        when (result) {
                            is BaseResult.Error -> {
                                mPublishService.onFailed(uploadTask, result.exception)
                            }
                            is BaseResult.Success -> {
                                val response = result.data as PublishResponse? ?: return@launch
                                uploadTask.contentId = response.showId.toString()
                                mPublishService.onSuccess(uploadTask)
                                deleteDraft(draftEntity)
                            }
                        }
                    }
                }

                override fun doTaskFail(msg: String) {
                    mPublishService.onFailed(uploadTask)
                }
            })
        }
    }

    /**
     * 更新草稿
     *
     * @param draft
     */
    internal fun updateDraft(draft: MomentsDraftEntity) {
        // The id returned by insert is written back as an Int, so a later deleteById targets the
        // stored row.
        val insert = mDraftBox.insert(draft)
        draft.id = insert.toInt()
    }

    /**
     * 删除草稿
     *
     * @param draftEntity
     */
    internal suspend fun deleteDraft(draftEntity: MomentsDraftEntity) {
        // Deletion runs in its own coroutine, so this function returns before the row is gone;
        // failures are printed only.
        GlobalScope.launch(Dispatchers.IO) {
        try {
            mDraftBox.deleteById(draftEntity.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }}
    }
}
