/*
 * Hosts the answer detail screen: the router fills params before initActivity, which reads
 * answerId and topId, parses them as ints and shows AnswerDetailFragment in the container, closing
 * the screen when they are invalid.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.quavedex.baiping.community.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.modulecommon.page.base.CommonActivity
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = BBNativePath.answerDetail)
class AnswerDetailActivity : CommonActivity(), CancelAdapt {
    /**
     * Kept as a plain public field because the injector class assigns it directly on the activity.
     */
    @JvmField
    var params: Map<String, Any?> = HashMap()

    override fun getLayoutId(): Int
        = R.layout.activity_container

    override fun initWindow() {
        super.initWindow()
        val decorView = window.decorView
        // Lets content draw under the transparent status bar.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        try {
            val mainId = params["answerId"]?.toString() ?: "0"
            val topId = params["topId"]?.toString() ?: "0"
            showFragmentById(R.id.flContainer) {
                AnswerDetailFragment.getInstance(Integer.parseInt(mainId), Integer.parseInt(topId))
            }
        } catch (e: Exception) {
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }
}
