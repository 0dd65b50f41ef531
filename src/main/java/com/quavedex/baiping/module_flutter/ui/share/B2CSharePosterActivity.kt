/*
 * Builds a product share poster from intent extras and shares or saves it as a single image. start
 * packs every field into the intent, and onCreate then sets up the view model, observes its
 * mini-program QR code LiveData and calls bindPosterData, which fills the views and may request
 * the QR code. The code comes back as base64 and is decoded into ivQrCode. On the first
 * share-sheet action the poster scroll view is captured to a bitmap and cached, and every later
 * action reuses that bitmap for WeChat, Moments or saving to the album.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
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

class B2CSharePosterActivity: BaseSharePosterActivity() {

    companion object {
        private const val COVER: String = "cover"
        private const val AVATAR: String = "avatar"
        private const val USERNAME: String = "username"
        private const val USERTYPE: String = "userType"
        private const val CONTENT: String = "content"
        private const val PRICE: String = "price"
        private const val SCENE: String = "scene"
        private const val PAGE: String = "page"

        /**
         * price is an Int in hundredths of the currency unit; bindPosterData later splits it into
         * a whole part and a two-digit fraction.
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
            page: String
        ) {
            val intent = Intent(context, B2CSharePosterActivity::class.java)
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

    private lateinit var mViewModel: SharePosterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.fixedOrientation(this)
        StatusBarCompat.setTranslucent(window, true)

        //初始化数据
        mViewModel = ViewModelProvider(this)[SharePosterViewModel::class.java]
        // The observer is registered before bindPosterData issues the QR request, so the returned
        // code is drawn into ivQrCode once it arrives.
        mViewModel.getFleaWxShareQrcodeLiveData.observe(this) { base64 ->
            showWxShareQrcode(base64)
        }
        bindPosterData()
    }

    private fun showWxShareQrcode(base64: String) {
        val bitmap = BitmapUtils.base642Bitmap(base64)
        Glide.with(this)
            .load(bitmap)
            .into(findViewById<ImageView>(R.id.ivQrCode))
    }

    private fun bindPosterData() {
        val cover = intent.getStringExtra(COVER)
        val avatar = intent.getStringExtra(AVATAR)
        val username = intent.getStringExtra(USERNAME)
        val userType = intent.getStringExtra(USERTYPE)
        val content = intent.getStringExtra(CONTENT)
        // A missing price extra becomes 0 and is shown as 0.00.
        val price = intent.getIntExtra(PRICE, 0)
        val scene = intent.getStringExtra(SCENE)
        val page = intent.getStringExtra(PAGE)
        // The QR code is requested only when both scene and page are non-empty, using the
        // billion-bottle mini-program type; otherwise ivQrCode keeps its layout content.
        if (!scene.isNullOrEmpty() && !page.isNullOrEmpty()) {
            mViewModel.getFleaWxShareQrcode(
                scene,
                page,
                BApplicationType.B_APPLICATION_TYPE_BILLION_BOTTLE_MINI_PROGRAM
            )
        }

        Glide.with(this)
            .load(cover)
            .apply(RequestOptions().transform(RoundedCorners(dp2px(8.0f))))
            .into(findViewById<ImageView>(R.id.ivCover))

        // An empty avatar hides the whole avatar view. When an avatar is present, the badge type
        // is set only if userType is non-empty, and it must parse as an integer because toInt is
        // applied to it.
        if (!avatar.isNullOrEmpty()) {
            findViewById<BpAvatarView2>(R.id.avatarView).visibility = View.VISIBLE
            findViewById<BpAvatarView2>(R.id.avatarView).setAvatar(avatar)
            if (!userType.isNullOrEmpty()) {
                findViewById<BpAvatarView2>(R.id.avatarView).setType(userType.toInt())
            }
        } else {
            findViewById<BpAvatarView2>(R.id.avatarView).visibility = View.GONE
        }

        if (!username.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvNickname).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNickname).text = username
        } else {
            findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvContent).text = content

        // Example: price 1234 gives "12" at 21sp followed by ".34" at 14sp, and price 5 gives "0"
        // followed by ".05", because %02d pads the fraction to two digits.
        findViewById<TextView>(R.id.tvPrice).paint.isFakeBoldText = true
        val priceYuan = (price / 100).toString()
        val priceJiao = String.format("%02d", price % 100)
        val priceSpanny = Spanny()
            .append(priceYuan, AbsoluteSizeSpan(21, true))
            .append(".$priceJiao", AbsoluteSizeSpan(14, true))
        findViewById<TextView>(R.id.tvPrice).text = priceSpanny
    }

    override fun posterView(): View {
        return layoutInflater.inflate(
            R.layout.flutter_layout_b2c_poster,
            null
        )
    }

    /**
     * The poster bitmap is captured lazily on the first action and then reused, so later actions
     * share the same image, and view changes made after the first capture do not appear in it.
     */
    private var mPosterBitmap: Bitmap? = null

    /**
     * The WeChat and Moments actions close the screen right after handing off the image. Save
     * closes it only when saveBitmapToAlbum returns a URI; otherwise the screen stays open and no
     * message is shown.
     */
    override fun clickAction(action: ShareSheetAction) {
        if (mPosterBitmap == null) {
            mPosterBitmap = scrollView2Bitmap(mPosterScrollView)
        }
        mPosterBitmap?.let {
            // The title and text are empty, so only the image carries the poster.
            val shareBean = ShareBean(
                title = "",
                text = "",
                imageData = it
            )

            when (action) {
                is ShareSheetAction.WechatAction -> {
                    BBShare.shareImage(shareBean, PlatformType.WECHAT)
                    finish()
                }

                is ShareSheetAction.MomentAction -> {
                    BBShare.shareImage(shareBean, PlatformType.MOMENTS)
                    finish()
                }

                is ShareSheetAction.SaveAction -> {
                    val uri = ImageUtils.saveBitmapToAlbum(it)
                    if (uri != null){
                        Doge.bark(this, "保存成功")
                        finish()
                    }
                }
            }
        }
    }
}
