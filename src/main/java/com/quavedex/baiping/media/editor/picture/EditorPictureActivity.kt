/*
 * Lets the user apply a filter to each of several picked images, crop any of them, and return the
 * filtered results to the caller. Startup runs in a main-thread coroutine: it loads the filter
 * list, sets every page to the first filter, builds the filter strip, compresses the images on the
 * IO dispatcher, then builds the pager. Two lists indexed by page, mSelectedMediaList and
 * mPositionFilterList, hold each image's path and its chosen filter. Filter picks and crop results
 * write into these lists, then redraw a single page through an adapter payload. On Next, each
 * GPUImageView in mGpuImageViewList is rendered with its filter and saved to the cache on IO, and
 * the saved paths are returned as the activity result.
 */
package com.quavedex.baiping.media.editor.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.ImageOutputBean
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.editor.crop.picture.CropPictureActivity
import com.quavedex.baiping.media.resource.filter.FilterConvertFactory
import com.quavedex.baiping.media.resource.filter.FilterResourceManager
import com.quavedex.baiping.media.resource.filter.FilterSelectAdapter
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.baseui.dp2px
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.picture.picturecompress.PictureCompressUtils
import com.quavedex.picture.picturesave.BitmapUtil
import com.quavedex.picture.pictureupload.entity.ImageFileEntity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView

import kotlinx.android.synthetic.main.bb_media_activity_editor_picture.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@NBSInstrumented
class EditorPictureActivity : AppCompatActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Image paths by page index. It starts with the paths from the intent, compress() replaces the
     * whole list with compressed copies, and crop results replace single entries.
     */
    private lateinit var mSelectedMediaList: MutableList<String>

    /**
     * Every GPUImageView the pager adapter has created, in creation order. The Next action saves
     * one image per entry.
     */
    private val mGpuImageViewList: MutableList<GPUImageView> = mutableListOf()

    private lateinit var mFilterList: List<FilterConfigBean>

    private lateinit var mFilterAdapter: FilterSelectAdapter

    private lateinit var mPagerAdapter: GPUImageViewPagerAdapter

    /**
     * Time in milliseconds of the latest tap seen by isFastClick, whether that tap was accepted or
     * not.
     */
    private var lastClickTime = 0L

    private var mLoadingDialog: ProgressLoading? = null

    private var mDisposable: Disposable? = null

    private var mInitJob: Job? = null

    /**
     * Filter chosen for each page, with the same size and indices as mSelectedMediaList. Every
     * page starts on mFilterList[0].
     */
    private lateinit var mPositionFilterList: MutableList<FilterConfigBean>

    /**
     * Minimum gap in milliseconds between accepted Next taps.
     */
    private val MIN_CLICK_DELAY_TIME = 1000

    companion object {
        const val TAG = "EditorPictureActivity"
        const val KEY_SELECT_MEDIA_LIST = "key_select_media_list"
        const val KEY_CROP_GUIDE_SHOWN = "key_crop_guide_shown"

        private const val PAYLOAD_FILTER_UPDATE = "filterChanged"
        private const val PAYLOAD_IMAGE_UPDATE = "imageChanged"

        /**
         * Starts the editor with request code 89. The paths are copied into an ArrayList, which
         * initActivity reads back with getStringArrayListExtra.
         */
        fun startForResult(activity: Activity, selectMediaList: List<String>) {
            Intent(activity, EditorPictureActivity::class.java).run {
                putExtra(KEY_SELECT_MEDIA_LIST, ArrayList(selectMediaList))
                activity.startActivityForResult(this, 89)
            }
        }
    }

    /**
     * The status and navigation bars are set to black before the layout is inflated. The
     * navigation bar colour is only set from API 21.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= 21) {
            window.navigationBarColor = Color.BLACK
        }
        setContentView(R.layout.bb_media_activity_editor_picture)
        initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initActivity() {

        // A missing extra gives an empty list instead of null.
        mSelectedMediaList = intent.getStringArrayListExtra(KEY_SELECT_MEDIA_LIST)?.toMutableList() ?: mutableListOf()
        mGpuImageViewList.clear()
        // The pager has no adapter yet, so this shows "1/N", where N is the number of picked
        // images, e.g. "1/3".
        updateIndexTextView()
        // The order inside this coroutine matters. mFilterList must exist before
        // mPositionFilterList and the filter adapter are built, and initViewPager must run after
        // compress so the pager binds the compressed paths. getFilterList must return at least one
        // filter, because index 0 is every page's default. The loading dialog stays up during
        // compression and pager setup.
        mInitJob = GlobalScope.launch(Dispatchers.Main) {
            mFilterList = FilterResourceManager.getFilterList()
            mPositionFilterList = MutableList(mSelectedMediaList.size) { mFilterList[0] }
            initFilterRecyclerView()
            showLoading()
            compress()
            initViewPager()
            hideLoading()
        }


        imgBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        llCrop.setOnClickListener {
            // Crops the image on the page now showing. The result arrives in onActivityResult and
            // replaces the path at the current page index.
            jump2CropActivity(mSelectedMediaList[vpEditorPicture.currentItem])
            imgGuideCrop.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // A tap closer than MIN_CLICK_DELAY_TIME to the tap before it is dropped, so rapid
        // repeated taps start only one save.
        tvNext.setOnClickListener {
            if (isFastClick()) {
                clickNext()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initCropGuide()
    }

    /**
     * Cancelling the init job and disposing the save chain keeps either one from touching views or
     * setting a result after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mInitJob?.cancel()
        hideLoading()
        mDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Each path is resolved to a real file path and then compressed. The output name is the
     * current millis plus the index, e.g. millis 5000 gives "50000" and "50001", so images
     * compressed in the same millisecond still get distinct names. The list is replaced by the
     * compressed paths in the same order.
     */
    private suspend fun compress() {
        withContext(Dispatchers.IO) {
            mSelectedMediaList = mSelectedMediaList.mapIndexed { index, path ->
                val source = PathUtils.getRealPath(this@EditorPictureActivity, path)
                PictureCompressUtils.compress(this@EditorPictureActivity, ImageFileEntity(source,
                    "${System.currentTimeMillis()}$index")).compressPath
            }.toMutableList()
        }
    }

    /**
     * The guide image appears only while the stored flag is false. The flag is written as soon as
     * the guide is shown, so it appears on one visit only, even if it is never tapped.
     */
    private fun initCropGuide() {
        if (!BBLocalUtils.getBoolean(KEY_CROP_GUIDE_SHOWN)) {
            imgGuideCrop.visibility = View.VISIBLE
            imgGuideCrop.setOnClickListener {
                imgGuideCrop.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            BBLocalUtils.putBoolean(KEY_CROP_GUIDE_SHOWN, true)
        } else {
            imgGuideCrop.visibility = View.GONE
        }
    }

    private fun clickNext() {
        iteratorGpuImageView()
    }

    /**
     * Zips one save Single per GPUImageView. The combiner receives the results as Array<Any> and
     * casts each one to its saved path. If any save fails, the whole zip errors and only a toast
     * is shown, with no result set. doOnSubscribe shows the dialog on the subscribing thread, and
     * doFinally hides it after success, error or disposal.
     */
    private fun iteratorGpuImageView() {
        mDisposable = mGpuImageViewList.map {
            saveFilterImageToLocal(it)
        }.let {
            Single.zip(it) { value: Array<Any> ->
                value.map { v ->
                    v as String
                }.toList()
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({
                    setImageResult(it)
                }, {
                    Doge.bark(this@EditorPictureActivity, "保存时出现异常")
                })
        }
    }

    /**
     * Wraps the saved paths in an OutputBean under "media_selector_result", sets RESULT_OK and
     * closes the editor.
     */
    private fun setImageResult(pathList: List<String>) {
        val outputBean = OutputBean(
            24,
            imageOutput = ImageOutputBean(pathList = pathList)
        )
        val intent = Intent()
        intent.putExtra("media_selector_result", outputBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog is created once and reused for both startup and saving.
     */
    private fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(this)
        }
        mLoadingDialog!!.showLoading()
    }

    private fun hideLoading() {
        mLoadingDialog?.hideLoading()
    }

    /**
     * Renders the view's current image with its filter and writes it to a cache path named after
     * the view's hashCode. A null bitmap or a failed write ends the Single with an error instead
     * of a path. The work runs on the IO scheduler.
     */
    private fun saveFilterImageToLocal(gpuImageView: GPUImageView): Single<String> {
        return Single.create<String> {
            val savePath = PathUtils.getImageCacheOutputPath(this@EditorPictureActivity, gpuImageView.hashCode().toString())
            val gpuImageBitmap = gpuImageView.gpuImage.bitmapWithFilterApplied
            if (gpuImageBitmap == null) {
                it.onError(Exception("GpuImageView 获取Bitmap时发生错误"))
            } else {
                if (BitmapUtil.saveBitmap2Local(gpuImageBitmap, savePath)) {
                    it.onSuccess(savePath)
                } else {
                    it.onError(Exception("保存图片时发生错误"))
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only RESULT_OK with request code 1995 is handled. If the intent or its "result_crop_path"
     * extra is missing, the elvis return exits without any change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1995) {
            updateImageAfterCrop(
                vpEditorPicture.currentItem,
                data?.getStringExtra("result_crop_path") ?: return
            )
        }
    }

    /**
     * Writes the cropped path into the page's slot and redraws only that page through
     * PAYLOAD_IMAGE_UPDATE.
     */
    private fun updateImageAfterCrop(
        curPosition: Int,
        afterCropPath: String?
    ) {
        if (afterCropPath != null) {
            mSelectedMediaList[curPosition] = afterCropPath
            mPagerAdapter.notifyItemChanged(curPosition,PAYLOAD_IMAGE_UPDATE)
        }
    }

    private fun jump2CropActivity(imagePath: String) {
        CropPictureActivity.startForResult(this, imagePath)
    }

    /**
     * Setting offscreenPageLimit to the page count keeps every page laid out, so a GPUImageView
     * exists for each image when Next saves them. The page callback keeps the "i/N" label and the
     * highlighted filter in step with the visible page.
     */
    private fun initViewPager() {
        vpEditorPicture?.apply {
            mPagerAdapter = GPUImageViewPagerAdapter().apply {
                setNewData(mSelectedMediaList)
            }
            adapter = mPagerAdapter
            vpEditorPicture.offscreenPageLimit = mSelectedMediaList.size
        }?.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    NBSActionInstrumentation.onPageSelectedEnter(position, this)
                    super.onPageSelected(position)
                    updateIndexTextView()
                    updateFilterRecyclerView(position)
                    NBSActionInstrumentation.onPageSelectedExit()
                }
            })
        }
    }

    /**
     * Looks up the page's stored filter in mFilterList, then moves the strip's selection and
     * scroll position to that index.
     */
    private fun updateFilterRecyclerView(position: Int) {
        mFilterList.indexOf(mPositionFilterList[position]).let {
            mFilterAdapter.setFilterIndex(it)
            recyclerFilter.scrollToPosition(it)
        }
    }

    /**
     * Picking a filter stores it for the current page and redraws only that page with
     * PAYLOAD_FILTER_UPDATE, without rebinding its image.
     */
    private fun initFilterRecyclerView() {
        recyclerFilter?.run {
            layoutManager = LinearLayoutManager(this@EditorPictureActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LinearItemDecoration(0, dp2px(this@EditorPictureActivity, 20f)))
            mFilterAdapter = FilterSelectAdapter(mFilterList)
            mFilterAdapter.setFilterSelectedListener(object : FilterSelectAdapter.OnFilterSelectedListener {
                override fun selectFilter(filterConfig: FilterConfigBean, position: Int) {
                    mPositionFilterList[vpEditorPicture.currentItem] = filterConfig
                    mPagerAdapter.notifyItemChanged(vpEditorPicture.currentItem, PAYLOAD_FILTER_UPDATE)
                }
            })
            adapter = mFilterAdapter
        }
    }

    /**
     * currentItem is zero-based, hence the +1: page index 1 of 4 shows "2/4".
     */
    private fun updateIndexTextView() {
        tvPhotoIndex?.text = String.format("%d/%d", vpEditorPicture.currentItem + 1, mSelectedMediaList.size)
    }

    // True when at least MIN_CLICK_DELAY_TIME has passed since the previous click
    private fun isFastClick(): Boolean {
        // The left side is evaluated before also updates lastClickTime, so the test compares
        // against the previous tap. Every call updates lastClickTime, even a rejected one. After
        // an accepted tap at 0 ms, taps at 600 and 1300 both return false because each resets the
        // clock, and a tap at 2400 returns true.
        System.currentTimeMillis().let { time ->
            return time - lastClickTime >= MIN_CLICK_DELAY_TIME.also {
                lastClickTime = time
            }
        }
    }

    /**
     * Each ViewHolder gets a GPUImageView created in code. It is marked with the shared
     * gpuImageTag so binding code can find it with findViewWithTag, and appended to
     * mGpuImageViewList.
     */
    private inner class GPUImageViewPagerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.bb_media_item_edit_image) {

        /**
         * A plain Any instance, so findViewWithTag matches it by identity only.
         */
        private val gpuImageTag = Any()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                val frameLayout = it.getView<FrameLayout>(R.id.rootContainer)
                val imageView = GPUImageView(mContext).apply {
                    tag = gpuImageTag
                    setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
                }
                frameLayout.addView(imageView)
                mGpuImageViewList.add(imageView)
            }
        }

        /**
         * Full bind: loads the bitmap and crops it by ratio in a GlobalScope coroutine off the
         * main thread, then hands it to the view.
         */
        override fun convert(holder: BaseViewHolder, path: String) {
            val imageView = holder.itemView.findViewWithTag<GPUImageView>(gpuImageTag)
            GlobalScope.launch {
                val bitmap = BitmapUtil.loadBitmap(mContext, path)
                val cropBitmap = BitmapUtil.cropByRatio(bitmap)
                imageView.setImage(cropBitmap)
            }
        }

        /**
         * Payload binds carry a single change in payloads[0]. A filter payload applies the filter
         * stored for this position, and an image payload reloads the view from the item's path
         * URI. An empty payload list adds nothing here.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            val item = data[position]

            val imageView = holder.itemView.findViewWithTag<GPUImageView>(gpuImageTag)

            if (payloads.isNotEmpty()) {
                when (payloads[0] as String) {
                    PAYLOAD_FILTER_UPDATE -> {
                        imageView.filter = FilterConvertFactory.generateFilterByConfig(mPositionFilterList[position])
                    }
                    PAYLOAD_IMAGE_UPDATE -> {
                        GlobalScope.launch {
                            imageView.setImage(PathUtils.getImagePathUri(item))
                        }
                    }
                }
            }
        }
    }

    /**
     * Touch events go to the NBS gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These lifecycle overrides wrap each super call in NBS agent begin and end hooks. onStart and
     * onStop also report to the application state monitor.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
