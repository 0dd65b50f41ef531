/*
 * Shows a full-screen dialog for sharing a mini-program: its screenshot, a QR code for shareUrl,
 * its title and description, and a row of share targets. WeChat friend and moment targets are
 * offered only when both the WeChat SDK class and the WeChat app are present; the link target is
 * always offered. The dialog is its own adapter callback, so a row tap reaches
 * onShareAppletTypeSelected. That call, like the cancel button, passes a result to callback and
 * then closes the dialog, with null meaning cancel. The download icon draws the screenshot panel
 * into a JPEG and adds it to the device's image gallery.
 */
package com.syvonix.mop.share.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.mop.share.R
import com.syvonix.mop.share.model.ShareAppletType
import com.syvonix.mop.share.ui.adapter.ShareAppletRvAdapter

import java.io.File
import java.io.FileOutputStream

class ShareAppletDialog(
    private val activity: Activity,
    private val screenshot: Bitmap,
    private val appInfo: FinAppInfo,
    private val shareUrl: String,
    private val callback: (shareAppletType: ShareAppletType?) -> Unit
) : Dialog(activity, R.style.FinAppletTheme_ShareAppletDialog), ShareAppletRvAdapter.Callback {

    /**
     * The adapter keeps this same list, so initData has to fill it before initView attaches the
     * adapter; no change notification is sent.
     */
    private val shareTypeList: MutableList<ShareAppletType> = ArrayList()
    private val shareTypeRvAdapter = ShareAppletRvAdapter(shareTypeList, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fin_dialog_share_applet)
        // Back presses and outside taps are ignored, so the dialog closes only through a share
        // choice or the cancel button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initData()
        initView()
    }

    override fun onStart() {
        super.onStart()
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
            //适配全面屏
            val orientation = context.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // In landscape the status and navigation bars are hidden in immersive mode.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = window.attributes
                // On API 28 and later the window may extend into a short-edge display cutout.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = params
            }
        }
    }

    override fun onShareAppletTypeSelected(shareAppletType: ShareAppletType) {
        // The caller receives the choice before the dialog is cancelled.
        callback.invoke(shareAppletType)
        cancel()
    }

    private fun initData() {
        if (checkWeChatEnable()) {
            shareTypeList.add(ShareAppletType.WECHAT_FRIEND)
            shareTypeList.add(ShareAppletType.WECHAT_MOMENT)
        }
        shareTypeList.add(ShareAppletType.LINK)
    }

    private fun initView() {
        this.findViewById<ImageView>(R.id.ivScreenshot).setImageBitmap(screenshot)
        QRCodeEncoder.syncEncodeQRCode(
            shareUrl,
            context.resources.getDimensionPixelSize(R.dimen.share_applet_qrcode_size).times(10)
        )?.let {
            this.findViewById<ImageView>(R.id.ivQrcode).setImageBitmap(it)
        }
        this.findViewById<TextView>(R.id.tvTitle).apply {
            text = appInfo.appTitle
        }
        this.findViewById<TextView>(R.id.tvDesc).apply {
            text = appInfo.appDescription
        }
        this.findViewById<RecyclerView>(R.id.rvShareType).apply {
            adapter = shareTypeRvAdapter
        }
        this.findViewById<View>(R.id.ivDownload).setOnClickListener {
            saveToAlbum()
        }
        this.findViewById<View>(R.id.tvCancel).setOnClickListener {
            callback.invoke(null)
            cancel()
        }
    }

    private fun checkWeChatEnable(): Boolean {
        return try {
            // Class.forName throws when the WeChat SDK is not bundled, and getPackageInfo throws
            // when the app is not installed. Either exception yields false.
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI")
            context.packageManager.getPackageInfo(
                "com.tencent.mm",
                PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun saveToAlbum() {
        try {
            activity.askForPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).onDenied {
            }.onGranted {
                val rlScreenshot = this.findViewById<View>(R.id.rlScreenshot)
                val ivDownload = this.findViewById<View>(R.id.ivDownload)
                // The download icon is hidden so it is not drawn into the saved image, then shown
                // again at the end.
                ivDownload.visibility = View.GONE
                // The bitmap uses the panel's measured size. RGB_565 drops alpha, and JPEG stores
                // none anyway.
                val screenshotBitmap = Bitmap.createBitmap(
                    rlScreenshot.measuredWidth,
                    rlScreenshot.measuredHeight,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(screenshotBitmap)
                rlScreenshot.draw(canvas)
                val imgFile = File(
                    context.externalCacheDir,
                    "IMG_${System.currentTimeMillis()}.jpg"
                )
                // use closes the stream even if compress throws; success is compress's own result.
                val success = FileOutputStream(imgFile).use { fos ->
                    screenshotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                if (success) {
                    // Copies the temporary file into the media store, so the cache copy can be
                    // deleted afterwards.
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        imgFile.absolutePath,
                        imgFile.name,
                        null
                    )
                    imgFile.delete()
                    Toast.makeText(
                        context,
                        context.getString(R.string.fin_share_save_img_success_to_album),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.fin_share_save_img_fail_to_album),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                ivDownload.visibility = View.VISIBLE
            }.go()
        } catch (e: Exception) {
            // Any exception caught here shows the same failure toast as a failed compress.
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(R.string.fin_share_save_img_fail_to_album),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
