/*
 * Interface that PageRequest implements; it adds nothing to MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageRequestOrBuilder extends
        MessageLiteOrBuilder {

}
