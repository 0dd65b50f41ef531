package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

/**
 * Writes a [PbMessage] as one frame: [int32 length of the rest][int32 cmd][int32 version][body].
 */
class ClientPackageEncoderHandler : MessageToByteEncoder<PbMessage>() {

    override fun encode(ctx: ChannelHandlerContext, msg: PbMessage, out: ByteBuf) {
        out.writeInt(8 + msg.body.size)
        out.writeInt(msg.cmd)
        out.writeInt(msg.version)
        out.writeBytes(msg.body)
    }
}
