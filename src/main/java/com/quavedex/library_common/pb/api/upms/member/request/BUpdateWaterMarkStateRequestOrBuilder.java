package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BWaterState;

/**
 * Read access shared by the message and its Builder. The value getter returns the raw number even
 * when no constant matches.
 */
public interface BUpdateWaterMarkStateRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 水印状态
     * </pre>
     *
     * <code>.billion.protobuf.BWaterState water_state = 1;</code>
     *
     * @return The enum numeric value on the wire for waterState.
     */
    int getWaterStateValue();

    /**
     * <pre>
     * 水印状态
     * </pre>
     *
     * <code>.billion.protobuf.BWaterState water_state = 1;</code>
     *
     * @return The waterState.
     */
    BWaterState getWaterState();
}
