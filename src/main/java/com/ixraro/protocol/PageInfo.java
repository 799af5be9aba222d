/*
 * Holds a protobuf lite message of three unsigned 32-bit values, page, size and total, as fields 1
 * to 3. The stream constructor decodes varint tags into these fields and sets one presence bit per
 * field in bitField0. getSerializedSize and writeTo encode only the fields whose bit is set.
 * isInitialized requires only page. The size and the initialization result are cached after the
 * first call.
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

public final class PageInfo
  extends GeneratedMessageLite
  implements PageInfoOrBuilder
{
  private static final PageInfo defaultInstance = new PageInfo(true);
  public static Parser parser = new PageInfoParser();
  /**
   * Presence bits: 0x1 is page, 0x2 is size and 0x4 is total.
   */
  int bitField0;
  int page;
  int size;
  int total;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type; if a tag repeats, the later
   * value overwrites the earlier one, so the last value wins.
   */
  PageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          page = input.readUInt32();
          break;
        case 16: 
          bitField0 |= 0x2;
          size = input.readUInt32();
          break;
        case 24: 
          bitField0 |= 0x4;
          total = input.readUInt32();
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
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O failures are rewrapped, and the partly filled message travels with the
      // exception.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }
  
  PageInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance, whose fields are then zeroed by the static block.
   */
  private PageInfo(boolean noInit) {}
  
  public static PageInfo getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static PageInfoBuilder newBuilder(PageInfo prototype)
  {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  public static PageInfoBuilder newBuilderInstance()
  {
    return PageInfoBuilder.create();
  }
  
  /**
   * Zero is what the getters return for fields absent from the input; the has methods tell an
   * absent field from an explicit zero.
   */
  private void initFields()
  {
    page = 0;
    size = 0;
    total = 0;
  }
  
  public PageInfo getDefault()
  {
    return defaultInstance;
  }
  
  public boolean hasPage()
  {
    return (bitField0 & 0x1) == 1;
  }
  
  public int getPage()
  {
    return page;
  }
  
  public boolean hasSize()
  {
    return (bitField0 & 0x2) == 2;
  }
  
  public int getSize()
  {
    return size;
  }
  
  public boolean hasTotal()
  {
    return (bitField0 & 0x4) == 4;
  }
  
  public int getTotal()
  {
    return total;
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
    // Example: page 1 and total 300 with size unset give 1 tag byte plus 1 varint byte for page
    // and 1 tag byte plus 2 varint bytes for total, which is 5.
    i = 0;
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeUInt32Size(1, page);
    }
    // j carries the running total, so a present field adds to it and an absent field passes the
    // sum through unchanged.
    int j = i;
    if ((bitField0 & 0x2) == 2) {
      j = i + CodedOutputStream.computeUInt32Size(2, size);
    }
    i = j;
    if ((bitField0 & 0x4) == 4) {
      i = j + CodedOutputStream.computeUInt32Size(3, total);
    }
    memoizedSerializedSize = i;
    return i;
  }
  
  public PageInfoBuilder createBuilder()
  {
    return newBuilderInstance();
  }
  
  public PageInfoBuilder builderFrom()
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
    // Only page is required; size and total may be missing.
    if (!hasPage())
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
    return createBuilder();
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
      output.writeUInt32(1, page);
    }
    if ((bitField0 & 0x2) == 2) {
      output.writeUInt32(2, size);
    }
    if ((bitField0 & 0x4) == 4) {
      output.writeUInt32(3, total);
    }
  }
}
