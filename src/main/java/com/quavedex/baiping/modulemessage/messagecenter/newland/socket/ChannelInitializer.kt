/*
 * Builds the pipeline for each client channel: an idle timer at the head, then logging, packet
 * decoding and encoding, heartbeat reactions and finally business dispatch, which inbound data
 * passes in that order.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.quavedex.baiping.modulemessage.messagecenter.newland.constants.BBMessageConstants
import io.netty.channel.Channel
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelPipeline
import io.netty.handler.logging.LoggingHandler
import io.netty.handler.timeout.IdleStateHandler
import java.util.concurrent.TimeUnit

class ChannelInitializer : io.netty.channel.ChannelInitializer<Channel>() {

    override fun initChannel(channel: Channel) {
        // Reader idle fires after 9000 ms with no inbound data, writer idle after
        // HEART_BEAT_INTERVAL ms with no writes; the 0 turns the combined idle check off.
        channel.pipeline().apply {

            //心跳规则
            addFirstWithoutName(
                IdleStateHandler(
                    9000,
                    BBMessageConstants.HEART_BEAT_INTERVAL,
                    0,
                    TimeUnit.MILLISECONDS
                )
            )

            addLastWithoutName(LoggingHandler())
            addLastWithoutName(ClientPackageDecoderHandler())
            addLastWithoutName(ClientPackageEncoderHandler())
            addLastWithoutName(HeartbeatHandler())

            //处理服务器的消息
            addLastWithoutName(ClientBusinessHandler())
        }
    }

    /**
     * Names each handler by its simple class name, so Netty would reject a second handler of the
     * same class in one pipeline.
     */
    private fun <T : ChannelHandler> ChannelPipeline.addLastWithoutName(handler: T) {
        addLast(handler.javaClass.simpleName, handler)
    }

    private fun <T : ChannelHandler> ChannelPipeline.addFirstWithoutName(handler: T) {
        addFirst(handler.javaClass.simpleName, handler)
    }

}
