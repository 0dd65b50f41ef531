// Stands in for the UC U4 SDK's core-update stage (com.uc.webview.export.internal.setup.UpdateSetupTask), which no registry serves.
package com.uc.webview.export.internal.setup;

public class UpdateSetupTask {
}
