/*
 * Builds outbound PbMessage packets, each made of a command code and version 1, and for most of
 * them a protobuf body serialized to bytes. Heartbeats also carry two running counters that live
 * in this singleton and go up on every heartbeat built.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * 消息组装工厂
 *
 */
object MessageFactory {

    //消息体累计序号(会话内)
    var sequence = 1L

    /**
     * Per-user heartbeat counter; unlike sequence, it is held at 0 while the user is logged out.
     */
    var userIdSequence = 1L


    /**
     * 心跳包
     */
    fun createHeartPackage(userId: String): PbMessage {
        //用户未登录时，userIdSequence一直为0
        if (!CommonSupport.isLogin()) {
            // While logged out, each call resets the counter to 0, sends 0, then increments it to
            // 1. The first heartbeat after login therefore carries 1 and the next one 2.
            userIdSequence = 0
        }
        val message = PbMessage()
        message.cmd = 10001
        message.version = 1
        message.body = Pb.PingPack.newBuilder()
            .setParam(userId)//用户id
            .setSequence(sequence)//会话消息id
            .setUseridSequence(userIdSequence)//用户消息id
            .setUserId(userId)//用户id
            .setSourceType(Pb.BSourceType.BSourceType_App)//App类型
            .build().toByteArray()
        Logger.d("sequence: $sequence,userIdSequence:$userIdSequence")
        // Both counters go up only after the body is serialized, so the first heartbeat carries
        // sequence 1.
        sequence++
        userIdSequence++
        return message
    }

    /**
     * 获取历史未读消息通知
     */
    fun createGetHistoryMessage(): PbMessage {
        val message = PbMessage()
        // This request has no body; the cmd and version alone identify it.
        message.cmd = 10052
        message.version = 1
        return message
    }

    /**
     * 回复服务器踢人通知
     */
    fun createReplyKickOffPackage(): PbMessage {
        val message = PbMessage()
        message.cmd = 10005
        message.version = 1
        // The reply body is an empty pack with no fields set.
        val messageReplyPack = Pb.MessageReplyPack.newBuilder().build()
        message.body = messageReplyPack.toByteArray()
        return message
    }

    /**
     * 删除消息后回复服务端
     */
    fun createReplyDeleteMessagePackage(deleteMsgId: String): PbMessage? {
        // A non-numeric id gives no packet, and callers get null that they must handle. A numeric
        // id such as "42" becomes object id 42L.
        if (deleteMsgId.isNumber()) {
            val message = PbMessage()
            message.cmd = 10038
            message.version = 1
            val messageReplyPack = Pb.BMessageItorMeta.newBuilder()
                .setType(Pb.BMessageType.BMessageType_Delete_Comment)//删除消息
                .setObjectId(deleteMsgId.toLong()).build()
            message.body = messageReplyPack.toByteArray()
            return message
        } else {
            return null
        }
    }

    /**
     * 回复官方消息
     */
    fun createReplyOfficialPackage(messageId: Long): PbMessage {
        val message = PbMessage()
        message.cmd = 10031
        message.version = 1
        val messageReplyPack = Pb.BMessageItorMeta.newBuilder()
            .setType(Pb.BMessageType.BMessageType_Announce)//官方消息
            .setObjectId(messageId).build()
        message.body = messageReplyPack.toByteArray()
        return message
    }

    /**
     * 移动已提醒
     */
    fun createReplyRemindPackage(messageType: Pb.BMessageType, messageId: Long): PbMessage {

        val message = PbMessage()
        // Same body shape as the official-message reply, except that the caller picks the message
        // type.
        message.cmd = 10033
        message.version = 1
        val messageReplyPack = Pb.BMessageItorMeta.newBuilder()
            .setType(messageType)
            .setObjectId(messageId).build()
        message.body = messageReplyPack.toByteArray()
        return message
    }
}
