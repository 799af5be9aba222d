/*
 * Represents a protobuf lite message with a nested LoginResponse (field 1), a uint32 count (field
 * 2) and raw bytes (field 3), marked present by flags bits 1, 2 and 4. The stream constructor
 * merges repeated nested occurrences into one value, while count and data keep their last value.
 * isInitialized requires position and count and asks the nested message whether it is complete.
 * Size and initialization results are cached after first use.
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

public final class RewardLog extends GeneratedMessageLite implements ItemOrBuilder {
	public static Parser parser = new ItemParser();

	private static final RewardLog defaultInstance = new RewardLog(true);

	static {
		defaultInstance.initFields();
	}

	/**
	 * Reads until tag 0 or until parseUnknownField returns false. Tag 10 is field 1
	 * length-delimited, 16 is field 2 as a varint, and 26 is field 3 length-delimited.
	 */
	RewardLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				int tag = input.readTag();
				LoginResponseBuilder builder;
				switch (tag) {
					case 0: {
						done = true;
						break;
					}
					case 10: {
						// Merge a repeated occurrence into the already parsed message
						builder = null;
						if ((this.flags & 1) == 1) {
							// The builder is taken before readMessage overwrites position; if it
							// were taken afterwards, the earlier occurrence would be lost.
							builder = this.position.toBuilderInstance();
						}

						this.position = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
						if (builder != null) {
							// Folds the newly read message into the builder holding the earlier
							// one, and the merged result replaces position.
							builder.mergeFrom(this.position);
							this.position = builder.buildPartial();
						}

						// Set after the read so the check above reacts only to earlier
						// occurrences.
						this.flags |= 1;
						break;
					}
					case 16: {
						this.flags |= 2;
						this.count = input.readUInt32();
						break;
					}
					case 26: {
						this.flags |= 4;
						this.data = input.readBytes();
						break;
					}
					default: {
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}

						break;
					}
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

	RewardLog(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private RewardLog(boolean noInit) {

	}

	public static RewardLog getDefaultInstance() {
		return defaultInstance;
	}

	public static RewardLogBuilder newBuilderFrom(RewardLog type) {
		return RewardLog.newBuilder().mergeFrom(type);
	}

	public static RewardLogBuilder newBuilder() {
		return RewardLogBuilder.create();
	}

	/**
	 * data is stored as a ByteString, so its default is ByteString.EMPTY; flags stay zero.
	 */
	private void initFields() {
		this.position = LoginResponse.getDefaultInstance();
		this.count = 0;
		this.data = ByteString.EMPTY;
	}

	public RewardLog getDefault() {
		return defaultInstance;
	}

	public boolean hasPosition() {
		return (this.flags & 1) == 1;
	}

	public LoginResponse getPosition() {
		return this.position;
	}

	public boolean hasCount() {
		return (this.flags & 2) == 2;
	}

	public int getCount() {
		return this.count;
	}

	public boolean hasData() {
		return (this.flags & 4) == 4;
	}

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
				// Counts the tag, a length prefix and the nested message's own serialized size.
				size += CodedOutputStream.computeMessageSize(1, this.position);
			}

			if ((this.flags & 2) == 2) {
				// Example: count 1 adds 2 bytes, one for the tag and one for the varint.
				size += CodedOutputStream.computeUInt32Size(2, this.count);
			}

			if ((this.flags & 4) == 4) {
				size += CodedOutputStream.computeBytesSize(3, this.data);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public ByteString getData() {
		return this.data;
	}

	/**
	 * Presence checks come before the nested call, so getPosition().isInitialized() runs only when
	 * field 1 was set. The answer is cached in memoizedIsInitialized.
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
		} else if (!this.hasCount()) {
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

	LoginResponse position;
	int count;
	ByteString data;

	public RewardLogBuilder createBuilder() {
		return newBuilder();
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public MessageLite.Builder newBuilderForType() {
		return createBuilder();
	}

	public RewardLogBuilder toBuilderFrom() {
		return RewardLog.newBuilderFrom(this);
	}

	@Override
	public MessageLite.Builder toBuilder() {
		return toBuilderFrom();
	}

	// Bit set of the fields present in this message
	int flags;
	private int memoizedSerializedSize = -1;

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing, in the same field order.
		getSerializedSize();
		if ((this.flags & 1) == 1) {
			output.writeMessage(1, this.position);
		}
		if ((this.flags & 2) == 2) {
			output.writeUInt32(2, this.count);
		}
		if ((this.flags & 4) == 4) {
			output.writeBytes(3, this.data);
		}
	}
}
