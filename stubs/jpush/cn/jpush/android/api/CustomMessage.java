// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush; not served by any registry here).
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String message;
    public String title;
    public String extra;
}
