/*
 * Holds a nested LoginResponse and a set of uint32 and string fields as a protobuf-lite message.
 * The parsing constructor reads tags until the end of input, stores each value and sets its bit in
 * bitField0. getSerializedSize and writeTo then emit only the fields whose bits are set, in
 * field-number order, and writeTo calls getSerializedSize first so the sizes are cached. String
 * fields are held as Object and switch lazily between String and ByteString, depending on which
 * getter ran last. isInitialized and getSerializedSize each cache their result on the first call.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Message with fourteen fields. detail (a nested message) and priority are required, the rest
 * optional. Presence bits run from 0x001 to 0x2000 in field order.
 */
public final class Fashion extends GeneratedMessageLite
	implements DetailInfoOrBuilder {
  
  // Use Fashion.newBuilder() to construct.
  Fashion(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Used only to build the shared default instance; it sets no fields, so the static block must
   * call initFields before the instance is handed out.
   */
  private Fashion(boolean noInit) {

  }
  
  private static final Fashion DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Fashion(true);
    // Without this call every string field and detail_ would stay null, and getTitle on the
    // default instance would fail when it dereferences the null ByteString.
    DEFAULT_INSTANCE.initFields();
  }
  
  public static Fashion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Fashion getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Field number n sits at bit n-1, so title (field 3) is 0x4. Presence is tracked apart from the
   * value, so a field parsed as 0 or "" still counts as present and is written back out.
   */
  int bitField0;
  // required LoginResponse detail = 1;
  LoginResponse detail_;
  public boolean hasDetail() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * Never null after initFields: an absent detail reads as LoginResponse's default instance, so
   * use hasDetail to tell absent from empty.
   */
  public LoginResponse getDetail() {
    return detail_;
  }
  
  // required uint32 priority = 2;
  int priority_;
  public boolean hasPriority() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public int getPriority() {
    return priority_;
  }
  
  // optional string title = 3;
  Object title_;
  public boolean hasTitle() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  /**
   * title_ holds either a String or the raw ByteString from parsing. The bytes are decoded here,
   * and the String is cached only when the bytes are valid UTF-8. Invalid bytes stay raw so
   * getTitleBytes and writeTo pass them through unchanged, at the cost of decoding again on every
   * call.
   */
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        title_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes a cached String once and stores the resulting ByteString, so getSerializedSize and
   * writeTo reuse the same bytes; a later getTitle call switches the field back to a String.
   */
  public ByteString getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  // optional uint32 start_time = 4;
  int startTime_;
  public boolean hasStartTime() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  public int getStartTime() {
    return startTime_;
  }
  
  // optional uint32 end_time = 5;
  int endTime_;
  public boolean hasEndTime() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public int getEndTime() {
    return endTime_;
  }
  
  // optional uint32 count = 6;
  int count_;
  public boolean hasCount() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public int getCount() {
    return count_;
  }

  // optional uint32 level = 7;
  int level_;
  public boolean hasLevel() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  public int getLevel() {
    return level_;
  }
  
  // optional string description = 8;
  Object description_;
  public boolean hasDescription() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  /**
   * Same lazy String/ByteString caching as getTitle, applied to field 8.
   */
  public String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        description_ = s;
      }
      return s;
    }
  }
  /**
   * Same as getTitleBytes: the encoded form replaces a String value so size and write share it.
   */
  public ByteString getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  // optional string image_url = 9;
  Object imageUrl_;
  public boolean hasImageUrl() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  /**
   * Same lazy caching as getTitle, applied to field 9.
   */
  public String getImageUrl() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        imageUrl_ = s;
      }
      return s;
    }
  }
  public ByteString getImageUrlBytes() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }

  // optional uint32 gender = 10;
  int gender_;
  public boolean hasGender() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  public int getGender() {
    return gender_;
  }

  // optional uint32 age = 11;
  int age_;
  public boolean hasAge() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  public int getAge() {
    return age_;
  }

  // optional uint32 friends = 12;
  int friends_;
  public boolean hasFriends() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }
  public int getFriends() {
    return friends_;
  }

  // optional string level_name = 13;
  Object levelName_;
  public boolean hasLevelName() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }
  /**
   * Same lazy caching as getTitle, applied to field 13.
   */
  public String getLevelName() {
    Object ref = levelName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        levelName_ = s;
      }
      return s;
    }
  }
  public ByteString getLevelNameBytes() {
    Object ref = levelName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      levelName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }

  // optional string vip_name = 14;
  Object vipName_;
  public boolean hasVipName() {
    return ((bitField0 & 0x00002000) == 0x00002000);
  }
  /**
   * Same lazy caching as getTitle, applied to field 14.
   */
  public String getVipName() {
    Object ref = vipName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        vipName_ = s;
      }
      return s;
    }
  }
  public ByteString getVipNameBytes() {
    Object ref = vipName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      vipName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  /**
   * Sets the empty value for every field. The parsing constructor calls it first, so fields
   * missing from the input read as 0, "" or the default LoginResponse.
   */
  private void initFields() {
    detail_ = LoginResponse.getDefaultInstance();
    priority_ = 0;
    title_ = "";
    startTime_ = 0;
    endTime_ = 0;
    count_ = 0;
    level_ = 0;
    description_ = "";
    imageUrl_ = "";
    gender_ = 0;
    age_ = 0;
    friends_ = 0;
    levelName_ = "";
    vipName_ = "";
  }
  
  /**
   * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Both required fields must be present; priority counts as present even when its value is 0.
    if (!hasDetail()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPriority()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // A present detail that lacks its own required fields makes this message uninitialized too.
    if (!getDetail().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * -1 means not yet computed; the first getSerializedSize call stores the byte total here, and
   * later calls return it directly.
   */
  private int memoizedSerializedSize = -1;
  
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // Each term counts the tag, the value and, for length-delimited fields, a length prefix. For
    // example, priority 150 costs 3 bytes: one for tag 16 and two for the varint 150. Title "abc"
    // costs 5: the tag, length 3 and three bytes. The tags for fields 1 to 14 all fit in one byte.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, detail_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, priority_);
    }
    // getTitleBytes converts and caches a String value here, so writeTo later writes the same
    // bytes this size was computed from.
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getTitleBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt32Size(4, startTime_);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeUInt32Size(5, endTime_);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeUInt32Size(6, count_);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeUInt32Size(7, level_);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getImageUrlBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeUInt32Size(10, gender_);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeUInt32Size(11, age_);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeUInt32Size(12, friends_);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeBytesSize(13, getLevelNameBytes());
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeBytesSize(14, getVipNameBytes());
    }
    memoizedSerializedSize = size;
    return size;  
  }
  
  /**
   * One DetailInfoParser instance, shared by all Fashion messages and returned by
   * getParserForType.
   */
  public static Parser parser = new DetailInfoParser(); 
  
  @Override
  public Parser getParserForType() {
    return parser;
  }
  
  /**
   * Fields are filled in the order their tags arrive, not in field-number order. A field seen more
   * than once keeps its last value, except detail, which merges.
   */
  Fashion(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first so any field absent from the input still holds a non-null value.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at the end of input; otherwise the tag is (field number << 3) | wire
        // type.
        int tag = input.readTag();
        switch(tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
          case 10: {
        	  LoginResponseBuilder subBuilder = null;
    		  // When detail appeared earlier, the new occurrence is merged into a builder of the
    		  // old one rather than replacing it, so fields set only in the first copy survive.
    		  if (((bitField0 & 0x00000001) == 0x00000001)) {
    			  subBuilder = detail_.toBuilderInstance();
    		  }
    		  detail_ = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
    		  if (subBuilder != null) {
    			  subBuilder.mergeFrom(detail_);
    			  // buildPartial skips the required-field check; fields missing from detail show
    			  // up later through isInitialized.
    			  detail_ = subBuilder.buildPartial();
    		  }
    		  bitField0 |=  0x00000001;
    		  break;
          }
          // Tag 16 is field 2 as a varint (2 << 3 | 0); the other uint32 tags below are likewise
          // the field number times 8.
          case 16: {
        	bitField0 |= 0x00000002;
            priority_ = input.readUInt32();
            break;
          }
          // Tag 26 is field 3, length-delimited. The raw bytes are stored and decoded only when
          // getTitle runs; tags 66, 74, 106 and 114 do the same for fields 8, 9, 13 and 14.
          case 26: {
            bitField0 |= 0x00000004;
            title_ = input.readBytes();
            break;
          }
          case 32: {
            bitField0 |= 0x00000008;
            startTime_ = input.readUInt32();
            break;
          }
          case 40: {
            bitField0 |= 0x00000010;
            endTime_ 	= input.readUInt32();
            break;
          }
          case 48: {
        	bitField0 |= 0x00000020;
            count_ = input.readUInt32();
            break;
          }
          case 56: {
        	bitField0 |= 0x00000040;
            level_ = input.readUInt32();
            break;
          }
          case 66: {
        	bitField0 |= 0x00000080;
            description_ = input.readBytes();
            break;
          }
          case 74: {
        	bitField0 |= 0x00000100;
            imageUrl_ = input.readBytes();
            break;
          }
          case 80: {
            bitField0 |= 0x00000200;
            gender_ = input.readUInt32();
            break;
          }
          case 88: {
            bitField0 |= 0x00000400;
            age_ = input.readUInt32();
            break;
          }
          case 96: {
            bitField0 |= 0x00000800;
            friends_ = input.readUInt32();
            break;
          }
          case 106: {
            bitField0 |= 0x00001000;
            levelName_ = input.readBytes();
            break;
          }
          case 114: {
            bitField0 |= 0x00002000;
            vipName_ = input.readBytes();
            break;
          }
          default: {
            // Tags not listed above go to parseUnknownField; a false return ends the loop just as
            // tag 0 does.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so the caller can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are rewrapped, so callers only need to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or threw.
      makeExtensionsImmutable();
    }
  }
  
  @Override
  public MessageLite.Builder newBuilderForType() { return createBuilder(); }
  /**
   * createBuilder returns a blank builder; toBuilderImpl returns one preloaded with this message's
   * fields through mergeFrom.
   */
  public FashionBuilder createBuilder() { return newBuilder(); }
  public FashionBuilder toBuilderImpl() { return newBuilder(this); }
  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderImpl();
  }
  public static FashionBuilder newBuilder() { return FashionBuilder.create(); }
  public static FashionBuilder newBuilder(Fashion prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
  @Override
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the sizes first, including detail_'s, because writeMessage needs the
    // nested size for its length prefix.
    getSerializedSize();
    // Fields go out in field-number order, matching getSerializedSize term for term. A field whose
    // bit is unset is skipped, and nothing here checks that required fields are present.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, detail_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, priority_);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getTitleBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeUInt32(4, startTime_);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeUInt32(5, endTime_);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeUInt32(6, count_);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeUInt32(7, level_);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getImageUrlBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeUInt32(10, gender_);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.writeUInt32(11, age_);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.writeUInt32(12, friends_);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.writeBytes(13, getLevelNameBytes());
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.writeBytes(14, getVipNameBytes());
    }
  }
}
