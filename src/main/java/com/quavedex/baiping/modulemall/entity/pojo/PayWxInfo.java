/*
 * Mutable holder for a set of payment parameters, the object nested inside PayResultPojo. Every
 * value is stored as given through its setter and returned unchanged by its getter, with no
 * validation and no derived values.
 */
package com.quavedex.baiping.modulemall.entity.pojo;

public class PayWxInfo {
    private String orderid;
    private String partnerid;
    private String prepayId;
    /**
     * The timestamp is an int, so it can hold at most 2147483647. That is enough for a count of
     * seconds but not for a count of milliseconds.
     */
    private int timestamp;
    private String noncestr;
    private String sign;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }
}
