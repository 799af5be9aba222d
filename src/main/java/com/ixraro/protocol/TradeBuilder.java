/*
 * Builds Trade messages: a LoginResponse header plus level, name, quantity, description, price,
 * icon, rarity, star and sellPrice. Each field has one presence bit in bitField0. mergeFrom of
 * another Trade copies only the fields that message marks set, merging the header field by field
 * when both sides have one. The stream mergeFrom parses a whole Trade and then takes that same
 * path. buildPartial copies every value and the bits into a new Trade, and build, clone and
 * isInitialized rely on it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Trade}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class TradeBuilder
        extends GeneratedMessageLite.Builder<Trade, TradeBuilder> {
    /**
     * Bits in order: 1 header, 2 level, 4 name, 8 quantity, 16 description, 32 price, 64 icon, 128
     * rarity, 256 star, 512 sellPrice.
     */
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private int level;
    /**
     * name, description and icon start as "" but are typed Object, and buildPartial and mergeFrom
     * pass the object itself along unconverted.
     */
    private Object name = "";
    private int quantity;
    private Object description = "";
    private int price;
    private Object icon = "";
    private int rarity;
    private int star;
    private int sellPrice;

    private TradeBuilder() {
    }

    static TradeBuilder create() {
        return new TradeBuilder();
    }

    @Override
    public TradeBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        level = 0;
        name = "";
        quantity = 0;
        description = "";
        price = 0;
        icon = "";
        rarity = 0;
        star = 0;
        sellPrice = 0;
        return this;
    }

    @Override
    public TradeBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Trade getDefaultInstanceForType() {
        return Trade.getDefaultInstance();
    }

    @Override
    public Trade build() {
        Trade result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Trade buildPartial() {
        Trade result = new Trade(this);
        result.header = header;
        result.level = level;
        result.name = name;
        result.quantity = quantity;
        result.description = description;
        result.price = price;
        result.icon = icon;
        result.rarity = rarity;
        result.star = star;
        result.sellPrice = sellPrice;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public TradeBuilder mergeFrom(Trade other) {
        if ((other.bitField0 & 1) == 1) {
            // With both headers present the two are merged through a LoginResponse builder;
            // otherwise the other's header replaces this one.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Example: this bits 6 (level, name) and other bits 520 (quantity, sellPrice) make
        // quantity and sellPrice overwritten, level and name kept, and bits 526.
        if ((other.bitField0 & 2) == 2) {
            level = other.level;
        }
        if ((other.bitField0 & 4) == 4) {
            name = other.name;
        }
        if ((other.bitField0 & 8) == 8) {
            quantity = other.quantity;
        }
        if ((other.bitField0 & 16) == 16) {
            description = other.description;
        }
        if ((other.bitField0 & 32) == 32) {
            price = other.price;
        }
        if ((other.bitField0 & 64) == 64) {
            icon = other.icon;
        }
        if ((other.bitField0 & 128) == 128) {
            rarity = other.rarity;
        }
        if ((other.bitField0 & 256) == 256) {
            star = other.star;
        }
        if ((other.bitField0 & 512) == 512) {
            sellPrice = other.sellPrice;
        }
        // The OR runs after the copies, so the header test above still sees this builder's own bit
        // 1.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public TradeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Trade parsed = null;
        try {
            parsed = (Trade) Trade.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Trade) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Any other IOException leaves parsed null and the builder unchanged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
