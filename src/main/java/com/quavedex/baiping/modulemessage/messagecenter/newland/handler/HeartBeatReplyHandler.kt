/*
 * Reacts to heartbeat replies (cmd 10002). For a logged-in user it asks once for history messages,
 * recording that it did so in a local boolean keyed by the user id.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.handler

import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.MessageFactory
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.sendPackage
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.utils.CommonSupport

import io.netty.channel.ChannelHandlerContext

/**
 * <p>Description : 心跳回复handler</p>
 */

class HeartBeatReplyHandler: BaseMessageHandler {

    override fun apply(pbMessage: PbMessage): Boolean {
        return pbMessage.cmd == 10002
    }

    override fun doWork(context: ChannelHandlerContext, pbMessage: PbMessage) {
        //第一次建立连接后拉取离线消息
        if (CommonSupport.isLogin()) {
            val id = "isFetchHistoryMessages_u" + CommonSupport.getUserId() +"}"
            // The flag is set only after sendPackage is called and is never cleared here, so later
            // heartbeats skip the fetch for this user.
            if (!BBLocalUtils.getBoolean(id)) {
                context.sendPackage(MessageFactory.createGetHistoryMessage())
                BBLocalUtils.putBoolean(id, true)
            }
        }
    }
}
