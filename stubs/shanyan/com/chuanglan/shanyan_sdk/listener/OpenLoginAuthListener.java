// Stand-in for the ShanYan (Chuanglan) one-key login SDK callback OpenLoginAuthListener (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
