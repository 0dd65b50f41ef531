/*
 * Holds a checkout reply as an immutable protocol-buffers message with six fields: two UTF-8
 * strings, two nested messages, an int32 and an enum number. It also keeps any unknown fields read
 * from the wire. Bytes come in through the static parseFrom family, which all route to the shared
 * PARSER and from there to the stream constructor's tag loop. writeTo and getSerializedSize emit
 * only fields that differ from their defaults. The nested Builder collects values, optionally
 * wrapping each nested message in a field builder, and buildPartial copies its state into a fresh
 * instance. String fields are stored as either String or ByteString, and their getters convert and
 * cache them in place on demand.
 */
package com.quavedex.library_common.pb.api.mall.order.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BOrderState;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;
import com.quavedex.library_common.pb.model.order.BOrderPriceInfo;
import com.quavedex.library_common.pb.model.order.BOrderPriceInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 下单操作返回
 * </pre>
 * <p>
 * Protobuf type {@code com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse}
 */
public final class BOrderCheckOutResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse)
        BOrderCheckOutResponseOrBuilder {
    /**
     * These are the field numbers used in the wire keys. Each tag the parser switches on is the
     * field number shifted left three bits, with the wire type in the low bits. For example, field
     * 1 with length-delimited type 2 gives tag 10, and field 5 with varint type 0 gives tag 40.
     */
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    public static final int PRICE_INFO_FIELD_NUMBER = 2;
    public static final int TIME_INFO_FIELD_NUMBER = 3;
    public static final int PRODUCT_NAMES_FIELD_NUMBER = 4;
    public static final int TASTE_COIN_FIELD_NUMBER = 5;
    public static final int ORDER_STATE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. newBuilder starts from it, and toBuilder compares against it by
     * identity so that it can skip merging.
     */
    private static final BOrderCheckOutResponse DEFAULT_INSTANCE;
    private static final Parser<BOrderCheckOutResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new BOrderCheckOutResponse();
        PARSER = new AbstractParser<BOrderCheckOutResponse>() {
            public BOrderCheckOutResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BOrderCheckOutResponse(input, extensionRegistry);
            }
        };
    }

    /**
     * Holds either a String or a ByteString. It is volatile so that the in-place conversion done
     * by the getters is visible across threads without locking.
     */
    private volatile Object orderId_;
    /**
     * Null means the field was never set or read. The getters substitute the nested default
     * instance, and hasPriceInfo relies on this null test.
     */
    private BOrderPriceInfo priceInfo_;
    private BTimeInfo timeInfo_;
    private volatile Object productNames_;
    /**
     * Zero is the default; it is neither written by writeTo nor copied by Builder.mergeFrom.
     */
    private int tasteCoin_;
    /**
     * Stores the raw enum number rather than an enum constant, so numbers that BOrderState has no
     * constant for survive a parse and re-serialize unchanged.
     */
    private int orderState_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    // Use BOrderCheckOutResponse.newBuilder() to construct.
    private BOrderCheckOutResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the strings to empty and the enum to 0 so that a fresh instance matches the defaults
     * the writer skips. The nested messages stay null, which reads as absent.
     */
    private BOrderCheckOutResponse() {
        orderId_ = "";
        productNames_ = "";
        orderState_ = 0;
    }

    /**
     * Reflection hook that the base class uses to obtain an empty instance.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BOrderCheckOutResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0), or until the unknown-field handler refuses a tag.
     * A repeated key for a string or scalar simply overwrites the earlier value. A repeated nested
     * message is merged into the one already read.
     */
    private BOrderCheckOutResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read from the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the stream is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The bytes must be valid UTF-8. Otherwise readStringRequireUtf8 throws
                        // InvalidProtocolBufferException, and the catch below attaches the partly
                        // filled message to it.
                        String s = input.readStringRequireUtf8();

                        orderId_ = s;
                        break;
                    }
                    case 18: {
                        // If field 2 occurs twice in the input, the earlier value is turned into a
                        // builder and the new one is merged on top. Sub-fields in the later
                        // occurrence win, and earlier sub-fields that are not repeated are kept.
                        BOrderPriceInfo.Builder subBuilder = null;
                        if (priceInfo_ != null) {
                            subBuilder = priceInfo_.toBuilder();
                        }
                        priceInfo_ = input.readMessage(BOrderPriceInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(priceInfo_);
                            priceInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as for field 2.
                        BTimeInfo.Builder subBuilder = null;
                        if (timeInfo_ != null) {
                            subBuilder = timeInfo_.toBuilder();
                        }
                        timeInfo_ = input.readMessage(BTimeInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(timeInfo_);
                            timeInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        productNames_ = s;
                        break;
                    }
                    case 40: {

                        // Read as a varint. A negative value takes ten bytes on the wire because
                        // it is sign-extended to 64 bits.
                        tasteCoin_ = input.readInt32();
                        break;
                    }
                    case 48: {
                        // Any number is kept, including ones without a BOrderState constant;
                        // getOrderState maps those to UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        orderState_ = rawValue;
                        break;
                    }
                    default: {
                        // Tags for fields this message does not declare are stored in
                        // unknownFields, so writeTo emits them again. A false return marks an
                        // end-group tag, which stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Both failure paths attach this partly filled message. That lets
            // Builder.mergeFrom(CodedInputStream, ...) still merge whatever was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
public static final Descriptors.Descriptor
    getDescriptor(){
        // The descriptor comes from BOrderCheckOutResponseProto and describes the six fields for
        // reflective access.
        return BOrderCheckOutResponseProto.internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor;
    }

protected FieldAccessorTable
    internalGetFieldAccessorTable(){
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first
        // use. Reflective calls such as setField and clearField depend on that binding.
        return BOrderCheckOutResponseProto.internal_static_billion_protobuf_BOrderCheckOutResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BOrderCheckOutResponse.class, BOrderCheckOutResponse.Builder.class);
    }
    /**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public String getOrderId(){
        // If the field still holds the raw ByteString from parsing, it is decoded once and the
        // String is cached in place, so later calls take the first branch.
        Object ref = orderId_;
        if(ref instanceof String){
        return (String)ref;
        }else{
        ByteString bs =(ByteString)ref;
        String s=bs.toStringUtf8();
        orderId_=s;
        return s;
        }
        }
    /**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public ByteString
    getOrderIdBytes(){
        // Mirror of getOrderId: it encodes the String once and caches the ByteString, so the field
        // holds whichever form was requested last.
        Object ref = orderId_;
        if(ref instanceof String){
        ByteString b=ByteString.copyFromUtf8((String)ref);
        orderId_=b;
        return b;
        }else{
        return(ByteString)ref;
        }
        }

    /**
     * Presence is tracked only for the two nested messages. The string and scalar fields have no
     * has-method and count as absent when equal to their defaults.
     */
    public boolean hasPriceInfo(){
        return priceInfo_ != null;
        }
/**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public BOrderPriceInfo getPriceInfo(){
        // Never returns null. An unset field reads as the nested default instance, and only
        // hasPriceInfo can tell that case apart from an empty message that was set.
        return priceInfo_ == null?BOrderPriceInfo.getDefaultInstance():priceInfo_;
        }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public BOrderPriceInfoOrBuilder
    getPriceInfoOrBuilder(){
        // The immutable message is itself an OrBuilder, so the read-only view is just the message.
        return getPriceInfo();
        }

/**
 * Same null-based presence rule as hasPriceInfo, applied to field 3.
 */
public boolean hasTimeInfo(){
        return timeInfo_ != null;
        }
/**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public BTimeInfo getTimeInfo(){
        return timeInfo_ == null?BTimeInfo.getDefaultInstance():timeInfo_;
        }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public BTimeInfoOrBuilder
    getTimeInfoOrBuilder(){
        return getTimeInfo();
        }

    /**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public String getProductNames(){
        // Uses the same lazy String/ByteString caching as getOrderId, here for field 4.
        Object ref = productNames_;
        if(ref instanceof String){
        return (String)ref;
        }else{
        ByteString bs =(ByteString)ref;
        String s=bs.toStringUtf8();
        productNames_=s;
        return s;
        }
        }
    /**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public ByteString
    getProductNamesBytes(){
        Object ref = productNames_;
        if(ref instanceof String){
        ByteString b=ByteString.copyFromUtf8((String)ref);
        productNames_=b;
        return b;
        }else{
        return(ByteString)ref;
        }
        }
    /**
 * <pre>
 * 使用的口感币数量
 * </pre>
 *
 * <code>int32 tasteCoin = 5;</code>
 */
    public int getTasteCoin(){
        return tasteCoin_;
        }

    /**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
public int getOrderStateValue(){
        // Returns the raw number as stored, including values outside BOrderState.
        return orderState_;
        }
/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public BOrderState getOrderState(){
        // valueOf yields null for a number with no constant. In that case this returns
        // UNRECOGNIZED, while getOrderStateValue still reports the number itself.
        BOrderState result=BOrderState.valueOf(orderState_);
        return result==null?BOrderState.UNRECOGNIZED:result;
        }

    /**
     * No field is checked here, so the first call stores 1 and every call returns true. As a
     * result, Builder.build never throws for missing content.
     */
    public final boolean isInitialized(){
        byte isInitialized=memoizedIsInitialized;
        if(isInitialized==1)return true;
        if(isInitialized==0)return false;

        memoizedIsInitialized=1;
        return true;
        }

    public void writeTo(CodedOutputStream output)throws IOException{
        // Fields are written in field-number order, and each one is skipped at its default.
        // Unknown fields go last. The getOrderIdBytes call also leaves orderId_ holding a
        // ByteString, which writeString then writes without encoding again.
        if(!getOrderIdBytes().isEmpty()){
        GeneratedMessageV3.writeString(output,1,orderId_);
        }
        if(priceInfo_ != null){
        output.writeMessage(2,getPriceInfo());
        }
        if(timeInfo_ != null){
        output.writeMessage(3,getTimeInfo());
        }
        if(!getProductNamesBytes().isEmpty()){
        GeneratedMessageV3.writeString(output,4,productNames_);
        }
        if(tasteCoin_!=0){
        output.writeInt32(5,tasteCoin_);
        }
        if(orderState_!=BOrderState.B_ORDER_STATE_INVALID.getNumber()){
        output.writeEnum(6,orderState_);
        }
        unknownFields.writeTo(output);
        }

    /**
     * The size is computed once and cached in memoizedSize, where -1 means not yet known; the
     * cache holds because a built message's fields do not change. The skip rules must match
     * writeTo, since a parent message writes this size as its length prefix. For example, with
     * only orderId "A1" set, the size is 1 tag byte plus 1 length byte plus 2 bytes, which is 4.
     */
    public int getSerializedSize(){
        int size=memoizedSize;
        if(size!=-1)return size;

        size=0;
        if(!getOrderIdBytes().isEmpty()){
        size+=GeneratedMessageV3.computeStringSize(1,orderId_);
        }
        if(priceInfo_ != null){
        size+=CodedOutputStream
                .computeMessageSize(2,getPriceInfo());
        }
        if(timeInfo_ != null){
        size+=CodedOutputStream
                .computeMessageSize(3,getTimeInfo());
        }
        if(!getProductNamesBytes().isEmpty()){
        size+=GeneratedMessageV3.computeStringSize(4,productNames_);
        }
        if(tasteCoin_!=0){
        size+=CodedOutputStream
                .computeInt32Size(5,tasteCoin_);
        }
        if(orderState_!=BOrderState.B_ORDER_STATE_INVALID.getNumber()){
        size+=CodedOutputStream
                .computeEnumSize(6,orderState_);
        }
        size+=unknownFields.getSerializedSize();
        memoizedSize=size;
        return size;
        }

    /**
     * Compares fields through the getters, so a String-held and a ByteString-held value with the
     * same text are equal. Nested messages are compared only when both are present, and an absent
     * message differs from a present empty one. Arguments of other types fall back to the base
     * comparison.
     */
    public boolean equals(final Object obj){
        if(obj==this){
        return true;
        }
        if(!(obj instanceof BOrderCheckOutResponse)){
        return super.equals(obj);
        }
        BOrderCheckOutResponse other=(BOrderCheckOutResponse)obj;

        if(!getOrderId().equals(other.getOrderId()))return false;
        if(hasPriceInfo()!=other.hasPriceInfo())return false;
        if(hasPriceInfo()){
        if(!getPriceInfo().equals(other.getPriceInfo()))return false;
        }
        if(hasTimeInfo()!=other.hasTimeInfo())return false;
        if(hasTimeInfo()){
        if(!getTimeInfo().equals(other.getTimeInfo()))return false;
        }
        if(!getProductNames()
        .equals(other.getProductNames()))return false;
        if(getTasteCoin()
        !=other.getTasteCoin())return false;
        // Raw numbers are compared, so two unrecognized states are equal only when their numbers
        // match.
        if(orderState_!=other.orderState_)return false;
        if(!unknownFields.equals(other.unknownFields))return false;
        return true;
        }

    /**
     * Mixes in the descriptor and then each field number and value with fixed multipliers, adding
     * nested messages only when present so that the result agrees with equals. The result is
     * cached in memoizedHashCode, where 0 means not yet computed, so a hash that really comes out
     * as 0 is recomputed on every call.
     */
    public int hashCode(){
        if(memoizedHashCode!=0){
        return memoizedHashCode;
        }
        int hash=41;
        hash=(19*hash)+getDescriptor().hashCode();
        hash=(37*hash)+ORDER_ID_FIELD_NUMBER;
        hash=(53*hash)+getOrderId().hashCode();
        if(hasPriceInfo()){
        hash=(37*hash)+PRICE_INFO_FIELD_NUMBER;
        hash=(53*hash)+getPriceInfo().hashCode();
        }
        if(hasTimeInfo()){
        hash=(37*hash)+TIME_INFO_FIELD_NUMBER;
        hash=(53*hash)+getTimeInfo().hashCode();
        }
        hash=(37*hash)+PRODUCT_NAMES_FIELD_NUMBER;
        hash=(53*hash)+getProductNames().hashCode();
        hash=(37*hash)+TASTE_COIN_FIELD_NUMBER;
        hash=(53*hash)+getTasteCoin();
        hash=(37*hash)+ORDER_STATE_FIELD_NUMBER;
        hash=(53*hash)+orderState_;
        hash=(29*hash)+unknownFields.hashCode();
        memoizedHashCode=hash;
        return hash;
        }

public static BOrderCheckOutResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException{
        // The ByteBuffer, ByteString and byte-array overloads go straight to PARSER, which throws
        // InvalidProtocolBufferException on malformed bytes.
        return PARSER.parseFrom(data);
        }
public static BOrderCheckOutResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }
public static BOrderCheckOutResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
        }
public static BOrderCheckOutResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }
public static BOrderCheckOutResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
        }
public static BOrderCheckOutResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }
public static BOrderCheckOutResponse parseFrom(InputStream input)
        throws IOException{
        // The stream overloads use parseWithIOException, so a plain read failure surfaces as
        // IOException instead of being wrapped.
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input);
        }
public static BOrderCheckOutResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input,extensionRegistry);
        }

public static BOrderCheckOutResponse parseDelimitedFrom(InputStream input)
        throws IOException{
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. Returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER,input);
        }
public static BOrderCheckOutResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER,input,extensionRegistry);
        }
public static BOrderCheckOutResponse parseFrom(
        CodedInputStream input)
        throws IOException{
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input);
        }
public static BOrderCheckOutResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input,extensionRegistry);
        }

    public Builder newBuilderForType(){
        return newBuilder();
        }
public static Builder newBuilder(){
        // Starting from DEFAULT_INSTANCE makes toBuilder take its first branch and return a blank
        // Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
        }
public static Builder newBuilder(BOrderCheckOutResponse prototype){
        // Gives a blank builder with the prototype's non-default fields merged in, following
        // Builder.mergeFrom's rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
public Builder toBuilder(){
        // The identity check skips a pointless merge for the empty default instance.
        return this==DEFAULT_INSTANCE
        ?new Builder():new Builder().mergeFrom(this);
        }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent){
        // Used when this message is nested inside another builder; the parent is passed on so that
        // edits here notify it.
        Builder builder=new Builder(parent);
        return builder;
        }

public static BOrderCheckOutResponse getDefaultInstance(){
        // The shared empty instance: every getter on it returns a default, and both has-methods
        // return false.
        return DEFAULT_INSTANCE;
        }

public static Parser<BOrderCheckOutResponse> parser(){
        return PARSER;
        }

    @Override
    public Parser<BOrderCheckOutResponse> getParserForType(){
        return PARSER;
        }

    @Override
    public BOrderCheckOutResponse getDefaultInstanceForType(){
        return DEFAULT_INSTANCE;
        }
/**
 * <pre>
 * 下单操作返回
 * </pre>
 * <p>
 * Protobuf type {@code com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse}
 */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse)
            BOrderCheckOutResponseOrBuilder {
        /**
         * Mirrors the message's fields. The strings again hold either a String or a ByteString.
         */
        private Object orderId_ = "";

        private BOrderPriceInfo priceInfo_;
        /**
         * Once getPriceInfoFieldBuilder creates this, it owns the value and priceInfo_ stays null.
         * Every accessor checks it first, so only one of the pair carries the field at a time.
         */
        private SingleFieldBuilderV3<BOrderPriceInfo, BOrderPriceInfo.Builder, BOrderPriceInfoOrBuilder> priceInfoBuilder_;

        private BTimeInfo timeInfo_;
        /**
         * Same ownership rule as priceInfoBuilder_, applied to timeInfo_.
         */
        private SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;

        private Object productNames_ = "";

        private int tasteCoin_;

        private int orderState_ = 0;

        public static final Descriptors.Descriptor
            getDescriptor(){
            return BOrderCheckOutResponseProto.internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor;
            }

    protected FieldAccessorTable
        internalGetFieldAccessorTable(){
            return BOrderCheckOutResponseProto.internal_static_billion_protobuf_BOrderCheckOutResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BOrderCheckOutResponse.class, BOrderCheckOutResponse.Builder.class);
        }

        // Construct using BOrderCheckOutResponse.newBuilder()
        private Builder(){
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent){
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization(){

            if(BOrderCheckOutResponse.alwaysUseFieldBuilders){
            }
        }

        public Builder clear(){
            // Returns every field to its default and drops both field builders. A later
            // getPriceInfoBuilder or getTimeInfoBuilder therefore starts from an empty message.
            super.clear();
            orderId_="";

            if(priceInfoBuilder_==null){
                priceInfo_=null;
            }else{
                priceInfo_=null;
                priceInfoBuilder_=null;
            }
            if(timeInfoBuilder_==null){
                timeInfo_=null;
            }else{
                timeInfo_=null;
                timeInfoBuilder_=null;
            }
            productNames_="";

            tasteCoin_=0;

            orderState_=0;

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType(){
            return BOrderCheckOutResponseProto.internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor;
        }

        public BOrderCheckOutResponse getDefaultInstanceForType(){
            return BOrderCheckOutResponse.getDefaultInstance();
        }

        public BOrderCheckOutResponse build(){
            // Because isInitialized always returns true for this type, this never throws and gives
            // the same result as buildPartial.
            BOrderCheckOutResponse result=buildPartial();
            if(!result.isInitialized()){
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BOrderCheckOutResponse buildPartial(){
            // Copies the field values into a new message, building any nested field builder into
            // an immutable message. The builder stays usable afterwards without affecting the
            // result. onBuilt marks it clean so that a later change notifies any parent again.
            BOrderCheckOutResponse result=new BOrderCheckOutResponse(this);
            result.orderId_=orderId_;
            if(priceInfoBuilder_==null){
                result.priceInfo_=priceInfo_;
            }else{
                result.priceInfo_=priceInfoBuilder_.build();
            }
            if(timeInfoBuilder_==null){
                result.timeInfo_=timeInfo_;
            }else{
                result.timeInfo_=timeInfoBuilder_.build();
            }
            result.productNames_=productNames_;
            result.tasteCoin_=tasteCoin_;
            result.orderState_=orderState_;
            onBuilt();
            return result;
        }

        public Builder clone(){
            return(Builder)super.clone();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value){
            return(Builder)super.setField(field,value);
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field){
            return(Builder)super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof){
            return(Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,Object value){
            return(Builder)super.setRepeatedField(field,index,value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value){
            return(Builder)super.addRepeatedField(field,value);
        }

        public Builder mergeFrom(Message other){
            // A message of the same type takes the field-wise path below; any other message goes
            // through the reflective merge in the base class.
            if(other instanceof BOrderCheckOutResponse){
                return mergeFrom((BOrderCheckOutResponse)other);
            }else{
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BOrderCheckOutResponse other){
            // Only the non-default fields of other overwrite this builder, and nested messages are
            // merged recursively rather than replaced. For example, merging an other whose orderId
            // is empty keeps this builder's orderId. A merge therefore cannot reset a field to its
            // default.
            if(other==BOrderCheckOutResponse.getDefaultInstance())return this;
            if(!other.getOrderId().isEmpty()){
                orderId_=other.orderId_;
                onChanged();
            }
            if(other.hasPriceInfo()){
                mergePriceInfo(other.getPriceInfo());
            }
            if(other.hasTimeInfo()){
                mergeTimeInfo(other.getTimeInfo());
            }
            if(!other.getProductNames().isEmpty()){
                productNames_=other.productNames_;
                onChanged();
            }
            if(other.getTasteCoin()!=0){
                setTasteCoin(other.getTasteCoin());
            }
            // Compares the raw number, so an unrecognized state is still copied across.
            if(other.orderState_!=0){
                setOrderStateValue(other.getOrderStateValue());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized(){
            return true;
        }

    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException{
        // Parses a whole message and then merges it. If parsing fails, whatever was read before
        // the error is still merged in the finally block. The exception is then rethrown,
        // unwrapped to its underlying IOException when it has one.
        BOrderCheckOutResponse parsedMessage = null;
        try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (
        InvalidProtocolBufferException e) {
            parsedMessage = (BOrderCheckOutResponse) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally
        {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
/**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public String getOrderId(){
        // Decodes a held ByteString once and caches the String, just like the message-side getter.
        Object ref = orderId_;
        if(!(ref instanceof String)){
        ByteString bs=(ByteString)ref;
        String s=bs.toStringUtf8();
        orderId_=s;
        return s;
        }else{
        return(String)ref;
        }
        }
    /**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public ByteString
    getOrderIdBytes(){
        // Encodes a held String once and caches the ByteString form.
        Object ref = orderId_;
        if(ref instanceof String){
        ByteString b=ByteString.copyFromUtf8((String)ref);
        orderId_=b;
        return b;
        }else{
        return(ByteString)ref;
        }
        }
/**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public Builder setOrderId(
            String value){
        // Null is rejected with NullPointerException, and the field keeps its old value.
        if(value==null){
            throw new NullPointerException();
        }

        orderId_=value;
        onChanged();
        return this;
    }
/**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public Builder clearOrderId(){

        // Resets the field to the default instance's value, which the no-argument constructor sets
        // to the empty string.
        orderId_=getDefaultInstance().getOrderId();
        onChanged();
        return this;
    }
/**
 * <pre>
 * 订单号
 * </pre>
 *
 * <code>string orderId = 1;</code>
 */
    public Builder setOrderIdBytes(
            ByteString value){
        if(value==null){
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws IllegalArgumentException on invalid bytes. This keeps
        // getOrderId and the writer working with text that decodes.
        checkByteStringIsUtf8(value);

        orderId_=value;
        onChanged();
        return this;
    }

public boolean hasPriceInfo(){
        // Returns true once a field builder exists, even if nothing was put into it, so calling
        // getPriceInfoBuilder alone makes the field present.
        return priceInfoBuilder_ != null||priceInfo_ != null;
        }
/**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public BOrderPriceInfo getPriceInfo(){
        if(priceInfoBuilder_==null){
            return priceInfo_==null?BOrderPriceInfo.getDefaultInstance():priceInfo_;
        }else{
            return priceInfoBuilder_.getMessage();
        }
        }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public Builder setPriceInfo(BOrderPriceInfo value){
        // With no field builder, null is rejected here. Otherwise the value is handed to the field
        // builder, which keeps owning the field.
        if(priceInfoBuilder_==null){
            if(value==null){
                throw new NullPointerException();
            }
            priceInfo_=value;
            onChanged();
        }else{
            priceInfoBuilder_.setMessage(value);
        }

        return this;
    }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public Builder setPriceInfo(
            BOrderPriceInfo.Builder builderForValue){
        if(priceInfoBuilder_==null){
            // The passed builder is built immediately, so later edits to builderForValue do not
            // reach this field.
            priceInfo_=builderForValue.build();
            onChanged();
        }else{
            priceInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public Builder mergePriceInfo(BOrderPriceInfo value){
        // With an existing value, sub-fields set in value override and all other sub-fields are
        // kept. With no existing value, value is taken as it is. For example, an existing value
        // with sub-field A merged with a value carrying B ends up with both A and B.
        if(priceInfoBuilder_==null){
            if(priceInfo_!=null){
                priceInfo_=
                        BOrderPriceInfo.newBuilder(priceInfo_).mergeFrom(value).buildPartial();
            }else{
                priceInfo_=value;
            }
            onChanged();
        }else{
            priceInfoBuilder_.mergeFrom(value);
        }

        return this;
    }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public Builder clearPriceInfo(){
        // Dropping the field builder detaches any BOrderPriceInfo.Builder handed out earlier by
        // getPriceInfoBuilder; edits to that builder no longer reach this one.
        if(priceInfoBuilder_==null){
            priceInfo_=null;
            onChanged();
        }else{
            priceInfo_=null;
            priceInfoBuilder_=null;
        }

        return this;
    }
/**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public BOrderPriceInfo.Builder getPriceInfoBuilder(){

        // Switches the field to field-builder mode. Edits made through the returned builder show
        // up in later getPriceInfo and buildPartial calls, and hasPriceInfo becomes true.
        onChanged();
        return getPriceInfoFieldBuilder().getBuilder();
        }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    public BOrderPriceInfoOrBuilder
        getPriceInfoOrBuilder(){
        // Returns a live view without building a message when a field builder exists.
        if(priceInfoBuilder_!=null){
            return priceInfoBuilder_.getMessageOrBuilder();
        }else{
            return priceInfo_==null?
                    BOrderPriceInfo.getDefaultInstance():priceInfo_;
        }
        }
    /**
 * <pre>
 * 价格信息
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPriceInfo priceInfo = 2;</code>
 */
    private SingleFieldBuilderV3<BOrderPriceInfo, BOrderPriceInfo.Builder, BOrderPriceInfoOrBuilder>
        getPriceInfoFieldBuilder(){
        // Creates the field builder on first use, seeded with the current value or the default
        // instance, and then nulls priceInfo_ so the field builder is the single owner.
        // getParentForChildren lets nested edits mark this builder as changed.
        if(priceInfoBuilder_==null){
            priceInfoBuilder_=new SingleFieldBuilderV3<BOrderPriceInfo, BOrderPriceInfo.Builder, BOrderPriceInfoOrBuilder>(
                    getPriceInfo(),
                    getParentForChildren(),
                    isClean());
            priceInfo_=null;
        }
        return priceInfoBuilder_;
        }

public boolean hasTimeInfo(){
        // The time-info accessors follow the same two-mode scheme as the price-info ones,
        // switching to timeInfoBuilder_ once it exists.
        return timeInfoBuilder_ != null||timeInfo_ != null;
        }
/**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public BTimeInfo getTimeInfo(){
        if(timeInfoBuilder_==null){
            return timeInfo_==null?BTimeInfo.getDefaultInstance():timeInfo_;
        }else{
            return timeInfoBuilder_.getMessage();
        }
        }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public Builder setTimeInfo(BTimeInfo value){
        if(timeInfoBuilder_==null){
            if(value==null){
                throw new NullPointerException();
            }
            timeInfo_=value;
            onChanged();
        }else{
            timeInfoBuilder_.setMessage(value);
        }

        return this;
    }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public Builder setTimeInfo(
            BTimeInfo.Builder builderForValue){
        if(timeInfoBuilder_==null){
            timeInfo_=builderForValue.build();
            onChanged();
        }else{
            timeInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public Builder mergeTimeInfo(BTimeInfo value){
        // Merges field by field into an existing value, or adopts value when the field is unset,
        // just as mergePriceInfo does.
        if(timeInfoBuilder_==null){
            if(timeInfo_!=null){
                timeInfo_=
                        BTimeInfo.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
            }else{
                timeInfo_=value;
            }
            onChanged();
        }else{
            timeInfoBuilder_.mergeFrom(value);
        }

        return this;
    }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public Builder clearTimeInfo(){
        // Dropping the field builder detaches any BTimeInfo.Builder handed out earlier.
        if(timeInfoBuilder_==null){
            timeInfo_=null;
            onChanged();
        }else{
            timeInfo_=null;
            timeInfoBuilder_=null;
        }

        return this;
    }
/**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public BTimeInfo.Builder getTimeInfoBuilder(){

        // Makes the field present and routes later reads and builds through the returned builder.
        onChanged();
        return getTimeInfoFieldBuilder().getBuilder();
        }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    public BTimeInfoOrBuilder
        getTimeInfoOrBuilder(){
        if(timeInfoBuilder_!=null){
            return timeInfoBuilder_.getMessageOrBuilder();
        }else{
            return timeInfo_==null?
                    BTimeInfo.getDefaultInstance():timeInfo_;
        }
        }
    /**
 * <pre>
 * 时间信息
 * </pre>
 *
 * <code>.billion.protobuf.BTimeInfo timeInfo = 3;</code>
 */
    private SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder(){
        // Seeds the new field builder with the current value or the default, then nulls timeInfo_
        // so that only the field builder holds the field.
        if(timeInfoBuilder_==null){
            timeInfoBuilder_=new SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(
                    getTimeInfo(),
                    getParentForChildren(),
                    isClean());
            timeInfo_=null;
        }
        return timeInfoBuilder_;
        }

    /**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public String getProductNames(){
        // Caches the decoded String in place, just as getOrderId does.
        Object ref = productNames_;
        if(!(ref instanceof String)){
        ByteString bs=(ByteString)ref;
        String s=bs.toStringUtf8();
        productNames_=s;
        return s;
        }else{
        return(String)ref;
        }
        }
    /**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public ByteString
    getProductNamesBytes(){
        Object ref = productNames_;
        if(ref instanceof String){
        ByteString b=ByteString.copyFromUtf8((String)ref);
        productNames_=b;
        return b;
        }else{
        return(ByteString)ref;
        }
        }
/**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public Builder setProductNames(
            String value){
        if(value==null){
            throw new NullPointerException();
        }

        productNames_=value;
        onChanged();
        return this;
    }
/**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public Builder clearProductNames(){

        productNames_=getDefaultInstance().getProductNames();
        onChanged();
        return this;
    }
/**
 * <pre>
 * 商品信息
 * </pre>
 *
 * <code>string productNames = 4;</code>
 */
    public Builder setProductNamesBytes(
            ByteString value){
        if(value==null){
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 with IllegalArgumentException before the bytes are stored.
        checkByteStringIsUtf8(value);

        productNames_=value;
        onChanged();
        return this;
    }

    /**
 * <pre>
 * 使用的口感币数量
 * </pre>
 *
 * <code>int32 tasteCoin = 5;</code>
 */
    public int getTasteCoin(){
        return tasteCoin_;
        }
/**
 * <pre>
 * 使用的口感币数量
 * </pre>
 *
 * <code>int32 tasteCoin = 5;</code>
 */
    public Builder setTasteCoin(int value){

        // Any int is accepted. Setting 0 makes the field indistinguishable from unset, so it is
        // left out when written.
        tasteCoin_=value;
        onChanged();
        return this;
    }
/**
 * <pre>
 * 使用的口感币数量
 * </pre>
 *
 * <code>int32 tasteCoin = 5;</code>
 */
    public Builder clearTasteCoin(){

        tasteCoin_=0;
        onChanged();
        return this;
    }

/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public int getOrderStateValue(){
        return orderState_;
        }
/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public Builder setOrderStateValue(int value){
        // Accepts any number without checking it against BOrderState. getOrderState then reports
        // UNRECOGNIZED for numbers that lack a constant.
        orderState_=value;
        onChanged();
        return this;
    }
/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public BOrderState getOrderState(){
        BOrderState result=BOrderState.valueOf(orderState_);
        return result==null?BOrderState.UNRECOGNIZED:result;
        }
/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public Builder setOrderState(BOrderState value){
        // Null is rejected, and only the constant's number is stored.
        if(value==null){
            throw new NullPointerException();
        }

        orderState_=value.getNumber();
        onChanged();
        return this;
    }
/**
 * <pre>
 * 订单状态
 * </pre>
 *
 * <code>.billion.protobuf.BOrderState orderState = 6;</code>
 */
    public Builder clearOrderState(){

        // Zero is the value the default instance holds and the value the merge treats as unset.
        orderState_=0;
        onChanged();
        return this;
    }

    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields){
        // Replaces the whole unknown-field set. mergeUnknownFields below combines it with the
        // existing set instead, and Builder.mergeFrom uses that.
        return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields){
        return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse)
}
}
