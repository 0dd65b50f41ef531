/*
 * Read-only view of the application type, shared by the message and its Builder, either as an enum
 * or as a raw number.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BApplicationType;

public interface BUnBindRequestOrBuilder extends MessageOrBuilder {
    BApplicationType getApplicationType();

    int getApplicationTypeValue();
}
