// Stands in for the Qiyu SDK's bundled NIM connect timeout (com.qiyukf.nimlib.net.channel.ConnectTimeoutTask), which no registry serves.
package com.qiyukf.nimlib.net.channel;

/** Fails the pending connect and closes the connection when the deadline passes first. */
final class ConnectTimeoutTask extends TimeoutTask {
    private final Connector connector;

    ConnectTimeoutTask(Connector connector, long deadline) {
        super(deadline);
        this.connector = connector;
    }

    @Override
    public void run() {
        if (isCancelled()) {
            return;
        }
        connector.failConnect(new ChannelException("connection timed out"));
        connector.close();
    }
}
