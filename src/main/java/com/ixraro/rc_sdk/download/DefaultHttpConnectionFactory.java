/*
 * Opens connections with URL.openConnection and casts them to HttpURLConnection, so a URL whose
 * scheme does not give an HTTP connection fails with ClassCastException.
 */
package com.ixraro.rc_sdk.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

class DefaultHttpConnectionFactory
  implements HttpConnectionFactory
{
  public HttpURLConnection openConnection(URL url)
    throws IOException
  {
    return (HttpURLConnection)url.openConnection();
  }

  public HttpURLConnection openConnection(URL url, Proxy proxy)
    throws IOException
  {
    return (HttpURLConnection)url.openConnection(proxy);
  }
}
