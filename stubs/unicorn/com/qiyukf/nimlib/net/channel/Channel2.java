// Stands in for the Qiyu SDK's bundled NIM channel interface (com.qiyukf.nimlib.net.channel.Channel2), which no registry serves.
package com.qiyukf.nimlib.net.channel;

import android.util.SparseArray;

import com.qiyukf.nimlib.net.socket.core.EventLoop;
import com.qiyukf.nimlib.net.socket.transport.SocketTransport;

import java.nio.channels.SelectionKey;

public interface Channel2 {
    Connector getPipeline();

    SocketTransport getTransport();

    EventLoop getEventLoop();

    boolean isOpen();

    void register(SparseArray<Object> options) throws Exception;

    void flush();

    ChannelFuture2 write(Object message);

    SelectionKey getSelectionKey();

    void flushChannel();
}
