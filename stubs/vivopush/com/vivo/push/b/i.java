// Stands in for the vivo push SDK's bind/unbind command result (com.vivo.push.b.i, obfuscated name), which no registry serves.
package com.vivo.push.b;

public class i {
    private final int errorCode;
    private final String requestId;

    public i(int errorCode, String requestId) {
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    /** Error code (0 = success). */
    public final int h() {
        return errorCode;
    }

    /** Request id. */
    public final String d() {
        return requestId;
    }
}
