/*
 * Builds, once at class load, the file descriptor for the request message from serialized
 * descriptor data plus the business-type file it depends on. It then exposes the message
 * descriptor and the reflection accessor table that BGetImBusinessInfoRequest reads. Both
 * registerAllExtensions overloads add nothing to the registry.
 */
package com.quavedex.library_common.pb.api.stone.im.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BBusinessTypeProto;

/**
 * @name:获取im业务信息IM请求
 */
public final class BGetImBusinessInfoRequestProto {
    private BGetImBusinessInfoRequestProto() {}
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast picks the ExtensionRegistryLite overload, so this call does not recurse into
        // itself.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetImBusinessInfoRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor. Its escaped bytes and embedded lengths must stay byte-exact,
        // or building the descriptor below fails.
        String[] descriptorData = {
                "\nJbillion/protobuf/api/stone/im/request/b_get_im_business_info_r" +
                        "equest.proto\022\020billion.protobuf\032/billion/protobu" +
                        "f/constant/b_business_type.proto\"h\n\031BGetI" +
                        "mBusinessInfoRequest\022\023\n\013business_id\030\001 \001(" +
                        "\t\0226\n\rbusiness_type\030\002 \001(\0162\037.billion.proto" +
                        "buf.BBusinessTypeB~\n3com.quavedex.librar" +
                        "y_common.pb.api.stone.im.requestB\036BGetIm" +
                        "BusinessInfoRequestProtoP\001Z%billion/prot" +
                        "obuf/api/stone/im/requestb\006proto3"
        };
        // The dependency array supplies the business-type file, so the enum type of field 2 can be
        // resolved while building.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                BBusinessTypeProto.getDescriptor(),
                        });
        // Takes the first message type declared in the file.
        internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Reflection finds accessors such as getBusinessId and setBusinessType from these
        // camel-case stems. Renaming a field's methods without changing this list breaks
        // reflective access.
        internal_static_billion_protobuf_BGetImBusinessInfoRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor,
                new String[] { "BusinessId", "BusinessType", });
        // Touches the dependency's descriptor again, which forces that class to be initialized.
        BBusinessTypeProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
