// Stand-in for the Xiaomi MiPush SDK (not served by any registry here).
package com.xiaomi.mipush.sdk;

public class MiPushMessage implements java.io.Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
