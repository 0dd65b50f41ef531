package com.quavedex.baiping.modulemessage

import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.ClientPackageDecoderHandler
import com.quavedex.baiping.modulemessage.messagecenter.newland.socket.ClientPackageEncoderHandler
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import io.netty.handler.codec.DecoderException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The frame rules every J-MSG socket job rests on: [int32 length of the rest][int32 cmd][int32 version][body]. */
class MessageFrameTest {

    private fun frame(cmd: Int, body: ByteArray): ByteBuf =
        Unpooled.buffer().writeInt(8 + body.size).writeInt(cmd).writeInt(1).writeBytes(body)

    // frames arrive glued together or cut anywhere: each whole frame gives one message, a part waits for the rest
    @Test
    fun decoderSplitsAndJoinsFrames() {
        val channel = EmbeddedChannel(ClientPackageDecoderHandler())
        val glued = Unpooled.wrappedBuffer(frame(10002, ByteArray(0)), frame(10030, byteArrayOf(8, 11)))
        val cut = frame(10032, byteArrayOf(1, 2, 3, 4, 5))
        channel.writeInbound(glued, cut.readRetainedSlice(6))
        assertEquals(listOf(10002, 10030), listOf(channel.readInbound<PbMessage>().cmd, channel.readInbound<PbMessage>().cmd))
        assertNull(channel.readInbound<PbMessage>())
        channel.writeInbound(cut)
        val last = channel.readInbound<PbMessage>()
        assertEquals(10032, last.cmd)
        assertEquals(1, last.version)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), last.body)
    }

    // what the app writes is what the server reads, a body-less command included; a length shorter than the header is refused
    @Test
    fun encoderWritesTheFrameAndBadLengthsAreRefused() {
        val out = EmbeddedChannel(ClientPackageEncoderHandler())
        out.writeOutbound(PbMessage().apply { cmd = 10052 }, PbMessage().apply { cmd = 10031; body = byteArrayOf(8, 1, 16, 11) })
        val first = out.readOutbound<ByteBuf>()
        assertEquals(listOf(8, 10052, 1, 0), listOf(first.readInt(), first.readInt(), first.readInt(), first.readableBytes()))
        val back = EmbeddedChannel(ClientPackageDecoderHandler())
        back.writeInbound(out.readOutbound<ByteBuf>())
        assertArrayEquals(byteArrayOf(8, 1, 16, 11), back.readInbound<PbMessage>().body)

        val bad = EmbeddedChannel(ClientPackageDecoderHandler())
        try {
            bad.writeInbound(Unpooled.buffer().writeInt(4).writeInt(10002))
            throw AssertionError("a 4-byte frame was accepted")
        } catch (e: DecoderException) {
        }
    }
}
