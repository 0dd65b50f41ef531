/*
 * Takes remind messages (cmd 10032). It parses a BRemind, replies with its type and messageId, and
 * stores it through the database helper unless its type is one of the four listed types.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.handler

import com.google.protobuf.InvalidProtocolBufferException
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.Pb2DbConvertor
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.MessageFactory
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.sendPackage

import io.netty.channel.ChannelHandlerContext

/**
 * <p>Description : RemindMessageHandler</p>
 */

class RemindMessageHandler : BaseMessageHandler {
    override fun apply(pbMessage: PbMessage): Boolean {
        return pbMessage.cmd == 10032
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun doWork(context: ChannelHandlerContext, pbMessage: PbMessage) {
        // A parse failure throws before the reply, so an unparsable remind is neither acknowledged
        // nor stored.
        val bRemind = Pb.BRemind.getDefaultInstance().parserForType.parseFrom(pbMessage.body)
        context.sendPackage(MessageFactory
                .createReplyRemindPackage(bRemind.type, bRemind.messageId))
        // These remind types are acknowledged but not stored
        if (listOf(Pb.BMessageType.BMessageType_Remind_Share,
                        Pb.BMessageType.BMessagetype_Activity, Pb.BMessageType.BMessagetype_Community,
                        Pb.BMessageType.BMessagetype_Depot).contains(bRemind.type)) return
        // Conversion and insert run after the reply, so a failure here leaves a remind that the
        // server sees as acknowledged but that was never stored.
        BBMessageClient.messageDatabaseHelper.insertRemindMessage(
                Pb2DbConvertor.convertRemindMessage(bRemind))
    }
}
