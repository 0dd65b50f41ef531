package com.quavedex.thirdpartylogin.wechat.entity;

/**
 * The scope and state that WeChatUtil.login puts into the WeChat authorization request.
 */
public class WeChatMessage {

    private String scope;
    private String state;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
