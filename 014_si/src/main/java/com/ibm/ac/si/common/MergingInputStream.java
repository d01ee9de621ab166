package com.ibm.ac.si.common;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class sequentially reads from the two streams. If stream1 is empty, the bytes are read from stream2.
 */
public class MergingInputStream extends InputStream {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	private InputStream stream1;

	private InputStream stream2;

	/**
	 * Constructor - takes in two streams
	 * 
	 * @param InputStream
	 *            stream1
	 * @param InputStream
	 *            stream2
	 */
	public MergingInputStream(InputStream stream1, InputStream stream2) {
		super();

		Objects.checkNull(stream1, "InputStream 1 cannot be null");
		Objects.checkNull(stream2, "InputStream 2 cannot be null");

		this.stream1 = stream1;
		this.stream2 = stream2;
	}

	/**
	 * Returns the number of bytes available from the stream currently being read.
	 * 
	 * @return int
	 */
	public int available() throws IOException {
		// A stream that reports 0 while it is still able to block for more data is counted as
		// empty.
		if (stream1.available() > 0)
			return (stream1.available());
		else if (stream2.available() > 0)
			return (stream2.available());
		else
			return 0;
	}

	/**
	 * Reads the next byte from the first stream, or from the second stream once the first is at its end.
	 * 
	 * @return int
	 */
	public int read() throws IOException {
		// Reads from stream1 until its end of stream, then from stream2.
		int b = stream1.read();
		if (b != -1)
			return b;
		return stream2.read();
	}

	/**
	 * Reads the data into a byte array.
	 * 
	 * @param buffer
	 * @return int
	 */
	public int read(byte[] buffer) throws IOException {
		// One call never spans both streams, so it may return fewer bytes than the buffer holds.
		int n = stream1.read(buffer);
		if (n != -1)
			return n;
		return stream2.read(buffer);
	}

	/**
	 * Closes the streams
	 */
	public void close() throws IOException {
		// Both streams are always closed. If both fail, only the exception from stream2 is
		// rethrown.
		IOException exception = null;
		if (stream1 != null) {
			try {
				stream1.close();
			} catch (IOException e) {
				// keep the exception to rethrow after closing the next stream
				exception = e;
			}
		}
		if (stream2 != null) {
			try {
				stream2.close();
			} catch (IOException e) {
				// keep the exception to rethrow after closing the streams
				exception = e;
			}
		}

		// rethrow the exception
		if (exception != null)
			throw exception;

	}

}
