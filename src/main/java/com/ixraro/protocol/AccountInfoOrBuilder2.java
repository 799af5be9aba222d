/*
 * Marker interface implemented by EntryItem; adds nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountInfoOrBuilder2
        extends MessageLiteOrBuilder {
}
