/*
 * Carries a required uint32 version, optional name, url, path and checksum strings, and a uint32
 * size as a protobuf-lite message. The parsing constructor sets a bit in bitField0 for each field
 * it reads. getSerializedSize and writeTo emit only the fields whose bits are set, in field-number
 * order, and writeTo first calls getSerializedSize to fill the size cache. String fields are
 * stored as Object and switch between String and ByteString, depending on which getter ran last;
 * isInitialized requires only version.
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

public final class PositionInfo extends GeneratedMessageLite
	implements FileInfoOrBuilder {
  
  // Use PositionInfo.newBuilder() to construct.
  PositionInfo(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private PositionInfo(boolean noInit) {

  }
  
  private static final PositionInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PositionInfo(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static PositionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public PositionInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Bit n-1 marks field n as present: version 0x1, name 0x2, url 0x4, path 0x8, checksum 0x10,
   * size 0x20.
   */
  int bitField0;
  // required uint32 version = 1;
  int version_;
  public boolean hasVersion() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public int getVersion() {
    return version_;
  }
  
  // optional string name = 2;
  Object name_;
  public boolean hasName() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  
  /**
   * name_ holds a String or the parsed ByteString. The decoded String replaces it only when the
   * bytes are valid UTF-8, so malformed bytes are kept as read and decoded again on each call.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  
  /**
   * Encodes a String value once and caches the ByteString, so size computation and writeTo share
   * the same bytes.
   */
  public ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string url = 3;
  Object url_;
  public boolean hasUrl() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  
  /**
   * Same caching as getName, applied to url.
   */
  public String getUrl() {
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        url_ = s;
      }
      return s;
    }
  }
  
  public ByteString getUrlBytes() {
    Object ref = url_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  // optional string path = 4;
  Object path_;
  public boolean hasPath() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  /**
   * path has only this byte getter in this class; a String in path_ is encoded and replaced by its
   * ByteString on the first call.
   */
  public ByteString getPathBytes() {
    Object ref = path_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      path_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  // optional string checksum = 5;
  Object checksum_;
  public boolean hasChecksum() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  /**
   * Same caching as getName, applied to checksum.
   */
  public String getChecksum() {
    Object ref = checksum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        checksum_ = s;
      }
      return s;
    }
  }
  
  public ByteString getChecksumBytes() {
    Object ref = checksum_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      checksum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }	  
  }
  
  // optional uint32 size = 6;
  int size_;
  public boolean hasSize() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public int getSize() {
    return size_;
  }
  
  /**
   * Installed before parsing so absent fields read as 0 or "" rather than null.
   */
  private void initFields() {
    version_ = 0;
    name_ = "";
    url_ = "";
    path_ = "";
    checksum_ = "";
    size_ = 0;
  }
  
  /**
   * -1 means not yet checked, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // version is the only required field; a version of 0 still passes when its bit is set.
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Stays -1 until the first getSerializedSize call stores the total.
   */
  private int memoizedSerializedSize = -1;
  
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // Each term counts the tag plus the value. Version 300 costs 3 bytes: tag 8 and a two-byte
    // varint for 300. Name "ab" costs 4: tag 18, length 2 and two bytes.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getUrlBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getPathBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getChecksumBytes());
    }
    // size_ is message field 6 and is unrelated to the local running total named size.
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeUInt32Size(6, size_);
    }
    memoizedSerializedSize = size;
    return size;  
  }
  
  /**
   * Shared FileInfoParser returned by getParserForType for every PositionInfo.
   */
  public static Parser parser = new FileInfoParser(); 
  
  @Override
  public Parser getParserForType() {
    return parser;
  }
  
  /**
   * Reads tags until the end of input; a field that appears more than once keeps its last value.
   */
  PositionInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    try {
      while (!done) {
        // 0 marks the end of input. Other tags are (field number << 3) | wire type, so 8 and 48
        // are varint fields 1 and 6, and 18 to 42 are length-delimited fields 2 to 5.
        int tag = input.readTag();
        switch(tag) {
          case 0:
            done = true;
            break;
          case 8: {
            bitField0 |= 0x00000001;
            version_ = input.readUInt32();
            break;
          }
          case 18: {
            bitField0 |= 0x00000002;
            // The raw bytes are kept; decoding waits until a String getter is called.
            name_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0 |= 0x00000004;
            url_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0 |= 0x00000008;
            path_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0 |= 0x00000010;
            checksum_ = input.readBytes();
            break;
          }
          case 48: {
            bitField0 |= 0x00000020;
            size_ = input.readUInt32();
            break;
          }
          default: {
            // Unlisted tags go to parseUnknownField; a false return ends the loop.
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
      makeExtensionsImmutable();
    }
  }
  
  @Override
  public MessageLite.Builder newBuilderForType() { return createBuilder(); }
  public PositionInfoBuilder createBuilder() { return newBuilder(); }
  public PositionInfoBuilder toBuilderImpl() { return newBuilder(this); }
  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderImpl();
  }
  public static PositionInfoBuilder newBuilder() { return PositionInfoBuilder.create(); }
  public static PositionInfoBuilder newBuilder(PositionInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Uses the same order and bit tests as getSerializedSize, so the bytes written match the
    // computed size.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, version_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getUrlBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPathBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getChecksumBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeUInt32(6, size_);
    }  
  }
}
