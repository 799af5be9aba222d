/*
 * Holds a protobuf lite message with an optional embedded LoginResponse as field 1 and a repeated
 * list of ItemData messages as field 2. The stream constructor decodes both fields. It merges
 * repeated header occurrences and appends each field 2 occurrence to a list. That list is made
 * unmodifiable once parsing ends, even when parsing fails. getSerializedSize and writeTo handle
 * the header first and then every list entry. isInitialized requires a present header that passes
 * its own check and every ItemData passing its check.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ticket extends GeneratedMessageLite implements ItemListOrBuilder3 {

    /**
     * Returned from getParserForType, so it is the decoder the library uses for this type.
     */
    public static Parser PARSER = new ItemListParser3();
    private static final Ticket defaultInstance = new Ticket(true);
    /**
     * Only bit 1 is used here, for header presence; the list signals presence through its size.
     */
    int bitField0;
    /**
     * Set to LoginResponse's default instance by initFields, so after parsing without a header,
     * getHeader returns that instance.
     */
    LoginResponse header;
    /**
     * Holds the empty immutable default until the first field 2 entry replaces it with an
     * ArrayList; it is wrapped unmodifiable when parsing ends.
     */
    List<ItemData> items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Ticket(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        // Local bit 2 records whether items already points at this parse's mutable ArrayList; it
        // is kept apart from bitField0 because it matters only during parsing.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                // Tags 10 and 18 are fields 1 and 2, both length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // merge into an already present header instead of replacing it
                        LoginResponseBuilder subBuilder = null;
                        // A set bit 1 means a header came earlier in the stream, so its values are
                        // captured in a builder before the new one overwrites the field.
                        if ((this.bitField0 & 1) == 1) {
                            subBuilder = this.header.toBuilderInstance();
                        }
                        this.header = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // Merging the later header into the earlier one lets fields set in the
                            // later occurrence win while the rest keep their earlier values.
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                        break;
                    }
                    case 18: {
                        // Without this step, add would hit the emptyList default, which rejects
                        // additions with UnsupportedOperationException.
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.items = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        // Entries keep wire order; two field 2 occurrences give a list of size 2,
                        // with the first one read at index 0.
                        this.items.add((ItemData) input.readMessage(ItemData.PARSER, extensionRegistry));
                        break;
                    }
                    default:
                        // Unrecognized tags are skipped by the library; a false return ends
                        // parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see what arrived before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message on the exception also exposes a
            // read-only list; if no entry was read, the default empty list stays.
            if ((mutable_bitField0_ & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only hands the builder to the base constructor; nothing here assigns the fields.
     */
    Ticket(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for defaultInstance; the static block fills in its defaults.
     */
    private Ticket(boolean noInit) {
    }

    public static Ticket getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from an empty builder and merges the prototype's header and items into it.
     */
    public static TicketBuilder newBuilder(Ticket prototype) {
        return Ticket.newBuilderFor().mergeFrom(prototype);
    }

    public static TicketBuilder newBuilderFor() {
        return TicketBuilder.create();
    }

    private void initFields() {
        this.header = LoginResponse.getDefaultInstance();
        this.items = Collections.emptyList();
    }

    /**
     * Delegates to List.get, so an index outside 0 to getItemsCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public ItemData getItems(int index) {
        return this.items.get(index);
    }

    public Ticket getDefault() {
        return defaultInstance;
    }

    public boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return this.header;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public TicketBuilder newBuilderInstance() {
        return Ticket.newBuilderFor();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.getDefault();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Example: a header whose own size is 5 adds 1 tag byte, 1 length byte and 5, so 7; each
        // list entry adds the same kind of framed size under field 2.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.header);
        }
        // Every entry is counted, since a repeated field has no presence bit.
        int i = 0;
        while (i < this.items.size()) {
            size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            ++i;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public TicketBuilder toBuilderInstance() {
        return Ticket.newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        int i;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            boolean objectsEqual = isInitialized == 1;
            return objectsEqual;
        }
        // A missing header fails first; the header's own check runs next, and the items are
        // checked only after both pass.
        if (!this.hasHeader()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.getHeader().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        i = 0;
        // The loop advances while entries pass and breaks to success when i reaches the count; it
        // falls through to cache false at the first failing entry, so an empty list passes.
        while (true) {
            if (i < this.getItemsCount()) {
                if (this.getItems(i).isInitialized()) {
                    ++i;
                    continue;
                }
            } else break;
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return this.toBuilderInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the size is computed and cached; the return value is unused here.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        // Writes each entry as its own field 2 record in list order, after the header.
        int i = 0;
        while (i < this.items.size()) {
            output.writeMessage(2, this.items.get(i));
            ++i;
        }
    }

    static {
        // Runs after defaultInstance exists because static initializers run in textual order.
        Ticket.defaultInstance.initFields();
    }
}
