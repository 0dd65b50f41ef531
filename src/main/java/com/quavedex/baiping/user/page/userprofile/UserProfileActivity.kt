/*
 * Shows and edits the user profile held in UserManager: avatar, nickname, brief and gender. Each
 * resume asks the view model for fresh profile data. Its userCenterInfo observer copies the result
 * into UserManager's cached info, fills the views from that cache and wires the edit rows. Gender
 * and avatar changes come back through onActivityResult. A gender pick is cached and sent at once,
 * while a picked image is uploaded first, and the uploadSuccess observer then stores, shows and
 * sends the returned URL.
 */
package com.quavedex.baiping.user.page.userprofile

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baseui.segmentitem.SegmentItem
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath

@Route(path = "/users/editors")
@NBSInstrumented
class UserProfileActivity : MVVMActivity<UpdateMemberInfoViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val layoutId: Int = R.layout.user_activity_user_profile

    /**
     * Filled by the ARouter syringe's inject. Reading it before that runs throws
     * UninitializedPropertyAccessException, so the updateInfoSuccess observer relies on injection
     * having happened first.
     */
    @Autowired
    lateinit var mFlutterService: FlutterService

    /**
     * Set only when a picked image is handed to upload. Android calls onActivityResult before
     * onResume, so the next onResume sees true, clears the flag and skips exactly one refresh.
     */
    private var avatarPicked = false

    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun initData() {
    }


    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // Refreshes on resume, so changes saved by the editor screens show up on return, but not on
        // the return from the avatar picker: that answer could land after the uploaded avatar and
        // show the old one. The userCenterInfo observer then calls initUI again.
        if (avatarPicked) avatarPicked = false else mViewModel.getUserCenterInfo()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Reads only the cached UserManager info, not the view model. When that cache is null, no text
     * is set, but the click listeners are still attached. Each call replaces the previous
     * listeners rather than adding to them, because a view holds one click listener.
     */
    private fun initUI() {
        //设置界面上展示属性
        UserManager.getNewUserInfo()?.run {
            findViewById<BpAvatarView2>(R.id.bpAvatarView2).setAvatar(avatarUrl)
            findViewById<TextView>(R.id.etNickName).text = nickName
            // Either of two fixed default brief texts is replaced by the same prompt text; any
            // other brief is shown as it is.
            if (brief == "这个人很懒，什么也没留下") {
                findViewById<TextView>(R.id.tvBrief).text = "请添加简介"
            } else if (brief == "我的签名是百瓶君送的!") {
                findViewById<TextView>(R.id.tvBrief).text = "请添加简介"
            } else {
                findViewById<TextView>(R.id.tvBrief).text = brief
            }

            // A gender of 1 shows one label; every other value, such as 0 or 2, shows the other.
            findViewById<TextView>(R.id.tvSex).text = if (gender == 1) {
                "男"
            } else {
                "女"
            }

            StringBuilder().run {
                append(nation ?: "中国")
                if (province?.isNotEmpty() == true) {
                    append("-" + province)
                    append("-" + city)
                }
            }
        }
        // Opens the picker for one image with request code 44444. The answer arrives in
        // onActivityResult, which does not check this code.
        findViewById<SegmentItem>(R.id.siHeadPic).setOnClickListener {
            //选择图片
            BBRouteHelper.openSelectMedia(
                count = 1,
                mediaTypes = arrayListOf("image"),
                activity = this,
                requestCode = 44444
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<SegmentItem>(R.id.siNickName).setOnClickListener {

            BBRouteHelper.openNickNameEditors()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<SegmentItem>(R.id.siBrief).setOnClickListener {
            BBRouteHelper.openBriefEditors()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Started with request code 7000; onActivityResult recognises the answer by result code
        // 7000 instead.
        findViewById<SegmentItem>(R.id.siSex).setOnClickListener {
            BBRouteHelper.openSexEditors(this, 7000)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<SegmentItem>(R.id.si_avatar_pendant).setOnClickListener {
            //跳转到化妆间页面
            BBRoute.open(BBRoutePath.mCommonPath.usersAvatarPendant.path)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun startObserve() {
        // Only avatar, nickname, brief and gender are copied into the cache, so other cached
        // fields such as nation or province keep their values. If the cache is null, nothing is
        // stored, but initUI still runs.
        mViewModel.userCenterInfo.observe(this, Observer {
            //数据出来之后一定要存起来
            UserManager.getNewUserInfo().apply {
                this?.avatarUrl = it.avatarUrl
                this?.nickName = it.nickName
                this?.brief = it.brief
                this?.gender = it.gender
            }?.run {
                UserManager.setNewUserInfo(this)
            }
            initUI()
        })

        // The value is the uploaded image URL. The cache and the avatar view switch to it before
        // the server call, and updateMemberInfo receives only the avatarUrl argument.
        mViewModel.uploadSuccess.observe(this, Observer {
            UserManager.getNewUserInfo()?.apply {
                avatarUrl = it
                UserManager.setNewUserInfo(this)
            }
            findViewById<BpAvatarView2>(R.id.bpAvatarView2).setAvatar(it)
            //这里通知后台，只更新头像
            mViewModel.updateMemberInfo(avatarUrl = it)
        })

        // Each emission passes the change on through mFlutterService.updateUserInfo.
        mViewModel.updateInfoSuccess.observe(this, Observer {
            //上传客户信息
            mFlutterService.updateUserInfo()

        })
    }

    override fun initVM(): UpdateMemberInfoViewModel {

        return ViewModelProvider(this).get(UpdateMemberInfoViewModel::class.java)
    }


    /**
     * Branches on resultCode alone, so 7000 from any request counts as a gender pick. The gender
     * is read from the sex extra with a default of 1, so a missing extra sets gender 1. Every
     * other result that carries data is treated as an image pick, and a null data Intent does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            if(resultCode==7000){
                val sex = getIntExtra("sex", 1)
                UserManager.getNewUserInfo()?.apply {
                    gender = sex
                    UserManager.setNewUserInfo(this)
                }
                //根据获得到的信息，更新
                mViewModel.updateMemberInfo(gender = sex.toString())

            }else{
                // Only the first path of a non-empty imageList is uploaded: a list of two paths
                // uploads element 0 and ignores element 1. An empty or missing list leaves
                // avatarPicked false, so the next onResume refreshes as usual.
                getStringArrayListExtra("imageList")?.apply {

                    takeIf {
                        !it.isNullOrEmpty()
                    }?.run {

                        avatarPicked = true
                        mViewModel.upLoadSinglePicture(get(0))

                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * NBS tracing starts before super.onCreate and is marked ended after it, so the whole create
     * step falls inside the trace.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(i, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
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
