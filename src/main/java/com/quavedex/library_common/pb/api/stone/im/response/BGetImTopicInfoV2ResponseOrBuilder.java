/*
 * Read access shared by the topic-info V2 response message and its builder. Each of the two nested
 * message fields has a presence check, a value getter and an or-builder getter, while the two
 * proto3 booleans have no presence check, so unset and false read the same.
 */
package com.quavedex.library_common.pb.api.stone.im.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.im.BImOrderInfo;
import com.quavedex.library_common.pb.model.im.BImOrderInfoOrBuilder;
import com.quavedex.library_common.pb.model.im.BImTopicInfo;
import com.quavedex.library_common.pb.model.im.BImTopicInfoOrBuilder;

public interface BGetImTopicInfoV2ResponseOrBuilder extends
        MessageOrBuilder {

    boolean hasImTopicInfo();
    BImTopicInfo getImTopicInfo();
    BImTopicInfoOrBuilder getImTopicInfoOrBuilder();
    boolean hasImOrderInfo();
    BImOrderInfo getImOrderInfo();
    BImOrderInfoOrBuilder getImOrderInfoOrBuilder();
    boolean getIsSeller();
    boolean getIsOrder();
}
