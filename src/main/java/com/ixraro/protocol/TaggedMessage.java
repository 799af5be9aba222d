/*
 * Couples an embedded ChatMessageFactory, field 1, with an unsigned 32-bit count, field 2, and
 * converts them to and from the protobuf lite wire format. Parsing sets bit 1 of bitField for
 * inner and bit 2 for count. getSerializedSize and writeTo emit only the fields whose bits are
 * set. Both fields are required, and inner must also pass its own isInitialized. Encoded size and
 * the initialization result are cached after their first computation.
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

public final class TaggedMessage extends GeneratedMessageLite
		implements TaggedMessageOrBuilder {
	public static Parser parser = new TaggedMessageParser();
	private static final TaggedMessage defaultInstance = new TaggedMessage(true);
	/**
	 * Presence bits: 1 is inner and 2 is count; a value of 0 in count is written only if bit 2 is
	 * set.
	 */
	int bitField;
	ChatMessageFactory inner;
	int count;
	private byte memoizedIsInitialized = (byte) -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance.initFields();
	}

	TaggedMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				// readTag returns 0 at end of input, which ends the loop.
				int tag = input.readTag();
				switch (tag) {
					case 0 :
						done = true;
						break;
					// 10 is field 1, length-delimited: 1 shifted left by 3, plus 2.
					case 10 : { /* tag=1, wireType=length-delimited */
							ChatMessageBuilder subBuilder = null;
							// A second occurrence of field 1 is merged into the first through
							// toBuilderInternal and build, not overwritten.
							if ((this.bitField & 1) == 1) {
								subBuilder = this.inner.toBuilderInternal();
							}

							this.inner = (ChatMessageFactory) input.readMessage(ChatMessageFactory.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.inner);
								this.inner = subBuilder.build();
							}

							this.bitField |= 1;
							break;
						}
					// 16 is field 2 as a varint; a repeated occurrence overwrites count.
					case 16 : /* tag=2, wireType=varint */
						this.bitField |= 2;
						this.count = input.readUInt32();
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
			// The partial message travels with the exception.
			throw ive.setUnfinishedMessage(this);
		} catch (IOException ioe) {
			// Other I/O failures become InvalidProtocolBufferException with the partial message
			// attached.
			throw (new InvalidProtocolBufferException(ioe.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs whether parsing finished or threw.
			this.makeExtensionsImmutable();
		}
	}

	TaggedMessage(Builder builder) {
		super(builder);
	}

	/**
	 * Leaves fields unset; the static block calls initFields for defaultInstance.
	 */
	private TaggedMessage(boolean noInit) {
	}

	public static TaggedMessage getDefaultInstance() {
		return defaultInstance;
	}

	public TaggedMessage getDefaultInstanceValue() {
		return defaultInstance;
	}

	public static InventoryBuilder newBuilder(TaggedMessage item) {
		return newBuilder().mergeFrom(item);
	}

	public static InventoryBuilder newBuilder() {
		return InventoryBuilder.create();
	}

	private void initFields() {
		this.inner = ChatMessageFactory.getDefaultInstance();
		this.count = 0;
	}

	public boolean hasInner() {
		return (this.bitField & 1) == 1;
	}

	public ChatMessageFactory getInner() {
		return this.inner;
	}

	public boolean hasCount() {
		return (this.bitField & 2) == 2;
	}

	public int getCount() {
		return this.count;
	}

	public MessageLite getDefaultInstanceForType() {
		return this.getDefaultInstanceValue();
	}

	public Parser getParserForType() {
		return parser;
	}

	/**
	 * Example: inner with a 3-byte body and count 150 give 1+1+3 for field 1 and 1+2 for field 2,
	 * so 8. The total is cached.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size += CodedOutputStream.computeMessageSize(1, this.inner);
			}

			if ((this.bitField & 2) == 2) {
				size += CodedOutputStream.computeUInt32Size(2, this.count);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public InventoryBuilder newBuilderInstance() {
		return newBuilder();
	}

	public InventoryBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	/**
	 * inner and count must both be present, and inner must be initialized itself; any failure
	 * caches 0.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else if (!this.hasInner()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasCount()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.getInner().isInitialized()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public MessageLite.Builder newBuilderForType() {
		return this.newBuilderInstance();
	}

	public MessageLite.Builder toBuilder() {
		return this.toBuilderInstance();
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size caches, including inner's, which writeMessage uses for the length prefix.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			output.writeMessage(1, this.inner);
		}

		if ((this.bitField & 2) == 2) {
			output.writeUInt32(2, this.count);
		}
	}
}
