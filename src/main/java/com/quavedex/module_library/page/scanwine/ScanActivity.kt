/*
 * Asks for camera permission, and only once it is granted builds two scan fragments inside a
 * ViewPager2 that is driven by a tab bar; a denial closes the activity. The flag
 * mIsCameraPermissionGranted is the shared state. It gates forwarding of activity results and the
 * start, stop and release of the camera preview, because the fragments and the camera are only set
 * up after the grant. Tabs use custom TextViews that grow and turn bold when selected, and picking
 * a tab jumps the pager straight to the same position.
 */
package com.quavedex.module_library.page.scanwine

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.lxj.xpermission.XPermission
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.basescan.camera.CameraPreviewView
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.module_library.R
import com.quavedex.module_library.page.scanwine.barcode.ScanBarcodeFragment
import com.quavedex.module_library.page.scanwine.winebrand.ScanWineBrandFragment
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = BBNativePath.libraryScan)
@NBSInstrumented
class ScanActivity : CommonActivity() {

    /**
     * The layout must contain tabLayout, vpScan and cameraView, since each is looked up by id
     * below.
     */
    override fun getLayoutId() = R.layout.library_activity_scan
    /**
     * Assigned only in initScanFragment, so reading either field before the permission grant
     * throws; every use is guarded by mIsCameraPermissionGranted.
     */
    private lateinit var mScanFragment: ScanBarcodeFragment
    private lateinit var mScanWineFragment: ScanWineBrandFragment
    /**
     * Set to true only in onGranted and never reset.
     */
    private var mIsCameraPermissionGranted = false
    override fun initWindow() {
        super.initWindow()
        StatusBarCompat.setStatusBarColor(this@ScanActivity, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }
        // Keeps the display awake while this window is visible during scanning.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initActivity(savedInstanceState: Bundle?) {

        XPermission.create(this@ScanActivity, Manifest.permission_group.CAMERA)
                .callback(object : XPermission.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>?) {
                        mIsCameraPermissionGranted = true
                        initScanFragment()
                    }

                    override fun onDenied(permissionsDeniedForever: MutableList<String>?, permissionsDenied: MutableList<String>?) {
                        // If some permissions were denied but not forever, a tip dialog is shown
                        // and the activity finishes when it is dismissed; if the list is null or
                        // empty, the activity finishes at once.
                        if (!permissionsDenied.isNullOrEmpty()) {
                            val dialog = MessageTipsDialog.create(this@ScanActivity, "\u8bf7\u5f00\u542f\u6743\u9650\u540e\u518d\u4f7f\u7528")
                            dialog.setOnDismissListener { this@ScanActivity.finish() }
                            dialog.show()
                        } else {
                            finish()
                        }
                    }

                }).request()

        findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicator(R.drawable.library_scan_tab_indicator)
        // Adds two labels in a fixed order, and that order must match the fragments list in
        // initScanFragment, because a tab's position is used as the pager index.
        arrayListOf("\u626b\u6761\u7801", "\u62cd\u9152\u6807").forEach {
            findViewById<TabLayout>(R.id.tabLayout).newTab().let { tab ->
                tab.customView = TextView(this@ScanActivity).apply {
                    text = it
                    textSize = 16F
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    layoutParams =
                            ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                }
                findViewById<TabLayout>(R.id.tabLayout).addTab(tab)
            }
        }
    }

    private fun initScanFragment() {
        mScanFragment = ScanBarcodeFragment()
        mScanWineFragment = ScanWineBrandFragment()
        val fragments = listOf(mScanFragment, mScanWineFragment)
        // The fragment instances are created up front and handed back by position, so position 0
        // gives mScanFragment and position 1 gives mScanWineFragment.
        findViewById<ViewPager2>(R.id.vpScan).adapter = object : FragmentStateAdapter(this@ScanActivity) {

            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Swiping is disabled, so pages change only through tab selection.
        findViewById<ViewPager2>(R.id.vpScan).isUserInputEnabled = false
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabUIState(tab, false)
            }

            // For example, selecting the second tab (position 1) enlarges its label to 18sp and
            // shows mScanWineFragment.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabUIState(tab, true)
                selectTab(tab.position)

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }


            private fun updateTabUIState(tab: TabLayout.Tab, isSelect: Boolean) {
                (tab.customView as TextView).apply {
                    textSize = if (isSelect) 18F else 16F
                    paint.isFakeBoldText = isSelect
                }
            }

        })
        // Any selection made before this listener was attached produced no callback, so the
        // currently selected tab is styled here by hand to match onTabSelected.
        findViewById<TabLayout>(R.id.tabLayout).let { tabLayout ->
            (tabLayout.getTabAt(tabLayout.selectedTabPosition)?.customView as? TextView)?.apply {
                textSize = 18F
                paint.isFakeBoldText = true
            }
        }
    }


    private fun selectTab(position: Int) {
        // Passing false switches pages without a smooth scroll animation.
        findViewById<ViewPager2>(R.id.vpScan).setCurrentItem(position, false)
    }


    /**
     * Results are passed to both fragments only after the grant, because before then the lateinit
     * fields are unset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mIsCameraPermissionGranted) {
            mScanFragment.onActivityResult(requestCode, resultCode, data)
            mScanWineFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Starts the preview on each resume, paired with the stop in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (mIsCameraPermissionGranted) {
            findViewById<CameraPreviewView>(R.id.cameraView).startCameraPreview()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mIsCameraPermissionGranted) {
            findViewById<CameraPreviewView>(R.id.cameraView).stopCameraPreview()
        }
    }

    /**
     * The camera is released before super.onDestroy, while the view can still be found.
     */
    override fun onDestroy() {
        if (mIsCameraPermissionGranted) {
            findViewById<CameraPreviewView>(R.id.cameraView).release()
        }
        super.onDestroy()
    }


}
