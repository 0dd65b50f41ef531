/*
 * Shows a 3D model in a web page that is served from a local folder. The route params are read
 * into fields first. A background service is then started with the folder path, and a web fragment
 * is added that points at a local page named after that folder. An EventBus event later reports
 * whether the page loaded: on success the container is revealed, and on failure the screen closes.
 * Teardown stops the service, deletes the model's temp directory and unregisters from the bus.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.event.Load3DH5CompletedEvent
import com.quavedex.baiping.moduleh5.page.model.LoadWineModelClient
import com.quavedex.baiping.moduleh5.route.BBContextUtils
import com.quavedex.baiping.moduleh5.utils.Web3DService
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.toJson
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.baseutils.utils.JsonUtils
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = BBNativePath.h5Alcohol3DBrowser)
@SuppressLint("SetJavaScriptEnabled", "CheckResult")
class Web3DModelActivity : CommonActivity() {

    override fun getLayoutId(): Int =
            R.layout.h5_activity_3d_model

    /**
     * Set only inside startLoadModel, so onDestroy checks isInitialized before stopping the
     * service.
     */
    private lateinit var serviceIntent: Intent

    private var alcoholId = ""

    private var folderPath = ""

    private var sourcePage = ""

    /**
     * Built from the "web3dParams" route entry by a JSON round trip and passed to the fragment
     * unchanged.
     */
    private var web3dParams: HashMap<String,Any> = hashMapOf()

    private lateinit var mFragment: Fragment

    /**
     * Filled by the ARouter injector from the "params" string extra; it stays the empty map if no
     * serialization service is found.
     */
    @Autowired
    @JvmField
    var params: Map<String, Any?> = HashMap()

    override fun initWindow() {
        initParams()
        AppUtils.fixedOrientation(this)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        startLoadModel()
    }

    /**
     * Relies on initParams having run, because folderPath feeds both the service extra and the
     * page name.
     */
    private fun startLoadModel(){
        serviceIntent = Intent(this, Web3DService::class.java)
        serviceIntent.putExtra("path",folderPath)
        startService(serviceIntent)
        Doge.bark(this, "模型加载中请稍后")
        try {
            // The page name is the last "/" segment of folderPath, so "models/wine42" gives
            // wine42.html on the local host at port 8080.
            mFragment = DefaultWebFragment().create(getBBUrl())
            (mFragment as DefaultWebFragment).setAlcoholId(alcoholId)
            (mFragment as DefaultWebFragment).setHtmlPath("http://127.0.0.1:8080/${folderPath.split("/").last()}.html")
            (mFragment as DefaultWebFragment).setWeb3dParams(web3dParams)
        }catch (e:Exception){
            e.printStackTrace()
        }
        supportFragmentManager.beginTransaction().add(R.id.flContainer,mFragment).show(mFragment).commit()
    }

    private fun initParams() {
        try {
            alcoholId = (params["alcoholId"] ?: "").toString()
            // A missing "web3dParams" entry throws here. The catch then shows a toast and
            // finishes, leaving folderPath and sourcePage empty while alcoholId is already set.
            web3dParams = JsonUtils.json2Map(params["web3dParams"]!!.toJson())
            folderPath = (params["folderPath"] ?: "").toString()
            sourcePage = (params["sourcePage"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every exit, including the load-failure path, reports RESULT_OK with an empty map under
     * "result".
     */
    override fun finish() {
        val intent = Intent()
        val resultMap = HashMap<String, Any?>()
        intent.putExtra("result", resultMap)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Adds the fullscreen flag to the 3D animation route before resolving it for the source page.
     */
    override fun getBBUrl(): String =
        BBContextUtils.getH5UrlBySourcePage(BBRoutePath.mCommonPath.libraryAlcohol3DAnimation.path + "?enableFullscreen=1", sourcePage)

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun show3DEvent(event: Load3DH5CompletedEvent) {
        // Runs on the main thread, so the container's visibility can be changed directly.
        if (event.isSuccess) {
            // 通知Flutter模型加载完成
            CommonSupport.update3dProgress(100,alcoholId)
            findViewById<FrameLayout>(R.id.flContainer).visibility = View.VISIBLE
        } else {
            //加载失败  通知flutter关闭
            CommonSupport.getFlutterService().load3dModelFailed(alcoholId)
            finish()
        }

    }

    /**
     * Back presses are passed only to a BaseWebFragment. Since super is not called, the back key
     * does not close the activity by itself.
     */
    override fun onBackPressed() {
        when (mFragment) {
            is BaseWebFragment -> (mFragment as BaseWebFragment).onFragmentBackPressed()
        }
    }

    override fun onDestroy() {
        if (::serviceIntent.isInitialized){
            stopService(serviceIntent)
        }
        // Runs whether loading succeeded or failed, so the model's temp directory is removed on
        // every destroy.
        LoadWineModelClient.deleteModelTempDir(alcoholId)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
