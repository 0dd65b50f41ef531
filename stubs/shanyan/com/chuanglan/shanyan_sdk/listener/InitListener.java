// Stand-in for the ShanYan (Chuanglan) one-key login SDK callback InitListener (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
