/*
 * Defines an immutable message with seven fields (an id, a list of image strings, an unsigned
 * 64-bit price, a name, two enum values and an unsigned 32-bit volume) plus a mutable Builder that
 * produces it. Bytes come in through the static PARSER, whose parsePartialFrom runs the stream
 * constructor tag by tag. writeTo and getSerializedSize walk the same fields in field-number order
 * and skip any field still at its default. Builders start from DEFAULT_INSTANCE, collect values
 * through setters or mergeFrom, and buildPartial copies them into a new message. The repeated
 * image list uses a copy-on-write flag so that messages and builders can share one list.
 */
package com.quavedex.library_common.pb.model.im;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BBusinessState;
import com.quavedex.library_common.pb.constant.BFleaPostType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 业务的使用信息封装
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.im.BImBusinessInfo}
 */
public final class BImBusinessInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.im.BImBusinessInfo)
        BImBusinessInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BImBusinessInfo.newBuilder() to construct.
    private BImBusinessInfo(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes its shared state from the builder; buildPartial then copies each
        // field value into the new instance.
        super(builder);
    }

    /**
     * Sets every field to its empty default. skuPrice_ and bottleVolume_ are left at Java's zero,
     * and productImage_ starts as the shared unmodifiable empty list.
     */
    private BImBusinessInfo() {
        businessId_ = "";
        productImage_ = LazyStringArrayList.EMPTY;
        productName_ = "";
        businessState_ = 0;
        postType_ = 0;
    }

    /**
     * Lets the reflective part of the protobuf runtime create a blank instance without going
     * through a Builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BImBusinessInfo();
    }

    /**
     * Holds any tags this class does not know that were met while parsing; writeTo emits them
     * again, so they survive a round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input, fills the fields in place, and is the only path through
     * which PARSER creates messages from bytes.
     */
    private BImBusinessInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is never used for this message's own fields, but a null is still rejected
        // before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that productImage_ has been replaced by a fresh mutable list for this
        // parse; until then it still points at the shared empty list, which must never be written
        // to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, ORed with the wire type;
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unmatched tag is stored in unknownFields; a false return (such as an
                        // end-group tag) stops parsing here.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1 with wire type 2 (length-delimited), which is 1 << 3 |
                        // 2; the string must be valid UTF-8 or parsing fails.
                        String s = input.readStringRequireUtf8();

                        businessId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        // On the first image the list is swapped for a new mutable one, and the
                        // bit is set so that later images are appended to the same list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            productImage_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        productImage_.add(s);
                        break;
                    }
                    case 24: {

                        // Tag 24 is field 3 as a varint. A uint64 lands in a signed long, so
                        // values above Long.MAX_VALUE read back as negative numbers.
                        skuPrice_ = input.readUInt64();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        productName_ = s;
                        break;
                    }
                    case 40: {
                        // Enum numbers are stored raw, with no check against the known constants,
                        // so numbers this code does not know are kept and written back out
                        // unchanged.
                        int rawValue = input.readEnum();

                        businessState_ = rawValue;
                        break;
                    }
                    case 48: {
                        int rawValue = input.readEnum();

                        postType_ = rawValue;
                        break;
                    }
                    case 56: {

                        // Tag 56 is field 7 as a varint. A uint32 lands in a signed int, so values
                        // at or above 2^31 appear negative.
                        bottleVolume_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled instance lets a caller such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see a single exception type that still
            // carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs even after an error: a list built during this parse is frozen behind an
            // unmodifiable view, so the finished message cannot be changed through it.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                productImage_ = productImage_.getUnmodifiableView();
            }
            // The unknown-field builder is sealed on every exit, so even a partial message has a
            // valid, non-null set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor kept as a static field of BImBusinessInfoProto; reflection,
     * equals and hashCode all rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BImBusinessInfoProto.internal_static_billion_protobuf_BImBusinessInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective getters and setters to this class and
     * Builder the first time they are needed.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BImBusinessInfoProto.internal_static_billion_protobuf_BImBusinessInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BImBusinessInfo.class, Builder.class);
    }

    public static final int BUSINESS_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last asked for; volatile
     * makes the cached swap visible across threads.
     */
    private volatile Object businessId_;

    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string business_id = 1;</code>
     *
     * @return The businessId.
     */
    @Override
    public String getBusinessId() {
        // If the field still holds the raw bytes from parsing, they are decoded once and the
        // String replaces them, so later calls skip decoding.
        Object ref = businessId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            businessId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string business_id = 1;</code>
     *
     * @return The bytes for businessId.
     */
    @Override
    public ByteString
    getBusinessIdBytes() {
        // The reverse of getBusinessId: a String is encoded once and cached as bytes, which
        // writeTo and getSerializedSize then reuse.
        Object ref = businessId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            businessId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRODUCT_IMAGE_FIELD_NUMBER = 2;
    /**
     * After parsing or building this is either the shared empty list or an unmodifiable view, so
     * the message never changes it.
     */
    private LazyStringList productImage_;

    /**
     * <pre>
     *商品图片
     * </pre>
     *
     * <code>repeated string product_image = 2;</code>
     *
     * @return A list containing the productImage.
     */
    public ProtocolStringList
    getProductImageList() {
        // Returns the internal list itself rather than a copy; it is read-only for the reasons
        // noted on the field.
        return productImage_;
    }

    /**
     * <pre>
     *商品图片
     * </pre>
     *
     * <code>repeated string product_image = 2;</code>
     *
     * @return The count of productImage.
     */
    public int getProductImageCount() {
        return productImage_.size();
    }

    /**
     * <pre>
     *商品图片
     * </pre>
     *
     * <code>repeated string product_image = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The productImage at the given index.
     */
    public String getProductImage(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return productImage_.get(index);
    }

    /**
     * <pre>
     *商品图片
     * </pre>
     *
     * <code>repeated string product_image = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the productImage at the given index.
     */
    public ByteString
    getProductImageBytes(int index) {
        // The list stores each element as String or bytes and converts it on demand, like the
        // single string fields.
        return productImage_.getByteString(index);
    }

    public static final int SKU_PRICE_FIELD_NUMBER = 3;
    /**
     * Zero means unset: writeTo leaves it out and Builder.mergeFrom will not copy it over another
     * value.
     */
    private long skuPrice_;

    /**
     * <pre>
     *商品售价
     * </pre>
     *
     * <code>uint64 sku_price = 3;</code>
     *
     * @return The skuPrice.
     */
    @Override
    public long getSkuPrice() {
        return skuPrice_;
    }

    public static final int PRODUCT_NAME_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString caching scheme as businessId_.
     */
    private volatile Object productName_;

    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string product_name = 4;</code>
     *
     * @return The productName.
     */
    @Override
    public String getProductName() {
        // Decodes raw bytes once, then caches the String in place of them.
        Object ref = productName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            productName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string product_name = 4;</code>
     *
     * @return The bytes for productName.
     */
    @Override
    public ByteString
    getProductNameBytes() {
        Object ref = productName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            productName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BUSINESS_STATE_FIELD_NUMBER = 5;
    /**
     * Raw wire number rather than an enum constant, so numbers outside the BBusinessState
     * constants are kept.
     */
    private int businessState_;

    /**
     * <pre>
     *商品业务状态
     * </pre>
     *
     * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
     *
     * @return The enum numeric value on the wire for businessState.
     */
    @Override
    public int getBusinessStateValue() {
        // Gives the stored number as it is, even when no BBusinessState constant matches it.
        return businessState_;
    }

    /**
     * <pre>
     *商品业务状态
     * </pre>
     *
     * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
     *
     * @return The businessState.
     */
    @Override
    public BBusinessState getBusinessState() {
        // valueOf returns null for a number with no constant; that case becomes UNRECOGNIZED, so
        // this getter never returns null.
        @SuppressWarnings("deprecation")
        BBusinessState result = BBusinessState.valueOf(businessState_);
        return result == null ? BBusinessState.UNRECOGNIZED : result;
    }

    public static final int POST_TYPE_FIELD_NUMBER = 6;
    /**
     * Raw wire number for BFleaPostType; stored and compared the same way as businessState_.
     */
    private int postType_;

    /**
     * <pre>
     *帖子类型
     * </pre>
     *
     * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
     *
     * @return The enum numeric value on the wire for postType.
     */
    @Override
    public int getPostTypeValue() {
        return postType_;
    }

    /**
     * <pre>
     *帖子类型
     * </pre>
     *
     * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
     *
     * @return The postType.
     */
    @Override
    public BFleaPostType getPostType() {
        // Unknown numbers map to UNRECOGNIZED instead of null.
        @SuppressWarnings("deprecation")
        BFleaPostType result = BFleaPostType.valueOf(postType_);
        return result == null ? BFleaPostType.UNRECOGNIZED : result;
    }

    public static final int BOTTLE_VOLUME_FIELD_NUMBER = 7;
    /**
     * A uint32 held in a signed int; zero counts as unset for serialization and merging.
     */
    private int bottleVolume_;

    /**
     * <pre>
     *商品规格
     * </pre>
     *
     * <code>uint32 bottle_volume = 7;</code>
     *
     * @return The bottleVolume.
     */
    @Override
    public int getBottleVolume() {
        return bottleVolume_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Return any cached answer first; the checks below run once at most.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields, so the first check always sets true and caches it.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, then any unknown fields; the bytes
     * written must match what getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty strings are left out entirely, so an unset id and an empty id both read back as an
        // empty string.
        if (!getBusinessIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, businessId_);
        }
        // getRaw passes each element in its stored form, so no String-to-bytes conversion is
        // cached inside the list; each element gets its own tag 18.
        for (int i = 0; i < productImage_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, productImage_.getRaw(i));
        }
        // Zero is the default, so it is not written.
        if (skuPrice_ != 0L) {
            output.writeUInt64(3, skuPrice_);
        }
        if (!getProductNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, productName_);
        }
        // An enum field is left out when its number equals the INVALID constant's number; any
        // other number, recognised or not, is written.
        if (businessState_ != BBusinessState.B_BUSINESS_STATE_INVALID.getNumber()) {
            output.writeEnum(5, businessState_);
        }
        if (postType_ != BFleaPostType.B_FLEA_POST_TYPE_INVALID.getNumber()) {
            output.writeEnum(6, postType_);
        }
        if (bottleVolume_ != 0) {
            output.writeUInt32(7, bottleVolume_);
        }
        // Unknown fields from parsing are appended after the known ones, so they pass through
        // unchanged.
        unknownFields.writeTo(output);
    }

    /**
     * Counts exactly the bytes writeTo will produce, using the same skip conditions, and caches
     * the total since the message is immutable.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until it is first computed; after that the cached total is returned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getBusinessIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, businessId_);
        }
        {
            // Adds the length prefix plus the UTF-8 bytes of each element, without tags; the tags
            // are counted below.
            int dataSize = 0;
            for (int i = 0; i < productImage_.size(); i++) {
                dataSize += computeStringSizeNoTag(productImage_.getRaw(i));
            }
            size += dataSize;
            // Tag 18 fits in one byte, so each element costs one more byte; for example, images
            // "ab" and "c" give (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in total.
            size += 1 * getProductImageList().size();
        }
        if (skuPrice_ != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(3, skuPrice_);
        }
        if (!getProductNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, productName_);
        }
        if (businessState_ != BBusinessState.B_BUSINESS_STATE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, businessState_);
        }
        if (postType_ != BFleaPostType.B_FLEA_POST_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, postType_);
        }
        if (bottleVolume_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(7, bottleVolume_);
        }
        // Unknown fields are included so the total matches writeTo's final step.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when every field and the unknown fields match; enum fields are
     * compared by raw number, so two different unrecognised numbers are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BImBusinessInfo)) {
            // For an object of another type, defer to the superclass's descriptor-based
            // comparison.
            return super.equals(obj);
        }
        BImBusinessInfo other = (BImBusinessInfo) obj;

        if (!getBusinessId()
                .equals(other.getBusinessId())) return false;
        if (!getProductImageList()
                .equals(other.getProductImageList())) return false;
        if (getSkuPrice()
                != other.getSkuPrice()) return false;
        if (!getProductName()
                .equals(other.getProductName())) return false;
        // Compared as raw ints rather than through getBusinessState, which would fold every
        // unknown number into UNRECOGNIZED.
        if (businessState_ != other.businessState_) return false;
        if (postType_ != other.postType_) return false;
        if (getBottleVolume()
                != other.getBottleVolume()) return false;
        // Unknown fields count toward equality, so messages differing only in unrecognised tags
        // are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, each field number and each field value using fixed odd multipliers,
     * and caches the result in memoizedHashCode.
     */
    @Override
    public int hashCode() {
        // Zero means not computed yet; a hash that truly comes out as zero is simply recomputed
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and folds in the descriptor, so messages of different types with equal
        // values still tend to hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + BUSINESS_ID_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessId().hashCode();
        // An empty list adds nothing to the hash; this matches equals, because an empty list is
        // equal only to another empty list.
        if (getProductImageCount() > 0) {
            hash = (37 * hash) + PRODUCT_IMAGE_FIELD_NUMBER;
            hash = (53 * hash) + getProductImageList().hashCode();
        }
        hash = (37 * hash) + SKU_PRICE_FIELD_NUMBER;
        // hashLong folds the 64 bits into an int so that both halves of the price affect the hash.
        hash = (53 * hash) + Internal.hashLong(
                getSkuPrice());
        hash = (37 * hash) + PRODUCT_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getProductName().hashCode();
        hash = (37 * hash) + BUSINESS_STATE_FIELD_NUMBER;
        hash = (53 * hash) + businessState_;
        hash = (37 * hash) + POST_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + postType_;
        hash = (37 * hash) + BOTTLE_VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getBottleVolume();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER, which runs the stream constructor;
     * malformed bytes throw InvalidProtocolBufferException.
     */
    public static BImBusinessInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BImBusinessInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BImBusinessInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BImBusinessInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BImBusinessInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BImBusinessInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, which rethrows the underlying IOException
     * rather than a protobuf exception.
     */
    public static BImBusinessInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BImBusinessInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another on a single stream.
     */
    public static BImBusinessInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BImBusinessInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BImBusinessInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BImBusinessInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh empty builder; DEFAULT_INSTANCE is never changed by it.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies in each non-default field of the prototype.
     */
    public static Builder newBuilder(BImBusinessInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only a non-default message needs copying in; for the default instance an empty Builder
        // already holds the same values.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is a field of another builder, so that changes here are reported to
     * that parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 业务的使用信息封装
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.model.im.BImBusinessInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.im.BImBusinessInfo)
            BImBusinessInfoOrBuilder {
        /**
         * Same descriptor as the message class, here for the builder's reflection.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BImBusinessInfoProto.internal_static_billion_protobuf_BImBusinessInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BImBusinessInfoProto.internal_static_billion_protobuf_BImBusinessInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BImBusinessInfo.class, Builder.class);
        }

        /**
         * Builders are created only through newBuilder, toBuilder or newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent is told about changes through onChanged, which every setter calls.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (BImBusinessInfo.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to the same defaults as the empty message, so a builder can be reused
         * after build.
         */
        @Override
        public Builder clear() {
            super.clear();
            businessId_ = "";

            // Points back at the shared empty list and clears the mutable bit, so the next add
            // makes a fresh copy instead of writing into the shared list.
            productImage_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            skuPrice_ = 0L;

            productName_ = "";

            businessState_ = 0;

            postType_ = 0;

            bottleVolume_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BImBusinessInfoProto.internal_static_billion_protobuf_BImBusinessInfo_descriptor;
        }

        @Override
        public BImBusinessInfo getDefaultInstanceForType() {
            return BImBusinessInfo.getDefaultInstance();
        }

        /**
         * Since isInitialized is always true, this never throws and behaves like buildPartial.
         */
        @Override
        public BImBusinessInfo build() {
            BImBusinessInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's current values into a new message; the builder stays usable
         * afterwards.
         */
        @Override
        public BImBusinessInfo buildPartial() {
            BImBusinessInfo result = new BImBusinessInfo(this);
            result.businessId_ = businessId_;
            // A list owned by the builder is frozen and handed over, and the bit is cleared; a
            // later change through this builder then copies the list first, so the built message
            // never sees it.
            if (((bitField0_ & 0x00000001) != 0)) {
                productImage_ = productImage_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.productImage_ = productImage_;
            result.skuPrice_ = skuPrice_;
            result.productName_ = productName_;
            result.businessState_ = businessState_;
            result.postType_ = postType_;
            result.bottleVolume_ = bottleVolume_;
            // Tells the base builder a message was built, so that later changes notify the parent
            // again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides call the base class unchanged and only narrow the return type
         * to Builder for chaining.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this same type takes the typed, field-by-field path; any other Message
         * falls back to descriptor-driven merging.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BImBusinessInfo) {
                return mergeFrom((BImBusinessInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only fields set in other, meaning non-empty or non-zero, overwrite this builder; the
         * image list is appended, and unknown fields are merged.
         */
        public Builder mergeFrom(BImBusinessInfo other) {
            // The default instance has no set fields, so merging it would change nothing.
            if (other == BImBusinessInfo.getDefaultInstance()) return this;
            // An empty id in other leaves the current id in place; a non-empty one replaces it,
            // String or bytes as stored.
            if (!other.getBusinessId().isEmpty()) {
                businessId_ = other.businessId_;
                onChanged();
            }
            // Images are appended, not replaced: a builder holding ["a"] merged with ["b","c"]
            // ends up with ["a","b","c"].
            if (!other.productImage_.isEmpty()) {
                // When this builder's list is empty it simply adopts other's read-only list and
                // clears the mutable bit, so a later add copies it before writing.
                if (productImage_.isEmpty()) {
                    productImage_ = other.productImage_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the list is made mutable (copied if shared) before other's
                    // elements are added.
                    ensureProductImageIsMutable();
                    productImage_.addAll(other.productImage_);
                }
                onChanged();
            }
            // Uses the setter so that onChanged fires; a zero price in other is treated as unset
            // and skipped.
            if (other.getSkuPrice() != 0L) {
                setSkuPrice(other.getSkuPrice());
            }
            if (!other.getProductName().isEmpty()) {
                productName_ = other.productName_;
                onChanged();
            }
            // Compared with 0 as the unset value; any other number, known or not, is copied as a
            // raw number.
            if (other.businessState_ != 0) {
                setBusinessStateValue(other.getBusinessStateValue());
            }
            if (other.postType_ != 0) {
                setPostTypeValue(other.getPostTypeValue());
            }
            if (other.getBottleVolume() != 0) {
                setBottleVolume(other.getBottleVolume());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder; on failure
         * whatever was parsed is still merged before the error is rethrown.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BImBusinessInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Pulls the partial message out of the exception so the finally block can merge
                // it; unwrapIOException rethrows the original IOException when there is one.
                parsedMessage = (BImBusinessInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if parsing failed before any message was attached,
                // in which case nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means productImage_ is a list owned by this builder and safe to change; when it
         * is clear, the list may be shared and must be copied first.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString scheme as the message field, without volatile.
         */
        private Object businessId_ = "";

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string business_id = 1;</code>
         *
         * @return The businessId.
         */
        public String getBusinessId() {
            // Decodes stored bytes once and caches the String.
            Object ref = businessId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                businessId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string business_id = 1;</code>
         *
         * @return The bytes for businessId.
         */
        public ByteString
        getBusinessIdBytes() {
            Object ref = businessId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string business_id = 1;</code>
         *
         * @param value The businessId to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessId(
                String value) {
            // Null is rejected; use clearBusinessId or an empty string to unset.
            if (value == null) {
                throw new NullPointerException();
            }

            businessId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string business_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBusinessId() {

            // Falls back to the default instance's value, which is the empty string set in its
            // constructor.
            businessId_ = getDefaultInstance().getBusinessId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string business_id = 1;</code>
         *
         * @param value The bytes for businessId to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, since parsing would reject them
            // later anyway.
            checkByteStringIsUtf8(value);

            businessId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared read-only empty list; the first write replaces it with a private
         * copy.
         */
        private LazyStringList productImage_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: the first change after creation, clear, merge adoption or build copies
         * the current elements into a new list, and later changes reuse it.
         */
        private void ensureProductImageIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                productImage_ = new LazyStringArrayList(productImage_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @return A list containing the productImage.
         */
        public ProtocolStringList
        getProductImageList() {
            // Callers get a read-only view, so every change has to go through the setters, which
            // call onChanged.
            return productImage_.getUnmodifiableView();
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @return The count of productImage.
         */
        public int getProductImageCount() {
            return productImage_.size();
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The productImage at the given index.
         */
        public String getProductImage(int index) {
            // An index outside the current size throws IndexOutOfBoundsException.
            return productImage_.get(index);
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the productImage at the given index.
         */
        public ByteString
        getProductImageBytes(int index) {
            return productImage_.getByteString(index);
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The productImage to set.
         * @return This builder for chaining.
         */
        public Builder setProductImage(
                int index, String value) {
            // A null is rejected before the list is copied, so a failed call leaves the builder
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProductImageIsMutable();
            // Replaces an existing element; the index must already exist, otherwise the list
            // throws.
            productImage_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param value The productImage to add.
         * @return This builder for chaining.
         */
        public Builder addProductImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProductImageIsMutable();
            productImage_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param values The productImage to add.
         * @return This builder for chaining.
         */
        public Builder addAllProductImage(
                Iterable<String> values) {
            // The list is made mutable before the library's addAll copies the values in; null
            // elements make it throw NullPointerException.
            ensureProductImageIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, productImage_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductImage() {
            // Points back at the shared empty list rather than clearing the current one in place,
            // since that list may be shared with a built message.
            productImage_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品图片
         * </pre>
         *
         * <code>repeated string product_image = 2;</code>
         *
         * @param value The bytes of the productImage to add.
         * @return This builder for chaining.
         */
        public Builder addProductImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked for valid UTF-8 before they enter the list.
            checkByteStringIsUtf8(value);
            ensureProductImageIsMutable();
            productImage_.add(value);
            onChanged();
            return this;
        }

        /**
         * Unsigned on the wire; setSkuPrice accepts any long, and negative values encode as the
         * high half of the uint64 range.
         */
        private long skuPrice_;

        /**
         * <pre>
         *商品售价
         * </pre>
         *
         * <code>uint64 sku_price = 3;</code>
         *
         * @return The skuPrice.
         */
        @Override
        public long getSkuPrice() {
            return skuPrice_;
        }

        /**
         * <pre>
         *商品售价
         * </pre>
         *
         * <code>uint64 sku_price = 3;</code>
         *
         * @param value The skuPrice to set.
         * @return This builder for chaining.
         */
        public Builder setSkuPrice(long value) {

            // No range check: any long is stored, and zero makes the field unset again.
            skuPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品售价
         * </pre>
         *
         * <code>uint64 sku_price = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSkuPrice() {

            skuPrice_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as businessId_ in this builder.
         */
        private Object productName_ = "";

        /**
         * <pre>
         *商品名称
         * </pre>
         *
         * <code>string product_name = 4;</code>
         *
         * @return The productName.
         */
        public String getProductName() {
            Object ref = productName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                productName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *商品名称
         * </pre>
         *
         * <code>string product_name = 4;</code>
         *
         * @return The bytes for productName.
         */
        public ByteString
        getProductNameBytes() {
            Object ref = productName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                productName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *商品名称
         * </pre>
         *
         * <code>string product_name = 4;</code>
         *
         * @param value The productName to set.
         * @return This builder for chaining.
         */
        public Builder setProductName(
                String value) {
            // Null is rejected; clearProductName gives the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            productName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品名称
         * </pre>
         *
         * <code>string product_name = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductName() {

            productName_ = getDefaultInstance().getProductName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品名称
         * </pre>
         *
         * <code>string product_name = 4;</code>
         *
         * @param value The bytes for productName to set.
         * @return This builder for chaining.
         */
        public Builder setProductNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused before the bytes are stored.
            checkByteStringIsUtf8(value);

            productName_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, so unrecognised numbers from a merge or setBusinessStateValue are kept.
         */
        private int businessState_ = 0;

        /**
         * <pre>
         *商品业务状态
         * </pre>
         *
         * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
         *
         * @return The enum numeric value on the wire for businessState.
         */
        @Override
        public int getBusinessStateValue() {
            return businessState_;
        }

        /**
         * <pre>
         *商品业务状态
         * </pre>
         *
         * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
         *
         * @param value The enum numeric value on the wire for businessState to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessStateValue(int value) {

            // Stores any int unchecked; a number with no constant reads back from getBusinessState
            // as UNRECOGNIZED.
            businessState_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品业务状态
         * </pre>
         *
         * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
         *
         * @return The businessState.
         */
        @Override
        public BBusinessState getBusinessState() {
            @SuppressWarnings("deprecation")
            BBusinessState result = BBusinessState.valueOf(businessState_);
            return result == null ? BBusinessState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *商品业务状态
         * </pre>
         *
         * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
         *
         * @param value The businessState to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessState(BBusinessState value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number; UNRECOGNIZED has no valid number, and getNumber
            // on it throws.
            businessState_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品业务状态
         * </pre>
         *
         * <code>.billion_protobuf.BBusinessState business_state = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBusinessState() {

            // Zero is the unset value that writeTo and mergeFrom treat as absent.
            businessState_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw BFleaPostType number, kept the same way as businessState_.
         */
        private int postType_ = 0;

        /**
         * <pre>
         *帖子类型
         * </pre>
         *
         * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
         *
         * @return The enum numeric value on the wire for postType.
         */
        @Override
        public int getPostTypeValue() {
            return postType_;
        }

        /**
         * <pre>
         *帖子类型
         * </pre>
         *
         * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
         *
         * @param value The enum numeric value on the wire for postType to set.
         * @return This builder for chaining.
         */
        public Builder setPostTypeValue(int value) {

            // Stored without checks, like setBusinessStateValue.
            postType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *帖子类型
         * </pre>
         *
         * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
         *
         * @return The postType.
         */
        @Override
        public BFleaPostType getPostType() {
            @SuppressWarnings("deprecation")
            BFleaPostType result = BFleaPostType.valueOf(postType_);
            return result == null ? BFleaPostType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *帖子类型
         * </pre>
         *
         * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
         *
         * @param value The postType to set.
         * @return This builder for chaining.
         */
        public Builder setPostType(BFleaPostType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the wire number; passing UNRECOGNIZED throws, because it has no number.
            postType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *帖子类型
         * </pre>
         *
         * <code>.billion_protobuf.BFleaPostType post_type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostType() {

            postType_ = 0;
            onChanged();
            return this;
        }

        /**
         * A uint32 in a signed int; setBottleVolume stores any int, and negatives encode as values
         * at or above 2^31.
         */
        private int bottleVolume_;

        /**
         * <pre>
         *商品规格
         * </pre>
         *
         * <code>uint32 bottle_volume = 7;</code>
         *
         * @return The bottleVolume.
         */
        @Override
        public int getBottleVolume() {
            return bottleVolume_;
        }

        /**
         * <pre>
         *商品规格
         * </pre>
         *
         * <code>uint32 bottle_volume = 7;</code>
         *
         * @param value The bottleVolume to set.
         * @return This builder for chaining.
         */
        public Builder setBottleVolume(int value) {

            // No range check; zero makes the field unset.
            bottleVolume_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品规格
         * </pre>
         *
         * <code>uint32 bottle_volume = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBottleVolume() {

            bottleVolume_ = 0;
            onChanged();
            return this;
        }

        /**
         * Both unknown-field overrides call the base class and only narrow the return type to
         * Builder.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.im.BImBusinessInfo)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.im.BImBusinessInfo)
    private static final BImBusinessInfo DEFAULT_INSTANCE;

    static {
        // Created in the static initializer before PARSER is set up; newBuilder, toBuilder and the
        // clear methods all compare against or read from it.
        DEFAULT_INSTANCE = new BImBusinessInfo();
    }

    /**
     * The shared empty message; it is never changed, so every caller can safely get the same
     * instance.
     */
    public static BImBusinessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type; parseFrom, parseDelimitedFrom and Builder.mergeFrom all
     * reach the stream constructor through it.
     */
    private static final Parser<BImBusinessInfo>
            PARSER = new AbstractParser<BImBusinessInfo>() {
        @Override
        public BImBusinessInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parse errors come out of the constructor carrying the partial message, which is how
            // Builder.mergeFrom recovers it.
            return new BImBusinessInfo(input, extensionRegistry);
        }
    };

    /**
     * Static access to the same parser that getParserForType returns.
     */
    public static Parser<BImBusinessInfo> parser() {
        return PARSER;
    }

    /**
     * Instance access to PARSER, used by code that works with messages generically.
     */
    @Override
    public Parser<BImBusinessInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Gives the shared default instance to generic code that has only a message object.
     */
    @Override
    public BImBusinessInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
