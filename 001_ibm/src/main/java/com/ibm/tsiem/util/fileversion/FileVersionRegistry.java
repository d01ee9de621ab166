package com.ibm.tsiem.util.fileversion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The registry of installed file versions, version.ini. It records the general baseline the
 * product is at (set by a fix pack) and, for each file or database schema that a fix updated, the
 * baseline it is at, the fix that updated it and, for a file, its time stamp after the update.
 * <p>
 * Lines: <code>General.Baseline=&lt;baseline&gt;</code>, <code>General.UpdatedBy=&lt;fix&gt;</code>,
 * <code>File.&lt;path&gt;=&lt;baseline&gt;|&lt;fix&gt;|&lt;time stamp&gt;</code> and
 * <code>FixSQL.&lt;schema&gt;=&lt;baseline&gt;|&lt;fix&gt;</code>. Baselines are decimal numbers.
 */
public class FileVersionRegistry {

	public static final String VERSION_INI = "version.ini";

	private static final String GENERAL_BASELINE = "General.Baseline";
	private static final String GENERAL_UPDATED_BY = "General.UpdatedBy";
	private static final String FILE_PREFIX = "File.";
	private static final String FIXSQL_PREFIX = "FixSQL.";
	private static final String SEPARATOR = "|";

	private static final Logger logger = Logger.getLogger(FileVersionRegistry.class.getName());

	private File versionIni;
	private String fixName;
	/** The entries, read on first use */
	private Properties entries;

	/**
	 * @param dir the folder holding version.ini
	 * @param fixName the fix that updates the registry
	 */
	public FileVersionRegistry(String dir, String fixName) {
		this.versionIni = new File(dir, VERSION_INI);
		this.fixName = fixName;
	}

	public String getVersionIniLoc() {
		return versionIni.getPath();
	}

	/**
	 * Compares the baseline of a file to install with the file at its destination.
	 * 
	 * @return -1 when the installed file is newer, 1 when it is older or not recorded, 0 when it
	 *         is at the same baseline, 2 when it is at the same baseline but was changed or
	 *         removed after it was recorded
	 */
	public int fileVersionCompare(String destination, String baseline) throws IOException {
		// Entries are keyed by the destination path exactly as given, so another spelling of the
		// same path is a different entry.
		String[] entry = getEntry(FILE_PREFIX + destination);
		int result = compare(baseline, entry);
		// Time stamps are checked only when the baselines match. A removed file has lastModified
		// 0, so it also gives 2.
		if (result == 0 && entry != null && entry.length > 2
				&& Long.parseLong(entry[2]) != new File(destination).lastModified()) {
			return 2;
		}
		return result;
	}

	/**
	 * Compares the baseline of an SQL fix with the baseline of the database schema.
	 * 
	 * @return -1 when the schema is at a newer baseline, 1 when it is at an older one or not
	 *         recorded, 0 when it is at the same baseline
	 */
	public int fileVersionCompareFixSQL(String schema, String baseline) throws IOException {
		return compare(baseline, getEntry(FIXSQL_PREFIX + schema));
	}

	/**
	 * Sets the general baseline for a fix pack, after saving the registry as it was to
	 * version.ini.&lt;fix&gt;, from where the uninstall of the fix pack puts it back.
	 */
	public void updateGeneral(String baseline) throws IOException {
		// Loads the entries before the copy, so the registry is read from version.ini before
		// saveIni overwrites it.
		getEntries();
		if (versionIni.exists()) {
			// Replaces any earlier backup for the same fix.
			Files.copy(versionIni.toPath(), new File(versionIni.getPath() + "." + fixName).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
		entries.setProperty(GENERAL_BASELINE, baseline);
		entries.setProperty(GENERAL_UPDATED_BY, fixName);
	}

	/**
	 * Records the installed file at the baseline, updated by this fix.
	 */
	public void updateVersionIni(String destination, String baseline) throws IOException {
		// The time stamp is taken now, so the file must already be in place; a missing file
		// records 0.
		getEntries().setProperty(FILE_PREFIX + destination,
				baseline + SEPARATOR + fixName + SEPARATOR + new File(destination).lastModified());
	}

	/**
	 * Records the database schema at the baseline, updated by this fix.
	 */
	public void updateVersionIniFixSQL(String schema, String baseline) throws IOException {
		getEntries().setProperty(FIXSQL_PREFIX + schema, baseline + SEPARATOR + fixName);
	}

	/**
	 * Removes the file and schema entries that the fix updated.
	 */
	public void removeEntriesByUpdateBy(String fix) throws IOException {
		// Keys are copied first so that entries can be removed while iterating.
		List<String> keys = new ArrayList<String>(getEntries().stringPropertyNames());
		for (String key : keys) {
			String[] entry = getEntry(key);
			// entry[1] is the fix that wrote a File. or FixSQL. entry; General. keys are kept
			// whatever their value.
			if (!key.startsWith("General.") && entry.length > 1 && entry[1].equals(fix)) {
				entries.remove(key);
			}
		}
	}

	/**
	 * Writes the registry back to version.ini.
	 * 
	 * @return false when it could not be written
	 */
	public boolean saveIni() {
		// Nothing was read or changed, so version.ini is left as it is.
		if (entries == null) {
			return true;
		}
		try {
			versionIni.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(versionIni);
			try {
				// Properties.store escapes the key characters the format needs and writes the
				// entries in no set order.
				entries.store(out, null);
			} finally {
				out.close();
			}
			return true;
		} catch (IOException ioe) {
			logger.severe("Unable to save " + versionIni.getPath() + ": " + ioe.getMessage());
			return false;
		}
	}

	/**
	 * The installed baseline is the entry's or the general one, whichever is higher.
	 */
	private int compare(String baseline, String[] entry) throws IOException {
		// -1 lies below any recorded baseline, so an unrecorded item with no general baseline
		// reports 1.
		long installed = -1;
		if (entry != null) {
			// A baseline that is not a number throws NumberFormatException, which is not caught
			// here.
			installed = Long.parseLong(entry[0]);
		}
		String general = getEntries().getProperty(GENERAL_BASELINE);
		if (general != null) {
			installed = Math.max(installed, Long.parseLong(general));
		}
		// Example: baseline 5 against an entry at 3 and a general baseline of 4 gives signum(5 -
		// 4) = 1.
		return Long.signum(Long.parseLong(baseline) - installed);
	}

	private String[] getEntry(String key) throws IOException {
		String value = getEntries().getProperty(key);
		// Escaped because split takes a regex, in which a bare | means alternation.
		return value == null ? null : value.split("\\" + SEPARATOR);
	}

	private Properties getEntries() throws IOException {
		if (entries == null) {
			entries = new Properties();
			// A missing version.ini gives an empty registry; saveIni creates the file.
			if (versionIni.exists()) {
				InputStream in = new FileInputStream(versionIni);
				try {
					entries.load(in);
				} finally {
					in.close();
				}
			}
		}
		return entries;
	}
}
