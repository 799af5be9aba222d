/*
 * Marks Pet as a MessageLiteOrBuilder, adding no members of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NestedDataMessageOrBuilder extends
        MessageLiteOrBuilder {
}
