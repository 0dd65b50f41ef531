/*
 * Glide transformation that crops the middle of the source bitmap to the output's aspect ratio and
 * paints it as a rounded rectangle, with any corner optionally left square. transform sizes the
 * crop from the source and converts the radius into crop pixels. It then draws the source through
 * a shifted BitmapShader into a bitmap taken from Glide's pool, and paints square patches over
 * corners whose flag is false. equals and updateDiskCacheKey tie cached results to the radius and
 * the four flags.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class RoundedCornersTransform(
    context: Context?,
    /**
     * 设置圆角大小
     */
    var radius: Float,
    /**
     * 左上圆角
     */
    var leftTop: Boolean = true,
    /**
     * 右上圆角
     */
    var rightTop: Boolean = true,
    /**
     * 左下圆角
     */
    var leftBottom: Boolean = true,
    /**
     * 右下圆角
     */
    var rightBottom: Boolean = true
) : Transformation<Bitmap> {
    /**
     * Fetched in init from Glide.get(context!!), so constructing with a null context throws. Every
     * output bitmap is taken from this pool.
     */
    private val mBitmapPool: BitmapPool

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val bitmap = resource.get()
        //原图宽高
        var bitmapWidth: Int
        var bitmapHeight: Int

        // A wider output keeps the full source width and takes a height at the output ratio. If
        // that height exceeds the source, the full height is kept and the width shrinks instead.
        // For example, a 400x100 source with a 200x100 output first gives height 200, which is too
        // tall, so the crop becomes 200x100.
        if (outWidth > outHeight) {
            bitmapHeight = (outHeight.toFloat() / outWidth.toFloat() * bitmap.width).toInt()
            bitmapWidth = if (bitmapHeight > bitmap.height) {
                bitmapHeight = bitmap.height
                (outWidth.toFloat() / outHeight.toFloat() * bitmap.height).toInt()
            } else {
                bitmap.width
            }
        } else if (outWidth < outHeight) {
            // A taller output mirrors the branch above with width and height swapped.
            bitmapWidth = (outWidth.toFloat() / outHeight.toFloat() * bitmap.height).toInt()
            bitmapHeight = if (bitmapWidth > bitmap.width) {
                bitmapWidth = bitmap.width
                (outHeight.toFloat() / outWidth.toFloat() * bitmap.width).toInt()
            } else {
                bitmap.height
            }
        } else {
            // For a square output, both sides of the crop take the shorter source side.
            bitmapWidth = minOf(bitmap.width, bitmap.height)
            bitmapHeight = bitmapWidth
        }

        // Converts the radius from output pixels to crop pixels. For example, radius 10 with
        // outHeight 100 and a crop height of 200 gives 20. The result is kept in a local radius.
        val radius = this.radius * (bitmapHeight.toFloat() / outHeight)

        // 会根据 width 和 height 自动裁剪图片
        val outBitmap = mBitmapPool[bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(outBitmap)
        val paint = Paint()
        // The shader paints the source at its own pixel scale, so the crop keeps the source
        // resolution. The local matrix below moves the crop window to the middle of the source.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Half the unused source on each axis. For example, a 400-wide source with a 200-wide crop
        // gives 100, and translating by -100 centres the crop.
        val widthDifference = (bitmap.width - bitmapWidth) / 2
        val heightDifference = (bitmap.height - bitmapHeight) / 2
        if (widthDifference != 0 || heightDifference != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-widthDifference.toFloat(), -heightDifference.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // 先绘制圆角矩形
        canvas.drawRoundRect(rect, radius, radius, paint)

        // 左上角圆角
        if (!leftTop) {
            // Painting a radius-sized square with the same shader over a rounded corner fills that
            // corner back in, so a false flag leaves it square. The three blocks below work the
            // same way.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        // 右上角圆角
        if (!rightTop) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        // 左下角圆角
        if (!leftBottom) {
            canvas.drawRect(
                0f,
                canvas.height - radius,
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        // 右下角圆角
        if (!rightBottom) {
            canvas.drawRect(
                canvas.width - radius,
                canvas.height - radius,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }

        // Wraps the pooled bitmap so Glide can hand it back to mBitmapPool when the resource is
        // released.
        return BitmapResource.obtain(outBitmap, mBitmapPool)!!
    }

    /**
     * hashCode uses only this class name, so all instances hash alike and equals alone tells
     * configurations apart.
     */
    private val id = javaClass.name
    private val idBytes = id.toByteArray(Charsets.UTF_8)

    /**
     * Instances are equal, and share the hash and disk key, when their radius and corner flags
     * match. Glide therefore keys each configuration separately.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
            other.leftTop == leftTop && other.rightTop == rightTop &&
            other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // Appends text such as 10.0,true,true,false,false after the class name bytes, with the
        // radius written in Kotlin's Float text form.
        messageDigest.update(
            "$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray(Charsets.UTF_8)
        )
    }

    init {
        mBitmapPool = Glide.get(context!!).bitmapPool
    }
}
