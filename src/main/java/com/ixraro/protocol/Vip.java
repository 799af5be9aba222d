/*
 * Wraps a single nested LoginResponse as field 1, the only field this message reads or writes. The
 * stream constructor merges repeated occurrences of that field into one value and records presence
 * in bit 1 of flags. Any other tag goes to parseUnknownField. isInitialized requires the field to
 * be present and the nested message to report itself complete, and caches the answer alongside the
 * serialized size.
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

public final class Vip extends GeneratedMessageLite implements PositionHolderOrBuilder {

	public static Parser parser = new PositionHolderParser();

	private static final Vip defaultInstance = new Vip(true);
	// Bit set of the fields present in this message
	int flags;
	LoginResponse position;

	static {
		defaultInstance.initFields();
	}

	/**
	 * Reads until tag 0 or until parseUnknownField returns false. Tag 10 is field 1 with the
	 * length-delimited wire type (1 << 3 | 2).
	 */
	Vip(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Runs first so position has a value even if field 1 never appears.
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				int tag = input.readTag();
				LoginResponseBuilder builder;
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						// Merge a repeated occurrence into the already parsed message
						builder = null;
						if ((this.flags & 1) == 1) {
							// Taken before readMessage overwrites position; otherwise the earlier
							// occurrence would be lost.
							builder = this.position.toBuilderInstance();
						}

						this.position = (LoginResponse) input.readMessage(
								LoginResponse.PARSER, extensionRegistry);
						if (builder != null) {
							// The merged result of both occurrences becomes the new position.
							builder.mergeFrom(this.position);
							this.position = builder.buildPartial();
						}

						// Set only after the read so the check above sees only earlier
						// occurrences.
						this.flags |= 1;
						break;
					default:
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;

				}
			}
		} catch (InvalidProtocolBufferException er) {
			throw er.setUnfinishedMessage(this);
		} catch (IOException er) {
			throw new InvalidProtocolBufferException(er.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			this.makeExtensionsImmutable();
		}
	}

	Vip(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private Vip(boolean noInit)  {

	}

	public static Vip getDefaultInstance() {
		return defaultInstance;
	}

	public static VipBuilder newBuilderFrom(Vip type)  {
		return Vip.newBuilder().mergeFrom(type);
	}

	public static VipBuilder newBuilder() {
		return VipBuilder.create();
	}

	private void initFields() {
		this.position = LoginResponse.getDefaultInstance();
	}

	public Vip getDefault() {
		return defaultInstance;
	}

	public boolean hasPosition() {
		return (this.flags & 1) == 1;
	}

	public LoginResponse getPosition() {
		return this.position;
	}

	public VipBuilder createBuilder() {
		return newBuilder();
	}

	private int memoizedSerializedSize = -1;

	private byte memoizedIsInitialized = -1;

	@Override
	public MessageLite getDefaultInstanceForType() {
		return this.getDefault();
	}

	@Override
	public Parser getParserForType() {
		return parser;
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.flags & 1) == 1) {
				// Counts the tag, a length prefix and the nested message's size.
				size += CodedOutputStream.computeMessageSize(1, this.position);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	/**
	 * The nested check runs only after presence is confirmed. The result is cached, so later calls
	 * skip both checks.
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
		} else if (!this.hasPosition()) {
			this.memoizedIsInitialized = 0;
			return false;

		} else if (!this.getPosition().isInitialized()) {
			this.memoizedIsInitialized = 0;
			return false;

		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	@Override
	public MessageLite.Builder newBuilderForType() {
		return this.createBuilder();
	}

	public VipBuilder toBuilderFrom() {
		return newBuilderFrom(this);
	}

	@Override
	public MessageLite.Builder toBuilder() {
		return this.toBuilderFrom();
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before the nested message is written.
		this.getSerializedSize();
		if ((this.flags & 1) == 1) {
			output.writeMessage(1, this.position);
		}

	}
}
