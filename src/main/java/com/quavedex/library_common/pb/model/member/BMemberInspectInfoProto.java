package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BInspectFailReasonProto;
import com.quavedex.library_common.pb.constant.BInspectStateProto;
import com.quavedex.library_common.pb.constant.BInspectTypeProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;

public final class BMemberInspectInfoProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n9billion/protobuf/model/member/b_member_inspect_info.proto\u0012\u0010billion.protobuf\u001a.billion/protobuf/constant/b_inspect_type.proto\u001a/billion/protobuf/constant/b_inspect_state.proto\u001a5billion/protobuf/constant/b_inspect_fail_reason.proto\u001a-billion/protobuf/model/base/b_time_info.proto\u001aEbillion/protobuf/model/member/b_member_qualification_audit_info.proto\"\u0083\u0003\n\u0012BMemberInspectInfo\u0012\u0012\n\ninspect_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tmember_id\u0018\u0002 \u0001(\t\u0012\r\n\u0005phone\u0018\u0003 \u0001(\t\u0012,\n\u0004type\u0018\u0004 \u0001(\u000e2\u001e.billion.protobuf.BInspectType\u0012.\n\u0005state\u0018\u0005 \u0001(\u000e2\u001f.billion.protobuf.BInspectState\u00124\n\u0006reason\u0018\u0006 \u0001(\u000e2$.billion.protobuf.BInspectFailReason\u0012\u000e\n\u0006remark\u0018\u0007 \u0001(\t\u0012\u0010\n\bverifier\u0018\b \u0001(\t\u0012.\n\ttime_info\u0018\t \u0001(\u000b2\u001b.billion.protobuf.BTimeInfo\u0012Q\n\u0018qualification_audit_list\u0018\n \u0003(\u000b2/.billion.protobuf.BMemberQualificationAuditInfoBh\n,com.xiajiucai.library_common.pb.model.memberB\u0017BMemberInspectInfoProtoP\u0001Z\u001dbillion/protobuf/model/memberb\u0006proto3"}, new Descriptors.FileDescriptor[]{BInspectTypeProto.getDescriptor(), BInspectStateProto.getDescriptor(), BInspectFailReasonProto.getDescriptor(), BTimeInfoProto.getDescriptor(), BMemberQualificationAuditInfoProto.getDescriptor()});
    static final Descriptors.Descriptor internal_static_billion_protobuf_BMemberInspectInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMemberInspectInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BMemberInspectInfo_descriptor, new String[]{"InspectId", "MemberId", "Phone", "Type", "State", "Reason", "Remark", "Verifier", "TimeInfo", "QualificationAuditList"});

    private BMemberInspectInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        BInspectTypeProto.getDescriptor();
        BInspectStateProto.getDescriptor();
        BInspectFailReasonProto.getDescriptor();
        BTimeInfoProto.getDescriptor();
        BMemberQualificationAuditInfoProto.getDescriptor();
    }
}
