/*
 * Holds the shared constants for log events: numeric situation types, disposition and scope
 * strings, extended-data keys, severities, and status and check-result codes. LogEventData takes
 * its defaults from these constants (REPORT_SITUATION, EXTERNAL, STARTABLE, FUNCTION_PROCESS,
 * LOG).
 */
package com.ibm.ac.si.util.logEvent;

/**
 * Declared as an interface holding only constants, so an implementing class can use the names
 * unqualified; LogEventData refers to them through the interface name instead.
 */
public interface EventConstants {

	public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Situation Types start from 1
	public static final int START_SITUATION = 1;
	/**
	 * The types run consecutively from 1 to 11, with OTHER_SITUATION set to 0 outside that range;
	 * a new type should take 12 so it doesn't collide with an existing value.
	 */
	public static final int STOP_SITUATION = 2;
	public static final int CONNECT_SITUATION = 3;
	public static final int REQUEST_SITUATION = 4;
	public static final int CONFIGURE_SITUATION = 5;
	public static final int AVAILABLE_SITUATION = 6;
	public static final int REPORT_SITUATION = 7;
	public static final int CREATE_SITUATION = 8;
	public static final int DESTROY_SITUATION = 9;
	public static final int FEATURE_SITUATION = 10;
	public static final int DEPENDENCY_SITUATION = 11;

	//  Other SituationType
	public static final int OTHER_SITUATION = 0;
	
	//Reasoning Scope
	public static final String REASONING_SCOPE_INTERNAL = "INTERNAL";
	/**
	 * LogEventData's reasoning scope defaults to EXTERNAL.
	 */
	public static final String REASONING_SCOPE_EXTERNAL = "EXTERNAL";
	
	//Operation Disposition
	public static final String OPERATION_STARTABLE = "STARTABLE";
	/**
	 * LogEventData's operation disposition defaults to STARTABLE.
	 */
	public static final String OPERATION_NONSTARTABLE = "NONSTARTABLE";
	
	//Processing Disposition
	public static final String FUNCTION_PROCESS = "FUNCTION_PROCESS";
	/**
	 * LogEventData's processing disposition defaults to FUNCTION_PROCESS.
	 */
	public static final String FUNCTION_BLOCK = "FUNCTION_BLOCK";
	
	// Start Situation
	public static final String START_INITIATED = "START INITIATED";
	/**
	 * These values contain spaces, while the request values below use underscores, so exact string
	 * matches must keep that difference.
	 */
	public static final String RESTART_INITIATED = "RESTART INITIATED";
	public static final String START_COMPLETED = "START COMPLETED";

	// Stop Situations
	public static final String STOP_INITIATED = "STOP INITIATED";
	public static final String STOP_COMPLETED = "STOP COMPLETED";

	/**
	 * CONNECT_AVAILABLE and the component status AVAILABLE hold the same string, so a comparison
	 * on the value alone can't tell which one was meant.
	 */
	public static final String CONNECT_INUSE = "INUSE";
	public static final String CONNECT_FREED = "FREED";
	public static final String CONNECT_CLOSED = "CLOSED";
	public static final String CONNECT_AVAILABLE = "AVAILABLE";

	public static final String REQUEST_INITIATED = "REQUEST_INITIATED";
	public static final String REQUEST_COMPLETED = "REQUEST_COMPLETED";

	/**
	 * LOG is LogEventData's default situation qualifier.
	 */
	public static final String LOG = "LOG";

	// Common Base Event
	public static final String DEPENDENCY_CHECK_RESULT = "DCR";
	/**
	 * Short key strings for extended data entries.
	 */
	public static final String ROOT_EXCEPTION = "ARE";
	public static final String REQUEST_ID = "ARI";
	public static final String ARTIFACT = "AA";
	public static final String ARTIFACT_TYPE = "AAT";
	public static final String MRID = "AMRID";
	public static final String Action_ID = "AAI";
	public static final String VARIABLES = "AV";
	public static final String WSDL_OPERATION = "WSDL";

	public static final String cbe_Version = "1.0.1";

	// Define severity
	public static final short INFORMATION = 10;
	/**
	 * Severity values are spaced 10, 30, 50, so a higher number means a more severe event.
	 */
	public static final short WARNING = 30;
	public static final short CRITICAL = 50;

	// Define Component_Types
	public static final String COMPONENT_TYPES_COMMON = "common_component_types";	
	
	// Define Location Type
	 public static final String LOCATION_TYPE_HOSTNAME_ ="Hostname";

	// SWAT Constant
	public static final String MET = "MET";
	public static final String NOT_MET = "NOT MET";
	public static final String SUCCESSFUL = "SUCCESSFUL";
	public static final String UNSUCCESSFUL = "UNSUCCESSFUL";

	// Component status constants
	public static final String AVAILABLE = "AVAILABLE";
	public static final String UNAVAILABLE = "UNAVAILABLE";
	
	public static final String LOG_EVENT_KEY = "CBE";
	public static final String SEMICOLON  = ";";
	public static final String EQUAL = "=";
	
	/**
	 * Most codes come in pairs: a plain form and an IU_-prefixed form.
	 */
	public static final String DEPENDENCY_NOT_MET = "DEP_NOT_MET";
	public static final String IU_REQUIREMENTS_NOT_MET = "IU_REQ_NOT_MET";

	public static final String REQUIREMENTS_NOT_MET = "REQ_NOT_MET";
	public static final String TOPOLOGY_NOT_MET = "TOPO_NOT_MET";
	public static final String IU_TOPOLOGY_NOT_MET = "IU_TOPO_NOT_MET";
	public static final String IU_BASE_NOT_MET = "IU_BASE_NOT_MET";
	public static final String BASE_NOT_MET = "BASE_NOT_MET";
	public static final String XREQ_NOT_MET = "XREQ_NOT_MET";
	public static final String IU_XREQ_NOT_MET = "IU_XREQ_NOT_MET";
	
	public static final String IU_ALTERNATIVE_CHOSE = "IU_ALT_CHOSE";
	public static final String ALTERNATIVE_CHOSE = "ALT_CHOSE";

	/**
	 * These lowercase values are distinct from the uppercase codes above, so matching is
	 * case-sensitive.
	 */
	public static final String REQUIREMENT = "requirement";
	public static final String ALTERNATIVE = "alternative";

	public static final String CHECK_ID = "checkID";
	
}
