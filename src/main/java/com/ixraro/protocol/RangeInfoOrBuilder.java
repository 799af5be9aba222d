package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder; Gacha implements it.
 */
public interface RangeInfoOrBuilder extends
        MessageLiteOrBuilder {
}
