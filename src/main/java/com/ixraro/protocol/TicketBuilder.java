/*
 * Collects a Ticket's header and item list and hands them to a new Ticket through buildPartial,
 * which build, clone and isInitialized all go through. Values come in by mergeFrom of another
 * Ticket or of a coded stream. The stream path parses a whole Ticket first and then merges it, so
 * both paths follow one merge rule. Bit 1 of bitField0 marks the header as set, while the items
 * carry no bit and are appended on every merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link Ticket}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class TicketBuilder
        extends GeneratedMessageLite.Builder<Ticket, TicketBuilder> {
    /**
     * Presence bits: only bit 1 (header) is read here, and each merge ORs the other message's bits
     * in.
     */
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private List<ItemData> items = new ArrayList<ItemData>();

    private TicketBuilder() {
    }

    static TicketBuilder create() {
        return new TicketBuilder();
    }

    @Override
    public TicketBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        items.clear();
        return this;
    }

    @Override
    public TicketBuilder clone() {
        // The copy is rebuilt from a built message, so it gets its own item list and later adds to
        // either builder do not reach the other.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Ticket getDefaultInstanceForType() {
        return Ticket.getDefaultInstance();
    }

    @Override
    public Ticket build() {
        Ticket result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Ticket buildPartial() {
        Ticket result = new Ticket(this);
        result.header = header;
        // The list is copied before it is wrapped, so a later add or clear on this builder cannot
        // change a message already built.
        result.items = Collections.unmodifiableList(new ArrayList<ItemData>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway message on every call and asks it.
        return buildPartial().isInitialized();
    }

    @Override
    public TicketBuilder mergeFrom(Ticket other) {
        if ((other.bitField0 & 1) == 1) {
            // When both sides have a header, the two are merged field by field through a
            // LoginResponse builder; otherwise the other's header simply replaces the default.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Items append rather than replace: merging a Ticket with 2 items into a builder holding 3
        // leaves 5, duplicates kept.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public TicketBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Ticket parsed = null;
        try {
            parsed = (Ticket) Ticket.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Ticket) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Any other IOException leaves parsed null, so nothing is merged in that case.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
