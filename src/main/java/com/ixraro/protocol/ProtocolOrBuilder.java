/*
 * Interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtocolOrBuilder extends MessageLiteOrBuilder {

}
