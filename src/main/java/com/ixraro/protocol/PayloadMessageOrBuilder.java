/*
 * Declares no members beyond MessageLiteOrBuilder; Festival implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadMessageOrBuilder extends
	MessageLiteOrBuilder {

}
