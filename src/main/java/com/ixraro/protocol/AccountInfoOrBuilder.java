/*
 * Marker interface with no members of its own, implemented by SeasonRecord.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountInfoOrBuilder extends MessageLiteOrBuilder {
}
