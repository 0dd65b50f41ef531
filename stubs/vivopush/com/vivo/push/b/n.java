// Stands in for the vivo push SDK's log command (com.vivo.push.b.n, obfuscated name), which no registry serves.
package com.vivo.push.b;

public class n {
    private final String message;
    private final int level;
    private final boolean toServer;

    public n(String message, int level, boolean toServer) {
        this.message = message;
        this.level = level;
        this.toServer = toServer;
    }

    /** Log text. */
    public final String d() {
        return message;
    }

    /** Log level. */
    public final int e() {
        return level;
    }

    /** Whether the line is also reported to the server. */
    public final boolean f() {
        return toServer;
    }
}
