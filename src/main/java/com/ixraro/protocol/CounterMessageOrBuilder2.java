/*
 * Declares no members beyond MessageLiteOrBuilder; RecordItem implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CounterMessageOrBuilder2 extends
	MessageLiteOrBuilder {

}
