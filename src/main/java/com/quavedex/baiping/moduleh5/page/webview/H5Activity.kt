/*
 * Hosts one web page fragment, chosen from the routed "path" parameter. ARouter injection fills
 * params. initWindow then calls initParams, which reads the URL and picks a scene from marker text
 * inside it. initActivity builds the matching fragment and sets the status bar for that scene, so
 * initWindow must run first for the scene to be known. Back presses and activity results are
 * forwarded to the fragment, and finishing sets a RESULT_OK result that carries an empty map.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.base.CommonActivity
import java.io.Serializable
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = BBNativePath.activityH5)
class H5Activity : CommonActivity(), CancelAdapt {

    override fun getLayoutId(): Int = R.layout.h5_activity_h5
    private lateinit var mFragment: Fragment
    @JvmField
    var params: Map<String, Any> = hashMapOf()
    private var mUrl: String = ""
    private var mScene: String = ""

    override fun initActivity(savedInstanceState: Bundle?) {
        // "external", "default" and any other scene all use DefaultWebFragment. Only "game" and
        // "youzan" get their own fragment types.
        mFragment = when (mScene) {
            "external" -> DefaultWebFragment().create(mUrl)
            "game" -> GameWebFragment().create(mUrl)
            "youzan" -> YzWebFragment().create(mUrl)
            "default" -> DefaultWebFragment().create(mUrl)
            else -> DefaultWebFragment().create(mUrl)
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, mFragment)
            .show(mFragment)
            .commit()
        dispatchStatusBarColor()
    }

    /**
     * 根据页面类型设置状态栏颜色
     */
    private fun dispatchStatusBarColor() {
        when (mScene) {
            "default" -> {
                // Fullscreen applies only when the parameter equals exactly "1". For example,
                // "?enableFullscreen=1" gives a translucent bar, while "=true" or a missing
                // parameter gives a white bar.
                val isFullscreen = Uri.parse(mUrl).getQueryParameter("enableFullscreen")
                if (isFullscreen != null && isFullscreen == "1") {
                    // 全屏模式
                    StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
                } else {
                    // -0x1 is 0xFFFFFFFF, which is opaque white.
                    StatusBarUtil.setColor(this, -0x1)
                }
            }
            "game" -> {
                //游戏 页面高度需要包括状态栏 实现沉浸式布局
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
            }
            else -> {
                StatusBarUtil.setColor(this, -0x1)
            }
        }
    }

    private fun initParams() {
        try {
            mUrl = (params["path"] ?: "").toString()
            // The checks run in order, so a URL holding several markers takes the first match:
            // external, then game, then youzan.
            mScene = when {
                mUrl.contains("oute6e28a1c=1") -> "external"
                mUrl.contains("gc66132ba=1") -> "game"
                mUrl.contains("ew91emfu=1") -> "youzan"
                else -> "default"
            }
        } catch (e: Exception) {
            // On failure the activity closes, which also runs the result-setting finish below.
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    override fun initWindow() {
        initParams()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The activity's own back handling is not called, so the fragment decides whether to
        // close. Fragments other than BaseWebFragment are handled as YzWebFragment.
        if (mFragment is BaseWebFragment) {
            (mFragment as BaseWebFragment).onFragmentBackPressed()
        } else {
            (mFragment as YzWebFragment).backPress()
        }
    }

    override fun finish() {
        val intent = Intent()
        // The caller gets an empty map whatever happened in the page.
        intent.putExtra("result", hashMapOf<String, Any>() as Serializable)
        setNewResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun getBBUrl(): String {
        return mUrl
    }
}
