/*
 * Mutable data holder for a payment reply: an id, a trade number and a nested PayWxInfo, each read
 * and written through its own accessor with no checks.
 */
package com.quavedex.baiping.modulemall.entity.pojo;

public class PayResultPojo {
    private String id;
    private String tradeno;
    private PayWxInfo payinfo;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPayinfo(PayWxInfo payinfo) {
        this.payinfo = payinfo;
    }

    public PayWxInfo getPayinfo() {
        return payinfo;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getTradeno() {
        return tradeno;
    }
}
