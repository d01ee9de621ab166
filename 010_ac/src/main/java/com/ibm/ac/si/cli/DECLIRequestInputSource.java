package com.ibm.ac.si.cli;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The file a request is read from. Each call opens a new stream, so the request can be read once
 * for validation and once more for its content.
 */
public class DECLIRequestInputSource {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private String fileName;

	public DECLIRequestInputSource(String fileName) {
		this.fileName = fileName;
	}

	public InputStream getInputStream() throws FileNotFoundException {
		// Every call opens a new stream that the caller must close, so validation and parsing can
		// each read the file from the start. A missing file throws FileNotFoundException.
		return new FileInputStream(fileName);
	}

	public String getFileName() {
		return fileName;
	}

	public String toString() {
		return fileName;
	}
}
