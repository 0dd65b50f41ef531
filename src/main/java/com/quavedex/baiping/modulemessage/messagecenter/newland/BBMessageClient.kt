package com.quavedex.baiping.modulemessage.messagecenter.newland

import android.app.Application
import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.handler.BaseMessageHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.handler.CmdMessageHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.handler.HeartBeatReplyHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.handler.OfficialMessageHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.handler.RemindMessageHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.MessageFactory
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.SocketConnector
import io.netty.channel.Channel

/**
 *  BBSdk
 */
object BBMessageClient {

    private val mMessageHandlers = mutableListOf<BaseMessageHandler>()
    private lateinit var mMessageDispatcher: BBMessageDispatcher
    private var mSocketConnector: SocketConnector? = null
    private lateinit var mMessageHelper: BBMessageDataBaseHelper

    /**
     * This must run before messageDatabaseHelper, messageDispatcher and the observer
     * methods, because those read lateinit fields and throw if they are uninitialized.
     */
    fun init(application: Application) {

        mMessageHelper = BBMessageDataBaseHelper(application)

        mMessageDispatcher = BBMessageDispatcher()

        mSocketConnector = SocketConnector(
            object : BBMessageConnectListener {

                override fun onConnecting() {
                    Logger.d("开始建立连接")
                }

                override fun onConnectSuccess(channel: Channel) {
                    Logger.d("建立连接成功")
                }

                override fun onConnectFailed(error: Throwable) {
                    Logger.d("建立连接失败")
                }
            }
        )

        // Order matters, because findMessageHandler returns the first handler whose apply matches.
        // Each extra init call appends another set, and those later copies are never reached.
        mMessageHandlers.apply {
            add(HeartBeatReplyHandler())
            add(CmdMessageHandler())
            add(OfficialMessageHandler())
            add(RemindMessageHandler())
        }
    }

    /**
     * 获取消息存数据库的BBMessageDataBaseHelper
     */
    internal val messageDatabaseHelper: BBMessageDataBaseInterface get() = mMessageHelper

    /**
     * 尝试连接消息服务器
     */
    fun tryConnect(url: String, port: Int) {
        // Before init the connector is null, so connect, disconnect, reconnect and send do
        // nothing.
        mSocketConnector?.connect(url, port)
    }

    /**
     * 尝试断开连接
     */
    fun tryDisconnect() {
        mSocketConnector?.disconnect()
    }

    /**
     * 尝试重连
     */
    fun tryReconnect() {
        // Both sequence counters restart at 1 before reconnecting, so numbering on the new
        // connection begins again from 1.
        MessageFactory.userIdSequence = 1
        MessageFactory.sequence = 1
        mSocketConnector?.reconnect()
    }

    /**
     * 尝试发送消息
     */
    fun trySendMessage(pbMessage: PbMessage) {
        mSocketConnector?.sendMessage(pbMessage)
    }

    /**
     * 获取连接状态
     */
    fun getConnectStatus(): ConnectStatus = mSocketConnector?.getConnectStatus() ?: ConnectStatus.Idle

    /**
     * 添加消息监听
     */
    fun addMessageObserver(observer: BBMessageObserver) {
        mMessageDispatcher.addMessageObserver(observer)
    }

    /**
     * 移除消息监听
     */
    fun removeMessageObserver(observer: BBMessageObserver) {
        mMessageDispatcher.removeMessageObserver(observer)
    }

    /**
     * 消息处理：寻找对应的handler
     */
    fun findMessageHandler(msg: PbMessage): BaseMessageHandler? =
        mMessageHandlers.find { it.apply(msg) }

    /**
     * 消息处理：获取消息分发器
     */
    internal val messageDispatcher: BBMessageDispatcher get() = mMessageDispatcher
}
