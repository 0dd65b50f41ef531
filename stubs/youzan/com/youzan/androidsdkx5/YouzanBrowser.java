// Stands in for the Youzan shop SDK's X5 browser view (com.youzan.androidsdkx5.YouzanBrowser), which no registry serves.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.LinkedHashMap;
import java.util.Map;

/** Shows shop pages; keeps the events the host subscribed to. No Youzan JS bridge runs here, so none of them fires. */
public class YouzanBrowser extends WebView {
    private final Map<String, Event> events = new LinkedHashMap<>();
    private YouzanToken token;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YouzanBrowser subscribe(Event event) {
        if (event != null) {
            events.put(event.subscribe(), event);
        }
        return this;
    }

    /** Keeps the signed-in user's token for the shop pages. */
    public void sync(YouzanToken token) {
        this.token = token;
    }

    /** Goes back one page; false when there is no page to go back to. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /** Takes the file picked for a chooser event; there is no pending page request to hand it to here. */
    public boolean receiveFile(int requestCode, Intent data) {
        return false;
    }
}
