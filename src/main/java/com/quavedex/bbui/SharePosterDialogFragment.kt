/*
 * Shows a full-screen dialog that previews a poster and offers a horizontal row of share actions:
 * WeChat friend, Moments and save to album. The image comes either from a bitmap given through
 * setLocalBitmap or from a PosterImageBean given through setPosterData. A local bitmap takes
 * precedence over poster data, both for display and for sharing. One of the setters has to be
 * called before the dialog is shown, because initView reads these fields while building the view.
 * A click builds a ShareBean and passes it to BBShare, or saves the image. Only the poster-data
 * path reports the event callback.
 */
package com.quavedex.bbui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.baseutils.utils.ImageUtils
import com.quavedex.baseutils.utils.PathUtils
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.share.BBShare
import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean

import java.io.File

/**
 * @description 海报分享dialog
 */
class SharePosterDialogFragment : BaseDialogFragment() {

    /**
     * Image source for the dialog; it is read only when mLocalBitmap is null.
     */
    private var mPosterData: PosterImageBean? = null
    /**
     * When this is non-null, it overrides mPosterData in both loadPoster and clickAction.
     */
    private var mLocalBitmap: Bitmap? = null
    /**
     * Filled in init, so the row always shows WeChat, Moments and Save, in that order.
     */
    private val mActionList: MutableList<ShareSheetAction> = mutableListOf()
    /**
     * Analytics callback with an event id and a scene label. It is reached only through
     * buriedPoint on the poster-data path, so local-bitmap shares report nothing.
     */
    private var mBuriedPoint: ((eventId: String, scene: String) -> Unit)? = null
    /**
     * Assigned in initView and released in onDestroyView, so onDestroyView depends on initView
     * having run.
     */
    private lateinit var mAnimationController: ShareAnimationController

    init {
        mActionList.add(ShareSheetAction.WechatAction)
        mActionList.add(ShareSheetAction.MomentAction)
        mActionList.add(ShareSheetAction.SaveAction)
    }

    /**
     * @description 实例化
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_common_share_poster, container)!!

        val cardView = view.findViewById<CardView>(R.id.cardView)//海报
        // Pushes the poster card below the status bar.
        initScrollViewMargin(cardView)

        // A click resolves the tapped position back to its ShareSheetAction and routes it through
        // clickAction.
        val tActionAdapter = SharePosterActionAdapter()
        //底部分享平台
        tActionAdapter.setOnItemClickListener { _, _, position ->
            clickAction(tActionAdapter.data[position])
        }
        val actionRv = view.findViewById<RecyclerView>(R.id.recyclerShareAction)
        actionRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        actionRv.adapter = tActionAdapter
        val spaceSize = DensityUtils.dp2px(16f)
        val tSpacingItemDecoration =
            SpacingItemDecoration(
                spaceSize, 0
            ).apply {
                this.setEdgeSpacingFactory(1.5f)
            }
        actionRv.addItemDecoration(tSpacingItemDecoration)
        // The adapter gets mActionList as its data, so the click listener above indexes into this
        // same list.
        tActionAdapter.setNewData(mActionList)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            // Reports the cancel click to the SensorsData auto-track helper after the dialog has
            // been dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(
                it
            )
        }

        //动画控制器
        val vBottomAction = view.findViewById<View>(R.id.flBottomAction)
        val vBackground = view.findViewById<View>(R.id.maskBackground)
        val vOutBackground = view.findViewById<View>(R.id.maskOutBackground)
        // The controller receives the card, the bottom action bar and both mask views, and starts
        // animating as soon as the view is built.
        mAnimationController =
            ShareAnimationController(cardView, vBottomAction, vBackground, vOutBackground)
        mAnimationController.start()

        //加载海报
        val ivPoster = view.findViewById<ImageView>(R.id.ivPoster)
        loadPoster(ivPoster)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAnimationController.destroy()
    }

    /**
     * @description 设置属性
     * @param windowRef 窗体
     */
    override fun setStyle(
        windowRef: Window?,
        windowLP: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        // The window fills the screen with a transparent background and no dimming, so the mask
        // views in the layout provide the backdrop. The edits go through windowRef.attributes, and
        // windowLP is returned unchanged.
        windowRef?.setWindowAnimations(R.style.FullscreenDialog)
        val params = windowRef?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT//宽充满全屏
        params?.height = WindowManager.LayoutParams.MATCH_PARENT//高充满全屏
        params?.dimAmount = 0.0f //背景不变暗
        windowRef?.attributes = params
        windowRef?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return windowLP
    }

    /**
     * Has an effect only when the card's parent is a ConstraintLayout. The top margin becomes the
     * status bar height plus 4dp; in any other parent, nothing changes.
     */
    private fun initScrollViewMargin(view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin = DensityUtils.getStatusBarHeight() + DensityUtils.dp2px(4f)
        }

    }

    /**
     * A local bitmap is shown if present. Otherwise each non-empty poster field starts its own
     * Glide request into the same ImageView. Glide replaces an earlier request on the same target,
     * so the last non-empty field wins: URL over path, and path over base64.
     */
    private fun loadPoster(imageView: ImageView) {
        if (mLocalBitmap != null) {
            //加载本地图片
            Glide.with(this).load(mLocalBitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .override(Target.SIZE_ORIGINAL)//原始尺寸
                .into(imageView)

        } else {
            //加载海报数据
            val imageBean = mPosterData
            if (imageBean != null) {
                //base64不为空
                if (!imageBean.imageData.isNullOrEmpty()) {
                    Glide.with(this).load(BitmapUtils.base642Bitmap(imageBean.imageData))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL).into(imageView)
                }
                //imagePath 不为空
                if (!imageBean.imagePath.isNullOrEmpty()) {
                    Glide.with(this).load(imageBean.imagePath!!)
                        .into(imageView)
                }

                //url不为空
                if (!imageBean.imageUrl.isNullOrEmpty()) {
                    Glide.with(this).load(imageBean.imageUrl)
                        .into(imageView)
                }

            }
        }
    }


    /**
     * imagePath is a var because sharePosterData overwrites it with the cache file it writes from
     * imageData.
     */
    data class PosterImageBean(
        val imageData: String?,
        val imageUrl: String?,
        var imagePath: String?,
        val statEventId: String?
    )


    class SharePosterActionAdapter :
        BaseQuickAdapter<ShareSheetAction, BaseViewHolder>(R.layout.business_item_share_sheet) {
        /**
         * Items whose icon resource is null keep the item layout's default icon and text.
         */
        override fun convert(helper: BaseViewHolder, item: ShareSheetAction) {
            val res = item.info.res
            if (res != null) {
                helper.setImageResource(R.id.ivAction, res)
                    .setText(R.id.tvAction, item.info.name)
            }
        }
    }


    /**
     * 点击分享
     */
    private fun clickAction(item: ShareSheetAction) {
        // Uses the same precedence as loadPoster: the local bitmap first, then the poster data.
        if (mLocalBitmap != null) {
            //本地分享
            shareLocal(item)
        } else {
            sharePosterData(item)
        }
    }

    /**
     * When base64 data exists, it is decoded and written as a PNG into the picture cache
     * directory. The file name is the MD5 of the base64 string, so the same data always maps to
     * the same file, for example cacheDir + "/" + md5 + ".png". The path replaces imagePath only
     * if the save succeeds. The ShareBean then carries the URL, the path and the base64 data
     * together.
     */
    private fun sharePosterData(item: ShareSheetAction) {
        val posterImageData = mPosterData

        if (posterImageData != null) {
            //计算地址
            if (!posterImageData.imageData.isNullOrBlank()) {
                val bitmap = BitmapUtils.base642Bitmap(posterImageData.imageData)
                val path =
                    PathUtils.getPictureCacheDir() + File.separator + EncryptUtils.encryptMd5(
                        posterImageData.imageData
                    ) + ".png"
                if (bitmap != null) {
                    val isSave = ImageUtils.saveBitmap(bitmap, path)
                    if (isSave) {
                        //如果保存成功就赋值
                        posterImageData.imagePath = path
                    }
                }
            }

            val shareBean = ShareBean(
                "",
                "",
                null,
                null,
                null,
                null,
                posterImageData.imageUrl,
                null,
                posterImageData.imagePath,
                posterImageData.imageData,
                null,
                null
            )
            // The share actions dismiss at once. Save dismisses only after saveBitmap succeeds,
            // and for a URL that happens after the download finishes.
            when (item) {
                is ShareSheetAction.WechatAction -> {
                    buriedPoint(posterImageData.statEventId, "微信好友")
                    BBShare.shareImage(shareBean, PlatformType.WECHAT)
                    dismiss()
                }

                is ShareSheetAction.MomentAction -> {
                    buriedPoint(posterImageData.statEventId, "微信朋友圈")
                    BBShare.shareImage(shareBean, PlatformType.MOMENTS)
                    dismiss()
                }

                is ShareSheetAction.SaveAction -> {
                    buriedPoint(posterImageData.statEventId, "本地保存")
                    savePosterToLocal(posterImageData)
                }

                else -> {}
            }
        }
    }


    /**
     * 分享本地图片
     */
    private fun shareLocal(item: ShareSheetAction) {
        // Only the bitmap slot of the bean is filled; every other field is empty or null.
        val tShareBean = ShareBean(
            "",
            "",
            null,
            null,
            null,
            null,
            null,
            mLocalBitmap,
            null,
            null,
            null,
            null
        )
        when (item) {
            is ShareSheetAction.WechatAction -> {
                //微信好友
                BBShare.shareImage(tShareBean, PlatformType.WECHAT)
                dismiss()
            }
            is ShareSheetAction.MomentAction -> {
                //微信朋友圈
                BBShare.shareImage(tShareBean, PlatformType.MOMENTS)
                dismiss()
            }
            is ShareSheetAction.SaveAction -> {
                //保存本地
                saveBitmap(mLocalBitmap)
            }
            else -> {}
        }
    }

    /**
     * Nothing is reported when the event id is null or when no callback has been set.
     */
    private fun buriedPoint(eventId: String?, scene: String) {
        if (eventId == null) return
        mBuriedPoint?.invoke(eventId, scene)
    }

    /**
     * 保存到本地
     */
    private fun savePosterToLocal(posterData: PosterImageBean) {
        // Save tries the local bitmap, then the base64 data, then the URL. imagePath is never used
        // here.
        val localBitmap = mLocalBitmap
        if (localBitmap != null) {
            saveBitmap(localBitmap)
        } else {
            if (!posterData.imageData.isNullOrEmpty()) {
                saveBitmap(BitmapUtils.base642Bitmap(posterData.imageData))
            } else {
                if (!posterData.imageUrl.isNullOrEmpty()) {
                    //Url 需要在子线程请求，主线程下载返回
                    Glide.with(this).asBitmap()
                        .load(posterData.imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                saveBitmap(resource)
                            }

                            // Nothing to release, because the downloaded bitmap is not kept after
                            // saving.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    private fun saveBitmap(bitmap: Bitmap?) {
        // A null bitmap, such as a failed base64 decode, returns silently. The toast and the
        // dismiss happen only when the album save returns non-null; otherwise the dialog stays
        // open with no message.
        val bitmap1 = bitmap ?: return
        if (ImageUtils.saveBitmapToAlbum(bitmap1) != null) {
            Doge.bark(requireContext(), "保存成功")
            dismiss()
        }
    }

    /**
     * Both setters replace the callback. If setLocalBitmap is also called, the local bitmap still
     * takes precedence over this data.
     */
    fun setPosterData(
        entity: PosterImageBean,
        buriedPoint: ((eventId: String, scene: String) -> Unit)
    ) {
        this.mPosterData = entity
        mBuriedPoint = buriedPoint
    }

    fun setLocalBitmap(
        bitmap: Bitmap,
        buriedPoint: ((eventId: String, scene: String) -> Unit)
    ) {
        mLocalBitmap = bitmap
        mBuriedPoint = buriedPoint
    }

    /**
     * Shows the dialog under the fixed tag "showPoster".
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "showPoster")
    }
}
