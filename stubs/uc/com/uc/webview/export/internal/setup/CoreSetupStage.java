// Stands in for the UC U4 SDK's core set-up stage (com.uc.webview.export.internal.setup.CoreSetupStage), which no registry serves.
package com.uc.webview.export.internal.setup;

public class CoreSetupStage {
}
