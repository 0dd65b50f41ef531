/*
 * Tracks the outcome of one channel operation and runs completion listeners on the channel's event
 * loop. The future counts as done once result holds a sentinel (success or canceled) or cause is
 * non-null. setSuccess, setFailure and cancel each trigger notification, and a listener added
 * after completion is called right away. Changes to the listener list and the snapshot taken
 * before notifying are guarded by the future's own monitor, so listeners run without holding the
 * lock.
 */
package com.qiyukf.nimlib.net.channel;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.net.socket.core.EventLoop;
import com.qiyukf.nimlib.net.socket.util.EventLoops;

import java.util.ArrayList;
import java.util.List;

/**
 * future模式
 */
public final class ChannelFuture2 {
    /**
     * Sentinel values stored in result and compared by identity, so isSuccess can tell a cancel
     * from a success even though both count as done.
     */
    private static final FutureResult SUCCESS = new FutureResult("SUCCESS");
    private static final FutureResult CANCELED = new FutureResult("CANCELED");

    private Channel2 channel;
    private EventLoop eventLoop;
    private List<ChannelFutureListener> listeners;
    /**
     * Null until completed by setSuccess or cancel, then holds SUCCESS or CANCELED.
     */
    private Object result;
    /**
     * Set by setFailure; a non-null cause on its own makes the future done and not successful.
     */
    private Throwable cause;

    public ChannelFuture2(Channel2 channel) {
        this.channel = channel;
        // Captured once at construction, so the channel's pipeline must already exist; every
        // listener callback is dispatched to this loop.
        eventLoop = this.channel.getPipeline().getEventLoop();
    }

    public final Channel2 getChannel() {
        return channel;
    }

    /**
     * 添加完成（成功||失败）监听
     */
    public final void addListener(final ChannelFutureListener listener) {
        boolean added;
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            // The contains check drops duplicates, so a listener is registered at most once and
            // added stays false for a repeat.
            added = !listeners.contains(listener) && listeners.add(listener);
        }

        if (added) {
            // 如果已经完成，调用
            if (isDone()) {
                if (eventLoop.inEventLoop()) {
                    listener.onComplete(this);
                } else {
                    EventLoops.execute(eventLoop, new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            listener.onComplete(ChannelFuture2.this);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        }
    }

    /**
     * 完结监听
     */
    public final void removeListener(ChannelFutureListener listener) {
        if (listeners != null) {
            synchronized (this) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * 回调成功
     */
    public final void setSuccess() {
        result = SUCCESS;
        cause = null;
        notifyListeners();
    }

    /**
     * 回调失败
     */
    public final void setFailure(Throwable cause) {
        this.cause = cause;
        notifyListeners();
    }

    /**
     * 回调是否完结
     */
    public final boolean isDone() {
        return result != null || cause != null;
    }

    public final boolean isSuccess() {
        // Also true for a future that is not done yet, since both cause and result are null then;
        // check isDone first.
        return cause == null && result != CANCELED;
    }

    public final boolean cancel() {
        // Unlocked fast path; the check is repeated under the lock so two concurrent cancels
        // cannot both return true.
        if (isDone()) {
            return false;
        }

        synchronized (this) {
            if (isDone()) {
                return false;
            }
            result = CANCELED;
        }

        notifyListeners();
        return true;
    }

    /**
     * 完成通知
     */
    private void notifyListeners() {
        // Keeps listener callbacks on the event loop thread, whichever thread completed the
        // future.
        if (eventLoop.inEventLoop()) {
            invokeListeners();
        } else {
            EventLoops.execute(eventLoop, new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    invokeListeners();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    private void invokeListeners() {
        List<ChannelFutureListener> snapshot;
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            // The copy is taken under the lock and iterated outside it, so a listener can add or
            // remove listeners while being called without disturbing this loop.
            snapshot = new ArrayList<>(listeners);
        }
        for (ChannelFutureListener futureListener : snapshot) {
            futureListener.onComplete(this);
        }
    }

    /**
     * Labelled marker object; toString gives readable output such as "ChannelFutureResult
     * SUCCESS".
     */
    private static final class FutureResult {
        String label;

        FutureResult(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return "ChannelFutureResult " + label;
        }
    }
}
