// Stands in for the Qiyu SDK's bundled NIM socket transport (com.qiyukf.nimlib.net.socket.transport.SocketTransport), which no registry serves.
package com.qiyukf.nimlib.net.socket.transport;

import android.util.SparseArray;

import com.qiyukf.nimlib.net.channel.Channel2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

/** A non-blocking TCP socket for one channel; writes go straight to the socket, so nothing is left pending. */
public class SocketTransport {
    private final Channel2 channel;
    private SocketChannel socket;
    private SelectionKey key;

    public SocketTransport(Channel2 channel) {
        this.channel = channel;
    }

    private synchronized SocketChannel socket() throws IOException {
        if (socket == null) {
            socket = SocketChannel.open();
            socket.configureBlocking(false);
        }
        return socket;
    }

    public SocketChannel getSocket() throws IOException {
        return socket();
    }

    /** Options are keyed by the SDK's own option ids; none is applied here. */
    public void configure(SparseArray<Object> options) throws IOException {
        socket();
    }

    public SelectionKey register(Selector selector, Object attachment) throws IOException {
        key = socket().register(selector, 0, attachment);
        return key;
    }

    public int read(ByteBuffer buffer) throws IOException {
        return socket().read(buffer);
    }

    public boolean isOpen() {
        return socket != null && socket.isOpen();
    }

    public boolean isRegistered() {
        return key != null && key.isValid();
    }

    public boolean isFlushPending() {
        return false;
    }

    public void flushWrite() throws IOException {
    }

    public void close() throws IOException {
        if (key != null) {
            key.cancel();
        }
        if (socket != null) {
            socket.close();
        }
    }
}
