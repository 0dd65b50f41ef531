/*
 * Builds the descriptor for BAdvertGroupMsg, which holds a list of BCmsAdvertInfo entries plus a
 * show style and a group type, both enums. Its schema imports three others, so the static block
 * asks their holders for their descriptors before linking its own. Loading this class therefore
 * initializes BCmsAdvertInfoProto, which in turn initializes BTimeInfoProto.
 */
package com.quavedex.library_common.pb.model.cms;

import com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto;
import com.quavedex.library_common.pb.constant.BShowStyleProto;

/**
 *推广信息大类
 */
public final class BAdvertGroupMsgProto {
    /**
     * The constructor is private because the class is never instantiated.
     */
    private BAdvertGroupMsgProto() {
    }

    /**
     * This is empty because the schema defines no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Delegates through the cast to the empty lite overload.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code billion.protobuf.BAdvertGroupMsg}
     */

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BAdvertGroupMsg_descriptor;
    /**
     * The static block assigns this once.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BAdvertGroupMsg_fieldAccessorTable;

    /**
     * Returns the descriptor linked in the static block.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // This readable schema text names the imported files b_cms_advert_info.proto,
        // b_show_style.proto and b_advert_group_type.proto. The dependency array below has to
        // supply a built descriptor for each of them.
        String[] descriptorData = {
                "\n3billion/protobuf/model/cms/b_advert_gro" +
                        "up_msg.proto\022\020billion.protobuf\0322billion/" +
                        "protobuf/model/cms/b_cms_advert_info.pro" +
                        "to\032,billion/protobuf/constant/b_show_sty" +
                        "le.proto\0323billion/protobuf/constant/b_ad" +
                        "vert_group_type.proto\"\264\001\n\017BAdvertGroupMs" +
                        "g\0225\n\013advert_list\030\001 \003(\0132 .billion.protobu" +
                        "f.BCmsAdvertInfo\022+\n\005style\030\002 \001(\0162\034.billio" +
                        "n.protobuf.BShowStyle\022=\n\021advert_group_ty" +
                        "pe\030\003 \001(\0162\".billion.protobuf.BAdvertGroup" +
                        "TypeB^\n(com.quavedex.library_common.pb." +
                        "model.cmsB\024BAdvertGroupMsgProtoP\001Z\032billi" +
                        "on/protobuf/model/cmsb\006proto3"
        };
        // Each getDescriptor() call runs that holder's static block if it has not yet run, so
        // every dependency is built before this file is linked.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BCmsAdvertInfoProto.getDescriptor(),
                                BShowStyleProto.getDescriptor(),
                                BAdvertGroupTypeProto.getDescriptor(),
                        });
        // Index 0 is the first message in this schema, BAdvertGroupMsg.
        internal_static_billion_protobuf_BAdvertGroupMsg_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // AdvertList is a repeated message field, so reflection uses getAdvertListList and
        // getAdvertList(int). Style and AdvertGroupType are enums, so they also expose
        // getStyleValue and getAdvertGroupTypeValue for the raw number.
        internal_static_billion_protobuf_BAdvertGroupMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BAdvertGroupMsg_descriptor,
                new String[]{"AdvertList", "Style", "AdvertGroupType",});
        // These three calls discard their results. They only ensure the three dependency classes
        // are initialized.
        BCmsAdvertInfoProto.getDescriptor();
        BShowStyleProto.getDescriptor();
        BAdvertGroupTypeProto.getDescriptor();
    }
}
