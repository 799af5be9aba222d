/*
 * Marker interface with no members, implemented by Ticket.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder3 extends MessageLiteOrBuilder {
}
