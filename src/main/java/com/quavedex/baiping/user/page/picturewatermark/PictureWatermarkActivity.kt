/*
 * Lets the user choose whether picture watermarks are shown and saves that choice. The two option
 * rows switch a pair of check images and the local mFlag, and the title bar's right button sends
 * mFlag through the view model. On load the view model fetches the stored state, which
 * startObserve maps onto the same images and mFlag. A successful update shows a tips dialog whose
 * callback closes the screen.
 */
package com.quavedex.baiping.user.page.picturewatermark

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.modulecommon.page.mv.MVVMActivity
import kotlinx.android.synthetic.main.user_activity_picture_watermark.*

/**
 *@Description 图片水印页面
 */
@Route(path = "/users/picture-watermark")
@NBSInstrumented
class PictureWatermarkActivity : MVVMActivity<PictureWatermarkViewModel>() {
    override fun getLayoutId(): Int = R.layout.user_activity_picture_watermark
    /** 是否使用图片水印 0:未使用 1:使用 */
    private var mFlag = 1

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initListener()
    }

    override fun initVM(): PictureWatermarkViewModel {
        return ViewModelProvider(this)[PictureWatermarkViewModel::class.java]
    }

    override fun initData() {
        initListener()
        mViewModel.getWaterMarkStat()
    }

    private fun initListener() {
        //返回
        titleBar.leftTv.setOnClickListener {
            finish()
        }
        //显示
        tvShow.setOnClickListener {
            mFlag = 1
            ivShow.visibility = View.VISIBLE
            ivShowNot.visibility = View.GONE
        }
        //不显示
        tvShowNot.setOnClickListener {
            mFlag = 0
            ivShow.visibility = View.GONE
            ivShowNot.visibility = View.VISIBLE
        }
        //设置
        titleBar.rightTv.setOnClickListener {
            // Sends only the current local choice; nothing is saved on the server until this is
            // tapped, so toggling the options alone changes nothing stored.
            mViewModel.updateWaterMarkStat(mFlag)
        }
    }

    override fun startObserve() {
        mViewModel.watermarkState.observe(this) {
            showStat(it.flag)
        }
        mViewModel.updateWatermarkState.observe(this) {
            showSuccess("设置成功")
        }
    }

    /** 显示水印设置情况 */
    private fun showStat(flag: Int) {
        // The fetched flag uses 1 for shown and 2 for hidden, while mFlag uses 1 and 0, so a
        // fetched 2 becomes 0 before it can be submitted. Any other value leaves the images and
        // mFlag as they were, so the default 1 stays.
        when (flag) {
            1 -> {
                mFlag = 1
                ivShowNot.visibility = View.GONE
                ivShow.visibility = View.VISIBLE
            }
            2 -> {
                mFlag = 0
                ivShowNot.visibility = View.VISIBLE
                ivShow.visibility = View.GONE
            }
        }
    }

    private fun showSuccess(msg: String) {
        MessageTipsDialog.create(this, msg) {
            finish()
        }.show()

    }
}
