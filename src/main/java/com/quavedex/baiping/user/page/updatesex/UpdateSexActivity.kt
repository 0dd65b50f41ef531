/*
 * Lets the user pick one of two options and returns the choice to the calling screen. Tapping
 * tvMan or tvWoman stores 1 or 2 in mSex and shows only the matching check icon. The title bar's
 * right text confirms the choice, while its left text closes the screen without setting a result.
 */
package com.quavedex.baiping.user.page.updatesex

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * 更新性别
 *
 */
@Route(path = "/users/gender-editors")
class UpdateSexActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_update_sex

    /**
     * 性别 1- 男生   2-女生
     */
    private var mSex: Int = 0

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initListener()
    }

    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvMan).setOnClickListener {
            mSex = 1
            findViewById<ImageView>(R.id.ivMan).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivWoman).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvWoman).setOnClickListener {
            mSex = 2
            findViewById<ImageView>(R.id.ivMan).visibility = View.GONE
            findViewById<ImageView>(R.id.ivWoman).visibility = View.VISIBLE
        }
        findViewById<TitleBar>(R.id.titleBar).rightTv.setOnClickListener {
            // mSex stays 0 until one of the two options is tapped, so confirming first only shows
            // a toast and keeps the screen open.
            if (mSex == 0) {
                Doge.bark(mContext, "尚未选择性别,请选择")
            } else {
                setSexResult()
            }
        }
    }

    private fun setSexResult() {
        val intent = Intent()
        // The caller reads the choice from the "sex" extra, where 1 or 2 matches the option
        // tapped.
        intent.putExtra("sex", mSex)
        // Passes 7000 and the intent to setNewResult; the screen closes right after so the caller
        // gets control back.
        setNewResult(7000, intent)
        finish()
    }
}
