package com.ibm.tsiem.mdv.ia.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Logger;

/**
 * Reads a stream of a child process to its end, logging each line with the stream's type, so
 * that the child never blocks on a full pipe.
 */
public class StreamGobbler implements Runnable {

	private InputStream is;
	private String type;
	private Logger logger;

	public StreamGobbler(InputStream is, String type, Logger logger) {
		this.is = is;
		this.type = type;
		this.logger = logger;
	}

	public void run() {
		try {
			// Decodes with the platform's default charset.
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String line;
			// Reads until the child closes the stream.
			while ((line = br.readLine()) != null) {
				logger.finest(type + ">" + line);
			}
		} catch (IOException ioe) {
			// A read error ends the loop; the stream is not closed here.
			logger.finest(type + ": " + ioe.getMessage());
		}
	}
}
