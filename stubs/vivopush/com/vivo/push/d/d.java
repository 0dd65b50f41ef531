// Stands in for the vivo push SDK's bind command handler (com.vivo.push.d.d, obfuscated name), which no registry serves.
package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.sdk.PushMessageCallback;

/** Holds the context (a) and the app's receiver (b) that the handler's Runnables report to. */
final class d {
    final Context a;
    final PushMessageCallback b;

    d(Context context, PushMessageCallback receiver) {
        a = context;
        b = receiver;
    }
}
