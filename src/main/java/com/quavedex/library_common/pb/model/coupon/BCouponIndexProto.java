/*
 * Builds and holds the protobuf descriptor for the BCouponIndex message, which imports no other
 * files. The static block parses the embedded descriptor data, takes the message type and builds
 * the field accessor table. The message class in this package uses that table for reflective field
 * access.
 */
package com.quavedex.library_common.pb.model.coupon;

@SuppressWarnings("ALL")
public final class BCouponIndexProto {
  private BCouponIndexProto() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Empty because the descriptor declares no extensions; the ExtensionRegistry overload above
   * forwards here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Assigned once in the static block during class loading.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BCouponIndex_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCouponIndex_fieldAccessorTable;

  static {
    // Serialized descriptor text covering all 18 fields, from coupon_id as number 1 to assign_date
    // as number 18.
    String[] descriptorData = {
      "\n2billion/protobuf/model/coupon/b_coupon_" +
      "index.proto\022\020billion.protobuf\"\375\002\n\014BCoupo" +
      "nIndex\022\021\n\tcoupon_id\030\001 \001(\005\022\021\n\tcenter_id\030\002" +
      " \001(\005\022\023\n\013coupon_name\030\003 \001(\t\022\023\n\013coupon_code" +
      "\030\004 \001(\t\022\021\n\tfun_price\030\005 \001(\003\022\023\n\013minus_price" +
      "\030\006 \001(\003\022\027\n\017condition_price\030\007 \001(\003\022\014\n\004type\030" +
      "\010 \001(\005\022\025\n\rdiscount_rate\030\t \001(\001\022\026\n\016discount" +
      "_price\030\n \001(\003\022\026\n\016use_time_range\030\013 \001(\t\022\021\n\t" +
      "dead_time\030\014 \001(\003\022\021\n\tlast_days\030\r \001(\005\022\030\n\020ru" +
      "le_description\030\016 \001(\t\022\r\n\005state\030\017 \001(\005\022\022\n\ng" +
      "oods_type\030\020 \001(\005\022\017\n\007res_num\030\021 \001(\005\022\023\n\013assi" +
      "gn_date\030\022 \001(\003Ba\n+com.quavedex.library_c" +
      "ommon.pb.model.couponB\021BCouponIndexProto" +
      "P\001Z\035billion/protobuf/model/couponb\006proto" +
      "3"
    };
    // The dependency array is empty because every field is an int32, int64, double or string and
    // needs no imported type.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is BCouponIndex, the only message declared here.
    internal_static_billion_protobuf_BCouponIndex_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Eighteen names in field order. Reflection pairs each entry with the field at the same
    // position; for example, the ninth entry, DiscountRate, goes with discount_rate, field 9, and
    // reflection looks up getDiscountRate. Order and spelling must therefore match.
    internal_static_billion_protobuf_BCouponIndex_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCouponIndex_descriptor,
        new String[] { "CouponId", "CenterId", "CouponName", "CouponCode", "FunPrice", "MinusPrice", "ConditionPrice", "Type", "DiscountRate", "DiscountPrice", "UseTimeRange", "DeadTime", "LastDays", "RuleDescription", "State", "GoodsType", "ResNum", "AssignDate", });
  }
}
