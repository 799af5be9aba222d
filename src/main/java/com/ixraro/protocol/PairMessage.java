/*
 * Pairs an unsigned 32-bit number, field 1, with an embedded LoginResponse, field 2, and converts
 * them to and from the protobuf lite wire format. Bit 1 of bitField marks number as present and
 * bit 2 marks inner. The parsing constructor sets these bits, and the has methods,
 * getSerializedSize and writeTo test them. Both fields are required for isInitialized, and inner
 * must also be initialized itself.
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

public final class PairMessage extends GeneratedMessageLite
		implements PairMessageOrBuilder {
	public static Parser parser = new PairMessageParser();
	private static final PairMessage defaultInstance = new PairMessage(true);
	/**
	 * Presence bits: 1 is number and 2 is inner; a clear bit means the field is neither counted
	 * nor written.
	 */
	int bitField;
	int number;
	LoginResponse inner;
	private byte memoizedIsInitialized = (byte) -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance.initFields();
	}

	PairMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
					// 8 is field 1 as a varint; a repeated occurrence overwrites number.
					case 8 : /* tag=1, wireType=varint */
						this.bitField |= 1;
						this.number = input.readUInt32();
						break;
					// 18 is field 2, length-delimited: 2 shifted left by 3, plus 2.
					case 18 : { /* tag=2, wireType=length-delimited */
							LoginResponseBuilder subBuilder = null;
							// A second occurrence of field 2 is merged into the first through a
							// builder instead of replacing it.
							if ((this.bitField & 2) == 2) {
								subBuilder = this.inner.toBuilderInstance();
							}

							this.inner = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.inner);
								this.inner = subBuilder.build();
							}

							this.bitField |= 2;
							break;
						}
					default :
						// Unknown tags are skipped; a false result ends the loop.
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException ive) {
			// The partly parsed message travels with the exception.
			throw ive.setUnfinishedMessage(this);
		} catch (IOException ioe) {
			// Non-protobuf I/O errors are rewrapped so callers handle one exception type.
			throw (new InvalidProtocolBufferException(ioe.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs whether or not parsing threw.
			this.makeExtensionsImmutable();
		}
	}

	PairMessage(Builder builder) {
		super(builder);
	}

	/**
	 * Leaves fields unset; the static block fills them for defaultInstance.
	 */
	private PairMessage(boolean noInit) {
	}

	public static PairMessage getDefaultInstance() {
		return defaultInstance;
	}

	public PairMessage getDefaultInstanceValue() {
		return defaultInstance;
	}

	public static EquipmentBuilder newBuilder(PairMessage item) {
		return newBuilder().mergeFrom(item);
	}

	public static EquipmentBuilder newBuilder() {
		return EquipmentBuilder.create();
	}

	private void initFields() {
		this.number = 0;
		this.inner = LoginResponse.getDefaultInstance();
	}

	public boolean hasNumber() {
		return (this.bitField & 1) == 1;
	}

	public int getNumber() {
		return this.number;
	}

	public boolean hasInner() {
		return (this.bitField & 2) == 2;
	}

	public MessageLite getDefaultInstanceForType() {
		return this.getDefaultInstanceValue();
	}

	public Parser getParserForType() {
		return parser;
	}

	/**
	 * Example: number 1 plus an inner with an empty body gives 1+1 for field 1 and 1+1+0 for field
	 * 2, so 4. The sum is then cached.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size += CodedOutputStream.computeUInt32Size(1, this.number);
			}

			if ((this.bitField & 2) == 2) {
				size += CodedOutputStream.computeMessageSize(2, this.inner);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public EquipmentBuilder newBuilderInstance() {
		return newBuilder();
	}

	public EquipmentBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	/**
	 * Checks number, then inner, then inner's own initialization; the first failure caches 0.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else if (!this.hasNumber()) {
			this.memoizedIsInitialized = 0;
			return false;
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

	public LoginResponse getInner() {
		return this.inner;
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
		// Fills the size caches, including inner's, before writing.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			output.writeUInt32(1, this.number);
		}

		if ((this.bitField & 2) == 2) {
			output.writeMessage(2, this.inner);
		}
	}
}
