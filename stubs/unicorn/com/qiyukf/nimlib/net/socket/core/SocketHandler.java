// Stands in for the Qiyu SDK's bundled NIM inbound handler (com.qiyukf.nimlib.net.socket.core.SocketHandler), which no registry serves.
package com.qiyukf.nimlib.net.socket.core;

import java.nio.ByteBuffer;

/** Receives what the socket reads, in pipeline order. */
public abstract class SocketHandler extends ChannelHandler {
    public abstract void read(ByteBuffer data);

    public void writeReady() {
    }

    public void flush() {
    }
}
