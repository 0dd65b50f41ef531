/*
 * Sets a white status bar, makes the title bar's left text close the screen, and places a
 * BePraisedFragment in flContainer. initActivity runs initView, which finds or builds the
 * fragment. When the activity is recreated, the fragment already in the container is reused, so no
 * second copy is added.
 */
package com.quavedex.baiping.user.page.bepraised

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle

import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * 我的->被点赞
 */
@Route(path = "/users/praises")
class BePraisedActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_be_praised

    /**
     * An empty map, or one without "memberId", falls back to UserManager.getUserId(); any value
     * under that key is turned into a string with toString.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    private lateinit var mFragment: BePraisedFragment

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initView()
    }

    /** 初始化UI */
    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }
        // The fragment gets the memberId given (the current user when none is given).
        val restored = supportFragmentManager.findFragmentById(R.id.flContainer) as? BePraisedFragment
        // The `restored` check keeps the existing fragment and its state; a new one is built and
        // committed only when the container is empty.
        mFragment = restored ?: BePraisedFragment.create(params["memberId"]?.toString() ?: UserManager.getUserId())
        if (restored == null) supportFragmentManager.beginTransaction().add(R.id.flContainer, mFragment).show(mFragment).commit()
    }

}
