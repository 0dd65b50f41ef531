/*
 * Shows the bug-feedback page, which holds an optional screenshot preview taken from the
 * "imagePath" params entry, a single-photo picker and a text box. initActivity sets the status
 * bar, then runs initParams before initData, because initData reads mImagePath to prefill the
 * picture view. ScreenRecorder fills the shared BaseApp.INSTANCE byteArray and path with the
 * captured screenshot. This page clears them when the picture is deleted and when it is destroyed.
 */
package com.quavedex.baiping.user.page.bugtags

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.BaseApp
import com.quavedex.baiping.user.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.pictureview.BpPictureSelectViews
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper

@Route(path = "/users/upload-bugtags")
class BugTagsActivity : CommonActivity() {
    // Filled in by BugTagsActivity$$ARouter$$Autowired from the "params" extra
    @JvmField
    var params: Map<String, Any> = mapOf()
    private var mImagePath = ""
    private lateinit var psPictureSelect: BpPictureSelectViews
    override fun getLayoutId(): Int {
        return R.layout.user_activity_bugtags
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initData()
    }

    private fun initParams() {
        try {
            // A missing key yields an empty path, so no preview is added; any other value is
            // turned into text with toString.
            mImagePath = (params["imagePath"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initData() {
        psPictureSelect = findViewById(R.id.psPictureSelect)
        val etInput = findViewById<EditText>(R.id.etInput)
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.apply {
            psPictureSelect.setTextValue("添加照片")
            psPictureSelect.setAddPictureListener {
                // Only one picture is allowed: the selector opens with a count of 1, and only
                // while the view holds no URLs.
                if (psPictureSelect.getUrls().size == 0) {
                    BBRouteHelper.openSelectMedia(
                        count = 1,
                        mediaTypes = arrayListOf("image"),
                        activity = this@BugTagsActivity,
                        requestCode = 44444
                    )
                } else {
                    showToast("最多只能添加一张图片")
                }
            }
            // Removing the picture drops the screenshot bytes and path that ScreenRecorder left in
            // BaseApp.
            psPictureSelect.setDeletePictureListener {
                BaseApp.INSTANCE.byteArray = null
                BaseApp.INSTANCE.path = null
            }
            if (mImagePath.isNotEmpty()) {
                val list = mutableListOf<BpPictureSelectViews.ImageItem>()
                list.add(BpPictureSelectViews.ImageItem(mImagePath))
                psPictureSelect.setUrls(list)
            }
            // Inside apply, rightTv and leftTv resolve to the title bar's views. Feedback closes
            // the page only when the trimmed input is non-empty.
            rightTv.throttleFirstClick {
                if (etInput.text.toString().trim().isNotEmpty()) {
                    showToast("反馈成功")
                    finish()
                } else {
                    showToast(getString(R.string.bug_tags_str))
                }
            }
            leftTv.throttleFirstClick {
                finish()
            }
            // The right button's colour follows the untrimmed text, so input made only of spaces
            // still turns it dark.
            etInput.textChange {
                if (it.isNotEmpty()) {
                    rightTv.setTextColor(ContextCompat.getColor(this@BugTagsActivity, R.color.black_333333))
                } else {
                    rightTv.setTextColor(ContextCompat.getColor(this@BugTagsActivity, R.color.black_999999))
                }
            }
        }
    }

    private fun showToast(msg: String) {
        Doge.bark(mContext, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: any OK result with data replaces the picture list with
        // the returned "imageList" paths, each paired with its index. A missing extra passes an
        // empty list.
        if (resultCode == RESULT_OK && data != null) {
            val stringArrayListExtra = data.getStringArrayListExtra("imageList")
            val list = mutableListOf<BpPictureSelectViews.ImageItem>()
            stringArrayListExtra?.forEachIndexed { i, s ->
                list.add(BpPictureSelectViews.ImageItem(s, i))
            }
            psPictureSelect.setUrls(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApp.INSTANCE.byteArray = null
        BaseApp.INSTANCE.path = null
    }
}
