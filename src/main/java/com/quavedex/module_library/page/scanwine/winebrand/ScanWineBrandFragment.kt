/*
 * Drives a camera screen that recognizes a wine in view and shows matching catalogue entries.
 * ScanWineBrandManager runs the preview and live decoding. Each live hit goes to the view model's
 * getSimilarWine, and the answer shows as a tappable hint. Tapping the hint, taking a photo or
 * picking an album image runs recognition and then analyzeScanResult. That switches to the result
 * UI and asks the view model for matches, which arrive through LiveData into a header plus a paged
 * bottom-sheet list. The hint's tag ("1" or "0") and the last scan result/bitmap are state shared
 * between the delegate, the observers and the hint runnable.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpermission.XPermission
import com.quavedex.basepaddle.ImgClassifyPredictor.LoadModelResult
import com.quavedex.basescan.camera.CameraPreviewView
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.getDisplayHeight
import com.quavedex.baseutils.ext.getDisplayWidth
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.updateDrawableRes
import com.quavedex.baseutils.utils.PhotoUtil
import com.quavedex.baseutils.utils.appearFromBottom
import com.quavedex.baseutils.utils.disappearFadeOut
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.page.scanwine.ScanResultHeadView
import com.quavedex.module_library.page.scanwine.WineScanResultAdapter
import com.quavedex.module_library.widgets.DialogWebFragment
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.picturesave.BitmapUtil
import kotlinx.android.synthetic.main.library_fragment_scan_winebrand.*
import java.lang.ref.WeakReference

class ScanWineBrandFragment : MVVMFragment<ScanWineBrandViewModel>() {

    companion object {
        private const val TAG = "ScanWineBrandFragment"
        /**
         * Only this request code is handled in onActivityResult.
         */
        private const val REQUEST_CODE_PICK_IMAGE: Int = 99
    }

    /**
     * Created in initScanManager before initView runs, because the click listeners and the hint
     * runnable call into it.
     */
    private lateinit var mScanWineBrandManager: ScanWineBrandManager

    private lateinit var mScanResultAdapter: WineScanResultAdapter

    private lateinit var mBehavior: BottomSheetBehavior<View>

    /**
     * Default crop frame, computed once in initScanResult and reapplied on every switch to the
     * result UI, so a frame the user dragged does not carry over to the next scan.
     */
    private lateinit var mCropRect: Rect

    /**
     * Added as the adapter's header, so it scrolls with the list and shows the top candidate.
     */
    private lateinit var mScanResultHeaderView: ScanResultHeadView

    override fun getLayoutId() = R.layout.library_fragment_scan_winebrand

    override fun initVM(): ScanWineBrandViewModel =
        ViewModelProvider(this).get(ScanWineBrandViewModel::class.java)

    /**
     * Order matters: initView wires listeners that use mScanWineBrandManager, which must already
     * exist.
     */
    override fun initData() {
        initScanManager()
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> {
                // Cancelled picks or results without an Intent are ignored, and the current UI
                // stays as it is.
                if (resultCode == Activity.RESULT_OK && null != data) onChooseImgFromAlbumResult(data)
            }
        }
    }

    override fun startObserve() {
        mViewModel.refreshScanResultLiveData.observe(this) {
            refreshScanResultSuccess(it)
        }
        mViewModel.refreshScanResultErrorLiveData.observe(this) {
            // On a failed refresh only the spinner is hidden; the result UI stays up, and the
            // close/cancel buttons return to scanning.
            animation_view_loading.visibility = View.GONE
            showToast("识别失败，请重试")
        }
        mViewModel.getSimilarWineLiveData.observe(this) {
            showSimilarWine(it)
        }
        mViewModel.loadMoreScanResultLiveData.observe(this) {
            loadMoreScanResultSuccess(it)
        }
        mViewModel.loadMoreScanResultErrorLiveData.observe(this) {
            mScanResultAdapter.loadMoreFail()
        }
    }

    /**
     * An empty page ends paging without adding rows. Otherwise entries without an alcoholId are
     * dropped. For example, a page of 10 with 2 id-less entries adds 8 rows, and paging continues
     * unless isEnd is set.
     */
    private fun loadMoreScanResultSuccess(bean: LoadMoreScanResultLiveDataBean) {
        val (newData, isEnd) = bean
        if (newData.depotList.isEmpty()) {
            mScanResultAdapter.loadMoreEnd()
            return
        }
        val list = newData.depotList.filter {
            it.alcoholId.isNotEmpty()
        }
        mScanResultAdapter.addData(list)
        if (isEnd) mScanResultAdapter.loadMoreEnd()
        else mScanResultAdapter.loadMoreComplete()
    }

    private fun showSimilarWine(bean: GetSimilarWineLiveDataBean) {
        val (result, newWineList) = bean
        if (newWineList.isEmpty()) return
        // The tag is set to "1" by onScanResult and reset to "0" when the hint times out, so a
        // similar-wine answer arriving after that is discarded.
        if (tvNoticeWine.tag != "1") return
        // Kept so that tapping the hint can replay this recognition through analyzeScanResult.
        this.mLastScanResult = result
        mLastResultBitmap = result.resultBitmap
        var title = newWineList[0].brand
        if (title.isNullOrEmpty()) return
        tvNoticeWine.visibility = View.VISIBLE
        // Long brands are cut to 6 characters; an 8-character brand shows its first 6 followed by
        // "...".
        title = if (title.length > 6) title.substring(0, 6) + "..." else title
        tvNoticeWine.text = ("\u4f60\u53ef\u80fd\u60f3\u627e\uff1a" + title + ">>")
        // Removing the pending hide first means a new suggestion restarts the 3000 ms timer
        // instead of letting an older timer hide it early.
        tvNoticeWine.removeCallbacks(mTvNoticeDisRunnable)
        tvNoticeWine.postDelayed(mTvNoticeDisRunnable, 3000)
    }

    /**
     * Decides between an exact layout (top candidate in the header) and a just-match layout (plain
     * list). Just-match applies when firstResult parses as a number below 0.8, or when the first
     * candidate has no alcoholId. Example: "0.75" gives just-match, while "0.93" gives the header
     * unless item 0 lacks an id. A non-numeric score does not force just-match.
     */
    private fun refreshScanResultSuccess(bean: ScanResultLiveDataBean) {
        val (result, wineList, animate) = bean
        if (wineList.isEmpty()) return
        val newWineList = ArrayList<Depot.DepotItem>()
        val maxValue = result.firstResult
        var isJustMatch = false
        if (maxValue.isNumber()) {
            val value = maxValue.toFloat()
            if (value < 0.8) isJustMatch = true
        }
        for (index in wineList.indices) {
            val wine = wineList[index]
            // A first item without an id is skipped and flips to just-match; later id-less items
            // are only dropped.
            if (index == 0) {
                if (wine.alcoholId.isNullOrEmpty()) {
                    isJustMatch = true
                    continue
                }
            }
            if (wine.alcoholId.isNotEmpty()) newWineList.add(wine)
        }
        // Animated results slide the sheet up after a 100 ms post and expand it fully; otherwise
        // the sheet shows at its 276 dp peek height.
        if (animate) {
            conLayout.postDelayed({
                conLayout.appearFromBottom()
                recyclerView.scrollToPosition(0)
                animation_view_loading.visibility = View.GONE
                ivClose.visibility = View.GONE
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }, 100)
        } else {
            conLayout.visibility = View.VISIBLE
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            recyclerView.scrollToPosition(0)
            animation_view_loading.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // Just-match hides both header sections and puts every remaining candidate in the list.
        if (isJustMatch) {
            mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.headView).visibility = View.GONE
            mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
            mScanResultAdapter.setNewData(newWineList)
        } else {
            if (animate) {
                mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.VISIBLE
                // The tag holds the top candidate's uniqueId; only the animated path sets or shows
                // it.
                mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).tag = newWineList[0].uniqueId
            } else {
                mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
            }
            mScanResultHeaderView.findViewById<ConstraintLayout>(R.id.headView).visibility = View.VISIBLE
            mScanResultHeaderView.setData(newWineList[0])
            // The top candidate goes into the header and the rest into the list. With only one
            // candidate, the list is cleared.
            if (newWineList.size > 1) {
                // 剩下的都展示在列表里
                mScanResultAdapter.setNewData(newWineList.subList(1, newWineList.size))
            } else {
                mScanResultAdapter.setNewData(ArrayList())
            }
        }
    }

    /**
     * Enabled only while the result UI is shown, so Back there returns to scanning via ivCancel;
     * in scan mode it is disabled and Back reaches the activity.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ivCancel.performClick()
            }
        }

    /**
     * Last live-scan result behind the current hint, replayed when the hint is tapped.
     */
    private var mLastScanResult: LoadModelResult? = null
    private var mLastResultBitmap: Bitmap? = null

    /**
     * The synthetic view is null once the view is gone, so the runnable bails out. It resets the
     * manager's start time and sets the tag to "0", which blocks further suggestions until the
     * next onScanResult.
     */
    private val mTvNoticeDisRunnable = Runnable {
        if (tvNoticeWine == null) return@Runnable
        mScanWineBrandManager.initStartTime()
        tvNoticeWine.tag = "0"
        if (tvNoticeWine.visibility == View.VISIBLE) {
            tvNoticeWine.disappearFadeOut()
        }
    }

    /**
     * Returns silently if the Uri cannot be resolved to a path or the bitmap fails to load.
     */
    private fun onChooseImgFromAlbumResult(data: Intent) {
        val realPath = PhotoUtil.getRealPathFromUri(requireContext(), data.data)
        val photoBitmap = BitmapUtil.loadBitmap(requireContext(), realPath ?: return) ?: return
        mScanWineBrandManager.setImageData(photoBitmap) { result ->
            analyzeScanResult(photoBitmap, result)
        }
    }

    private fun chooseImgFromAlbum() {
        // The picker is launched only after storage permission is granted; a denial shows a toast
        // and nothing else.
        XPermission.create(requireContext(), Manifest.permission_group.STORAGE).callback(object : XPermission.SimpleCallback {
            override fun onGranted() {
                val getAlbum = Intent(Intent.ACTION_PICK, null)
                getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(getAlbum, REQUEST_CODE_PICK_IMAGE)
            }

            override fun onDenied() {
                showToast("请先开启存储权限")
            }
        }).request()
    }


    /**
     * Works on a mutable ARGB_8888 copy and recycles the bitmap passed in, so callers must not use
     * that bitmap afterwards. The request to the view model then uses its default arguments.
     */
    fun analyzeScanResult(bitmap: Bitmap, result: LoadModelResult) {
        val resultCrop = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        bitmap.recycle()
        cropResultView.visibility = View.VISIBLE
        cropResultView.setBitmap(resultCrop)
        change2ScanResultUI()
        mViewModel.refreshScanResult(result)
    }

    private fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallback)
        // Bottom padding equal to the activity's tab bar height keeps the controls above the tabs.
        val tabHeight = requireActivity().findViewById<View>(R.id.tabLayout).height
        requireView().findViewById<View>(R.id.clScanWineBrand).let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, tabHeight)
        }
        tvBack.setOnClickListener { requireActivity().finish() }
        ivTakePhoto.setOnClickListener { mScanWineBrandManager.takePhoto() }
        ivAlbum.setOnClickListener { chooseImgFromAlbum() }
        tvNoticeWine.setOnClickListener {
            // The stored bitmap is cleared after use, so a second tap does nothing until a new
            // suggestion arrives.
            if (mLastScanResult != null && mLastResultBitmap != null) {
                analyzeScanResult(mLastResultBitmap!!, mLastScanResult!!)
                mLastResultBitmap = null
                tvNoticeWine.disappearFadeOut()
            }
        }
        tvLight.setOnClickListener { mScanWineBrandManager.changeLightStatus() }
        ivClose.setOnClickListener { change2ScanUI() }
        ivCancel.setOnClickListener { change2ScanUI() }
        icSearch.setOnClickListener { jump2SearchPage() }
        // The flag is written in initScanResult later in this same call, so the guide appears only
        // on the first open.
        if (BBLocalUtils.getString("scan_first_open").isNullOrEmpty()) {
            showHelpGuide()
        }
        initResultRecyclerView()
        initBehavior()
        initScanResult()
    }

    private fun showHelpGuide() {
        DialogWebFragment().show(childFragmentManager, "DialogWebFragment")
    }

    private fun initScanResult() {
        // Insets of 48 dp on both sides, 52 dp at the top and 233 dp at the bottom. On a 1080 px
        // wide, density-3 screen this gives left 144 and right 936.
        mCropRect = Rect(
            requireContext().dp2px(48f),
            requireContext().dp2px(52f),
            requireContext().getDisplayWidth() - requireContext().dp2px(48f),
            requireContext().getDisplayHeight() - requireContext().dp2px(233f)
        )
        frameOverLayView.setFrameRect(mCropRect)
        // Each drag of the frame re-crops the shown image and runs recognition again via
        // onCropChanged.
        frameOverLayView.setOnFrameChangeListener { onCropChanged() }
        cropResultView.setCanTouch(false)
        BBLocalUtils.putString("scan_first_open", "1")
    }

    private fun onCropChanged() {
        val frameResult = frameOverLayView.getFrameRect()
        val cropResult = cropResultView.crop(frameResult)
        // The result is refreshed with explicit flags instead of the defaults used by
        // analyzeScanResult.
        mScanWineBrandManager.setImageData(cropResult) { result ->
            mViewModel.refreshScanResult(result, false, true, false)
        }
    }

    private fun initBehavior() {
        // The 276 dp peek height is the collapsed size used by the non-animated result path; the
        // sheet starts hidden until the first result.
        mBehavior = BottomSheetBehavior.from<View>(conLayout).apply {
            peekHeight = requireContext().dp2px(276f)
            this.isHideable = false
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun initResultRecyclerView() {
        mScanResultAdapter = WineScanResultAdapter()
        mScanResultHeaderView = ScanResultHeadView(requireContext())
        recyclerView.apply {
            adapter = mScanResultAdapter
            asVertical()
        }
        mScanResultAdapter.run {
            addHeaderView(mScanResultHeaderView)
            // Requests the next page; rows arrive through loadMoreScanResultLiveData or
            // loadMoreScanResultErrorLiveData.
            setOnLoadMoreListener({
                mViewModel.loadMoreResult()
            }, recyclerView)
            setOnItemClickListener { adapter, view, position ->
                val item = mScanResultAdapter.getItem(position)
                if (item != null) dispatchItemClickListener(item)
            }
        }
        // Header taps forward the tag and the exact-match choice to the view model.
        mScanResultHeaderView.setResultClick { tag, isExact ->
            mViewModel.submitScanResult(tag, isExact)
        }
    }

    private fun dispatchItemClickListener(item: Depot.DepotItem) {
        val id = item.alcoholId
        // Items without an alcoholId do not navigate.
        if (id.isNullOrEmpty()) return
        BBRouteHelper.openLibraryAlcoholDetails(id)
    }

    private fun jump2SearchPage() {
        val params: MutableMap<String?, String?> =
            HashMap()
        // The search page receives a params map with type "0".
        params["type"] = "0"
        ARouter.getInstance().build("/community/search")
            .withObject("params", params).navigation()
    }

    /**
     * Disables the back callback, restarts preview and decoding, and hides every result view and
     * the crop frame.
     */
    private fun change2ScanUI() {
        mBackPressedCallback.isEnabled = false
        mScanWineBrandManager.run {
            startPreview()
            startDecode()
        }
        conLayout.visibility = android.view.View.INVISIBLE
        animation_view.visibility = android.view.View.VISIBLE
        cropResultView.visibility = android.view.View.INVISIBLE
        animation_view_loading.visibility = android.view.View.GONE
        ivClose.visibility = android.view.View.GONE
        frameOverLayView.visibility = View.GONE
    }

    /**
     * Mirror of change2ScanUI. Decoding stops before the preview, and the loading animation stays
     * visible until a refresh result or error hides it.
     */
    private fun change2ScanResultUI() {
        mBackPressedCallback.isEnabled = true
        mScanWineBrandManager.run {
            stopDecode()
            stopPreview()
        }
        animation_view.visibility = android.view.View.GONE
        ivClose.visibility = android.view.View.VISIBLE
        animation_view_loading.visibility = android.view.View.VISIBLE
        frameOverLayView.setFrameRect(mCropRect)
        frameOverLayView.visibility = View.VISIBLE
    }

    private fun initScanManager() {
        // The preview view belongs to the host activity's layout, not to this fragment's.
        val cameraPreviewView = requireActivity().findViewById<CameraPreviewView>(R.id.cameraView)
        mScanWineBrandManager = ScanWineBrandManager().apply {
            setPreviewView(cameraPreviewView)
            setDelegate(
                object : ScanWineBrandManager.Delegate {
                    override fun onScanResult(bitmap: Bitmap?, result: LoadModelResult) {
                        // Frames without a bitmap are ignored; the copy stored on the result is
                        // what a later hint tap replays.
                        if (bitmap == null) return
                        result.resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        if (tvNoticeWine != null) {
                            // Opens the gate checked in showSimilarWine, but only while the
                            // fragment's views exist.
                            tvNoticeWine.tag = "1"
                            mViewModel.getSimilarWine(result)
                        }
                        Log.e(TAG, "onScanResult -------> $result")
                    }

                    override fun onDarkEnvChanged(dark: Boolean) {
                        Log.e(TAG, "onDarkEnvChanged  -------> $dark")
                        // The torch button is shown only in dark surroundings.
                        if (dark) {
                            tvLight.visibility = View.VISIBLE
                        } else {
                            tvLight.visibility = View.GONE
                        }
                    }

                    override fun takePhoto(result: WeakReference<Bitmap>) {
                        // If the captured bitmap has already been collected, the capture is
                        // dropped.
                        val bitmap = result.get() ?: return
                        mScanWineBrandManager.setImageData(bitmap)
                        { scanResult -> analyzeScanResult(bitmap, scanResult) }
                    }

                    override fun onLightStatusChanged(open: Boolean) {
                        updateLightView(open)
                    }
                }
            )
        }
    }

    private fun updateLightView(open: Boolean) {
        if (open) {
            // Icon and text reflect the torch state reported by the manager.
            tvLight.updateDrawableRes(R.drawable.scan_icon_light_on)
            tvLight.text = "点击关闭"
        } else {
            tvLight.updateDrawableRes(R.drawable.scan_icon_light_off)
            tvLight.text = "点击照亮"
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns to the scan UI, so a result screen is not kept across pause and
        // resume.
        change2ScanUI()
    }

    override fun onPause() {
        super.onPause()
        // Decoding stops and the pending hint hide is cancelled.
        mScanWineBrandManager.run {
            stopDecode()
        }
        tvNoticeWine.removeCallbacks(mTvNoticeDisRunnable)
    }
}
