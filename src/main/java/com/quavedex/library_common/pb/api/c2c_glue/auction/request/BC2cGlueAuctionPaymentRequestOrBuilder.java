/*
 * Read-only accessors shared by a payment request message and its builder: an address with a
 * presence check, four string ids each also readable as bytes, a pay type and a wallet flag.
 */
package com.quavedex.library_common.pb.api.c2c_glue.auction.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BPayType;
import com.quavedex.library_common.pb.model.member.BAddressInfo;
import com.quavedex.library_common.pb.model.member.BAddressInfoOrBuilder;

public interface BC2cGlueAuctionPaymentRequestOrBuilder extends MessageOrBuilder {
    BAddressInfo getAddressInfo();

    BAddressInfoOrBuilder getAddressInfoOrBuilder();

    String getItemId();

    ByteString getItemIdBytes();

    String getMemberId();

    ByteString getMemberIdBytes();

    String getOpenId();

    ByteString getOpenIdBytes();

    String getOrderId();

    ByteString getOrderIdBytes();

    BPayType getPayType();

    /**
     * The raw enum number stays readable even when getPayType has no matching constant for it.
     */
    int getPayTypeValue();

    boolean getUserWallet();

    boolean hasAddressInfo();
}
