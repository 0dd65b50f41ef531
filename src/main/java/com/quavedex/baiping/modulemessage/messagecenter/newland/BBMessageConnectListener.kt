package com.quavedex.baiping.modulemessage.messagecenter.newland

import io.netty.channel.Channel

/**
 *  消息连接监听器
 */
interface BBMessageConnectListener {

    /**
     * 开始连接
     */
    fun onConnecting()

    /**
     * 连接成功
     */
    fun onConnectSuccess(channel: Channel)

    /**
     * 连接失败
     */
    fun onConnectFailed(error: Throwable)
}
