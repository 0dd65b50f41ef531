// Stands in for the Qiyu SDK's bundled NIM future listener (com.qiyukf.nimlib.net.channel.ChannelFutureListener), which no registry serves.
package com.qiyukf.nimlib.net.channel;

public interface ChannelFutureListener {
    void onComplete(ChannelFuture2 future);
}
