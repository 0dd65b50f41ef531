package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.CorruptedFrameException
import io.netty.handler.codec.ByteToMessageDecoder

/**
 * Reads frames [int32 length of the rest][int32 cmd][int32 version][body] into [PbMessage]s,
 * waiting until a whole frame has arrived.
 */
class ClientPackageDecoderHandler : ByteToMessageDecoder() {

    override fun decode(ctx: ChannelHandlerContext, input: ByteBuf, out: MutableList<Any>) {
        while (input.readableBytes() >= 4) {
            input.markReaderIndex()
            val length = input.readInt()
            if (length < 8 || length > MAX_FRAME_LENGTH) {
                throw CorruptedFrameException("bad frame length: $length")
            }
            if (input.readableBytes() < length) {
                input.resetReaderIndex()
                return
            }
            val message = PbMessage()
            message.cmd = input.readInt()
            message.version = input.readInt()
            val body = ByteArray(length - 8)
            input.readBytes(body)
            message.body = body
            out.add(message)
        }
    }

    companion object {
        private const val MAX_FRAME_LENGTH = 4 * 1024 * 1024
    }
}
