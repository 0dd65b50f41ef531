/*
 * An ImageView that derives one side from the other using aspectRatio (width / height) and
 * measures with both sides exact. The mode, read from XML or set via setMode, picks the known
 * side: 1 uses the width, 3 uses the width plus an extra height, and any other value uses the
 * height. Changing aspectRatio or the mode triggers requestLayout so the new size applies on the
 * next pass.
 */
package com.quavedex.baseui.image

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quavedex.baseui.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 宽高比 宽度/高度
     */
    var aspectRatio = 1.0f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * 1 and 3 take width as given; every other value takes height as given.
     */
    private var mode: Int = 1
    /**
     * Only set by setMode and only added to the height in mode 3.
     */
    private var extHeight = 0

    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        aspectRatio = ta.getFloat(R.styleable.AspectRatioImageView_aspectRatioIV, 1.0f)
        mode = ta.getInt(R.styleable.AspectRatioImageView_mode, 1)
        ta.recycle()
    }

    /**
     * extHeight defaults to 0, so calling with just a mode resets any earlier extra height.
     */
    fun setMode(mode: Int, extHeight: Int = 0) {
        this.mode = mode
        this.extHeight = extHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (mode) {
            1 -> { //以宽度为基准
                // The incoming size is used whatever the spec's mode.
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Width 300 and ratio 1.5 give 300 / 1.5 = 200.
                val height = (width / aspectRatio).toInt()
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        width,
                        MeasureSpec.EXACTLY
                    ), MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.EXACTLY
                    )
                )
            }
            3 -> { //以宽度的比例结合外部高度进行设置，比如状态栏的高度
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Width 300, ratio 1.5 and extHeight 60 give 200 + 60 = 260.
                val height = (width / aspectRatio + extHeight).toInt()
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        width,
                        MeasureSpec.EXACTLY
                    ), MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.EXACTLY
                    )
                )
            }
            else -> { //以高度为基准
                val height = MeasureSpec.getSize(heightMeasureSpec)
                // Height 200 and ratio 1.5 give 200 * 1.5 = 300.
                val width = (height * aspectRatio).toInt()
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        width,
                        MeasureSpec.EXACTLY
                    ), MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.EXACTLY
                    )
                )
            }

        }
    }
}
