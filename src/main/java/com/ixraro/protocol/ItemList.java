/*
 * Holds a protobuf lite message made of a LoginResponse header (field 1) and a repeated list of
 * ItemData (field 2). The stream constructor decodes wire tags into these fields and records
 * header presence in bitField0. getSerializedSize and writeTo encode the fields back in field
 * order. isInitialized requires the header, and the header and every item must pass their own
 * isInitialized checks. The size and the isInitialized result are each cached after the first
 * call, which relies on the instance not changing once it is built.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList
  extends GeneratedMessageLite
  implements ItemListOrBuilder
{
  /**
   * Built through the no-init constructor, so its fields stay null until the static block below
   * calls initFields; static initializers run in textual order, so that block runs after this
   * line.
   */
  private static final ItemList defaultInstance = new ItemList(true);
  public static Parser parser = new ItemListParser();
  /**
   * Presence bits: 0x1 set means a header was read or assigned; hasHeader, getSerializedSize and
   * writeTo all test it.
   */
  int bitField0;
  List<ItemData> items;
  LoginResponse header;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize; -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Reads tags until end of input or until the unknown-field step returns false; a tag is the
   * field number shifted left three bits plus the wire type, so 10 is field 1 and 18 is field 2,
   * both length-delimited.
   */
  ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    boolean done = false;
    // Records whether this constructor has replaced the shared empty list from initFields with its
    // own ArrayList, so that shared list is never added to.
    int mutableBits = 0;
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
        case 10: 
          // a repeated header occurrence is merged into the earlier one
          LoginResponseBuilder headerBuilder = null;
          if ((bitField0 & 0x1) == 1) {
            headerBuilder = header.toBuilderInstance();
          }
          header = (LoginResponse)input.readMessage(LoginResponse.PARSER, extensionRegistry);
          if (headerBuilder != null)
          {
            headerBuilder.mergeFrom(header);
            header = headerBuilder.buildPartial();
          }
          // The bit is set only after a successful read, so a failed read leaves hasHeader
          // unchanged.
          bitField0 |= 0x1;
          break;
        case 18: 
          // The first item swaps the immutable empty list for a fresh ArrayList, and later items
          // append to it in wire order.
          if ((mutableBits & 0x2) != 2)
          {
            items = new ArrayList<>();
            mutableBits |= 0x2;
          }
          items.add((ItemData)input.readMessage(ItemData.PARSER, extensionRegistry));
          break;
        default: 
          // Unrecognised tags go to the base class; a false return ends the loop.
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
      // Plain I/O failures are rewrapped, so parsing surfaces only InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure, so even a partly parsed message exposes a read-only list.
      if ((mutableBits & 0x2) == 2) {
        items = Collections.unmodifiableList(items);
      }
      makeExtensionsImmutable();
    }
  }
  
  ItemList(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }
  
  /**
   * Leaves every field unset; only the default instance is made this way, and the static block
   * fills it.
   */
  private ItemList(boolean noInit) {}
  
  public static ItemList getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ItemListBuilder newBuilder(ItemList prototype)
  {
    return newBuilderStatic().mergeFrom(prototype);
  }
  
  public static ItemListBuilder newBuilderStatic()
  {
    return ItemListBuilder.create();
  }
  
  /**
   * Gives the default header and the shared immutable empty list, so the getters never see null.
   */
  private void initFields()
  {
    header = LoginResponse.getDefaultInstance();
    items = Collections.emptyList();
  }
  
  /**
   * Throws IndexOutOfBoundsException when index is negative or not below getItemCount.
   */
  public ItemData getItem(int index)
  {
    return (ItemData)items.get(index);
  }
  
  public ItemList getDefault()
  {
    return defaultInstance;
  }
  
  public boolean hasHeader()
  {
    return (bitField0 & 0x1) == 1;
  }
  
  public LoginResponse getHeader()
  {
    return header;
  }
  
  public int getItemCount()
  {
    return items.size();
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
    // Example: a 4-byte header costs 1 tag byte plus 1 length byte plus 4, which is 6, and two
    // 3-byte items add 5 each, so 16 is cached and returned on later calls.
    i = 0;
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeMessageSize(1, header);
    }
    int j = 0;
    while (j < items.size())
    {
      i += CodedOutputStream.computeMessageSize(2, (MessageLite)items.get(j));
      j += 1;
    }
    memoizedSerializedSize = i;
    return i;
  }
  
  public ItemListBuilder newBuilderInstance()
  {
    return newBuilderStatic();
  }
  
  public ItemListBuilder builderFrom()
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
    // The first failing check caches 0, so later calls return at once without walking the items
    // again.
    if (!hasHeader())
    {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getHeader().isInitialized())
    {
      memoizedIsInitialized = 0;
      return false;
    }
    int i = 0;
    while (i < getItemCount())
    {
      if (!getItem(i).isInitialized())
      {
        memoizedIsInitialized = 0;
        return false;
      }
      i += 1;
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
    // Computing the size first fills the size caches of the nested messages, which the length
    // prefixes written below reuse.
    getSerializedSize();
    // Writes in the same order that getSerializedSize counts: header, then items.
    if ((bitField0 & 0x1) == 1) {
      output.writeMessage(1, header);
    }
    int i = 0;
    while (i < items.size())
    {
      output.writeMessage(2, (MessageLite)items.get(i));
      i += 1;
    }
  }
}
