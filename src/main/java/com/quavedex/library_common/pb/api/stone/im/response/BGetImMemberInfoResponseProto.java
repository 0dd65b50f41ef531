/*
 * Builds, once at class load, the protobuf file descriptor for a response message carrying
 * username, password and login-flag fields, from an embedded serialized descriptor that has no
 * dependencies. The static block sets the descriptor before the message-descriptor and
 * accessor-table fields below it run, because those fields call getDescriptor() during the same
 * class initialization. Java runs static initializers in text order, so moving those fields above
 * the block would make them read a null descriptor.
 */
package com.quavedex.library_common.pb.api.stone.im.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BGetImMemberInfoResponseProto {
    private BGetImMemberInfoResponseProto() {
    }


    /**
     * The file declares no extensions, so this overload has nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it the call would resolve back to this
        // method and recurse without end.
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
                "\nJbillion/protobuf/api/stone/im/response/b" +
                        "_get_im_member_info_response.proto\022\020bill" +
                        "ion.protobuf\"P\n\030BGetImMemberInfoResponse" +
                        "\022\020\n\010username\030\001 \001(\t\022\020\n\010password\030\002 \001(\t\022\020\n" +
                        "\010is_login\030\003 \001(\010B\177\n4com.quavedex.library" +
                        "_common.pb.api.stone.im.responseB\035BGetIm" +
                        "MemberInfoResponseProtoP\001Z&billion/proto" +
                        "buf/api/stone/im/responseb\006proto3"
        };
        // The empty array means the descriptor imports no other proto files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
    }

    /**
     * Index 0 is the file's only message type.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BGetImMemberInfoResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetImMemberInfoResponse_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BGetImMemberInfoResponse_descriptor,
            new String[] { "Username", "Password", "IsLogin", });
}
