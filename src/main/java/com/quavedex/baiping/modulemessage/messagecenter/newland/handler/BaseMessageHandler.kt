/*
 * Contract for PbMessage handlers: apply says whether a handler takes a message, and doWork
 * handles it on the Netty channel, possibly throwing on an unparsable protobuf body.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.handler

import com.google.protobuf.InvalidProtocolBufferException
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage

import io.netty.channel.ChannelHandlerContext

/**
 * <p>Description : BaseMessageHandler</p>
 */

interface BaseMessageHandler {
    fun apply(pbMessage: PbMessage): Boolean
    @Throws(InvalidProtocolBufferException::class)
    fun doWork(context: ChannelHandlerContext, pbMessage: PbMessage)
}
