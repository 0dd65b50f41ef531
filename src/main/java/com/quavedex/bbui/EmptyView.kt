/*
 * An empty-state panel with an icon, a tip text and an optional action button, inflated into
 * itself and adjusted through setters after construction.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.bbui.ext.dp2px

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
    }

    fun setSpaceHeight() {
        findViewById<View>(R.id.vSpaceTop).layoutParams.height = context.dp2px(125f)
        findViewById<View>(R.id.vSpaceBottom).layoutParams.height = context.dp2px(125f)
    }

    fun setUserInfoSpaceHeight() {
        // Only the clEmpty container is resized here; the two spacers keep their heights.
        findViewById<ConstraintLayout>(R.id.clEmpty).layoutParams.height = context.dp2px(200f)
    }

    fun getEmpty(): ConstraintLayout {
        // The !! throws if the inflated layout has no clEmpty view.
        return findViewById<ConstraintLayout>(R.id.clEmpty)!!
    }

    fun setImage(drawable: Int) {
        findViewById<ImageView>(R.id.ivIcon).setImageResource(drawable)
    }

    fun setText(tips: String) {
        findViewById<TextView>(R.id.tvTips).text = tips
    }

    /**
     * Each call replaces the earlier text and click listener; the button stays visible until
     * hideAction is called.
     */
    fun setAction(action: String, block: () -> Unit) {
        findViewById<TextView>(R.id.tvAction).text = action
        findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
        // The block runs first, then the click is reported to the analytics tracker.
        findViewById<TextView>(R.id.tvAction).setOnClickListener { view ->
            block.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun hideAction() {
        findViewById<TextView>(R.id.tvAction).visibility = View.GONE
    }
}
