/*
 * A RecyclerView that decides, for each touch gesture, whether its direct parent may intercept the
 * touches. The orientation comes from an XML attribute and defaults to vertical. ACTION_DOWN
 * records the touch origin in raw screen coordinates. Each ACTION_MOVE compares the horizontal and
 * vertical distance from that origin and claims or releases the gesture through
 * requestDisallowInterceptTouchEvent. ACTION_UP and ACTION_CANCEL release it. Every event is still
 * passed on to RecyclerView's normal dispatch.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class InViewPager2RecyclerView@JvmOverloads constructor( context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0,
): RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "InViewPagerRecyclerView"
    }

    /**
     * The origin of the current gesture. Raw coordinates are used, so the parent's own movement
     * does not shift the measured distances.
     */
    private var startX = 0
    private var startY = 0
    /**
     * Compared against the ViewPager2 orientation constants. Any other value takes the vertical
     * branch.
     */
    private var orientation = ViewPager2.ORIENTATION_VERTICAL

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InViewPager2RecyclerView)
        orientation = array.getInt(R.styleable.InViewPager2RecyclerView_orientation, ViewPager2.ORIENTATION_VERTICAL)
        // The typed array must be recycled after reading, so it can be reused.
        array.recycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX.toInt()
                startY = ev.rawY.toInt()
                // In horizontal mode the gesture is claimed from the first touch, so the parent
                // cannot take it before any movement is measured.
                if(orientation == ViewPager2.ORIENTATION_HORIZONTAL){
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.rawX.toInt()
                val endY = ev.rawY.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                if(orientation == ViewPager2.ORIENTATION_HORIZONTAL){
                    // Keeps the claim only when horizontal travel is more than twice the vertical
                    // travel. For example, dx 100 and dy 40 gives 50 > 40, so it is kept. With dy
                    // 60 the gesture is handed back to the parent.
                    if(disX * 0.5 > disY){
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(false)
                    }

                }else{
                    // Claims only when vertical travel is more than twice the horizontal travel,
                    // for example dx 20 and dy 50 (40 < 50). There is no else branch, so once
                    // claimed, the gesture stays claimed until up or cancel.
                    if(disX * 2 < disY){
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Releasing here lets the next gesture start with the parent allowed to intercept.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

}
