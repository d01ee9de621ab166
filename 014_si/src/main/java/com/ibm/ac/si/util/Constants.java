/*
 * Collects shared string constants for the ACU tools: database names, collector property keys,
 * classpath paths for the bundled properties files, per-platform common and install locations, and
 * schedule strings for Unix and Windows jobs.
 */
package com.ibm.ac.si.util;

public interface Constants {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
		
	public final static String RT_COLLECTORS = "RealtimeCollectors";
	public final static String DISC_SIGNATURES = "DiscoverySignatures";
	public final static String TPRDB = "TouchPointRegistryDB";
	/**
	 * Each *_NEW value is its plain name plus a ;create=true suffix, so both values of a pair
	 * refer to the same database name.
	 */
	public final static String TPRDB_NEW = "TouchPointRegistryDB;create=true";
	public final static String IUREGDB = "IURegistryDB";			
	public final static String IUREGDB_NEW = "IURegistryDB;create=true";
	/**
	 * ACUProperties passes this as the header comment when it stores properties to the installed
	 * file.
	 */
	public final static String ACU_PROPERTIES_FILE_HEADER = "ACU Properties";
	public final static String PROP_JOB_ID = "acu.collector.jobid";
	public final static String PROP_START_TIME = "acu.collector.startTime";
	public final static String PROP_FREQUENCY = "acu.collector.frequency";
	public final static String SYSTEM_PROPERTY_TOKEN = "$(";
	public static final String ACU_LOGGER_FILE = "ACULogger.properties";
	
	public static final String ACU_LOGGER_PATH = "/com/ibm/ac/si/util/ACULogger.properties";

	/**
	 * ACUProperties loads this classpath resource when the installed file cannot be read. The
	 * leading slash makes getResourceAsStream look it up from the classpath root rather than
	 * relative to the class's package.
	 */
	public static final String ACU_PROPERTIES_PATH = "/com/ibm/ac/si/util/ACUApplication.properties";
	
	public static final String AS400_ACU_COMMON_DIR = "/QOpenSys/QIBM/ProdData/acsi";
	
	public static final String AS400_ACU_PROPERTIES_FILE = AS400_ACU_COMMON_DIR
			+ "/ACUApplication.properties";
	
	public static final String CDB_NEW = "collectordb;create=true";
	public static final String CDB = "collectordb";
	public static final String OSDB = "OSRepositoryDB";
	
	public static final String JOBNAME = "ACUCMGR";
	public static final String CR_ONCE = "ONCE";
	public static final String CR_DAILY = "DAILY";
	public static final String CR_WEEKLY = "WEEKLY";
	public static final String CR_MONTHLY = "MONTHLY";
	/**
	 * These templates fill {0} and {1} into the first two crontab fields (minute, hour) and {2}
	 * with the command, sending output and errors to fsout.log. For example, UNIX_WEEKLY with 30,
	 * 2 and a command gives "30 2 * * 1 cmd", which runs at 02:30 every Monday.
	 */
	public static final String UNIX_ONCE = "{0} {1} 1 1 * {2} > fsout.log 2>&1";
	public static final String UNIX_DAILY = "{0} {1} * * 0-6 {2} > fsout.log 2>&1";
	public static final String UNIX_WEEKLY = "{0} {1} * * 1 {2} > fsout.log 2>&1";
	public static final String UNIX_MONTHLY = "{0} {1} 1 * * {2} > fsout.log 2>&1";
	public static final String UNIX_ACU_COMMON_DIR = "/var/ibm/common/acu";
	public static final String UNIX_ACU_INSTALL_DIR = "/usr/ibm/common/acu";
	public static final String UNIX_JOBCMD = "collectbatch.sh";
	/**
	 * This is built from UNIX_ACU_COMMON_DIR, so the file lives under /var/ibm/common/acu, not
	 * under the /usr install directory.
	 */
	public static final String UNIX_ACU_PROPERTIES_FILE = UNIX_ACU_COMMON_DIR + "/"
			+ "ACUApplication.properties";
	public static final String WIN_CURRENT = "";
	public static final String WIN_DAILY = "/every:M,T,W,Th,F,S,Su";
	public static final String WIN_WEEKLY = "/every:4,11,18,25";
	public static final String WIN_MONTH = "/every:1";
	public static final String WIN_ACU_COMMON_DIR = "c:\\program files\\ibm\\common\\acu";
	/**
	 * The script path is quoted because it contains a space, which cmd /c would otherwise split
	 * into separate arguments.
	 */
	public static final String WIN_JOBCMD = "cmd /c \"c:\\program files\\ibm\\common\\acu\\register.bat\" "
			+ "-c -b";
	public static final String WIN_ACU_PROPERTIES_FILE = WIN_ACU_COMMON_DIR + "\\"
			+ "ACUApplication.properties";

	public static final String WIN_ACU_JAR_PROPERTIES_FILE = "/com/ibm/ac/si/util/windows/ACUApplication.properties";
	public static final String UNIX_ACU_JAR_PROPERTIES_FILE = "/com/ibm/ac/si/util/unix/ACUApplication.properties";
	public static final String AS400_ACU_JAR_PROPERTIES_FILE = "/com/ibm/ac/si/util/as400/ACUApplication.properties";

}
