package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BAdvertGroupType;
import com.quavedex.library_common.pb.constant.BAdvertSize;
import com.quavedex.library_common.pb.constant.BAdvertType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

/**
 * Read-only view shared by the message and its builder. time_info is a singular message field, so
 * hasTimeInfo() is the only way to tell whether it was sent. getTimeInfo() returns the default
 * instance, not null, when it is unset. The string fields have no presence and read as "" when
 * unset. The three enum fields behave the same way: the Value getter keeps the raw wire number,
 * and the typed getter returns UNRECOGNIZED for numbers this build does not know.
 * advert_group_type uses the same enum as the group-level field in BAdvertGroupMsg, so the two can
 * be compared directly.
 */
public interface BCmsAdvertInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCmsAdvertInfo)
        MessageOrBuilder {

    /**
     * <pre>
     *推广id
     * </pre>
     *
     * <code>string advert_id = 1;</code>
     *
     * @return The advertId.
     */
    String getAdvertId();
    /**
     * <pre>
     *推广id
     * </pre>
     *
     * <code>string advert_id = 1;</code>
     *
     * @return The bytes for advertId.
     */
    com.google.protobuf.ByteString
    getAdvertIdBytes();

    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string advert_name = 2;</code>
     *
     * @return The advertName.
     */
    String getAdvertName();
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string advert_name = 2;</code>
     *
     * @return The bytes for advertName.
     */
    com.google.protobuf.ByteString
    getAdvertNameBytes();

    /**
     * <pre>
     *推广商品主图
     * </pre>
     *
     * <code>string advert_image = 3;</code>
     *
     * @return The advertImage.
     */
    String getAdvertImage();
    /**
     * <pre>
     *推广商品主图
     * </pre>
     *
     * <code>string advert_image = 3;</code>
     *
     * @return The bytes for advertImage.
     */
    com.google.protobuf.ByteString
    getAdvertImageBytes();

    /**
     * <pre>
     *广告跳转链接
     * </pre>
     *
     * <code>string advert_link = 4;</code>
     *
     * @return The advertLink.
     */
    String getAdvertLink();
    /**
     * <pre>
     *广告跳转链接
     * </pre>
     *
     * <code>string advert_link = 4;</code>
     *
     * @return The bytes for advertLink.
     */
    com.google.protobuf.ByteString
    getAdvertLinkBytes();

    /**
     * <pre>
     *推广时间标志
     * </pre>
     *
     * <code>int32 count_time_flag = 5;</code>
     *
     * @return The countTimeFlag.
     */
    int getCountTimeFlag();

    /**
     * <pre>
     *推广短图
     * </pre>
     *
     * <code>string advert_short_image = 6;</code>
     *
     * @return The advertShortImage.
     */
    String getAdvertShortImage();
    /**
     * <pre>
     *推广短图
     * </pre>
     *
     * <code>string advert_short_image = 6;</code>
     *
     * @return The bytes for advertShortImage.
     */
    com.google.protobuf.ByteString
    getAdvertShortImageBytes();

    /**
     * <pre>
     *时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     *
     * @return Whether the timeInfo field is set.
     */
    boolean hasTimeInfo();
    /**
     * <pre>
     *时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     *
     * @return The timeInfo.
     */
    BTimeInfo getTimeInfo();
    /**
     * <pre>
     *时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    BTimeInfoOrBuilder getTimeInfoOrBuilder();

    /**
     * <pre>
     *广告位类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertType advert_type = 8;</code>
     *
     * @return The enum numeric value on the wire for advertType.
     */
    int getAdvertTypeValue();
    /**
     * <pre>
     *广告位类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertType advert_type = 8;</code>
     *
     * @return The advertType.
     */
    BAdvertType getAdvertType();

    /**
     * <pre>
     *广告位样式
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertSize advert_size = 9;</code>
     *
     * @return The enum numeric value on the wire for advertSize.
     */
    int getAdvertSizeValue();
    /**
     * <pre>
     *广告位样式
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertSize advert_size = 9;</code>
     *
     * @return The advertSize.
     */
    BAdvertSize getAdvertSize();

    /**
     * <pre>
     *广告组类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 10;</code>
     *
     * @return The enum numeric value on the wire for advertGroupType.
     */
    int getAdvertGroupTypeValue();
    /**
     * <pre>
     *广告组类型
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 10;</code>
     *
     * @return The advertGroupType.
     */
    BAdvertGroupType getAdvertGroupType();
}
