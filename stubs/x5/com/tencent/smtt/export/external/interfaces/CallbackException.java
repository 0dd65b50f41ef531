// Stands in for the Tencent X5 browser core's CallbackException (com.tencent.smtt.export.external.interfaces), which no registry serves.
package com.tencent.smtt.export.external.interfaces;

/** Thrown by a failing X5 callback. */
public class CallbackException extends RuntimeException {
    public CallbackException() {
    }

    public CallbackException(String message) {
        super(message);
    }
}
