// Stands in for the Qiyu SDK's bundled NIM event-loop helpers (com.qiyukf.nimlib.net.socket.util.EventLoops), which no registry serves.
package com.qiyukf.nimlib.net.socket.util;

import com.qiyukf.nimlib.net.channel.Channel2;
import com.qiyukf.nimlib.net.channel.ChannelException;
import com.qiyukf.nimlib.net.socket.core.EventLoop;

public class EventLoops {
    /** Runs the task now when already on the loop's thread, else queues it there. */
    public static void execute(EventLoop loop, Runnable task) {
        if (loop.inEventLoop()) {
            task.run();
        } else {
            loop.execute(task);
        }
    }

    public static Throwable notConnected(Channel2 channel) {
        return new ChannelException("channel is not connected");
    }
}
