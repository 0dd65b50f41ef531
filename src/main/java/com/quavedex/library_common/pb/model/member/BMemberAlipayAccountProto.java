/*
 * Builds the protobuf file descriptor for the BMemberAlipayAccount message once, when the class is
 * first loaded, along with the reflection accessor table that message code reads from the two
 * package-private static fields. The static block parses the embedded serialized descriptor with
 * no dependencies. It takes its single message type and binds three field names to it.
 * getDescriptor then returns the result.
 */
package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BMemberAlipayAccountProto {
    private BMemberAlipayAccountProto() {
    }

    /**
     * Widens to the lite overload, so both overloads end in the same empty body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Empty body: calling it adds nothing to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Class initialization runs before any static call, so this is non-null unless the static
     * block threw.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_billion_protobuf_BMemberAlipayAccount_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMemberAlipayAccount_fieldAccessorTable;

    static {
        // The escapes are raw descriptor bytes, not text, so a hand edit that changes a length
        // byte breaks parsing.
        String[] descriptorData = {
                "\n;billion/protobuf/model/member/b_member_alipay_account.proto\022\020" +
                        "billion.protobuf\"J\n\024BMemberAlipayAccount\022\026\n\016alipay" +
                        "_account\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\014\n\004smid\030\003 \001(\tBi\n+" +
                        "com.quavedex.library_common.pb.model.memberB" +
                        "\031BMemberAlipayAccountProtoP\001Z\035billion/pr" +
                        "otobuf/model/memberb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Index 0 is taken because the parsed file declares a single message type.
        internal_static_billion_protobuf_BMemberAlipayAccount_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is resolved to getX, setX and related methods on the message and builder, in
        // the descriptor's field order.
        internal_static_billion_protobuf_BMemberAlipayAccount_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BMemberAlipayAccount_descriptor,
                new String[]{"AlipayAccount", "Name", "Smid",});
    }
}
