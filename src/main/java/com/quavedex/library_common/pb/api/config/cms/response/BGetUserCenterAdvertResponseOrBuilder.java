/*
 * Read-only view, shared by the user center response message and its builder, of six optional
 * nested messages and one enum status field. Each message field has a has check, a value getter
 * and an OrBuilder getter, which reads a builder's nested value without building it.
 */
package com.quavedex.library_common.pb.api.config.cms.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BLoginStatus;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup;
import com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroupOrBuilder;
import com.quavedex.library_common.pb.model.member.BBehaviorInfo;
import com.quavedex.library_common.pb.model.member.BBehaviorInfoOrBuilder;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;
import com.quavedex.library_common.pb.model.wallet.BWalletInfo;
import com.quavedex.library_common.pb.model.wallet.BWalletInfoOrBuilder;

public interface BGetUserCenterAdvertResponseOrBuilder extends
        MessageOrBuilder {

    boolean hasMyInfo();
    BMemberInfo getMyInfo();
    BMemberInfoOrBuilder getMyInfoOrBuilder();

    boolean hasBehaviorInfo();
    BBehaviorInfo getBehaviorInfo();
    BBehaviorInfoOrBuilder getBehaviorInfoOrBuilder();

    boolean hasOrderCountGroup();
    BCmsOrderCountGroup getOrderCountGroup();
    BCmsOrderCountGroupOrBuilder getOrderCountGroupOrBuilder();

    boolean hasWalletInfo();
    BWalletInfo getWalletInfo();
    BWalletInfoOrBuilder getWalletInfoOrBuilder();

    /**
     * Banner and tools share the same group message type, so callers must choose them by getter,
     * not by type.
     */
    boolean hasUserCenterBanner();
    BAdvertGroupMsg getUserCenterBanner();
    BAdvertGroupMsgOrBuilder getUserCenterBannerOrBuilder();

    boolean hasTools();
    BAdvertGroupMsg getTools();
    BAdvertGroupMsgOrBuilder getToolsOrBuilder();

    /**
     * Raw wire number of the login status; unlike getLoginStatus, it keeps values this enum does
     * not know.
     */
    int getLoginStatusValue();
    BLoginStatus getLoginStatus();
}
