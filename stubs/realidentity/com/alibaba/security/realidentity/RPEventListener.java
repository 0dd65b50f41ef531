// Stand-in for the Alibaba Cloud real-person verification SDK (com.alibaba.security.realidentity), which no registry serves.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}
