// Stands in for the vivo push SDK's list-tags command result (com.vivo.push.b.m, obfuscated name), which no registry serves.
package com.vivo.push.b;

import java.util.List;

public class m {
    private final int errorCode;
    private final List<String> tags;
    private final String requestId;

    public m(int errorCode, List<String> tags, String requestId) {
        this.errorCode = errorCode;
        this.tags = tags;
        this.requestId = requestId;
    }

    /** Error code (0 = success). */
    public final int h() {
        return errorCode;
    }

    /** The tags. */
    public final List<String> d() {
        return tags;
    }

    /** Request id. */
    public final String g() {
        return requestId;
    }
}
