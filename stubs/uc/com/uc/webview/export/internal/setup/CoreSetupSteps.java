// Stands in for the UC U4 SDK's core set-up steps (com.uc.webview.export.internal.setup.CoreSetupSteps), which no registry serves.
package com.uc.webview.export.internal.setup;

/** Prepares and completes the core set-up; without a core there is nothing to prepare. */
public class CoreSetupSteps {
    public static void prepare() {
    }

    public static void complete() {
    }
}
