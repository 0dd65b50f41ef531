/*
 * Shows a product share poster filled from intent extras, then renders the poster to an image and
 * shares it to WeChat or Moments, or saves it to the album. start packs the extras into the
 * intent. onCreate gets the view model, observes its QR code LiveData and then calls
 * bindPosterData, which fills the views and may ask the view model for a mini-program QR code.
 * That code comes back as base64 through the observer. clickAction renders the scroll view once,
 * keeps the bitmap and reuses it for later actions.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.module_flutter.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.ImageUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.page.poster.BaseSharePosterActivity
import com.quavedex.share.BBShare
import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean

@NBSInstrumented
class C2CSharePosterActivity : BaseSharePosterActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private lateinit var mViewModel: SharePosterViewModel
    /**
     * Null until the first share action captures the poster scroll view; after that every action
     * reuses this capture.
     */
    private var mPosterBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        AppUtils.fixedOrientation(this)
        StatusBarCompat.setTranslucent(window, true)
        mViewModel = ViewModelProvider(this).get(SharePosterViewModel::class.java)

        // The observer is registered before bindPosterData issues the request, and each emitted
        // base64 string replaces the QR image.
        mViewModel.getFleaWxShareQrcodeLiveData.observe(this) { base64 ->
            showWxShareQrcode(base64)
        }

        bindPosterData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun showWxShareQrcode(base64: String) {
        // Glide shows the bundled mini-program code drawable while loading and also if the decoded
        // bitmap cannot be loaded.
        val asBitmap = BitmapUtils.base642Bitmap(base64)
        Glide.with(this)
            .load(asBitmap)
            .placeholder(R.drawable.flutter_c2c_mini_qr_code)
            .error(R.drawable.flutter_c2c_mini_qr_code)
            .into(findViewById<ImageView>(R.id.ivQrCode))
    }
    private fun bindPosterData() {
        val cover = intent.getStringExtra(COVER)
        val avatar = intent.getStringExtra(AVATAR)
        val username = intent.getStringExtra(USERNAME)
        val userType = intent.getStringExtra(USERTYPE)
        val content = intent.getStringExtra(CONTENT)
        // The price is in hundredths of the currency unit and defaults to 0 when the extra is
        // absent.
        val price = intent.getIntExtra(PRICE, 0)
        val scene = intent.getStringExtra(SCENE)
        val page = intent.getStringExtra(PAGE)

        // The QR code is requested only when both scene and page are non-empty; otherwise no
        // request is made and the observer never fires.
        if (!scene.isNullOrEmpty() && !page.isNullOrEmpty()){
            //获取二维码
            mViewModel.getFleaWxShareQrcode(scene,page,BApplicationType.B_APPLICATION_TYPE_FLEA_MINI_PROGRAM)
        }

        Glide.with(this)
            .load(cover)
            .apply(RequestOptions().transform(RoundedCorners(dp2px(8f))))
            .into(findViewById<ImageView>(R.id.ivCover))

        findViewById<BpAvatarView2>(R.id.avatarView).setAvatar(avatar)
        if (!userType.isNullOrEmpty()){
            // userType must be a numeric string, because toInt throws NumberFormatException on any
            // other text.
            findViewById<BpAvatarView2>(R.id.avatarView).setType(userType.toInt())
        }
        findViewById<TextView>(R.id.tvNickname).text = username
        findViewById<TextView>(R.id.tvContent).text = content

        findViewById<TextView>(R.id.tvPrice).paint.isFakeBoldText = true
        // Splits hundredths into whole and fractional parts: 12345 gives "123" and "45", and 5
        // gives "0" and "05" because of the zero padding.
        val priceBig = (price / 100).toString()
        val priceSmall = String.format("%02d", price % 100)
        // The whole part is drawn at 21dp and ".cents" at 14dp; the true flag makes
        // AbsoluteSizeSpan read the sizes as dip.
        val priceSb = Spanny().append(
            priceBig,
            AbsoluteSizeSpan(21, true)
        ).append(".$priceSmall", AbsoluteSizeSpan(14, true))
        findViewById<TextView>(R.id.tvPrice).text = priceSb
    }

    override fun clickAction(action: ShareSheetAction) {
        // Rendering happens only on the first click, so content changed later would not appear in
        // the shared image.
        if (mPosterBitmap == null) {
            mPosterBitmap = scrollView2Bitmap(mPosterScrollView)
        }
        // If rendering returns null, the click does nothing and the screen stays open.
        mPosterBitmap?.let {
            // Title and description are empty, so only the image is shared.
            val shareBean = ShareBean("", "", imageData = it)

            when (action) {
                is ShareSheetAction.WechatAction -> {
                    BBShare.shareImage(shareBean, PlatformType.WECHAT)
                    finish()
                }
                is ShareSheetAction.MomentAction ->{
                    BBShare.shareImage(shareBean, PlatformType.MOMENTS)
                    finish()
                }
                is ShareSheetAction.SaveAction -> {
                    val result = ImageUtils.saveBitmapToAlbum(it)
                    // The screen closes only when saving returns a result; on failure it stays
                    // open and shows no message.
                    if (result != null) {
                        Doge.bark(this, "保存成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun posterView(): View {
        // The view is inflated with no parent, so layout_ attributes on the layout's root are
        // ignored.
        return layoutInflater.inflate(R.layout.flutter_layout_c2c_poster, null)
    }

    // NBS (Tingyun) monitoring hooks
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture is reported to the monitor before normal dispatch, and the return value
        // comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Begin and end hooks bracket the super call so the monitor times only the framework's
        // restart work.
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

    companion object {
        private const val COVER = "cover"
        private const val AVATAR = "avatar"
        private const val USERNAME = "username"
        private const val USERTYPE = "userType"
        private const val CONTENT = "content"
        private const val PRICE = "price"
        private const val SCENE = "scene"
        private const val PAGE = "page"

        /**
         * Every argument becomes an extra under the keys above; price must be in hundredths to
         * match the split in bindPosterData.
         */
        fun start(
            context: Context,
            cover: String,
            avatar: String,
            userName: String,
            userType: String,
            content: String,
            price: Int,
            scene: String,
            page:String
        ) {
            val intent = Intent(context, C2CSharePosterActivity::class.java)
            intent.putExtra(COVER, cover)
            intent.putExtra(AVATAR, avatar)
            intent.putExtra(USERNAME, userName)
            intent.putExtra(USERTYPE, userType)
            intent.putExtra(CONTENT, content)
            intent.putExtra(PRICE, price)
            intent.putExtra(SCENE, scene)
            intent.putExtra(PAGE, page)
            context.startActivity(intent)
        }
    }
}
