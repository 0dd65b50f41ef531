/*
 * Builds and holds the protobuf file descriptor for a request message with a single field, Req,
 * whose type comes from the BWxShareQrcodeProto file. The static initializer parses the embedded
 * serialized descriptor, links it to that dependency, and then derives the message descriptor and
 * its reflection accessor table. The two package-private static fields are filled once during
 * class initialization, so other classes in this package can read them after that. No extensions
 * are defined, so registration does nothing.
 */
package com.quavedex.library_common.pb.api.flea.wx.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.wx.BWxShareQrcodeProto;

public final class BFleaWxQrcodeRequestProto {
    private BFleaWxQrcodeRequestProto() {
    }

    /**
     * Empty because the descriptor defines no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the Lite overload; without it the call would resolve to this same method
     * and recurse forever.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of the only message in the file, set in the static block and never reassigned.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BFleaWxQrcodeRequest_descriptor;
    /**
     * Maps each field to its reflective getter and setter, looked up by the camel-case names given
     * below.
     */
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BFleaWxQrcodeRequest_fieldAccessorTable;

    /**
     * Returns the descriptor built in the static block, which is set by the time any caller can
     * reach this method.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor split across string literals; the parser reads the
        // concatenated bytes, so any change to the text corrupts the descriptor.
        String[] descriptorData = {
                "\n" +
                        "Cbillion/protobuf/api/flea/wx/request/b_flea_wx_qrcode_request." +
                        "proto\022\020billion.protobuf\0321billion/protobuf/m" +
                        "odel/wx/b_wx_share_qrcode.proto\"E\n" +
                        "\024BFleaWxQrcodeRequest\022-\n" +
                        "\003req\030\001 \001(\0132 .billion.prot" +
                        "obuf.BWxShareQrcodeBw\n" +
                        "2com.quavedex.library_common.pb.api.flea.wx.requestB\031BFleaWxQrcodeRe" +
                        "questProtoP\001Z$billion/protobuf/api/flea/wx" +
                        "/requestb\006proto3"
        };
        // The dependency's descriptor is passed in so the field's reference to the share-qrcode
        // type can resolve while this file is built.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BWxShareQrcodeProto.getDescriptor(),
                        });
        // Index 0 is safe because the file declares exactly one message type.
        internal_static_billion_protobuf_BFleaWxQrcodeRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // "Req" must match the field's camel-case accessor name, or the table can't bind its
        // reflection methods.
        internal_static_billion_protobuf_BFleaWxQrcodeRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BFleaWxQrcodeRequest_descriptor,
                new String[]{"Req",});
        BWxShareQrcodeProto.getDescriptor();
    }

}
