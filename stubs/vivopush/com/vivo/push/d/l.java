// Stands in for the vivo push SDK's list-tags command handler (com.vivo.push.d.l, obfuscated name), which no registry serves.
package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.sdk.PushMessageCallback;

/** Holds the context (a) and the app's receiver (b) that the handler's Runnables report to. */
final class l {
    final Context a;
    final PushMessageCallback b;

    l(Context context, PushMessageCallback receiver) {
        a = context;
        b = receiver;
    }
}
