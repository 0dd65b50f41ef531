/*
 * Shows a comment panel as an ARouter destination by placing a CommentPanelFragment in a window
 * whose theme background is replaced by a colour drawable. The `params` map, filled through
 * ARouter's `Autowired` injection, supplies the topic, owner, comment and picture values passed to
 * the fragment.
 */
package com.quavedex.baiping.comment.page.commentpanel

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.comment.R
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = BBNativePath.fleaMarketCommentPanel)
@NBSInstrumented
class CommentPanelActivity : CommonActivity() {

    private val mLayoutId: Int = R.layout.comment_activity_comment_panel

    override fun getLayoutId(): Int = mLayoutId

    @JvmField
    @Autowired(name ="params")
    var params: Map<String, Any> = HashMap()

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setTranslucent(this.window, true)
        // Replaces the theme's window background with a flat colour drawable behind the panel.
        window.setBackgroundDrawable(ColorDrawable(0x1A000000))

        // Each value goes through toString, so numeric or string entries both work; a missing key
        // or null value falls back to the literal default.
        val topicId = params["topicId"]?.toString() ?: "0"
        val ownerId = params["ownerId"]?.toString() ?: "0"
        val commentId = params["commentId"]?.toString() ?: "0"
        val picUrl = params["picUrl"]?.toString() ?: ""

        // `commitNowAllowingStateLoss` attaches the fragment before `initActivity` returns and
        // does not throw if state was already saved. The custom animations slide the fragment in
        // from the bottom and out to the bottom when it is replaced.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.quavedex.baiping.comment.R.anim.dialog_enter_bottom,
                com.quavedex.baiping.comment.R.anim.dialog_exit_bottom
            )
            .replace(
                R.id.flContainer, CommentPanelFragment.newInstance(
                    topicId,
                    ownerId,
                    commentId,
                    picUrl
                )
            )
            .commitNowAllowingStateLoss()
    }

    override fun initWindow() {
        super.initWindow()
        AppUtils.fixedOrientation(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
