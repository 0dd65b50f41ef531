/*
 * Receives the WeChat login result: the SendAuth response on success, a message on failure.
 */
package com.quavedex.thirdpartylogin.wechat.callback;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public interface ILoginCallBack {

    /**
     * 登陆成功
     */
    void loginSuccess(SendAuth.Resp resp);

    /**
     * 登陆失败
     */
    void loginFail(String msg);
}
