package com.quavedex.module_library.widgets.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the photo of a label scan across the view (fit to its width and height) and cuts out the
 * part under a rectangle given in view coordinates.
 */
class CropResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mBitmap: Bitmap? = null
    private var mCanTouch = true

    init {
        scaleType = ScaleType.FIT_XY
    }

    fun setBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
        setImageBitmap(bitmap)
    }

    fun setCanTouch(canTouch: Boolean) {
        mCanTouch = canTouch
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mCanTouch && super.onTouchEvent(event)
    }

    /**
     * The part of the photo under [frame] (view coordinates), or null with no photo or an empty frame.
     */
    fun crop(frame: Rect): Bitmap? {
        val bitmap = mBitmap ?: return null
        if (width <= 0 || height <= 0) return null
        val sx = bitmap.width.toFloat() / width
        val sy = bitmap.height.toFloat() / height
        val left = (frame.left * sx).toInt().coerceIn(0, bitmap.width - 1)
        val top = (frame.top * sy).toInt().coerceIn(0, bitmap.height - 1)
        val right = (frame.right * sx).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = (frame.bottom * sy).toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
