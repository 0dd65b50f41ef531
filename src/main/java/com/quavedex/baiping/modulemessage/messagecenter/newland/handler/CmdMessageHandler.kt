/*
 * Handles two server command codes. For 10004 it logs, dispatches a KICKOFF command and replies
 * with a kick-off acknowledgement. For 10037 it parses a MessagePack, deletes that message from
 * the local database, dispatches DELETE, and replies when the factory builds a package.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.handler

import com.google.protobuf.InvalidProtocolBufferException
import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.CmdType
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.MessageFactory
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.sendPackage

import io.netty.channel.ChannelHandlerContext

/**
 * <p>Description : CmdMessageHandler</p>
 */

class CmdMessageHandler: BaseMessageHandler {
    /**
     * Keep these codes in step with the when branches in doWork.
     */
    override fun apply(pbMessage: PbMessage): Boolean {
        return pbMessage.cmd == 10004
                || pbMessage.cmd == 10037
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun doWork(context: ChannelHandlerContext, pbMessage: PbMessage) {
        when(pbMessage.cmd) {
            10004 -> {
                Logger.d("收到踢下线消息")
                BBMessageClient.messageDispatcher.notifyCmdMessageReceived(
                        CmdMessageEntity(CmdType.KICKOFF))
                context.sendPackage(MessageFactory.createReplyKickOffPackage())
            }
            10037 -> {
                // Parsing runs first, so a malformed body throws before anything is deleted,
                // dispatched or sent.
                val messagePack = Pb.MessagePack.getDefaultInstance().parserForType
                        .parseFrom(pbMessage.body)
                BBMessageClient.messageDatabaseHelper.deleteRemindMessage(messagePack.message)
                BBMessageClient.messageDispatcher.notifyCmdMessageReceived(
                        CmdMessageEntity(CmdType.DELETE))
                // A null package means no reply is sent, though the deletion and notification have
                // already happened.
                MessageFactory.createReplyDeleteMessagePackage(messagePack.message)?.let {
                    context.sendPackage(it)
                }
            }
        }
    }
}
