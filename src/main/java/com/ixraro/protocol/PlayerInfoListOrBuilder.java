/*
 * Adds no members to MessageLiteOrBuilder; PlayerInfoList implements this type.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PlayerInfoListOrBuilder extends
        MessageLiteOrBuilder {
}
