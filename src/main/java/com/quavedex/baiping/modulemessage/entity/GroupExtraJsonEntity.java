/*
 * Gson-mapped holder for a JSON object describing a product and two parties. It carries a product
 * id and image, plus a nickname, image and IM id for the sending and the receiving side. The
 * SerializedName keys decide which JSON field fills each Java field. Renaming a Java field is
 * harmless, but changing a key stops that value from being read.
 */
package com.quavedex.baiping.modulemessage.entity;

import com.google.gson.annotations.SerializedName;

public class GroupExtraJsonEntity {

    //注意：此处是从接口中返回的key值
    @SerializedName(value = "product_id")
    private String productId;
    /**
     * The Java name and the JSON key differ here: coverUrl is filled from product_image, and
     * serializing writes product_image again.
     */
    @SerializedName(value = "product_image")
    private String coverUrl;
    @SerializedName(value = "recv_nickname")
    private String recvNickname;
    @SerializedName(value = "recv_image")
    private String recvImage;
    @SerializedName(value = "send_nickname")
    private String sendNickname;
    @SerializedName(value = "send_image")
    private String sendImage;
    /**
     * Any key absent from the JSON leaves its field null, and the getters return it without
     * checks.
     */
    @SerializedName(value = "recv_id")
    private String recvId;    //对方的imId
    @SerializedName(value = "send_id")
    private String sendId;    //自己的imId

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getRecvNickname() {
        return recvNickname;
    }

    public void setRecvNickname(String recvNickname) {
        this.recvNickname = recvNickname;
    }

    public String getRecvImage() {
        return recvImage;
    }

    public void setRecvImage(String recvImage) {
        this.recvImage = recvImage;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    public String getSendImage() {
        return sendImage;
    }

    public void setSendImage(String sendImage) {
        this.sendImage = sendImage;
    }

    public String getRecvId() {
        return recvId;
    }

    public void setRecvId(String recvId) {
        this.recvId = recvId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }
}
