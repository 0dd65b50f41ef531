// Stands in for the Youzan shop SDK's auth event (com.youzan.androidsdk.event.AbsAuthEvent), which no registry serves.
package com.youzan.androidsdk.event;

import android.content.Context;

/** The shop page asks the host app to sign the user in. */
public abstract class AbsAuthEvent implements Event {
    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    public abstract void call(Context context, boolean isOpenPhoneLogin);
}
