// Stand-in for the ShanYan (Chuanglan) one-key login SDK action callback (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    /** type 2: the agreement box changed, code 1 = checked. */
    void ActionListner(int type, int code, String message);
}
