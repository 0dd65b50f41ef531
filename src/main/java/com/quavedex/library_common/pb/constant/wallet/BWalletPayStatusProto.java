/*
 * Parses and keeps a protobuf file descriptor during class initialization and exposes it through
 * getDescriptor. The descriptor has no imports, and the registration overloads do nothing beyond
 * one forwarding to the other.
 */
package com.quavedex.library_common.pb.constant.wallet;

public final class BWalletPayStatusProto {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Each character of the joined string encodes one byte of the serialized descriptor, so
        // the escapes must not be edited.
        java.lang.String[] descriptorData = {
                "\n:billion/protobuf/constant/wallet/b_wallet" +
                        "_pay_status.proto\022\020billion.protobuf*\334\001\n\020B" +
                        "WalletPayStatus\022\037\n\033B_WALLET_PAY_STATUS_IN" +
                        "VALID\020\000\022\036\n\032B_WALLET_PAY_STATUS_UN_PAY\020\001\022" +
                        " \n\034B_WALLET_PAY_STATUS_PAY_FAIL\020\002\022#\n\037B_W" +
                        "ALLET_PAY_STATUS_PAY_SUCCESS\020\003\022 \n\034B_WALL" +
                        "ET_PAY_STATUS_PAY_DONE\020\004\022\036\n\032B_WALLET_PAY" +
                        "_STATUS_PAYING\020\005Bk\n.com.quavedex.library" +
                        "_common.pb.constant.wallet" +
                        "B\025BWalletPayStatusProtoP\001Z billion/protob" +
                        "uf/constant/walletb\006proto3"
        };
        // Runs once per class loader; the empty dependency array matches a descriptor that imports
        // nothing.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
    }

    /**
     * The private constructor blocks instances, because all state is static.
     */
    private BWalletPayStatusProto() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // Casting chooses the ExtensionRegistryLite overload, which has an empty body, so this
        // call has no effect.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
}
