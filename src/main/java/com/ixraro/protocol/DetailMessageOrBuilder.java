/*
 * Declares no members beyond MessageLiteOrBuilder; DetailMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DetailMessageOrBuilder extends
	MessageLiteOrBuilder {

}
