// Stand-in for the Xiaomi MiPush SDK (not served by any registry here).
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage implements java.io.Serializable {
    private String command;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }
}
