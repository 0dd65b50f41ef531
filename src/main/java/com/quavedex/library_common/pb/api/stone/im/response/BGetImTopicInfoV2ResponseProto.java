/*
 * Builds, once at class load, the protobuf file descriptor for a response holding a topic-info
 * message, an order-info message and two boolean flags. The embedded serialized descriptor imports
 * two model proto files, so their descriptors are passed in as dependencies when it is parsed. The
 * message descriptor and accessor table below read getDescriptor() during the same class
 * initialization, so they must stay after the static block that sets it. A final static block
 * touches both dependency descriptors again, so the model classes are initialized whenever this
 * class is.
 */
package com.quavedex.library_common.pb.api.stone.im.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.im.BImOrderInfoProto;
import com.quavedex.library_common.pb.model.im.BImTopicInfoProto;

public final class BGetImTopicInfoV2ResponseProto {
    private BGetImTopicInfoV2ResponseProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the Lite overload, which does nothing here; without the cast this
        // method would call itself.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\nLbillion/protobuf/api/stone/im/response/b_" +
                        "get_im_topic_info_v2_response.proto\022\020bil" +
                        "lion.protobuf\032/billion/protobuf/model/im" +
                        "/b_im_topic_info.proto\032/billion/protobuf" +
                        "/model/im/b_im_order_info.proto\"\256\001\n\031BGet" +
                        "ImTopicInfoV2Response\0225\n\rim_topic_info\030\001" +
                        " \001(\0132\036.billion.protobuf.BImTopicInfo\0225\n\r" +
                        "im_order_info\030\002 \001(\0132\036.billion.protobuf." +
                        "BImOrderInfo\022\021\n\tis_seller\030\003 \001(\010\022\020\n\010is_or" +
                        "der\030\004 \001(\010B\200\001\n4com.quavedex.library_commo" +
                        "n.pb.api.stone.im.responseB\036BGetImTopicIn" +
                        "foV2ResponseProtoP\001Z&billion/protobuf/ap" +
                        "i/stone/im/responseb\006proto3"
        };
        // The dependency array must cover every file the serialized descriptor imports, so that
        // the two message-typed fields can resolve their types.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                BImTopicInfoProto.getDescriptor(),
                                BImOrderInfoProto.getDescriptor(),
                        });
    }

    /**
     * Index 0 is the file's only message type.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BGetImTopicInfoV2Response_descriptor =
            getDescriptor().getMessageTypes().get(0);
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetImTopicInfoV2Response_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BGetImTopicInfoV2Response_descriptor,
            new String[] { "ImTopicInfo", "ImOrderInfo", "IsSeller", "IsOrder", });
    static {
        // Calling these getters forces both model descriptor classes to finish initializing.
        BImTopicInfoProto.getDescriptor();
        BImOrderInfoProto.getDescriptor();
    }
}
