/*
 * Sends a PbMessage by queuing the write on the channel's own event loop.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext

fun ChannelHandlerContext.sendPackage(message: PbMessage) {
    this.channel().sendPackage(message)
}

/**
 * 发送Netty消息
 */
fun Channel.sendPackage(message: PbMessage) {
    // Running on the event loop lets any thread call this. An inactive channel drops the message,
    // and exceptions thrown here are only printed.
    eventLoop().execute {
        try {
            if (isActive) {
                writeAndFlush(message) //将组装好的发送都服务端
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
