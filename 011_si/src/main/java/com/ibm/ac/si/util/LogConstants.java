package com.ibm.ac.si.util;

/**
 * Constants used in the logging system. 
 * These constants identify the loggers and the message bundles used by these loggers.  
 *
 */
public interface LogConstants {
	String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Server Infrastructure
	String SI_BASE_LOGGER_ID  = "";
	/**
	 * Each *_MSG_FILE value is a resource bundle base name and must match a bundle on the
	 * classpath.
	 */
	String SI_BASE_MSG_FILE   = "com.ibm.ac.si.nls.SIBaseMessages";
	
	// Dependency Checker
	String DC_LOGGER_ID  = "DC";
	String DC_MSG_FILE   = "com.ibm.ac.si.checker.nls.DependencyCheckerMessages";
	
	// Change Manager
	String CM_LOGGER_ID  = "CM";
	String CM_MSG_FILE   = "com.ibm.ac.si.cm.nls.ChangeManagerMessages";
	
	// OS Touchpoint
	String OS_TOUCHPPOINT_LOGGER_ID  = "TP";
	String OSTP_MSG_FILE             = "com.ibm.ac.si.ap.action.nls.OSTPMessages";
	
	// Media Reader Utility
	String MEDIA_READER_LOGGER_ID  = "MR";
	String MR_MSG_FILE             = "com.ibm.ac.si.mr.util.MediaReaderMessages";
	
	// IU Processor
	String IUPROC_LOGGER_ID  = "IUPROC";
	String IUPROC_MSG_FILE   = "com.ibm.ac.si.iuproc.nls.IUProcessorMessages";
	
	// Validation Classes
	String VALIDATION_LOGGER_ID = "VD";
	String VALIDATION_MSG_FILE  = "com.ibm.ac.si.checker.util.ValidationMessages";
	
	// TP Service
	String TPSVC_LOGGER_ID              = "TPSVC";
	String TPSVC_MSG_FILE               = "com.ibm.ac.si.ap.action.nls.ExceptionMessages";
	
	// Database
	String DB_LOGGER_ID  = "DB";

	// Database repository
	String DBIR_LOGGER_ID  = "DB.IR";
	
	// OSTP Performance Audit
	String PERFORMANCE_LOGGER_ID  = "PA";

}
