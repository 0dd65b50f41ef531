/*
 * Hosts a chat screen and wires its title bar to the loaded conversation details. initActivity
 * takes chatId from the injected params map and shows a ChatFragment in the container. initData
 * sends the same id to the view model, which loads group info. When that info arrives, the
 * observer picks whichever of sender and receiver is not the current user, storing that party's id
 * and nickname for the title, the more-actions dialog and avatar opening. The lifecycle overrides
 * place performance tracing hooks around each super call.
 */
package com.quavedex.baiping.modulemessage.page.im.chat

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.GroupExtraJsonEntity
import com.quavedex.baiping.modulemessage.page.im.chat.dialog.ChatActionBottomDialogFragment
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

@Route(path = BBNativePath.messageFleaMarketChat)
@NBSInstrumented
class ChatActivity : MVVMActivity<ChatViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * Set in initActivity and handed to the view model in initData, so it must be filled before
     * initData runs.
     */
    private var mChatId: String = ""
    /**
     * Stays empty until group info arrives, and showChatActionDialog does nothing while it is
     * empty.
     */
    private var mChatUserId: String = ""
    /**
     * Title shown once typing ends; the observer replaces it with the other party's nickname.
     */
    private var mDefaultTitle: String = "聊天"
    /**
     * Null until the first group info arrives, so openOtherAvatar does nothing before then.
     */
    private var mGroupInfo: GroupExtraJsonEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.message_activity_chat
    }

    override fun initWindow() {

    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mChatId = params["chatId"].toString()
        initTitleBar()
        showFragmentById(R.id.flContainer) {
            ChatFragment.newInstance(mChatId, 2)
        }
    }

    private fun initTitleBar() {
        // The back arrow closes the screen, and the click is reported to the tracking helper
        // afterwards.
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // A single right-hand icon opens the chat action sheet.
        findViewById<BusinessTitleBar>(R.id.titleBar).setRightIcon(arrayOf(BusinessTitleBar.Icon().also {
            it.iconRes = R.drawable.message_icon_chat_more_action
            it.clickListener = View.OnClickListener { view ->
                showChatActionDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }))
    }

    private fun showChatActionDialog() {
        if (mChatUserId.isNotEmpty()) {
            ChatActionBottomDialogFragment.newInstance(mChatUserId)
                .show(supportFragmentManager, "chatAction")
        }
    }

    /**
     * Only the exact strings TypingBegin and TypingEnd change the title; any other action leaves
     * it unchanged.
     */
    fun onOtherTyping(action: String) {
        if (TextUtils.equals(action, "TypingBegin")) {
            findViewById<BusinessTitleBar>(R.id.titleBar).setTitle("正在输入中...")
        } else if (TextUtils.equals(action, "TypingEnd")) {
            findViewById<BusinessTitleBar>(R.id.titleBar).setTitle(mDefaultTitle)
        }
    }

    fun openOtherAvatar() {
        mGroupInfo?.let {
            // Opens the profile of the party who is not the current user: if the current id equals
            // sendId, recvId is opened, otherwise sendId.
            val openUserId = if (CommonSupport.getUserId() == it.sendId) {
                it.recvId
            } else {
                it.sendId
            }
            BBRouteHelper.openFleaMarketUser(openUserId)
        }
    }

    override fun initData() {
        // The group id must be set before getGroupInfo, which loads details for that id.
        mViewModel.setGroupId(mChatId)
        mViewModel.getGroupInfo()
    }

    override fun initVM(): ChatViewModel {
        return ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    override fun startObserve() {
        // Each emission overwrites the cached info, the other party's id and the default title, so
        // a later update also refreshes the title.
        mViewModel.groupInfoLiveData.observe(this) {
            mGroupInfo = it
            if (CommonSupport.getUserId() == it.sendId) {
                mChatUserId = it.recvId
                mDefaultTitle = it.recvNickname
            } else {
                mChatUserId = it.sendId
                mDefaultTitle = it.sendNickname
            }
            findViewById<BusinessTitleBar>(R.id.titleBar).setTitle(mDefaultTitle)
        }
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the creation work done inside it is measured.
        NBSTraceEngine.startTracing(this.javaClass.name)

        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The gesture hook sees each touch event before normal dispatch, and the event itself is
        // passed on unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        // The stop is reported to the state monitor before the super call.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
