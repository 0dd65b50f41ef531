// Stand-in for the Tingyun APM agent (com.networkbench, nbs.newlens.agent), which no registry serves.
// Its bytecode plugin wrote these calls into the app; here they only pass through to the platform.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
