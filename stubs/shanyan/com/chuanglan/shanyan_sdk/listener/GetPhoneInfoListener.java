// Stand-in for the ShanYan (Chuanglan) one-key login SDK callback GetPhoneInfoListener (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
