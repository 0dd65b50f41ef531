package com.quavedex.library_common.pb.model.wx;

import com.google.protobuf.MessageOrBuilder;

public interface BWxShareQrcodeOrBuilder extends
        //@@protoc_insertion_point(interface_extends:billion.protobuf.BWxShareQrcode)
        MessageOrBuilder {

    /**
     * <code>string scene = 1;</code>
     *
     * @return The scene.
     */
    java.lang.String getScene();

    /**
     * <code>string scene = 1;</code>
     *
     * @return The bytes for scene.
     */
    com.google.protobuf.ByteString
    getSceneBytes();

    /**
     * <code>string page = 2;</code>
     *
     * @return The page.
     */
    java.lang.String getPage();

    /**
     * <code>string page = 2;</code>
     *
     * @return The bytes for page.
     */
    com.google.protobuf.ByteString
    getPageBytes();

    /**
     * <code>int32 width = 3;</code>
     *
     * @return The width.
     */
    int getWidth();

    /**
     * <code>bool auto_color = 4;</code>
     *
     * @return The autoColor.
     */
    boolean getAutoColor();

    /**
     * <code>uint32 r = 5;</code>
     *
     * @return The r.
     */
    int getR();

    /**
     * <code>uint32 g = 6;</code>
     *
     * @return The g.
     */
    int getG();

    /**
     * <code>uint32 b = 7;</code>
     *
     * @return The b.
     */
    int getB();

    /**
     * <code>bool is_hyaline = 8;</code>
     *
     * @return The isHyaline.
     */
    boolean getIsHyaline();
}
