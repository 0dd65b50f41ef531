/*
 * Renders the auction share poster by filling the auction layout from the inherited mConfig: a
 * rounded cover image, content text, an optional subtitle, tips, and a QR code that is generated
 * on the device from linkUrl. posterView supplies the inflated layout, and renderSharePoster then
 * looks up its views by ID, so the layout must contain every ID used here.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quavedex.baiping.module_flutter.R
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.utils.ZxingUtils
import com.quavedex.library_common.pb.constant.BApplicationType

class AuctionSharePosterActivity : FlutterSharePosterActivity() {

    /**
     * QR codes for this poster are tagged with the flea mini-program application type.
     */
    override fun getQrCodeApplicationType(): BApplicationType = BApplicationType.B_APPLICATION_TYPE_FLEA_MINI_PROGRAM

    override fun posterView(): View {
        return layoutInflater.inflate(
            R.layout.flutter_layout_auction_poster,
            null
        )
    }

    override fun renderSharePoster() {
        Glide.with(this)
            .load(mConfig.cover)
            .apply(RequestOptions().transform(RoundedCorners(dp2px(8.0f))))
            .into(findViewById<ImageView>(R.id.ivCover))

        findViewById<TextView>(R.id.tvContent).text = mConfig.content
        // An empty subtitle uses GONE rather than INVISIBLE, so the row takes up no space in the
        // poster.
        if (mConfig.subTitle.isNotEmpty()) {
            findViewById<TextView>(R.id.tvSubTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSubTitle).text = mConfig.subTitle
        } else {
            findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
        }
        // The QR code is encoded from linkUrl only when the URL is non-empty, and any encoding
        // error is caught so the rest of the poster still renders; in both cases ivQrCode keeps
        // whatever the layout gives it.
        if (mConfig.linkUrl.isNotEmpty()) {
            try {
                val bitmap = ZxingUtils.createCode(
                    this,
                    mConfig.linkUrl
                )
                findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If tips is empty, tvTips1 keeps the text defined in the layout.
        if (mConfig.tips.isNotEmpty()) {
            findViewById<TextView>(R.id.tvTips1).text = mConfig.tips
        }
    }

    override fun showWxShareQrcode(base64: String) {
    }
}
