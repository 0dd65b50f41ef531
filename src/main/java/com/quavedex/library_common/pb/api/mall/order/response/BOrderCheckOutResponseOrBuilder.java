/*
 * Read-only view shared by the check-out response message and its builder, so callers can read
 * fields from either. The has methods tell an unset nested message apart from a default one, and
 * the order state is available both as a raw number and as a typed enum.
 */
package com.quavedex.library_common.pb.api.mall.order.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BOrderState;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;
import com.quavedex.library_common.pb.model.order.BOrderPriceInfo;
import com.quavedex.library_common.pb.model.order.BOrderPriceInfoOrBuilder;

public interface BOrderCheckOutResponseOrBuilder extends
        MessageOrBuilder {
    String getOrderId();

    ByteString getOrderIdBytes();

    boolean hasPriceInfo();

    BOrderPriceInfo getPriceInfo();

    BOrderPriceInfoOrBuilder getPriceInfoOrBuilder();

    boolean hasTimeInfo();

    BTimeInfo getTimeInfo();

    BTimeInfoOrBuilder getTimeInfoOrBuilder();

    String getProductNames();

    ByteString getProductNamesBytes();

    int getTasteCoin();

    /**
     * Raw wire number of the state, kept even when the BOrderState enum has no matching constant;
     * getOrderState gives the typed value.
     */
    int getOrderStateValue();

    BOrderState getOrderState();
}
