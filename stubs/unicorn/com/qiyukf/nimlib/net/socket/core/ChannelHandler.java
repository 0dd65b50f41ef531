// Stands in for the Qiyu SDK's bundled NIM pipeline handler (com.qiyukf.nimlib.net.socket.core.ChannelHandler), which no registry serves.
package com.qiyukf.nimlib.net.socket.core;

import com.qiyukf.nimlib.net.channel.PipelineNode;

public abstract class ChannelHandler {
    private PipelineNode context;

    public void setContext(PipelineNode context) {
        this.context = context;
    }

    public PipelineNode getContext() {
        return context;
    }

    /** Passes the error on to the next handler unless overridden. */
    public void exceptionCaught(Throwable cause) {
        if (context != null) {
            context.fireExceptionCaught(cause);
        }
    }
}
