/*
 * Adds no members to MessageLiteOrBuilder; PlayerInfo implements this type.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PlayerInfoOrBuilder extends
        MessageLiteOrBuilder {
}
