/*
 * Holds one product record of nine fields as a read-only protobuf message, with a Builder for
 * making new ones. The fields are an id, a name, an ordered list of image strings, two enum-typed
 * fields, a member string, a duration, a price and a detail string. Bytes come in through the
 * static parseFrom methods, which all reach PARSER and the stream-reading constructor. Values go
 * out through writeTo and getSerializedSize, which both skip fields still at their default.
 * Builders start from the shared DEFAULT_INSTANCE, collect changes, and pass their values to a new
 * message in buildPartial. String fields hold either a String or UTF-8 bytes and swap lazily on
 * access, while the image list is shared between builder and message until a change forces a
 * private copy.
 */
package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BFleaPostType;
import com.quavedex.library_common.pb.constant.BFleaProductType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.flea.product.BFleaProduct}
 */
public final class BFleaProduct extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.flea.product.BFleaProduct)
        BFleaProductOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BFleaProduct.newBuilder() to construct.
    private BFleaProduct(GeneratedMessageV3.Builder<?> builder) {
        // The base class receives the builder here; buildPartial then assigns each field value
        // onto the new message, so this constructor alone leaves the fields unset.
        super(builder);
    }

    /**
     * Sets each field to its default: empty strings, the shared empty image list and enum number
     * 0. postDuration_ and postPrice_ keep Java's zero. DEFAULT_INSTANCE and the parsing
     * constructor both start from this state.
     */
    private BFleaProduct() {
        productId_ = "";
        productName_ = "";
        productImage_ = LazyStringArrayList.EMPTY;
        productType_ = 0;
        productMember_ = "";
        postType_ = 0;
        productDetail_ = "";
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Ignores its argument and returns a fresh default-valued message made by the no-arg
        // constructor.
        return new BFleaProduct();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields read from the wire whose numbers are not 1 to 9. writeTo appends them after
        // the known fields, so they survive a parse and re-serialize round trip.
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream tag by tag until readTag returns 0 or an end-group tag
     * appears, filling fields as it goes. A field that occurs more than once keeps its last value,
     * except product_image, where each occurrence is appended. Any failure is rethrown as
     * InvalidProtocolBufferException carrying the partly filled message.
     */
    private BFleaProduct(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so that fields absent from the input keep their default values.
        this();
        // A null registry is rejected before any bytes are read from the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that productImage_ has been swapped from the shared empty list to a list
        // owned by this message; the flag lives only for this parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits plus the wire type. Tag
                    // 10 is field 1 (1 << 3 = 8) with wire type 2 (length-delimited). Each string
                    // case reads with a UTF-8 check that rejects invalid bytes with an exception.
                    case 10: {
                        productId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        productName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        // Field 3 (tag 26 = 3 << 3 + 2) may occur many times; each occurrence adds
                        // one element in input order.
                        String s = input.readStringRequireUtf8();
                        // The first image allocates a private list, because productImage_ still
                        // points at the shared LazyStringArrayList.EMPTY, which must not be
                        // changed.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            productImage_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        productImage_.add(s);
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0 (varint). readEnum keeps any number,
                    // including ones the enum does not define; getProductType later maps those to
                    // UNRECOGNIZED while the raw number is kept.
                    case 32: {
                        productType_ = input.readEnum();
                        break;
                    }
                    case 42: {
                        productMember_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 48 is field 6 as a varint. readUInt32 stores the 32-bit pattern in an
                    // int, so wire values of 2^31 and above read back negative in Java.
                    case 48: {
                        postDuration_ = input.readUInt32();
                        break;
                    }
                    case 56: {
                        // Tag 56 is field 7, an enum read the same way as field 4: unknown numbers
                        // are stored, not dropped.
                        postType_ = input.readEnum();
                        break;
                    }
                    case 64: {
                        // Tag 64 is field 8 as a varint, with the same unsigned-in-signed storage
                        // as field 6.
                        postPrice_ = input.readUInt32();
                        break;
                    }
                    // Tag 74 is field 9, length-delimited: 9 << 3 = 72, plus wire type 2.
                    case 74: {
                        productDetail_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Any other tag goes to the unknown field set, including a known field number
                    // that arrives with an unexpected wire type. parseUnknownField returns false
                    // on an end-group tag, which also ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure from this constructor is an
            // InvalidProtocolBufferException with the unfinished message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the list seen through an unfinished message
            // is already read-only.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                productImage_ = productImage_.getUnmodifiableView();
            }
            // Unknown fields are sealed here as well, even when parsing stopped early.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor used by reflection, held in BFleaProductProto's static tables.
        return BFleaProductProto.internal_static_billion_protobuf_BFleaProduct_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use; later
        // calls reuse the bound table.
        return BFleaProductProto.internal_static_billion_protobuf_BFleaProduct_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BFleaProduct.class, Builder.class);
    }

    /**
     * Field numbers match the wire tags read in the parsing constructor and the numbers passed to
     * writeTo and mixed into hashCode.
     */
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below convert and cache, and
     * volatile makes the swapped reference visible to other threads reading the same message.
     */
    private volatile Object productId_;

    /**
     * <pre>
     * 闲置 ID
     * </pre>
     *
     * <code>string product_id = 1;</code>
     *
     * @return The productId.
     */
    @Override
    public String getProductId() {
        // Reads the field once into a local, so a concurrent swap cannot change it between the
        // type check and the cast.
        Object ref = productId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // After parsing the field holds bytes. The decoded String replaces them, so later
            // calls skip the decoding.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            productId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 闲置 ID
     * </pre>
     *
     * <code>string product_id = 1;</code>
     *
     * @return The bytes for productId.
     */
    @Override
    public ByteString getProductIdBytes() {
        // Mirrors getProductId: encodes a held String once and caches the bytes, which writeTo and
        // getSerializedSize use to test for emptiness. Calls that alternate between the two
        // getters convert back and forth each time.
        Object ref = productId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            productId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRODUCT_NAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-bytes holding and lazy swapping as productId_.
     */
    private volatile Object productName_;

    /**
     * <pre>
     * 闲置名字
     * </pre>
     *
     * <code>string product_name = 2;</code>
     *
     * @return The productName.
     */
    @Override
    public String getProductName() {
        Object ref = productName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            productName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 闲置名字
     * </pre>
     *
     * <code>string product_name = 2;</code>
     *
     * @return The bytes for productName.
     */
    @Override
    public ByteString getProductNameBytes() {
        Object ref = productName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            productName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRODUCT_IMAGE_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list or, after parsing or building, a read-only view;
     * getProductImageList hands it out without copying.
     */
    private LazyStringList productImage_;

    /**
     * <pre>
     * 闲置图片
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     *
     * @return A list containing the productImage.
     */
    public ProtocolStringList
    getProductImageList() {
        // Returned as is. Callers cannot change it because it is either LazyStringArrayList.EMPTY
        // or an unmodifiable view.
        return productImage_;
    }

    /**
     * <pre>
     * 闲置图片
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     *
     * @return The count of productImage.
     */
    public int getProductImageCount() {
        // 0 when no images were parsed or set.
        return productImage_.size();
    }

    /**
     * <pre>
     * 闲置图片
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The productImage at the given index.
     */
    public String getProductImage(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return productImage_.get(index);
    }

    /**
     * <pre>
     * 闲置图片
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the productImage at the given index.
     */
    public ByteString
    getProductImageBytes(int index) {
        // Returns the element's UTF-8 bytes, converting from a held String when needed.
        return productImage_.getByteString(index);
    }

    public static final int PRODUCT_TYPE_FIELD_NUMBER = 4;
    /**
     * Raw enum number as read or set, 0 by default. It is kept as an int so numbers unknown to
     * BFleaProductType survive a round trip.
     */
    private int productType_;

    /**
     * <pre>
     * 闲置类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
     *
     * @return The enum numeric value on the wire for productType.
     */
    @Override
    public int getProductTypeValue() {
        return productType_;
    }

    /**
     * <pre>
     * 闲置类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
     *
     * @return The productType.
     */
    @Override
    public BFleaProductType getProductType() {
        // valueOf returns null for a number the enum does not define. That case reports
        // UNRECOGNIZED, while getProductTypeValue still gives the raw number.
        @SuppressWarnings("deprecation")
        BFleaProductType result = BFleaProductType.valueOf(productType_);
        return result == null ? BFleaProductType.UNRECOGNIZED : result;
    }

    public static final int PRODUCT_MEMBER_FIELD_NUMBER = 5;
    /**
     * Same String-or-bytes holding and lazy swapping as productId_.
     */
    private volatile Object productMember_;

    /**
     * <pre>
     * 闲置发布成员
     * </pre>
     *
     * <code>string product_member = 5;</code>
     *
     * @return The productMember.
     */
    @Override
    public String getProductMember() {
        Object ref = productMember_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            productMember_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 闲置发布成员
     * </pre>
     *
     * <code>string product_member = 5;</code>
     *
     * @return The bytes for productMember.
     */
    @Override
    public ByteString getProductMemberBytes() {
        Object ref = productMember_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            productMember_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int POST_DURATION_FIELD_NUMBER = 6;
    /**
     * A uint32 on the wire kept in a signed int. 0 means unset, and writeTo does not write it.
     */
    private int postDuration_;

    /**
     * <pre>
     * 闲置货源有效期
     * </pre>
     *
     * <code>uint32 post_duration = 6;</code>
     *
     * @return The postDuration.
     */
    @Override
    public int getPostDuration() {
        return postDuration_;
    }

    public static final int POST_TYPE_FIELD_NUMBER = 7;
    /**
     * Raw number for field 7, handled like productType_: unknown numbers are kept and reported as
     * UNRECOGNIZED by getPostType.
     */
    private int postType_;

    /**
     * <pre>
     * 闲置发布类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
     *
     * @return The enum numeric value on the wire for postType.
     */
    @Override
    public int getPostTypeValue() {
        return postType_;
    }

    /**
     * <pre>
     * 闲置发布类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
     *
     * @return The postType.
     */
    @Override
    public BFleaPostType getPostType() {
        // Null from valueOf means the stored number is not defined in BFleaPostType.
        @SuppressWarnings("deprecation")
        BFleaPostType result = BFleaPostType.valueOf(postType_);
        return result == null ? BFleaPostType.UNRECOGNIZED : result;
    }

    public static final int POST_PRICE_FIELD_NUMBER = 8;
    /**
     * A uint32 on the wire kept in a signed int, like postDuration_; 0 means unset.
     */
    private int postPrice_;

    /**
     * <pre>
     * 闲置发布价格
     * </pre>
     *
     * <code>uint32 post_price = 8;</code>
     *
     * @return The postPrice.
     */
    @Override
    public int getPostPrice() {
        return postPrice_;
    }

    public static final int PRODUCT_DETAIL_FIELD_NUMBER = 9;
    /**
     * Same String-or-bytes holding and lazy swapping as productId_.
     */
    private volatile Object productDetail_;

    /**
     * <pre>
     * 闲置货源说明
     * </pre>
     *
     * <code>string product_detail = 9;</code>
     *
     * @return The productDetail.
     */
    @Override
    public String getProductDetail() {
        Object ref = productDetail_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            productDetail_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 闲置货源说明
     * </pre>
     *
     * <code>string product_detail = 9;</code>
     *
     * @return The bytes for productDetail.
     */
    @Override
    public ByteString getProductDetailBytes() {
        Object ref = productDetail_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            productDetail_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1 and each call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, followed by the unknown fields. A field still
     * at its default is skipped: an empty string, 0, or an enum number equal to its INVALID
     * constant's number. getSerializedSize must count exactly the same fields, since callers size
     * buffers from it before writing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getProductIdBytes swaps productId_ to its cached bytes, so the writeString call that
        // follows reuses them instead of encoding again.
        if (!getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, productId_);
        }
        if (!getProductNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, productName_);
        }
        // Each image is written as its own field-3 entry, including an empty string, so empty
        // elements round-trip. An empty list writes nothing.
        for (int i = 0; i < productImage_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, productImage_.getRaw(i));
        }
        // Enum fields are skipped when they hold the number of their INVALID constant; any other
        // number, recognized or not, is written.
        if (productType_
                != BFleaProductType.B_FLEA_PRODUCT_TYPE_INVALID.getNumber()) {
            output.writeEnum(4, productType_);
        }
        if (!getProductMemberBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, productMember_);
        }
        // A negative int here stands for a uint32 of 2^31 or more and is still written, as a
        // five-byte varint.
        if (postDuration_ != 0) {
            output.writeUInt32(6, postDuration_);
        }
        if (postType_
                != BFleaPostType.B_FLEA_POST_TYPE_INVALID.getNumber()) {
            output.writeEnum(7, postType_);
        }
        if (postPrice_ != 0) {
            output.writeUInt32(8, postPrice_);
        }
        if (!getProductDetailBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, productDetail_);
        }
        // Unknown fields go last, after all nine known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The first call sums the same fields writeTo writes and caches
        // the total, which holds because the message's values do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The Bytes getter runs first, so computeStringSize sees the cached ByteString and does
        // not encode again.
        if (!getProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, productId_);
        }
        if (!getProductNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, productName_);
        }
        {
            // Field 3 is summed as payload sizes plus one tag byte per element, since tag 26 fits
            // in a single varint byte. Each payload is a length prefix plus the bytes. For images
            // "a" and "bc": (1+1) + (1+2) = 5 data bytes, plus 2 tag bytes, gives 7.
            int dataSize = 0;
            for (int i = 0; i < productImage_.size(); i++) {
                dataSize += computeStringSizeNoTag(productImage_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getProductImageList().size();
        }
        if (productType_
                != BFleaProductType.B_FLEA_PRODUCT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, productType_);
        }
        if (!getProductMemberBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, productMember_);
        }
        if (postDuration_ != 0) {
            // computeUInt32Size reads the int as unsigned. So 300 costs 1 tag byte plus 2 value
            // bytes, and -1 costs 1 plus 5.
            size += CodedOutputStream
                    .computeUInt32Size(6, postDuration_);
        }
        if (postType_
                != BFleaPostType.B_FLEA_POST_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(7, postType_);
        }
        if (postPrice_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(8, postPrice_);
        }
        if (!getProductDetailBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, productDetail_);
        }
        // Unknown fields are counted too, matching their write at the end of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field, including unknown fields. Strings are compared through their String
     * getters, so a value held as a String equals one held as bytes with the same text. Enum
     * fields compare raw numbers, so two different unrecognized numbers are not equal even though
     * both report UNRECOGNIZED.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BFleaProduct)) {
            // Objects of another class go to the base implementation rather than returning false
            // here.
            return super.equals(obj);
        }
        BFleaProduct other = (BFleaProduct) obj;

        if (!getProductId()
                .equals(other.getProductId())) return false;
        if (!getProductName()
                .equals(other.getProductName())) return false;
        if (!getProductImageList()
                .equals(other.getProductImageList())) return false;
        if (productType_ != other.productType_) return false;
        if (!getProductMember()
                .equals(other.getProductMember())) return false;
        if (getPostDuration()
                != other.getPostDuration()) return false;
        if (postType_ != other.postType_) return false;
        if (getPostPrice()
                != other.getPostPrice()) return false;
        if (!getProductDetail()
                .equals(other.getProductDetail())) return false;
        // Two messages with equal known fields still differ if they carried different unknown
        // fields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode uses 0 to mean not computed, so a hash that happens to be 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor and then each field with its field number, using the multipliers 37
        // and 53. The fields covered must stay the same as those compared in equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getProductId().hashCode();
        hash = (37 * hash) + PRODUCT_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getProductName().hashCode();
        // The image list is mixed in only when non-empty, so an empty list adds nothing. Equal
        // messages still hash equally, because equals treats two empty lists as equal.
        if (getProductImageCount() > 0) {
            hash = (37 * hash) + PRODUCT_IMAGE_FIELD_NUMBER;
            hash = (53 * hash) + getProductImageList().hashCode();
        }
        hash = (37 * hash) + PRODUCT_TYPE_FIELD_NUMBER;
        // Raw enum numbers are used, matching equals, which compares productType_ and postType_
        // directly.
        hash = (53 * hash) + productType_;
        hash = (37 * hash) + PRODUCT_MEMBER_FIELD_NUMBER;
        hash = (53 * hash) + getProductMember().hashCode();
        hash = (37 * hash) + POST_DURATION_FIELD_NUMBER;
        hash = (53 * hash) + getPostDuration();
        hash = (37 * hash) + POST_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + postType_;
        hash = (37 * hash) + POST_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPostPrice();
        hash = (37 * hash) + PRODUCT_DETAIL_FIELD_NUMBER;
        hash = (53 * hash) + getProductDetail().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Delegates to PARSER, which reads the buffer as one message and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static BFleaProduct parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BFleaProduct parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BFleaProduct parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BFleaProduct parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The in-memory overloads differ only in input type. Each parses the input as one message
     * through PARSER, which also runs the isInitialized check, and that check always passes here.
     */
    public static BFleaProduct parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BFleaProduct parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants read to the end of the stream. parseWithIOException lets I/O failures
     * surface as IOException rather than InvalidProtocolBufferException.
     */
    public static BFleaProduct parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BFleaProduct parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. Returns null when the stream is already at its end.
     */
    public static BFleaProduct parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BFleaProduct parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream until tag 0 or an end-group tag, leaving the stream
     * positioned after the message.
     */
    public static BFleaProduct parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BFleaProduct parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Builders made for this type always start from defaults, not from this message's values.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Each new builder starts from the default instance, which toBuilder turns into a plain
        // new Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BFleaProduct prototype) {
        // Copies the prototype's non-default fields into a fresh builder through
        // mergeFrom(BFleaProduct).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A fresh builder already matches the default instance, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder linked to a parent builder, used when this message sits inside another being
        // built; its onChanged calls then reach the parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.flea.product.BFleaProduct}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.flea.product.BFleaProduct)
            BFleaProductOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's getDescriptor, reachable from the Builder class.
            return BFleaProductProto.internal_static_billion_protobuf_BFleaProduct_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BFleaProductProto.internal_static_billion_protobuf_BFleaProduct_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BFleaProduct.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.flea.product.BFleaProduct.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (BFleaProduct.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Returns each field to its default and drops ownership of the image list, so a later add
         * copies from the shared empty list instead of changing it. super.clear also discards
         * unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            productId_ = "";

            productName_ = "";

            productImage_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            productType_ = 0;

            productMember_ = "";

            postDuration_ = 0;

            postType_ = 0;

            postPrice_ = 0;

            productDetail_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BFleaProductProto.internal_static_billion_protobuf_BFleaProduct_descriptor;
        }

        @Override
        public BFleaProduct getDefaultInstanceForType() {
            return BFleaProduct.getDefaultInstance();
        }

        @Override
        public BFleaProduct build() {
            // isInitialized always returns true for this type, so build never throws here and
            // behaves like buildPartial.
            BFleaProduct result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BFleaProduct buildPartial() {
            // Passes the current values to a new message without copying strings. The image list
            // is frozen and the ownership bit cleared, so a later change to this builder copies
            // the list first and cannot reach into the built message.
            BFleaProduct result = new BFleaProduct(this);
            result.productId_ = productId_;
            result.productName_ = productName_;
            // Only an owned list needs freezing. A shared list is already EMPTY or a read-only
            // view taken from another message.
            if (((bitField0_ & 0x00000001) != 0)) {
                productImage_ = productImage_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.productImage_ = productImage_;
            result.productType_ = productType_;
            result.productMember_ = productMember_;
            result.postDuration_ = postDuration_;
            result.postType_ = postType_;
            result.postPrice_ = postPrice_;
            result.productDetail_ = productDetail_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The base clone makes a new builder by merging in this builder's buildPartial result,
            // so the two builders then share only read-only data.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // This override and the four after it only forward to the base class, narrowing the
            // return type to Builder for chaining.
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

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed merge below; any other message goes
            // through the base class's reflective merge by descriptor.
            if (other instanceof BFleaProduct) {
                return mergeFrom((BFleaProduct) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overlays another message onto this builder: non-default singular fields overwrite,
         * images append, unknown fields merge. Defaults in the other message never overwrite, so a
         * merge cannot reset a field; the clear methods do that.
         */
        public Builder mergeFrom(BFleaProduct other) {
            // Identity check: merging the shared default instance changes nothing.
            if (other == BFleaProduct.getDefaultInstance()) return this;
            // String fields copy the other message's stored object, String or bytes, so no
            // conversion happens during the merge.
            if (!other.getProductId().isEmpty()) {
                productId_ = other.productId_;
                onChanged();
            }
            if (!other.getProductName().isEmpty()) {
                productName_ = other.productName_;
                onChanged();
            }
            // Images are appended. When this builder has none, it shares the other message's
            // read-only list and clears its ownership bit, so the first later edit copies it.
            // Example: this holds [x] and other holds [y, z], so the result is [x, y, z].
            if (!other.productImage_.isEmpty()) {
                if (productImage_.isEmpty()) {
                    productImage_ = other.productImage_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureProductImageIsMutable();
                    productImage_.addAll(other.productImage_);
                }
                onChanged();
            }
            // Enum and integer fields copy only non-zero values, through the setters, each of
            // which calls onChanged.
            if (other.productType_ != 0) {
                setProductTypeValue(other.getProductTypeValue());
            }
            if (!other.getProductMember().isEmpty()) {
                productMember_ = other.productMember_;
                onChanged();
            }
            if (other.getPostDuration() != 0) {
                setPostDuration(other.getPostDuration());
            }
            if (other.postType_ != 0) {
                setPostTypeValue(other.getPostTypeValue());
            }
            if (other.getPostPrice() != 0) {
                setPostPrice(other.getPostPrice());
            }
            if (!other.getProductDetail().isEmpty()) {
                productDetail_ = other.productDetail_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's set rather than
            // replacing it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message and then merges it, so fields already in the builder
            // stay unless the input overrides them.
            BFleaProduct parsedMessage = null;
            try {
                parsedMessage = (BFleaProduct)
                        PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the partly read message is taken from the exception, and the
                // finally block merges it before the rethrow, leaving the builder with whatever
                // was read up to the error.
                parsedMessage = (BFleaProduct)
                        e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the failure came from the stream,
                // otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 set means productImage_ is a mutable list owned by this builder. Clear means it is
         * shared and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Holds either a String or UTF-8 bytes, starting as the empty string; unlike the message
         * field it is not volatile.
         */
        private Object productId_ = "";

        /**
         * <pre>
         * 闲置 ID
         * </pre>
         *
         * <code>string product_id = 1;</code>
         *
         * @return The productId.
         */
        @Override
        public String getProductId() {
            // Same lazy conversion as the message getter, with the bytes case tested first.
            Object ref = productId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                productId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 闲置 ID
         * </pre>
         *
         * <code>string product_id = 1;</code>
         *
         * @return The bytes for productId.
         */
        @Override
        public ByteString getProductIdBytes() {
            // Caches the encoded bytes in the field, which buildPartial then passes to the message
            // as is.
            Object ref = productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 闲置 ID
         * </pre>
         *
         * <code>string product_id = 1;</code>
         *
         * @param value The productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductId(
                String value) {
            // Null is rejected. An empty string is accepted, but it counts as unset and is not
            // written.
            if (value == null) {
                throw new NullPointerException();
            }

            productId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置 ID
         * </pre>
         *
         * <code>string product_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductId() {

            // Resets to the default instance's value, the empty string.
            productId_ = getDefaultInstance().getProductId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置 ID
         * </pre>
         *
         * <code>string product_id = 1;</code>
         *
         * @param value The bytes for productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes set directly must be valid UTF-8, the same rule the parser applies; invalid
            // bytes are rejected before the field changes.
            checkByteStringIsUtf8(value);

            productId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-bytes holding as productId_ in this builder.
         */
        private Object productName_ = "";

        /**
         * <pre>
         * 闲置名字
         * </pre>
         *
         * <code>string product_name = 2;</code>
         *
         * @return The productName.
         */
        @Override
        public String getProductName() {
            Object ref = productName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                productName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 闲置名字
         * </pre>
         *
         * <code>string product_name = 2;</code>
         *
         * @return The bytes for productName.
         */
        @Override
        public ByteString getProductNameBytes() {
            Object ref = productName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                productName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 闲置名字
         * </pre>
         *
         * <code>string product_name = 2;</code>
         *
         * @param value The productName to set.
         * @return This builder for chaining.
         */
        public Builder setProductName(
                String value) {
            // Null is rejected; an empty name counts as unset on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            productName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置名字
         * </pre>
         *
         * <code>string product_name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductName() {

            // Resets to the default instance's value, the empty string.
            productName_ = getDefaultInstance().getProductName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置名字
         * </pre>
         *
         * <code>string product_name = 2;</code>
         *
         * @param value The bytes for productName to set.
         * @return This builder for chaining.
         */
        public Builder setProductNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before the field changes.
            checkByteStringIsUtf8(value);

            productName_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list, and bit 0 of bitField0_ is clear; nothing may change it
         * until ensureProductImageIsMutable copies it.
         */
        private LazyStringList productImage_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: when the builder does not own the list, copies the current elements into
         * a new LazyStringArrayList and takes ownership. Each image setter calls this before
         * changing the list.
         */
        private void ensureProductImageIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                productImage_ = new LazyStringArrayList(productImage_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @return A list containing the productImage.
         */
        public ProtocolStringList
        getProductImageList() {
            // Returns a read-only view rather than the list itself, so edits must go through the
            // builder methods, which keep the ownership bit correct.
            return productImage_.getUnmodifiableView();
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @return The count of productImage.
         */
        public int getProductImageCount() {
            return productImage_.size();
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The productImage at the given index.
         */
        public String getProductImage(int index) {
            return productImage_.get(index);
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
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
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The productImage to set.
         * @return This builder for chaining.
         */
        public Builder setProductImage(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProductImageIsMutable();
            // set throws IndexOutOfBoundsException when index is not an existing position; it
            // cannot grow the list.
            productImage_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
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
            // Appends at the end, after the copy-on-write step has made the list private to this
            // builder.
            productImage_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @param values The productImage to add.
         * @return This builder for chaining.
         */
        public Builder addAllProductImage(
                Iterable<String> values) {
            // The list is made mutable first; AbstractMessageLite.Builder.addAll then appends the
            // values in iteration order.
            ensureProductImageIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, productImage_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductImage() {
            // Resets to the shared empty list rather than clearing in place, which works whether
            // or not the builder owns the current list.
            productImage_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置图片
         * </pre>
         *
         * <code>repeated string product_image = 3;</code>
         *
         * @param value The bytes of the productImage to add.
         * @return This builder for chaining.
         */
        public Builder addProductImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the copy-on-write step, so invalid bytes leave the list
            // untouched.
            checkByteStringIsUtf8(value);
            ensureProductImageIsMutable();
            productImage_.add(value);
            onChanged();
            return this;
        }

        /**
         * Raw enum number, 0 by default.
         */
        private int productType_ = 0;

        /**
         * <pre>
         * 闲置类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
         *
         * @return The enum numeric value on the wire for productType.
         */
        @Override
        public int getProductTypeValue() {
            return productType_;
        }

        /**
         * <pre>
         * 闲置类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
         *
         * @param value The enum numeric value on the wire for productType to set.
         * @return This builder for chaining.
         */
        public Builder setProductTypeValue(int value) {
            // Accepts any number, including one BFleaProductType does not define. Such a value is
            // kept, written as is, and reported as UNRECOGNIZED by getProductType.
            productType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
         *
         * @return The productType.
         */
        @Override
        public BFleaProductType getProductType() {
            // Null from valueOf means the stored number is not defined in BFleaProductType.
            @SuppressWarnings("deprecation")
            BFleaProductType result = BFleaProductType.valueOf(productType_);
            return result == null ? BFleaProductType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 闲置类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
         *
         * @param value The productType to set.
         * @return This builder for chaining.
         */
        public Builder setProductType(BFleaProductType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the enum's number, which is what writeTo and equals compare.
            productType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductType() {

            // Back to 0, the default number.
            productType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-bytes holding as productId_ in this builder.
         */
        private Object productMember_ = "";

        /**
         * <pre>
         * 闲置发布成员
         * </pre>
         *
         * <code>string product_member = 5;</code>
         *
         * @return The productMember.
         */
        @Override
        public String getProductMember() {
            Object ref = productMember_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                productMember_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 闲置发布成员
         * </pre>
         *
         * <code>string product_member = 5;</code>
         *
         * @return The bytes for productMember.
         */
        @Override
        public ByteString getProductMemberBytes() {
            Object ref = productMember_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                productMember_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 闲置发布成员
         * </pre>
         *
         * <code>string product_member = 5;</code>
         *
         * @param value The productMember to set.
         * @return This builder for chaining.
         */
        public Builder setProductMember(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Null is rejected; an empty value counts as unset on the wire.
            productMember_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置发布成员
         * </pre>
         *
         * <code>string product_member = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductMember() {

            // Resets to the default instance's value, the empty string.
            productMember_ = getDefaultInstance().getProductMember();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置发布成员
         * </pre>
         *
         * <code>string product_member = 5;</code>
         *
         * @param value The bytes for productMember to set.
         * @return This builder for chaining.
         */
        public Builder setProductMemberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before the field changes.
            checkByteStringIsUtf8(value);

            productMember_ = value;
            onChanged();
            return this;
        }

        /**
         * No range check is done on set; any int is stored, and negative values mean uint32 values
         * of 2^31 and above on the wire.
         */
        private int postDuration_;

        /**
         * <pre>
         * 闲置货源有效期
         * </pre>
         *
         * <code>uint32 post_duration = 6;</code>
         *
         * @return The postDuration.
         */
        @Override
        public int getPostDuration() {
            return postDuration_;
        }

        /**
         * <pre>
         * 闲置货源有效期
         * </pre>
         *
         * <code>uint32 post_duration = 6;</code>
         *
         * @param value The postDuration to set.
         * @return This builder for chaining.
         */
        public Builder setPostDuration(int value) {

            postDuration_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置货源有效期
         * </pre>
         *
         * <code>uint32 post_duration = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostDuration() {

            postDuration_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw enum number for field 7, 0 by default.
         */
        private int postType_ = 0;

        /**
         * <pre>
         * 闲置发布类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
         *
         * @return The enum numeric value on the wire for postType.
         */
        @Override
        public int getPostTypeValue() {
            return postType_;
        }

        /**
         * <pre>
         * 闲置发布类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
         *
         * @param value The enum numeric value on the wire for postType to set.
         * @return This builder for chaining.
         */
        public Builder setPostTypeValue(int value) {
            // Any number is accepted; one BFleaPostType does not define is kept and reported as
            // UNRECOGNIZED by getPostType.
            postType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置发布类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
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
         * 闲置发布类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
         *
         * @param value The postType to set.
         * @return This builder for chaining.
         */
        public Builder setPostType(BFleaPostType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the enum's number, which is what writeTo and equals compare.
            postType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置发布类型
         * </pre>
         *
         * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostType() {

            postType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Any int is stored, with the same unsigned meaning on the wire as postDuration_.
         */
        private int postPrice_;

        /**
         * <pre>
         * 闲置发布价格
         * </pre>
         *
         * <code>uint32 post_price = 8;</code>
         *
         * @return The postPrice.
         */
        @Override
        public int getPostPrice() {
            return postPrice_;
        }

        /**
         * <pre>
         * 闲置发布价格
         * </pre>
         *
         * <code>uint32 post_price = 8;</code>
         *
         * @param value The postPrice to set.
         * @return This builder for chaining.
         */
        public Builder setPostPrice(int value) {

            postPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置发布价格
         * </pre>
         *
         * <code>uint32 post_price = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostPrice() {

            postPrice_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-bytes holding as productId_ in this builder.
         */
        private Object productDetail_ = "";

        /**
         * <pre>
         * 闲置货源说明
         * </pre>
         *
         * <code>string product_detail = 9;</code>
         *
         * @return The productDetail.
         */
        @Override
        public String getProductDetail() {
            Object ref = productDetail_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                productDetail_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 闲置货源说明
         * </pre>
         *
         * <code>string product_detail = 9;</code>
         *
         * @return The bytes for productDetail.
         */
        @Override
        public ByteString getProductDetailBytes() {
            Object ref = productDetail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                productDetail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 闲置货源说明
         * </pre>
         *
         * <code>string product_detail = 9;</code>
         *
         * @param value The productDetail to set.
         * @return This builder for chaining.
         */
        public Builder setProductDetail(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Null is rejected; an empty detail counts as unset on the wire.
            productDetail_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置货源说明
         * </pre>
         *
         * <code>string product_detail = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductDetail() {

            // Resets to the default instance's value, the empty string.
            productDetail_ = getDefaultInstance().getProductDetail();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 闲置货源说明
         * </pre>
         *
         * <code>string product_detail = 9;</code>
         *
         * @param value The bytes for productDetail to set.
         * @return This builder for chaining.
         */
        public Builder setProductDetailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before the field changes.
            checkByteStringIsUtf8(value);

            productDetail_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This and the next override only forward to the base class, fixing the return type to
            // Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.flea.product.BFleaProduct)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.flea.product.BFleaProduct)
    private static final BFleaProduct DEFAULT_INSTANCE;

    static {
        // Built once at class load with each field at its default. newBuilder, getDefaultInstance
        // and the string clear methods all read from it.
        DEFAULT_INSTANCE = new BFleaProduct();
    }

    public static BFleaProduct getDefaultInstance() {
        // Shared across all callers; being read-only, it is never changed through this reference.
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse ends here. parsePartialFrom runs the stream-reading constructor and returns the
     * message without the isInitialized check, which the public parseFrom methods add.
     */
    private static final Parser<BFleaProduct>
            PARSER = new AbstractParser<BFleaProduct>() {
        @Override
        public BFleaProduct parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BFleaProduct(input, extensionRegistry);
        }
    };

    public static Parser<BFleaProduct> parser() {
        // Same PARSER object that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<BFleaProduct> getParserForType() {
        // Gives generic code the parser for this type without naming the class.
        return PARSER;
    }

    @Override
    public BFleaProduct getDefaultInstanceForType() {
        // Same shared instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
