/*
 * Mutable data holder for one unpaid order: identifiers, an amount, an expiry and a fixed-payment
 * value, all set and read through plain accessors without validation.
 */
package com.quavedex.baiping.modulemall.entity.pojo;

public class QueryUnpaidOrderPojo {
    private String orderId;
    private String payId;
    /**
     * The amount is a binary double, so a value such as 0.1 is stored only approximately; exact
     * display or comparison needs rounding.
     */
    private double money;
    /**
     * The expiry is kept as a raw string; it is never parsed or checked here.
     */
    private String expireTime;
    private String fixedPayment;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayId() {
        return payId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setFixedPayment(String fixedPayment) {
        this.fixedPayment = fixedPayment;
    }

    public String getFixedPayment() {
        return fixedPayment;
    }
}
