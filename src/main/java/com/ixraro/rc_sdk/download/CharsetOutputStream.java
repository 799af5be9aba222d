/*
 * Buffered stream that encodes strings in the charset picked by HttpRequest.validCharset and
 * writes the bytes. writeString returns the stream so calls can be chained.
 */
package com.ixraro.rc_sdk.download;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class CharsetOutputStream extends BufferedOutputStream
{
  private final CharsetEncoder encoder;

  public CharsetOutputStream(OutputStream outputStream, String charset, int bufferSize)
  {
    super(outputStream, bufferSize);
    this.encoder = Charset.forName(HttpRequest.validCharset(charset)).newEncoder();
  }

  public CharsetOutputStream writeString(String text)
    throws IOException
  {
    // A fresh encoder reports an unmappable character by throwing CharacterCodingException, which
    // is an IOException.
    ByteBuffer encoded = this.encoder.encode(CharBuffer.wrap(text));
    // The array behind the encoded buffer can be longer than the data, so only the bytes up to
    // limit are written.
    super.write(encoded.array(), 0, encoded.limit());
    return this;
  }
}
