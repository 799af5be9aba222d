/*
 * Marker interface for the login request type; it declares no methods of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginRequestOrBuilder extends MessageLiteOrBuilder {

}
