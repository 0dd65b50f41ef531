// Stand-in for the Tingyun APM agent (com.networkbench, nbs.newlens.agent), which no registry serves.
// Its bytecode plugin wrote these calls into the app; here they only pass through to the platform.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
