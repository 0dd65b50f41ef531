package com.quavedex.library_common.pb.api.alcohol.scan.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BAlcoholScanState;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfoOrBuilder;

/**
 * Read view shared by the message and its builder. getAlcoholInfo() never returns null, so
 * hasAlcoholInfo() is the way to test presence. getScanStateValue() gives the raw number, which
 * may lie outside the enum.
 */
public interface BScanBarcodeResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse)
        MessageOrBuilder {

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     *
     * @return Whether the alcoholInfo field is set.
     */
    boolean hasAlcoholInfo();

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     *
     * @return The alcoholInfo.
     */
    BAlcoholInfo getAlcoholInfo();

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     */
    BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
     *
     * @return The enum numeric value on the wire for scanState.
     */
    int getScanStateValue();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
     *
     * @return The scanState.
     */
    BAlcoholScanState getScanState();
}
