/*
 * A protobuf-lite message with no fields of its own. Parsing skips every tag it reads, the
 * serialized size is always 0 and writeTo emits nothing, so an encoded Mission is zero bytes long.
 * Builders come from MissionBuilder, and parsing goes through the shared EmptyMessageParser.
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

public final class Mission extends GeneratedMessageLite
	implements EmptyMessageOrBuilder2 {
  
  // Use Mission.newBuilder() to construct.
  Mission(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private Mission(boolean noInit) {

  }
  
  private static final Mission DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Mission(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static Mission getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Mission getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * There is nothing to reset, since the message carries no fields.
   */
  private void initFields() {
  }
  
  private byte memoizedIsInitialized = -1;
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // With no required fields there is nothing to check, so the answer is always true and is
    // cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }
  
  private int memoizedSerializedSize = -1;
  
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // No fields means no bytes; 0 is cached like any other result.
    size = 0;
    memoizedSerializedSize = size;
    return size;  
  }
  
  /**
   * Shared EmptyMessageParser instance returned by getParserForType for every Mission.
   */
  public static Parser parser = new EmptyMessageParser(); 
  
  @Override
  public Parser getParserForType() {
    return parser;
  }
  
  Mission(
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
          // Every nonzero tag lands here because no field numbers are recognised; a false return
          // from parseUnknownField ends the loop.
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or threw.
      makeExtensionsImmutable();
    }
  }
  
  @Override
  public MessageLite.Builder newBuilderForType() { return createBuilder(); }
  public MissionBuilder createBuilder() { return newBuilder(); }
  public MissionBuilder toBuilderImpl() { return newBuilder(this); }
  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderImpl();
  }
  public static MissionBuilder newBuilder() { return MissionBuilder.create(); }
  public static MissionBuilder newBuilder(Mission prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  
  @Override
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output) {
    // Only fills the size cache; nothing is written, which matches the size of 0.
    getSerializedSize();
  }
}
