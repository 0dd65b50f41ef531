// Stands in for the Qiyu SDK's bundled NIM traffic counter (com.qiyukf.nimlib.push.net.stats.NetworkStatistics), which no registry serves.
package com.qiyukf.nimlib.push.net.stats;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes read from the socket. */
public class NetworkStatistics {
    private static final NetworkStatistics INSTANCE = new NetworkStatistics();
    private final AtomicLong bytesRead = new AtomicLong();

    public static NetworkStatistics getInstance() {
        return INSTANCE;
    }

    public void recordRead(int count, ByteBuffer buffer) {
        bytesRead.addAndGet(count);
    }

    public long getBytesRead() {
        return bytesRead.get();
    }
}
