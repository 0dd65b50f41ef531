/*
 * Holds a channel's handler pipeline as a doubly linked list between fixed head and tail nodes,
 * and drives connecting, writing, flushing and event delivery through it on one event loop.
 * connect runs as a loop task: it registers the channel, lets the initializer add handlers, then
 * asks the handler nearest the tail to connect, either completing at once or parking the future in
 * pendingConnect with a scheduled timeout. Read, write-ready and flush events go to the handler
 * right after head, errors enter at head, and writes and flushes start from tail. failConnect,
 * close and fireFlush complete or clear the pending connect and its timeout.
 */
package com.qiyukf.nimlib.net.channel;

import android.os.SystemClock;
import android.util.SparseArray;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.net.socket.core.ChannelHandler;
import com.qiyukf.nimlib.net.socket.core.ConnectHandler;
import com.qiyukf.nimlib.net.socket.core.EventLoop;
import com.qiyukf.nimlib.net.socket.core.SocketHandler;
import com.qiyukf.nimlib.net.socket.util.EventLoops;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

/**
 * 主动连接器
 */
public final class Connector {
    private Channel2 channel;
    private EventLoop eventLoop;

    private HeadNode head;
    private TailNode tail;
    /**
     * Future of a connect that did not finish at once; non-null means an attempt is in progress,
     * and another connect fails while it is set.
     */
    private ChannelFuture2 pendingConnect;
    /**
     * Deadline task for pendingConnect; replaced on each new attempt and cleared by close and
     * fireFlush.
     */
    private TimeoutTask connectTimeout;

    public Connector(Channel2 channel, EventLoop eloop) {
        this.channel = channel;
        eventLoop = eloop;
        head = new HeadNode(this);
        tail = new TailNode(this);
        // Empty pipeline: head and tail point at each other, so every insert has both neighbours.
        head.next = tail;
        tail.prev = head;
    }

    public final Channel2 getChannel() {
        return channel;
    }

    /**
     * Inserts just before tail, so handlers keep the order they were added in; the handler gets
     * its node as context before it is linked.
     */
    public final void addHandler(ChannelHandler handler) {
        PipelineNode node = new HandlerNode(this, handler);
        handler.setContext(node);
        node.next = tail;
        node.prev = tail.prev;
        tail.prev.next = node;
        tail.prev = node;
    }

    /**
     * 连接socket
     *
     * @param host    IP
     * @param port    端口
     * @param options socket options
     * @param timeout 超时 ms
     */
    public final ChannelFuture2 connect(
            final String host, final int port, final SparseArray<Object> options, final ConnectInitializer initializer, final long timeout) {
        final ChannelFuture2 future = new ChannelFuture2(channel);
        eventLoop.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Checked on the loop thread, so a second connect queued while one is pending
                // fails only its own future and leaves the first untouched.
                if (pendingConnect != null) {
                    future.setFailure(new ChannelException("Already in connection progress"));
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                try {
                    channel.register(options);
                    initializer.init(Connector.this);
                } catch (Throwable e) {
                    // On a setup failure the channel is flushed before the future is failed.
                    channel.flush();
                    future.setFailure(e);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                InetSocketAddress remoteAddr = new InetSocketAddress(host, port);
                // The handler nearest the tail is cast to ConnectHandler; a ClassCastException
                // there is caught below and fails the future.
                PipelineNode context = tail.getLast();
                // With no handler before tail, the future is left uncompleted.
                if (context != null) {
                    try {
                        ConnectHandler handler = (ConnectHandler) context.getHandler();
                        // true means the socket connected at once, so reading is enabled and the
                        // future succeeds; false parks the future in pendingConnect until
                        // failConnect or close completes it.
                        if (handler.connect(remoteAddr)) {
                            enableRead();
                            future.setSuccess();
                        } else {
                            pendingConnect = future;
                            // Cancels any earlier timeout so only the newest attempt's deadline is
                            // live; the deadline is elapsedRealtime plus timeout, e.g. 1000 + 5000
                            // = 6000 ms.
                            if (connectTimeout != null) {
                                connectTimeout.cancel();
                            }
                            connectTimeout = new ConnectTimeoutTask(Connector.this, SystemClock.elapsedRealtime() + timeout);
                            eventLoop.schedule(connectTimeout);
                        }
                    } catch (Exception e) {
                        future.setFailure(e);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // Returned before the task has run; callers learn the outcome only through the future.
        return future;
    }

    public final void close() {
        try {
            channel.getTransport().close();
            // With a null error, failConnect completes any pending connect as a success.
            failConnect(null);
            if (channel.getTransport().isRegistered()) {
                enableRead();
            }
        } catch (Throwable t) {
            // If closing throws, the pending connect fails with that error instead.
            failConnect(t);
        } finally {
            // Runs on every path, so after close no timeout or pending future remains.
            if (connectTimeout != null) {
                connectTimeout.cancel();
                connectTimeout = null;
            }
            pendingConnect = null;
        }
    }

    public final void flushAll() {
        if (eventLoop.inEventLoop()) {
            // Each flush gets a fresh future that no caller holds.
            ConnectHandler handler = tail.getFlusher();
            ChannelFuture2 future = new ChannelFuture2(channel);
            handler.flush(future);
        } else {
            EventLoops.execute(eventLoop, new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ConnectHandler handler = tail.getFlusher();
                    ChannelFuture2 future = new ChannelFuture2(channel);
                    handler.flush(future);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    public final void fireExceptionCaught(Throwable e) {
        head.fireExceptionCaught(e);
    }

    /**
     * Queued on the loop and started from tail, so the message reaches the flusher found from the
     * last node; the returned future reports the result.
     */
    public final ChannelFuture2 write(Object message) {
        ChannelFuture2 future = new ChannelFuture2(channel);
        EventLoops.execute(eventLoop, new WriteTask(tail, message, future));
        return future;
    }

    public final EventLoop getEventLoop() {
        return eventLoop;
    }

    /**
     * Hands the buffer to the first handler after head, which must be a SocketHandler.
     */
    final void fireRead(ByteBuffer msg) {
        PipelineNode context = head.getNext();
        if (context != null) {
            ((SocketHandler) context.getHandler()).read(msg);
        }
    }

    final void fireWriteReady() {
        PipelineNode context = head.getNext();
        if (context != null) {
            ((SocketHandler) context.getHandler()).writeReady();
        }
    }

    final void fireFlush() {
        PipelineNode context = head.getNext();
        if (context != null) {
            ((SocketHandler) context.getHandler()).flush();
        }

        // Once flushed, the connect deadline is no longer needed, so its timeout is cancelled and
        // dropped.
        if (connectTimeout != null) {
            connectTimeout.cancel();
            connectTimeout = null;
        }
    }

    /**
     * Takes and clears pendingConnect before completing it, so a listener that starts a new
     * connect sees no attempt in progress; a null e means success.
     */
    final void failConnect(Throwable e) {
        ChannelFuture2 future = pendingConnect;
        pendingConnect = null;
        if (future != null) {
            if (e != null) {
                future.setFailure(e);
            } else {
                future.setSuccess();
            }
        }
    }

    @NBSInstrumented
    private final class WriteTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private PipelineNode context;
        private Object message;
        private ChannelFuture2 future;

        public WriteTask(PipelineNode context, Object message, ChannelFuture2 future) {
            this.context = context;
            this.message = message;
            this.future = future;
        }

        @Override
        public final void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                PipelineNode context = this.context;
                Object message = this.message;
                ChannelFuture2 future = this.future;
                // A write to an unregistered transport fails at once with the not-connected error.
                if (!channel.getTransport().isRegistered()) {
                    future.setFailure(EventLoops.notConnected(channel));
                } else {
                    ConnectHandler handler = context.getFlusher();
                    if (handler != null) {
                        handler.write(message, future);
                    }
                }
            } finally {
                // The try block's locals are out of scope here, so these assignments clear the
                // task's fields, dropping its message and future references.
                context = null;
                message = null;
                future = null;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 重新启动select注册读操作
     */
    private void enableRead() {
        try {
            SelectionKey key = channel.getSelectionKey();
            // A key that is no longer valid is left alone.
            if (!key.isValid()) {
                return;
            }

            int ops = key.interestOps();
            // Adds OP_READ only when missing and keeps the other interest bits, e.g. OP_WRITE (4)
            // becomes 4 | 1 = 5.
            if ((ops & SelectionKey.OP_READ) == 0) {
                key.interestOps(ops | SelectionKey.OP_READ);
            }
        } catch (final Exception e) {
            // The error is reported through head on a later loop task, and the channel is flushed.
            eventLoop.execute(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    head.fireExceptionCaught(e);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            channel.flush();
        }
    }
}
