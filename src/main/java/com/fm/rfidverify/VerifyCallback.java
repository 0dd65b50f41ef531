/*
 * Receives an NFC exchange's hex reply or a Constant code.
 */
package com.fm.rfidverify;

public interface VerifyCallback {

    public void onSuccess(String recv, String sendmsg);

    public void onResultCode(int code);
}
