/*
 * Opens a poster page from a FlutterShareConfig, turns the drawn poster into a bitmap, and shares
 * it to WeChat or Moments or saves it to the album. start puts the config into the intent.
 * onCreate reads the config back and links the view model's QR-code LiveData to showWxShareQrcode.
 * It asks for the QR code only when scene and page are both set, and then calls renderSharePoster.
 * Subclasses supply the poster content, the application type sent with the QR request, and the way
 * the returned code is shown.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.githang.statusbar.StatusBarCompat
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.baseutils.utils.ImageUtils
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.page.poster.BaseSharePosterActivity
import com.quavedex.share.BBShare
import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean

/**
 *  des: 绘制带海报的长图
 */

abstract class FlutterSharePosterActivity: BaseSharePosterActivity() {

    companion object {
        const val KEY_SHARE_CONFIG = "key_share_config"

        /**
         * The function is inline so T can be reified, which lets the caller pick the activity
         * through the type argument, as in start<SellerHomepageSharePosterActivity>(context,
         * config).
         */
        inline fun <reified T : FlutterSharePosterActivity> start(context: Context,
                                                                   config: FlutterShareConfig) {
            val intent = Intent(context, T::class.java)
            intent.putExtra(KEY_SHARE_CONFIG, config)
            // With a cover, the page opens from onResourceReady or onLoadFailed, so it starts after
            // Glide has finished loading the cover bitmap.
            if (config.cover.isNotEmpty()) {
                // Preload the cover image before opening the poster page
                Glide.with(context).asBitmap().load(config.cover).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        context.startActivity(intent)
                    }

                    // A failed cover load still opens the page, so an unreachable cover URL does
                    // not block sharing.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        context.startActivity(intent)
                    }
                })
            } else {
                // An empty cover skips Glide, so the page opens at once.
                context.startActivity(intent)
            }
        }

    }

    private lateinit var mViewModel: SharePosterViewModel

    /**
     * Poster capture cached across share actions; it stays null until the first click.
     */
    private var mPosterBitmap: Bitmap? = null
    /**
     * Set in initParams before the subclass hooks run; renderSharePoster reads it.
     */
    protected lateinit var mConfig: FlutterShareConfig

    /**
     * The steps run in this order because initData and renderSharePoster both read mConfig and
     * initData also uses mViewModel. Reading either lateinit field earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.fixedOrientation(this)
        StatusBarCompat.setTranslucent(window, true)
        initParams()
        initViewModel()
        initData()
        renderSharePoster()
    }

    /**
     * 获取环境参数
     */
    private fun initParams() {
        val config = intent.getParcelableExtra<FlutterShareConfig?>(KEY_SHARE_CONFIG)
        // A missing extra ends onCreate with IllegalStateException instead of letting a later
        // access hit an uninitialized mConfig.
        if (config == null) {
            throw IllegalStateException("Please Input ShareConfig")
        }
        mConfig = config
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(SharePosterViewModel::class.java)
        // The observer is tied to this activity's lifecycle, and null values are skipped by the
        // let.
        mViewModel.getFleaWxShareQrcodeLiveData.observe(this) { base64 ->
            base64?.let {
                showWxShareQrcode(it)
            }
        }
    }

    private fun initData() {
        // Both fields must be non-empty; if either is empty, no request is made and the QR view
        // keeps its layout content.
        if (mConfig.scene.isNotEmpty() && mConfig.page.isNotEmpty()) {
            mViewModel.getFleaWxShareQrcode(mConfig.scene, mConfig.page, getQrCodeApplicationType())
        }
    }

    /**
     * 初始化UI显示
     */
    abstract fun renderSharePoster()

    /**
     * Passed to the QR-code request as the application type.
     */
    abstract fun getQrCodeApplicationType(): BApplicationType

    abstract fun showWxShareQrcode(base64: String)

    override fun clickAction(shareSheetAction: ShareSheetAction) {
        // The capture is taken once; if it returns null, it is tried again on the next click.
        if (mPosterBitmap == null) {
            mPosterBitmap = scrollView2Bitmap(mPosterScrollView)
        }
        mPosterBitmap?.let {
            // Title and description are empty strings, so only the image carries the share.
            val shareBean = ShareBean(
                    "",
                    "",
                    imageData = it)
            when(shareSheetAction) {
                is ShareSheetAction.WechatAction -> {
                    BBShare.shareImage(shareBean, PlatformType.WECHAT)
                    finish()
                }
                is ShareSheetAction.MomentAction -> {
                    BBShare.shareImage(shareBean, PlatformType.MOMENTS)
                    finish()
                }
                is ShareSheetAction.SaveAction -> {
                    // A null result from the save means no toast is shown and the page stays open.
                    if (ImageUtils.saveBitmapToAlbum(it) != null) {
                        Doge.bark(this, "保存成功")
                        finish()
                    }
                }
            }
        }
    }
}
