/*
 * Takes official messages (cmd 10030). It parses the body as a BMessage, acknowledges its
 * messageId at once, then converts it to a database entity and inserts it.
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
 * <p>Description : OfficialMessageHandler</p>
 */

class OfficialMessageHandler : BaseMessageHandler {
    override fun apply(pbMessage: PbMessage): Boolean {
        return pbMessage.cmd == 10030
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun doWork(context: ChannelHandlerContext, pbMessage: PbMessage) {
        // A malformed body throws here, before any acknowledgement is sent.
        val bMessage = Pb.BMessage.getDefaultInstance().parserForType.parseFrom(pbMessage.body)
        //收到消息后立即回复
        context.sendPackage(MessageFactory.createReplyOfficialPackage(bMessage.messageId))
        // The acknowledgement goes out before conversion and insert, so a failure in either step
        // happens after the server has already been answered.
        val officialMessageEntity = Pb2DbConvertor.covertOfficialMessage(bMessage)
        BBMessageClient.messageDatabaseHelper.insertNewOfficialMessage(officialMessageEntity)
    }
}
