/*
 * A Glide bitmap transformation that cuts a centred region of the source matching the target's
 * aspect ratio and draws it with rounded corners, any of which can be kept square. transform works
 * at the source's own resolution and scales the corner radius to match, so the curve has the
 * intended size once the result is scaled to the target. equals, hashCode and updateDiskCacheKey
 * make instances with the same radius and corner flags share cache entries.
 */
package com.quavedex.baiping.community.widgets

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

class RoundedCornersTransform(context: Context?,
                              var radius: Float,
                              var leftTop: Boolean = true,
                              var rightTop: Boolean = true,
                              var leftBottom: Boolean = true,
                              var rightBottom: Boolean = true) : Transformation<Bitmap> {

    /**
     * The non-null assertion means a null context throws here, when the transformation is built.
     */
    private val mBitmapPool: BitmapPool = Glide.get(context!!).bitmapPool
    private val id: String = this.javaClass.name
    private val idBytes = id.toByteArray(Charsets.UTF_8)

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        var sourceWidth: Int
        var sourceHeight: Int
        // crop the source to the aspect ratio of the target
        if (outWidth > outHeight) {
            // For a wide target the full source width is kept and the height comes from the ratio:
            // a 300x200 target on a 900x900 source gives 900x600. If that height exceeds the
            // source, the full height is kept and the width derived instead.
            val finalScaleX = outHeight.toFloat() / outWidth.toFloat()
            sourceWidth = source.width
            sourceHeight = (source.width * finalScaleX).toInt()
            if (sourceHeight > source.height) {
                sourceHeight = source.height
                sourceWidth = (source.height * (outWidth.toFloat() / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) {
            val finalScaleY = outWidth.toFloat() / outHeight.toFloat()
            sourceWidth = (source.height * finalScaleY).toInt()
            sourceHeight = source.height
            if (sourceWidth > source.width) {
                sourceWidth = source.width
                sourceHeight = (source.width * (outHeight.toFloat() / outWidth.toFloat())).toInt()
            }
        } else {
            sourceWidth = minOf(source.width, source.height)
            sourceHeight = sourceWidth
        }
        // The radius is given in target pixels; in the 900x600 example the crop is three times the
        // 200px target height, so a radius of 10 becomes 30.
        val radius = this.radius * sourceHeight.toFloat() / outHeight
        val bitmap = mBitmapPool.get(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Half the leftover on each axis centres the crop; for 900x600 out of 900x900 the shader
        // is shifted up by 150.
        val dx = (source.width - sourceWidth) / 2
        val dy = (source.height - sourceHeight) / 2
        if (dx != 0 || dy != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-dx.toFloat(), -dy.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // corners that should stay square are painted over
        if (!leftTop) {
            // Each square corner is filled with a radius-sized rectangle drawn with the same
            // shader, covering the area the rounded rectangle left empty.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        if (!rightTop) {
            canvas.drawRect(canvas.width.toFloat()-radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height.toFloat()-radius, radius, canvas.height.toFloat(), paint)
        }
        if (!rightBottom) {
            canvas.drawRect(canvas.width.toFloat()-radius, canvas.height.toFloat()-radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        return BitmapResource.obtain(bitmap, mBitmapPool)!!
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    /**
     * Only the class name is hashed, so equal instances always share a hash, while equals tells
     * the radius and flags apart.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key holds the class name, the radius and the corner flags.
        messageDigest.update(idBytes)
        messageDigest.update("$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray(Charsets.UTF_8))
    }
}
