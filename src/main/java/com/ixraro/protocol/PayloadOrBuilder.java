/*
 * Marker type adding nothing to MessageLiteOrBuilder; CrossServer implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadOrBuilder extends MessageLiteOrBuilder {

}
