// Stands in for the UC U4 SDK's task results (com.uc.webview.export.internal.setup.SetupTaskResult), which no registry serves.
package com.uc.webview.export.internal.setup;

public class SetupTaskResult {
    public static class Status {
        public static final Integer DONE = 0;
    }
}
