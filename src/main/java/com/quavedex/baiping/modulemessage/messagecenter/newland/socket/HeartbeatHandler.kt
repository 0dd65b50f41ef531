/*
 * Reacts to the idle events raised by the IdleStateHandler at the head of the pipeline. A
 * write-idle period sends a heartbeat built for the current user, a read-idle period asks
 * BBMessageClient to reconnect, and any other event is passed on unchanged.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.modulecommon.utils.CommonSupport
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent

class HeartbeatHandler : ChannelInboundHandlerAdapter() {

    override fun userEventTriggered(ctx: ChannelHandlerContext?, evt: Any?) {
        if (evt is IdleStateEvent) {
            when (evt.state()) {
                // Fires only after HEART_BEAT_INTERVAL ms with no write, so regular outbound
                // traffic delays the heartbeat.
                IdleState.WRITER_IDLE -> {
                    Logger.d("发送心跳包 + 间隔: 3000 ms")
                    ctx?.sendPackage(MessageFactory.createHeartPackage(CommonSupport.getUserId()))
                }

                IdleState.READER_IDLE -> {//接收消息

                    Logger.d("接收服务端消息超时")

                    BBMessageClient.tryReconnect()
                }
                else -> super.userEventTriggered(ctx, evt)
            }
        } else {
            super.userEventTriggered(ctx, evt)
        }
    }

}
