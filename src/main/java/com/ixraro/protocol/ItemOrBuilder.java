/*
 * Marker type adding nothing to MessageLiteOrBuilder; RewardLog implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {

}
