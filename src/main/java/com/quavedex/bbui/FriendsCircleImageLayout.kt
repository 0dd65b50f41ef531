/*
 * Shows a list of image URLs as clickable thumbnails in a grid, and sizes a single image from an
 * aspect ratio read out of its URL. setImageUrls rebuilds the children and sets itemAspectRatio.
 * onMeasure turns that ratio into itemWidth, itemHeight and the column count. onLayout places each
 * child by index using those same fields and mSpacing. setImageUrls must therefore run before a
 * measure, and a measure before layout, for the shared size fields to match the current children.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.pictureview.PictureViewUtils

/**
 * The layout params of every child are overwritten during measure, so any size a caller sets on an
 * added child is replaced.
 */
class FriendsCircleImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ViewGroup(context, attrs, defStyleAttr){

    //单张图片时宽度占可用宽度的比例
    private val MAX_WIDTH_PERCENTAGE = 0.7714286f

    /**
     * Set only in onMeasure; onLayout and both getDesired helpers divide by it, so they rely on a
     * measure pass having run first.
     */
    private var mColumnCount = 0
    private val DEFAULT_SPACING = 3.5f
    /**
     * 3.5dp converted to pixels once at construction and used as the gap both between columns and
     * between rows.
     */
    private var mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_SPACING, context.resources.displayMetrics)

    var itemWidth = 0
    var itemHeight = 0

    /**
     * Width divided by height of the single image, written by setImageUrls; a value below 1 means
     * a portrait image. Multi-image grids use 1.0, which gives square tiles.
     */
    var itemAspectRatio = 0.0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val imageCount = childCount
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (imageCount == 1) {
            mColumnCount = 1
            // Example: widthSize 1000 gives 771. A 540x720 image (ratio 0.75) then gets height 771
            // and width 578. A 720x540 image (ratio 1.333) keeps width 771 and gets height 578.
            itemWidth = (widthSize * MAX_WIDTH_PERCENTAGE).toInt()
            if (itemAspectRatio < 1){//图片是竖图
                itemHeight= itemWidth
                itemWidth=(itemWidth*itemAspectRatio).toInt()
            }else{
                itemHeight = (itemWidth / itemAspectRatio).toInt()
            }
            println("itemWidth $itemWidth")
        } else {
            // Two or three images share one row of three columns, four form a 2x2 grid, and five
            // or more wrap in rows of three.
            mColumnCount = when (imageCount) {
                2, 3 -> 3
                4 -> 2
                else -> 3
            }
             //宽度减去左右padding值再均分
            itemWidth = ((widthSize - paddingLeft - paddingRight - 2 * mSpacing) / 3).toInt()
            // The tile width always divides the width, minus padding and two gaps, by three, even
            // for the 2x2 case. For example, 1080 px with no padding and 10.5 px spacing gives 353
            // px tiles.
            itemHeight = (itemWidth / itemAspectRatio).toInt()
            println("itemWidth $itemWidth")
        }
        //更新子View的LayoutParams的宽高
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Writing the computed size into each child's params lets measureChild turn it into
            // exact child specs.
            val imageParams= child.layoutParams
            imageParams.width= itemWidth
            imageParams.height= itemHeight
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        var height = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // When the parent leaves the height open, the view asks for exactly the rows it needs; an
        // EXACTLY spec from the parent is passed through unchanged.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.makeMeasureSpec(getDesiredHeight(itemHeight), MeasureSpec.EXACTLY)
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Width follows the same rule; under EXACTLY the full parent width is kept even if the
        // tiles use less.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            val width = MeasureSpec.makeMeasureSpec(getDesiredWidth(itemWidth), MeasureSpec.EXACTLY)
            super.onMeasure(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, height)
        }
    }

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val params = child.layoutParams
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, paddingLeft + paddingRight, params.width), getChildMeasureSpec(parentHeightMeasureSpec, paddingLeft + paddingRight, params.height))
    }

    private fun getDesiredHeight(mItemHeight: Int): Int {
        var desired = paddingTop + paddingBottom
        val childCount = childCount
        if (childCount > 0) {
            // Rows are ceil(count / columns) and gaps are one fewer, so 5 images in 3 columns give
            // 2 rows and 1 gap.
            desired += (((childCount - 1) / mColumnCount + 1) * mItemHeight + ((childCount - 1) / mColumnCount) * mSpacing).toInt()
        }
        return desired
    }

    private fun getDesiredWidth(mItemWidth: Int): Int {
        var desired = paddingLeft + paddingRight
        val childCount = childCount
        if (childCount > 0) {
            // A partly filled single row sets the width, so 2 images in 3 columns span 2 tiles and
            // 1 gap; otherwise a full row of columns does.
            desired += if (childCount < mColumnCount) {
                (mItemWidth * childCount + (childCount - 1) * mSpacing).toInt()
            } else {
                (mItemWidth * mColumnCount + (mColumnCount - 1) * mSpacing).toInt()
            }
        }
        return desired
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children fill rows left to right, so index 4 with 3 columns lands at column 1, row
            // 1, offset one tile plus one gap from each padding edge.
            val column = i % mColumnCount
            val row = i / mColumnCount
            val left = (paddingLeft + column * (itemWidth + mSpacing)).toInt()
            val top = (paddingTop + row * (itemHeight + mSpacing)).toInt()
            val right = left + itemWidth
            val bottom = top + itemHeight
            child.layout(left, top, right, bottom)
        }
    }

    fun setImageUrls(imageUrls: List<String>,mask:Boolean=false,waterMarkSuffix:String="") {
        //移除原来的View
        removeAllViews()
        if (imageUrls.isEmpty()) {
            return
        }
        //要显示的URL
        val displayUrls = mutableListOf<String>()
        //添加图片自动处理方向
        for (imageUrl in imageUrls) {
            // Appends an image-processing query parameter, joining it with & if the URL already
            // has a query and with ? otherwise.
            if (imageUrl.contains("?")){
                displayUrls.add("$imageUrl&x-oss-process=image/auto-orient,1")
            }else{
                displayUrls .add("$imageUrl?x-oss-process=image/auto-orient,1")
            }
        }
        //单张图片
        if (displayUrls.size==1){
            val imgStr=displayUrls[0]
            println(imgStr)
            // A size tag such as [540x720] anywhere in the URL takes priority; the text between
            // the last brackets is split on x, giving 540/720 = 0.75.
            if (imgStr.contains("[") && imgStr.contains("]")){
                //[540x720]
                val info=imgStr.substring(imgStr.lastIndexOf("[")+1,imgStr.lastIndexOf("]"))
                println(info)
                val itemInfo=info.split("x")
                itemAspectRatio=itemInfo[0].toFloat()/itemInfo[1].toFloat()
            }else{
            //尝试从 _720x540.png 这样的文件名中解析宽高
                val lastDotIndex=imgStr.lastIndexOf(".")
                // Otherwise the text between the last underscore and the last dot is read, so a
                // name ending in _720x540.png yields 720x540, because the appended parameter
                // contains no dot.
                val baseWidthHeightStr=imgStr.substring(0,lastDotIndex)
                val widthHeightStr=imgStr.substring(baseWidthHeightStr.lastIndexOf("_")+1,lastDotIndex)
                println(widthHeightStr)
                val aspectRatio=widthHeightStr.split("x")
                // Anything other than exactly two numeric parts, such as a file name without a
                // size, falls back to a square.
                itemAspectRatio = if(aspectRatio.size==2 && aspectRatio[0].toFloatOrNull()!=null && aspectRatio[1].toFloatOrNull()!=null){
                    aspectRatio[0].toFloat()/aspectRatio[1].toFloat()
                }else{
                    //无法解析时默认1:1
                    1.0f
                }
            }
        }else{
            // Grids ignore per-image sizes and use square tiles.
            itemAspectRatio = 1.0f
        }

        //添加ImageView
        for (i in 0 until displayUrls.size) {
            //遮罩View
            if (mask&&displayUrls.size > 3) {
                val context = context
                // With mask set and more than three images, only three tiles are built, and the
                // third receives the count of hidden images; for example, 7 URLs pass 4.
                val imageView = BpMaskImageView(context)

                imageView.setOnClickListener {
                    PictureViewUtils.view(context, i, displayUrls.toList(), null, waterMarkSuffix)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                if (i<2){
                    imageView.setUrl(displayUrls[i])
                }else{
                    imageView.setUrl(displayUrls[i], displayUrls.size - 3,true)
                }
                addView(imageView)
                // Returning after index 2 ends the loop, so later URLs get no view, but they still
                // reach PictureViewUtils.view through the full list each tile passes.
                if (i == 2) {
                    return
                }
            } else {
                val context = context
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                //圆角
                PictureLoadUtils.loadRound(context,displayUrls[i], imageView,6)
                addView(imageView)
                imageView.setOnClickListener {
                    // Each tile passes the whole URL list and its own index, so tapping any tile
                    // hands over every image along with the tapped position.
                    PictureViewUtils.view(context, i, displayUrls.toList(), null, waterMarkSuffix)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}
