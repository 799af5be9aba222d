/*
 * Carries one protobuf lite message with nine fields: six uint32 numbers (count, rank, level,
 * score, extra, flags) and three byte strings (name, title, description), numbered 1 to 9 in
 * declaration order. The stream constructor reads tags until input ends, stores each value and
 * sets that field's bit in bitField0. The has methods test those bits, and getSerializedSize and
 * writeTo emit only fields whose bit is set. The shared default instance comes from the no-init
 * constructor and is filled by initFields in the static block, and only count must be present for
 * isInitialized to pass.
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

@SuppressWarnings("serial")
public final class DetailMessage extends GeneratedMessageLite implements
		DetailMessageOrBuilder {

	/**
	 * Passes the builder to the superclass constructor; this constructor assigns no fields itself
	 * and does not call initFields.
	 */
	DetailMessage(GeneratedMessageLite.Builder builder) {
		super(builder);

	}

	/**
	 * Skips initFields so the default instance can exist before its fields are filled; field
	 * initializers such as the memo caches still run here.
	 */
	private DetailMessage(boolean noInit) {
	}

	private static final DetailMessage DEFAULT_INSTANCE = new DetailMessage(true);

	// The shared default instance gets its field defaults once.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static DetailMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static DetailMessageBuilder newBuilder(DetailMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static DetailMessageBuilder newBuilder() {
		return DetailMessageBuilder.create();
	}

	public DetailMessage defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser parser = new DetailMessageParser();

	/**
	 * Each tag packs field number and wire type as (number << 3) | type, so 8 is field 1 as a
	 * varint, 18 is field 2 as length-delimited bytes and 72 is field 9 as a varint. A field that
	 * appears twice on the wire overwrites the earlier value, so the last one wins.
	 */
	DetailMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		boolean inited = false;
		try {
			// Reads tagged fields until the end of input or an unparsable tag.
			while (!inited) {
				try {
					int flag = input.readTag();
					switch (flag) {
					case 0:
						inited = true;
						break;
					// Listed first but taken only when no case label matches, e.g. tag 80 (field
					// 10, varint); the field goes to parseUnknownField, and a false return ends
					// the loop.
					default: {
						if (!parseUnknownField(input, extensionRegistry, flag)) {
							inited = true;
						}
						break;
					}
					case 8: {
						bitField0 |= 0x00000001;
						// readUInt32 returns a Java int, so a wire value of 4294967295 reads back
						// as -1.
						count = input.readUInt32();
						break;
					}
					case 18: {
						bitField0 |= 0x00000002;
						name = input.readBytes();
						break;
					}
					case 24: {
						bitField0 |= 0x00000004;
						rank = input.readUInt32();
						break;
					}
					case 34: {
						bitField0 |= 0x00000008;
						title = input.readBytes();
						break;
					}
					case 40: {
						bitField0 |= 0x00000010;
						level = input.readUInt32();
						break;
					}
					case 50: {
						bitField0 |= 0x00000020;
						description = input.readBytes();
						break;
					}
					case 56: {
						bitField0 |= 0x00000040;
						score = input.readUInt32();
						break;
					}
					case 64: {
						bitField0 |= 0x00000080;
						extra = input.readUInt32();
						break;
					}
					case 72: {
						bitField0 |= 0x00000100;
						flags = input.readUInt32();
						break;
					}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaches the partly filled message to the exception so callers can see what
					// was read before the failure.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
				}
			}
		} finally {
			// In finally, so it runs whether parsing finishes or throws.
			makeExtensionsImmutable();
		}
	}

	/**
	 * Presence bits: bit n-1 marks field number n as read, so reading count and title leaves 0x1 |
	 * 0x8 = 0x9.
	 */
	int bitField0;

	int count;

	public boolean hasCount() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public int getCount() {
		return count;
	}

	Object name;

	public boolean hasName() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public ByteString getName() {
		// On the first call with a String, converts it to UTF-8 bytes and stores the ByteString
		// back so later calls skip the conversion; after parsing the field already holds a
		// ByteString from readBytes.
		Object ref = name;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int rank;

	public boolean hasRank() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public int getRank() {
		return rank;
	}

	Object title;

	public boolean hasTitle() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	public ByteString getTitle() {
		Object ref = title;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			title = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int level;

	public boolean hasLevel() {
		return ((bitField0 & 0x00000010) == 0x00000010);
	}

	public int getLevel() {
		return level;
	}

	Object description;

	public boolean hasDescription() {
		return ((bitField0 & 0x00000020) == 0x00000020);
	}

	public ByteString getDescription() {
		Object ref = description;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			description = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int score;

	public boolean hasScore() {
		return ((bitField0 & 0x00000040) == 0x00000040);
	}

	public int getScore() {
		return score;
	}

	int extra;

	public boolean hasExtra() {
		return ((bitField0 & 0x00000080) == 0x00000080);
	}

	public int getExtra() {
		return extra;
	}

	int flags;

	public boolean hasFlags() {
		return ((bitField0 & 0x00000100) == 0x00000100);
	}

	public int getFlags() {
		return flags;
	}

	/**
	 * Sets every field to its default but leaves bitField0 untouched, so the has methods still
	 * report only fields actually read.
	 */
	private void initFields() {
		count = 0;
		name = "";
		rank = 0;
		title = "";
		level = 0;
		description = "";
		score = 0;
		extra = 0;
		flags = 0;
	}

	/**
	 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// count is the only field checked, so a message missing any other field still passes.
		if (!hasCount()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			// Tag byte plus varint, so a count of 300 costs 1 + 2 = 3 bytes.
			size += CodedOutputStream.computeUInt32Size(1, count);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			// Tag, length prefix and data, so a 5-byte name costs 1 + 1 + 5 = 7 bytes.
			size += CodedOutputStream.computeBytesSize(2, getName());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, rank);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getTitle());
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeUInt32Size(5, level);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getDescription());
		}
		if (((bitField0 & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeUInt32Size(7, score);
		}
		if (((bitField0 & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeUInt32Size(8, extra);
		}
		if (((bitField0 & 0x00000100) == 0x00000100)) {
			size += CodedOutputStream.computeUInt32Size(9, flags);
		}
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public MessageLite getDefaultInstanceForType() {
		return defaultInstance();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing; the returned value is not used here.
		getSerializedSize();
		// Fields go out in ascending field-number order, each only when its presence bit is set.
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, count);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getName());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, rank);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getTitle());
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			output.writeUInt32(5, level);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getDescription());
		}
		if (((bitField0 & 0x00000040) == 0x00000040)) {
			output.writeUInt32(7, score);
		}
		if (((bitField0 & 0x00000080) == 0x00000080)) {
			output.writeUInt32(8, extra);
		}
		if (((bitField0 & 0x00000100) == 0x00000100)) {
			output.writeUInt32(9, flags);
		}
	}

	@Override
	public Parser getParserForType() {
		return parser;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public DetailMessageBuilder createBuilder() {
		return newBuilder();
	}

	public DetailMessageBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	@Override
	public MessageLite.Builder newBuilderForType() {
		return createBuilder();
	}

	@Override
	public MessageLite.Builder toBuilder() {
		return toBuilderInstance();
	}

}
