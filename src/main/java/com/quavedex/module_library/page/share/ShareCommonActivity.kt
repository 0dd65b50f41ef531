/*
 * Base screen that shows a shareable card inside a common page and lets the user send a snapshot
 * of it to WeChat chat or WeChat Moments, or save it to the device's pictures. initActivity runs
 * initView, then initListener, then initData, so mPageStateManager exists before the listeners and
 * the data loading use it. Subclasses put their card into the content container through
 * initContextView and load their data in initData. The shared canClick flag gates all three action
 * buttons. Each action renders the cslBody view to a bitmap at click time, and saving resumes in
 * onRequestPermissionsResult when storage permission has to be requested first.
 */
package com.quavedex.module_library.page.share

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.module_library.R
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.picturesave.BitmapUtil
import com.quavedex.share.PlatformType

abstract class ShareCommonActivity<T : BaseViewModel> : MVVMActivity<T>() {

    private val layoutId: Int = R.layout.library_activity_share_common
    /**
     * Request code that onRequestPermissionsResult matches to recognise this storage permission
     * request.
     */
    private val REQUEST_CODE = 1
    /**
     * Assigned in initView; initListener and subclass initData use it, so initView must run before
     * them.
     */
    protected lateinit var mPageStateManager: PageStateManager

    /**
     * While false, taps on the chat, Moments and save buttons do nothing; subclasses switch it to
     * block sharing until their content is ready.
     */
    var canClick: Boolean = true

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
    }


    open fun initView() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // cslCommon is the layout whose loading, content and network-error states this manager
        // switches.
        mPageStateManager = PageStateManager(findViewById<ConstraintLayout>(R.id.cslCommon))
        initContextView(findViewById(R.id.cslContent))
    }

    /**
     * Called once from initView with the cslContent container, into which subclasses inflate their
     * card.
     */
    abstract fun initContextView(contentView: ViewGroup)

    open fun initListener() {
        findViewById<TitleBar>(R.id.titleBar)
                .setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
                    override fun onLeftClick(v: View?) {
                        finish()
                    }

                    override fun onRightClick(v: View?) {
                    }
                })
        findViewById<ConstraintLayout>(R.id.cslWeChatShare)
                .setOnClickListener {
                    if (!canClick) {
                        return@setOnClickListener
                    }
                    // WeChat must be installed before any bitmap is built; otherwise only a toast
                    // saying WeChat is not installed is shown.
                    if (!CommonSupport.isWxInstall()) {
                        showToast("未安装微信")
                    } else {
                        weChatShare()
                    }
                }
        findViewById<ConstraintLayout>(R.id.cslFriendCircle)
                .setOnClickListener {
                    if (!canClick) {
                        return@setOnClickListener
                    }
                    if (!CommonSupport.isWxInstall()) {
                        showToast("未安装微信")
                    } else {
                        friendCircleShare()
                    }
                }
        findViewById<ConstraintLayout>(R.id.cslSave)
                .setOnClickListener {
                    if (!canClick) {
                        return@setOnClickListener
                    }
                    saveLocal()
                }


        // The network-error placeholder's retry calls initData again, so a subclass's loading must
        // be safe to repeat.
        mPageStateManager.configNetworkPlaceholder { initData() }
    }

    /**
     * Saves at once when write permission is already held; otherwise it asks for it, and
     * onRequestPermissionsResult finishes the save.
     */
    private fun saveLocal() {
        if (checkWriteStoragePermission()) {
            savePicture()
        } else {
            requestPermission()
        }
    }

    private fun savePicture() {
        val bitmap: Bitmap = BitmapUtil.getBitmapFromView(getShareView())
        // The nanoTime-based name gives each save its own file rather than overwriting the
        // previous one.
        if (BitmapUtil.saveBitMap2Pictures(BaseApp.INSTANCE, bitmap, System.nanoTime().toString() + ".jpg")) {
            showToast("保存图片成功")
        } else {
            showToast("保存图片失败,请重试...")
        }
    }

    private fun checkWriteStoragePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is read because a single permission is requested; an empty result
        // array or a different request code also ends in the toast asking to enable storage
        // permission.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            savePicture()
        } else {
            showToast("请开启存储权限")
        }
        // The super call still runs after this class has handled the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Saves the snapshot under the fixed name wxshare.jpg and, in the callback, shares that file
     * path to Moments; when the callback's path is blank it shares the in-memory bitmap instead.
     * Exceptions are printed rather than thrown, so a failed render does not crash the screen.
     */
    private fun friendCircleShare() {
        try {
            val bitmap: Bitmap = BitmapUtil.getBitmapFromView(getShareView())
            BitmapUtil.saveBitMap2Pictures(BaseApp.INSTANCE, bitmap, "wxshare.jpg", {

                if (StringUtils.isBlank(it)) {
                    ShareManager.shareImage(imageData = bitmap, platformType = PlatformType.MOMENTS)
                } else {
                    ShareManager.shareImage(imagePath = it, platformType = PlatformType.MOMENTS)
                }
            }, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as friendCircleShare but for WeChat chat: shares the saved path, or the bitmap
     * itself when the path is blank, and swallows exceptions.
     */
    private fun weChatShare() {
        try {
            val bitmap: Bitmap = BitmapUtil.getBitmapFromView(getShareView())
            BitmapUtil.saveBitMap2Pictures(BaseApp.INSTANCE, bitmap, "wxshare.jpg", {

                if (StringUtils.isBlank(it)) {
                    ShareManager.shareImage(imageData = bitmap, platformType = PlatformType.WECHAT)
                } else {
                    ShareManager.shareImage(imagePath = it, platformType = PlatformType.WECHAT)
                }
            }, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * cslBody is the single region captured for saving and for both share targets.
     */
    private fun getShareView(): View {
        return findViewById(R.id.cslBody)
    }

    /**
     * Empty default so subclasses without data to load need not override it.
     */
    override fun initData() {
    }
}
