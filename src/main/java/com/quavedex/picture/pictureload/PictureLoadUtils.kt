/*
 * Loads images into ImageViews with Glide, offering presets for plain, fit-center, fixed-size,
 * circular, rounded, blurred, bordered and GIF/WebP display. Most public methods start from
 * getDefaultOptions for the placeholder and error images. They layer a size or transformation on
 * top of those options and hand the result to loadDefault. loadDefault chooses the Glide model
 * according to the runtime type of the source. The GIF/WebP preset goes through loadGif instead,
 * which applies the transformation to animated WebP drawables as well.
 */
package com.quavedex.picture.pictureload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quavedex.picture.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import java.io.File

object PictureLoadUtils {

    /**
     * 默认加载配置
     */
    private fun getDefaultOptions(errorDrawable: Int? = null): RequestOptions  {
        // The placeholder is always error_default. The error image is the caller's resource id, or
        // error_default when none is given.
        return RequestOptions().placeholder(R.mipmap.error_default)
            .error(errorDrawable ?: R.mipmap.error_default)
    }

    /**
     * 默认URL 文件加载
     */
    fun load(context: Context, source: Any?, imageView: ImageView?, errorDrawable: Int? = null) {
        // A null view returns without starting any request.
        if (imageView == null) {
            return
        }
        loadSample(context, source, imageView, errorDrawable)
    }

    /**
     * 加载一个宽高等比缩放完全展示在ImageView上的图片(iamgeView是固定大小的，图片就是等比例缩放)
     */
    fun loadFitCenter(context: Context, source: Any?, imageView: ImageView?, errorDrawable: Int? = null) {
        if (imageView == null) {
            return
        }
        // fitCenter scales the whole image to fit inside the view while keeping its aspect ratio.
        val defaultOptions = getDefaultOptions(errorDrawable).fitCenter()
        loadDefault(context, source, imageView, defaultOptions, null)
    }

    /**
     * 带加载回调的图片加载
     */
    fun loadWithCallBack(context: Context, source: Any?, imageView: ImageView, errorDrawable: Int? = null, listener: RequestListener<Drawable>) {
        // The listener is attached to the request and gets Glide's success and failure callbacks.
        loadDefault(context, source, imageView, getDefaultOptions(errorDrawable), listener)
    }

    /**
     * 加载一个指定宽高的图片
     */
    fun loadWithWH(context: Context, source: Any?, imageView: ImageView, width: Int, height: Int, errorDrawable: Int? = null) {
        // override fixes the decode size whatever the view's size is. For example, 200 and 100
        // request a 200×100 result.
        val options = getDefaultOptions(errorDrawable).override(width, height)
        loadDefault(context, source, imageView, options, null)
    }

    /**
     * 按图片原始尺寸加载
     */
    fun loadWithDefaultWH(context: Context, source: Any?, imageView: ImageView, errorDrawable: Int? = null) {
        // SIZE_ORIGINAL in both dimensions makes Glide decode at the image's own pixel size.
        loadWithWH(context, source, imageView, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, errorDrawable)
    }

    /**
     * 加载 Gif, Webp 图片保持原比例
     */
    fun loadGifWebp(context: Context, url: String, imageView: ImageView, width: Int? = null, height: Int? = null) {
        // CenterInside is used for static frames and for animated WebP frames, so the whole image
        // stays visible at its original ratio.
        loadGif(width, height, context, url, CenterInside(), imageView)
    }

    /**
     * 加载 圆形图片
     */
    fun loadCircle(context: Context, source: Any?, imageView: ImageView, errorDrawable: Int? = null) {
        // Transformations run in the order given. CenterCrop fills the view's bounds first, and
        // then CircleCrop cuts a circle from that result.
        val options = getDefaultOptions(errorDrawable).transform(CenterCrop(), CircleCrop())
        loadDefault(context, source, imageView, options, null)
    }

    /**
     * 加载一个圆角图片
     *
     * @param corners 圆角弧度
     * @param skipMemoryCache 是否跳过本地缓存
     */
    fun loadRound(context: Context, source: Any?, imageView: ImageView, corners: Int, errorDrawable: Int? = null, skipMemoryCache: Boolean = false) {
        // When the flag is true, only the disk cache is turned off, with DiskCacheStrategy.NONE.
        // Memory caching keeps Glide's default.
        if (skipMemoryCache) {
            val options = getDefaultOptions(errorDrawable).diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(CenterCrop(), RoundedCorners(corners))
            loadDefault(context, source, imageView, options, null)
        } else {
            val defaultOptions = getDefaultOptions(errorDrawable).transform(CenterCrop(), RoundedCorners(corners))
            loadDefault(context, source, imageView, defaultOptions, null)
        }
    }

    /**
     * 加载一个高斯模糊图片
     */
    fun loadBlur(context: Context, source: Any, imageView: ImageView) {
        // Takes no error drawable, so a failure shows error_default. The blur uses
        // BlurTransformation's default settings.
        val defaultOptions = getDefaultOptions().transform(CenterCrop(), BlurTransformation())
        loadDefault(context, source, imageView, defaultOptions, null)
    }

    /**
     * 加载一个带边框的圆形图片
     */
    fun loadRoundWithBorder(context: Context, source: Any, imageView: ImageView, borderSize: Int, borderColor: Int, errorDrawable: Int? = null) {
        // The border width and colour go straight to the circle-with-border transformation, which
        // runs after CenterCrop.
        val defaultOptions = getDefaultOptions(errorDrawable)
            .transform(CenterCrop(), CropCircleWithBorderTransformation(borderSize, borderColor))
        loadDefault(context, source, imageView, defaultOptions, null)
    }

    private fun loadSample(
        context: Context,
        source: Any?,
        imageView: ImageView,
        errorDrawable: Int?
    ) {
        val options = getDefaultOptions(errorDrawable)
        loadDefault(context, source, imageView, options, null)
    }

    private fun loadDefault(
        context: Context,
        source: Any?,
        imageView: ImageView,
        options: RequestOptions,
        listener: RequestListener<Drawable>? = null
    ) {
        // The Glide model is picked by the runtime type of source. A null source and an
        // unrecognised type both load an empty string with the same options. A String source gets
        // DiskCacheStrategy.ALL before apply(options). Glide's apply overwrites fields that the
        // options set, so loadRound's DiskCacheStrategy.NONE replaces ALL for URLs.
        when {
            // 空路径显示错误图片
            source == null -> Glide.with(context).load("").apply(options).addListener(listener).into(imageView)
            // URL地址
            source is String -> Glide.with(context).load(source)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(listener)
                .apply(options).into(imageView)
            // 本地文件加载
            source is Uri -> Glide.with(context).load(source).addListener(listener).apply(options).into(imageView)
            // Uri and File sources use Glide's default disk strategy unless the options set one.
            source is File -> Glide.with(context).load(source).addListener(listener).apply(options).into(imageView)
            else -> Glide.with(context).load("").addListener(listener).apply(options).into(imageView)
        }
    }

    private fun loadGif(
        width: Int?,
        height: Int?,
        context: Context,
        url: String,
        transformation: Transformation<Bitmap>,
        imageView: ImageView
    ) {
        // An override size is used only when both width and height are given. If only one is
        // given, the else branch loads without a size and applies the transformation to animated
        // WebP only.
        when {
            width != null && height != null -> {
                val options = getDefaultOptions().override(width, height)
                // optionalTransform applies the transformation to static bitmaps and to
                // WebpDrawable frames. It skips resource types it cannot handle instead of failing
                // the load.
                Glide.with(context).load(url)
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
                    .apply(options)
                    .into(imageView)
            }
            else -> Glide.with(context).load(url)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation((transformation)))
                .apply(getDefaultOptions()).into(imageView)
        }
    }

}
