// Stands in for the Qiyu SDK's bundled NIM pipeline node (com.qiyukf.nimlib.net.channel.PipelineNode), which no registry serves.
package com.qiyukf.nimlib.net.channel;

import com.qiyukf.nimlib.net.socket.core.ChannelHandler;
import com.qiyukf.nimlib.net.socket.core.ConnectHandler;

/** A link of the Connector's handler list (head and tail hold no handler). */
public abstract class PipelineNode {
    final Connector connector;
    PipelineNode next;
    PipelineNode prev;

    PipelineNode(Connector connector) {
        this.connector = connector;
    }

    public ChannelHandler getHandler() {
        return null;
    }

    /** The next node that holds a handler, or null. */
    public final PipelineNode getNext() {
        for (PipelineNode n = next; n != null; n = n.next) {
            if (n.getHandler() != null) return n;
        }
        return null;
    }

    /** The last node before this one that holds a handler, or null. */
    public final PipelineNode getLast() {
        for (PipelineNode n = prev; n != null; n = n.prev) {
            if (n.getHandler() != null) return n;
        }
        return null;
    }

    /** The nearest handler before this node that writes to the socket, or null. */
    public final ConnectHandler getFlusher() {
        for (PipelineNode n = prev; n != null; n = n.prev) {
            if (n.getHandler() instanceof ConnectHandler) return (ConnectHandler) n.getHandler();
        }
        return null;
    }

    /** Hands the error to the next handler. */
    public final void fireExceptionCaught(Throwable cause) {
        PipelineNode n = getNext();
        if (n != null) {
            n.getHandler().exceptionCaught(cause);
        }
    }
}
