/*
 * Read-only accessors for an inspection record, shared by the message and its builder through
 * MessageOrBuilder; each text field has a String getter and a raw ByteString getter, and each enum
 * field has a matching int getter.
 */
package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BInspectFailReason;
import com.quavedex.library_common.pb.constant.BInspectState;
import com.quavedex.library_common.pb.constant.BInspectType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.util.List;

public interface BMemberInspectInfoOrBuilder extends MessageOrBuilder {
    String getInspectId();

    ByteString getInspectIdBytes();

    String getMemberId();

    ByteString getMemberIdBytes();

    String getPhone();

    ByteString getPhoneBytes();

    /**
     * The index must lie between zero and getQualificationAuditListCount() minus one.
     */
    BMemberQualificationAuditInfo getQualificationAuditList(int index);

    int getQualificationAuditListCount();

    List<BMemberQualificationAuditInfo> getQualificationAuditListList();

    BMemberQualificationAuditInfoOrBuilder getQualificationAuditListOrBuilder(int index);

    List<? extends BMemberQualificationAuditInfoOrBuilder> getQualificationAuditListOrBuilderList();

    BInspectFailReason getReason();

    /**
     * Returns the raw enum number, which keeps values that BInspectFailReason does not define.
     */
    int getReasonValue();

    String getRemark();

    ByteString getRemarkBytes();

    BInspectState getState();

    int getStateValue();

    BTimeInfo getTimeInfo();

    BTimeInfoOrBuilder getTimeInfoOrBuilder();

    BInspectType getType();

    int getTypeValue();

    String getVerifier();

    ByteString getVerifierBytes();

    /**
     * Time info is the only singular message field here, so it alone has a presence check; call
     * this before relying on getTimeInfo, which returns a default value when the field is unset.
     */
    boolean hasTimeInfo();
}
