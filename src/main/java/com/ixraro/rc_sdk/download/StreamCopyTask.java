/*
 * Copies an input stream to an output stream until end of stream and returns the HttpRequest it
 * was built with; cleanup flushes and closes the separate resource given to CloseableTask.
 */
package com.ixraro.rc_sdk.download;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class StreamCopyTask extends CloseableTask {
	private final InputStream input;
	private final OutputStream output;
	final HttpRequest result;

	StreamCopyTask(HttpRequest result, Closeable resourceToFlushAndClose,
			boolean closeQuietly, InputStream input, OutputStream output) {
		super(resourceToFlushAndClose, closeQuietly);

		this.result = result;
		this.input = input;
		this.output = output;
	}

	public HttpRequest copy() throws IOException {
		// bufferSize must be positive: a zero-length buffer makes read return 0 and the loop never
		// ends.
		byte[] buffer = new byte[result.bufferSize];
		int chunkSize;

		while ((chunkSize = input.read(buffer)) != -1) {
			output.write(buffer, 0, chunkSize);
		}

		return result;
	}

	@Override
	public Object compute() throws IOException {
		return copy();
	}
}
