/*
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder extends
        MessageLiteOrBuilder {
}
