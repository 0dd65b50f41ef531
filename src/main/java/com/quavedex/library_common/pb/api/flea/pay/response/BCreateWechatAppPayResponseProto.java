/*
 * Builds the protobuf file descriptor for the wechat app pay response message once, in a static
 * initializer that runs when the class loads. It then exposes that descriptor along with the
 * message's descriptor and reflection accessor table. The static block parses the embedded
 * serialized descriptor, takes its first message type and pairs it with camel-case field names.
 * The message-level fields are package-private for use by other classes in this package.
 */
package com.quavedex.library_common.pb.api.flea.pay.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Holds only static members, so the private constructor blocks instantiation.
 */
public final class BCreateWechatAppPayResponseProto {
    private BCreateWechatAppPayResponseProto() {

    }

    /**
     * No extensions are declared here, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, since a full registry is also a lite registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BCreateWechatAppPayResponse_descriptor;

    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCreateWechatAppPayResponse_fieldAccessorTable;

    /**
     * Returns the descriptor set by the static block, which is non-null once the class has loaded.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n" +
                        "Mbillion/protobuf/api/flea/pay/response/b_create_wechat_app_pay_response.proto\022\020bill" +
                        "ion.protobuf\"\256\001\n" +
                        "\033BCreateWechatAppPayResponse\022\016\n" +
                        "\006app_id\030\001 \001(\t\022\022\n" +
                        "\npartner_id\030\002 \001(\t\022\021\n" +
                        "\tprepay_id\030\003 \001(\t\022\017\n" +
                        "\007package\030\004 \001(\t\022\021\n" +
                        "\tnonce_str\030\005 \001(\t\022\021\n" +
                        "\ttimestamp\030\006 \001(\t\022\014\n" +
                        "\004sign\030\007 \001(\t\022\023\n" +
                        "\013wx_order_id\030\010 \001(\tB\202\001\n" +
                        "4com.quavedex.library_common.pb.api.flea.pay.responseB BCrea" +
                        "teWechatAppPayResponseProtoP\001Z&billion/protobuf/api/flea/pay/responseb\006proto3"
        };
        // The empty array means no other descriptor files are resolved as dependencies.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        internal_static_billion_protobuf_BCreateWechatAppPayResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names, in field-number order, let the accessor table find the message's getter and
        // setter methods by reflection.
        internal_static_billion_protobuf_BCreateWechatAppPayResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCreateWechatAppPayResponse_descriptor,
                new String[]{"AppId", "PartnerId", "PrepayId", "Package", "NonceStr", "Timestamp", "Sign", "WxOrderId",});
    }
}
