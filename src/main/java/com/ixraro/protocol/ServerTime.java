/*
 * Holds a protobuf lite message with one unsigned 32-bit timestamp as field 1, which isInitialized
 * requires. The stream constructor reads tag 8 into timestamp and sets the presence bit in
 * bitField0. getSerializedSize and writeTo emit the field only when that bit is set. The size and
 * the initialization result are cached after the first call, and builders come from
 * ServerTimeBuilder.create.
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

public final class ServerTime
  extends GeneratedMessageLite
  implements ServerTimeOrBuilder
{
  private static final ServerTime defaultInstance = new ServerTime(true);
  public static Parser parser = new ServerTimeParser();
  /**
   * Presence bits: only 0x1 is used, marking that timestamp was set.
   */
  int bitField0;
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize; -1 means not yet computed, and any other value is returned as is.
   */
  private int memoizedSerializedSize = -1;
  int timestamp;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Tag 8 is field 1 with the varint wire type; if it repeats, the later value overwrites the
   * earlier one.
   */
  ServerTime(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // readUInt32 returns the unsigned value in an int, so values above 2147483647 appear
          // negative here.
          timestamp = input.readUInt32();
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
  
  ServerTime(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance, which the static block then zeroes.
   */
  private ServerTime(boolean noInit) {}
  
  public static ServerTime getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ServerTimeBuilder newBuilder(ServerTime prototype)
  {
    return newBuilderStatic().mergeFrom(prototype);
  }
  
  public static ServerTimeBuilder newBuilderStatic()
  {
    return ServerTimeBuilder.create();
  }
  
  private void initFields()
  {
    // Zero is what getTimestamp returns when the field is absent; hasTimestamp tells that case
    // apart from an explicit zero.
    timestamp = 0;
  }
  
  public ServerTime getDefault()
  {
    return defaultInstance;
  }
  
  public boolean hasTimestamp()
  {
    return (bitField0 & 0x1) == 1;
  }
  
  public int getTimestamp()
  {
    return timestamp;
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
    // Example: timestamp 1000 needs 2 varint bytes plus 1 tag byte, which is 3; a value stored as
    // a negative int still encodes as 5 varint bytes, which is 6.
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeUInt32Size(1, timestamp);
    }
    memoizedSerializedSize = i;
    return i;
  }
  
  public ServerTimeBuilder newBuilderInstance()
  {
    return newBuilderStatic();
  }
  
  public ServerTimeBuilder builderFrom()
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
    // Fails, and caches that failure, when timestamp never arrived on the wire or was never set.
    if (!hasTimestamp())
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
      output.writeUInt32(1, timestamp);
    }
  }
}
