/*
 * Carries a protobuf lite message with four uint32 fields (count, offset, limit, total as fields 1
 * to 4) and a bytes field payload as field 5. The stream constructor reads tags until input ends,
 * stores each value and sets that field's bit in bitField0. The has methods, getSerializedSize and
 * writeTo all test those bits, so only fields actually read are sized and written. The shared
 * default instance comes from the no-init constructor and initFields, and only count must be
 * present for isInitialized to pass.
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
public final class RecordItem extends GeneratedMessageLite implements
		CounterMessageOrBuilder2 {

	RecordItem(GeneratedMessageLite.Builder builder) {
		super(builder);

	}

	/**
	 * Skips initFields so the default instance can be created first and filled by the static
	 * block.
	 */
	private RecordItem(boolean noInit) {
	}

	private static final RecordItem DEFAULT_INSTANCE = new RecordItem(true);

	// The shared default instance gets its field defaults once.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static RecordItem getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static RecordItemBuilder newBuilder(RecordItem prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static RecordItemBuilder newBuilder() {
		return RecordItemBuilder.create();
	}

	public RecordItem defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser parser = new RecordItemParser();

	/**
	 * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, (n << 3) | 0; 42 = (5 << 3) | 2 is
	 * payload as length-delimited bytes.
	 */
	RecordItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
					// Taken only when no case label matches; a false return from parseUnknownField
					// ends the loop.
					default: {
						if (!parseUnknownField(input, extensionRegistry, flag)) {
							inited = true;
						}
						break;
					}
					case 8: {
						bitField0 |= 0x00000001;
						count = input.readUInt32();
						break;
					}
					case 16: {
						bitField0 |= 0x00000002;
						// readUInt32 returns a Java int, so wire values above 2147483647 come back
						// negative.
						offset = input.readUInt32();
						break;
					}
					case 24: {
						bitField0 |= 0x00000004;
						limit = input.readUInt32();
						break;
					}
					case 32: {
						bitField0 |= 0x00000008;
						total = input.readUInt32();
						break;
					}
					case 42: {
						bitField0 |= 0x00000010;
						payload = input.readBytes();
						break;
					}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaches the partly filled message so callers can see what was read before
					// the failure.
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
	 * Bit n-1 marks field n, so reading offset and payload sets 0x2 | 0x10 = 0x12.
	 */
	int bitField0;

	int count;

	public boolean hasCount() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public int getCount() {
		return count;
	}

	int offset;

	public boolean hasOffset() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public int getOffset() {
		return offset;
	}

	int limit;

	public boolean hasLimit() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public int getLimit() {
		return limit;
	}

	int total;

	public boolean hasTotal() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Holds a String from initFields until parsing or getPayload replaces it with a ByteString.
	 */
	Object payload;

	public boolean hasPayload() {
		return ((bitField0 & 0x00000010) == 0x00000010);
	}

	public ByteString getPayload() {
		// Converts a String to UTF-8 bytes once and stores the result back for later calls.
		Object ref = payload;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			payload = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Leaves bitField0 alone, so these defaults do not count as present.
	 */
	private void initFields() {
		count = 0;
		offset = 0;
		limit = 0;
		total = 0;
		payload = "";
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// count is the only required field; offset, limit, total and payload may all be absent.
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

		// Count 1, offset 0 and limit 200 give 2 + 2 + 3 = 7 bytes; an offset of 0 still costs 2
		// because it is written whenever its bit is set.
		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeUInt32Size(1, count);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeUInt32Size(2, offset);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, limit);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeUInt32Size(4, total);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5, getPayload());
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
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, count);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, offset);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, limit);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.writeUInt32(4, total);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getPayload());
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

	public RecordItemBuilder createBuilder() {
		return newBuilder();
	}

	public RecordItemBuilder toBuilderInstance() {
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
