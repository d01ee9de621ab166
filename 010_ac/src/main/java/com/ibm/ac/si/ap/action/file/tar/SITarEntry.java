package com.ibm.ac.si.ap.action.file.tar;

import com.ibm.ac.si.ap.action.file.ArchiveEntry;

import org.apache.tools.tar.TarEntry;

/**
 * A TAR archive entry.
 */
public class SITarEntry implements ArchiveEntry {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * @param entry the TAR entry read from the archive
	 */
	public SITarEntry(TarEntry entry) {
		this.entry = entry;
	}

	public String getName() {
		return entry.getName();
	}

	public long getTime() {
		// getModTime gives a Date; getTime turns it into milliseconds since the epoch.
		return entry.getModTime().getTime();
	}

	public boolean isDirectory() {
		return entry.isDirectory();
	}

	/**
	 * @return the underlying <code>TarEntry</code>
	 */
	public TarEntry getEntry() {
		return entry;
	}

	/**
	 * Writes the 512 byte TAR header of the entry.
	 * @param header the buffer receiving the header
	 */
	public void writeEntryHeader(byte[] header) {
		// The buffer must hold at least the 512 bytes the header fills.
		entry.writeEntryHeader(header);
	}

	private TarEntry entry;
}
