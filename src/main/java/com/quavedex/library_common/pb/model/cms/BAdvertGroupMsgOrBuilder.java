package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BAdvertGroupType;
import com.quavedex.library_common.pb.constant.BShowStyle;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. getAdvertList(index) is valid only below
 * getAdvertListCount(), and an absent list reads as empty. Each enum field has two getters. The
 * Value form returns the raw wire number. The typed form maps that number to a constant, or to
 * UNRECOGNIZED when this build's enum lacks that number, so the Value form is the only way to keep
 * such a value.
 */
public interface BAdvertGroupMsgOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BAdvertGroupMsg)
        MessageOrBuilder {

    /**
     *推广信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 1;</code>
     */

    List<BCmsAdvertInfo>
    getAdvertListList();
    /**
     *推广信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 1;</code>
     */

    BCmsAdvertInfo getAdvertList(int index);
    /**
     *推广信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 1;</code>
     */

    int getAdvertListCount();
    /**
     *推广信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 1;</code>
     */

    List<? extends BCmsAdvertInfoOrBuilder>
    getAdvertListOrBuilderList();
    /**
     *推广信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 1;</code>
     */

    BCmsAdvertInfoOrBuilder getAdvertListOrBuilder(
            int index);

    /**
     * <pre>
     *展示样式
     * </pre>
     *
     * <code>.billion.protobuf.BShowStyle style = 2;</code>
     *
     * @return The enum numeric value on the wire for style.
     */
    int getStyleValue();
    /**
     * <pre>
     *展示样式
     * </pre>
     *
     * <code>.billion.protobuf.BShowStyle style = 2;</code>
     *
     * @return The style.
     */
    BShowStyle getStyle();

    /**
     * <pre>
     *广告组类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 3;</code>
     *
     * @return The enum numeric value on the wire for advertGroupType.
     */
    int getAdvertGroupTypeValue();
    /**
     * <pre>
     *广告组类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 3;</code>
     *
     * @return The advertGroupType.
     */
    BAdvertGroupType getAdvertGroupType();
}
