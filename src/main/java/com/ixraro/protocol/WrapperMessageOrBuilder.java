/*
 * Declares no members beyond MessageLiteOrBuilder; Lottery implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WrapperMessageOrBuilder extends
	MessageLiteOrBuilder {

}
