/*
 * Binds feedback image items into RecyclerView cells. An item marked as an image loads from its
 * path and shows a delete control. Any other item shows an add placeholder with the delete control
 * hidden. Taps go through two listener classes that disable the tapped view, call the matching
 * constructor callback with the bound item, and post a re-enable after 500 ms. New listeners are
 * set on every bind, so a reused holder always reports its current item.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.external.adapter.ItemBinder
import com.syvonix.lib.applet.modules.imageloader.loadImage
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class FeedbackImageAdapter(
    private val context: Context,
    private val itemClick: (FeedbackImageItem) -> Unit,
    private val deleteClick: (FeedbackImageItem) -> Unit
) : ItemBinder<FeedbackImageItem, FeedbackImageAdapter.ImageViewHolder>() {

    /**
     * Holders are recycled, so both branches set the image and the delete visibility. The else
     * branch leaves any earlier delete listener attached, but the delete view is hidden.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, item: FeedbackImageItem) {
        if (item.isImage) {
            context.loadImage(holder.imageView, item.path)
            holder.deleteView.visibility = View.VISIBLE
            // The 500 passed here is a delay in milliseconds, because the listener hands it to
            // postDelayed.
            holder.deleteView.setOnClickListener(
                DeleteClickListener(
                    holder.deleteView,
                    500,
                    this,
                    item
                )
            )
        } else {
            holder.imageView.setImageResource(R.drawable.fin_applet_fdbk_sdk_group_detail_addmember)
            holder.deleteView.visibility = View.GONE
        }
        // This listener is set for both kinds of item, so tapping the placeholder also calls
        // itemClick, with the non-image item.
        holder.imageView.setOnClickListener(
            ItemClickListener(
                holder.imageView,
                500,
                this,
                item
            )
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The parent is passed
     * only so the root's layout params are resolved.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageViewHolder {
        return ImageViewHolder(
            inflater.inflate(
                R.layout.fin_applet_activity_feedback_img_item, parent,
                false
            )
        )
    }

    /**
     * Both ids must exist in the item layout. Otherwise the non-null properties fail when the
     * holder is constructed.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.tv_img)
        val deleteView: View = itemView.findViewById(R.id.ll_delete)
    }

    // Disables the view for a short delay after a click to ignore repeated taps.
    @NBSInstrumented
    private class DeleteClickListener(
        private val target: View, private val delayMills: Long, private val host: FeedbackImageAdapter, private val item: FeedbackImageItem
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            // The view is disabled before the callback runs, and the re-enable is posted only
            // after the callback returns, so the 500 ms window starts once the callback has
            // finished.
            target.isClickable = false
            host.deleteClick(item)
            target.postDelayed(object : Runnable {
                @Transient
                @JvmField
                var nbsHandler = NBSRunnableInspect()

                override fun run() {
                    NBSRunnableInstrumentation.preRunMethod(this)
                    // This restores only clickability. The listener object stays attached, so the
                    // view responds again after the delay.
                    target.isClickable = true
                    NBSRunnableInstrumentation.sufRunMethod(this)
                }
            }, delayMills)
            // The analytics tracking call runs after the callback and the re-enable post, once per
            // accepted click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    // Disables the view for a short delay after a click to ignore repeated taps.
    @NBSInstrumented
    private class ItemClickListener(
        private val target: View, private val delayMills: Long, private val host: FeedbackImageAdapter, private val item: FeedbackImageItem
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            // This mirrors the delete listener: the view is disabled, itemClick runs with the
            // bound item, and clickability comes back after delayMills.
            target.isClickable = false
            host.itemClick(item)
            target.postDelayed(object : Runnable {
                @Transient
                @JvmField
                var nbsHandler = NBSRunnableInspect()

                override fun run() {
                    NBSRunnableInstrumentation.preRunMethod(this)
                    target.isClickable = true
                    NBSRunnableInstrumentation.sufRunMethod(this)
                }
            }, delayMills)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

}
