/*
 * Gathers the constants used to build and read log events: integer situation codes, status and
 * outcome strings, short key strings, three severity levels and separator strings. Nothing here
 * runs; any class that implements or names the interface reads these values directly.
 */
package com.ibm.ac.si.util.logEvent;

/**
 * Every field in an interface is implicitly public, static and final, so the modifiers written
 * here change nothing, and an implementing class can use the names unqualified.
 */
public interface EventConstants {
    public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    public static final int START_SITUATION = 1;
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
    /**
     * OTHER_SITUATION takes 0, outside the run 1 to 11 used by the named situations above, so it
     * never collides with any of them.
     */
    public static final int OTHER_SITUATION = 0;
    
    public static final String REASONING_SCOPE_INTERNAL = "INTERNAL";
    public static final String REASONING_SCOPE_EXTERNAL = "EXTERNAL";
    
    public static final String OPERATION_STARTABLE = "STARTABLE";
    public static final String OPERATION_NONSTARTABLE = "NONSTARTABLE";
    public static final String FUNCTION_PROCESS = "FUNCTION_PROCESS"; 
    public static final String FUNCTION_BLOCK = "FUNCTION_BLOCK"; 
    
    
    /**
     * These values contain spaces, while REQUEST_INITIATED and REQUEST_COMPLETED use underscores,
     * so a comparison must use the exact string.
     */
    public static final String START_INITIATED = "START INITIATED";
    public static final String RESTART_INITIATED = "RESTART INITIATED";
    public static final String START_COMPLETED = "START COMPLETED";
    public static final String STOP_INITIATED = "STOP INITIATED";
    public static final String STOP_COMPLETED = "STOP COMPLETED";
    public static final String CONNECT_INUSE = "INUSE";
    public static final String CONNECT_FREED = "FREED";
    public static final String CONNECT_CLOSED = "CLOSED";
    /**
     * CONNECT_AVAILABLE has the same value as AVAILABLE further down, so an equals check on the
     * string cannot tell which constant produced it.
     */
    public static final String CONNECT_AVAILABLE = "AVAILABLE";
    public static final String REQUEST_INITIATED = "REQUEST_INITIATED";
    public static final String REQUEST_COMPLETED = "REQUEST_COMPLETED";
    public static final String LOG = "LOG";
    
    /**
     * Each key string in this block differs from the others, so each can serve as a distinct map
     * or attribute key.
     */
    public static final String DEPENDENCY_CHECK_RESULT = "DCR";
    public static final String ROOT_EXCEPTION = "ARE";
    public static final String REQUEST_ID = "ARI";
    public static final String ARTIFACT = "AA";
    public static final String ARTIFACT_TYPE = "AAT";
    public static final String MRID = "AMRID";
    public static final String Action_ID = "AAI";
    public static final String VARIABLES = "AV";
    public static final String WSDL_OPERATION = "WSDL";
    public static final String cbe_Version = "1.0.1";
    
    /**
     * The severities rise 10, 30, 50, so a numeric comparison orders them; for example, WARNING >=
     * INFORMATION holds.
     */
    public final static short INFORMATION = 10;
    public final static short WARNING = 30;
    public final static short CRITICAL = 50;
    
    public final static String COMPONENT_TYPES_COMMON = "common_component_types";
    public final static String LOCATION_TYPE_HOSTNAME_ = "Hostname";
    
    public final static String MET = "MET";
    /**
     * NOT_MET is "NOT MET" with a space, unlike the underscore codes below, so the two families
     * cannot be matched by one pattern.
     */
    public final static String NOT_MET = "NOT MET";
    public final static String SUCCESSFUL = "SUCCESSFUL";
    public final static String UNSUCCESSFUL = "UNSUCCESSFUL";
    public final static String AVAILABLE = "AVAILABLE";
    public final static String UNAVAILABLE = "UNAVAILABLE";
    public final static String LOG_EVENT_KEY = "CBE";
    public final static String SEMICOLON = ";";
    public final static String EQUAL = "=";
    /**
     * Most codes here have an IU_ prefixed twin, such as TOPO_NOT_MET and IU_TOPO_NOT_MET, but
     * DEPENDENCY_NOT_MET has none.
     */
    public final static String DEPENDENCY_NOT_MET = "DEP_NOT_MET";
    public final static String IU_REQUIREMENTS_NOT_MET = "IU_REQ_NOT_MET";
    public final static String REQUIREMENTS_NOT_MET = "REQ_NOT_MET";
    public final static String TOPOLOGY_NOT_MET = "TOPO_NOT_MET";
    public final static String IU_TOPOLOGY_NOT_MET = "IU_TOPO_NOT_MET";
    public final static String IU_BASE_NOT_MET = "IU_BASE_NOT_MET";
    public final static String BASE_NOT_MET = "BASE_NOT_MET";
    public final static String XREQ_NOT_MET = "XREQ_NOT_MET";
    public final static String IU_XREQ_NOT_MET = "IU_XREQ_NOT_MET";
    public final static String IU_ALTERNATIVE_CHOSE = "IU_ALT_CHOSE";
    public final static String ALTERNATIVE_CHOSE = "ALT_CHOSE";
    /**
     * These three values are lower case, unlike the other string constants, so a case-sensitive
     * comparison must match that case.
     */
    public final static String REQUIREMENT = "requirement";
    public final static String ALTERNATIVE = "alternative";
    public final static String CHECK_ID = "checkID";

    
}
