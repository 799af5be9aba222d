/*
 * Marker type adding nothing to MessageLiteOrBuilder; Chat implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EntryOrBuilder extends MessageLiteOrBuilder {

}
