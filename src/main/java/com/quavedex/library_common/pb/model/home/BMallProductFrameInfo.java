/*
 * Holds one product entry for a mall frame as an immutable protocol buffer message: a nested
 * product record, an optional alcohol record, a score string, label strings, a category enum kept
 * as its raw number, counters and a collected flag. Bytes come in through PARSER, whose
 * parsePartialFrom runs the tag-reading constructor, and go out through writeTo, which
 * getSerializedSize measures ahead of time. Both of these skip fields that are still at their
 * zero, empty or false default. Values are set only through the nested Builder, which collects
 * fields, possibly through child builders for the two nested messages, and buildPartial copies
 * them into a fresh instance. Tags the message does not define are kept in unknownFields, so they
 * survive a parse, merge and rewrite.
 */
package com.quavedex.library_common.pb.model.home;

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
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BActivityCategory;
import com.quavedex.library_common.pb.model.product.BProductAlcoholInfo;
import com.quavedex.library_common.pb.model.product.BProductAlcoholInfoOrBuilder;
import com.quavedex.library_common.pb.model.product.BProductInfo;
import com.quavedex.library_common.pb.model.product.BProductInfoOrBuilder;

/**
 * <pre>
 * 用于商城商品框
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.home.BMallProductFrameInfo}
 */
public  final class BMallProductFrameInfo extends
        GeneratedMessageV3 implements
        BMallProductFrameInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BMallProductFrameInfo.newBuilder() to construct.
    private BMallProductFrameInfo(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which fills every field right after this call; the
        // superclass constructor takes over the builder's unknown field set.
        super(builder);
    }
    /**
     * Sets the defaults whose Java zero value would not fit: an empty score instead of null and
     * the shared empty label list. It serves DEFAULT_INSTANCE, newInstance and the parsing
     * constructor through this().
     */
    private BMallProductFrameInfo() {
        score_ = "";
        labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        category_ = 0;
    }

    /**
     * Lets the library create a blank message of this type; the result has the same defaults as
     * DEFAULT_INSTANCE but is a separate object.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BMallProductFrameInfo();
    }

    /**
     * Returns the tags that parsing met but this message does not define, so writeTo can emit them
     * again unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until the input ends. Each tag packs the field number and wire type as number
     * times 8 plus type, so 10 is field 1 length-delimited, 16 is field 2 varint and 80 is field
     * 10 varint. When a field appears twice, the last scalar wins, nested messages merge and
     * labels append.
     */
    private BMallProductFrameInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails at once, before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that this parse has replaced the shared empty label list with its own
        // growable list.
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
                    case 10: {
                        // When product_info occurs more than once, the earlier value is turned
                        // back into a builder and the new one is merged over it, so fields set
                        // only in the first occurrence survive unless the second sets them too.
                        BProductInfo.Builder subBuilder = null;
                        if (productInfo_ != null) {
                            subBuilder = productInfo_.toBuilder();
                        }
                        // readMessage parses the length-delimited bytes with BProductInfo's own
                        // parser and passes the same registry down.
                        productInfo_ = input.readMessage(BProductInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(productInfo_);
                            productInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 16: {

                        // int32 values arrive as varints, and a negative number takes the ten-byte
                        // sign-extended form.
                        productSkuType_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        isAlcohol_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes
                        // that are not valid UTF-8, so an invalid score aborts the whole parse.
                        String s = input.readStringRequireUtf8();

                        score_ = s;
                        break;
                    }
                    case 40: {

                        talkNums_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        // The first label allocates a fresh list because labelList_ starts as the
                        // shared empty list, which must not be changed; later labels append to the
                        // same new list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            labelList_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        labelList_.add(s);
                        break;
                    }
                    case 56: {
                        // The raw number is stored without checking it against BActivityCategory,
                        // so numbers without a constant are kept and getCategory reports them as
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        category_ = rawValue;
                        break;
                    }
                    case 64: {

                        // A uint64 is read into a signed long, so values above Long.MAX_VALUE show
                        // up as negative numbers with the same bits.
                        sales_ = input.readUInt64();
                        break;
                    }
                    case 74: {
                        BProductAlcoholInfo.Builder subBuilder = null;
                        if (productAlcoholInfo_ != null) {
                            subBuilder = productAlcoholInfo_.toBuilder();
                        }
                        productAlcoholInfo_ = input.readMessage(BProductAlcoholInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(productAlcoholInfo_);
                            productAlcoholInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 80: {

                        // readBool treats any nonzero varint as true.
                        collect_ = input.readBool();
                        break;
                    }
                    default: {
                        // Any other tag goes into unknownFields; parseUnknownField returns false
                        // on an end-group tag, which also ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped so this constructor throws only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message gets a frozen label list
            // and its unknown fields.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                labelList_ = labelList_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor and the accessor table below come from BMallProductFrameInfoProto and drive
     * the reflective paths such as setField, getField and the superclass mergeFrom(Message).
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BMallProductFrameInfoProto.internal_static_billion_protobuf_BMallProductFrameInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to this class and Builder on first use, so
     * reflective access can find the getters and setters by field name.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BMallProductFrameInfoProto.internal_static_billion_protobuf_BMallProductFrameInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BMallProductFrameInfo.class, Builder.class);
    }

    /**
     * These field-number constants match the tags in the parsing switch and the numbers passed to
     * writeTo, and hashCode mixes them in as well.
     */
    public static final int PRODUCT_INFO_FIELD_NUMBER = 1;
    private BProductInfo productInfo_;
    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
     * @return Whether the productInfo field is set.
     */
    @Override
    public boolean hasProductInfo() {
        // Presence is tracked, by a null check, only for the two nested message fields; scalar
        // fields cannot tell unset apart from zero.
        return productInfo_ != null;
    }
    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
     * @return The productInfo.
     */
    @Override
    public BProductInfo getProductInfo() {
        // An absent product_info reads as the shared default BProductInfo instead of null, so
        // getters can be chained safely, and hasProductInfo is the only way to tell absence apart.
        return productInfo_ == null ? BProductInfo.getDefaultInstance() : productInfo_;
    }
    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
     */
    @Override
    public BProductInfoOrBuilder getProductInfoOrBuilder() {
        // A built message has no child builders, so the message value itself serves as the
        // OrBuilder view.
        return getProductInfo();
    }

    public static final int PRODUCT_SKU_TYPE_FIELD_NUMBER = 2;
    private int productSkuType_;
    /**
     * <code>int32 product_sku_type = 2;</code>
     * @return The productSkuType.
     */
    @Override
    public int getProductSkuType() {
        return productSkuType_;
    }

    public static final int IS_ALCOHOL_FIELD_NUMBER = 3;
    private int isAlcohol_;
    /**
     * <pre>
     * 是否酒精商品
     * </pre>
     *
     * <code>int32 is_alcohol = 3;</code>
     * @return The isAlcohol.
     */
    @Override
    public int getIsAlcohol() {
        return isAlcohol_;
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    /**
     * Holds either a String or the UTF-8 ByteString form of it. Each getter converts on demand and
     * caches the result back into this field, and volatile makes that swap visible to other
     * threads reading the same message.
     */
    private volatile Object score_;
    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>string score = 4;</code>
     * @return The score.
     */
    @Override
    public String getScore() {
        // If score_ holds a ByteString, for example one copied from a builder that used
        // setScoreBytes, it is decoded once and replaced by the String, so later calls skip the
        // decoding.
        Object ref = score_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            score_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 评分
     * </pre>
     *
     * <code>string score = 4;</code>
     * @return The bytes for score.
     */
    @Override
    public ByteString
    getScoreBytes() {
        // The reverse swap: a String is encoded once and the ByteString is kept, which writeTo and
        // getSerializedSize rely on when they test emptiness through this method.
        Object ref = score_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            score_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TALK_NUMS_FIELD_NUMBER = 5;
    private int talkNums_;
    /**
     * <pre>
     * 讨论数
     * </pre>
     *
     * <code>int32 talk_nums = 5;</code>
     * @return The talkNums.
     */
    @Override
    public int getTalkNums() {
        return talkNums_;
    }

    public static final int LABEL_LIST_FIELD_NUMBER = 6;
    /**
     * After a build or a parse this is an unmodifiable view or the shared empty list, so
     * getLabelListList can hand it out directly.
     */
    private LazyStringList labelList_;
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated string label_list = 6;</code>
     * @return A list containing the labelList.
     */
    @Override
    public ProtocolStringList
    getLabelListList() {
        return labelList_;
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated string label_list = 6;</code>
     * @return The count of labelList.
     */
    @Override
    public int getLabelListCount() {
        return labelList_.size();
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated string label_list = 6;</code>
     * @param index The index of the element to return.
     * @return The labelList at the given index.
     */
    @Override
    public String getLabelList(int index) {
        return labelList_.get(index);
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated string label_list = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the labelList at the given index.
     */
    @Override
    public ByteString
    getLabelListBytes(int index) {
        // getByteString returns the element's UTF-8 bytes, converting it if it is stored as a
        // String.
        return labelList_.getByteString(index);
    }

    public static final int CATEGORY_FIELD_NUMBER = 7;
    private int category_;
    /**
     * <pre>
     * 分类
     * </pre>
     *
     * <code>.billion.protobuf.BActivityCategory category = 7;</code>
     * @return The enum numeric value on the wire for category.
     */
    @Override
    public int getCategoryValue() {
        // The raw number, unchanged even when BActivityCategory has no constant for it.
        return category_;
    }
    /**
     * <pre>
     * 分类
     * </pre>
     *
     * <code>.billion.protobuf.BActivityCategory category = 7;</code>
     * @return The category.
     */
    @Override
    public BActivityCategory getCategory() {
        @SuppressWarnings("deprecation")
        BActivityCategory result = BActivityCategory.valueOf(category_);
        return result == null ? BActivityCategory.UNRECOGNIZED : result;
    }

    public static final int SALES_FIELD_NUMBER = 8;
    private long sales_;
    /**
     * <pre>
     * 销售数
     * </pre>
     *
     * <code>uint64 sales = 8;</code>
     * @return The sales.
     */
    @Override
    public long getSales() {
        return sales_;
    }

    public static final int PRODUCT_ALCOHOL_INFO_FIELD_NUMBER = 9;
    private BProductAlcoholInfo productAlcoholInfo_;
    /**
     * <pre>
     * 商品酒精相关信息.
     * </pre>
     *
     * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
     * @return Whether the productAlcoholInfo field is set.
     */
    @Override
    public boolean hasProductAlcoholInfo() {
        return productAlcoholInfo_ != null;
    }
    /**
     * <pre>
     * 商品酒精相关信息.
     * </pre>
     *
     * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
     * @return The productAlcoholInfo.
     */
    @Override
    public BProductAlcoholInfo getProductAlcoholInfo() {
        // As with product_info, an absent value reads as the default instance;
        // hasProductAlcoholInfo tells the two cases apart.
        return productAlcoholInfo_ == null ? BProductAlcoholInfo.getDefaultInstance() : productAlcoholInfo_;
    }
    /**
     * <pre>
     * 商品酒精相关信息.
     * </pre>
     *
     * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
     */
    @Override
    public BProductAlcoholInfoOrBuilder getProductAlcoholInfoOrBuilder() {
        return getProductAlcoholInfo();
    }

    public static final int COLLECT_FIELD_NUMBER = 10;
    private boolean collect_;
    /**
     * <pre>
     * 是否收藏
     * </pre>
     *
     * <code>bool collect = 10;</code>
     * @return The collect.
     */
    @Override
    public boolean getCollect() {
        return collect_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order and only when they differ from their default.
        // For example, a message with only collect set to true writes just two bytes: tag 80, then
        // 1.
        if (productInfo_ != null) {
            output.writeMessage(1, getProductInfo());
        }
        if (productSkuType_ != 0) {
            output.writeInt32(2, productSkuType_);
        }
        if (isAlcohol_ != 0) {
            output.writeInt32(3, isAlcohol_);
        }
        // getScoreBytes also caches the encoded form in score_, so writeString below receives
        // bytes and the text is not encoded a second time.
        if (!getScoreBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, score_);
        }
        if (talkNums_ != 0) {
            output.writeInt32(5, talkNums_);
        }
        // Each label is written as its own tag-50 record, and getRaw passes along the stored
        // String or ByteString as it is.
        for (int i = 0; i < labelList_.size(); i++) {
            GeneratedMessageV3.writeString(output, 6, labelList_.getRaw(i));
        }
        // The category is left out only when it equals the number of B_ACTIVITY_CATEGORY_INVALID;
        // unrecognized numbers are still written.
        if (category_ != BActivityCategory.B_ACTIVITY_CATEGORY_INVALID.getNumber()) {
            output.writeEnum(7, category_);
        }
        if (sales_ != 0L) {
            output.writeUInt64(8, sales_);
        }
        if (productAlcoholInfo_ != null) {
            output.writeMessage(9, getProductAlcoholInfo());
        }
        if (collect_ != false) {
            output.writeBool(10, collect_);
        }
        // Unknown fields kept from parsing are written last, after every known field.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The computed size is cached, which holds because the message
        // cannot change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (productInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getProductInfo());
        }
        if (productSkuType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, productSkuType_);
        }
        if (isAlcohol_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, isAlcohol_);
        }
        if (!getScoreBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, score_);
        }
        if (talkNums_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, talkNums_);
        }
        {
            // Each label costs its length-prefixed bytes plus one tag byte, since tag 50 fits in a
            // single byte. For example, labels "a" and "bc" give (1+1)+(1+2)=5 data bytes plus 2
            // tag bytes, 7 in all.
            int dataSize = 0;
            for (int i = 0; i < labelList_.size(); i++) {
                dataSize += computeStringSizeNoTag(labelList_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getLabelListList().size();
        }
        if (category_ != BActivityCategory.B_ACTIVITY_CATEGORY_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(7, category_);
        }
        if (sales_ != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(8, sales_);
        }
        if (productAlcoholInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getProductAlcoholInfo());
        }
        if (collect_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, collect_);
        }
        // Unknown fields are included so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is handed to the superclass comparison instead of being
        // rejected here.
        if (!(obj instanceof BMallProductFrameInfo)) {
            return super.equals(obj);
        }
        BMallProductFrameInfo other = (BMallProductFrameInfo) obj;

        // Presence must agree before nested values are compared. An absent product_info therefore
        // differs from one set to an empty BProductInfo, even though both getters return equal
        // defaults.
        if (hasProductInfo() != other.hasProductInfo()) return false;
        if (hasProductInfo()) {
            if (!getProductInfo()
                    .equals(other.getProductInfo())) return false;
        }
        if (getProductSkuType()
                != other.getProductSkuType()) return false;
        if (getIsAlcohol()
                != other.getIsAlcohol()) return false;
        if (!getScore()
                .equals(other.getScore())) return false;
        if (getTalkNums()
                != other.getTalkNums()) return false;
        if (!getLabelListList()
                .equals(other.getLabelListList())) return false;
        // category_ is compared as the raw number, so two different unrecognized numbers stay
        // unequal even though both read as UNRECOGNIZED.
        if (category_ != other.category_) return false;
        if (getSales()
                != other.getSales()) return false;
        if (hasProductAlcoholInfo() != other.hasProductAlcoholInfo()) return false;
        if (hasProductAlcoholInfo()) {
            if (!getProductAlcoholInfo()
                    .equals(other.getProductAlcoholInfo())) return false;
        }
        if (getCollect()
                != other.getCollect()) return false;
        // Unknown fields count too: two messages with equal known fields but different leftover
        // tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not yet computed; a hash that happens to be 0 is simply
        // worked out again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds 37 times the running hash plus its number, then 53 times that plus its
        // value, so one value in different fields hashes differently. Absent message fields and an
        // empty label list are skipped, which keeps the hash in line with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasProductInfo()) {
            hash = (37 * hash) + PRODUCT_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getProductInfo().hashCode();
        }
        hash = (37 * hash) + PRODUCT_SKU_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getProductSkuType();
        hash = (37 * hash) + IS_ALCOHOL_FIELD_NUMBER;
        hash = (53 * hash) + getIsAlcohol();
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + getScore().hashCode();
        hash = (37 * hash) + TALK_NUMS_FIELD_NUMBER;
        hash = (53 * hash) + getTalkNums();
        if (getLabelListCount() > 0) {
            hash = (37 * hash) + LABEL_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getLabelListList().hashCode();
        }
        hash = (37 * hash) + CATEGORY_FIELD_NUMBER;
        hash = (53 * hash) + category_;
        hash = (37 * hash) + SALES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSales());
        if (hasProductAlcoholInfo()) {
            hash = (37 * hash) + PRODUCT_ALCOHOL_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getProductAlcoholInfo().hashCode();
        }
        hash = (37 * hash) + COLLECT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCollect());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its source to PARSER, which runs the tag-reading constructor;
     * the overloads that take a registry pass it on for extension lookup.
     */
    public static BMallProductFrameInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMallProductFrameInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMallProductFrameInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMallProductFrameInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMallProductFrameInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMallProductFrameInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms report read failures as IOException instead of wrapping them into
     * InvalidProtocolBufferException.
     */
    public static BMallProductFrameInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BMallProductFrameInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length and then parses only that many bytes, so
     * several messages can follow one another in one stream.
     */
    public static BMallProductFrameInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BMallProductFrameInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BMallProductFrameInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BMallProductFrameInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder starts from DEFAULT_INSTANCE, which toBuilder turns into a plain empty Builder
     * without running a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into an empty builder. Because the merge copies every non-default scalar
     * and every present message, the builder builds a message equal to prototype.
     */
    public static Builder newBuilder(BMallProductFrameInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Any other instance is merged into a fresh Builder, so edits never touch this immutable
        // message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder, for editing this message as a nested field of another
        // one, so that changes mark the parent as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 用于商城商品框
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.model.home.BMallProductFrameInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BMallProductFrameInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BMallProductFrameInfoProto.internal_static_billion_protobuf_BMallProductFrameInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BMallProductFrameInfoProto.internal_static_billion_protobuf_BMallProductFrameInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BMallProductFrameInfo.class, Builder.class);
        }

        /**
         * Plain builder with no parent; fields start from the initializers declared on them below.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default and drops any child builders, so a later
            // getProductInfoBuilder starts from an empty BProductInfo. The label list goes back to
            // the shared empty constant with bit 0x1 cleared, so the next add copies it first.
            super.clear();
            if (productInfoBuilder_ == null) {
                productInfo_ = null;
            } else {
                productInfo_ = null;
                productInfoBuilder_ = null;
            }
            productSkuType_ = 0;

            isAlcohol_ = 0;

            score_ = "";

            talkNums_ = 0;

            labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            category_ = 0;

            sales_ = 0L;

            if (productAlcoholInfoBuilder_ == null) {
                productAlcoholInfo_ = null;
            } else {
                productAlcoholInfo_ = null;
                productAlcoholInfoBuilder_ = null;
            }
            collect_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BMallProductFrameInfoProto.internal_static_billion_protobuf_BMallProductFrameInfo_descriptor;
        }

        @Override
        public BMallProductFrameInfo getDefaultInstanceForType() {
            return BMallProductFrameInfo.getDefaultInstance();
        }

        @Override
        public BMallProductFrameInfo build() {
            // Runs buildPartial and then checks isInitialized, which for this message passes
            // because no field is required.
            BMallProductFrameInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BMallProductFrameInfo buildPartial() {
            // Copies each field into a new message; a nested field edited through a child builder
            // is built from that builder instead of from the stored value.
            BMallProductFrameInfo result = new BMallProductFrameInfo(this);
            if (productInfoBuilder_ == null) {
                result.productInfo_ = productInfo_;
            } else {
                result.productInfo_ = productInfoBuilder_.build();
            }
            result.productSkuType_ = productSkuType_;
            result.isAlcohol_ = isAlcohol_;
            result.score_ = score_;
            result.talkNums_ = talkNums_;
            // The builder's own list is frozen as an unmodifiable view and its ownership bit is
            // cleared. The built message and the builder can then share it, because the next edit
            // in the builder copies it first through ensureLabelListIsMutable.
            if (((bitField0_ & 0x00000001) != 0)) {
                labelList_ = labelList_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.labelList_ = labelList_;
            result.category_ = category_;
            result.sales_ = sales_;
            if (productAlcoholInfoBuilder_ == null) {
                result.productAlcoholInfo_ = productAlcoholInfo_;
            } else {
                result.productAlcoholInfo_ = productAlcoholInfoBuilder_.build();
            }
            result.collect_ = collect_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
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
        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed merge below; others go through the
            // superclass's descriptor-driven merge, field by field.
            if (other instanceof BMallProductFrameInfo) {
                return mergeFrom((BMallProductFrameInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BMallProductFrameInfo other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == BMallProductFrameInfo.getDefaultInstance()) return this;
            // Non-default scalars overwrite, present nested messages merge field by field, and
            // labels append. For example, a builder with labels [x] and score "4.5" merged with a
            // message holding labels [y] and an empty score ends with labels [x, y] and score
            // "4.5".
            if (other.hasProductInfo()) {
                mergeProductInfo(other.getProductInfo());
            }
            if (other.getProductSkuType() != 0) {
                setProductSkuType(other.getProductSkuType());
            }
            if (other.getIsAlcohol() != 0) {
                setIsAlcohol(other.getIsAlcohol());
            }
            if (!other.getScore().isEmpty()) {
                // The raw stored object, String or ByteString, is copied, so no conversion happens
                // here.
                score_ = other.score_;
                onChanged();
            }
            if (other.getTalkNums() != 0) {
                setTalkNums(other.getTalkNums());
            }
            if (!other.labelList_.isEmpty()) {
                // An empty builder list simply takes the other message's immutable list and clears
                // the ownership bit, so any later add copies it before writing.
                if (labelList_.isEmpty()) {
                    labelList_ = other.labelList_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureLabelListIsMutable();
                    labelList_.addAll(other.labelList_);
                }
                onChanged();
            }
            // The raw number is copied, so unrecognized categories survive the merge.
            if (other.category_ != 0) {
                setCategoryValue(other.getCategoryValue());
            }
            if (other.getSales() != 0L) {
                setSales(other.getSales());
            }
            if (other.hasProductAlcoholInfo()) {
                mergeProductAlcoholInfo(other.getProductAlcoholInfo());
            }
            if (other.getCollect() != false) {
                setCollect(other.getCollect());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder always reports itself ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses one whole message from the stream and merges it in. If parsing fails, the
            // fields read so far are still merged before the exception is rethrown, so the builder
            // may end up partly updated.
            BMallProductFrameInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BMallProductFrameInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself and not from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means labelList_ is a private growable list that this builder may change in
         * place; clear means it may be shared and must be copied before any change.
         */
        private int bitField0_;

        /**
         * The nested product lives either here or, once a child builder has been requested, inside
         * productInfoBuilder_. getProductInfoFieldBuilder moves the value across and nulls this
         * field, so only one of the two holds it.
         */
        private BProductInfo productInfo_;
        private SingleFieldBuilderV3<
                BProductInfo, BProductInfo.Builder, BProductInfoOrBuilder> productInfoBuilder_;
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         * @return Whether the productInfo field is set.
         */
        public boolean hasProductInfo() {
            // True when either store is set; a child builder counts even if nothing has been set
            // on it yet, and building then stores an empty BProductInfo as present.
            return productInfoBuilder_ != null || productInfo_ != null;
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         * @return The productInfo.
         */
        public BProductInfo getProductInfo() {
            if (productInfoBuilder_ == null) {
                return productInfo_ == null ? BProductInfo.getDefaultInstance() : productInfo_;
            } else {
                return productInfoBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public Builder setProductInfo(BProductInfo value) {
            // In plain mode a null value is refused here; in child-builder mode the value replaces
            // the child builder's message.
            if (productInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productInfo_ = value;
                onChanged();
            } else {
                productInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public Builder setProductInfo(
                BProductInfo.Builder builderForValue) {
            if (productInfoBuilder_ == null) {
                // builderForValue is built at once, so later changes to that builder do not reach
                // this field.
                productInfo_ = builderForValue.build();
                onChanged();
            } else {
                productInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public Builder mergeProductInfo(BProductInfo value) {
            // With no earlier value, value is adopted as it is; otherwise a copy of the earlier
            // value is merged with value and built without the initialization check.
            if (productInfoBuilder_ == null) {
                if (productInfo_ != null) {
                    productInfo_ =
                            BProductInfo.newBuilder(productInfo_).mergeFrom(value).buildPartial();
                } else {
                    productInfo_ = value;
                }
                onChanged();
            } else {
                productInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public Builder clearProductInfo() {
            if (productInfoBuilder_ == null) {
                productInfo_ = null;
                onChanged();
            } else {
                // In child-builder mode the child builder is discarded entirely, so builders
                // handed out earlier by getProductInfoBuilder no longer affect this message.
                productInfo_ = null;
                productInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public BProductInfo.Builder getProductInfoBuilder() {

            // Marks this builder as changed before handing out the child builder, which is created
            // on first use; edits made through it show up in the next build.
            onChanged();
            return getProductInfoFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        public BProductInfoOrBuilder getProductInfoOrBuilder() {
            // Gives a live view: in child-builder mode it reflects edits still in progress,
            // otherwise the stored value or the default instance.
            if (productInfoBuilder_ != null) {
                return productInfoBuilder_.getMessageOrBuilder();
            } else {
                return productInfo_ == null ?
                        BProductInfo.getDefaultInstance() : productInfo_;
            }
        }
        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
         */
        private SingleFieldBuilderV3<
                BProductInfo, BProductInfo.Builder, BProductInfoOrBuilder>
        getProductInfoFieldBuilder() {
            if (productInfoBuilder_ == null) {
                // Created lazily from the current value, with this builder as the parent, so edits
                // made in the child builder notify this one.
                productInfoBuilder_ = new SingleFieldBuilderV3<
                        BProductInfo, BProductInfo.Builder, BProductInfoOrBuilder>(
                        getProductInfo(),
                        getParentForChildren(),
                        isClean());
                // Clears the plain field so that the field builder alone owns the value from now
                // on.
                productInfo_ = null;
            }
            return productInfoBuilder_;
        }

        private int productSkuType_;
        /**
         * <code>int32 product_sku_type = 2;</code>
         * @return The productSkuType.
         */
        @Override
        public int getProductSkuType() {
            return productSkuType_;
        }
        /**
         * <code>int32 product_sku_type = 2;</code>
         * @param value The productSkuType to set.
         * @return This builder for chaining.
         */
        public Builder setProductSkuType(int value) {

            // Any int is accepted; zero equals the default and is left out on serialization.
            productSkuType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 product_sku_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearProductSkuType() {

            productSkuType_ = 0;
            onChanged();
            return this;
        }

        private int isAlcohol_;
        /**
         * <pre>
         * 是否酒精商品
         * </pre>
         *
         * <code>int32 is_alcohol = 3;</code>
         * @return The isAlcohol.
         */
        @Override
        public int getIsAlcohol() {
            return isAlcohol_;
        }
        /**
         * <pre>
         * 是否酒精商品
         * </pre>
         *
         * <code>int32 is_alcohol = 3;</code>
         * @param value The isAlcohol to set.
         * @return This builder for chaining.
         */
        public Builder setIsAlcohol(int value) {

            isAlcohol_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 是否酒精商品
         * </pre>
         *
         * <code>int32 is_alcohol = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsAlcohol() {

            isAlcohol_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like the message's score_, this holds a String or a ByteString and converts lazily in
         * its getters.
         */
        private Object score_ = "";
        /**
         * <pre>
         * 评分
         * </pre>
         *
         * <code>string score = 4;</code>
         * @return The score.
         */
        public String getScore() {
            Object ref = score_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                score_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 评分
         * </pre>
         *
         * <code>string score = 4;</code>
         * @return The bytes for score.
         */
        public ByteString
        getScoreBytes() {
            Object ref = score_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                score_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 评分
         * </pre>
         *
         * <code>string score = 4;</code>
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(
                String value) {
            // Null is refused; the empty string is allowed and means the field is not written.
            if (value == null) { throw new NullPointerException(); }
            score_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 评分
         * </pre>
         *
         * <code>string score = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearScore() {

            // Resets to the default instance's score, the empty string set by the no-argument
            // constructor.
            score_ = getDefaultInstance().getScore();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 评分
         * </pre>
         *
         * <code>string score = 4;</code>
         * @param value The bytes for score to set.
         * @return This builder for chaining.
         */
        public Builder setScoreBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // checkByteStringIsUtf8 throws for byte strings that are not valid UTF-8, so invalid
            // bytes never reach score_ through this setter.
            checkByteStringIsUtf8(value);

            score_ = value;
            onChanged();
            return this;
        }

        private int talkNums_;
        /**
         * <pre>
         * 讨论数
         * </pre>
         *
         * <code>int32 talk_nums = 5;</code>
         * @return The talkNums.
         */
        @Override
        public int getTalkNums() {
            return talkNums_;
        }
        /**
         * <pre>
         * 讨论数
         * </pre>
         *
         * <code>int32 talk_nums = 5;</code>
         * @param value The talkNums to set.
         * @return This builder for chaining.
         */
        public Builder setTalkNums(int value) {

            talkNums_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 讨论数
         * </pre>
         *
         * <code>int32 talk_nums = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTalkNums() {

            talkNums_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0x1 clear; ensureLabelListIsMutable swaps in a
         * private copy before the first change.
         */
        private LazyStringList labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureLabelListIsMutable() {
            // Copy-on-write: while the bit is clear, the current list may be shared with a built
            // message, a merged message or the empty constant. Its contents are therefore copied
            // into a new list and the bit is set, so later calls find the bit set and do nothing.
            if (!((bitField0_ & 0x00000001) != 0)) {
                labelList_ = new com.google.protobuf.LazyStringArrayList(labelList_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @return A list containing the labelList.
         */
        public ProtocolStringList
        getLabelListList() {
            // Callers get a read-only view, so they cannot change the builder's list except
            // through its setters.
            return labelList_.getUnmodifiableView();
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @return The count of labelList.
         */
        public int getLabelListCount() {
            return labelList_.size();
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param index The index of the element to return.
         * @return The labelList at the given index.
         */
        public String getLabelList(int index) {
            return labelList_.get(index);
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param index The index of the value to return.
         * @return The bytes of the labelList at the given index.
         */
        public ByteString
        getLabelListBytes(int index) {
            return labelList_.getByteString(index);
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param index The index to set the value at.
         * @param value The labelList to set.
         * @return This builder for chaining.
         */
        public Builder setLabelList(
                int index, String value) {
            // Null elements are refused before the list is made private and changed.
            if (value == null) { throw new NullPointerException(); }
            ensureLabelListIsMutable();
            labelList_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param value The labelList to add.
         * @return This builder for chaining.
         */
        public Builder addLabelList(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureLabelListIsMutable();
            labelList_.add(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param values The labelList to add.
         * @return This builder for chaining.
         */
        public Builder addAllLabelList(
                Iterable<String> values) {
            // The whole Iterable is copied in through the library helper, after the list has been
            // made private so that a shared list is never changed.
            ensureLabelListIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, labelList_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearLabelList() {
            // Goes back to the shared empty constant instead of clearing in place, since the
            // current list may be shared with a built message.
            labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签
         * </pre>
         *
         * <code>repeated string label_list = 6;</code>
         * @param value The bytes of the labelList to add.
         * @return This builder for chaining.
         */
        public Builder addLabelListBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // The bytes are checked as UTF-8 before they enter the list, matching the check the
            // parser makes for tag 50.
            checkByteStringIsUtf8(value);
            ensureLabelListIsMutable();
            labelList_.add(value);
            onChanged();
            return this;
        }

        /**
         * Raw enum number; setCategoryValue accepts any int, including numbers that have no
         * BActivityCategory constant.
         */
        private int category_ = 0;
        /**
         * <pre>
         * 分类
         * </pre>
         *
         * <code>.billion.protobuf.BActivityCategory category = 7;</code>
         * @return The enum numeric value on the wire for category.
         */
        @Override
        public int getCategoryValue() {
            return category_;
        }
        /**
         * <pre>
         * 分类
         * </pre>
         *
         * <code>.billion.protobuf.BActivityCategory category = 7;</code>
         * @param value The enum numeric value on the wire for category to set.
         * @return This builder for chaining.
         */
        public Builder setCategoryValue(int value) {

            category_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 分类
         * </pre>
         *
         * <code>.billion.protobuf.BActivityCategory category = 7;</code>
         * @return The category.
         */
        @Override
        public BActivityCategory getCategory() {
            @SuppressWarnings("deprecation")
            BActivityCategory result = BActivityCategory.valueOf(category_);
            return result == null ? BActivityCategory.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 分类
         * </pre>
         *
         * <code>.billion.protobuf.BActivityCategory category = 7;</code>
         * @param value The category to set.
         * @return This builder for chaining.
         */
        public Builder setCategory(BActivityCategory value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number, so the enum setter and the raw-number setter write the
            // same field.
            category_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 分类
         * </pre>
         *
         * <code>.billion.protobuf.BActivityCategory category = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearCategory() {

            category_ = 0;
            onChanged();
            return this;
        }

        private long sales_;
        /**
         * <pre>
         * 销售数
         * </pre>
         *
         * <code>uint64 sales = 8;</code>
         * @return The sales.
         */
        @Override
        public long getSales() {
            return sales_;
        }
        /**
         * <pre>
         * 销售数
         * </pre>
         *
         * <code>uint64 sales = 8;</code>
         * @param value The sales to set.
         * @return This builder for chaining.
         */
        public Builder setSales(long value) {

            // A negative long is accepted and written as the unsigned 64-bit value with the same
            // bits.
            sales_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 销售数
         * </pre>
         *
         * <code>uint64 sales = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSales() {

            sales_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Uses the same two-store scheme as productInfo_: a plain value, or
         * productAlcoholInfoBuilder_ once a child builder has been requested.
         */
        private BProductAlcoholInfo productAlcoholInfo_;
        private SingleFieldBuilderV3<
                BProductAlcoholInfo, BProductAlcoholInfo.Builder, BProductAlcoholInfoOrBuilder> productAlcoholInfoBuilder_;
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         * @return Whether the productAlcoholInfo field is set.
         */
        public boolean hasProductAlcoholInfo() {
            // True when either store is set, so an untouched child builder still counts as
            // present.
            return productAlcoholInfoBuilder_ != null || productAlcoholInfo_ != null;
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         * @return The productAlcoholInfo.
         */
        public BProductAlcoholInfo getProductAlcoholInfo() {
            if (productAlcoholInfoBuilder_ == null) {
                return productAlcoholInfo_ == null ? BProductAlcoholInfo.getDefaultInstance() : productAlcoholInfo_;
            } else {
                return productAlcoholInfoBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public Builder setProductAlcoholInfo(BProductAlcoholInfo value) {
            if (productAlcoholInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productAlcoholInfo_ = value;
                onChanged();
            } else {
                productAlcoholInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public Builder setProductAlcoholInfo(
                BProductAlcoholInfo.Builder builderForValue) {
            if (productAlcoholInfoBuilder_ == null) {
                // builderForValue is built at once, so later changes to it do not reach this
                // field.
                productAlcoholInfo_ = builderForValue.build();
                onChanged();
            } else {
                productAlcoholInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public Builder mergeProductAlcoholInfo(BProductAlcoholInfo value) {
            // Follows the same merge rule as mergeProductInfo: value is adopted when nothing is
            // stored, otherwise it is merged over a copy of the stored message.
            if (productAlcoholInfoBuilder_ == null) {
                if (productAlcoholInfo_ != null) {
                    productAlcoholInfo_ =
                            BProductAlcoholInfo.newBuilder(productAlcoholInfo_).mergeFrom(value).buildPartial();
                } else {
                    productAlcoholInfo_ = value;
                }
                onChanged();
            } else {
                productAlcoholInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public Builder clearProductAlcoholInfo() {
            if (productAlcoholInfoBuilder_ == null) {
                productAlcoholInfo_ = null;
                onChanged();
            } else {
                // Dropping the child builder detaches any builder handed out earlier by
                // getProductAlcoholInfoBuilder.
                productAlcoholInfo_ = null;
                productAlcoholInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public BProductAlcoholInfo.Builder getProductAlcoholInfoBuilder() {

            // Switches the field to child-builder mode on the first call; later calls return the
            // same child builder.
            onChanged();
            return getProductAlcoholInfoFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        public BProductAlcoholInfoOrBuilder getProductAlcoholInfoOrBuilder() {
            if (productAlcoholInfoBuilder_ != null) {
                return productAlcoholInfoBuilder_.getMessageOrBuilder();
            } else {
                return productAlcoholInfo_ == null ?
                        BProductAlcoholInfo.getDefaultInstance() : productAlcoholInfo_;
            }
        }
        /**
         * <pre>
         * 商品酒精相关信息.
         * </pre>
         *
         * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
         */
        private SingleFieldBuilderV3<
                BProductAlcoholInfo, BProductAlcoholInfo.Builder, BProductAlcoholInfoOrBuilder>
        getProductAlcoholInfoFieldBuilder() {
            if (productAlcoholInfoBuilder_ == null) {
                productAlcoholInfoBuilder_ = new SingleFieldBuilderV3<
                        BProductAlcoholInfo, BProductAlcoholInfo.Builder, BProductAlcoholInfoOrBuilder>(
                        getProductAlcoholInfo(),
                        getParentForChildren(),
                        isClean());
                // productAlcoholInfo_ is nulled so that the field builder alone holds the value.
                productAlcoholInfo_ = null;
            }
            return productAlcoholInfoBuilder_;
        }

        private boolean collect_;
        /**
         * <pre>
         * 是否收藏
         * </pre>
         *
         * <code>bool collect = 10;</code>
         * @return The collect.
         */
        @Override
        public boolean getCollect() {
            return collect_;
        }
        /**
         * <pre>
         * 是否收藏
         * </pre>
         *
         * <code>bool collect = 10;</code>
         * @param value The collect to set.
         * @return This builder for chaining.
         */
        public Builder setCollect(boolean value) {

            // Only true is written on the wire; false is the default and is left out.
            collect_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 是否收藏
         * </pre>
         *
         * <code>bool collect = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearCollect() {

            collect_ = false;
            onChanged();
            return this;
        }
        /**
         * This override and the one below delegate to the superclass and only narrow the return
         * type to this Builder for chaining.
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

    }

    /**
     * Shared empty message created once in the static initializer; newBuilder, toBuilder,
     * clearScore and mergeFrom start from it or compare against it.
     */
    private static final BMallProductFrameInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BMallProductFrameInfo();
    }

    public static BMallProductFrameInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BMallProductFrameInfo>
            PARSER = new AbstractParser<BMallProductFrameInfo>() {
        @Override
        public BMallProductFrameInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BMallProductFrameInfo(input, extensionRegistry);
        }
    };

    public static Parser<BMallProductFrameInfo> parser() {
        // Lets other parsers read this message as a nested field, as this class does with
        // BProductInfo.parser().
        return PARSER;
    }

    @Override
    public Parser<BMallProductFrameInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public BMallProductFrameInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
