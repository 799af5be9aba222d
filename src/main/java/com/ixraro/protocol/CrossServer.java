/*
 * Represents a protobuf lite message with four string fields and one uint32 count, and requires
 * text and subject before isInitialized reports true. The stream constructor sets presence bits in
 * flags as tags arrive. getSerializedSize and writeTo walk fields 1 to 5 in the same order,
 * skipping absent ones. String slots are typed Object so that a String is encoded to UTF-8 once
 * and cached by its get...Bytes method. Size and initialization results are memoized on first use.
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

public final class CrossServer extends GeneratedMessageLite implements PayloadOrBuilder {

	public static Parser parser = new PayloadParser();
	/**
	 * Built by the no-init constructor; the static block then applies initFields to it.
	 */
	private static final CrossServer defaultInstance = new CrossServer(true);
	/**
	 * Bits in flags follow field numbers, not declaration order: text 0x1, subject 0x2, owner 0x4,
	 * count 0x8, extra 0x10.
	 */
	int count;
	Object subject;
	// Bit set of the fields present in this message
	int flags;
	Object text;
	Object extra;
	Object owner;

	static {
		defaultInstance.initFields();
	}

	/**
	 * Reads tags until 0 or until parseUnknownField returns false, keeping the last value of any
	 * field seen twice. Tag 10 is field 1 length-delimited (1 << 3 | 2), and tag 32 is field 4 as
	 * a varint (4 << 3 | 0).
	 */
	CrossServer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Without these defaults, absent string fields would be null.
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						this.flags = this.flags | 0x1;
						this.text = input.readBytes();
						break;
					case 18:
						this.flags = this.flags | 0x2;
						this.subject = input.readBytes();
						break;
					case 26:
						this.flags = this.flags | 0x4;
						this.owner = input.readBytes();
						break;
					case 32:
						this.flags = this.flags | 0x8;
						this.count = input.readUInt32();
						break;
					case 42:
						this.flags = this.flags | 0x10;
						this.extra = input.readBytes();
						break;
					default:
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partial result travels with the exception so callers can see what was read.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.makeExtensionsImmutable();
		}
	}

	CrossServer(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private CrossServer(boolean noInit) {
	}

	public static CrossServerBuilder newBuilderFrom(CrossServer type) {
		return newBuilder().mergeFrom(type);
	}

	public CrossServerBuilder createBuilder() {
		return newBuilder();
	}

	public static CrossServer getDefaultInstance() {
		return defaultInstance;
	}

	public CrossServer getDefault() {
		return defaultInstance;
	}

	/**
	 * Does not touch flags, so defaults never count as present.
	 */
	private void initFields() {
		this.text = "";
		this.subject = "";
		this.owner = "";
		this.count = 0;
		this.extra = "";
	}

	public static CrossServerBuilder newBuilder() {
		return CrossServerBuilder.create();
	}

	public boolean hasText() {
		return (this.flags & 0x1) == 1;
	}

	/**
	 * Encodes a String value to UTF-8 once and stores the ByteString back in text, so later calls
	 * and serialization reuse it; other values are cast.
	 */
	public ByteString getTextBytes() {
		Object ref = this.text;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.text = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasSubject() {
		return (this.flags & 0x2) == 2;
	}

	public boolean hasOwner() {
		return (this.flags & 0x4) == 4;
	}

	@Override
	public MessageLite getDefaultInstanceForType() {
		return getDefault();
	}

	@Override
	public Parser getParserForType() {
		return parser;
	}

	public boolean hasCount() {
		return (this.flags & 0x8) == 8;
	}

	/**
	 * Requires text and subject only. The answer is cached as 0 or 1 in memoizedIsInitialized and
	 * returned directly on later calls.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			if (isInitialized == 1) {
				return true;
			} else {
				return false;
			}
		} else if (!this.hasText()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasSubject()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public boolean hasExtra() {
		return (this.flags & 0x10) == 16;
	}

	@Override
	public MessageLite.Builder newBuilderForType() {
		return createBuilder();
	}

	@Override
	public MessageLite.Builder toBuilder() {
		return toBuilderFrom();
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache and converts present strings to ByteString first; the field order
		// here matches getSerializedSize.
		getSerializedSize();
		if ((this.flags & 0x1) == 1) {
			output.writeBytes(1, getTextBytes());
		}
		if ((this.flags & 0x2) == 2) {
			output.writeBytes(2, getSubjectBytes());
		}
		if ((this.flags & 0x4) == 4) {
			output.writeBytes(3, getOwnerBytes());
		}
		if ((this.flags & 0x8) == 8) {
			output.writeUInt32(4, this.count);
		}
		if ((this.flags & 0x10) == 16) {
			output.writeBytes(5, getExtraBytes());
		}
	}

	/**
	 * -1 means not computed yet. As an instance initializer, it is set on every construction.
	 */
	private int memoizedSerializedSize = -1;

	public CrossServerBuilder toBuilderFrom() {
		return CrossServer.newBuilderFrom(this);
	}

	public ByteString getOwnerBytes() {
		Object ref = this.owner;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.owner = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public int getCount() {
		return this.count;
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1)
			return size;
		size = 0;
		if ((this.flags & 0x1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getTextBytes());
		}
		if ((this.flags & 0x2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getSubjectBytes());
		}
		if ((this.flags & 0x4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getOwnerBytes());
		}
		if ((this.flags & 0x8) == 8) {
			// Example: count 5 costs one tag byte and one varint byte, adding 2.
			size += CodedOutputStream.computeUInt32Size(4, this.count);
		}
		if ((this.flags & 0x10) == 16) {
			size += CodedOutputStream.computeBytesSize(5, getExtraBytes());
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Same one-time caching as getTextBytes, for subject.
	 */
	public ByteString getSubjectBytes() {
		Object ref = this.subject;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.subject = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public ByteString getExtraBytes() {
		Object ref = this.extra;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.extra = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private byte memoizedIsInitialized = -1;
}
