/*
 * Holds one unsigned 32-bit value as protobuf field 1 and converts it to and from the protobuf
 * lite wire format. The parsing constructor reads tags, stores value and sets bit 1 of bitField.
 * hasValue, getSerializedSize, writeTo and isInitialized all test that bit, so value counts as
 * present only when the bit is set, even if value is 0. Size and initialization answers are cached
 * per instance on first use.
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

public final class CounterMessage extends GeneratedMessageLite
		implements CounterMessageOrBuilder {
	public static Parser parser = new CounterMessageParser();
	/**
	 * Static initializers run in text order, so this instance exists before the static block
	 * below, which then fills its fields through initFields.
	 */
	private static final CounterMessage defaultInstance = new CounterMessage(true);
	int bitField;
	int value;
	/**
	 * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = (byte) -1;
	/**
	 * -1 means the size has not been computed; any real size is 0 or more.
	 */
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance.initFields();
	}

	CounterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				// readTag gives 0 at end of input. A tag is the field number shifted left by 3
				// plus the wire type, so 8 is field 1 as a varint.
				int tag = input.readTag();
				switch (tag) {
					case 0 :
						done = true;
						break;
					case 8 : /* tag=1, wireType=varint */
						// If field 1 appears twice, the later value overwrites the earlier one.
						this.bitField |= 1;
						this.value = input.readUInt32();
						break;
					default :
						// Unknown fields are skipped; a false result, as for an end-group tag,
						// stops parsing.
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException ive) {
			// The partly filled message is carried with the exception.
			throw ive.setUnfinishedMessage(this);
		} catch (IOException ioe) {
			// Other I/O failures are rewrapped so the constructor throws only
			// InvalidProtocolBufferException.
			throw (new InvalidProtocolBufferException(ioe.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs whether parsing succeeded or failed.
			this.makeExtensionsImmutable();
		}
	}

	CounterMessage(Builder builder) {
		super(builder);
	}

	/**
	 * Leaves fields unset; it is called only for defaultInstance.
	 */
	private CounterMessage(boolean noInit) {
	}

	public static CounterMessage getDefaultInstance() {
		return defaultInstance;
	}

	public CounterMessage getDefaultInstanceValue() {
		return defaultInstance;
	}

	public static AccountBuilder newBuilder(CounterMessage item) {
		return newBuilder().mergeFrom(item);
	}

	public static AccountBuilder newBuilder() {
		return AccountBuilder.create();
	}

	private void initFields() {
		this.value = 0;
	}

	public boolean hasValue() {
		return (this.bitField & 1) == 1;
	}

	public int getValue() {
		return this.value;
	}

	public MessageLite getDefaultInstanceForType() {
		return this.getDefaultInstanceValue();
	}

	public Parser getParserForType() {
		return parser;
	}

	/**
	 * Example: value 300 with its bit set costs 1 tag byte plus 2 varint bytes, so 3. Later calls
	 * return the cached 3 without reading the fields again.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size += CodedOutputStream.computeUInt32Size(1, this.value);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public AccountBuilder newBuilderInstance() {
		return newBuilder();
	}

	public AccountBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	/**
	 * Field 1 is required, so the result is true only when hasValue is true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else if (!this.hasValue()) {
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
		// Fills the size cache before any bytes are written.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			output.writeUInt32(1, this.value);
		}
	}
}
