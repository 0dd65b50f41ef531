// Stands in for the Youzan shop SDK's file-chooser event (com.youzan.androidsdk.event.AbsChooserEvent), which no registry serves.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.Intent;

/** The shop page asks the host app to pick a file; the result goes back through YouzanBrowser.receiveFile. */
public abstract class AbsChooserEvent implements Event {
    @Override
    public String subscribe() {
        return "chooser";
    }

    public abstract void call(Context context, Intent intent, int requestCode);
}
