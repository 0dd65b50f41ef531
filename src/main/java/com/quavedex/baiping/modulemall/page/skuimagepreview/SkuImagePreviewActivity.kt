/*
 * Shows a full-screen pager of media groups, each a vertical list of images, with a scaled price
 * strip underneath that stays in step with the pager. The `params` map must be filled in before
 * `initActivity` runs, because `initParams` reads it first. `initParams` parses the JSON under
 * "data" into `mediaList`, and one fragment is built per entry. Both the pager and the indicator
 * get the same list, so index i means the same item in each. Two listeners mirror page changes
 * between the pager and the indicator, and each checks for inequality first so they do not trigger
 * each other endlessly.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONArray
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.widgets.MySkuScaleTransformer
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.entity.MultiplePreviewMedia
import com.quavedex.modulecommon.page.base.CommonActivity
import com.yarolegovich.discretescrollview.transform.Pivot
import kotlinx.android.synthetic.main.mall_activity_sku_image_preview.*

@Route(path = BBNativePath.multiplePreviewPictures)
class SkuImagePreviewActivity : CommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.mall_activity_sku_image_preview
    }

    // Assigned from outside by the route injector; `initParams` reads the keys "data", "from",
    // "position", "showDelete" and "showDownload".
    @JvmField
    var params: Map<String, Any> = HashMap()

    private var isShowDelete: Boolean = false

    private var isShowSave: Boolean = false

    private var mediaList: ArrayList<MultiplePreviewMedia> = ArrayList()
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        // Must run before the fragments and adapters are built, since they read `mediaList`. If
        // parsing fails, `mediaList` stays empty and the pager and strip get zero items.
        initParams()
        iv_close.setOnClickListener {
            finish()
        }
        // Fragments are built in list order, so fragment i matches indicator item i.
        mediaList.forEach {
            fragments.add(SkuImagePreviewFragment.newInstance(it.images))
        }
        // Returns the prebuilt fragment for each position instead of creating a new one.
        vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mediaList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        //adapter
        val skuIndicatorAdapter = SkuIndicatorAdapter()
        rv_indicator.adapter = skuIndicatorAdapter
        // Scales indicator items between 0.9 and 1.05 around their centre.
        rv_indicator.setItemTransformer(MySkuScaleTransformer.Builder()
            .setMaxScale(1.05f)
            .setMinScale(0.9f)
            .setPivotX(Pivot.X.CENTER)
            .setPivotY(Pivot.Y.CENTER)
            .build())
        skuIndicatorAdapter.setNewData(mediaList)
        // `mPosition` is a string, so text that is not an integer falls back to the first page.
        // For example, "2" opens the third page, while "2.0" gives null and opens page 0.
        vp.setCurrentItem(mPosition.toIntOrNull() ?: 0, false)
        // Jumps the strip without animation so it starts on the same item as the pager.
        rv_indicator.scrollToPosition(vp.currentItem)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips the scroll when the strip is already there, such as when the change came
                // from the strip itself.
                if (rv_indicator.currentItem != position) {
                    rv_indicator.smoothScrollToPosition(position)
                }
            }
        })
        rv_indicator.addOnItemChangedListener { holder, i ->
            if (vp.currentItem != i) {
                vp.setCurrentItem(i, true)
            }
        }
    }

    // Gson turns a missing "data" entry into the text "null" and then into a null object. Reading
    // `mediaList` from it throws, and like any other failure this lands in the catch, which shows
    // a toast and finishes.
    private fun initParams() {
        try {
            val multipleImagePreview = Gson().fromJson(
                params["data"].toString(),
                MediaManager.MultipleImagePreview::class.java
            )
            mediaList.addAll(multipleImagePreview.mediaList)
            mFrom = params["from"] as String? ?: "native"
            mPosition = params["position"]?.toString() ?: "0"
            // The cast throws if the value is not a real Boolean, for example the string "true",
            // and that also ends in the catch.
            isShowDelete = (params["showDelete"] ?: false) as Boolean
            isShowSave = (params["showDownload"] ?: false) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun jsonArray2List(jsonArray: JSONArray, list: ArrayList<String>): List<String> {
        for (i in jsonArray) {
            list.add(i as String)
        }
        return list
    }

    private var mPosition = "0"
    private var mFrom = "native"

    // Filled in `initActivity` and indexed by the pager adapter.
    val fragments = ArrayList<Fragment>()
}
