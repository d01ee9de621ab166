/*
 * Maps message keys to English message texts, served through Java's ListResourceBundle lookup.
 * Each public constant is both the identifier callers use and the key string stored in CONTENTS.
 * getContents hands the key/text pairs to ListResourceBundle, which builds its table from them on
 * first lookup. Each text begins with its own message code. Texts with {0} or {1} placeholders use
 * MessageFormat syntax, so whoever formats the message must supply arguments in that order.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle that contains static text and message
 * resources.
 */
public class OSTPMessages_en extends ListResourceBundle
{
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004."
    + " All Rights Reserved."
    + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	
	/** The full qualified class name of this class. */
	public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages_en";
	
	/**
	 * Each key constant holds its own name as its value, so code that passes a literal key such as
	 * "OS400Message" reaches the same entry as code using the constant; changing a value would
	 * leave those literal callers without a match. The 401 keys here map to ACUOSI0061E through
	 * ACUOSI0066E.
	 */
	public static final String No_product401 = "No_product401";
	public static final String Release_node_missing401 = "Release_node_missing401";
	public static final String Option_node_missing401 = "Option_node_missing401";
	public static final String Rst_obj_missing401 = "Rst_obj_missing401";
	public static final String Multiple_nodes401 = "Multiple_nodes401";
	public static final String Select_node_missing = "Select_node_missing"; 
	
	/**
	 * The numeric suffix of a key does not follow the message number: OstpSchedulerError5 maps to
	 * ACUOSI0004E, and no key with suffix 4 exists.
	 */
	public static final String OstpSchedulerError1 = "OstpSchedulerError1";
	public static final String OstpSchedulerError2 = "OstpSchedulerError2";
	public static final String OstpSchedulerError3 = "OstpSchedulerError3";
	public static final String OstpSchedulerError5 = "OstpSchedulerError5";
	
	/**
	 * Keys are matched by exact string, so callers must spell OstpColletionFailed with exactly the
	 * letters used here.
	 */
	public static final String OstpColletionFailed1 = "OstpColletionFailed1";
	public static final String OstpColletionFailed2 = "OstpColletionFailed2";
	public static final String OstpColletionFailed3 = "OstpColletionFailed3";
	public static final String OstpColletionFailed4 = "OstpColletionFailed4";
	public static final String OstpColletionFailed5 = "OstpColletionFailed5";
	public static final String OstpFileCollectorNotDefined = "OstpFileCollectorNotDefined";
	
	public static final String OstpFileHashNotFound = "OstpFileHashNotFound";
	/**
	 * The two start-time keys separate a NumberFormatException (suffix 1) from an hour or minute
	 * value that parsed but is not valid (suffix 2).
	 */
	public static final String OstpStartTimeInvalid1 = "OstpStartTimeInvalid1";
	public static final String OstpStartTimeInvalid2 = "OstpStartTimeInvalid2";
	public static final String OstpTypeNotFound = "OstpTypeNotFound";
	
	public static final String OstpCollectorRegistrationFailed = "OstpCollectorRegistrationFailed";
	public static final String OstpCollectorDefinition1 = "OstpCollectorDefinition1";
	public static final String OstpCollectorDefinition2 = "OstpCollectorDefinition2";
	
	public static final String OstpXMLParseError1 = "OstpXMLParseError1";
	public static final String OstpXMLParseError2 = "OstpXMLParseError2";
	public static final String OstpXMLParseError3 = "OstpXMLParseError3";
	
	public static final String OstpMatchFileError = "OstpMatchFileError";
	public static final String OstpMatchFileError2 = "OstpMatchFileError2";
	public static final String OstpInstallLocationMissing = "OstpInstallLocationMissing";
	
	public static final String OstpFileHashKeyAlreadySet = "OstpFileHashKeyAlreadySet";
	/**
	 * {0} receives the method call and {1} the exception, so the caller must supply two arguments
	 * in that order.
	 */
	public static final String OstpExecutionFailed = "OstpExecutionFailed";
	
	/**
	 * Each of these three texts has a single {0} placeholder, filled by the first argument; extra
	 * arguments are ignored by the pattern.
	 */
	public static final String OstpUnsupportedArtifactType = "OstpUnsupportedArtifactType";
	public static final String OstpRequiredVariableNotFound = "OstpRequiredVariableNotFound";
	public static final String OstpArtifactTypeError = "OstpArtifactTypeError";
	
	/**
	 * This text has no placeholder and no closing period, so any arguments passed with this key do
	 * not appear in the message.
	 */
	public static final String uninstall_error = "uninstall_error";
	
	public static final String SAVF_node_missing = "SAVF_node_missing";

	public static final String optical_node_missing = "optical_node_missing";

	public static final String source_node_missing = "source_node_missing";

	public static final String sav_lib_name_node_missing = "sav_lib_name_node_missing";

	public static final String lib_name_node_missing = "lib_name_node_missing";
	
	public static final String AddSignaturesInstallException = "AddSignaturesInstallException";
	
	public static final String AddSignaturesSourceFileTypeInvalid = "AddSignaturesSourceFileTypeInvalid";
	
	public static final String InsertSignatureMissingUUID = "InsertSignatureMissingUUID";
	
	public static final String SignatureVersionMissing = "SignatureVersionMissing";
	
	public static final String SignatureNotRecognized = "SignatureNotRecognized";
	
	public static final String action_processor_failure = "action_processor_failure";
	
	public static final String illegal_action_processor_phase = "illegal_action_processor_phase";
	
	public static final String RemoveSignaturesInstallException = "RemoveSignaturesInstallException";
	
	public static final String incompatible_locator_version = "incompatible_locator_version";
	
	public static final String invalid_endpoint_reference = "invalid_endpoint_reference";
	
	/**
	 * install_error maps to ACUOSI0047E; the numbers 0045 and 0046 appear in no entry of this
	 * bundle.
	 */
	public static final String install_error = "install_error";

    public static final String DepcheckerEngineException = "DepcheckerEngineException";

    public static final String DepcheckerUnexpectedException = "DepcheckerUnexpectedException";
	
	/**
	 * Two placeholders: {0} takes the command's return code and {1} the invocation string.
	 */
	public static final String ExternalCommandActionException = "ExternalCommandActionException";

	/**
	 * Same text as Multiple_nodes401, but a distinct key and code, ACUOSI0051E instead of
	 * ACUOSI0065E, so the two conditions can be told apart in logs.
	 */
	public static final String Multiple_src_nodes401 = "Multiple_src_nodes401";
	
	public static final String OS400HostNotFound = "OS400HostNotFound";

	public static final String OS400missingFile = "OS400missingFile";

	/**
	 * Elicense passes this key as a literal string with one argument, the message ID and message
	 * text joined by a space, which fills {0}.
	 */
	public static final String OS400Message = "OS400Message";
	
	/**
	 * IBMOS400Utils passes this key with the directory name /tmp/ACU as the argument, giving
	 * "ACUOSI0055E An error occurred creating the temporary directory /tmp/ACU." once {0} is
	 * filled.
	 */
	public static final String error_creating_tempdir = "error_creating_tempdir";

	/**
	 * Its text matches OS400HostNotFound in meaning but carries a {0} for the system name and its
	 * own code, ACUOSI0056E.
	 */
	public static final String cannot_connect = "cannot_connect";

	/**
	 * Its code ACUOSI0001W shares the number of ACUOSI0001E from OstpSchedulerError1 and differs
	 * only in the final letter.
	 */
	public static final String instance_exists = "instance_exists";

	/**
	 * Each row is a {key, text} pair. ListResourceBundle throws NullPointerException while
	 * building its table if either element is null, and if a key appeared twice, the later row
	 * would win.
	 */
	private static final Object[][] CONTENTS = {
		{
		No_product401, 
		"ACUOSI0061E Product ID not found."
		},
		{	
		Release_node_missing401, 
		"ACUOSI0062E Release not found."
		},
		{
		Option_node_missing401,
		"ACUOSI0063E Option not found."
		},
		{
		Rst_obj_missing401,
		"ACUOSI0064E restore_object not found."
		},
		{	
		Multiple_nodes401 , 
		"ACUOSI0065E Multiple sources specified."
		},
		{
		Select_node_missing, 
		"ACUOSI0066E SELECT node missing."
		},
		{
		OstpSchedulerError1 , 
		"ACUOSI0001E ExecuteFailedException."
		},
		{
		OstpSchedulerError2 , 
		"ACUOSI0002E IOException."
		},
		{
		OstpSchedulerError3 , 
		"ACUOSI0003E Failed to schedule a job."
		},
		{
		OstpSchedulerError5 , 
		"ACUOSI0004E Failed to translate between java file.encoding and os400 encoding."
		},
		{
		OstpColletionFailed1 , 
		"ACUOS0I005E SQLException."
		},
		{
		OstpColletionFailed2 , 
		"ACUOSI0006E ClassNotFoundException."
		},
		{
		OstpColletionFailed3	, 
		"ACUOSI0007E Failed to connect to the database."
		},
		{
		OstpColletionFailed4	, 
		"ACUOSI0008E IOException."
		},
		{
		OstpColletionFailed5 , 
		"ACUOSI0009E ArrayIndexOutOfBoundsException."
		},
		{
		OstpFileCollectorNotDefined , 
		"ACUOSI0010E File collector is not defined."
		},
		{
		OstpFileHashNotFound , 
		"ACUOSI0011E File hash is not found."
		},
		{
		OstpStartTimeInvalid1 , 
		"ACUOSI0012E NumberFormatException."
		},
		{
		OstpStartTimeInvalid2 , 
		"ACUOSI0013E Hour, minutes not valid."
		},
		{
		OstpTypeNotFound , 
		"ACUOSI0014E Collector definiton array is empty or null."
		},
		{
		OstpCollectorRegistrationFailed, 
		"ACUOSI0015E Fail to register the collector."
		},
		{
		OstpCollectorDefinition1, 
		"ACUOSI0016E Failed to construct collector definition."
		},
		{
		OstpCollectorDefinition2, 
		"ACUOSI0017E The collector definition is null."
		},
		{
		OstpXMLParseError1, 
		"ACUOSI0018E FileNotFoundException."
		},
		{
		OstpXMLParseError2, 
		"ACUOSI0019E UnsupportedEncodingException."
		},
		{
		OstpXMLParseError3, 
		"ACUOSI0020E XMLParseException."
		},
		{
		OstpMatchFileError, 
		"ACUOSI0021E MatchFileException."
		},
		{
		OstpMatchFileError2, 
		"ACUOSI0022E IOException."
		},
		{
		OstpInstallLocationMissing, 
		"ACUOSI0023E InstallLocationMissing Error."
		},
		{
		OstpFileHashKeyAlreadySet, 
		"ACUOSI0024E The file hash key has already been set."
		},
		{
		OstpExecutionFailed, 
		"ACUOSI0025E Hosts method call {0} failed with exception {1}."
		},
		{
		OstpUnsupportedArtifactType, 
		"ACUOSI0026E Artifact type {0} unsupported."
		},
		{
		OstpRequiredVariableNotFound, 
		"ACUOSI0027E Required variable {0} not found."
		},
		{
		OstpArtifactTypeError, 
		"ACUOSI0028E Artifact type error {0}."
		},
		{
		uninstall_error, 
		"ACUOSI0029E An error occurred during uninstallion"
		},
		{
		SAVF_node_missing,
		"ACUOSI0030E SAVF node not found."
		},
		{
		optical_node_missing,
		"ACUOSI0031E optical node not found."
		},
		{
		source_node_missing,
		"ACUOSI0032E source node not found."
		},
		{
		sav_lib_name_node_missing,
		"ACUOSI0033E sav_lib_name node not found."
		},
		{
		lib_name_node_missing,
		"ACUOSI0034E lib_name node not found."
		},
		{
		AddSignaturesInstallException,
		"ACUOSI0035E Problem adding signatures. Root cause: {0}"
		},
		{
		AddSignaturesSourceFileTypeInvalid,
		"ACUOSI0036E Source file type {0} invalid."
		},
		{
		InsertSignatureMissingUUID,
		"ACUOSI0037E UUID is required for a new signature: {0}."
		},
		{
		SignatureVersionMissing,
		"ACUOSI0038E Version element is required for this signature: {0}."
		},
		{
		SignatureNotRecognized,
		"ACUOSI0039E Signature not recognized: {0}."
		},
		{
		action_processor_failure,
		"ACUOSI0040E Action processor failed."
		},
		{
		illegal_action_processor_phase,
		"ACUOSI0041E Action processor phase incorrect:."
		},
		{
		RemoveSignaturesInstallException,
		"ACUOSI0042E Problem removing signatures. Root cause: {0}"
		},
		{
		incompatible_locator_version,
		"ACUOSI0043E No match for requested service locator version {0}"
		},
		{
		invalid_endpoint_reference,
		"ACUOSI0044E Endpoint reference is not valid: {0}"
		},
		{
		install_error, 
		"ACUOSI0047E An error occurred during installion"
		},
        {
        DepcheckerEngineException,
        "ACUOSI0048E A Depchecker engine exception was thrown during Depchecker native software instance scanning"
        },
        {
        DepcheckerUnexpectedException,
        "ACUOSI0049E An unexpected exception was thrown during Depchecker native software instance scanning"
        },
		{
		ExternalCommandActionException,
		"ACUOSI0050E External command action failed with return code {0}. Invocation string: {1}"
		},
		{
		Multiple_src_nodes401 , 
		"ACUOSI0051E Multiple sources specified."
		},
		{
		OS400HostNotFound ,
		"ACUOSI0052E Cannot connect to System."
		},
		{
		OS400missingFile, 
		"ACUOSI0053E Jar file missing from classpath."
		},
		{
		OS400Message ,
		"ACUOSI0054E An error occurred during the install: {0}"
		},
		{
		error_creating_tempdir ,
		"ACUOSI0055E An error occurred creating the temporary directory {0}."
		},
 		{
		cannot_connect ,
		"ACUOSI0056E An error occurred when connecting to the system {0}."
		},
		{
		instance_exists ,
		"ACUOSI0001W Instance duplicates found: {0}."
		}
	};
	
	/**
	 * Returns the content of this resource bundle.
	 * 
	 * @return The content of this resource bundle as an array of objects.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy. ListResourceBundle calls this on the first
		// lookup to build its table and serves later lookups from that table.
		return CONTENTS;
	}
}
