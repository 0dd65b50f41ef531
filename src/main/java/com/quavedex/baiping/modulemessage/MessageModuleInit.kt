package com.quavedex.baiping.modulemessage

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager
import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.baiping.modulemessage.im.GlobalMessageListener
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.CmdType
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageObserver
import com.quavedex.baiping.modulemessage.net.MessageResp
import com.quavedex.baiping.modulemessage.notification.AppNotificationManager
import com.quavedex.baiping.modulemessage.page.im.chat.delegate.CustomOrderAdapterDelegate
import com.quavedex.modulecommon.IModuleInit
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts the message module. Before privacy consent (onInitAhead, off the main thread): the
 * message-centre client and its database helper, the in-app banner. After consent: the IM SDK
 * with its global listener and the order-card row, the connection to the message centre (address
 * from the socket-address service), and the IM login of a logged-in member.
 */
object MessageModuleInit : IModuleInit {

    /** Completed when onInitAhead has made the message-centre client (App runs it on a coroutine). */
    private val mClientReady = CompletableDeferred<Unit>()

    private var mImStarted = false

    override fun onInitAhead(application: BaseApp): Boolean {
        BBMessageClient.init(application)
        // kick-off (10004): the account signed in on another device, so it is signed out here
        BBMessageClient.addMessageObserver(object : BBMessageObserver {
            override fun onCmdMessageReceived(message: CmdMessageEntity) {
                if (message.type == CmdType.KICKOFF && CommonSupport.isLogin()) {
                    CommonSupport.logout()
                    BBRouteHelper.openLogin()
                }
            }

            // an official message shows the in-app banner: its subject, body and link
            override fun onOfficialMessageReceived(message: OfficialMessageEntity) {
                AppNotificationManager.addSystemMessage(message.messageObject?.subject ?: "", message.messageObject?.body ?: "", message.url)
            }
        })
        AppNotificationManager.init(application) { info ->
            when (info.type) {
                AppNotificationManager.NotificationType.CHAT ->
                    info.c2cInfo?.let { BBRouteHelper.openMessageFleaMarketChat(it.conversationId) }
                AppNotificationManager.NotificationType.SYSTEM ->
                    info.systemInfo?.let { if (it.url.isNotEmpty()) BBRouteHelper.openCommon(it.url) }
            }
        }
        mClientReady.complete(Unit)
        Logger.i("消息组件初始化完毕---------------MessageModule")
        return false
    }

    override fun onInitAfterAgreePrivacy(application: BaseApp) {
        initIM(application)
        connectMessageCenter()
        if (CommonSupport.isLogin()) {
            loginIM()
        }
    }

    override fun onInitLow(application: BaseApp): Boolean {
        return false
    }

    override fun onInitOtherProcess(application: BaseApp) {
    }

    @Synchronized
    private fun initIM(application: Application) {
        if (mImStarted) return
        mImStarted = true
        val options = EMOptions().apply {
            autoLogin = true
            setRequireAck(true)
            setRequireDeliveryAck(true)
        }
        EaseIM.getInstance().init(application, options)
        IMRepository.addMessageListener(GlobalMessageListener())
        EaseMessageTypeSetManager.getInstance().addMessageType(CustomOrderAdapterDelegate::class.java)
    }

    /**
     * Asks the socket-address service for the message centre ({tcp: "host:port", ws}) and connects
     * to its TCP address.
     */
    private fun connectMessageCenter() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mClientReady.await()
                val tcp = MessageResp.socketAddress().data?.tcp
                val address = parseTcpAddress(tcp)
                if (address != null) {
                    BBMessageClient.tryConnect(address.first, address.second)
                } else {
                    Logger.e("消息服务地址无效: $tcp")
                }
            } catch (e: Exception) {
                Logger.e("获取消息服务地址失败: ${e.localizedMessage}")
            }
        }
    }

    /**
     * "host:port" (an optional scheme such as "tcp://" is dropped) into host and port; null when
     * there is no port.
     */
    internal fun parseTcpAddress(tcp: String?): Pair<String, Int>? {
        if (tcp.isNullOrBlank()) return null
        val hostPort = tcp.trim().substringAfter("://").trimEnd('/')
        val colon = hostPort.lastIndexOf(':')
        if (colon <= 0) return null
        val port = hostPort.substring(colon + 1).toIntOrNull() ?: return null
        if (port !in 1..65535) return null
        return hostPort.substring(0, colon) to port
    }

    /**
     * Logs in to IM with the member's IM account (from the backend); then the Huawei token is
     * bound to it (AppService.imLoginSuccess).
     */
    internal fun loginIM() {
        if (!CommonSupport.isLogin()) return
        GlobalScope.launch(Dispatchers.IO) {
            val result = MessageResp.getImMemberInfo()
            if (result is BaseResult.Success) {
                // an answer without an account (data null) leaves IM logged out
                val info = result.data ?: return@launch
                IMRepository.login(info.username, info.password, {
                    ARouter.getInstance().navigation(AppService::class.java)?.imLoginSuccess()
                }, {
                    Logger.e("IM登录失败: ${it.localizedMessage}")
                })
            }
        }
    }
}
