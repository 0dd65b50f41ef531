// Stands in for the Qiyu SDK's bundled NIM pipeline handler node (com.qiyukf.nimlib.net.channel.HandlerNode), which no registry serves.
package com.qiyukf.nimlib.net.channel;

import com.qiyukf.nimlib.net.socket.core.ChannelHandler;

final class HandlerNode extends PipelineNode {
    private final ChannelHandler handler;

    HandlerNode(Connector connector, ChannelHandler handler) {
        super(connector);
        this.handler = handler;
    }

    @Override
    public ChannelHandler getHandler() {
        return handler;
    }
}
