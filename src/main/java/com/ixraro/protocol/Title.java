/*
 * Wraps a single required uint32, value, as a protobuf-lite message. Parsing sets bit 0x1 of
 * bitField0 when field 1 arrives. getSerializedSize and writeTo include the field only when that
 * bit is set, so an unset value encodes as zero bytes.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Title extends GeneratedMessageLite
	implements IdMessageOrBuilder {
  
  // Use Title.newBuilder() to construct.
  Title(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private Title(boolean noInit) {

  }
  
  private static final Title DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Title(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static Title getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Title getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Only bit 0x1 is used; it records that value was present, whatever number it holds.
   */
  int bitField0;
  // required uint32 value = 1;
  int value_;
  public boolean hasValue() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * A uint32 is kept in a Java int, so wire values of 2^31 and above come back negative.
   */
  public int getValue() {
    return value_;
  }
  
  /**
   * Sets value to 0 before parsing; hasValue stays false until tag 8 is read.
   */
  private void initFields() {
	value_ = 0;
  }
  
  private byte memoizedIsInitialized = -1;
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // A missing value makes the message uninitialized; a present 0 passes.
    if (!hasValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  private int memoizedSerializedSize = -1;
  
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // A tag byte plus a varint: value 1 gives 2 bytes, value 300 gives 3, and a present 0 still
    // gives 2. A negative int, meaning a uint32 of 2^31 or more, takes a 5-byte varint.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeUInt32Size(1, value_);
    }
    memoizedSerializedSize = size;
    return size;  
  }
  
  /**
   * Shared IdMessageParser returned by getParserForType for every Title.
   */
  public static Parser parser = new IdMessageParser(); 
  
  @Override
  public Parser getParserForType() {
    return parser;
  }
  
  Title(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch(tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint (1 << 3 | 0); a second occurrence overwrites the first.
          case 8: {
            bitField0 |= 0x00000001;
            value_ = input.readUInt32();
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
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  
  @Override
  public MessageLite.Builder newBuilderForType() { return createBuilder(); }
  public TitleBuilder createBuilder() { return newBuilder(); }
  public TitleBuilder toBuilderImpl() { return newBuilder(this); }
  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderImpl();
  }
  public static TitleBuilder newBuilder() { return TitleBuilder.create(); }
  public static TitleBuilder newBuilder(Title prototype) {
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
    // An absent value writes nothing, matching a computed size of 0.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, value_);
    }
  }
}
