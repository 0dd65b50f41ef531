/*
 * Shows a popup driven by the "data" string it is routed with. initData sends that string to the
 * view model, and startObserve renders the result it publishes. A success fills the content panel,
 * and a business or network error fills the error panel with a message. The content panel's button
 * opens the server-given link after createStandardUrl appends query parameters, and then closes
 * the screen. Lifecycle overrides wrap their super calls with tracing markers.
 */
package com.quavedex.baiping.user.page.copypwd

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.WindowData
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

import kotlinx.android.synthetic.main.user_activity_copy_password.*

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@Route(path = "/users/copy-password")
@NBSInstrumented
class CopyPassWordActivity : MVVMActivity<CopyPassWordViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.user_activity_copy_password

    override fun initVM(): CopyPassWordViewModel =
        ViewModelProvider(this).get(CopyPassWordViewModel::class.java)


    /**
     * Filled from the "data" route extra by injection and passed unchanged to the view model in
     * initData; it stays "" until injected.
     */
    @Autowired(name = "data")
    @JvmField
    var mData: String = ""
    override fun initActivity(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        mViewModel.getCopyPwdActivity(mData)
    }

    override fun startObserve() {
        // Observing with this activity as the owner delivers results only while it is started;
        // result types not matched below are ignored.
        mViewModel.copyPwd.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    initSuccessUI(it.data)
                }
                is CommonResult.BusinessError -> {
                    initErrorUI(it.message)
                }
                is CommonResult.NetWorkError -> {
                    // A fixed fallback text is used when the exception carries no message.
                    initErrorUI(it.exception.message ?: "网络错误")
                }
                else -> {

                }
            }
        }
    }

    private fun initSuccessUI(data: WindowData) {
        // #75000000 is ARGB black at alpha 0x75, about 46% opaque; the error UI sets the same
        // color.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#75000000"))
        // clIng and clChaoShi are alternative panels, and each UI shows one and hides the other.
        clIng.visibility = View.VISIBLE
        clChaoShi.visibility = View.GONE
        tv_name.text = data.nickName
        tv_go.text = data.btnTitle
        tv_label.text = data.title
        // The subtitle view is made visible only for non-empty text; otherwise it keeps its layout
        // visibility.
        if (data.subTitle.isNotEmpty()) {
            tv_sub_label.visibility = View.VISIBLE
            tv_sub_label.text = data.subTitle
        }
        PictureLoadUtils.loadCircle(mContext, data.avatar, iv_avatar)
        PictureLoadUtils.loadRound(mContext, data.mainImgUrl, iv_bg, 16)
        iv_close.setOnClickListener {
            // finish() only schedules the close, so the click tracking after it still runs.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // createStandardUrl drops a null "extend", so only "source" is sent in that case.
        val paramsMap = HashMap<String, Any?>().apply {
            put("source", "password")
            put("extend", data.extend)
        }

        tv_go.setOnClickListener {
            // The link is opened before this popup finishes.
            BBRouteHelper.openCommon(createStandardUrl(data.fordUrl, paramsMap))
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initErrorUI(message: String) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#75000000"))
        clIng.visibility = View.GONE
        clChaoShi.visibility = View.VISIBLE
        tvContent.text = message
        // Both error-panel buttons only close the screen.
        tvSure.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivCloseChaoshi.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 构建标准url
     */
    fun createStandardUrl(url: String, urlParams: Map<String, Any?>?): String {
        // Example: "a/b" with {source=password, extend=null} becomes "a/b?source=password", and
        // "x?y=1" with the same map becomes "x?y=1&source=password".
        val stringBuilder = StringBuilder(url)
        // A null or empty map returns the URL unchanged, with no '?' appended.
        if (urlParams.isNullOrEmpty())
            return stringBuilder.toString()
        if (!stringBuilder.toString().contains("?"))
            stringBuilder.append("?")

        for (entry in urlParams.entries) {
            val key = entry.key
            val valueObj = entry.value

            val value = when (valueObj) {
                is Map<*, *>, is List<*> -> {
                    try {
                        URLEncoder.encode(Gson().toJson(valueObj), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                }
                else -> {
                    // Other values are URL-encoded from toString(), where a space becomes '+'.
                    // Keys are appended without encoding.
                    valueObj?.let { URLEncoder.encode(valueObj.toString(), "UTF-8") }
                }
            }

            // A null value, or a failed JSON encoding, omits the key entirely.
            if (value == null) {
                continue
            }

            // The separator depends on the builder's current end, so the first pair after a
            // trailing '?' gets no '&'. If every value is null, a '?' added above stays at the
            // end.
            if (stringBuilder.toString().endsWith("?")) {
                stringBuilder.append(key).append("=").append(value)
            } else {
                stringBuilder.append("&").append(key).append("=").append(value)
            }
        }

        return stringBuilder.toString()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and ends after it, so it covers the base class's setup.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
