/*
 * Draws a two-option sort switch. Its indicator sits at the start edge for hot or the end edge for
 * new, and the chosen option's label is marked selected. Two ConstraintSets are built once from
 * the inflated layout, and a tap swaps between them inside an animated transition. The stored mode
 * changes at tap time, but the caller's listener hears of it only when the transition ends.
 */
package com.quavedex.baiping.comment.widget

import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.quavedex.baiping.comment.R
import com.quavedex.baseutils.ext.throttleFirstClick

class SwitchSortView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val viewCache = mutableMapOf<Int, View>()
    private var sortListener: OnSortClickListener? = null
    private val hotConstraints: ConstraintSet
    private val newConstraints: ConstraintSet
    private var sortMode = SortMode.HOT
    
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.comment_widget_switch_view, this, true)
    
        // Indicator pinned to the parent's start edge (hot) or end edge (new)
        hotConstraints = ConstraintSet().apply {
            // Both sets clone the just-inflated layout, so inflation must come first. Each then
            // adds only its own indicator connection to a parent edge.
            clone(findCachedView<ConstraintLayout>(R.id.clParent))
            connect(findCachedView<View>(R.id.indicator)!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        }
        newConstraints = ConstraintSet().apply {
            clone(findCachedView<ConstraintLayout>(R.id.clParent))
            connect(findCachedView<View>(R.id.indicator)!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        }
    
        // The initial HOT state is set directly, so no listener is called for it.
        findCachedView<TextView>(R.id.tvHot)!!.isSelected = true
        sortMode = SortMode.HOT
    
        // Taps pass through throttleFirstClick into applySortMode.
        findCachedView<TextView>(R.id.tvHot)!!.throttleFirstClick {
            applySortMode(this@SwitchSortView, SortMode.HOT)
        }
    
        findCachedView<TextView>(R.id.tvNew)!!.throttleFirstClick {
            applySortMode(this@SwitchSortView, SortMode.NEW)
        }
    }
    
    private fun <T : View> findCachedView(id: Int): T? {
        return viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }
    }
    
    fun setOnSortViewClickListener(listener: OnSortClickListener) {
        sortListener = listener
    }
    
    interface OnSortClickListener {
        fun clickHot()
        fun clickNew()
    }
    
    /**
     * These values serve only for equality checks against sortMode.
     */
    private object SortMode {
        const val NEW = 1
        const val HOT = 2
    }
    
    companion object {
        /**
         * Lives in the companion and reaches the view's private fields through sw. The early
         * return means re-tapping the active option neither animates nor notifies the listener.
         */
        private fun applySortMode(sw: SwitchSortView, mode: Int) {
            if (sw.sortMode == mode) return
            
            // The transition must begin before the constraint change below, so that the
            // indicator's move is animated rather than instant.
            TransitionManager.beginDelayedTransition(
                    sw.findCachedView<ConstraintLayout>(R.id.clParent)!!,
                    AutoTransition().apply {
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) {}
                            
                            override fun onTransitionEnd(transition: Transition) {
                                // Runs only when the transition ends. A cancelled transition
                                // reports nothing, and nothing happens when no listener is set.
                                if (mode == SortMode.NEW) sw.sortListener?.clickNew() else sw.sortListener?.clickHot()
                            }
                            
                            override fun onTransitionCancel(transition: Transition) {}
                            
                            override fun onTransitionPause(transition: Transition) {}
                            
                            override fun onTransitionResume(transition: Transition) {}
                        })
                    }
            )
            
            (if (mode == SortMode.NEW) {
                sw.findCachedView<TextView>(R.id.tvHot)!!.isSelected = false
                sw.findCachedView<TextView>(R.id.tvNew)!!.isSelected = true
                
                sw.newConstraints
            } else {
                sw.findCachedView<TextView>(R.id.tvHot)!!.isSelected = true
                sw.findCachedView<TextView>(R.id.tvNew)!!.isSelected = false
                
                sw.hotConstraints
            }).applyTo(sw.findCachedView<ConstraintLayout>(R.id.clParent))
            
            // Updated before the animation ends, so a tap on the other option mid-animation is
            // accepted. Example: from HOT, tapping New sets sortMode to NEW (1) at once and calls
            // clickNew later. A second tap on New returns early.
            sw.sortMode = mode
        }
    }
}
