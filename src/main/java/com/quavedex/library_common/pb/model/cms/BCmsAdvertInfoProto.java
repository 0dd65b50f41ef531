/*
 * Builds the descriptor for BCmsAdvertInfo, a single advert with id, name, images, link, a time
 * flag, a nested BTimeInfo, and three enum fields. Before it can link its own schema, the static
 * block needs built descriptors from four holders: the advert type, size and group type enums,
 * plus BTimeInfoProto. BAdvertGroupMsgProto in turn depends on this class, so this class sits in
 * the middle of that initialization chain.
 */
package com.quavedex.library_common.pb.model.cms;

import com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto;
import com.quavedex.library_common.pb.constant.BAdvertSizeProto;
import com.quavedex.library_common.pb.constant.BAdvertTypeProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;

/**
 * Static holder only; the class is final and has no instances.
 */
public final class BCmsAdvertInfoProto {
    /**
     * The constructor is private so the class cannot be instantiated.
     */
    private BCmsAdvertInfoProto() {
    }

    /**
     * This is empty because the schema declares no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast always succeeds, and the call ends in the empty overload above.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code billion.protobuf.BCmsAdvertInfo}
     */

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BCmsAdvertInfo_descriptor;
    /**
     * Set once by the static block from the message descriptor above it.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCmsAdvertInfo_fieldAccessorTable;

    /**
     * Returns the descriptor that the static initializer links.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The readable text names four imports: b_advert_type, b_advert_size, b_advert_group_type
        // and b_time_info. The dependency array below supplies all four, and the remaining escapes
        // are encoded bytes that must not be hand-edited.
        String[] descriptorData = {
                "\n2billion/protobuf/model/cms/b_cms_advert" +
                        "_info.proto\022\020billion.protobuf\032-billion/p" +
                        "rotobuf/constant/b_advert_type.proto\032-bi" +
                        "llion/protobuf/constant/b_advert_size.pr" +
                        "oto\0323billion/protobuf/constant/b_advert_" +
                        "group_type.proto\032-billion/protobuf/model" +
                        "/base/b_time_info.proto\"\357\002\n\016BCmsAdvertIn" +
                        "fo\022\021\n\tadvert_id\030\001 \001(\t\022\023\n\013advert_name\030\002 \001" +
                        "(\t\022\024\n\014advert_image\030\003 \001(\t\022\023\n\013advert_link" +
                        "\030\004 \001(\t\022\027\n\017count_time_flag\030\005 \001(\005\022\032\n\022advert" +
                        "_short_image\030\006 \001(\t\022.\n\ttime_info\030\007 \001(\0132\033." +
                        "billion.protobuf.BTimeInfo\0222\n\013advert_typ" +
                        "e\030\010 \001(\0162\035.billion.protobuf.BAdvertType\0222\n" +
                        "\013advert_size\030\t \001(\0162\035.billion.protobuf.BA" +
                        "dvertSize\022=\n\021advert_group_type\030\n \001(\0162\"." +
                        "billion.protobuf.BAdvertGroupTypeB]\n(com" +
                        ".quavedex.library_common.pb.model.cmsB\023" +
                        "BCmsAdvertInfoProtoP\001Z\032billion/protobuf" +
                        "/model/cmsb\006proto3"
        };
        // Fetching each dependency's descriptor here runs that holder's static block first.
        // BTimeInfoProto's block, for example, finishes before this file is linked.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BAdvertTypeProto.getDescriptor(),
                                BAdvertSizeProto.getDescriptor(),
                                BAdvertGroupTypeProto.getDescriptor(),
                                BTimeInfoProto.getDescriptor(),
                        });
        // Index 0 is BCmsAdvertInfo, the first message in this schema.
        internal_static_billion_protobuf_BCmsAdvertInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The ten names follow the descriptor's field order. TimeInfo is a nested message, so
        // reflection also finds hasTimeInfo to tell an unset value from a default one. The three
        // enum names also get Value accessors, such as getAdvertTypeValue.
        internal_static_billion_protobuf_BCmsAdvertInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCmsAdvertInfo_descriptor,
                new String[]{"AdvertId", "AdvertName", "AdvertImage", "AdvertLink", "CountTimeFlag", "AdvertShortImage", "TimeInfo", "AdvertType", "AdvertSize", "AdvertGroupType",});
        // These four calls discard their results. They only ensure the dependency classes are
        // initialized.
        BAdvertTypeProto.getDescriptor();
        BAdvertSizeProto.getDescriptor();
        BAdvertGroupTypeProto.getDescriptor();
        BTimeInfoProto.getDescriptor();
    }
}
