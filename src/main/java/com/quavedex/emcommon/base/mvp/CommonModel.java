/*
 * Plain mutable holder of eight fields, each with a getter and a setter, and no logic or
 * validation. Fields that are never set keep the Java defaults of 0, null or false.
 */
package com.quavedex.emcommon.base.mvp;

/**
 * description: 公共Model
 */

public class CommonModel {

    /**
     * code and success are stored separately, and nothing here keeps them consistent with each
     * other.
     */
    private int code;
    private String msg;
    /**
     * isAlert and jtype are plain ints, so any value is accepted.
     */
    private int isAlert;
    private int jtype;
    private String jcontent;
    private String extra;
    private String passback;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsAlert() {
        return isAlert;
    }

    public void setIsAlert(int isAlert) {
        this.isAlert = isAlert;
    }

    public int getJtype() {
        return jtype;
    }

    public void setJtype(int jtype) {
        this.jtype = jtype;
    }

    public String getJcontent() {
        return jcontent;
    }

    public void setJcontent(String jcontent) {
        this.jcontent = jcontent;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getPassback() {
        return passback;
    }

    public void setPassback(String passback) {
        this.passback = passback;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
