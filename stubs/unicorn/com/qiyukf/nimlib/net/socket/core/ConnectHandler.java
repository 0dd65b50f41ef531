// Stands in for the Qiyu SDK's bundled NIM outbound handler (com.qiyukf.nimlib.net.socket.core.ConnectHandler), which no registry serves.
package com.qiyukf.nimlib.net.socket.core;

import com.qiyukf.nimlib.net.channel.ChannelFuture2;

import java.net.InetSocketAddress;

/** Connects and writes; the last such handler of a pipeline talks to the socket. */
public abstract class ConnectHandler extends ChannelHandler {
    /** True when connected at once, false when the connect is pending. */
    public abstract boolean connect(InetSocketAddress remote) throws Exception;

    public abstract void write(Object message, ChannelFuture2 future);

    public abstract void flush(ChannelFuture2 future);
}
