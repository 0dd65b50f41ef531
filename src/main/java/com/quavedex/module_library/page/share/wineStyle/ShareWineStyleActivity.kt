/*
 * Share screen for a wine item: it reads the item id from routed params, loads a QR code image for
 * that id into the shared card, and enables the share buttons only after the image has loaded. It
 * is registered with ARouter at BBNativePath.shareWine, and a generated injector fills params from
 * the intent. While the image loads the page shows its loading state, and a failed load shows the
 * network placeholder, whose retry calls initData again.
 */
package com.quavedex.module_library.page.share.wineStyle

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quavedex.baseui.toast.Doge
import com.quavedex.module_library.R
import com.quavedex.module_library.page.share.QrCodeUtil
import com.quavedex.module_library.page.share.ShareCommonActivity
import com.quavedex.picture.pictureload.PictureLoadUtils

@Route(path = BBNativePath.shareWine)
class ShareWineStyleActivity : ShareCommonActivity<ShareWineStyleViewModel>() {

    @JvmField
    var params: Map<String, Any?> = HashMap()

    /**
     * "0" stands for no id; initData loads nothing in that case.
     */
    private var id: String = "0"

    override fun initVM(): ShareWineStyleViewModel {
        return ViewModelProvider(this).get(ShareWineStyleViewModel::class.java)
    }

    override fun initContextView(contentView: ViewGroup) {
        contentView.addView(layoutInflater.inflate(R.layout.library_layout_share_wine_style, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Set before super.initActivity so the buttons stay disabled until the QR image has
        // loaded.
        canClick = false
        super.initActivity(savedInstanceState)
        initParams()
        initRecyclerView()
    }

    private fun initParams() {
        try {
            // A missing alcoholId falls back to "0"; toString accepts either a number or a string
            // from the map. Any exception shows a parameter-error toast and closes the screen.
            id = (params["alcoholId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvWineTag).layoutManager = GridLayoutManager(mContext, 3)
    }

    override fun initData() {
        if (id != "0") {
            mPageStateManager.showLoading()
            // An id of "12" requests the code with scene "w_cellar" and id 12, and the page stays
            // in its loading state until one of the callbacks below runs.
            PictureLoadUtils.loadWithCallBack(mContext, QrCodeUtil.getQrCodeUrl(id.toInt(), "w_cellar"), findViewById<ImageView>(R.id.shareIvQrCode), 0, object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    mPageStateManager.showNetworkPlaceholder()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    canClick = true
                    mPageStateManager.showContent()
                    findViewById<ImageView>(R.id.shareIvQrCode).setImageDrawable(resource)
                    // Returning true tells Glide the resource was handled, so the drawable is set
                    // on the view here; the failure callback returns false and leaves Glide's own
                    // handling in place.
                    return true
                }
            })
        }
    }

    override fun startObserve() {
    }
}
