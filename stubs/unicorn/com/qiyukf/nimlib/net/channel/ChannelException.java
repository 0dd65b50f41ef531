// Stands in for the Qiyu SDK's bundled NIM channel error (com.qiyukf.nimlib.net.channel.ChannelException), which no registry serves.
package com.qiyukf.nimlib.net.channel;

public class ChannelException extends RuntimeException {
    public ChannelException(String message) {
        super(message);
    }
}
