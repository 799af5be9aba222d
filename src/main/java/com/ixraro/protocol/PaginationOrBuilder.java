package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; Pagination implements this interface.
 */
public interface PaginationOrBuilder extends MessageLiteOrBuilder {
}
