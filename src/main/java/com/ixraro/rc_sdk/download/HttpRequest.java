package com.ixraro.rc_sdk.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * One request on an HttpURLConnection: open a POST, set headers, stream the body, then read the
 * status code and the reply text. It is also what a stream copy hands back when it ends.
 */
public class HttpRequest {
	/**
	 * Bytes moved per read when copying a stream.
	 */
	int bufferSize = 8192;

	private final HttpURLConnection connection;
	private CharsetOutputStream output;

	private HttpRequest(String url, String method) throws IOException {
		connection = HttpConnectionFactory.DEFAULT.openConnection(new URL(url));
		connection.setRequestMethod(method);
	}

	/**
	 * A missing or empty charset name means UTF-8.
	 */
	public static String validCharset(String charset) {
		return (charset == null || charset.length() == 0) ? "UTF-8" : charset;
	}

	/**
	 * The params go on the url as a query; with encode their names and values are URL-encoded.
	 */
	public static HttpRequest post(String url, Map params, boolean encode) {
		StringBuilder target = new StringBuilder(url);
		char separator = url.indexOf('?') < 0 ? '?' : '&';
		try {
			Iterator entries = params.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry entry = (Map.Entry) entries.next();
				String name = String.valueOf(entry.getKey());
				// A null key or value is sent as the text "null".
				String value = String.valueOf(entry.getValue());
				if (encode) {
					// Without encode, an '&' or '=' inside a value changes how the server splits
					// the query.
					name = URLEncoder.encode(name, "UTF-8");
					value = URLEncoder.encode(value, "UTF-8");
				}
				target.append(separator).append(name).append('=').append(value);
				separator = '&';
			}
			return new HttpRequest(target.toString(), "POST");
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}
	}

	public HttpRequest header(String name, String value) {
		connection.setRequestProperty(name, value);
		return this;
	}

	/**
	 * Copies the whole stream into the request body and closes the stream; the body is finished by
	 * code() or body().
	 */
	public HttpRequest send(InputStream input) {
		try {
			// The body stream is opened once, so several send calls append to one body.
			if (output == null) {
				connection.setDoOutput(true);
				output = new CharsetOutputStream(connection.getOutputStream(), null, bufferSize);
			}
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}
		return (HttpRequest) new StreamCopyTask(this, input, true, input, output).call();
	}

	public int code() {
		try {
			// The body must be closed before the status is read; closeOutput does nothing the
			// second time.
			closeOutput();
			return connection.getResponseCode();
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}
	}

	/**
	 * The reply text in UTF-8; for an error status the error stream is read instead.
	 */
	public String body() {
		try {
			// A status of 400 or above reads the error stream, which can be null and then gives
			// "".
			InputStream input = code() < HttpURLConnection.HTTP_BAD_REQUEST
					? connection.getInputStream() : connection.getErrorStream();
			if (input == null) {
				return "";
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new StreamCopyTask(this, input, true, input, bytes).call();
			return bytes.toString("UTF-8");
		} catch (IOException e) {
			throw new IoRuntimeException(e);
		}
	}

	private void closeOutput() throws IOException {
		if (output != null) {
			output.close();
			output = null;
		}
	}
}
