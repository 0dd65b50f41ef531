package com.quavedex.baiping.modulemessage.messagecenter.newland.pb

/**
 * One frame of the message-centre socket: a command number, the protocol version (always 1) and
 * the protobuf body of that command (a message of [Pb], empty for commands without a body).
 * On the wire: [int32 length of the rest][int32 cmd][int32 version][body], big-endian.
 */
class PbMessage {
    var cmd: Int = 0
    var version: Int = 1
    var body: ByteArray = ByteArray(0)

    override fun toString(): String = "PbMessage(cmd=$cmd, version=$version, body=${body.size} bytes)"
}
