package com.quavedex.library_common.pb.api.stone.im.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BBusinessType;

/**
 * Implemented by both the message and its Builder, so code that only reads the fields can accept
 * either one.
 */
public interface BGetImBusinessInfoRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.quavedex.library_common.pb.api.stone.im.request.BGetImBusinessInfoRequest)
        MessageOrBuilder {

    /**
     * <code>string business_id = 1;</code>
     * @return The businessId.
     */
    String getBusinessId();
    /**
     * <code>string business_id = 1;</code>
     * @return The bytes for businessId.
     */
    ByteString
    getBusinessIdBytes();

    /**
     * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
     * @return The enum numeric value on the wire for businessType.
     */
    int getBusinessTypeValue();
    /**
     * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
     * @return The businessType.
     */
    BBusinessType getBusinessType();
}
