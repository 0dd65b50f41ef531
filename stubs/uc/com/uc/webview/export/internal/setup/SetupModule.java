// Stands in for the UC U4 SDK's set-up module record (com.uc.webview.export.internal.setup.SetupModule), which no registry serves.
package com.uc.webview.export.internal.setup;

public class SetupModule {
}
