/*
 * Opens HTTP connections for a URL, either directly or through a given proxy. DEFAULT holds one
 * shared DefaultHttpConnectionFactory.
 */
package com.ixraro.rc_sdk.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public abstract interface HttpConnectionFactory {
  public static final HttpConnectionFactory DEFAULT = new DefaultHttpConnectionFactory();

  public abstract HttpURLConnection openConnection(URL url)
    throws IOException;

  public abstract HttpURLConnection openConnection(URL url, Proxy proxy)
    throws IOException;
}
