/*
 * Holds one product record as a protocol buffer message with nineteen fields: strings, prices,
 * counts, three enum-typed values and two repeated lists. It converts the record to and from the
 * binary wire format. Bytes come in through the static parseFrom methods, which pass a
 * CodedInputStream to PARSER and from there to the private streaming constructor. Bytes go out
 * through writeTo, which relies on getSerializedSize having cached the packed-list length first.
 * The nested Builder keeps mutable copies of the same fields, merges other messages or streams
 * into them, and copies them into a new message in buildPartial. String fields are held as either
 * String or ByteString and converted on demand, and enum fields keep raw numbers so values the
 * enum does not declare survive a round trip.
 */
package com.quavedex.library_common.pb.model.product;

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
import com.quavedex.library_common.pb.constant.BMallProductRightsType;
import com.quavedex.library_common.pb.constant.BMallProductType;
import com.quavedex.library_common.pb.constant.BProductSaleState;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Apart from the cached String/ByteString forms and the memoized size, hash and initialization
 * flag, an instance's values do not change after construction. Changes go through toBuilder, the
 * setters and build.
 */
public final class BProductInfo extends GeneratedMessageV3 implements BProductInfoOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Used by buildPartial, which assigns every field straight after this call; the base class
     * takes the unknown fields from the builder.
     */
    private BProductInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the default for each string, enum and list field, while numeric fields keep Java's
     * zero. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state,
     * so a field missing from the input keeps these values.
     */
    private BProductInfo() {
        this.productId_ = "";
        this.productName_ = "";
        this.productImage_ = "";
        this.categoryName_ = "";
        this.productSaleStatus_ = 0;
        this.productUser_ = "";
        this.takeTime_ = "";
        this.productType_ = 0;
        this.rightsTypes_ = Collections.emptyList();
        this.productImageUrl_ = LazyStringArrayList.EMPTY;
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BProductInfo();
    }

    /**
     * For a parsed message this is the set built in the parser's finally block; for a built
     * message it is what the base constructor took from the builder.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until the input ends (tag 0) or parseUnknownField reports an end-group
     * tag. Each tag is the field number shifted left three bits, plus the wire type. For example,
     * 10 = 1<<3 | 2 is field 1 as a length-delimited value, and 40 = 5<<3 | 0 is field 5 as a
     * varint. A scalar tag that appears twice overwrites the field, so the last value wins.
     */
    private BProductInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 1 records that rightsTypes_ has been replaced by a private ArrayList, and bit 2
            // the same for productImageUrl_. The finally block freezes only the lists these bits
            // mark, so the shared empty defaults are left alone.
            int mutable_bitField0_ = 0;

            try {
                while(!done) {
                    int tag = input.readTag();
                    Object value;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // readStringRequireUtf8 rejects malformed UTF-8, so straight after
                            // parsing each string field holds a decoded String, not a ByteString.
                            value = input.readStringRequireUtf8();
                            this.productId_ = (java.lang.String)value;
                            break;
                        case 18:
                            value = input.readStringRequireUtf8();
                            this.productName_ = (java.lang.String)value;
                            break;
                        case 26:
                            value = input.readStringRequireUtf8();
                            this.productImage_ = (java.lang.String)value;
                            break;
                        case 40:
                            this.oldPrice_ = input.readInt64();
                            break;
                        case 48:
                            this.productPrice_ = input.readInt64();
                            break;
                        case 56:
                            this.productSkuType_ = input.readInt32();
                            break;
                        case 66:
                            value = input.readStringRequireUtf8();
                            this.categoryName_ = (java.lang.String)value;
                            break;
                        // The number is stored without checking it against BProductSaleState. An
                        // undeclared number is therefore kept and written back out unchanged by
                        // writeTo.
                        case 72: {
                            int rawValue = input.readEnum();
                            this.productSaleStatus_ = rawValue;
                            break;
                        }
                        case 82:
                            value = input.readStringRequireUtf8();
                            this.productUser_ = (java.lang.String)value;
                            break;
                        case 90:
                            value = input.readStringRequireUtf8();
                            this.takeTime_ = (java.lang.String)value;
                            break;
                        case 96:
                            this.categoryId_ = input.readInt32();
                            break;
                        case 104:
                            this.alcoholId_ = input.readInt32();
                            break;
                        case 112:
                            this.orderLimit_ = input.readInt32();
                            break;
                        case 120:
                            this.weight_ = input.readInt32();
                            break;
                        // Tag 128 = 16<<3 | 0. From field 16 on, every tag value is 128 or more
                        // and takes two varint bytes on the wire.
                        case 128: {
                            int rawValue = input.readEnum();
                            this.productType_ = rawValue;
                            break;
                        }
                        // Tag 136 = 17<<3 | 0 is a single unpacked rights-type value, and each
                        // occurrence appends one element.
                        case 136: {
                            int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 1) == 0) {
                                // The default list is the shared immutable empty list, so it is
                                // swapped for a private ArrayList before the first add, and the
                                // bit prevents a second swap.
                                this.rightsTypes_ = new ArrayList();
                                mutable_bitField0_ = mutable_bitField0_ | 1;
                            }

                            this.rightsTypes_.add(rawValue);
                            break;
                        }
                        // Tag 138 = 17<<3 | 2 is the packed form: a byte-length prefix followed by
                        // varints with no tags. pushLimit caps reading at that length so the inner
                        // loop stops at the end of the block, and popLimit restores the outer
                        // limit. For example, prefix 3 followed by 1, 2, 5 appends three values,
                        // and then getBytesUntilLimit reaches 0. Packed and unpacked occurrences
                        // may be mixed, and all append to the same list.
                        case 138: {
                            int oldLimit = input.pushLimit(input.readRawVarint32());

                            while(input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.rightsTypes_ = new ArrayList();
                                    mutable_bitField0_ = mutable_bitField0_ | 1;
                                }

                                this.rightsTypes_.add(rawValue);
                            }

                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 146 = 18<<3 | 2. Each occurrence appends one URL string, and a
                        // LazyStringArrayList replaces the shared empty list on the first one.
                        case 146:
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.productImageUrl_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            this.productImageUrl_.add(s);
                            break;
                        case 152:
                            // Read as an unsigned 64-bit varint but kept in a signed long, so wire
                            // values above Long.MAX_VALUE appear negative here.
                            this.marketPrice_ = input.readUInt64();
                            break;
                        case 160:
                            this.operateType_ = input.readInt32();
                            break;
                        default:
                            // Unrecognised tags are copied into unknownFields, so writeTo emits
                            // them again. A false return, which parseUnknownField gives for an
                            // end-group tag, ends the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so every failure leaves this constructor as an
                // InvalidProtocolBufferException that carries the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. The lists are wrapped as unmodifiable
                // before the message can escape, whether as the result or inside an exception.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.rightsTypes_ = Collections.unmodifiableList(this.rightsTypes_);
                }

                if ((mutable_bitField0_ & 2) != 0) {
                    this.productImageUrl_ = this.productImageUrl_.getUnmodifiableView();
                }

                // Set in every outcome, so the partial message attached to an exception also
                // carries the unknown fields collected up to that point.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * The descriptor and the accessor table below come from BProductInfoProto. Reflective access
     * by field descriptor goes through them rather than through the typed getters.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BProductInfoProto.internal_static_billion_protobuf_BProductInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BProductInfoProto.internal_static_billion_protobuf_BProductInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BProductInfo.class, BProductInfo.Builder.class);
    }

    /**
     * The field holds either a String or a ByteString. A ByteString is decoded once and the String
     * is stored back into the volatile field, so later calls return it directly. Both forms hold
     * the same text, so two threads racing here only repeat the conversion. Every string getter
     * below follows this pattern.
     */
    public String getProductId() {
        Object ref = this.productId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }
    }

    /**
     * The reverse conversion: a String is encoded as UTF-8 once, and the ByteString replaces it in
     * the field. writeTo and getSerializedSize call these Bytes getters for their emptiness
     * checks, so serialising moves the string fields into ByteString form.
     */
    public ByteString getProductIdBytes() {
        Object ref = this.productId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductName() {
        Object ref = this.productName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productName_ = s;
            return s;
        }
    }

    public ByteString getProductNameBytes() {
        Object ref = this.productName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductImage() {
        Object ref = this.productImage_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productImage_ = s;
            return s;
        }
    }

    public ByteString getProductImageBytes() {
        Object ref = this.productImage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productImage_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * The numeric getters return the stored value. An absent field and an explicit 0 read the
     * same, and neither is written to the wire.
     */
    public long getOldPrice() {
        return this.oldPrice_;
    }

    public long getProductPrice() {
        return this.productPrice_;
    }

    public int getProductSkuType() {
        return this.productSkuType_;
    }

    public String getCategoryName() {
        Object ref = this.categoryName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.categoryName_ = s;
            return s;
        }
    }

    public ByteString getCategoryNameBytes() {
        Object ref = this.categoryName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.categoryName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Returns the raw stored number, which may be one that BProductSaleState does not declare.
     */
    public int getProductSaleStatusValue() {
        return this.productSaleStatus_;
    }

    /**
     * valueOf returns null for a number the enum does not declare, and that case is reported as
     * UNRECOGNIZED. getProductSaleStatusValue still gives the real number.
     */
    public BProductSaleState getProductSaleStatus() {
        BProductSaleState result = BProductSaleState.valueOf(this.productSaleStatus_);
        return null == result ? BProductSaleState.UNRECOGNIZED : result;
    }

    public String getProductUser() {
        Object ref = this.productUser_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productUser_ = s;
            return s;
        }
    }

    public ByteString getProductUserBytes() {
        Object ref = this.productUser_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productUser_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getTakeTime() {
        Object ref = this.takeTime_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.takeTime_ = s;
            return s;
        }
    }

    public ByteString getTakeTimeBytes() {
        Object ref = this.takeTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.takeTime_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int getCategoryId() {
        return this.categoryId_;
    }

    public int getAlcoholId() {
        return this.alcoholId_;
    }

    public int getOrderLimit() {
        return this.orderLimit_;
    }

    public int getWeight() {
        return this.weight_;
    }

    public int getProductTypeValue() {
        return this.productType_;
    }

    /**
     * Same mapping as the sale status: an undeclared productType_ number reads as UNRECOGNIZED,
     * while getProductTypeValue keeps the raw value.
     */
    public BMallProductType getProductType() {
        BMallProductType result = BMallProductType.valueOf(this.productType_);
        return null == result ? BMallProductType.UNRECOGNIZED : result;
    }

    /**
     * Returns a live view that converts each stored number through rightsTypes_converter_ when it
     * is accessed, so an undeclared number shows up as UNRECOGNIZED instead of failing.
     */
    public List<BMallProductRightsType> getRightsTypesList() {
        return new Internal.ListAdapter(this.rightsTypes_, rightsTypes_converter_);
    }

    public int getRightsTypesCount() {
        return this.rightsTypes_.size();
    }

    public BMallProductRightsType getRightsTypes(int index) {
        return rightsTypes_converter_.convert(this.rightsTypes_.get(index));
    }

    /**
     * Hands out the stored list itself. Parsing and buildPartial wrap it as unmodifiable, and the
     * default is the immutable empty list, so callers cannot change the message through it.
     */
    public List<Integer> getRightsTypesValueList() {
        return this.rightsTypes_;
    }

    public int getRightsTypesValue(int index) {
        return this.rightsTypes_.get(index);
    }

    /**
     * Returns the stored list, which parsing and buildPartial leave either as an unmodifiable view
     * or as the shared empty list.
     */
    public ProtocolStringList getProductImageUrlList() {
        return this.productImageUrl_;
    }

    public int getProductImageUrlCount() {
        return this.productImageUrl_.size();
    }

    public String getProductImageUrl(int index) {
        return this.productImageUrl_.get(index);
    }

    /**
     * Gives one URL as UTF-8 bytes, converting from the String form when that is what the list
     * holds.
     */
    public ByteString getProductImageUrlBytes(int index) {
        return this.productImageUrl_.getByteString(index);
    }

    public long getMarketPrice() {
        return this.marketPrice_;
    }

    public int getOperateType() {
        return this.operateType_;
    }

    @Override
    public final boolean isInitialized() {
        // memoizedIsInitialized is -1 until the first check. With no required fields to verify,
        // the first call records 1, and later calls return true from the cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first for its side effect: it fills rightsTypesMemoizedSerializedSize, which the
        // packed rights-types header below writes as its length prefix. On a message whose size
        // was never computed, that field would still be 0.
        this.getSerializedSize();
        // Each field is skipped while it holds its default (an empty string, zero, or the INVALID
        // enum number), so a default value and an absent field produce identical bytes. Fields go
        // out in ascending field-number order.
        if (!this.getProductIdBytes().isEmpty()) {
            writeString(output, 1, this.productId_);
        }

        if (!this.getProductNameBytes().isEmpty()) {
            writeString(output, 2, this.productName_);
        }

        if (!this.getProductImageBytes().isEmpty()) {
            writeString(output, 3, this.productImage_);
        }

        // int64 values are plain varints. For example, oldPrice_ = 300 writes tag byte 40 followed
        // by 0xAC 0x02, three bytes in all, while any negative value takes ten varint bytes.
        if (this.oldPrice_ != 0L) {
            output.writeInt64(5, this.oldPrice_);
        }

        if (this.productPrice_ != 0L) {
            output.writeInt64(6, this.productPrice_);
        }

        // int32 values are sign-extended before varint encoding, so a negative productSkuType_ or
        // other int field takes ten bytes on the wire.
        if (this.productSkuType_ != 0) {
            output.writeInt32(7, this.productSkuType_);
        }

        if (!this.getCategoryNameBytes().isEmpty()) {
            writeString(output, 8, this.categoryName_);
        }

        // Compared with the number of B_PRODUCT_SALE_STATE_INVALID, which acts as the field's
        // default. Any other number is written raw, whether or not the enum declares it.
        if (this.productSaleStatus_ != BProductSaleState.B_PRODUCT_SALE_STATE_INVALID.getNumber()) {
            output.writeEnum(9, this.productSaleStatus_);
        }

        if (!this.getProductUserBytes().isEmpty()) {
            writeString(output, 10, this.productUser_);
        }

        if (!this.getTakeTimeBytes().isEmpty()) {
            writeString(output, 11, this.takeTime_);
        }

        if (this.categoryId_ != 0) {
            output.writeInt32(12, this.categoryId_);
        }

        if (this.alcoholId_ != 0) {
            output.writeInt32(13, this.alcoholId_);
        }

        if (this.orderLimit_ != 0) {
            output.writeInt32(14, this.orderLimit_);
        }

        if (this.weight_ != 0) {
            output.writeInt32(15, this.weight_);
        }

        // Same rule as the sale status, using the INVALID constant of BMallProductType as the
        // default to skip.
        if (this.productType_ != BMallProductType.B_MALL_PRODUCT_TYPE_INVALID.getNumber()) {
            output.writeEnum(16, this.productType_);
        }

        // Rights types use the packed form: tag 138 (field 17, wire type 2), then the byte length
        // cached by getSerializedSize, then each number as an untagged varint. For [1, 2] the
        // output is 0x8A 0x01, 0x02, 0x01, 0x02.
        if (this.getRightsTypesList().size() > 0) {
            output.writeUInt32NoTag(138);
            output.writeUInt32NoTag(this.rightsTypesMemoizedSerializedSize);
        }

        // Runs even when the header was skipped, but an empty list writes nothing, so the two stay
        // consistent.
        for(int i = 0; i < this.rightsTypes_.size(); ++i) {
            output.writeEnumNoTag(this.rightsTypes_.get(i));
        }

        // Each URL is written unpacked with its own tag 146 (field 18), empty strings included.
        // getRaw passes on whichever of String or ByteString the list holds, so no conversion is
        // forced.
        for(int i = 0; i < this.productImageUrl_.size(); ++i) {
            writeString(output, 18, this.productImageUrl_.getRaw(i));
        }

        if (this.marketPrice_ != 0L) {
            output.writeUInt64(19, this.marketPrice_);
        }

        if (this.operateType_ != 0) {
            output.writeInt32(20, this.operateType_);
        }

        // Unknown fields collected during parsing are written last, after every known field.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed. Because the values do not change, the first result is
        // cached and served to writeTo and any later caller.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getProductIdBytes().isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so a
                // 5-byte product id costs 1 + 1 + 5 = 7 bytes.
                size += GeneratedMessageV3.computeStringSize(1, this.productId_);
            }

            if (!this.getProductNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.productName_);
            }

            if (!this.getProductImageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.productImage_);
            }

            if (this.oldPrice_ != 0L) {
                // A tag below 128 takes one byte, so oldPrice_ = 300 costs 1 + 2 = 3 bytes,
                // matching the bytes writeTo emits.
                size += CodedOutputStream.computeInt64Size(5, this.oldPrice_);
            }

            if (this.productPrice_ != 0L) {
                size += CodedOutputStream.computeInt64Size(6, this.productPrice_);
            }

            if (this.productSkuType_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.productSkuType_);
            }

            if (!this.getCategoryNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.categoryName_);
            }

            if (this.productSaleStatus_ != BProductSaleState.B_PRODUCT_SALE_STATE_INVALID.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, this.productSaleStatus_);
            }

            if (!this.getProductUserBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.productUser_);
            }

            if (!this.getTakeTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, this.takeTime_);
            }

            if (this.categoryId_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.categoryId_);
            }

            if (this.alcoholId_ != 0) {
                size += CodedOutputStream.computeInt32Size(13, this.alcoholId_);
            }

            if (this.orderLimit_ != 0) {
                size += CodedOutputStream.computeInt32Size(14, this.orderLimit_);
            }

            if (this.weight_ != 0) {
                size += CodedOutputStream.computeInt32Size(15, this.weight_);
            }

            if (this.productType_ != BMallProductType.B_MALL_PRODUCT_TYPE_INVALID.getNumber()) {
                size += CodedOutputStream.computeEnumSize(16, this.productType_);
            }

            // dataSize sums only the value varints. For [1, 300] that is 1 + 2 = 3 bytes.
            int dataSize = 0;

            for(int i = 0; i < this.rightsTypes_.size(); ++i) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.rightsTypes_.get(i));
            }

            size += dataSize;
            // The header is counted only for a non-empty list, matching writeTo. The length prefix
            // is sized from dataSize, so [1, 300] totals 3 + 2 + 1 = 6 bytes.
            if (!this.getRightsTypesList().isEmpty()) {
                // the packed tag 138 takes two bytes
                size += 2;
                size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
            }

            // Cached for writeTo, which writes this value as the packed length prefix. It must be
            // the data bytes alone, without the tag or the prefix itself.
            this.rightsTypesMemoizedSerializedSize = dataSize;
            dataSize = 0;

            // Each URL costs its length varint plus its UTF-8 bytes here, and the tags are added
            // next.
            for(int i = 0; i < this.productImageUrl_.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.productImageUrl_.getRaw(i));
            }

            size += dataSize;
            // Tag 146 is 128 or more, so each URL's tag takes two bytes; three URLs add 6.
            size += 2 * this.getProductImageUrlList().size();
            if (this.marketPrice_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(19, this.marketPrice_);
            }

            if (this.operateType_ != 0) {
                size += CodedOutputStream.computeInt32Size(20, this.operateType_);
            }

            // Unknown fields are included so the total matches exactly what writeTo emits.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Strings are compared through their getters, so a field held as ByteString in one message
        // and as String in the other still compares equal. Enum fields compare raw numbers, so two
        // different undeclared numbers are unequal even though both read as UNRECOGNIZED.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BProductInfo)) {
            // Any object that is not a BProductInfo is handed to the base class comparison.
            return super.equals(obj);
        } else {
            BProductInfo other = (BProductInfo)obj;
            if (!this.getProductId().equals(other.getProductId())) {
                return false;
            } else if (!this.getProductName().equals(other.getProductName())) {
                return false;
            } else if (!this.getProductImage().equals(other.getProductImage())) {
                return false;
            } else if (this.getOldPrice() != other.getOldPrice()) {
                return false;
            } else if (this.getProductPrice() != other.getProductPrice()) {
                return false;
            } else if (this.getProductSkuType() != other.getProductSkuType()) {
                return false;
            } else if (!this.getCategoryName().equals(other.getCategoryName())) {
                return false;
            } else if (this.productSaleStatus_ != other.productSaleStatus_) {
                return false;
            } else if (!this.getProductUser().equals(other.getProductUser())) {
                return false;
            } else if (!this.getTakeTime().equals(other.getTakeTime())) {
                return false;
            } else if (this.getCategoryId() != other.getCategoryId()) {
                return false;
            } else if (this.getAlcoholId() != other.getAlcoholId()) {
                return false;
            } else if (this.getOrderLimit() != other.getOrderLimit()) {
                return false;
            } else if (this.getWeight() != other.getWeight()) {
                return false;
            } else if (this.productType_ != other.productType_) {
                return false;
            } else if (!this.rightsTypes_.equals(other.rightsTypes_)) {
                return false;
            } else if (!this.getProductImageUrlList().equals(other.getProductImageUrlList())) {
                return false;
            } else if (this.getMarketPrice() != other.getMarketPrice()) {
                return false;
            } else if (this.getOperateType() != other.getOperateType()) {
                return false;
            } else {
                // Unknown fields count as well, so two messages that differ only in unrecognised
                // tags are not equal.
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    @Override
    public int hashCode() {
        // memoizedHashCode stays 0 until computed, and the result is then cached because the
        // values do not change.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // The descriptor's hash is folded in first. Then each field contributes its field
            // number and then its value, mixed with the multipliers 37 and 53. Enums use their raw
            // numbers, just as equals does.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getProductId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getProductName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getProductImage().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getOldPrice());
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashLong(this.getProductPrice());
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getProductSkuType();
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getCategoryName().hashCode();
            hash = 37 * hash + 9;
            hash = 53 * hash + this.productSaleStatus_;
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getProductUser().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getTakeTime().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getCategoryId();
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getAlcoholId();
            hash = 37 * hash + 14;
            hash = 53 * hash + this.getOrderLimit();
            hash = 37 * hash + 15;
            hash = 53 * hash + this.getWeight();
            hash = 37 * hash + 16;
            hash = 53 * hash + this.productType_;
            // Repeated fields contribute only when non-empty, while scalar fields always
            // contribute, even at their default.
            if (this.getRightsTypesCount() > 0) {
                hash = 37 * hash + 17;
                hash = 53 * hash + this.rightsTypes_.hashCode();
            }

            if (this.getProductImageUrlCount() > 0) {
                hash = 37 * hash + 18;
                hash = 53 * hash + this.getProductImageUrlList().hashCode();
            }

            hash = 37 * hash + 19;
            hash = 53 * hash + Internal.hashLong(this.getMarketPrice());
            hash = 37 * hash + 20;
            hash = 53 * hash + this.getOperateType();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every byte-source overload delegates to PARSER, which runs the streaming constructor.
     * Malformed input raises InvalidProtocolBufferException.
     */
    public static BProductInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BProductInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BProductInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BProductInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BProductInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BProductInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so an IOException from the underlying
     * stream reaches the caller as that IOException rather than wrapped.
     */
    public static BProductInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BProductInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses only that many bytes, so several messages can
     * be read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static BProductInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BProductInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BProductInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BProductInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Builders for this type always start empty, from the default instance.
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default values into a fresh Builder through the typed mergeFrom.
     */
    public static Builder newBuilder(BProductInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped. Any other message is
        // merged into a blank builder, which shares that message's lists until the builder first
        // writes to them.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // A builder linked to a parent builder, used when this message is edited as a nested
        // field; its change notifications go to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static BProductInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Wire field numbers, the values shifted into the tags read and written above (number << 3 |
     * wire type). Number 4 is not assigned to any field here.
     */
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int PRODUCT_NAME_FIELD_NUMBER = 2;
    public static final int PRODUCT_IMAGE_FIELD_NUMBER = 3;
    public static final int OLD_PRICE_FIELD_NUMBER = 5;
    public static final int PRODUCT_PRICE_FIELD_NUMBER = 6;
    public static final int PRODUCT_SKU_TYPE_FIELD_NUMBER = 7;
    public static final int CATEGORY_NAME_FIELD_NUMBER = 8;
    public static final int PRODUCT_SALE_STATUS_FIELD_NUMBER = 9;
    public static final int PRODUCT_USER_FIELD_NUMBER = 10;
    public static final int TAKE_TIME_FIELD_NUMBER = 11;
    public static final int CATEGORY_ID_FIELD_NUMBER = 12;
    public static final int ALCOHOL_ID_FIELD_NUMBER = 13;
    public static final int ORDER_LIMIT_FIELD_NUMBER = 14;
    public static final int WEIGHT_FIELD_NUMBER = 15;
    public static final int PRODUCT_TYPE_FIELD_NUMBER = 16;
    public static final int RIGHTS_TYPES_FIELD_NUMBER = 17;
    public static final int PRODUCT_IMAGE_URL_FIELD_NUMBER = 18;
    public static final int MARKET_PRICE_FIELD_NUMBER = 19;
    public static final int OPERATE_TYPE_FIELD_NUMBER = 20;

    /**
     * String fields are volatile Objects holding either a String or a ByteString. The lazy getters
     * swap one form for the other, and volatile makes the new reference visible to other threads.
     */
    private volatile Object productId_;
    private volatile Object productName_;
    private volatile Object productImage_;
    private long oldPrice_;
    private long productPrice_;
    private int productSkuType_;
    private volatile Object categoryName_;
    /**
     * Enum fields hold raw wire numbers rather than enum constants, so numbers the enum does not
     * declare are kept.
     */
    private int productSaleStatus_;
    private volatile Object productUser_;
    private volatile Object takeTime_;
    private int categoryId_;
    private int alcoholId_;
    private int orderLimit_;
    private int weight_;
    private int productType_;
    private List<Integer> rightsTypes_;
    /**
     * Byte length of the packed rights-types data, set by getSerializedSize and read by writeTo;
     * it stays 0 until the size has been computed.
     */
    private int rightsTypesMemoizedSerializedSize;
    private LazyStringList productImageUrl_;
    private long marketPrice_;
    private int operateType_;
    /**
     * -1 means not yet checked, and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared all-default instance returned by getDefaultInstance. The typed mergeFrom and
     * toBuilder recognise it by identity to skip work.
     */
    private static final BProductInfo DEFAULT_INSTANCE = new BProductInfo();

    /**
     * Maps a stored number to BMallProductRightsType for the list view and for getRightsTypes.
     * Numbers the enum lacks become UNRECOGNIZED instead of null.
     */
    private static final Internal.ListAdapter.Converter<Integer, BMallProductRightsType> rightsTypes_converter_ = new Internal.ListAdapter.Converter<Integer, BMallProductRightsType>() {
        public BMallProductRightsType convert(Integer from) {
            BMallProductRightsType result = BMallProductRightsType.valueOf(from);
            return null == result ? BMallProductRightsType.UNRECOGNIZED : result;
        }
    };

    /**
     * Single shared parser. parsePartialFrom builds the message straight from the stream, and the
     * runtime's parseFrom variants build on it.
     */
    private static final Parser<BProductInfo> PARSER = new AbstractParser<BProductInfo>() {
        @Override
        public BProductInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BProductInfo(input, extensionRegistry);
        }
    };

    public static Parser<BProductInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<BProductInfo> getParserForType() {
        return PARSER;
    }

    @Override
	public BProductInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart that collects field values and turns them into a BProductInfo through
     * build or buildPartial. The lists are copy-on-write: bit 1 of bitField0_ (rights types) and
     * bit 2 (image URLs) say the builder owns a private mutable copy. While a bit is clear, that
     * list may be shared with a message or be the immutable empty default, and it is copied before
     * any change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BProductInfoOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return BProductInfoProto.internal_static_billion_protobuf_BProductInfo_descriptor;
        }

        @Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BProductInfoProto.internal_static_billion_protobuf_BProductInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BProductInfo.class, BProductInfo.Builder.class);
        }

        /**
         * Sets the same defaults as the message's no-argument constructor, so a fresh builder
         * builds an all-default message.
         */
        private Builder() {
            this.productId_ = "";
            this.productName_ = "";
            this.productImage_ = "";
            this.categoryName_ = "";
            this.productSaleStatus_ = 0;
            this.productUser_ = "";
            this.takeTime_ = "";
            this.productType_ = 0;
            this.rightsTypes_ = Collections.emptyList();
            this.productImageUrl_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the plain constructor, with change notifications routed to the parent.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            this.productId_ = "";
            this.productName_ = "";
            this.productImage_ = "";
            this.categoryName_ = "";
            this.productSaleStatus_ = 0;
            this.productUser_ = "";
            this.takeTime_ = "";
            this.productType_ = 0;
            this.rightsTypes_ = Collections.emptyList();
            this.productImageUrl_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. The masks -2 and -3 are ~1 and ~2, each
            // clearing one ownership bit: with both bits set (3), the first leaves 2 and the
            // second leaves 0.
            super.clear();
            this.productId_ = "";
            this.productName_ = "";
            this.productImage_ = "";
            this.oldPrice_ = 0L;
            this.productPrice_ = 0L;
            this.productSkuType_ = 0;
            this.categoryName_ = "";
            this.productSaleStatus_ = 0;
            this.productUser_ = "";
            this.takeTime_ = "";
            this.categoryId_ = 0;
            this.alcoholId_ = 0;
            this.orderLimit_ = 0;
            this.weight_ = 0;
            this.productType_ = 0;
            // The list goes back to the shared immutable empty list, so its ownership bit must be
            // cleared. The next add then copies into a fresh ArrayList instead of writing to the
            // immutable one.
            this.rightsTypes_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.productImageUrl_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -3;
            this.marketPrice_ = 0L;
            this.operateType_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BProductInfoProto.internal_static_billion_protobuf_BProductInfo_descriptor;
        }

        @Override
		public BProductInfo getDefaultInstanceForType() {
            return BProductInfo.getDefaultInstance();
        }

        @Override
        public BProductInfo build() {
            // With no required fields the isInitialized check passes, so build returns what
            // buildPartial produced.
            BProductInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public BProductInfo buildPartial() {
            // Copies every field into a new message. Strings can be shared as they are, since both
            // String and ByteString are immutable.
            BProductInfo result = new BProductInfo(this);
            result.productId_ = this.productId_;
            result.productName_ = this.productName_;
            result.productImage_ = this.productImage_;
            result.oldPrice_ = this.oldPrice_;
            result.productPrice_ = this.productPrice_;
            result.productSkuType_ = this.productSkuType_;
            result.categoryName_ = this.categoryName_;
            result.productSaleStatus_ = this.productSaleStatus_;
            result.productUser_ = this.productUser_;
            result.takeTime_ = this.takeTime_;
            result.categoryId_ = this.categoryId_;
            result.alcoholId_ = this.alcoholId_;
            result.orderLimit_ = this.orderLimit_;
            result.weight_ = this.weight_;
            result.productType_ = this.productType_;
            // If the builder owns a mutable rights list, it is frozen, handed over, and its
            // ownership bit cleared. A later change in the builder then copies the list rather
            // than altering the one the built message now holds. The image URL list below follows
            // the same steps with bit 2.
            if ((this.bitField0_ & 1) != 0) {
                this.rightsTypes_ = Collections.unmodifiableList(this.rightsTypes_);
                this.bitField0_ &= -2;
            }

            result.rightsTypes_ = this.rightsTypes_;
            if ((this.bitField0_ & 2) != 0) {
                this.productImageUrl_ = this.productImageUrl_.getUnmodifiableView();
                this.bitField0_ &= -3;
            }

            result.productImageUrl_ = this.productImageUrl_;
            result.marketPrice_ = this.marketPrice_;
            result.operateType_ = this.operateType_;
            // Resets the builder's change tracking, so the next setter call sends a fresh
            // notification to any parent.
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder so chained calls keep the
         * concrete type; the work happens in the base class.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A BProductInfo takes the typed merge below, and any other Message goes through the
            // base class's descriptor-based merge.
            if (other instanceof BProductInfo) {
                return this.mergeFrom((BProductInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging follows proto3 rules. A string, number or enum in other overwrites this
         * builder's value only when it is non-default, so an empty string or 0 in other never
         * clears a value set here. Lists are appended. For example, merging {productPrice: 0,
         * weight: 5} into a builder holding productPrice 900 keeps 900 and sets weight to 5.
         */
        public Builder mergeFrom(BProductInfo other) {
            // The default instance carries no values, so the merge returns early without sending a
            // change notification.
            if (other == BProductInfo.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getProductId().isEmpty()) {
                    // The raw Object is copied, keeping whichever of String or ByteString other
                    // holds; the emptiness check above already decoded it if needed.
                    this.productId_ = other.productId_;
                    this.onChanged();
                }

                if (!other.getProductName().isEmpty()) {
                    this.productName_ = other.productName_;
                    this.onChanged();
                }

                if (!other.getProductImage().isEmpty()) {
                    this.productImage_ = other.productImage_;
                    this.onChanged();
                }

                if (other.getOldPrice() != 0L) {
                    this.setOldPrice(other.getOldPrice());
                }

                if (other.getProductPrice() != 0L) {
                    this.setProductPrice(other.getProductPrice());
                }

                if (other.getProductSkuType() != 0) {
                    this.setProductSkuType(other.getProductSkuType());
                }

                if (!other.getCategoryName().isEmpty()) {
                    this.categoryName_ = other.categoryName_;
                    this.onChanged();
                }

                // Enum fields are tested by raw number against 0, so undeclared numbers in other
                // are carried over too.
                if (other.productSaleStatus_ != 0) {
                    this.setProductSaleStatusValue(other.getProductSaleStatusValue());
                }

                if (!other.getProductUser().isEmpty()) {
                    this.productUser_ = other.productUser_;
                    this.onChanged();
                }

                if (!other.getTakeTime().isEmpty()) {
                    this.takeTime_ = other.takeTime_;
                    this.onChanged();
                }

                if (other.getCategoryId() != 0) {
                    this.setCategoryId(other.getCategoryId());
                }

                if (other.getAlcoholId() != 0) {
                    this.setAlcoholId(other.getAlcoholId());
                }

                if (other.getOrderLimit() != 0) {
                    this.setOrderLimit(other.getOrderLimit());
                }

                if (other.getWeight() != 0) {
                    this.setWeight(other.getWeight());
                }

                if (other.productType_ != 0) {
                    this.setProductTypeValue(other.getProductTypeValue());
                }

                // When this builder's list is empty, it takes over other's list, which is
                // unmodifiable, and clears the ownership bit so a later add copies it. Otherwise
                // the list is made private and other's values are appended: [1] merged with [2, 3]
                // gives [1, 2, 3], with duplicates kept.
                if (!other.rightsTypes_.isEmpty()) {
                    if (this.rightsTypes_.isEmpty()) {
                        this.rightsTypes_ = other.rightsTypes_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureRightsTypesIsMutable();
                        this.rightsTypes_.addAll(other.rightsTypes_);
                    }

                    this.onChanged();
                }

                if (!other.productImageUrl_.isEmpty()) {
                    if (this.productImageUrl_.isEmpty()) {
                        this.productImageUrl_ = other.productImageUrl_;
                        this.bitField0_ &= -3;
                    } else {
                        this.ensureProductImageUrlIsMutable();
                        this.productImageUrl_.addAll(other.productImageUrl_);
                    }

                    this.onChanged();
                }

                if (other.getMarketPrice() != 0L) {
                    this.setMarketPrice(other.getMarketPrice());
                }

                if (other.getOperateType() != 0) {
                    this.setOperateType(other.getOperateType());
                }

                // Unknown fields are merged as well, and then one final change notification is
                // sent.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
		public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BProductInfo parsedMessage = null;

            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BProductInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Ownership bits for the two lists, as described on the Builder class.
         */
        private int bitField0_;
        /**
         * String fields use the same String/ByteString scheme as the message, and both
         * constructors set each of them to the empty string.
         */
        private Object productId_ = "";
        private Object productName_;
        private Object productImage_;
        private long oldPrice_;
        private long productPrice_;
        private int productSkuType_;
        private Object categoryName_;
        private int productSaleStatus_;
        private Object productUser_;
        private Object takeTime_;
        private int categoryId_;
        private int alcoholId_;
        private int orderLimit_;
        private int weight_;
        private int productType_;
        private List<Integer> rightsTypes_ = Collections.emptyList();
        private LazyStringList productImageUrl_;
        private long marketPrice_;
        private int operateType_;

        /**
         * Same decode-once caching as the message's getter, storing the decoded String back into
         * the builder field.
         */
        @Override
        public String getProductId() {
            Object ref = this.productId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getProductIdBytes() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected, and any other String, including the empty one, is stored and reported
         * through onChanged. An empty value is simply not written when the message is serialised.
         */
        public Builder setProductId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productId_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearProductId() {
            this.productId_ = getDefaultInstance().getProductId();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored, so
         * the field can later be decoded by the String getter.
         */
        public Builder setProductIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productId_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public String getProductName() {
            Object ref = this.productName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getProductNameBytes() {
            Object ref = this.productName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setProductName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearProductName() {
            this.productName_ = getDefaultInstance().getProductName();
            this.onChanged();
            return this;
        }

        public Builder setProductNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productName_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public String getProductImage() {
            Object ref = this.productImage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productImage_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getProductImageBytes() {
            Object ref = this.productImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productImage_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setProductImage(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productImage_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearProductImage() {
            this.productImage_ = getDefaultInstance().getProductImage();
            this.onChanged();
            return this;
        }

        public Builder setProductImageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productImage_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public long getOldPrice() {
            return this.oldPrice_;
        }

        /**
         * Any long is accepted, negatives included. Setting 0 serialises exactly like clearing the
         * field.
         */
        public Builder setOldPrice(long value) {
            this.oldPrice_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearOldPrice() {
            this.oldPrice_ = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public long getProductPrice() {
            return this.productPrice_;
        }

        public Builder setProductPrice(long value) {
            this.productPrice_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearProductPrice() {
            this.productPrice_ = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public int getProductSkuType() {
            return this.productSkuType_;
        }

        public Builder setProductSkuType(int value) {
            this.productSkuType_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearProductSkuType() {
            this.productSkuType_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public String getCategoryName() {
            Object ref = this.categoryName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.categoryName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getCategoryNameBytes() {
            Object ref = this.categoryName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.categoryName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setCategoryName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.categoryName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearCategoryName() {
            this.categoryName_ = getDefaultInstance().getCategoryName();
            this.onChanged();
            return this;
        }

        public Builder setCategoryNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.categoryName_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public int getProductSaleStatusValue() {
            return this.productSaleStatus_;
        }

        /**
         * Stores any number without checking it against BProductSaleState. getProductSaleStatus
         * then reports UNRECOGNIZED for numbers the enum lacks, and the raw number is still
         * written out.
         */
        public Builder setProductSaleStatusValue(int value) {
            this.productSaleStatus_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public BProductSaleState getProductSaleStatus() {
            BProductSaleState result = BProductSaleState.valueOf(this.productSaleStatus_);
            return null == result ? BProductSaleState.UNRECOGNIZED : result;
        }

        /**
         * Null is rejected, and otherwise the constant's wire number is what gets stored.
         */
        public Builder setProductSaleStatus(BProductSaleState value) {
            if (null == value) {
                throw new NullPointerException();
            } else {
                this.productSaleStatus_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        public Builder clearProductSaleStatus() {
            this.productSaleStatus_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public String getProductUser() {
            Object ref = this.productUser_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productUser_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getProductUserBytes() {
            Object ref = this.productUser_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productUser_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setProductUser(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productUser_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearProductUser() {
            this.productUser_ = getDefaultInstance().getProductUser();
            this.onChanged();
            return this;
        }

        public Builder setProductUserBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productUser_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public String getTakeTime() {
            Object ref = this.takeTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.takeTime_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getTakeTimeBytes() {
            Object ref = this.takeTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.takeTime_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setTakeTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.takeTime_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearTakeTime() {
            this.takeTime_ = getDefaultInstance().getTakeTime();
            this.onChanged();
            return this;
        }

        public Builder setTakeTimeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.takeTime_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public int getCategoryId() {
            return this.categoryId_;
        }

        public Builder setCategoryId(int value) {
            this.categoryId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearCategoryId() {
            this.categoryId_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getAlcoholId() {
            return this.alcoholId_;
        }

        public Builder setAlcoholId(int value) {
            this.alcoholId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearAlcoholId() {
            this.alcoholId_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getOrderLimit() {
            return this.orderLimit_;
        }

        public Builder setOrderLimit(int value) {
            this.orderLimit_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearOrderLimit() {
            this.orderLimit_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getWeight() {
            return this.weight_;
        }

        public Builder setWeight(int value) {
            this.weight_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearWeight() {
            this.weight_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getProductTypeValue() {
            return this.productType_;
        }

        /**
         * Like the sale-status setter, this stores the raw number unchecked, so undeclared values
         * survive building and serialisation.
         */
        public Builder setProductTypeValue(int value) {
            this.productType_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public BMallProductType getProductType() {
            BMallProductType result = BMallProductType.valueOf(this.productType_);
            return null == result ? BMallProductType.UNRECOGNIZED : result;
        }

        public Builder setProductType(BMallProductType value) {
            if (null == value) {
                throw new NullPointerException();
            } else {
                this.productType_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        public Builder clearProductType() {
            this.productType_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write step used by every list mutator. If bit 1 is clear, the current list,
         * which may be shared or immutable, is copied into a new ArrayList and the bit is set.
         * Later calls find the bit set and write in place.
         */
        private void ensureRightsTypesIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.rightsTypes_ = new ArrayList(this.rightsTypes_);
                this.bitField0_ |= 1;
            }

        }

        @Override
        public List<BMallProductRightsType> getRightsTypesList() {
            // A live converting view over the builder's list, so it reflects later additions.
            return new Internal.ListAdapter(this.rightsTypes_, rightsTypes_converter_);
        }

        @Override
        public int getRightsTypesCount() {
            return this.rightsTypes_.size();
        }

        @Override
        public BMallProductRightsType getRightsTypes(int index) {
            return rightsTypes_converter_.convert(this.rightsTypes_.get(index));
        }

        /**
         * The index must already exist; calling set with index 2 on a list of size 2 throws
         * IndexOutOfBoundsException.
         */
        public Builder setRightsTypes(int index, BMallProductRightsType value) {
            if (null == value) {
                throw new NullPointerException();
            } else {
                this.ensureRightsTypesIsMutable();
                this.rightsTypes_.set(index, value.getNumber());
                this.onChanged();
                return this;
            }
        }

        public Builder addRightsTypes(BMallProductRightsType value) {
            if (null == value) {
                throw new NullPointerException();
            } else {
                this.ensureRightsTypesIsMutable();
                this.rightsTypes_.add(value.getNumber());
                this.onChanged();
                return this;
            }
        }

        /**
         * Each value is converted with getNumber as it is read. A null element throws
         * NullPointerException after the elements before it have already been appended.
         */
        public Builder addAllRightsTypes(Iterable<? extends BMallProductRightsType> values) {
            this.ensureRightsTypesIsMutable();
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
                BMallProductRightsType value = (BMallProductRightsType)iterator.next();
                this.rightsTypes_.add(value.getNumber());
            }

            this.onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list and clears bit 1, so the next add copies again.
         */
        public Builder clearRightsTypes() {
            this.rightsTypes_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        @Override
        public List<Integer> getRightsTypesValueList() {
            // The builder may own a mutable list, so it is wrapped to keep callers from changing
            // it directly.
            return Collections.unmodifiableList(this.rightsTypes_);
        }

        @Override
        public int getRightsTypesValue(int index) {
            return this.rightsTypes_.get(index);
        }

        /**
         * Raw numbers are stored unchecked, so values outside BMallProductRightsType are allowed
         * and read back as UNRECOGNIZED through getRightsTypes.
         */
        public Builder setRightsTypesValue(int index, int value) {
            this.ensureRightsTypesIsMutable();
            this.rightsTypes_.set(index, value);
            this.onChanged();
            return this;
        }

        public Builder addRightsTypesValue(int value) {
            this.ensureRightsTypesIsMutable();
            this.rightsTypes_.add(value);
            this.onChanged();
            return this;
        }

        /**
         * Unboxes each Integer as it goes. A null element throws NullPointerException after the
         * earlier ones have been appended.
         */
        public Builder addAllRightsTypesValue(Iterable<Integer> values) {
            this.ensureRightsTypesIsMutable();
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
                int value = (Integer)iterator.next();
                this.rightsTypes_.add(value);
            }

            this.onChanged();
            return this;
        }

        /**
         * The same copy-on-write step for the URL list, keyed on bit 2. The copy is a
         * LazyStringArrayList so it can hold both String and ByteString elements.
         */
        private void ensureProductImageUrlIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.productImageUrl_ = new LazyStringArrayList(this.productImageUrl_);
                this.bitField0_ |= 2;
            }

        }

        @Override
        public ProtocolStringList getProductImageUrlList() {
            // Wrapped because the builder may own a mutable list that setters keep changing.
            return this.productImageUrl_.getUnmodifiableView();
        }

        @Override
        public int getProductImageUrlCount() {
            return this.productImageUrl_.size();
        }

        @Override
        public String getProductImageUrl(int index) {
            return this.productImageUrl_.get(index);
        }

        @Override
        public ByteString getProductImageUrlBytes(int index) {
            return this.productImageUrl_.getByteString(index);
        }

        public Builder setProductImageUrl(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureProductImageUrlIsMutable();
                this.productImageUrl_.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public Builder addProductImageUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureProductImageUrlIsMutable();
                this.productImageUrl_.add(value);
                this.onChanged();
                return this;
            }
        }

        public Builder addAllProductImageUrl(Iterable<String> values) {
            // The private copy is made before the runtime's addAll appends the values into it.
            this.ensureProductImageUrlIsMutable();
            addAll(values, this.productImageUrl_);
            this.onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list and clears bit 2, so the next add copies again.
         */
        public Builder clearProductImageUrl() {
            this.productImageUrl_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 like the single-string setters, then stores the ByteString as it is; it
         * is decoded only if read back as a String.
         */
        public Builder addProductImageUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.ensureProductImageUrlIsMutable();
                this.productImageUrl_.add(value);
                this.onChanged();
                return this;
            }
        }

        @Override
        public long getMarketPrice() {
            return this.marketPrice_;
        }

        /**
         * Serialised as unsigned 64-bit, so a negative long here is written as a large unsigned
         * value and reads back as the same negative long.
         */
        public Builder setMarketPrice(long value) {
            this.marketPrice_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearMarketPrice() {
            this.marketPrice_ = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public int getOperateType() {
            return this.operateType_;
        }

        public Builder setOperateType(int value) {
            this.operateType_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearOperateType() {
            this.operateType_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }


}
