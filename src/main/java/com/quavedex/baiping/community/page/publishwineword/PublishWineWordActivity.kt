/*
 * Runs the screen for writing a new post or editing an existing one: text, up to nine pictures or
 * one video, and an optional topic or circle. Route parameters are read first, then the header and
 * editor are set up for one of three modes: circle, editing an existing post, or new post. Every
 * text, picture, video and topic change is written into the single mutable mDraft. On publish,
 * mDraft goes to MomentsPublishService. On back with unsaved edits, a dialog either saves mDraft
 * through the view model or deletes it. Media and topic pickers report back through
 * onActivityResult, using the request codes passed when they were opened.
 */
package com.quavedex.baiping.community.page.publishwineword

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.aliyun.common.utils.FileUtils
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.squareup.moshi.Moshi
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity
import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.page.media.preview.AliYunPreviewActivity
import com.quavedex.baiping.community.upload.MomentsPublishService
import com.quavedex.baiping.media.ImageOutputBean
import com.quavedex.baiping.media.MediaSelector
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baiping.media.VideoOutputBean
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.baseutils.utils.MMKVUtils
import com.quavedex.bbui.pictureview.BpPictureViews.ImageItem
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import kotlinx.android.synthetic.main.community_activity_publish_wine_word.*

import java.util.ArrayList
import java.util.HashMap

/**
 * The params field must be filled by the injector before initActivity runs, because initParams
 * reads it.
 */
@Route(path = BBNativePath.momentsEditors)
@NBSInstrumented
class PublishWineWordActivity : MVVMActivity<PublishWineWordViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Holds the last picker result, rebuilt in onActivityResult so that every path is non-null,
     * with empty strings as defaults.
     */
    private var mSelectedMediaEntity: OutputBean? = null

    /**
     * Set only when params carry a "wineWordEntity" JSON string. When it is non-null the screen
     * edits an existing post, which changes the branches taken in initView, initData, show and
     * onBackPressed.
     */
    private var mWineWordEntity: WineWordWrapper.WineWordDetailEntity? = null

    override fun getLayoutId() = R.layout.community_activity_publish_wine_word

    /**
     * The single record that all handlers update. It is saved, deleted or uploaded exactly as it
     * stands, and initData replaces it with a stored draft when one exists.
     */
    private var mDraft = MomentsDraftEntity()

    /**
     * Filled from the "params" intent extra by the Autowired injector.
     */
    @JvmField
    var params: Map<String, Any>? = HashMap()

    /**
     * Becomes null when the topic is removed; initView and show treat null, empty and "0" as no
     * topic.
     */
    private var topicWineId: String? = ""

    private var topicName: String? = ""

    private var leadingWords: String? = ""

    /**
     * When non-empty, the post targets a circle; publish and saveDataBase copy it into mDraft.
     */
    var circleId = ""

    /**
     * Default editor hint, restored when a topic is removed or a chosen topic has no leading
     * words.
     */
    private var showHintText = ""

    /**
     * Stays true until the user taps add-picture. If the picker returns OK with no result while it
     * is still true, which happens only when initData opened the picker on its own, the screen
     * closes.
     */
    private var isFinish = true

    override fun initVM(): PublishWineWordViewModel =
        ViewModelProvider(this).get(PublishWineWordViewModel::class.java)

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.gray_F7F7F7)
        )

        // Must run before initView, which reads circleId, the topic fields and mWineWordEntity.
        initParams()

        // Set before initView, which copies it into leadingWords in the no-topic case.
        showHintText = getString(R.string.idea_at_the_moment)

        initView()

        initListener()

    }

    private fun initParams() {
        // A failed cast or JSON parse lands in the catch below, which shows a toast and finishes
        // the screen.
        try {
            topicWineId = params!!["topicId"]?.toString() ?: ""
            topicName = params!!["topicName"]?.toString() ?: ""
            leadingWords = params!!["leadingWords"]?.toString() ?: ""
            circleId = params!!["circleId"]?.toString() ?: ""
            params!!["wineWordEntity"]?.let {
                mWineWordEntity = Moshi.Builder().build().adapter(
                    WineWordWrapper.WineWordDetailEntity::class.java
                ).fromJson(it as String)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initView() {

        // Circle mode hides the topic controls and shows topicName as the circle name.
        if (!circleId.isNullOrEmpty()) {
            llTopicName.visibility = View.GONE
            tvTopicNameGray.visibility = View.GONE
            ivDelete.visibility = View.GONE
            llBigCircle.visibility = View.VISIBLE
            ivImageTag.setImageResource(R.drawable.community_bg_big_circle_left)
            tvChoiceTopic.text = "大牌圈子"
            tvBigCircle.text = topicName
        } else {
            ivImageTag.setImageResource(R.drawable.community_icon_publish_topic)
            llBigCircle.visibility = View.GONE
            val wineWordEntity = mWineWordEntity
            if (wineWordEntity != null) {
                topicWineId = wineWordEntity.tagId?.toString()
                topicName = wineWordEntity.exInfo
                // A tagId of "0" or empty means the post had no topic; when editing, a topic
                // cannot be added, so the gray label shows a notice instead.
                if (topicWineId != null && topicWineId != "0" && topicWineId.isNotEmpty()) {
                    tvTopicName.text = topicName
                    tvChoiceTopic.text = "话题"
                    llTopicName.isVisible = true
                    tvTopicNameGray.isVisible = false
                    ivDelete.isVisible = false
                }else{
                    tvChoiceTopic.text = "选择话题"
                    tvTopicNameGray.text="再次编辑不支持添加"
                    tvTopicNameGray.isVisible = true
                    llTopicName.isVisible = false
                    ivDelete.isVisible = false
                }

                val wineWordContent = wineWordEntity.content
                // 检查内容是否以话题标签开头
                if (wineWordContent != null) {
                    var displayContent: CharSequence = wineWordContent

                    // 内容包含空格且以topicName开头
                    if (wineWordContent.contains(" ") &&
                        !topicName.isNullOrEmpty() &&
                        wineWordContent.startsWith(topicName!!)
                    ) {
                        // 去掉topicName，并去掉剩余内容的第一个字符
                        val remainingContent = wineWordContent.replace(topicName!!, "")
                        // Replace drops every occurrence of topicName, then substring(1) drops the
                        // next character, the separator. E.g. "#Tea good" with topicName "#Tea"
                        // gives " good", then "good". Nothing is left when the content is only the
                        // topic name.
                        displayContent = remainingContent.drop(1)

                        publishTvHint.setText(displayContent)
                        tvContentCount.text = "已输入" + displayContent.length + "字"
                    } else {
                        publishTvHint.setText(displayContent)
                        tvContentCount.text = "已输入" + wineWordContent.length + "字"
                    }
                }

                // The edit draft keeps the server picture URLs in imageUrlList. The picture
                // handlers later clear that list once local paths replace it.
                mDraft.content = wineWordEntity.content
                mDraft.contentId = wineWordEntity.id.toString()
                mDraft.circleId = wineWordEntity.circleId?.toString()
                mDraft.imageUrlList = wineWordEntity.picUrls

                val imageList = mutableListOf<ImageItem>()
                // Each URL's list index becomes its ImageItem key.
                wineWordEntity.picUrls?.forEachIndexed { key, value ->
                    imageList.add(ImageItem(value, key))
                }
                psPictureSelect.clearUrls()
                psPictureSelect.setUrls(imageList)
                tvTopicNameGray.setEnabled(false)
                tvTopicName.setEnabled(false)
                publishTvPublish.text = "更改"
            } else {
                // For a new post with a topic from params, the topic is fixed: it cannot be chosen
                // or deleted, and leadingWords becomes the hint.
                if (topicWineId != null && topicWineId.isNotEmpty()) {
                    tvTopicNameGray.isVisible = false
                    llTopicName.isVisible = true

                    tvTopicNameGray.setEnabled(false)
                    tvTopicName.setEnabled(false)
                    tvTopicName.text = topicName
                    tvChoiceTopic.text = "话题"
                    publishTvHint.hint = leadingWords
                    ivDelete.isVisible = false

                } else {
                    // With no topic, the labels stay clickable to open the chooser, and ivDelete
                    // shows an arrow instead of a delete icon.
                    tvTopicNameGray.setEnabled(true)
                    tvTopicName.setEnabled(true)
                    tvChoiceTopic.text = "选择话题"
                    llTopicName.isVisible = false
                    leadingWords = showHintText
                    publishTvHint.hint = leadingWords
                    ivDelete.isVisible = true
                    ivDelete.setImageResource(R.drawable.community_topic_choice_come)
                }
            }

            // The topic fields are written to the draft in both edit and new-post modes, but not
            // in circle mode.
            mDraft.topicId = topicWineId
            mDraft.topicName = topicName

        }
        tvPublishHint.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        tvPublishHint.paint.isAntiAlias = true;//抗锯齿
    }

    private fun initListener() {
        // Both the counter and the draft use the trimmed text. For example, "  hi " counts as 2
        // characters and is saved as "hi".
        publishTvHint.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val publishTvHintText = s.toString()
                tvContentCount.text = "已输入" + publishTvHintText.trim().length + "字"
                onMomentsContentChanged(publishTvHintText.trim())
            }
        })
        psPictureSelect.setAddPictureListener {
            isFinish = false
            val imgUrls = psPictureSelect.getUrls()

            // The "video_on_off" flag is cached by startObserve. When it is "1" and nothing has
            // been added yet, the picker allows video or pictures. Otherwise it allows pictures
            // only, so a video can never join existing pictures.
            if (MMKVUtils.getString("video_on_off") == "1") {
                if (imgUrls.isEmpty()) {
                    publishPicVideo(imgUrls)
                } else {
                    publishPic(imgUrls)
                }
            } else {
                publishPic(imgUrls)
            }
        }
        psPictureSelect.setOnPictureMovedListener {
            onPictureMoved()
        }
        // Picture previews open with request 11111 and allow deletion. Video previews use request
        // 22222, through AliYunPreviewActivity when a configJsonPath exists, or the plain video
        // preview otherwise.
        psPictureSelect.setPreviewBlockPictureListener { position, type ->
            if (type == "picture") {
                BBRouteHelper.openPreviewPictures(
                    psPictureSelect.getUrls(),
                    position.toString(),
                    this, 11111, showDelete = true, showDownload = false
                )
            } else {
                if (mDraft.configJsonPath.isNotEmpty()) {
                    AliYunPreviewActivity.startForResult(
                        this,
                        mDraft.configJsonPath ?: "",
                        22222,
                    )
                } else {
                    BBRouteHelper.openPreviewVideo(
                        mDraft.videoPath ?: "",
                        mDraft.coverPath ?: "", this, 22222
                    )
                }

            }
        }
        val publishTvPublishClickListener: suspend (View) -> Unit = {
            checkPublish()
        }
        publishTvPublish.throttleFirstClick(3000, publishTvPublishClickListener)

        publishTvCancel.setOnClickListener{
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tvTopicNameGray.throttleFirstClick {
            openTopicChoice()
        }
        tvTopicName.throttleFirstClick {
            openTopicChoice()
        }

        // Removing the topic resets the header and hint, then disables ivDelete until a newly
        // chosen topic re-enables it under request code 2.
        ivDelete.throttleFirstClick {
            llTopicName.isVisible = false
            tvTopicNameGray.visibility = View.VISIBLE
            ivDelete.setImageResource(R.drawable.community_topic_choice_come)
            ivDelete.setEnabled(false)
            publishTvHint.hint = showHintText
            tvChoiceTopic.text = "选择话题"

            topicWineId = null
            topicName = ""

            onTopicDeleted()
        }

        psPictureSelect.setTextValue("")
        tvPublishHint.throttleFirstClick {
            BBRouteHelper.openPublishTips()
        }
    }

    /**
     * Without read permission, an explanation dialog opens the picker only on confirm; choosing
     * the other option does nothing. The picker's limit is nine minus the items already present,
     * so three pictures leave room for six more. Results arrive under request 136.
     */
    private fun publishPic(imgUrls: ArrayList<String>) {
        if (!checkReadStoragePermission(mContext)) {
            SampleActionDialog.create(
                mContext,
                "获取照片与音视频权限",
                "醉享将向您申请获取”照片与音视频“权限\n以保证写酒评、发布动态、更换头像等\n功能正常使用",
                "不允许", {
                },
                "允许，下一步",
                {
                    MediaSelector.create(this)
                        .selectPicture()
                        .isNeedEditImage(true)
                        .maxSelectCount(9 - imgUrls.size)
                        .forResult(136)
                }
            ).show()

        } else {
            MediaSelector.create(this)
                .selectPicture()
                .isNeedEditImage(true)
                .maxSelectCount(9 - imgUrls.size)
                .forResult(136)
        }
    }

    /**
     * Publishing needs at least one picture or video item. The publish button is disabled after
     * the block runs, which blocks repeated taps.
     */
    private fun publishCallback(block: () -> Unit) {
        if (psPictureSelect.getUrls().isNotEmpty()) {
            block()
            publishTvPublish.setEnabled(false)
        } else {
            MessageTipsDialog.create(
                this,
                "请上传至少一张图片",
                true
            ).show()
        }
    }


    private fun openTopicChoice() {
        BBRouteHelper.openTopics(true, this, 2)
    }

    /**
     * saveDbSuccess finishes the activity after the save is handed to the view model.
     */
    private fun saveDataBase() {
        if (circleId.isNotEmpty()) {
            mDraft.circleId = circleId
        }
        mViewModel.saveDraft(mDraft)
        saveDbSuccess()
    }

    /**
     * For a new post, a stored draft is loaded and at once deleted from storage, so it lives only
     * in memory until saved again. Without a stored draft, the picture-and-video picker opens
     * straight away. The video switch is fetched in every case.
     */
    override fun initData() {
        if (mWineWordEntity == null) {
            val db = mViewModel.getDb()
            if (db != null) {
                mDraft = db
                mViewModel.deleteDraft(mDraft)
                show()
            } else {
                publishPicVideo(arrayListOf())
            }
        } else {
            show()
        }
        mViewModel.getWineVideoOnOff()
    }

    /**
     * Same flow as publishPic, but selectAll lets the picker return either pictures or a video.
     */
    private fun publishPicVideo(imgUrls: ArrayList<String>) {
        if (!checkReadStoragePermission(mContext)) {
            SampleActionDialog.create(
                mContext,
                "获取照片与音视频权限",
                "醉享将向您申请获取”照片与音视频“权限\n以保证写酒评、发布动态、更换头像等\n功能正常使用",
                "不允许", {
                },
                "允许，下一步",
                {
                    MediaSelector.create(this)
                        .selectAll()
                        .isNeedEditImage(true)
                        .maxSelectCount(9 - imgUrls.size)
                        .forResult(136)
                }
            ).show()

        } else {
            MediaSelector.create(this)
                .selectAll()
                .isNeedEditImage(true)
                .maxSelectCount(9 - imgUrls.size)
                .forResult(136)
        }
    }

    /**
     * Rebuilds the screen from mDraft. A topic is shown when topicId is valid; a circle is shown
     * when circleId is set and the post is new. A video path takes precedence over images: the
     * cover becomes a single item of type "video" at index 0.
     */
    private fun show() {
        publishTvHint.setText(mDraft.content ?: "")
        tvContentCount.text = "已输入" + (mDraft.content?.length ?: 0) + "字"
        if ((mDraft.topicId != null && mDraft.topicId != "0" && mDraft.topicId.isNotEmpty())
            || (mWineWordEntity == null && !mDraft.circleId.isNullOrEmpty())
        ) {
            topicWineId = mDraft.topicId
            topicName = mDraft.topicName
            tvTopicNameGray.isVisible = false
            if (!mDraft.circleId.isNullOrEmpty()) {
                ivDelete.isVisible = false
                llBigCircle.visibility = View.VISIBLE
                ivImageTag.setImageResource(R.drawable.community_bg_big_circle_left)

                llTopicName.isVisible = false

                tvChoiceTopic.text = "大牌圈子"
                tvBigCircle.text = mDraft.topicName
                circleId = mDraft.circleId!!
            } else {
                llTopicName.isVisible = true
                ivDelete.isVisible = true

                ivDelete.setImageResource(R.drawable.community_topic_delete_icon)
                tvTopicName.text = mDraft.topicName
                tvChoiceTopic.text = "选择话题"
            }

        }
        if (mDraft.videoPath.isNotEmpty()) {
            val movieImageUrl = mutableListOf<ImageItem>()
            movieImageUrl.add(
                ImageItem(
                    mDraft.coverPath ?: "",
                    0,
                    "video"
                )
            )
            psPictureSelect.setUrls(movieImageUrl)
        } else {
            if (!mDraft.imagePathList.isNullOrEmpty()) {
                val imageUrl = mutableListOf<ImageItem>()
                mDraft.imagePathList?.forEachIndexed { index, s ->
                    imageUrl.add(ImageItem(s, index))
                }
                psPictureSelect.setUrls(imageUrl)
            }
        }
    }

    private fun delete() {
        mViewModel.deleteDraft(mDraft)
    }

    /**
     * A successful result is cached in MMKV for the add-picture listener and then used to pick the
     * default hint.
     */
    override fun startObserve() {
        mViewModel.videoOnOff.observe(this) {
            if (it is CommonResult.Success<*>) {
                MMKVUtils.putString("video_on_off", it.data as String)
                getWineVideoOnOff(it.data as String)
            }
        }
    }

    /**
     * Only showHintText changes here, so a hint already on screen keeps its old text until the
     * next reset.
     */
    private fun getWineVideoOnOff(mWineVideoOnOff: String) {
        showHintText = if (mWineVideoOnOff == "1") {
            psPictureSelect.setTextValue("")
            getString(R.string.idea_at_the_moment)
        } else {
            psPictureSelect.setTextValue("")
            getString(R.string.idea_at_the_moment1)
        }
    }

    /**
     * Edits to an existing post are discarded without a prompt. For a new post, a video draft
     * counts as edited through its cover and a picture draft through its image paths; content or a
     * topic counts in both cases.
     */
    override fun onBackPressed() {
        if (mWineWordEntity != null) {
            sensorsData(false)
            finish()
        } else {
            val hasEdited = when (mDraft.type) {
                MomentsDraftEntity.TYPE_VIDEO -> mDraft.content.isNotEmpty()
                        || mDraft.coverPath.isNotEmpty()
                        || mDraft.topicId.isNotEmpty()

                else -> mDraft.content.isNotEmpty()
                        || mDraft.imagePathList.isNotEmpty()
                        || mDraft.topicId.isNotEmpty()
            }
            if (hasEdited) {
                showSaveDraftConfirmDialog()
            } else {
                sensorsData(false)
                finish()
            }
        }
    }

    /**
     * "Discard" deletes the stored draft; "keep" saves mDraft. Both close the screen and record
     * the choice for tracking.
     */
    private fun showSaveDraftConfirmDialog() {
        SampleActionDialog.create(
            this,
            "将此处编辑保留？",
            "不保留", {
                sensorsData(false)
                delete()
                finish()
            },
            "保留",
            {
                sensorsData(true)
                saveDataBase()
                finish()
            }).show()
    }

    /**
     * The tracking flag is true only when the draft is kept.
     */
    private fun sensorsData(state: Boolean) {
        CommunityTrackerHelper.publishCancel(state, "动态")
    }

    /**
     * 选择照片或拍摄视频后的回调
     */
    private fun onMediaSelected(media: OutputBean) {
        // For pictures, the list is read back from psPictureSelect rather than taken from media,
        // so the draft matches what the view shows.
        when (media.type) {
            // 视频
            23 -> {
                with(media.videoOutput!!) {
                    // 记录草稿
                    mDraft.videoPath = videoPath
                    mDraft.coverPath = coverPath
                    mDraft.keyFrame = keyFrame
                    mDraft.configJsonPath = configJsonPath
                }
            }
            // 图片
            24 -> {
                // 记录草稿
                mDraft.imagePathList = psPictureSelect.getUrls()
                mDraft.imageUrlList = null
            }
            else -> {
            }
        }
    }

    /**
     * After a deletion from the preview, the draft's local paths are resynced and the server URL
     * list is dropped.
     */
    private fun onPictureDeleted() {
        mDraft.imagePathList = psPictureSelect.getUrls()
        mDraft.imageUrlList = null
    }

    /**
     * 视频已移除
     */
    private fun onVideoDeleted() {
        // 删除旧视频文件
        if (mDraft.configJsonPath.isNotEmpty()) {
            // Deletes the local files from the picker so they are not left on disk.
            FileUtils.deleteFile(mDraft.configJsonPath)
            mDraft.configJsonPath = null
        }

        if (mDraft.coverPath.isNotEmpty()) {
            FileUtils.deleteFile(mDraft.coverPath)
            mDraft.coverPath = null
        }

        if (mDraft.videoPath.isNotEmpty()) {
            FileUtils.deleteFile(mDraft.videoPath)
            mDraft.videoPath = null
        }

        // 清空草稿记录
        mDraft.apply {
            // The remote fields videoId and coverUrl are cleared as well, so a later save or
            // upload no longer refers to the removed video.
            videoId = null
            coverUrl = null
            coverPath = null
            videoPath = null
            keyFrame = null
        }
    }

    /**
     * 文字内容有变动
     */
    private fun onMomentsContentChanged(content: String) {
        mDraft.content = content
    }

    /**
     * 选择了话题
     */
    private fun onTopicSelected(topicData: TopicEntityData.TopicInfoVO) {
        // A null topic name is stored as an empty string.
        mDraft.topicId = topicData.id
        mDraft.topicName = topicData.name ?: ""
    }

    /**
     * 话题被移除
     */
    private fun onTopicDeleted() {
        mDraft.topicId = null
        mDraft.topicName = null
    }

    /**
     * 图片列表被拖动
     */
    private fun onPictureMoved() {
        // Stores the new picture order as local paths.
        mDraft.imagePathList = psPictureSelect.getUrls()
        mDraft.imageUrlList = null
    }

    private fun checkPublish() {
        // Two gates apply in order: at least one media item, then CommonSupport.isCanWriteAction,
        // which decides whether publish runs.
        publishCallback { CommonSupport.isCanWriteAction { publish() } }
    }

    fun publish() {
        // circleId is written last so the draft carries it whichever mode set it up.
        if (circleId.isNotEmpty()) {
            mDraft.circleId = circleId
        }
        if (mWineWordEntity != null) {
            MomentsPublishService.uploadDraft(mDraft)
        } else {
            MomentsPublishService.uploadDraft(mDraft)
        }
        val intent = Intent()
        // Tells the caller through the "state" extra that a post was sent.
        intent.putExtra("state", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            11111 -> {
                // Indices removed in the picture preview are applied to the view, then the draft
                // is resynced; a missing list becomes empty.
                data?.getIntegerArrayListExtra("removeIndexList").let {
                    psPictureSelect.refreshBpPictureData(it ?: arrayListOf())
                    onPictureDeleted()
                }
            }

            22222 -> {
                // The video is removed only when the preview reports a non-empty removal list.
                if (!data?.getIntegerArrayListExtra("removeIndexList").isNullOrEmpty()) {
                    psPictureSelect.refreshVideoData()
                    onVideoDeleted()
                }
            }

            136 -> {
                // A cancelled picker (any result other than RESULT_OK) leaves the screen
                // unchanged.
                if (resultCode == RESULT_OK) {
                    val value =
                        data?.getParcelableExtra<OutputBean>("media_selector_result")
                    if (value == null) {
                        if (isFinish) {
                            finish()
                        }
                    } else {
                        mSelectedMediaEntity = OutputBean(
                            value.type,
                            VideoOutputBean(
                                value.videoOutput?.videoPath ?: "",
                                value.videoOutput?.coverPath ?: "",
                                value.videoOutput?.keyFrame ?: "",
                                value.videoOutput?.configJsonPath ?: ""
                            ),
                            ImageOutputBean(value.imageOutput?.pathList ?: arrayListOf()),
                        )
                        imageVideoData(mSelectedMediaEntity)
                    }
                }
            }
            // Topic chooser result. The "topic" extra must be a TopicInfoVO, or the cast throws.
            // The draft, the header, ivDelete and the hint are all updated from it.
            2 -> {
                data?.let { tegData ->
                    val topicInfoVO =
                        tegData.getSerializableExtra("topic") as TopicEntityData.TopicInfoVO
                    tvTopicNameGray.isVisible = false
                    llTopicName.isVisible = true
                    ivDelete.isVisible = true
                    ivDelete.setImageResource(R.drawable.community_topic_delete_icon)
                    ivDelete.setEnabled(true)

                    onTopicSelected(topicInfoVO)

                    topicWineId = topicInfoVO.id
                    topicName = topicInfoVO.name ?: ""
                    tvTopicName.text = topicName
                    tvChoiceTopic.text = "选择话题"

                    // Blank leading words fall back to the default hint.
                    if (!topicInfoVO.leadingWords.isNullOrBlank()) {
                        publishTvHint.hint = topicInfoVO.leadingWords
                    } else {
                        publishTvHint.hint = showHintText
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reloads the draft and the video switch through initData.
        initData()
    }

    /**
     * Type 23 shows the video cover as a single "video" item; any other type shows the picture
     * paths with their indices.
     */
    private fun imageVideoData(imageVideoData: OutputBean?) {
        imageVideoData?.let {
            when (it.type) {
                23 -> {
                    val movieImageUrl = mutableListOf<ImageItem>()
                    movieImageUrl.add(
                        ImageItem(
                            it.videoOutput?.coverPath ?: "",
                            0,
                            "video"
                        )
                    )
                    psPictureSelect.setUrls(movieImageUrl)
                }

                else -> {

                    val imageUrl = mutableListOf<ImageItem>()
                    it.imageOutput?.pathList?.let { pathList ->
                        pathList.forEachIndexed { index, s ->
                            imageUrl.add(ImageItem(s, index))
                        }
                        psPictureSelect.setUrls(imageUrl)
                    }
                }
            }
            // Runs after setUrls so that, for pictures, psPictureSelect.getUrls() already holds the new
            // paths when they are copied into the draft.
            onMediaSelected(it)
        }
    }


    /**
     * 按下时若点击位置在输入框以外则隐藏键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The gesture is reported to instrumentation before any keyboard handling.
        NBSGestureInstrument.dispatchTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isShouldHideKeyboard(currentFocus, event)) {
                KeyboardUtils.hide(window.decorView)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun saveDbSuccess() {
        finish()
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; no permission request is made here.
     */
    private fun checkReadStoragePermission(mContext: Context): Boolean {
        val requestState = ActivityCompat.checkSelfPermission(
            mContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return requestState == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the trace covers the base class setup.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(i, keyEvent)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

}
