/*
 * Lays out image URLs as a four-column grid of rounded thumbnails and opens a picture viewer on
 * the tapped one. setUrls rewrites each URL, refills the list the adapter was built on, and
 * refreshes the adapter.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.pictureview.PictureViewUtils

class BpGridImageView @JvmOverloads constructor(
    context: Context,attrs:AttributeSet?=null,defStyle:Int=0):RecyclerView(context,attrs,defStyle){

    /**
     * The adapter was built on this same list, so setUrls mutates it in place instead of replacing
     * it.
     */
    private val mUrlList = mutableListOf<String>()

    private val mAdapter : BpGridImageViewAdapter

    init {
        layoutManager = GridLayoutManager(context,4)
        mAdapter = BpGridImageViewAdapter(mUrlList)
        adapter = mAdapter

    }


    /**固定水印后缀 waterMarkSuffix*/
    fun setUrls(urlList: List<String>, waterMarkSuffix: String = "") {
        val urls = mutableListOf<String>()
        urlList.forEach {
            // Appends the auto-orient processing parameter with & when a query already exists, and
            // with ? otherwise: a.jpg becomes a.jpg?x-oss-process=image/auto-orient,1.
            if (it.contains("?")) urls.add("$it&x-oss-process=image/auto-orient,1")
            else urls.add("$it?x-oss-process=image/auto-orient,1")
        }

        mUrlList.clear()
        mUrlList.addAll(urls)
        mAdapter.notifyDataSetChanged()

        // Re-registered on each call, so the viewer gets a copy of the latest URLs and watermark
        // suffix.
        mAdapter.setOnItemClickListener { _, _, position ->
            PictureViewUtils.view(context, position, urls.toList(), null, waterMarkSuffix)
        }
    }

    class BpGridImageViewAdapter(urls: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_bpgridimageview, urls){
        override fun convert(holder: BaseViewHolder, item: String) {
           val iv = holder.itemView.findViewById<ImageView>(R.id.iv)
            PictureLoadUtils.loadRound(mContext,item,iv,4)
        }

    }
}
