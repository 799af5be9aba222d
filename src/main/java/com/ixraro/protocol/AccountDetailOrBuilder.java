/*
 * Adds no members to MessageLiteOrBuilder; AccountDetail implements this type.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountDetailOrBuilder extends
        MessageLiteOrBuilder {
}
