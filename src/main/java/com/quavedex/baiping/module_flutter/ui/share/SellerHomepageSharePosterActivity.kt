/*
 * Fills the seller homepage poster layout from the shared config: a cover with 8dp rounded
 * corners, the avatar and its optional type, the nickname, and optional content and tips. The mini
 * program QR code is added when the view model delivers it. posterView supplies the layout that
 * these views are looked up in.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.module_flutter.R
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.library_common.pb.constant.BApplicationType

/**
 *  代理商主页分享
 */
@NBSInstrumented
class SellerHomepageSharePosterActivity: FlutterSharePosterActivity() {

    override fun getQrCodeApplicationType(): BApplicationType {
        return BApplicationType.B_APPLICATION_TYPE_FLEA_MINI_PROGRAM
    }

    /**
     * The base64 string is decoded to a bitmap first. The bundled QR drawable serves as both
     * placeholder and error image, so a failed load still shows a default code.
     */
    override fun showWxShareQrcode(base64: String) {
        val bitmap = BitmapUtils.base642Bitmap(base64)
        Glide.with(this)
                .load(bitmap)
                .placeholder(R.drawable.flutter_c2c_mini_qr_code)
                .error(R.drawable.flutter_c2c_mini_qr_code)
                .into(findViewById<ImageView>(R.id.ivQrCode))
    }

    override fun renderSharePoster() {
        Glide.with(this)
                .load(mConfig.cover)
                .apply(RequestOptions().transform(RoundedCorners(dp2px(8f))))
                .into(findViewById<ImageView>(R.id.ivCover))

        findViewById<BpAvatarView2>(R.id.avatarView).setAvatar(mConfig.avatar)
        if (mConfig.userType.isNotEmpty()) {
            // userType must hold an integer string such as "2"; an empty value skips setType.
            findViewById<BpAvatarView2>(R.id.avatarView).setType(mConfig.userType.toInt())
        }
        findViewById<TextView>(R.id.tvNickname).text = mConfig.userName
        // isBlank also hides content made only of whitespace, while tips are hidden only when
        // empty.
        if (mConfig.content.isBlank()) {
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContent).text = mConfig.content
        }
        if (mConfig.tips.isNotEmpty()) {
            findViewById<TextView>(R.id.tvTips1).text = mConfig.tips
            findViewById<TextView>(R.id.tvTips1).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvTips1).visibility = View.GONE
        }
    }

    override fun posterView(): View {
        // The layout is inflated with a null parent, so the root view's XML layout params are not
        // applied.
        return layoutInflater.inflate(R.layout.flutter_layout_seller_homepage_poster, null)
    }
}
