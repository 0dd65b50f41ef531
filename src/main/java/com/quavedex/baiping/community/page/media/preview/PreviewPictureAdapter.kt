/*
 * Binds each PreviewEntity to a page holding two image views and shows its picture in one of them,
 * chosen by height-to-width ratio. Tall images (ratio 3 or more) go to the
 * SubsamplingScaleImageView, and the rest go to the PhotoView through PictureLoadUtils. A tall
 * network image is fetched at original size on a background task, written to a PNG in the cache
 * directory and then handed to the view. The view's tag holds the bound URL, so a late download
 * for a recycled view is dropped. Tapping either view finishes the host Activity.
 */
package com.quavedex.baiping.community.page.media.preview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baseui.image.preview.image.PhotoView
import com.quavedex.baseui.image.preview.longimage.ImageSource
import com.quavedex.baseui.image.preview.longimage.ImageViewState
import com.quavedex.baseui.image.preview.longimage.SubsamplingScaleImageView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.io.File

/**
 * 类: [PreviewPictureAdapter]
 * 描述: 阅览图片适配器
 *
 */
class PreviewPictureAdapter : BaseQuickAdapter<PreviewEntity, BaseViewHolder>(R.layout.community_item_preview_layout) {
    /**
     * The gesture settings are reapplied on every bind, then the picture is chosen and both tap
     * listeners are set. The listeners assume mContext is an Activity.
     */
    override fun convert(helper: BaseViewHolder, item: PreviewEntity) {
        var view = helper.itemView
        var subLongImagView = view.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView)
        subLongImagView.setQuickScaleEnabled(true)
        subLongImagView.setZoomEnabled(true)
        subLongImagView.setPanEnabled(true)
        subLongImagView.setDoubleTapZoomDuration(100)
        subLongImagView.setMinimumScaleType(2)
        subLongImagView.setDoubleTapZoomDpi(2)
        previewPicture(item, view)
        helper.itemView.findViewById<PhotoView>(R.id.previewPhotoView).setOnClickListener {
            (mContext as Activity).finish()
        }
        helper.itemView.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView).setOnClickListener {
            (mContext as Activity).finish()
        }
    }

    private fun previewPicture(media: PreviewEntity, view: View) {
        // The tag is set before any loading starts so that onPostExecute can compare it with the
        // URL it downloaded.
        view.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView).tag = media.imgUrl
        //长图处理
        var w_h = if (media.imgUrl.startsWith("http")) BBImageUrlUtils.getWithAndHeight(media.imgUrl)
        else {
            // decodeFile decodes the whole file. A null result, such as for an unreadable path,
            // gives ratio 0, so the picture falls to the PhotoView branch.
            val options = BitmapFactory.decodeFile(media.imgUrl)
            if (options == null) 0f else options.height / options.width.toFloat()
        }
        // For example, an image 1080 wide by 4000 high gives about 3.7 and takes the long-image
        // path, while 1080 by 1920 gives about 1.8 and does not.
        if (w_h >= 3) {
            view.findViewById<PhotoView>(R.id.previewPhotoView).visibility = View.GONE
            view.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView).visibility = View.VISIBLE
            if (media.imgUrl.startsWith("http")) {
                //加载网络大图
                initNetWorkImage(media.imgUrl,view.findViewById(R.id.subLongPhotoView))
            } else {
                view.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView).setImage(ImageSource.uri(media.imgUrl), ImageViewState(0f, PointF(0f, 0f), 0))
            }
        } else {
            view.findViewById<PhotoView>(R.id.previewPhotoView).visibility = View.VISIBLE
            view.findViewById<SubsamplingScaleImageView>(R.id.subLongPhotoView).visibility = View.GONE
            PictureLoadUtils.load(mContext,media.imgUrl,view.findViewById<PhotoView>(R.id.previewPhotoView))
        }
    }

    fun initNetWorkImage(imgUrl: String?,subLongPhotoView:SubsamplingScaleImageView){
        object : AsyncTask<Void, Void, Bitmap?>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                var bitmap: Bitmap? = null
                try {
                    // submit(...).get() blocks until the bitmap is ready, which is why this runs
                    // in doInBackground. SIZE_ORIGINAL asks for full resolution.
                    bitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(imgUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get()
                } catch (e: java.lang.Exception) {
                    // Any failure leaves bitmap null, which onPostExecute treats as nothing to
                    // show.
                    e.printStackTrace()
                }
                return bitmap
            }

            override fun onPostExecute(result: Bitmap?) {
                // download failed, or the view now shows another item
                if (result == null || subLongPhotoView.tag != imgUrl) return
                // The view takes a Uri, so the bitmap is written to a cache file to get one.
                val file = File(mContext.cacheDir, "preview_long_" + imgUrl.hashCode() + ".png")
                // The name depends only on the URL's hashCode, so opening the same URL again
                // overwrites the same file.
                file.outputStream().use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val uri = Uri.fromFile(file)

                subLongPhotoView.setImage(ImageSource.uri(uri),
                        ImageViewState(0f, PointF(0f, 0f), 0))
            }

        }.execute()
    }
}
