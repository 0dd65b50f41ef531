/*
 * Builds, when the class loads, the protobuf descriptor that BUpdateWaterMarkStateRequest uses for
 * reflection and field access. The static block parses a serialized file description held in
 * string literals, linking it to BWaterStateProto's descriptor as its only dependency. From the
 * resulting file descriptor it takes the first message type and wraps it in a field accessor table
 * with one property name.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BWaterStateProto;

public final class BUpdateWaterMarkStateRequestProto {

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The described file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized description is split across literals; the runtime parses these bytes, so
        // any change to them changes or breaks the descriptor.
        String[] descriptorData = {
                "\n" + "Pbillion/protobuf/api/upms/member/request/b_update_water" +
                        "_mark_state_request.proto\022\020billion.protobuf\032-billion/" +
                        "protobuf/constant/b_water_state.proto\"R\n\034BUpdateWaterMa" +
                        "rkStateRequest\0222\n" +
                        "\013water_state\030\001 \001(\0162\035.billi" +
                        "on.protobuf.BWaterStateB\207\001\n" + "6com.quavedex.library_" + "common.pb.api.upms.member.requestB!BUpdateWaterMarkStateRequestProtoP\001Z(billion/protobuf/api/upms/member/requestb\006proto3"
        };
        // Dependencies are passed in so the enum type named by the water_state field can be
        // resolved.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        BWaterStateProto.getDescriptor(),});
        internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor,
                new String[]{"WaterState",});
        // Touches the dependency so its class is initialized along with this one.
        BWaterStateProto.getDescriptor();
    }

    private BUpdateWaterMarkStateRequestProto() {
    }
}
