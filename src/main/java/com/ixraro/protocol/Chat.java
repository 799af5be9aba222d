/*
 * Represents a seven-field protobuf lite message, parsing it from a CodedInputStream and writing
 * it back in field-number order. Parsing sets one presence bit per field in flags, and
 * getSerializedSize and writeTo test the same bits to skip absent fields. String slots are typed
 * Object so that a String is encoded to UTF-8 once and then cached as a ByteString. Only id is
 * required. Size and isInitialized results are memoized, which relies on fields not changing after
 * construction.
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

public final class Chat extends GeneratedMessageLite implements EntryOrBuilder {

	public static Parser parser = new EntryParser();

	/**
	 * Field number n owns presence bit 1 << (n - 1) in flags: id 1, name 2, title 4, level 8, icon
	 * 16, score 32, note 64.
	 */
	int id;
	Object name;
	// Bit set of the fields present in this message
	int flags;
	Object title;

	public static Chat getDefaultInstance() {
		return defaultInstance;
	}

	public static ChatBuilder newBuilderFrom(Chat type) {
		return newBuilder().mergeFrom(type);
	}

	/**
	 * Built by the no-init constructor, so its fields stay unset until the static block below
	 * calls initFields.
	 */
	private static final Chat defaultInstance = new Chat(true);

	static {
		defaultInstance.initFields();
	}

	public static ChatBuilder newBuilder() {
		return ChatBuilder.create();
	}

	/**
	 * Does not touch flags, so a field holding its default still reports has...() as false.
	 */
	private void initFields() {
		this.id = 0;
		this.name = "";
		this.title = "";
		this.level = 0;
		this.icon = "";
		this.score = 0;
		this.note = "";
	}

	public Chat getDefault() {
		return defaultInstance;
	}

	public boolean hasId() {
		return (this.flags & 1) == 1;
	}

	public int getId() {
		return this.id;
	}

	public boolean hasName() {
		return (this.flags & 2) == 2;
	}

	/**
	 * Encodes a String value to UTF-8 once and stores the ByteString back into name for later
	 * reuse; any other value is cast to ByteString.
	 */
	public ByteString getNameBytes() {
		Object ref = this.name;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasTitle() {
		return (this.flags & 4) == 4;
	}

	public ByteString getTitleBytes() {
		Object ref = this.title;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.title = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Cache for isInitialized: -1 unknown, 0 incomplete, 1 complete.
	 */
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
		}
		size = 0;
		if ((this.flags & 1) == 1) {
			// Example: id 300 costs one tag byte plus two varint bytes, adding 3.
			size += CodedOutputStream.computeUInt32Size(1, this.id);
		}

		if ((this.flags & 2) == 2) {
			// A length-delimited field is written as tag, length varint, then the bytes, so a
			// 3-byte name adds 1 + 1 + 3 = 5. The call also caches the UTF-8 form for writeTo.
			size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
		}

		if ((this.flags & 4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, this.getTitleBytes());
		}

		if ((this.flags & 8) == 8) {
			size += CodedOutputStream.computeUInt32Size(4, this.level);
		}

		if ((this.flags & 16) == 16) {
			size += CodedOutputStream.computeBytesSize(5, this.getIconBytes());
		}

		if ((this.flags & 32) == 32) {
			size += CodedOutputStream.computeUInt32Size(6, this.score);
		}

		if ((this.flags & 64) == 64) {
			size += CodedOutputStream.computeBytesSize(7, this.getNoteBytes());
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	public boolean hasLevel() {
		return (this.flags & 8) == 8;
	}

	public int getLevel() {
		return this.level;
	}

	/**
	 * Only the presence of id is checked. After the first call, the cached answer is returned
	 * without looking at flags again.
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
		} else if (!this.hasId()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	Object icon;
	public boolean hasIcon() {
		return (this.flags & 16) == 16;
	}

	public ByteString getIconBytes() {
		Object ref = this.icon;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.icon = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int score;

	public boolean hasScore() {
		return (this.flags & 32) == 32;
	}

	public int getScore() {
		return this.score;
	}

	Object note;
	public boolean hasNote() {
		return (this.flags & 64) == 64;
	}

	public ByteString getNoteBytes() {
		Object ref = this.note;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.note = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int level;

	/**
	 * Reads tags until 0 or until parseUnknownField returns false. Each known case sets its bit
	 * and overwrites the value, so a field seen twice keeps the last one.
	 */
	Chat(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;

		try {
			while (!done) {
				int tag = input.readTag();
				// A tag is field number << 3 | wire type: 8 is field 1 as a varint, and 18 is
				// field 2 length-delimited (2 << 3 | 2).
				switch (tag) {
					case 0:
						done = true;
						break;
					case 8:
						this.flags |= 1;
						this.id = input.readUInt32();
						break;
					case 18:
						this.flags |= 2;
						this.name = input.readBytes();
						break;
					case 26:
						this.flags |= 4;
						this.title = input.readBytes();
						break;
					case 32:
						this.flags |= 8;
						this.level = input.readUInt32();
						break;
					case 42:
						this.flags |= 16;
						this.icon = input.readBytes();
						break;
					case 48:
						this.flags |= 32;
						this.score = input.readUInt32();
						break;
					case 58:
						this.flags |= 64;
						this.note = input.readBytes();
						break;
					default:
						// Unknown tags go to the superclass; a false result ends parsing like tag
						// 0.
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

	public ChatBuilder createBuilder() {
		return newBuilder();
	}

	Chat(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	@Override
	public MessageLite.Builder newBuilderForType() {
		return this.createBuilder();
	}

	public ChatBuilder toBuilderFrom() {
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

	private Chat(boolean noInit) {
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first caches each present string field's ByteString. The writes below
		// follow the same field order, so the output length matches that size.
		getSerializedSize();
		if ((this.flags & 1) == 1) {
			output.writeUInt32(1, this.id);
		}

		if ((this.flags & 2) == 2) {
			output.writeBytes(2, this.getNameBytes());
		}

		if ((this.flags & 4) == 4) {
			output.writeBytes(3, this.getTitleBytes());
		}

		if ((this.flags & 8) == 8) {
			output.writeUInt32(4, this.level);
		}

		if ((this.flags & 16) == 16) {
			output.writeBytes(5, this.getIconBytes());
		}

		if ((this.flags & 32) == 32) {
			output.writeUInt32(6, this.score);
		}

		if ((this.flags & 64) == 64) {
			output.writeBytes(7, this.getNoteBytes());
		}

	}
}
