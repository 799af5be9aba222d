/*
 * Carries an embedded LoginResponse as field 1 and an unsigned 32-bit count as field 2, and
 * converts both to and from the protobuf lite wire format. Bit 1 of bitField marks inner as
 * present and bit 2 marks count. Parsing sets these bits, and the has methods, getSerializedSize
 * and writeTo test them. Only inner is required, and its own initialization is checked as well.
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

public final class NestedValueMessage extends GeneratedMessageLite
		implements NestedValueMessageOrBuilder {
	public static Parser parser = new NestedValueMessageParser();
	private static final NestedValueMessage defaultInstance = new NestedValueMessage(true);
	int bitField;
	LoginResponse inner;
	int count;
	private byte memoizedIsInitialized = (byte) -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance.initFields();
	}

	NestedValueMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
					// 10 is field 1 with wire type 2, length-delimited: 1 shifted left by 3, plus
					// 2.
					case 10 : { /* tag=1, wireType=length-delimited */
							LoginResponseBuilder subBuilder = null;
							// If field 1 was already read, the new occurrence is merged into the
							// earlier one through a builder rather than replacing it. This is the
							// protobuf rule for a singular embedded message that appears twice.
							if ((this.bitField & 1) == 1) {
								subBuilder = this.inner.toBuilderInstance();
							}

							this.inner = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.inner);
								this.inner = subBuilder.build();
							}

							this.bitField |= 1;
							break;
						}
					// 16 is field 2 as a varint; a later occurrence overwrites count.
					case 16 : /* tag=2, wireType=varint */
						this.bitField |= 2;
						this.count = input.readUInt32();
						break;
					default :
						// Unknown tags are skipped; a false result from the base class ends the
						// loop.
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException ive) {
			// The partial message is attached to the exception for the caller.
			throw ive.setUnfinishedMessage(this);
		} catch (IOException ioe) {
			throw (new InvalidProtocolBufferException(ioe.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs on both success and failure.
			this.makeExtensionsImmutable();
		}
	}

	NestedValueMessage(Builder builder) {
		super(builder);
	}

	/**
	 * Leaves fields unset; only defaultInstance uses it, and the static block then calls
	 * initFields.
	 */
	private NestedValueMessage(boolean noInit) {
	}

	public static NestedValueMessage getDefaultInstance() {
		return defaultInstance;
	}

	public NestedValueMessage getDefaultInstanceValue() {
		return defaultInstance;
	}

	public static GuildBuilder newBuilder(NestedValueMessage item) {
		return newBuilder().mergeFrom(item);
	}

	public static GuildBuilder newBuilder() {
		return GuildBuilder.create();
	}

	private void initFields() {
		this.inner = LoginResponse.getDefaultInstance();
		this.count = 0;
	}

	public boolean hasInner() {
		return (this.bitField & 1) == 1;
	}

	public LoginResponse getInner() {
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
	 * Field 1 costs a tag, a length prefix and inner's body; field 2 costs a tag and a varint.
	 * Example: with a 5-byte inner and count 2, the size is 1+1+5 plus 1+1, so 9.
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

	public GuildBuilder newBuilderInstance() {
		return newBuilder();
	}

	public GuildBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	/**
	 * A missing inner, or an inner that is not itself initialized, makes the result false; count
	 * is optional.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else if (!this.hasInner()) {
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
		// Fills the size caches here and, through computeMessageSize, in inner; writeMessage
		// relies on inner's size for the length prefix.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			output.writeMessage(1, this.inner);
		}

		if ((this.bitField & 2) == 2) {
			output.writeUInt32(2, this.count);
		}
	}
}
