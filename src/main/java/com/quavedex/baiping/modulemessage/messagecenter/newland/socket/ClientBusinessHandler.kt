/*
 * Hands decoded PbMessage objects to a handler looked up through BBMessageClient. When the channel
 * is lost or an error is caught, it closes the channel and asks BBMessageClient to reconnect.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * Netty客户端消息处理器
 */
class ClientBusinessHandler : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any?) {
        // The message goes on to the next inbound handler before it is dispatched here.
        super.channelRead(ctx, msg)
        if (msg is PbMessage) {
            //查找消息处理器
            val handler = BBMessageClient.findMessageHandler(msg)
            // Messages with no matching handler, and objects that are not PbMessage, are dropped
            // here without notice.
            if (handler != null) {//如果存在消息处理器处理
                handler.doWork(ctx, msg)
            }
        }

    }

    override fun channelInactive(ctx: ChannelHandlerContext?) {
        super.channelInactive(ctx)
        Logger.d("channelInactive : ${ctx?.channel()}")
        ctx?.channel()?.close()
        ctx?.close()
        BBMessageClient.tryReconnect()
    }

    /**
     * Errors are treated like a lost connection: close the channel, then try to reconnect.
     */
    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        super.exceptionCaught(ctx, cause)
        ctx?.channel()?.close()
        ctx?.close()
        BBMessageClient.tryReconnect()
    }

}
