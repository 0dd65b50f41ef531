/*
 * Binds a list of share actions to item views, each showing the action's label and one image, and
 * forwards taps to the listener set on the adapter. The dialog builds the adapter from its action
 * list and copies its own listener in before attaching it, so clicks reach whoever configured the
 * dialog.
 */
package com.quavedex.bbui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.bbui.R

class ShareSheetAdapter(private val mData: List<ShareSheetAction> = emptyList()) :
    RecyclerView.Adapter<ShareSheetAdapter.ViewHolder>() {

    /**
     * Assigned after construction; while it is null, taps are only reported to analytics.
     */
    var shareActionListener: ShareSheetDialog.OnShareActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.business_item_share_sheet, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val action = mData[position]
        val info  = action.info
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvAction).text = info.name
            // The first available image source wins: resource, URL, base64, then local path
            info.let {
                if (it.res != null) {
                    val resId = it.res
                    findViewById<ImageView>(R.id.ivAction).setImageResource(resId)
                } else if (it.imageUrl != null) {
                    val imageUrl = it.imageUrl
                    Glide.with(context).load(imageUrl).into(findViewById<ImageView>(R.id.ivAction))
                } else if (it.base64 != null) {
                    val base64 = it.base64
                    // The base64 string is decoded to a bitmap during binding, before Glide
                    // receives it.
                    Glide.with(context).load(BitmapUtils.base642Bitmap(base64)).into(findViewById<ImageView>(R.id.ivAction))
                } else if (it.imagePath != null) {
                    val imagePath = it.imagePath
                    Glide.with(context).load(imagePath).into(findViewById<ImageView>(R.id.ivAction))
                }
            }
        }
        // The click listener is set again on every bind, so a recycled holder reports the action
        // at its new position.
        holder.itemView.setOnClickListener {
            shareActionListener?.onActionClicked(action)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * Caches no views; each bind looks up tvAction and ivAction again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
