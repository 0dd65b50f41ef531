/*
 * Shows one media group's image URLs as a vertical scrolling list. `newInstance` stores the list
 * in the fragment's arguments under "images", and `initData` reads it back and hands it to
 * `SkuImagesAdapter`. The view model comes from `ViewModelProvider`, so it is tied to this
 * fragment's lifetime.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.modulemall.R
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.mall_fragment_sku_image_preview.*
import java.io.Serializable

class SkuImagePreviewFragment : MVVMFragment<SkuImagePreviewViewModel>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): SkuImagePreviewViewModel {
        return ViewModelProvider(this).get(SkuImagePreviewViewModel::class.java)
    }

    override fun startObserve() {
    }

    private val layoutId = R.layout.mall_fragment_sku_image_preview

    private var images = ArrayList<String>()

    override fun initData() {
        arguments?.let {
            // Without arguments, `images` stays an empty list and nothing is shown.
            images = it.getSerializable("images") as ArrayList<String>
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        // Vertical orientation stacks the group's images one below another.
        linearLayoutManager.orientation = (RecyclerView.VERTICAL)
        rv_image.layoutManager = linearLayoutManager
        val adapter = SkuImagesAdapter()
        rv_image.adapter = adapter
        adapter.setNewData(images)
    }

    companion object {
        fun newInstance(images: List<String>) =
            SkuImagePreviewFragment().apply {
                arguments = Bundle().apply {
                    // The reading side casts the value back to `ArrayList<String>`, so the list
                    // passed in needs to be an `ArrayList`. A list that is not `Serializable`
                    // fails here.
                    putSerializable("images", images as Serializable)
                }
            }
    }
}
