/*
 * Holds one record made of three optional nested messages (product info, SKU info and alcohol
 * info) and converts it to and from the protobuf wire format. Bytes enter through the static
 * parseFrom methods, which all hand off to PARSER and from there to the private parsing
 * constructor. Immutable instances leave through writeTo, and getSerializedSize caches its result.
 * The nested Builder assembles or changes a record field by field and produces a new instance in
 * buildPartial. Fields with numbers this type does not know are kept in unknownFields, so they
 * survive a parse-and-write round trip.
 */
package com.quavedex.library_common.pb.model.flea.product;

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
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo}
 */
public  final class BFleaSkuInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo)
        BFleaSkuInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BFleaSkuInfo.newBuilder() to construct.
    private BFleaSkuInfo(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown fields here; the three message fields are
        // copied over afterwards by Builder.buildPartial.
        super(builder);
            }
/**
 * Leaves all three fields null, which means "not set"; used for DEFAULT_INSTANCE and as the empty
 * starting point of the parsing constructor.
 */
private BFleaSkuInfo() {
        }

@Override
@SuppressWarnings({"unused"})
protected Object newInstance(
        UnusedPrivateParameter unused) {
        // Called by the protobuf runtime when it needs a blank instance of this type; returns one
        // with every field unset.
        return new BFleaSkuInfo();
        }

@Override
public final UnknownFieldSet
        getUnknownFields() {
        // Holds any fields read from the wire that this type has no case for; writeTo,
        // getSerializedSize, equals and hashCode all include them.
        return this.unknownFields;
        }
/**
 * Reads tags until end of input or an end-group tag, filling the three fields and collecting
 * anything else into an unknown-field set.
 */
private BFleaSkuInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, so a bad call fails here rather than at the first
        // nested message.
        if(extensionRegistry==null){
        throw new NullPointerException();
        }
        // Unrecognised fields go into this builder, so writeTo can later emit them unchanged.
        UnknownFieldSet.Builder unknownFields    =UnknownFieldSet.newBuilder();
        try{
        boolean done              =false;
        while(!done){
        // A tag is the field number shifted left three bits, plus the wire type; readTag returns 0
        // when the input is exhausted, which ends the loop.
        int tag=input.readTag();
        switch(tag){
        case 0 :
        done=true;
        break;
        // Tag 10 is field 1 (1*8) with wire type 2 (+2, length-delimited), the product info
        // message.
        case 10 :
        BFleaProduct.Builder subBuilder  =null;
        // If product info already appeared earlier in the same input, the new occurrence is merged
        // into the old one field by field rather than replacing it, as protobuf requires for
        // repeated singular messages.
        if(this.productInfo_!=null){
        subBuilder=this.productInfo_.toBuilder();
        }
        this.productInfo_=input.readMessage(BFleaProduct.parser(),extensionRegistry);
        if(subBuilder!=null){
        subBuilder.mergeFrom(this.productInfo_);
        this.productInfo_=subBuilder.buildPartial();
        }

        break;
        // Tag 18 is field 2 (2*8+2), the SKU info message; a second occurrence is merged the same
        // way as product info.
        case 18 :
        BFleaProductSku.Builder subBuilder1  =null;
        if(this.skuInfo_!=null){
        subBuilder1=this.skuInfo_.toBuilder();
        }
        this.skuInfo_=input.readMessage(BFleaProductSku.parser(),extensionRegistry);
        if(subBuilder1!=null){
        subBuilder1.mergeFrom(this.skuInfo_);
        this.skuInfo_=subBuilder1.buildPartial();
        }

        break;
        // Tag 26 is field 3 (3*8+2), the alcohol info message; a repeat is merged into the earlier
        // value.
        case 26 :
        BAlcoholInfo.Builder subBuilder2  =null;
        if(this.alcoholInfo_!=null){
        subBuilder2=this.alcoholInfo_.toBuilder();
        }
        this.alcoholInfo_=input.readMessage(BAlcoholInfo.parser(),extensionRegistry);
        if(subBuilder2!=null){
        subBuilder2.mergeFrom(this.alcoholInfo_);
        this.alcoholInfo_=subBuilder2.buildPartial();
        }

        break;
        // parseUnknownField stores the field in unknownFields and returns false only for an
        // end-group tag, which also stops the loop.
        default :
        if(!parseUnknownField(
        input, unknownFields, extensionRegistry, tag)){
        done=true;
        }
        break;
        }
        }
        }
        catch(
        InvalidProtocolBufferException e)
        {
        // Attaches whatever was read so far, so callers such as Builder.mergeFrom can still
        // recover the partial message.
        throw e.setUnfinishedMessage(this);
        }catch(
        IOException e)
        {
        // Plain I/O errors are wrapped so callers only ever see InvalidProtocolBufferException
        // from this constructor.
        throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
        }finally
        {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields read before the error.
        this.unknownFields=unknownFields.build();
        makeExtensionsImmutable();
        }
        }

public static final Descriptors.Descriptor
        getDescriptor(){
        // Type metadata shared by reflection-based operations; both this class and its Builder
        // return the same descriptor.
        return BFleaSkuInfoProto.internal_static_billion_protobuf_BFleaSkuInfo_descriptor;
        }

@Override
protected FieldAccessorTable
        internalGetFieldAccessorTable(){
        return BFleaSkuInfoProto.internal_static_billion_protobuf_BFleaSkuInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        BFleaSkuInfo.class,BFleaSkuInfo.Builder.class);
        }

/**
 * Field numbers for the three fields; hashCode mixes these in so equal values under different
 * fields hash differently.
 */
public static final int PRODUCT_INFO_FIELD_NUMBER=1;
/**
 * Null means the field is absent; a non-null value, even an empty one, counts as present.
 */
private BFleaProduct productInfo_;
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
@Override
public boolean hasProductInfo(){
        // Presence rests only on the reference being non-null, not on the nested message's
        // contents.
        return this.productInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
@Override
public BFleaProduct getProductInfo(){
        // Never returns null; an absent field reads as the nested type's default instance, so use
        // hasProductInfo to tell absent from empty.
        return this.productInfo_==null?BFleaProduct.getDefaultInstance():this.productInfo_;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
@Override
public BFleaProductOrBuilder getProductInfoOrBuilder(){
        // An immutable message is also its own OrBuilder view, so this returns the same object as
        // getProductInfo.
        return getProductInfo();
        }

public static final int SKU_INFO_FIELD_NUMBER=2;
private BFleaProductSku skuInfo_;
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
@Override
public boolean hasSkuInfo(){
        // Same presence rule as product info: non-null reference means set.
        return this.skuInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
@Override
public BFleaProductSku getSkuInfo(){
        // Returns the SKU default instance when unset, never null.
        return this.skuInfo_==null?BFleaProductSku.getDefaultInstance():this.skuInfo_;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
@Override
public BFleaProductSkuOrBuilder getSkuInfoOrBuilder(){
        return getSkuInfo();
        }

public static final int ALCOHOL_INFO_FIELD_NUMBER=3;
private BAlcoholInfo alcoholInfo_;
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
@Override
public boolean hasAlcoholInfo(){
        // Set exactly when the alcohol reference is non-null.
        return this.alcoholInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
@Override
public BAlcoholInfo getAlcoholInfo(){
        // Returns the alcohol default instance when unset, never null.
        return this.alcoholInfo_==null?BAlcoholInfo.getDefaultInstance():this.alcoholInfo_;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
@Override
public BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder(){
        return getAlcoholInfo();
        }

/**
 * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
 */
private byte memoizedIsInitialized=-1;
@Override
public final boolean isInitialized(){
        byte isInitialized=this.memoizedIsInitialized;
        if(isInitialized==1)return true;
        if(isInitialized==0)return false;

        // This type declares no required fields, so the check always ends up true and is cached as
        // 1.
        this.memoizedIsInitialized=1;
        return true;
        }

/**
 * Emits present fields in field-number order 1, 2, 3, each as a length-delimited nested message,
 * and then the preserved unknown fields; absent fields produce no bytes.
 */
@Override
public void writeTo(CodedOutputStream output)
        throws IOException{
        if(this.productInfo_!=null){
        output.writeMessage(1,getProductInfo());
        }
        if(this.skuInfo_!=null){
        output.writeMessage(2,getSkuInfo());
        }
        if(this.alcoholInfo_!=null){
        output.writeMessage(3,getAlcoholInfo());
        }
        this.unknownFields.writeTo(output);
        }

@Override
public int getSerializedSize(){
        // memoizedSize of -1 means not yet computed; instances do not change after construction,
        // so the first computed value stays valid.
        int size=this.memoizedSize;
        if(size!=-1)return size;

        size=0;
        if(this.productInfo_!=null){
        // Each present field costs its tag byte, a varint length and the nested bytes; e.g. a
        // product info of 5 bytes adds 1 + 1 + 5 = 7.
        size+=CodedOutputStream
        .computeMessageSize(1,getProductInfo());
        }
        if(this.skuInfo_!=null){
        size+=CodedOutputStream
        .computeMessageSize(2,getSkuInfo());
        }
        if(this.alcoholInfo_!=null){
        size+=CodedOutputStream
        .computeMessageSize(3,getAlcoholInfo());
        }
        // Unknown fields are counted too, matching exactly what writeTo emits.
        size+=this.unknownFields.getSerializedSize();
        this.memoizedSize=size;
        return size;
        }

@Override
public boolean equals(final Object obj){
        // Identical references are equal without inspecting any field.
        if(obj==this){
        return true;
        }
        if(!(obj instanceof BFleaSkuInfo)){
        // Any other object is handed to the base class comparison, which handles other Message
        // types generically.
        return super.equals(obj);
        }
        BFleaSkuInfo other=(BFleaSkuInfo)obj;

        // Presence is compared before contents, so an absent field and a field set to an empty
        // nested message are not equal.
        if(hasProductInfo()!=other.hasProductInfo())return false;
        if(hasProductInfo()){
        if(!getProductInfo().equals(other.getProductInfo()))return false;
        }
        if(hasSkuInfo()!=other.hasSkuInfo())return false;
        if(hasSkuInfo()){
        if(!getSkuInfo().equals(other.getSkuInfo()))return false;
        }
        if(hasAlcoholInfo()!=other.hasAlcoholInfo())return false;
        if(hasAlcoholInfo()){
        if(!getAlcoholInfo().equals(other.getAlcoholInfo()))return false;
        }
        // Two records with the same known fields but different unrecognised data are unequal.
        if(!this.unknownFields.equals(other.unknownFields))return false;
        return true;
        }

@Override
public int hashCode(){
        // 0 marks "not yet computed"; a hash that really comes out as 0 is recomputed on every
        // call but stays correct.
        if(this.memoizedHashCode!=0){
        return this.memoizedHashCode;
        }
        // Starts from 41 mixed with the descriptor hash, then for each present field folds in
        // 37*hash plus the field number and 53*hash plus the value hash, finishing with 29*hash
        // plus the unknown-field hash; absent fields contribute nothing.
        int hash          =41;
        hash=(19*hash)+getDescriptor().hashCode();
        if(hasProductInfo()){
        hash=(37*hash)+PRODUCT_INFO_FIELD_NUMBER;
        hash=(53*hash)+getProductInfo().hashCode();
        }
        if(hasSkuInfo()){
        hash=(37*hash)+SKU_INFO_FIELD_NUMBER;
        hash=(53*hash)+getSkuInfo().hashCode();
        }
        if(hasAlcoholInfo()){
        hash=(37*hash)+ALCOHOL_INFO_FIELD_NUMBER;
        hash=(53*hash)+getAlcoholInfo().hashCode();
        }
        hash=(29*hash)+this.unknownFields.hashCode();
        this.memoizedHashCode=hash;
        return hash;
        }

public static BFleaSkuInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException{
        // All byte-based overloads go through PARSER, which runs the parsing constructor and
        // throws InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
        }

public static BFleaSkuInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }

public static BFleaSkuInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
        }

public static BFleaSkuInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }

public static BFleaSkuInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
        }

public static BFleaSkuInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data,extensionRegistry);
        }

public static BFleaSkuInfo parseFrom(InputStream input)
        throws IOException{
        // Stream overloads surface the underlying IOException itself instead of wrapping it in
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input);
        }

public static BFleaSkuInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input,extensionRegistry);
        }

public static BFleaSkuInfo parseDelimitedFrom(InputStream input)
        throws IOException{
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can be read back to back from one stream.
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER,input);
        }

public static BFleaSkuInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER,input,extensionRegistry);
        }

public static BFleaSkuInfo parseFrom(
        CodedInputStream input)
        throws IOException{
        // Reads from an already-positioned CodedInputStream, continuing from its current offset.
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input);
        }

public static BFleaSkuInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageV3
        .parseWithIOException(PARSER,input,extensionRegistry);
        }

@Override
public Builder newBuilderForType(){
        // Instance-side entry point for obtaining an empty Builder of this type.
        return newBuilder();
        }

public static Builder newBuilder(){
        // Starts from the default instance, so the builder begins with all three fields unset.
        return DEFAULT_INSTANCE.toBuilder();
        }

public static Builder newBuilder(BFleaSkuInfo prototype){
        // The resulting builder holds copies of the prototype's present fields through the normal
        // merge rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

@Override
public Builder toBuilder(){
        // The default instance has nothing to copy, so it gets a fresh Builder and skips the
        // merge.
        return this==DEFAULT_INSTANCE
        ?new Builder():new Builder().mergeFrom(this);
        }

@Override
protected Builder newBuilderForType(
        BuilderParent parent){
        // The parent is notified when this builder changes, which lets nested builders invalidate
        // their owner's cached message.
        Builder builder=new Builder(parent);
        return builder;
        }

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo}
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo)
        BFleaSkuInfoOrBuilder{
    /**
     * Returns the same descriptor as the message class, so reflection sees builder and message as
     * one type.
     */
    public static final Descriptors.Descriptor
        getDescriptor(){
        return BFleaSkuInfoProto.internal_static_billion_protobuf_BFleaSkuInfo_descriptor;
        }

@Override
protected FieldAccessorTable
        internalGetFieldAccessorTable(){
        return BFleaSkuInfoProto.internal_static_billion_protobuf_BFleaSkuInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        BFleaSkuInfo.class,BFleaSkuInfo.Builder.class);
        }

private Builder(){
        maybeForceBuilderInitialization();
        }

private Builder(
        BuilderParent parent){
        // Registers the parent so onChanged calls from this builder propagate upward.
        super(parent);
        maybeForceBuilderInitialization();
        }

private void maybeForceBuilderInitialization(){
        if(GeneratedMessageV3.alwaysUseFieldBuilders){
        }
        }

@Override
public Builder clear(){
        // Each field is reset to absent in both storage forms; any nested field builder is
        // dropped, not cleared, so builders handed out earlier no longer affect this one.
        super.clear();
        if(this.productInfoBuilder_==null){
        this.productInfo_=null;
        }else{
        this.productInfo_=null;
        this.productInfoBuilder_=null;
        }
        if(this.skuInfoBuilder_==null){
        this.skuInfo_=null;
        }else{
        this.skuInfo_=null;
        this.skuInfoBuilder_=null;
        }
        if(this.alcoholInfoBuilder_==null){
        this.alcoholInfo_=null;
        }else{
        this.alcoholInfo_=null;
        this.alcoholInfoBuilder_=null;
        }
        return this;
        }

@Override
public Descriptors.Descriptor
        getDescriptorForType(){
        return BFleaSkuInfoProto.internal_static_billion_protobuf_BFleaSkuInfo_descriptor;
        }

@Override
public BFleaSkuInfo getDefaultInstanceForType(){
        // Used by the runtime to learn which message type this builder produces.
        return BFleaSkuInfo.getDefaultInstance();
        }

@Override
public BFleaSkuInfo build(){
        BFleaSkuInfo result=buildPartial();
        // Cannot fail for this type since isInitialized is always true, but keeps the usual build
        // contract.
        if(!result.isInitialized()){
        throw newUninitializedMessageException(result);
        }
        return result;
        }

@Override
public BFleaSkuInfo buildPartial(){
        // For each field takes the nested builder's built message when a field builder exists,
        // otherwise the plain reference, which may be null for an absent field.
        BFleaSkuInfo result=new BFleaSkuInfo(this);
        if(this.productInfoBuilder_==null){
        result.productInfo_=this.productInfo_;
        }else{
        result.productInfo_=this.productInfoBuilder_.build();
        }
        if(this.skuInfoBuilder_==null){
        result.skuInfo_=this.skuInfo_;
        }else{
        result.skuInfo_=this.skuInfoBuilder_.build();
        }
        if(this.alcoholInfoBuilder_==null){
        result.alcoholInfo_=this.alcoholInfo_;
        }else{
        result.alcoholInfo_=this.alcoholInfoBuilder_.build();
        }
        // Marks the builder as built so the next change reports to the parent again.
        onBuilt();
        return result;
        }

@Override
public Builder clone(){
        // Copying is left to the base class implementation.
        return super.clone();
        }

@Override
public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value){
        // Reflection-based setters and clearers all defer to the base class, which routes them
        // through the field accessor table.
        return super.setField(field,value);
        }

@Override
public Builder clearField(
        Descriptors.FieldDescriptor field){
        return super.clearField(field);
        }

@Override
public Builder clearOneof(
        Descriptors.OneofDescriptor oneof){
        return super.clearOneof(oneof);
        }

@Override
public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index,
        Object value){
        return super.setRepeatedField(field,index,value);
        }

@Override
public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value){
        return super.addRepeatedField(field,value);
        }

@Override
public Builder mergeFrom(Message other){
        // Same-type messages take the fast typed path; other messages are merged generically by
        // descriptor.
        if(other instanceof BFleaSkuInfo){
        return mergeFrom((BFleaSkuInfo)other);
        }else{
        super.mergeFrom(other);
        return this;
        }
        }

public Builder mergeFrom(BFleaSkuInfo other){
        // Merging the default instance is a no-op, checked by identity.
        if(other==BFleaSkuInfo.getDefaultInstance())return this;
        // Only fields present in other are merged; each merge is recursive, so set nested fields
        // in other overwrite or extend those here and unset ones leave this builder's values
        // alone.
        if(other.hasProductInfo()){
        mergeProductInfo(other.getProductInfo());
        }
        if(other.hasSkuInfo()){
        mergeSkuInfo(other.getSkuInfo());
        }
        if(other.hasAlcoholInfo()){
        mergeAlcoholInfo(other.getAlcoholInfo());
        }
        // Unknown fields of both sides are combined.
        mergeUnknownFields(other.unknownFields);
        // Notifies the parent once after all three fields are merged.
        onChanged();
        return this;
        }

@Override
public final boolean isInitialized(){
        // No required fields exist, so a builder is always complete.
        return true;
        }

@Override
public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        BFleaSkuInfo parsedMessage=null;
        try{
        // Parses a whole message first and then merges it, rather than writing fields straight
        // into this builder.
        parsedMessage=BFleaSkuInfo.PARSER.parsePartialFrom(input,extensionRegistry);
        }catch(InvalidProtocolBufferException e){
        // Keeps the partly parsed message so the finally block can still merge what was read
        // before the error is rethrown.
        parsedMessage=(BFleaSkuInfo)e.getUnfinishedMessage();
        throw e.unwrapIOException();
        }finally{
        // Runs on both success and failure; on failure the builder ends up holding the fields read
        // before the bad data.
        if(parsedMessage!=null){
        mergeFrom(parsedMessage);
        }
        }
        return this;
        }

/**
 * Product info lives in exactly one of two places: productInfo_ while no field builder exists, or
 * productInfoBuilder_ once one has been created, at which point productInfo_ is kept null.
 */
private SingleFieldBuilderV3<BFleaProduct,BFleaProduct.Builder,BFleaProductOrBuilder> productInfoBuilder_;
private BFleaProduct productInfo_;
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public boolean hasProductInfo(){
        // Set when either storage form holds something; once a field builder exists the field
        // counts as present, even if nothing was written into it.
        return this.productInfoBuilder_!=null||this.productInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public BFleaProduct getProductInfo(){
        // Never returns null; reads whichever storage form is active.
        if(this.productInfoBuilder_==null){
        return this.productInfo_==null?BFleaProduct.getDefaultInstance():this.productInfo_;
        }else{
        return this.productInfoBuilder_.getMessage();
        }
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public Builder setProductInfo(BFleaProduct value){
        // In plain mode a null value throws NullPointerException and the field is left unchanged.
        if(this.productInfoBuilder_==null){
        if(value==null){
        throw new NullPointerException();
        }
        this.productInfo_=value;
        onChanged();
        }else{
        // In field-builder mode the value replaces the nested builder's contents, and builders
        // handed out earlier see the new value.
        this.productInfoBuilder_.setMessage(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public Builder setProductInfo(
        BFleaProduct.Builder builderForValue){
        // builderForValue is built now, so later changes to that builder do not affect this field.
        if(this.productInfoBuilder_==null){
        this.productInfo_=builderForValue.build();
        onChanged();
        }else{
        this.productInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public Builder mergeProductInfo(BFleaProduct value){
        // With an existing value the two are merged field by field; with none the given value is
        // stored as is; e.g. existing {a set} merged with {b set} gives {a, b}.
        if(this.productInfoBuilder_==null){
        if(this.productInfo_!=null){
        this.productInfo_=
        BFleaProduct.newBuilder(this.productInfo_).mergeFrom(value).buildPartial();
        }else{
        this.productInfo_=value;
        }
        onChanged();
        }else{
        // In field-builder mode the merge happens inside the nested builder, which keeps builders
        // handed out earlier in sync.
        this.productInfoBuilder_.mergeFrom(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public Builder clearProductInfo(){
        // Clears the plain value or discards the field builder, so afterwards hasProductInfo
        // returns false.
        if(this.productInfoBuilder_==null){
        this.productInfo_=null;
        onChanged();
        }else{
        this.productInfo_=null;
        this.productInfoBuilder_=null;
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
public BFleaProduct.Builder getProductInfoBuilder(){

        // Handing out a mutable nested builder switches this field to field-builder mode and marks
        // the field present; edits made through it show up in the next build.
        onChanged();
        return getProductInfoFieldBuilder().getBuilder();
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
@Override
public BFleaProductOrBuilder getProductInfoOrBuilder(){
        // Prefers the live nested builder view so callers see uncommitted edits without forcing a
        // build.
        if(this.productInfoBuilder_!=null){
        return this.productInfoBuilder_.getMessageOrBuilder();
        }else{
        return this.productInfo_==null?
        BFleaProduct.getDefaultInstance():this.productInfo_;
        }
        }
/**
 * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
 */
private SingleFieldBuilderV3<BFleaProduct,BFleaProduct.Builder,BFleaProductOrBuilder> 
        getProductInfoFieldBuilder(){
        // Created lazily and seeded with the current value or the default; productInfo_ is then
        // nulled so the field builder becomes the only source of truth.
        if(this.productInfoBuilder_==null){
        this.productInfoBuilder_=new SingleFieldBuilderV3<BFleaProduct,BFleaProduct.Builder,BFleaProductOrBuilder>(
        getProductInfo(),
        getParentForChildren(),
        isClean());
        this.productInfo_=null;
        }
        return this.productInfoBuilder_;
        }

/**
 * SKU info uses the same two-place storage as product info: the plain reference while
 * skuInfoBuilder_ is null, the field builder afterwards.
 */
private SingleFieldBuilderV3<BFleaProductSku,BFleaProductSku.Builder,BFleaProductSkuOrBuilder> skuInfoBuilder_;
private BFleaProductSku skuInfo_;
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public boolean hasSkuInfo(){
        // Present if either storage form holds something.
        return this.skuInfoBuilder_!=null||this.skuInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public BFleaProductSku getSkuInfo(){
        if(this.skuInfoBuilder_==null){
        return this.skuInfo_==null?BFleaProductSku.getDefaultInstance():this.skuInfo_;
        }else{
        return this.skuInfoBuilder_.getMessage();
        }
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public Builder setSkuInfo(BFleaProductSku value){
        // In plain mode null is rejected with NullPointerException.
        if(this.skuInfoBuilder_==null){
        if(value==null){
        throw new NullPointerException();
        }
        this.skuInfo_=value;
        onChanged();
        }else{
        this.skuInfoBuilder_.setMessage(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public Builder setSkuInfo(
        BFleaProductSku.Builder builderForValue){
        if(this.skuInfoBuilder_==null){
        // The passed builder is built immediately; later edits to it are not seen here.
        this.skuInfo_=builderForValue.build();
        onChanged();
        }else{
        this.skuInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public Builder mergeSkuInfo(BFleaProductSku value){
        // An existing SKU value is merged field by field with the new one; without one the new
        // value is taken as is.
        if(this.skuInfoBuilder_==null){
        if(this.skuInfo_!=null){
        this.skuInfo_=
        BFleaProductSku.newBuilder(this.skuInfo_).mergeFrom(value).buildPartial();
        }else{
        this.skuInfo_=value;
        }
        onChanged();
        }else{
        this.skuInfoBuilder_.mergeFrom(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public Builder clearSkuInfo(){
        // Resets the SKU field to absent in whichever mode it was in.
        if(this.skuInfoBuilder_==null){
        this.skuInfo_=null;
        onChanged();
        }else{
        this.skuInfo_=null;
        this.skuInfoBuilder_=null;
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
public BFleaProductSku.Builder getSkuInfoBuilder(){

        // Moves the SKU field into field-builder mode and marks it present.
        onChanged();
        return getSkuInfoFieldBuilder().getBuilder();
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
@Override
public BFleaProductSkuOrBuilder getSkuInfoOrBuilder(){
        if(this.skuInfoBuilder_!=null){
        return this.skuInfoBuilder_.getMessageOrBuilder();
        }else{
        return this.skuInfo_==null?
        BFleaProductSku.getDefaultInstance():this.skuInfo_;
        }
        }
/**
 * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
 */
private SingleFieldBuilderV3<BFleaProductSku,BFleaProductSku.Builder,BFleaProductSkuOrBuilder> 
        getSkuInfoFieldBuilder(){
        // Seeds the nested builder with the current SKU value, then nulls skuInfo_ so only one
        // copy exists.
        if(this.skuInfoBuilder_==null){
        this.skuInfoBuilder_=new SingleFieldBuilderV3<BFleaProductSku,BFleaProductSku.Builder,BFleaProductSkuOrBuilder>(
        getSkuInfo(),
        getParentForChildren(),
        isClean());
        this.skuInfo_=null;
        }
        return this.skuInfoBuilder_;
        }

/**
 * Alcohol info follows the same plain-reference or field-builder storage as the other two fields.
 */
private SingleFieldBuilderV3<BAlcoholInfo,BAlcoholInfo.Builder,BAlcoholInfoOrBuilder> alcoholInfoBuilder_;
private BAlcoholInfo alcoholInfo_;
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public boolean hasAlcoholInfo(){
        // Present if either storage form holds something.
        return this.alcoholInfoBuilder_!=null||this.alcoholInfo_!=null;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public BAlcoholInfo getAlcoholInfo(){
        if(this.alcoholInfoBuilder_==null){
        return this.alcoholInfo_==null?BAlcoholInfo.getDefaultInstance():this.alcoholInfo_;
        }else{
        return this.alcoholInfoBuilder_.getMessage();
        }
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public Builder setAlcoholInfo(BAlcoholInfo value){
        // In plain mode null is rejected with NullPointerException.
        if(this.alcoholInfoBuilder_==null){
        if(value==null){
        throw new NullPointerException();
        }
        this.alcoholInfo_=value;
        onChanged();
        }else{
        this.alcoholInfoBuilder_.setMessage(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public Builder setAlcoholInfo(
        BAlcoholInfo.Builder builderForValue){
        if(this.alcoholInfoBuilder_==null){
        // Builds the passed builder now, fixing its current contents as this field's value.
        this.alcoholInfo_=builderForValue.build();
        onChanged();
        }else{
        this.alcoholInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public Builder mergeAlcoholInfo(BAlcoholInfo value){
        // Merges into an existing alcohol value field by field, or stores the new value when none
        // exists.
        if(this.alcoholInfoBuilder_==null){
        if(this.alcoholInfo_!=null){
        this.alcoholInfo_=
        BAlcoholInfo.newBuilder(this.alcoholInfo_).mergeFrom(value).buildPartial();
        }else{
        this.alcoholInfo_=value;
        }
        onChanged();
        }else{
        this.alcoholInfoBuilder_.mergeFrom(value);
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public Builder clearAlcoholInfo(){
        // Leaves the alcohol field absent in either mode.
        if(this.alcoholInfoBuilder_==null){
        this.alcoholInfo_=null;
        onChanged();
        }else{
        this.alcoholInfo_=null;
        this.alcoholInfoBuilder_=null;
        }

        return this;
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
public BAlcoholInfo.Builder getAlcoholInfoBuilder(){

        // Switches the alcohol field to field-builder mode and marks it present.
        onChanged();
        return getAlcoholInfoFieldBuilder().getBuilder();
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
@Override
public BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder(){
        if(this.alcoholInfoBuilder_!=null){
        return this.alcoholInfoBuilder_.getMessageOrBuilder();
        }else{
        return this.alcoholInfo_==null?
        BAlcoholInfo.getDefaultInstance():this.alcoholInfo_;
        }
        }
/**
 * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
 */
private SingleFieldBuilderV3<BAlcoholInfo,BAlcoholInfo.Builder,BAlcoholInfoOrBuilder> 
        getAlcoholInfoFieldBuilder(){
        // Seeds the nested builder with the current alcohol value and nulls alcoholInfo_ so that
        // only the builder holds it.
        if(this.alcoholInfoBuilder_==null){
        this.alcoholInfoBuilder_=new SingleFieldBuilderV3<BAlcoholInfo,BAlcoholInfo.Builder,BAlcoholInfoOrBuilder>(
        getAlcoholInfo(),
        getParentForChildren(),
        isClean());
        this.alcoholInfo_=null;
        }
        return this.alcoholInfoBuilder_;
        }

@Override
public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields){
        // Replaces, rather than merges, the unrecognised fields collected so far.
        return super.setUnknownFields(unknownFields);
        }

@Override
public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields){
        // Adds the given unknown fields to those already held.
        return super.mergeUnknownFields(unknownFields);
        }

// @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo)
}

// @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo)
private static final BFleaSkuInfo DEFAULT_INSTANCE;
static{
        // The shared empty instance, with all fields unset, returned for newBuilder and as the
        // default of this type.
        DEFAULT_INSTANCE=new BFleaSkuInfo();
        }

public static BFleaSkuInfo getDefaultInstance(){
        return DEFAULT_INSTANCE;
        }

private static final Parser<BFleaSkuInfo>
        PARSER=new AbstractParser<BFleaSkuInfo>(){
@Override
public BFleaSkuInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        // Each parse builds a fresh instance through the private parsing constructor; partial
        // results travel on the exception.
        return new BFleaSkuInfo(input,extensionRegistry);
        }
        };

public static Parser<BFleaSkuInfo> parser(){
        // Exposed so enclosing messages can read this type as a nested field.
        return PARSER;
        }

@Override
public Parser<BFleaSkuInfo> getParserForType(){
        return PARSER;
        }

@Override
public BFleaSkuInfo getDefaultInstanceForType(){
        // Same shared empty instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
        }

}
