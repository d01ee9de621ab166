package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A step of a collection run. Its statistics (when each collector last ran, how long it takes,
 * whether a host operation asks for a full refresh) are kept in ACUCollectorStats.properties in
 * the install location.
 */
public class BaseProgressStep {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String STATS_FILE = "ACUCollectorStats.properties";

	/**
	 * @return the collector statistics, empty if none were saved
	 * @throws IOException the file cannot be read
	 */
	public static synchronized Properties getCollectorStatsProperties() throws IOException {
		// A missing stats file is no error: the caller gets an empty set, as on a first run. A
		// directory of that name counts as missing too.
		Properties props = new Properties();
		File file = getStatsFile();
		if (file.isFile()) {
			InputStream in = new FileInputStream(file);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		}
		return props;
	}

	/**
	 * @param props the collector statistics to save
	 * @throws IOException the file cannot be written
	 */
	public static synchronized void saveCollectorStatsProperties(Properties props) throws IOException {
		// The file is rewritten whole from props, so callers load, change and save. Both methods
		// share the class lock, so within one JVM a save never overlaps a load.
		OutputStream out = new FileOutputStream(getStatsFile());
		try {
			props.store(out, null);
		} finally {
			out.close();
		}
	}

	private static File getStatsFile() {
		// If acu.installLocation is unset, the parent is null and the file resolves against the
		// working directory.
		return new File(ACUProperties.instance().getACUProperties().getProperty("acu.installLocation"), STATS_FILE);
	}
}
