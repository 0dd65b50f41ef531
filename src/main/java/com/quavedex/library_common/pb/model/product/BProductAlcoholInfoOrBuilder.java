package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by BProductAlcoholInfo and its builder. alcohol_comment has two list
 * getters. getAlcoholCommentList gives built messages, while getAlcoholCommentOrBuilderList may
 * give live builders when read from a builder, so its elements should not be kept as fixed values.
 * Indexed getters throw for an index outside 0 to count - 1.
 */
public interface BProductAlcoholInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BProductAlcoholInfo)
        MessageOrBuilder {

    /**
     * <code>string capacity = 1;</code>
     */
    String getCapacity();

    /**
     * <code>string capacity = 1;</code>
     */
    ByteString
    getCapacityBytes();

    /**
     * <code>string alcohol_content = 2;</code>
     */
    String getAlcoholContent();

    /**
     * <code>string alcohol_content = 2;</code>
     */
    ByteString
    getAlcoholContentBytes();

    /**
     * <code>string origin = 3;</code>
     */
    String getOrigin();

    /**
     * <code>string origin = 3;</code>
     */
    ByteString
    getOriginBytes();

    /**
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    List<BProductAlcoholCommentInfo>
    getAlcoholCommentList();

    /**
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    BProductAlcoholCommentInfo getAlcoholComment(int index);

    /**
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    int getAlcoholCommentCount();

    /**
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    List<? extends BProductAlcoholCommentInfoOrBuilder>
    getAlcoholCommentOrBuilderList();

    /**
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    BProductAlcoholCommentInfoOrBuilder getAlcoholCommentOrBuilder(
            int index);

    /**
     * <code>repeated string flavor = 5;</code>
     */
    List<String>
    getFlavorList();

    /**
     * <code>repeated string flavor = 5;</code>
     */
    int getFlavorCount();

    /**
     * <code>repeated string flavor = 5;</code>
     */
    String getFlavor(int index);

    /**
     * <code>repeated string flavor = 5;</code>
     */
    ByteString
    getFlavorBytes(int index);
}
