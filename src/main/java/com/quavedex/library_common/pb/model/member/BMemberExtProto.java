/*
 * Builds, on first class load, the protobuf descriptor for the BMemberExt message. It depends on
 * the client-type and time-info descriptor classes, because its client_type enum field and
 * time_info message field use types defined there. After parsing, the block selects the single
 * message type and creates the reflection accessor table for thirteen field names.
 * Member-extension message code reads the results through the package-private static finals.
 */
package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BClientTypeProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;

// 用户信息扩展
public final class BMemberExtProto {
    private BMemberExtProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Delegates to the lite overload, whose empty body leaves the registry unchanged.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Non-null after successful class initialization, and it can serve as a dependency for other
     * descriptors.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned exactly once, in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_billion_protobuf_BMemberExt_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMemberExt_fieldAccessorTable;

    static {
        // Escaped serialized descriptor bytes; the split literals form a single array element.
        String[] descriptorData = {
                "\n0billion/protobuf/model/member/b_member_ext.proto\022\020billio" +
                        "n.protobuf\032-billion/protobuf/constant/b_cl" +
                        "ient_type.proto\032-billion/protobuf/model/ba" +
                        "se/b_time_info.proto\"\316\002\n\nBMemberExt\0222\n\013cl" +
                        "ient_type\030\001 \001(\0162\035.billion.protobuf.BClien" +
                        "tType\022\027\n\017registration_id\030\002 \001(\t\022\017\n\007channe" +
                        "l\030\003 \001(\t\022.\n\ttime_info\030\004 \001(\0132\033.billion.proto" +
                        "buf.BTimeInfo\022\016\n\006nation\030\005 \001(\t\022\020\n\010province" +
                        "\030\006 \001(\t\022\014\n\004city\030\007 \001(\t\022\024\n\flast_channel\030\010 \001(" +
                        "\t\022\020\n\010apple_id\030\t \001(\t\022\021\n\twarn_flag\030\n \001(\005\022\035\n" +
                        "\025share_identity_status\030\013 \001(\005\022\023\n\013wx_nickna" +
                        "me\030\014 \001(\t\022\023\n\013union_title\030\r \001(\tB_\n+" +
                        "com.quavedex.library_common.pb.model.memberB\017BMemberE" +
                        "xtProtoP\001Z\035billion/protobuf/model/member" +
                        "b\006proto3"
        };
        // The two dependencies must appear in the same order as the imports encoded in
        // descriptorData. Referencing them also initializes those classes before this descriptor
        // is built.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BClientTypeProto.getDescriptor(),
                                BTimeInfoProto.getDescriptor(),
                        });
        internal_static_billion_protobuf_BMemberExt_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names pair with fields by position. TimeInfo, a message field, also resolves has and
        // builder accessors, while ClientType gets both enum and numeric-value accessors.
        internal_static_billion_protobuf_BMemberExt_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BMemberExt_descriptor,
                new String[]{"ClientType", "RegistrationId", "Channel", "TimeInfo", "Nation", "Province", "City", "LastChannel", "AppleId", "WarnFlag", "ShareIdentityStatus", "WxNickname", "UnionTitle",});
        // Both calls return descriptors that were already built when they were passed as
        // dependencies above.
        BClientTypeProto.getDescriptor();
        BTimeInfoProto.getDescriptor();
    }
}
