/*
 * Unchecked exception that carries an IOException, with getCause narrowed to return that
 * IOException.
 */
package com.ixraro.rc_sdk.download;

import java.io.IOException;

public class IoRuntimeException extends RuntimeException
{
  public IoRuntimeException(IOException cause)
  {
    super(cause);
  }

  public IOException getIOException()
  {
    // The cast holds because the only constructor takes an IOException.
    return (IOException)super.getCause();
  }

  @Override
  public Throwable getCause()
  {
    return getIOException();
  }
}
