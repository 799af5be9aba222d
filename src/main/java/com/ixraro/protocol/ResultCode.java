/*
 * Holds a protobuf lite message with one unsigned 32-bit code as field 1, which isInitialized
 * requires. The stream constructor reads tag 8 into code and marks its presence in bitField0.
 * getSerializedSize and writeTo emit the field only when that bit is set. Builders are
 * GemShopBuilder instances, reached through newBuilderStatic, newBuilder, newBuilderForType and
 * toBuilder.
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

public final class ResultCode
  extends GeneratedMessageLite
  implements ResultCodeOrBuilder
{
  private static final ResultCode defaultInstance = new ResultCode(true);
  public static Parser parser = new ResultCodeParser();
  /**
   * Presence bits: only 0x1 is used, marking that code was set.
   */
  int bitField0;
  int code;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Tag 8 is field 1 with the varint wire type; if it repeats, the last value wins, and every
   * other tag goes to parseUnknownField.
   */
  ResultCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    boolean done = false;
    try
    {
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          // end of input
          done = true;
          break;
        case 8: 
          bitField0 |= 0x1;
          code = input.readUInt32();
          break;
        default: 
          if (!parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message to the exception, so callers can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }
  
  ResultCode(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance, which the static block then initializes.
   */
  private ResultCode(boolean noInit) {}
  
  public static ResultCode getDefaultInstance()
  {
    return defaultInstance;
  }
  
  /**
   * Starts from a fresh builder and merges prototype into it.
   */
  public static GemShopBuilder newBuilder(ResultCode prototype)
  {
    return newBuilderStatic().mergeFrom(prototype);
  }
  
  public static GemShopBuilder newBuilderStatic()
  {
    return GemShopBuilder.create();
  }
  
  private void initFields()
  {
    // Zero is what getCode returns when the field is absent; hasCode tells that case apart from an
    // explicit zero.
    code = 0;
  }
  
  public ResultCode getDefault()
  {
    return defaultInstance;
  }
  
  public boolean hasCode()
  {
    return (bitField0 & 0x1) == 1;
  }
  
  public int getCode()
  {
    return code;
  }
  
  @Override
  public MessageLite getDefaultInstanceForType()
  {
    return getDefault();
  }
  
  @Override
  public Parser getParserForType()
  {
    return parser;
  }
  
  @Override
  public int getSerializedSize()
  {
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Example: code 5 costs 1 tag byte plus 1 varint byte, which is 2; a set code of 0 still costs
    // 2, while an unset code costs 0.
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeUInt32Size(1, code);
    }
    memoizedSerializedSize = i;
    return i;
  }
  
  public GemShopBuilder newBuilderInstance()
  {
    return newBuilderStatic();
  }
  
  public GemShopBuilder builderFrom()
  {
    return newBuilder(this);
  }
  
  @Override
  public final boolean isInitialized()
  {
    byte b = memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    // Fails, and caches that failure, when code never arrived on the wire or was never set.
    if (!hasCode())
    {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public MessageLite.Builder newBuilderForType()
  {
    return newBuilderInstance();
  }
  
  @Override
  public MessageLite.Builder toBuilder()
  {
    return builderFrom();
  }
  
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache, so a later getSerializedSize call returns at once.
    getSerializedSize();
    if ((bitField0 & 0x1) == 1) {
      output.writeUInt32(1, code);
    }
  }
}
