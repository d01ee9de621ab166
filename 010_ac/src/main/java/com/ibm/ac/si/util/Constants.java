package com.ibm.ac.si.util;

public interface Constants
{
	String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	// flag indicating what level of sccs this code was checked into
	// field is populated for 'what' info (ex. what Constants.java)
	String sccsId = "%R% %L% %I% %W% %G% %U%";

	// Database name for the TouchPointRegistryDB
	String TPRDB = "TouchPointRegistryDB";
	/**
	 * The ";create=true" suffix is a connection attribute that asks the database to create the
	 * database if it does not exist.
	 */
	String TPRDB_NEW = TPRDB + ";create=true";
	
	// Database name for the RelationshipRegistryDB
	String RELDB = "RelationshipRegistryDB";
	String RELDB_NEW = RELDB + ";create=true";
	
    // Header for the ACU ACUApplication properties file
    String ACU_PROPERTIES_FILE_HEADER = "ACU Properties";

    // IDs for ACU Properties in the ACUApplication.properties file
    String PROP_JOB_ID  = "acu.collector.jobid";
    String PROP_START_TIME = "acu.collector.startTime";
    String PROP_FREQUENCY = "acu.collector.frequency";
    
    // String to mark beginning of Java System Property in the ACU Properties File
    String SYSTEM_PROPERTY_TOKEN     = "$(";

    // Name and classpath location (root) of the default ACU Logger properties file
    String ACU_LOGGER_FILE = "ACULogger.properties";
    String ACU_LOGGER_PATH = "/com/ibm/ac/si/util/ACULogger.properties";

    // Classpath location (root) of the default ACUApplication properties file
    String ACU_PROPERTIES_PATH = "/com/ibm/ac/si/util/ACUApplication.properties";

    // OS specific constants, these are common to multiple platform but the
    // values may vary

    // For AS400

    String AS400_ACU_COMMON_DIR       = "/QOpenSys/QIBM/ProdData/ACU";
    String AS400_ACU_PROPERTIES_FILE  = "/QOpenSys/QIBM/ProdData/ACU/ACUApplication.properties";

    // Constants related to configuration repository
    String CDB_NEW  = "collectordb;create=true";
    String CDB      = "collectordb";
    String OSDB     = "OSRepositoryDB";

    // Constants for scheduling.
    String JOBNAME = "ACUCMGR";
    String CR_ONCE          = "ONCE";
    String CR_DAILY         = "DAILY";
    String CR_WEEKLY        = "WEEKLY";
    String CR_MONTHLY       = "MONTHLY";

    // For UNIX

    String UNIX_ONCE    = "{0} {1} 1 1 * {2} > fsout.log 2>&1";
    String UNIX_DAILY   = "{0} {1} * * 0-6 {2} > fsout.log 2>&1";
    String UNIX_WEEKLY  = "{0} {1} * * 1 {2} > fsout.log 2>&1";
    String UNIX_MONTHLY = "{0} {1} 1 * * {2} > fsout.log 2>&1";

    String UNIX_ACU_COMMON_DIR = "/var/ibm/common/acu";
    String UNIX_ACU_INSTALL_DIR = "/usr/ibm/common/acu";
    String UNIX_JOBCMD = "collectbatch.sh";

    String UNIX_ACU_PROPERTIES_FILE = "/var/ibm/common/acu/ACUApplication.properties";

    // for Windows
    String WIN_CURRENT   = "";
    String WIN_DAILY     = "/every:M,T,W,Th,F,S,Su";
    /**
     * These values are day-of-month numbers, so WEEKLY actually runs on fixed dates of each month
     * rather than on a fixed weekday.
     */
    String WIN_WEEKLY    = "/every:4,11,18,25";
    String WIN_MONTH     = "/every:1";

    String WIN_ACU_COMMON_DIR       = "c:\\program files\\ibm\\common\\acu";
    /**
     * The command path is quoted because the Windows common directory contains a space.
     */
    String WIN_JOBCMD               = "cmd /c \"" + WIN_ACU_COMMON_DIR + "\\register.bat\" -c -b";
    String WIN_ACU_PROPERTIES_FILE  = WIN_ACU_COMMON_DIR + "\\ACUApplication.properties";


	// The locations of the default properties files that will be put into 
	// the ACU jar

    String WIN_ACU_JAR_PROPERTIES_FILE   = "/com/ibm/ac/si/util/windows/ACUApplication.properties";
    String UNIX_ACU_JAR_PROPERTIES_FILE   = "/com/ibm/ac/si/util/unix/ACUApplication.properties";
    String AS400_ACU_JAR_PROPERTIES_FILE = "/com/ibm/ac/si/util/as400/ACUApplication.properties";

}
