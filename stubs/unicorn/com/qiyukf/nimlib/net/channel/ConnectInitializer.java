// Stands in for the Qiyu SDK's bundled NIM pipeline initializer (com.qiyukf.nimlib.net.channel.ConnectInitializer), which no registry serves.
package com.qiyukf.nimlib.net.channel;

/** Adds the handlers to a new connection's pipeline before it connects. */
public interface ConnectInitializer {
    void init(Connector connector);
}
