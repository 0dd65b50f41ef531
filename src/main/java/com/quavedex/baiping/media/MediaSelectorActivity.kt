/*
 * Runs a two-page media picker: page 0 is a gallery selector fragment and page 1 is one record
 * fragment shared by video and photo capture, switched only through the tabs.
 * MediaSelectorConfig.currentChooseMode picks the tab labels, the gallery's select type and how a
 * tab position maps to a page. A picked video opens the crop screen. Picked pictures either open
 * the picture editor or are compressed and returned at once. A result that comes back OK with one
 * of the two request codes from Constants is passed unchanged to this activity's caller, which
 * then finishes.
 */
package com.quavedex.baiping.media

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.editor.crop.video.CropVideoActivity
import com.quavedex.baiping.media.editor.picture.EditorPictureActivity
import com.quavedex.baiping.media.record.RecordFragment
import com.quavedex.baiping.media.record.RecordState
import com.quavedex.baiping.media.record.RecordStateChangedListener
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.basepicture.SelectType
import com.quavedex.basepicture.bean.MediaEntity
import com.quavedex.basepicture.bean.MediaType
import com.quavedex.basepicture.selector.PictureSelectorFragment
import com.quavedex.picture.picturecompress.PictureCompressUtils
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import kotlinx.android.synthetic.main.bb_media_activity_media_selector.*
import kotlin.math.min

@NBSInstrumented
class MediaSelectorActivity : AppCompatActivity(), RecordStateChangedListener {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Page order matters: index 0 is the selector and index 1 is the record fragment, matching the
     * positions used in selectTab. The list stays empty until the posted block in initActivity
     * runs.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * This refers to the global object itself, so reads see whatever MediaSelectorModel last wrote
     * before the launch.
     */
    private val mConfig = MediaSelectorConfig
    /**
     * Both fragments are assigned only inside tabLayout.post. The first addTab selects tab 0,
     * which reaches selectTab(0) before that; this is harmless because position 0 never touches
     * mRecordFragment.
     */
    private lateinit var mSelectorFragment: PictureSelectorFragment
    private lateinit var mRecordFragment: RecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bb_media_activity_media_selector)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }
        // The screen stays awake for as long as this window is shown, including during recording
        // on the record page.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initActivity() {
        initTabLayout()
        // The block is posted so it runs after layout, when tabLayout.measuredHeight is known;
        // that height is handed to the selector fragment.
        tabLayout.post {
            // For example, mode 1 gives VIDEO, mode 2 gives IMAGE, and the default of 3 or any
            // other value gives ALL.
            val chooseType = when (MediaSelectorConfig.currentChooseMode) {
                1 -> SelectType.VIDEO
                2 -> SelectType.IMAGE
                else -> SelectType.ALL
            }
            mSelectorFragment = com.quavedex.basepicture.MediaSelector()
                    .setImageLoader(GlideImageLoadEngine)
                    .setSelectType(chooseType)
                    .setMaxSelectCount(MediaSelectorConfig.maxSelectPictureCount)
                    .getFragment(::clickNext, tabLayout.measuredHeight)
            mRecordFragment = RecordFragment()
            mFragmentList.add(mSelectorFragment)
            mFragmentList.add(mRecordFragment)
            initViewPager()
        }
    }

    /**
     * The list must not be empty. Only the first entry's type decides the route for the whole
     * list, and any type other than VIDEO or PICTURE does nothing.
     */
    private fun clickNext(selectList: List<MediaEntity>) {
        when (selectList[0].type) {
            MediaType.VIDEO -> jump2EditorVideo(selectList[0])
            MediaType.PICTURE -> jump2EditorPicture(selectList)
            else -> {

            }
        }
    }

    private fun jump2EditorPicture(selectList: List<MediaEntity>) {
        // Entry paths are turned into real file paths before they are edited or compressed.
        val pathList = selectList.map { PathUtils.getRealPath(this@MediaSelectorActivity, it.path) }
        // 需要编辑，进入图片编辑页
        if (MediaSelectorConfig.isNeedEditImage) {
            EditorPictureActivity.startForResult(this@MediaSelectorActivity, pathList)
        } else {// 不编辑，压缩后直接返回
            // Each compressed file gets a key made of the current time plus its index, for example
            // "17000" and "17001" at time 1700, so pictures compressed within the same millisecond
            // still differ.
            val finalPathList = pathList.mapIndexed { index, pathStr ->
                PictureCompressUtils.compress(
                        this@MediaSelectorActivity,
                        ImageFileEntity(pathStr, "${System.currentTimeMillis()}$index")
                ).compressPath
            }
            // The caller reads this bean under the "media_selector_result" extra; image results
            // are tagged with type 24.
            val resultBean = OutputBean(
                    type = 24,
                    imageOutput = ImageOutputBean(finalPathList)
            )

            val result = Intent()
            result.putExtra("media_selector_result", resultBean)

            setResult(Activity.RESULT_OK, result)
            finish()
        }


    }

    private fun jump2EditorVideo(mediaEntity: MediaEntity) {
        if (mediaEntity.type == MediaType.VIDEO) {
            //裁剪视频
            CropVideoActivity.startForResult(
                    this@MediaSelectorActivity,
                    mediaEntity.path
            )
        }
    }

    private fun initTabLayout() {
        tabLayout.setSelectedTabIndicator(R.drawable.bb_media_shape_record_tab_indicator)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab grows to 18sp bold text, while onTabUnselected sets it back to 16sp
            // normal text.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabUIState(tab, true)
                selectTab(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabUIState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            private fun updateTabUIState(tab: TabLayout.Tab, isSelect: Boolean) {
                // This cast holds because every tab gets a TextView as its customView in the loop
                // below.
                val view = tab.customView as TextView
                view.textSize = if (isSelect) 18F else 16F
                view.paint.isFakeBoldText = isSelect

            }
        })
        // There are two tabs in modes 1 and 2 and three in the default mode, but the pager always
        // has two pages; selectTab bridges the difference.
        val tabItems = when (mConfig.currentChooseMode) {
            1 -> arrayListOf(
                    "相册",
                    "拍视频"
            )
            2 -> arrayListOf(
                    "相册",
                    "拍照"
            )
            else -> arrayListOf(
                    "相册",
                    "拍视频",
                    "拍照"
            )
        }
        // Adding the first tab makes TabLayout select it, which fires onTabSelected for position 0
        // while the pager still has no adapter.
        tabItems.forEach {
            val tab = tabLayout.newTab()
            val view = TextView(this)
            view.text = it
            view.textSize = 16F
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
            view.setTextColor(Color.WHITE)
            view.gravity = Gravity.CENTER
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tab.customView = view
            tabLayout.addTab(tab)
        }
    }

    private fun initViewPager() {
        vpMediaSelector.adapter = MediaSelectorPagerAdapter(this, mFragmentList)
        // Swiping is turned off, so pages change only through selectTab when a tab is picked.
        vpMediaSelector.isUserInputEnabled = false
    }

    /**
     * Before switching pages, the record fragment is set to video or camera. In the default mode,
     * tab 2 (photo) calls updateToCameraType and then shows page min(2, 1) = 1, the same page as
     * tab 1.
     */
    private fun selectTab(position: Int) {
        when (mConfig.currentChooseMode) {
            1 -> {
                if (position == 1){
                    mRecordFragment.updateToVideoType()
                }
                vpMediaSelector.currentItem = position
            }
            2 -> {
                if (position == 1){
                    mRecordFragment.updateToCameraType()
                }
                vpMediaSelector.currentItem = position
            }
            else -> {
                if (position == 1){
                    mRecordFragment.updateToVideoType()
                }else if (position == 2){
                    mRecordFragment.updateToCameraType()
                }
                // 拍视频和拍照共用同一个录制页
                val finalPosition = min(position, 1)
                vpMediaSelector.currentItem = finalPosition
            }
        }
    }

    override fun onRecordStateChanged(recordState: RecordState) {
        // The tab bar is shown only while the recorder is IDLE, which keeps the user from
        // switching pages during a recording.
        tabLayout.isVisible = recordState == RecordState.IDLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Temporary output files are cleared once this activity is destroyed.
        PathUtils.clearTempOutputPath(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data Intent is passed through unchanged. A cancelled child result or any other
        // request code leaves this picker open.
        if (resultCode == Activity.RESULT_OK && (requestCode == Constants.REQUEST_IMAGE_CODE ||
                        requestCode == Constants.REQUEST_VIDEO_CODE)) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is reported to the NBS gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // The restart, resume, start and stop hooks are wrapped with NBS begin and end calls
        // around the super call.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
