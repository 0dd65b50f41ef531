// Stands in for the Qiyu SDK's bundled NIM pipeline end (com.qiyukf.nimlib.net.channel.HeadNode), which no registry serves.
package com.qiyukf.nimlib.net.channel;

final class HeadNode extends PipelineNode {
    HeadNode(Connector connector) {
        super(connector);
    }
}
