/*
 * Screen opened through the router path that lists a member's liked items. It sets the status bar
 * to white and makes the title bar's left text close the screen. It hosts a LikeFragment in
 * flContainer. The injector in LikeActivity$$ARouter$$Autowired sets params; when nothing sets it,
 * it stays an empty map and the fragment falls back to the current user.
 */
package com.quavedex.baiping.user.page.like

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = "/users/likes")
class LikeActivity : CommonActivity() {
    override fun getLayoutId() = R.layout.user_activity_like

    /**
     * Kept as a plain public field so the injector can assign the deserialized map to it directly;
     * lookups see the empty HashMap when no params were injected.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    private lateinit var mLikeFragment: LikeFragment

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }

        // The fragment lists likes for the memberId given (the current user when none is given)
        // and is added to flContainer once, when the activity initialises.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
        mLikeFragment = LikeFragment.create(
            params["memberId"]?.toString() ?: UserManager.getUserId(), "single", false
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, mLikeFragment, )
            .show(mLikeFragment)
            .commit()
    }
}
