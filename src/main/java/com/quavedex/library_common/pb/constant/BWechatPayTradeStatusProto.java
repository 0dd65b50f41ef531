/*
 * Holds a protobuf file descriptor that is parsed once, when the class is first initialized, from
 * an embedded serialized form and then handed out by getDescriptor. No other file is imported, and
 * neither registration method adds anything to a registry, so the class is read-only after
 * loading.
 */
package com.quavedex.library_common.pb.constant;

public final class BWechatPayTradeStatusProto {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The string pieces are joined into one string whose characters stand for the bytes of a
        // serialized FileDescriptorProto, so every escape must stay exactly as written or parsing
        // fails.
        java.lang.String[] descriptorData = {
                "\n9billion/protobuf/constant/b_wechat_pay_trad" +
                        "e_status.proto\022\020billion.protobuf*\366\002\n\025BWecha" +
                        "tPayTradeStatus\022%\n!B_WECHAT_PAY_TRADE_STA" +
                        "TUS_INVALID\020\000\022%\n!B_WECHAT_PAY_TRADE_STATU" +
                        "S_SUCCESS\020\001\022$\n B_WECHAT_PAY_TRADE_STATUS_" +
                        "REFUND\020\002\022$\n B_WECHAT_PAY_TRADE_STATUS_NOT" +
                        "PAY\020\003\022$\n B_WECHAT_PAY_TRADE_STATUS_CLOSED" +
                        "\020\004\022%\n!B_WECHAT_PAY_TRADE_STATUS_REVOKED\020\005" +
                        "\022(\n$B_WECHAT_PAY_TRADE_STATUS_USERPAYING\020" +
                        "\006\022&\n\"B_WECHAT_PAY_TRADE_STATUS_PAYERROR\020\007" +
                        "\022$\n B_WECHAT_PAY_TRADE_STATUS_ACCEPT\020\bBb\n" +
                        "'com.quavedex.library_common.pb.constant" +
                        "B\032BWechatPayTradeStatusProtoP\001Z\031billion/p" +
                        "rotobuf/constantb\006proto3"
        };
        // The empty array means no dependencies; a parse error here surfaces as an initializer
        // error on the class's first use.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
    }

    private BWechatPayTradeStatusProto() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it, this call would resolve to itself and
        // recurse endlessly.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        // The value is never null once static initialization has finished.
        return descriptor;
    }
}
