/*
 * Marker interface for ItemList over the MessageLiteOrBuilder contract.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ItemListOrBuilder
  extends MessageLiteOrBuilder
{}
