// Stands in for the Qiyu SDK's bundled NIM pipeline end (com.qiyukf.nimlib.net.channel.TailNode), which no registry serves.
package com.qiyukf.nimlib.net.channel;

final class TailNode extends PipelineNode {
    TailNode(Connector connector) {
        super(connector);
    }
}
