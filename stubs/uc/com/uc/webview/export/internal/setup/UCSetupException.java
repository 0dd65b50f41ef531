// Stands in for the UC U4 SDK's set-up error (com.uc.webview.export.internal.setup.UCSetupException), which no registry serves.
package com.uc.webview.export.internal.setup;

public class UCSetupException extends RuntimeException {
    public UCSetupException(Throwable cause) {
        super(cause);
    }
}
