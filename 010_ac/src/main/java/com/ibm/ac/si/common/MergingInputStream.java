package com.ibm.ac.si.common;

import java.io.IOException;
import java.io.InputStream;

/***
 * Concrete implementation of <code>InputStream</code> that merges 
 * the output of two input streams. The first stream is read until its 
 * end. Then the second stream will be read.
 * 
 */
public class MergingInputStream extends InputStream
{
	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	private InputStream stream1;
	private InputStream stream2;

	/**
	 * Constructs a <code>MergingInputStream</code>.
	 * 
	 * @param stream1 the first input stream to be used
	 * @param stream2 the second input stream to be used
	 */
	public MergingInputStream(InputStream stream1, InputStream stream2)
	{
		Objects.checkNull(stream1, "InputStream 1 cannot be null");
		Objects.checkNull(stream2, "InputStream 2 cannot be null");
		this.stream1 = stream1;
		this.stream2 = stream2;
	}

	/**
	 * Returns the number of bytes that can be read (or skipped over) from this 
	 * input stream without blocking by the next caller of a method for this 
	 * input stream. If <code>stream1</code> has bytes available, then include 
	 * these bytes. else include the bytes available from <code>stream2</code>. 
	 * if no input immediately available, returns <code>0</code>.
	 */
	public int available() throws IOException
	{
		// Both counts are summed because read() moves on to stream2 once stream1 is drained.
		if (stream1.available() > 0)
			return stream1.available() + stream2.available();
		else if (stream2.available() > 0)
			return stream2.available();
		else
			return 0;
	}

	/**
	 * Reads the next byte of data from <code>stream1</code> until its end. 
	 * Then reads from <code>stream2</code>, and returns -1 at its end.
	 */
	public int read() throws IOException
	{
		int b = stream1.read();
		if (b != -1)
			return b;
		return stream2.read();
	}

	/**
	 * Closes both streams using their own close() methods. If an IOException
	 * is caught when calling the close() for stream1 or stream2, then
	 * continue to try to close out the other stream. If an exception occured on 
	 * closing either stream or both streams, throw an exception.
	 */
	public void close() throws IOException
	{
		// stream2 is closed even when closing stream1 fails; if both fail, only stream2's
		// exception is thrown.
		IOException exception = null;
		if (stream1 != null){
			try
			{
				stream1.close();
			}
			catch (IOException e)
			{
				exception = e;
			}
		}
		if (stream2 != null){
			try
			{
				stream2.close();
			}
			catch (IOException e)
			{
				exception = e;
			}
		}
		if (exception != null)
			throw exception;
	}

}
