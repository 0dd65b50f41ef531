/*
 * Builds the protobuf file descriptor for the member relation message once, when the class loads,
 * and exposes the reflection tables that its generated message class reads. The first static block
 * parses the serialized descriptor against the already built descriptors of the relation type enum
 * file and the time info file. The field initializers then take the message descriptor from it and
 * pair each field with its accessor name. The last static block touches both dependency classes so
 * their static setup has run.
 */
package com.quavedex.library_common.pb.model.member;

import com.quavedex.library_common.pb.constant.BMemberWechatRelationTypeProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;

public final class BMemberWechatRelationProto {

    private BMemberWechatRelationProto() {
    }

    /**
     * Casts to the lite registry and delegates, so both overloads share one body; no extensions
     * are registered, so either call leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the value set in the static block below; that block comes before the static fields
     * in the text, so it runs first and those fields never see null here.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized descriptor of the .proto file, held as string literals that the protobuf
        // runtime turns back into bytes; it must stay in step with the accessor names further
        // down.
        String[] descriptorData = {
                "\n<billion/protobuf/model/member/b_member_wechat_relation.proto\022\020b" +
                        "illion.protobuf\032=billion/protobuf/constant/b" +
                        "_member_wechat_relation_type.proto\032-billio" +
                        "n/protobuf/model/base/b_time_info.proto\"\354" +
                        "\001\n\025BMemberWechatRelation\022\n\n\002id\030\001 \001(\003\022\017\n\007o" +
                        "pen_id\030\002 \001(\t\022\020\n\010union_id\030\003 \001(\t\022\021\n\tmember_" +
                        "id\030\004 \001(\t\0229\n\004type\030\005 \001(\0162+.billion.protobu" +
                        "f.BMemberWechatRelationType\022\021\n\tis_delete" +
                        "\030\006 \001(\010\022\023\n\013wx_nickname\030\007 \001(\t\022.\n\ttime_info" +
                        "\030\010 \001(\0132\033.billion.protobuf.BTimeInfoBj\n+co" +
                        "m.quavedex.library_common.pb.model.membe" +
                        "rB\032BMemberWechatRelationProtoP\001Z\035billion/" +
                        "protobuf/model/memberb\006proto3"
        };
        // The dependencies are passed in so the type names of the type and time_info fields
        // resolve to descriptors in those files; a missing dependency makes this throw during
        // class initialization.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BMemberWechatRelationTypeProto.getDescriptor(),
                                BTimeInfoProto.getDescriptor(),
                        });
    }

    /**
     * Index 0 picks the first message type declared in the file, the one whose fields the accessor
     * table lists.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BMemberWechatRelation_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Names are paired with fields by position: entry 0, Id, goes with id = 1, and entry 7,
     * TimeInfo, with time_info = 8. Reflection builds getter names such as getTimeInfo from them,
     * so reordering or renaming an entry breaks reflective access.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BMemberWechatRelation_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BMemberWechatRelation_descriptor,
            new String[]{"Id", "OpenId", "UnionId", "MemberId", "Type", "IsDelete", "WxNickname", "TimeInfo",});

    static {
        // Loading these classes runs their static blocks, so their descriptors are ready for code
        // that walks from this file to its dependencies.
        com.quavedex.library_common.pb.constant.BMemberWechatRelationTypeProto.getDescriptor();
        BTimeInfoProto.getDescriptor();
    }
    // @@protoc_insertion_point(outer_class_scope)
}
