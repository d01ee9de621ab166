package com.ibm.ac.si.ap.action.file.gzip;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.file.AbstractArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * The enumeration of GZ data: it holds a single entry, the uncompressed content.
 */
public class SIGZipEnumeration extends AbstractArchiveEnumeration {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * @param is GZ data stream
	 * @param name the name of the entry
	 * @param time the modification time of the entry
	 * @param encoding not used: GZ data holds no entry names
	 * @param filter the entry is returned only if its name is a key of this map; null returns it
	 * @throws IOException if the GZ header cannot be read
	 */
	public SIGZipEnumeration(InputStream is, String name, long time, String encoding, Map filter) throws IOException {
		super(is, encoding, filter);
		entry = new GZipEntry(name, time);
		// The filter is checked once, against the given name. A name the filter rejects leaves the
		// enumeration empty from the start.
		more = filter == null || filter.containsKey(name);
	}

	public boolean hasMoreElements() {
		return more;
	}

	/**
	 * The uncompressed data of the single entry.
	 */
	public InputStream getInputStream(ArchiveEntry archEntry) throws IOException {
		// The entry argument is ignored: there is only one entry, and its data is the whole GZ
		// stream.
		return gzis;
	}

	/**
	 * Closes the entry, then the GZ stream.
	 */
	public void close() throws IOException, ServiceException, ActionException {
		super.close();
		gzis.close();
	}

	protected ArchiveEntry getNextEntry() throws IOException {
		// The first call returns the entry and every later call returns null. Clearing more also
		// makes hasMoreElements return false.
		ArchiveEntry result = more ? entry : null;
		more = false;
		return result;
	}

	protected void initialize(InputStream inStream, String enc, Map flt) throws IOException {
		// GZIPInputStream reads the GZ header here, so a bad header throws IOException at this
		// point. enc and flt are not used.
		gzis = new GZIPInputStream(inStream);
	}

	/**
	 * The single entry of GZ data: a file.
	 */
	private static class GZipEntry implements ArchiveEntry {
		private String name;
		private long time;

		GZipEntry(String name, long time) {
			this.name = name;
			this.time = time;
		}

		public String getName() {
			return name;
		}

		public long getTime() {
			return time;
		}

		public boolean isDirectory() {
			// The entry is always a file.
			return false;
		}
	}

	private GZipEntry entry;
	private boolean more;
	private GZIPInputStream gzis;
}
