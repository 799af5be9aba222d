/*
 * Holds a protobuf lite message with a LoginResponse header (field 1) and two repeated lists:
 * EntryItem entries (field 2) and RecordItem records (field 3). The stream constructor decodes
 * tags into these fields, appends list elements in wire order and then makes both lists read-only.
 * getSerializedSize and writeTo walk the header, then the entries, then the records, so the two
 * methods must change together. isInitialized needs a header, and the header and every nested
 * message must pass their own checks. Both results are cached after the first call, and builders
 * are ExpeditionBuilder instances.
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

public final class SceneData
  extends GeneratedMessageLite
  implements SceneDataOrBuilder
{
  private static final SceneData defaultInstance = new SceneData(true);
  public static Parser parser = new SceneDataParser();
  /**
   * Presence bits: only 0x1 is used, marking that a header was read or assigned.
   */
  int bitField0;
  List<EntryItem> entries;
  LoginResponse header;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Repeated field 3; it starts as the shared empty list and holds an ArrayList once parsing adds
   * a record.
   */
  List<RecordItem> records;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited; any other tag goes to
   * parseUnknownField, whose false return ends the loop.
   */
  SceneData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    boolean done = false;
    // 0x2 marks entries and 0x4 marks records as replaced by a fresh ArrayList, so the shared
    // empty lists from initFields are never added to.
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
          if ((mutableBits & 0x2) != 2)
          {
            entries = new ArrayList<>();
            mutableBits |= 0x2;
          }
          entries.add((EntryItem)input.readMessage(EntryItem.parser, extensionRegistry));
          break;
        case 26: 
          // The first record swaps the immutable empty list for a new ArrayList, and later records
          // append to it.
          if ((mutableBits & 0x4) != 4)
          {
            records = new ArrayList<>();
            mutableBits |= 0x4;
          }
          records.add((RecordItem)input.readMessage(RecordItem.parser, extensionRegistry));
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
      // Runs on success and on failure, so both lists are read-only even in a partly parsed
      // message.
      if ((mutableBits & 0x2) == 2) {
        entries = Collections.unmodifiableList(entries);
      }
      if ((mutableBits & 0x4) == 4) {
        records = Collections.unmodifiableList(records);
      }
      makeExtensionsImmutable();
    }
  }
  
  SceneData(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance, whose fields the static block fills.
   */
  private SceneData(boolean noInit) {}
  
  public static SceneData getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ExpeditionBuilder newBuilder(SceneData prototype)
  {
    return newBuilderStatic().mergeFrom(prototype);
  }
  
  public static ExpeditionBuilder newBuilderStatic()
  {
    return ExpeditionBuilder.create();
  }
  
  /**
   * Gives the default header and shared immutable empty lists, so the getters and counts never see
   * null.
   */
  private void initFields()
  {
    header = LoginResponse.getDefaultInstance();
    entries = Collections.emptyList();
    records = Collections.emptyList();
  }
  
  /**
   * Throws IndexOutOfBoundsException when index is negative or not below getEntryCount.
   */
  public EntryItem getEntry(int index)
  {
    return (EntryItem)entries.get(index);
  }
  
  public SceneData getDefault()
  {
    return defaultInstance;
  }
  
  /**
   * Throws IndexOutOfBoundsException when index is negative or not below getRecordCount.
   */
  public RecordItem getRecord(int index)
  {
    return (RecordItem)records.get(index);
  }
  
  public boolean hasHeader()
  {
    return (bitField0 & 0x1) == 1;
  }
  
  public LoginResponse getHeader()
  {
    return header;
  }
  
  public int getEntryCount()
  {
    return entries.size();
  }
  
  public int getRecordCount()
  {
    return records.size();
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
    // Example: a 10-byte header gives 1 plus 1 plus 10, which is 12, one 2-byte entry gives 4, and
    // no records give 0, so 16 is cached.
    i = 0;
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeMessageSize(1, header);
    }
    int j = 0;
    while (j < entries.size())
    {
      i += CodedOutputStream.computeMessageSize(2, (MessageLite)entries.get(j));
      j += 1;
    }
    // j is reset, so the records loop starts from the first record.
    j = 0;
    while (j < records.size())
    {
      i += CodedOutputStream.computeMessageSize(3, (MessageLite)records.get(j));
      j += 1;
    }
    memoizedSerializedSize = i;
    return i;
  }
  
  public ExpeditionBuilder newBuilderInstance()
  {
    return newBuilderStatic();
  }
  
  public ExpeditionBuilder builderFrom()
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
    // Checks the header, then each entry, then each record; the first failure is cached as 0, so
    // later calls skip the walk.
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
    while (i < getEntryCount())
    {
      if (!getEntry(i).isInitialized())
      {
        memoizedIsInitialized = 0;
        return false;
      }
      i += 1;
    }
    i = 0;
    while (i < getRecordCount())
    {
      if (!getRecord(i).isInitialized())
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
    if ((bitField0 & 0x1) == 1) {
      output.writeMessage(1, header);
    }
    int i = 0;
    while (i < entries.size())
    {
      output.writeMessage(2, (MessageLite)entries.get(i));
      i += 1;
    }
    // Records come after all entries, matching the order getSerializedSize counts.
    i = 0;
    while (i < records.size())
    {
      output.writeMessage(3, (MessageLite)records.get(i));
      i += 1;
    }
  }
}
