/*
 * Draws the scanning overlay over the camera preview. A fixed-size frame is centred horizontally
 * at a resource-defined top offset, with a dimmed mask around it, a border, corner marks, a
 * looping scan-line image, a tip line and an optional flashlight toggle. onSizeChanged computes
 * the frame and reports it to a listener, and onDraw returns early until that has happened. Each
 * onDraw schedules the next redraw of the frame area, which keeps the animation running.
 * getFrameRect rescales the frame for a caller-supplied height.
 */
package com.quavedex.basescan.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.basescan.R
import com.quavedex.basescan.utils.LogUtils
import com.quavedex.basescan.utils.Utils

/**
 * 扫码框
 */
@NBSInstrumented
class ScanBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    // 遮罩画笔
    private val mMaskPaint = Paint()

    // scanRectView边框画笔
    private val mBorderPaint = Paint()

    // scanRectView扫码四个角的画笔
    private val mCornerPaint = Paint()

    // 扫描线画笔
    private val mScanLinePaint = Paint()

    // 描述提示文字画笔
    private val mTipsPaint = TextPaint()

    // 闪光灯图标画笔
    private val mLightBitmapPaint = Paint()

    // 闪光描述画笔
    private val mLightTipsPaint = TextPaint()

    // 扫描线图片
    private var mScanLineImage: Bitmap

    // 扫描线图片长宽比
    private var mScanLineRatio: Float


    /**
     * Icons chosen by mIsLightOn when drawLightView runs.
     */
    private var mBitmapLightOn: Bitmap

    private var mBitmapLightOff: Bitmap

    /**
     * Called with the new state after a tap toggles the light; init sets it to a no-op until
     * setLightClickListener replaces it.
     */
    private var mLightClickListener: (Boolean) -> Unit

    /**
     * Receives the frame rect in view coordinates on every size change.
     */
    private var mScanBoxChangedListener:(Rect)->Unit

    // scanRectView的四角长度
    private var mCornerLength: Int = Utils.dp2px(getContext(), 12f)

    // scanRectView的四角宽度
    private var mCornerSize: Int = Utils.dp2px(getContext(), 3f)

    // scanRectView的宽度
    private var mRectWidth: Int = Utils.dp2px(getContext(), 290f)

    // scanRectView的高度
    private var mRectHeight: Int = Utils.dp2px(getContext(), 190f)

    // scanRectView对于该view在y轴上的偏移位置
    private var mTopOffset: Int = resources.getDimensionPixelSize(R.dimen.scan_box_top_offset)

    // scanRectView边框的宽度
    private var mBorderSize: Int = Utils.dp2px(getContext(), 1f)

    // 扫描框属性
    private var mFrameRect: Rect? = null

    // 扫描线动画移动的距离
    private var mMoveStepDistance: Int = 0

    // 移动的周期时间
    private val mScanAnimTime = 1000L

    // 扫描移动距离
    private var mScanLineTop: Float = 0.toFloat()

    // 每次移动之间 延迟画图时间
    private var mAnimDelayTime: Int = 0

    // 是否显示闪光标志
    private var mIsShowLight: Boolean = false

    // 闪光是否打开
    private var mIsLightOn: Boolean = false

    /**
     * Property initializers and this block run in textual order, so mBorderSize and mCornerSize,
     * declared above, already hold pixel values when the paints read them. Moving those
     * declarations below this block would leave them at zero.
     */
    init {
        mMaskPaint.isAntiAlias = true
        mMaskPaint.style = Paint.Style.FILL
        mMaskPaint.color = Color.parseColor("#80000000")

        mBorderPaint.isAntiAlias = true
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = Color.parseColor("#FFBF9100")
        mBorderPaint.strokeWidth = mBorderSize.toFloat()

        mCornerPaint.isAntiAlias = true
        mCornerPaint.strokeWidth = mCornerSize.toFloat()
        mCornerPaint.color = Color.parseColor("#FFFFC91F")

        mScanLinePaint.isAntiAlias = true
        // The height of this bitmap sets the height of the drawn scan band and the wrap limit in
        // moveScanLine.
        mScanLineImage = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.scan_scan_line)
        mScanLineRatio = mScanLineImage.width * 1.0f / mScanLineImage.height.toFloat()

        mTipsPaint.isAntiAlias = true
        mTipsPaint.textAlign = Paint.Align.CENTER
        mTipsPaint.color = Color.parseColor("#D9FFFFFF")
        mTipsPaint.textSize = Utils.sp2px(getContext(), 14f)

        mBitmapLightOn = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.scan_icon_light_on)
        mBitmapLightOff = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.scan_icon_light_off)

        mLightBitmapPaint.isAntiAlias = true

        mLightTipsPaint.isAntiAlias = true
        mLightTipsPaint.textSize = Utils.sp2px(getContext(), 12f)
        mLightTipsPaint.color = Color.WHITE
        mLightTipsPaint.textAlign = Paint.Align.CENTER

        mLightClickListener = {}
        mScanBoxChangedListener = {}

        // A step of 2dp per frame, which calFramingRect turns into a per-step delay.
        mMoveStepDistance = Utils.dp2px(getContext(), 2f)
    }

    // view宽高改变会调用该方法
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The frame has to exist before the listener below dereferences it.
        calFramingRect()
        LogUtils.e("ScanBox Width: $measuredWidth Height : $measuredHeight")
        mScanBoxChangedListener.invoke(mFrameRect!!)
    }

    private fun calFramingRect() {
        // Centring example: a 1080 px view with a 290dp frame at density 3 (870 px) gives a left
        // edge of 105. A view narrower than the frame gives a negative left edge.
        val leftOffset: Int = (width - mRectWidth) / 2
        mFrameRect = Rect(leftOffset, mTopOffset, leftOffset + mRectWidth,
                mTopOffset + mRectHeight)

        mScanLineTop = mFrameRect!!.top.toFloat()
        // 按扫描框高度把动画周期分配到每一步的延迟时间
        mAnimDelayTime = (mScanAnimTime * 1.0f * mMoveStepDistance / mRectHeight).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw draws nothing until onSizeChanged has created the frame.
        val rect = mFrameRect ?: return

        // 绘制遮罩
        drawMask(canvas, rect)

        // 绘制边框
        drawBorderLine(canvas, rect)

        // 绘制边框角
        drawCornerLine(canvas, rect)

        // 绘制扫描线
        drawScanLine(canvas, rect)

        // 绘制扫码提示文本
        drawTipsText(canvas, rect)

        // 绘制闪光
        if (mIsShowLight) {
            // The icon and label are drawn inside the frame, above its bottom edge.
            drawLightView(canvas, rect)
        }

        // 移动扫描线的位置
        moveScanLine(rect)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (mIsShowLight) {
            // Consuming ACTION_DOWN inside the light area is what makes this view receive the
            // matching ACTION_UP. super.onTouchEvent on a non-clickable view returns false, and
            // the gesture would then stop here.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.x
                val y = event.y

                if (isInLightArea(x, y, mFrameRect!!)) {
                    return true
                }
            }

            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                if (isInLightArea(x, y, mFrameRect!!)) {
                    // No invalidate is issued. The light area lies inside the frame, so the next
                    // scan-line redraw of the frame rect repaints the new icon.
                    mIsLightOn = !mIsLightOn
                    mLightClickListener.invoke( mIsLightOn)
                }
                return super.onTouchEvent(event)
            }

        }

        return super.onTouchEvent(event)
    }

    // 是否点击了打开关闭闪光灯的地方
    private fun isInLightArea(x: Float, y: Float, frameRect: Rect): Boolean {
        // The hit area is the frame inset 80dp from the left and right, limited to its bottom
        // 64dp. At density 3 on an 870 px frame, that is a 390 x 192 px box.
        return x >= frameRect.left + Utils.dp2px(context, 80f) && x <= frameRect.right - Utils.dp2px(context, 80f) &&
                y >= frameRect.bottom - Utils.dp2px(context, 64f) && y <= frameRect.bottom
    }


    /**
     * 绘制打开/关闭 闪光灯区域的: 图标 + 描述
     */
    private fun drawLightView(canvas: Canvas, frameRect: Rect) {
        val spaceHeight = Utils.dp2px(context, 16f)// 间距
        val lightBottomMargin = Utils.dp2px(context, 32f)

        canvas.save()
        // After this translate, negative y values draw upward from the frame bottom. The text
        // baseline sits 16dp above the bottom, and the icon's lower edge sits 32dp above it, both
        // centred on the frame width.
        canvas.translate(frameRect.left.toFloat(), frameRect.bottom.toFloat())
        // 获取图标
        val bitmap = if (mIsLightOn) mBitmapLightOn else mBitmapLightOff

        canvas.drawText(if (mIsLightOn) "点击关闭" else "点击照亮", frameRect.width() / 2.toFloat(), (-spaceHeight).toFloat(), mLightTipsPaint)
        canvas.drawBitmap(bitmap, (frameRect.width() - bitmap.width) / 2.toFloat(), (-(lightBottomMargin + bitmap.height)).toFloat(), mLightBitmapPaint)

        canvas.restore()
    }

    private fun moveScanLine(frameRect: Rect) {
        // When the band's bottom would pass the frame bottom, it jumps back to the top. Only the
        // frame rect is invalidated after the delay, so the mask and tip text are not redrawn each
        // step.
        mScanLineTop += mMoveStepDistance.toFloat()
        if (mScanLineTop + mScanLineImage.height > frameRect.bottom) {
            mScanLineTop = frameRect.top.toFloat()
        }
        postInvalidateDelayed(mAnimDelayTime.toLong(), frameRect.left, frameRect.top, frameRect.right, frameRect.bottom)
    }

    private fun drawTipsText(canvas: Canvas, frameRect: Rect) {
        val spaceHeight = Utils.dp2px(context, 36f)
        // The tip is centred on the frame, with its baseline 36dp below the frame bottom.
        canvas.drawText("对准条形码，即可自动识别酒款", frameRect.left + frameRect.width() / 2f, (frameRect.bottom + spaceHeight).toFloat(), mTipsPaint)
    }

    private fun drawScanLine(canvas: Canvas, frameRect: Rect) {
        // The bitmap is stretched to the full frame width but keeps its own height.
        val scanLineRect = RectF(frameRect.left.toFloat(), mScanLineTop,
                frameRect.right.toFloat(), mScanLineTop + mScanLineImage.height)
        canvas.drawBitmap(mScanLineImage, null, scanLineRect, mScanLinePaint)
    }

    private fun drawCornerLine(canvas: Canvas, frameRect: Rect) {
        // Each line is offset by half the stroke width because strokes are centred on their path;
        // this keeps each corner mark flush with the frame edges. Every corner gets one horizontal
        // and one vertical segment of mCornerLength.
        val half = mCornerSize * 1.0f / 2
        // 左上角
        canvas.drawLine(frameRect.left.toFloat(), frameRect.top + half, frameRect.left + mCornerLength.toFloat(), frameRect.top + half, mCornerPaint)
        canvas.drawLine(frameRect.left + half, frameRect.top.toFloat(), frameRect.left + half, frameRect.top + mCornerLength.toFloat(), mCornerPaint)
        // 右上角
        canvas.drawLine(frameRect.right.toFloat(), frameRect.top + half, frameRect.right - mCornerLength.toFloat(), frameRect.top + half, mCornerPaint)
        canvas.drawLine(frameRect.right - half, frameRect.top.toFloat(), frameRect.right - half, frameRect.top + mCornerLength.toFloat(), mCornerPaint)
        // 左下角
        canvas.drawLine(frameRect.left.toFloat(), frameRect.bottom - half, frameRect.left + mCornerLength.toFloat(), frameRect.bottom - half, mCornerPaint)
        canvas.drawLine(frameRect.left + half, frameRect.bottom.toFloat(), frameRect.left + half, frameRect.bottom - mCornerLength.toFloat(), mCornerPaint)
        // 右下角
        canvas.drawLine(frameRect.right.toFloat(), frameRect.bottom - half, frameRect.right - mCornerLength.toFloat(), frameRect.bottom - half, mCornerPaint)
        canvas.drawLine(frameRect.right - half, frameRect.bottom.toFloat(), frameRect.right - half, frameRect.bottom - mCornerLength.toFloat(), mCornerPaint)
    }

    private fun drawBorderLine(canvas: Canvas, frameRect: Rect) {
        canvas.drawRect(frameRect, mBorderPaint)
    }

    /**
     * Four rectangles cover everything outside the frame. The right and bottom pieces start one
     * pixel past the frame edges.
     */
    private fun drawMask(canvas: Canvas, scanRectView: Rect) {
        val width: Int = canvas.width
        val height: Int = canvas.height
        // 上面遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), scanRectView.top.toFloat(), mMaskPaint)
        // 左面遮罩
        canvas.drawRect(0f, scanRectView.top.toFloat(), scanRectView.left.toFloat(), scanRectView.bottom + 1.toFloat(), mMaskPaint)
        // 右面遮罩
        canvas.drawRect(scanRectView.right + 1.toFloat(), scanRectView.top.toFloat(), width.toFloat(), scanRectView.bottom + 1.toFloat(), mMaskPaint)
        // 下面遮罩
        canvas.drawRect(0f, scanRectView.bottom + 1.toFloat(), width.toFloat(), height.toFloat(), mMaskPaint)
    }

    // 获取对应分辨率的扫描框的位置
    fun getFrameRect(height: Int): Rect {
        // The copy keeps mFrameRect unchanged. Both axes use the same factor, taken from height
        // only. Example: measuredHeight 1920 and height 1080 give 0.5625. A centre x of 540
        // becomes 303.75, and a half-width of 435 becomes 244.69, so left is 59 and right is 548.
        val rect = Rect(mFrameRect)
        val multiplier = height * 1.0f / measuredHeight
        val x = rect.exactCenterX() * multiplier
        val y = rect.exactCenterY() * multiplier
        val halfW = rect.width() / 2.toFloat()
        val halfH = rect.height() / 2.toFloat()
        rect.left = (x - multiplier * halfW).toInt()
        rect.right = (x + multiplier * halfW).toInt()
        rect.top = (y - multiplier * halfH).toInt()
        rect.bottom = (y + multiplier * halfH).toInt()
        return rect
    }

    /**
     * postInvalidate redraws the whole view and may be called from a non-UI thread.
     */
    fun showLightView(isShow: Boolean) {
        mIsShowLight = isShow
        postInvalidate()
    }

    /**
     * Unlike a tap, this sets the state without calling the light click listener.
     */
    fun updateLightStatus(isOpen: Boolean) {
        mIsLightOn = isOpen
        postInvalidate()
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setLightClickListener(clickListener:(Boolean)->Unit) {
        mLightClickListener = clickListener
    }

    fun setRectChangedListener(listener: (Rect)->Unit) {
        mScanBoxChangedListener = listener
    }
}
