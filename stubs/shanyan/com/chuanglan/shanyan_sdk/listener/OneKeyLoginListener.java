// Stand-in for the ShanYan (Chuanglan) one-key login SDK callback OneKeyLoginListener (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
