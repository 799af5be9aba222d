/*
 * Marker interface for SceneData over the MessageLiteOrBuilder contract.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface SceneDataOrBuilder
  extends MessageLiteOrBuilder
{}
