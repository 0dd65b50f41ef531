/*
 * Shows phone area codes as rows of name and code, grouped under sticky headers by each item's
 * firstLetter. onBindViewHolder stores the row position in the view tag, and the click listener
 * created once per row in onCreateViewHolder reads that tag to look up the current item for the
 * callback.
 */
package com.quavedex.baiping.user.page.login.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea

class PhoneAreaCodeAdapter(private val layoutResId: Int, private val areaOnClickCallBack: AreaOnClickCallBack<PhoneArea.PhoneAreaCode>) :
    RecyclerView.Adapter<BaseViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the item count is zero until setNewData is called.
     */
    private var list: List<PhoneArea.PhoneAreaCode> = ArrayList<PhoneArea.PhoneAreaCode>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        view.setOnClickListener(View.OnClickListener { v ->
            if (v.tag is Int) {
                areaOnClickCallBack.onItemClick(
                    v,
                    v.tag as Int,
                    list[v.tag as Int]
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.setText(R.id.loginTvConCountry, list[position].name)
        holder.setText(R.id.loginTvPhoneCode, list[position].code)
    }

    override fun getHeaderId(position: Int): Long {
        // Items whose firstLetter starts with the same character share a header id, for example
        // "C" gives 67.
        return list[position].firstLetter[0].toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_layout_login_phone_area_head, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val textView: TextView = viewHolder.itemView.findViewById(R.id.loginTvFirst)
        textView.text = list[position].firstLetter
    }

    /**
     * The given list is kept by reference, and every row and header is redrawn.
     */
    fun setNewData(areaCode: List<PhoneArea.PhoneAreaCode>) {
        list = areaCode
        notifyDataSetChanged()
    }
}
