// Stands in for the vivo push SDK's publish command result (com.vivo.push.b.r, obfuscated name), which no registry serves.
package com.vivo.push.b;

public class r {
    private final int errorCode;
    private final String requestId;

    public r(int errorCode, String requestId) {
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    /** Error code (0 = success). */
    public final int h() {
        return errorCode;
    }

    /** Request id. */
    public final String g() {
        return requestId;
    }
}
