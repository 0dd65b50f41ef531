/*
 * Reads launch arguments, opens the media selector in picture, video or mixed mode, and turns the
 * selector's output into a result for the side that launched it. initActivity first calls
 * initParams, which fills the m-prefixed fields from params and finishes the activity on any bad
 * value; the selector is launched only if the activity is still alive. onActivityResult then
 * builds a list of type/path maps and either sends it to the Flutter channel or sets it as the
 * activity result, finishing in every case. The remaining overrides wrap lifecycle and touch
 * events with tracing calls.
 */
package com.quavedex.baiping.community.page.media.selectpicture

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.community.R
import com.quavedex.baiping.media.MediaSelector
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = BBNativePath.selectMedia)
@NBSInstrumented
class SelectPictureActivity : CommonActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Filled by the generated injector from the "params" extra; the keys read are from, count,
     * enableEdit, isPureMode and mediaTypes.
     */
    @JvmField
    var params: Map<String, Any> = hashMapOf()
    /**
     * "flutter" or "native" decides where results go; any other value sends no result at all.
     */
    private var mFrom = "native"
    /**
     * The default of 9 is overwritten by initParams, which uses 0 when "count" is absent.
     */
    private var mPieces = 9
    private var mEnableEdit = false
    private var isPureMode = false
    private var mMediaTypes = ArrayList<String>()
    override fun getLayoutId(): Int
        = R.layout.community_activity_select_picture
    /**
     * Matched in onActivityResult so only the selector's reply produces a result.
     */
    private val mediaSelectorRequestCode = 0x88

    override fun initActivity(savedInstanceState: Bundle?) {
        initParams()
        if (isFinishing) return
        // Exactly one type picks a single-kind selector: ["image"] gives pictures up to mPieces,
        // and any other single entry such as ["video"] gives one video. An empty or longer list,
        // e.g. ["image","video"], selects both kinds, and isPureMode is passed only in the image
        // branch.
        if (mMediaTypes.size == 1) {
            if (mMediaTypes.contains("image")) {
                MediaSelector
                    .create(this)
                    .selectPicture()
                    .maxSelectCount(mPieces)
                    .isNeedEditImage(mEnableEdit)
                    .isPureMode(isPureMode)
                    .forResult(mediaSelectorRequestCode)
            } else {
                MediaSelector
                    .create(this)
                    .selectVideo()
                    .maxSelectVideoCount(1)
                    .isNeedEditImage(mEnableEdit)
                    .forResult(mediaSelectorRequestCode)
            }
        } else {
            MediaSelector
                .create(this)
                .selectAll()
                .maxSelectVideoCount(1)
                .maxSelectCount(mPieces)
                .isNeedEditImage(mEnableEdit)
                .forResult(mediaSelectorRequestCode)
        }
    }

    private fun initParams() {
        try {
            // mFrom is set first so the catch block still knows whether to notify Flutter; if
            // "from" has the wrong type, mFrom stays "native".
            mFrom = params["from"] as String? ?: "native"
            mPieces = params["count"] as Int? ?: 0
            // A missing or mistyped enableEdit, isPureMode or mediaTypes throws here, as does any
            // non-string entry in mediaTypes, and control lands in the catch block.
            mEnableEdit = params["enableEdit"] as Boolean
            isPureMode = params["isPureMode"] as Boolean
            jsonArray2List(params["mediaTypes"] as JSONArray, mMediaTypes)
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            if (mFrom == "flutter") {
                setMediaChannelFailure()
            }
            // initActivity checks isFinishing after this and skips the selector launch.
            finish()
        }
    }

    /**
     * Appends each element, cast to String, to the given list in place; the returned list is that
     * same instance, and the caller ignores it.
     */
    private fun jsonArray2List(
        jsonArray: JSONArray,
        list: ArrayList<String>
    ): List<String> {
        val size = jsonArray.size
        for (i in 0 until size) {
            list.add(jsonArray[i] as String)
        }
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mediaSelectorRequestCode) {
                val intent = Intent()
                val output = data?.getParcelableExtra<OutputBean>("media_selector_result")
                val imgOutputList = output?.imageOutput?.pathList
                val videoPATH = output?.videoOutput?.videoPath
                // Images are added before the video, so two pictures and a video give three maps
                // in the order image, image, video.
                val resultList = arrayListOf<HashMap<String, String>>()

                imgOutputList?.let {
                    val imgList = it.map { img ->
                        hashMapOf("type" to "image", "path" to img)
                    }
                    resultList.addAll(imgList)
                }

                videoPATH?.let {
                    resultList.add(hashMapOf("type" to "video", "path" to it))
                }
                if (mFrom == "flutter") {
                    val result = hashMapOf<String, Any>()
                    // The reply has code 1 when nothing was chosen, and code 0 with the list under
                    // data otherwise.
                    if (resultList.isEmpty()) {
                        result["code"] = 1
                        result["message"] = "失败"
                    } else {
                        result["code"] = 0
                        result["message"] = "成功"
                        result["data"] = resultList
                    }
                    setMediaChannelResult(result)
                } else if (mFrom == "native") {
                    // Native callers get the same data three ways: the raw image paths, the video
                    // path and the combined list.
                    imgOutputList?.let {
                        intent.putStringArrayListExtra("imageList", ArrayList(it))
                    }
                    videoPATH?.let {
                        intent.putExtra("video", it)
                    }
                    intent.putExtra("result", resultList)
                    setNewResult(RESULT_OK, intent)
                }
            }
        } else {
            // A non-OK result sends the code 1 failure map to Flutter; native callers get no
            // result set here.
            if (mFrom == "flutter") {
                setMediaChannelFailure()
            }
        }
        // Finishes on every path, including an OK result with a different request code, which
        // sends nothing.
        finish()
    }

    private fun setMediaChannelFailure() {
        val result = hashMapOf<String, Any>()
        result["code"] = 1
        result["message"] = "失败"
        setMediaChannelResult(result)
    }

    /**
     * Looks up FlutterService through the router on each call rather than holding a reference.
     */
    private fun setMediaChannelResult(result: HashMap<String, Any>){
        ARouter.getInstance().navigation(FlutterService::class.java).setMediaChannelResult(result)
    }

    // NBS agent instrumentation hooks
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing brackets super.onCreate, with the start call before it and the end marker after it.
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
