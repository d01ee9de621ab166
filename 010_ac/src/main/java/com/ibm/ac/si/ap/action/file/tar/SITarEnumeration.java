package com.ibm.ac.si.ap.action.file.tar;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.file.AbstractArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;

/**
 * The <code>SITarEnumeration</code> class allows you to iterate through the entries of TAR data
 * read from a stream, and to read the data of each entry in turn.
 */
public class SITarEnumeration extends AbstractArchiveEnumeration {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private static final String CLASSNAME = "SITarEnumeration";

	/**
	 * @param inputStream TAR data stream to be enumerated
	 * @param encoding encoding of the entry names
	 * @param filter only entries whose names are keys of this map are returned; null returns all
	 * @throws IOException if an I/O error occurs reading the TAR data
	 */
	public SITarEnumeration(InputStream inputStream, String encoding, Map filter) throws IOException {
		super(inputStream, encoding, filter);
	}

	/**
	 * @return true if there are more entries
	 */
	public boolean hasMoreElements() {
		final String METHOD = "hasMoreElements()";
		// The next entry is read ahead and cached, so repeated calls do not skip entries.
		if (nextEntry == null) {
			try {
				nextEntry = readNextEntry();
			} catch (IOException e) {
				LOG.trace1(CLASSNAME, METHOD, "Caught exception: " + e);
				// hasMoreElements cannot throw a checked exception, so the IOException travels as
				// the cause; FileWalker unwraps it again.
				throw (IllegalStateException) new IllegalStateException().initCause(e);
			}
		}
		return nextEntry != null;
	}

	/**
	 * The TAR stream reads the data of the current entry.
	 */
	public InputStream getInputStream(ArchiveEntry entry) throws IOException {
		// The argument is ignored. The TAR stream yields the data of the entry read last, so read
		// it before the next hasMoreElements call, which moves the stream on.
		return tis;
	}

	/**
	 * Closes the entries, then the TAR stream.
	 */
	public void close() throws IOException, ServiceException, ActionException {
		super.close();
		tis.close();
	}

	protected ArchiveEntry getNextEntry() throws IOException {
		// The entry cached by hasMoreElements is used first. Clearing the cache makes the next
		// call read on.
		ArchiveEntry result = nextEntry;
		if (result == null) {
			result = readNextEntry();
		}
		nextEntry = null;
		return result;
	}

	protected void initialize(InputStream inStream, String enc, Map flt) throws IOException {
		// The encoding is handed to TarInputStream for decoding entry names.
		tis = new TarInputStream(inStream, enc);
	}

	/**
	 * Reads the next entry that the filter lets through.
	 */
	private SITarEntry readNextEntry() throws IOException {
		TarEntry entry = tis.getNextEntry();
		// A null filter lets every entry through. Rejected entries are passed over by reading the
		// next one.
		while (entry != null && filter != null && !filter.containsKey(entry.getName())) {
			entry = tis.getNextEntry();
		}
		return entry == null ? null : new SITarEntry(entry);
	}

	private SITarEntry nextEntry;

	private TarInputStream tis;
}
