/*
 * Shows a pull-to-refresh header that steps through still frames while the user drags, loops a
 * frame animation once the drag passes full header height, and plays a closing animation when the
 * refresh ends. Frames are loaded by resource name at construction, and onStateChanged records the
 * state that onMoving checks before it picks a frame.
 */
package com.quavedex.bbui.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.quavedex.bbui.R

class BBRefreshHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SimpleComponent(context, attrs, defStyleAttr) {
    /**
     * Still frames for the drag phase, indexed by drag percent; it holds only frames whose
     * drawable resolved, so it can hold fewer than 31.
     */
    private val pullDownFrameList = ArrayList<Drawable>()
    private val refreshPlayAnimDrawable = AnimationDrawable()
    private val refreshFinishAnimDrawable = AnimationDrawable()
    private var currentState = RefreshState.None

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        if (currentState.isDragging) {
            // Maps drag progress to a frame: with 31 frames, percent 0.5 gives index 15, while
            // percent 1.0 gives 31, which is out of range and switches to the looping animation
            // below.
            val index = (pullDownFrameList.size * percent).toInt()
            if (index < pullDownFrameList.size) {
                //下拉 显示pre_smile_00000-pre_smile_00030 图片
                if (refreshPlayAnimDrawable.isRunning){
                    refreshPlayAnimDrawable.stop()
                }

                findViewById<ImageView>(R.id.ivRefresh).setImageDrawable(pullDownFrameList[index])
            }else{
                //播放帧动画 渐显
                //释放出来,播放smile_00015-smile_00085 帧动画
                findViewById<ImageView>(R.id.ivRefresh).setImageDrawable(refreshPlayAnimDrawable)
                if (!refreshFinishAnimDrawable.isRunning) {
                    refreshPlayAnimDrawable.start()
                }
            }
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Stored before the branches so that onMoving sees the latest state on its next call.
        currentState = newState
        if (newState == RefreshState.PullDownToRefresh) {
            findViewById<ImageView>(R.id.ivRefresh).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRefresh).setImageDrawable(pullDownFrameList[0])
        }else{
            if (currentState == RefreshState.None) {
                findViewById<ImageView>(R.id.ivRefresh).visibility = GONE
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        refreshPlayAnimDrawable.stop()
        findViewById<ImageView>(R.id.ivRefresh).setImageDrawable(refreshFinishAnimDrawable)
        refreshFinishAnimDrawable.start()
        refreshFinishAnimDrawable.isOneShot = true
        // Sums the per-frame durations as the finish time in milliseconds: frames 86 to 100 give
        // 15 frames at 40 ms each, 600 ms, if every frame resolved.
        return (0 until refreshFinishAnimDrawable.numberOfFrames).sumOf { refreshFinishAnimDrawable.getDuration(it) }
    }

    init {
        for (index in 0 until 31) {
            val imgName = String.format("pre_smile_%05d", index)
            ContextCompat.getDrawable(context, resources.getIdentifier(imgName, "drawable", context.packageName))?.let {
                pullDownFrameList.add(it)
            }
        }
        //释放出来播放 smile_00015-smile_00085 帧动画, 结束时播放 smile_00086-smile_000100 帧动画
        for (index in 15..100) {
            // Index 100 uses six-digit padding, so the names run smile_00099 and then
            // smile_000100.
            val imgName = if (index < 100){
                String.format("smile_%05d", index)
            }else{
                String.format("smile_%06d", index)
            }
            ContextCompat.getDrawable(context, resources.getIdentifier(imgName, "drawable", context.packageName))?.let {
                // Splits frames by index: 71 frames (15 to 85) form the loop shown after release,
                // and 15 frames (86 to 100) form the closing animation, each frame shown for 40
                // ms.
                if (index in 15..85) {
                    refreshPlayAnimDrawable.addFrame(it, 40)
                }else{
                    refreshFinishAnimDrawable.addFrame(it, 40)
                }
            }
        }

        // Attaches the layout to this view, which lets the findViewById calls in the callbacks
        // locate ivRefresh.
        LayoutInflater.from(context).inflate(R.layout.bb_ui_refresh_view, this, true)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedBehind
    }
}
