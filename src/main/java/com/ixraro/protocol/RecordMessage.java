/*
 * Holds a seven-field record and converts it to and from the protobuf lite wire format. The fields
 * are an embedded header, an unsigned 32-bit count, an unsigned 64-bit timestamp, flags, level, a
 * byte payload and a sequence, numbered 1 through 7. Each field has one bit in bitField that
 * parsing sets; getSerializedSize and writeTo visit the fields in number order and skip any whose
 * bit is clear. header, count and timestamp are required. The payload is kept as either a String
 * or a ByteString and is converted to bytes on first access.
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

public final class RecordMessage extends GeneratedMessageLite
		implements RecordMessageOrBuilder {
	public static Parser parser = new RecordMessageParser();
	private static final RecordMessage defaultInstance = new RecordMessage(true);
	/**
	 * One bit per field in number order: 1 header, 2 count, 4 timestamp, 8 flags, 16 level, 32
	 * payload, 64 sequence.
	 */
	int bitField;
	ChatMessageFactory header;
	int count;
	/**
	 * Read with readUInt64 into a signed long, so values above Long.MAX_VALUE show up negative.
	 */
	long timestamp;
	int flags;
	int level;
	/**
	 * Holds the String default from initFields until field 6 is read as a ByteString or getPayload
	 * converts the String.
	 */
	Object payload;
	int sequence;
	private byte memoizedIsInitialized = (byte) -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance.initFields();
	}

	RecordMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0 :
						done = true;
						break;
					// 10 is field 1, length-delimited; a repeated header is merged into the
					// earlier one through a builder.
					case 10 : { /* tag=1, wireType=length-delimited */
							ChatMessageBuilder subBuilder = null;
							if ((this.bitField & 1) == 1) {
								subBuilder = this.header.toBuilderInternal();
							}

							this.header = (ChatMessageFactory) input.readMessage(ChatMessageFactory.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.header);
								this.header = subBuilder.build();
							}

							this.bitField |= 1;
							break;
						}
					case 16 : /* tag=2, wireType=varint */
						this.bitField |= 2;
						this.count = input.readUInt32();
						break;
					// Tags go up by 8 per field number: 24, 32, 40 and 56 are fields 3, 4, 5 and 7
					// as varints, and 50 is field 6, length-delimited.
					case 24 : /* tag=3, wireType=varint */
						this.bitField |= 4;
						this.timestamp = input.readUInt64();
						break;
					case 32 : /* tag=4, wireType=varint */
						this.bitField |= 8;
						this.flags = input.readUInt32();
						break;
					case 40 : /* tag=5, wireType=varint */
						this.bitField |= 16;
						this.level = input.readUInt32();
						break;
					case 50 : /* tag=6, wireType=length-delimited */
						this.bitField |= 32;
						// Stored as a ByteString, so getPayload returns it without conversion.
						this.payload = input.readBytes();
						break;
					case 56 : /* tag=7, wireType=varint */
						this.bitField |= 64;
						this.sequence = input.readUInt32();
						break;
					default :
						// Unknown tags are skipped; a false result ends the loop.
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException ive) {
			// The partly parsed record is attached to the exception.
			throw ive.setUnfinishedMessage(this);
		} catch (IOException ioe) {
			throw (new InvalidProtocolBufferException(ioe.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure.
			this.makeExtensionsImmutable();
		}
	}

	RecordMessage(Builder builder) {
		super(builder);
	}

	/**
	 * Leaves fields unset; only defaultInstance is built this way.
	 */
	private RecordMessage(boolean noInit) {
	}

	public static RecordMessage getDefaultInstance() {
		return defaultInstance;
	}

	public RecordMessage getDefaultInstanceValue() {
		return defaultInstance;
	}

	public static BagBuilder newBuilder(RecordMessage item) {
		return newBuilder().mergeFrom(item);
	}

	public static BagBuilder newBuilder() {
		return BagBuilder.create();
	}

	private void initFields() {
		this.header = ChatMessageFactory.getDefaultInstance();
		this.count = 0;
		this.timestamp = 0L;
		this.flags = 0;
		this.level = 0;
		this.payload = "";
		this.sequence = 0;
	}

	public boolean hasHeader() {
		return (this.bitField & 1) == 1;
	}

	public ChatMessageFactory getHeader() {
		return this.header;
	}

	public boolean hasCount() {
		return (this.bitField & 2) == 2;
	}

	public int getCount() {
		return this.count;
	}

	public boolean hasTimestamp() {
		return (this.bitField & 4) == 4;
	}

	public MessageLite getDefaultInstanceForType() {
		return this.getDefaultInstanceValue();
	}

	public Parser getParserForType() {
		return parser;
	}

	/**
	 * Example: header set with an empty body costs 2 bytes (tag and length), count 1 costs 2 and
	 * timestamp 1 costs 2, so the size is 6. The result is cached after the first call.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size += CodedOutputStream.computeMessageSize(1, this.header);
			}

			if ((this.bitField & 2) == 2) {
				size += CodedOutputStream.computeUInt32Size(2, this.count);
			}

			if ((this.bitField & 4) == 4) {
				size += CodedOutputStream.computeUInt64Size(3, this.timestamp);
			}

			if ((this.bitField & 8) == 8) {
				size += CodedOutputStream.computeUInt32Size(4, this.flags);
			}

			if ((this.bitField & 16) == 16) {
				size += CodedOutputStream.computeUInt32Size(5, this.level);
			}

			if ((this.bitField & 32) == 32) {
				// Goes through getPayload so a String payload is converted before it is measured;
				// writeTo later writes the same ByteString.
				size += CodedOutputStream.computeBytesSize(6, this.getPayload());
			}

			if ((this.bitField & 64) == 64) {
				size += CodedOutputStream.computeUInt32Size(7, this.sequence);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public boolean hasFlags() {
		return (this.bitField & 8) == 8;
	}

	/**
	 * header, count and timestamp are checked for presence in that order, then header's own
	 * initialization. flags, level, payload and sequence are optional.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else if (!this.hasHeader()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasCount()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasTimestamp()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.getHeader().isInitialized()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public int getFlags() {
		return this.flags;
	}

	public boolean hasLevel() {
		return (this.bitField & 16) == 16;
	}

	public int getLevel() {
		return this.level;
	}

	public boolean hasPayload() {
		return (this.bitField & 32) == 32;
	}

	// Converts a String payload to UTF-8 bytes once and caches the result.
	public ByteString getPayload() {
		Object ref = this.payload;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.payload = b;
			return b;
		} else {
			// The cast expects the field to hold only a String or a ByteString.
			return (ByteString) ref;
		}
	}

	public MessageLite.Builder newBuilderForType() {
		return this.newBuilderInstance();
	}

	public boolean hasSequence() {
		return (this.bitField & 64) == 64;
	}

	public int getSequence() {
		return this.sequence;
	}

	public BagBuilder newBuilderInstance() {
		return newBuilder();
	}

	public BagBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	public MessageLite.Builder toBuilder() {
		return this.toBuilderInstance();
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size caches, including the header's, before writing.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			output.writeMessage(1, this.header);
		}

		if ((this.bitField & 2) == 2) {
			output.writeUInt32(2, this.count);
		}

		if ((this.bitField & 4) == 4) {
			output.writeUInt64(3, this.timestamp);
		}

		if ((this.bitField & 8) == 8) {
			output.writeUInt32(4, this.flags);
		}

		if ((this.bitField & 16) == 16) {
			output.writeUInt32(5, this.level);
		}

		if ((this.bitField & 32) == 32) {
			output.writeBytes(6, this.getPayload());
		}

		if ((this.bitField & 64) == 64) {
			output.writeUInt32(7, this.sequence);
		}
	}
}
