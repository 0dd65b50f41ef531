/*
 * Non-blocking socket channel that owns its Connector pipeline, SocketTransport and selection key,
 * and turns selector events into pipeline events. read pulls data in 1 KB buffers and passes each
 * one up the pipeline, register attaches the transport to the event loop's selector, and
 * flushChannel pushes pending transport writes and then cancels the key. The single reader future
 * records how that final flush went, so the flush work runs only once.
 */
package com.qiyukf.nimlib.net.channel;

import android.util.SparseArray;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.log.Log2;
import com.qiyukf.nimlib.net.socket.core.EventLoop;
import com.qiyukf.nimlib.net.socket.transport.SocketTransport;
import com.qiyukf.nimlib.net.socket.util.EventLoops;
import com.qiyukf.nimlib.push.net.stats.NetworkStatistics;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;

public final class NioChannel implements Channel2 {
    private volatile SelectionKey selectionKey;
    private Connector pipeline;
    private SocketTransport transport;
    /**
     * Completed by flushChannel; once it is done, later calls return early.
     */
    private ChannelFuture2 reader;

    public NioChannel(EventLoop eventLoop) {
        // The pipeline is built first because ChannelFuture2's constructor reads the event loop
        // through getPipeline.
        this.pipeline = new Connector(this, eventLoop);
        transport = new SocketTransport(this);
        reader = new ChannelFuture2(this);
    }

    @Override
    public final Connector getPipeline() {
        return pipeline;
    }

    @Override
    public final SocketTransport getTransport() {
        return transport;
    }

    @Override
    public final EventLoop getEventLoop() {
        return pipeline.getEventLoop();
    }

    @Override
    public final boolean isOpen() {
        return transport.isOpen();
    }

    /**
     * 读取丢丢数据，并向上传递
     */
    public final void read() {
        boolean readEof = false;
        try {
            int loop = 0;
            // Reads at most 16 full buffers per call, e.g. 16 reads of 1024 bytes pass 16 KB up
            // and then stop, so one busy socket cannot hold the loop.
            do {
                // A new buffer each round, since every buffer is handed to the pipeline.
                ByteBuffer buf = ByteBuffer.allocate(1024); // 1K
                int read = transport.read(buf);
                // Zero means nothing is available now; a negative count means the peer closed the
                // stream.
                if (read <= 0) { // 读不到数据或者EOF
                    Log2.debug("NioSocketChannel", "socket read amount: " + read);
                    if (read < 0) {
                        readEof = true;
                    }
                    break;
                }

                //性能统计
                NetworkStatistics.getInstance().recordRead(read, buf);

                // 触发read事件
                pipeline.fireRead(buf);

                // 如果填满buf，并没达到读取上限，可以进行新一轮的读取
                if (read >= 1024 && ++loop < 16) {
                    continue;
                }

                break;
            } while (true);
            // Handlers get the write-ready event after every read pass, even one that read
            // nothing.
            pipeline.fireWriteReady();
            // At end of stream with the transport still open, the pipeline is flushed.
            if (readEof && transport.isOpen()) {
                pipeline.flushAll();
            }
        } catch (Throwable e) {
            pipeline.fireWriteReady();
            pipeline.fireExceptionCaught(e);
            // After an error, flushes only for end of stream or an I/O error, and only while the
            // transport is open.
            if (transport.isOpen() && (readEof || e instanceof IOException)) {
                pipeline.flushAll();
            }
        }
    }

    @Override
    public final void register(SparseArray<Object> options) throws Exception {
        transport.configure(options);

        // A CancelledKeyException is retried once after rebuilding the selector; a second one is
        // thrown to the caller.
        boolean selectorRebuilt = false;
        for (; ; ) {
            try {
                // The channel itself is attached to the key.
                selectionKey = transport.register(pipeline.getEventLoop().getSelector(), this);
                return;
            } catch (CancelledKeyException e) {
                if (!selectorRebuilt) {
                    pipeline.getEventLoop().rebuildSelector();
                    selectorRebuilt = true;
                } else {
                    throw e;
                }
            }
        }
    }

    @Override
    public final void flush() {
        pipeline.flushAll();
    }

    @Override
    public final ChannelFuture2 write(Object message) {
        return pipeline.write(message);
    }

    @Override
    public final SelectionKey getSelectionKey() {
        return selectionKey;
    }

    public final void setSelectionKey(SelectionKey selectionKey) {
        this.selectionKey = selectionKey;
    }

    @Override
    public final void flushChannel() {
        // While the transport still has a flush pending, a flush is queued on the loop and this
        // call ends without touching reader or the key.
        if (transport.isFlushPending()) {
            pipeline.getEventLoop().execute(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    flush();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            return;
        }

        if (reader.isDone()) {//已经是完成状态了
            return;
        }

        // Taken before flushing, so a transport that becomes unregistered during flushWrite is
        // noticed and reported through fireFlush.
        boolean wasRegistered = transport.isRegistered();
        try {
            transport.flushWrite();
            reader.setSuccess();
        } catch (Throwable t) {
            try {
                reader.setFailure(t);
            } finally {
                if (wasRegistered && !transport.isRegistered()) {
                    EventLoops.execute(pipeline.getEventLoop(), new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            pipeline.fireFlush();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
                // The key is cancelled on both the failure and the success path.
                selectionKey.cancel();
            }
            return;
        }

        if (wasRegistered && !transport.isRegistered()) {
            EventLoops.execute(pipeline.getEventLoop(), new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    pipeline.fireFlush();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }

        selectionKey.cancel();
    }
}
