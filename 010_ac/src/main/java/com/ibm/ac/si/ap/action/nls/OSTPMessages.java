/*
 * Supplies error texts for action processing as a java.util.ListResourceBundle: CONTENTS pairs
 * each lookup key with a message that begins with its own message ID, and getContents hands that
 * table to the ResourceBundle machinery, which builds its key index from it on first lookup. Each
 * public String constant below has a value equal to its own name and to one CONTENTS key, so
 * callers can pass a constant to getString instead of a literal. The two halves must stay in step:
 * a key renamed in only one place makes getString throw MissingResourceException at run time
 * instead of failing to compile.
 */
package com.ibm.ac.si.ap.action.nls;

/**
 * As a ListResourceBundle the class needs a public no-argument constructor, here the implicit one,
 * so ResourceBundle.getBundle can create it by name; a null key or value in the table makes the
 * lookup index throw NullPointerException when it is built.
 */
public class OSTPMessages
    extends java.util.ListResourceBundle
{
    
    //
    // Fields
    //
    
    /** The Java resource bundle contents. */
    private static final Object[][] CONTENTS =
        {
        { "No_product401" , "ACUOSI0061E Product ID not found." },
        { "Release_node_missing401" , "ACUOSI0062E Release not found." },
        { "Option_node_missing401" , "ACUOSI0063E Option not found." },
        { "Rst_obj_missing401" , "ACUOSI0064E restore_object not found." },
        { "Multiple_nodes401" , "ACUOSI0065E Multiple sources specified." },
        { "Select_node_missing" , "ACUOSI0066E SELECT node missing." },
        { "OstpSchedulerError1", "ACUOSI0001E ExecuteFailedException." },
        { "OstpSchedulerError2", "ACUOSI0002E IOException." },
        { "OstpSchedulerError3", "ACUOSI0003E Failed to schedule a job." },
        { "OstpSchedulerError5", "ACUOSI0004E Failed to translate between java file.encoding and os400 encoding." },
        { "OstpColletionFailed1", "ACUOS0I005E SQLException." },
        { "OstpColletionFailed2", "ACUOSI0006E ClassNotFoundException." },
        { "OstpColletionFailed3", "ACUOSI0007E Failed to connect to the database." },
        { "OstpColletionFailed4", "ACUOSI0008E IOException." },
        { "OstpColletionFailed5", "ACUOSI0009E ArrayIndexOutOfBoundsException." },
        { "OstpFileCollectorNotDefined", "ACUOSI0010E File collector is not defined." },
        { "OstpFileHashNotFound", "ACUOSI0011E File hash is not found." },
        { "OstpStartTimeInvalid1", "ACUOSI0012E NumberFormatException." },
        { "OstpStartTimeInvalid2", "ACUOSI0013E Hour, minutes not valid." },
        { "OstpTypeNotFound", "ACUOSI0014E Collector definiton array is empty or null." },
        { "OstpCollectorRegistrationFailed", "ACUOSI0015E Fail to register the collector." },
        { "OstpCollectorDefinition1", "ACUOSI0016E Failed to construct collector definition." },
        { "OstpCollectorDefinition2", "ACUOSI0017E The collector definition is null." },
        { "OstpXMLParseError1", "ACUOSI0018E FileNotFoundException." },
        { "OstpXMLParseError2", "ACUOSI0019E UnsupportedEncodingException." },
        { "OstpXMLParseError3", "ACUOSI0020E XMLParseException." },
        { "OstpMatchFileError", "ACUOSI0021E MatchFileException." },
        { "OstpMatchFileError2", "ACUOSI0022E IOException." },
        { "OstpInstallLocationMissing", "ACUOSI0023E InstallLocationMissing Error." },
        { "OstpFileHashKeyAlreadySet", "ACUOSI0024E The file hash key has already been set." },
        { "OstpExecutionFailed", "ACUOSI0025E Hosts method call {0} failed with exception {1}." },
        { "OstpUnsupportedArtifactType", "ACUOSI0026E Artifact type {0} unsupported." },
        { "OstpRequiredVariableNotFound", "ACUOSI0027E Required variable {0} not found." },
        { "OstpArtifactTypeError", "ACUOSI0028E Artifact type error {0}." },
        { "uninstall_error", "ACUOSI0029E An error occurred during uninstallion" } ,
        { "SAVF_node_missing", "ACUOSI0030E SAVF node not found." } ,
        { "optical_node_missing", "ACUOSI0031E optical node not found." } ,
        { "source_node_missing", "ACUOSI0032E source node not found." } ,
        { "sav_lib_name_node_missing", "ACUOSI0033E sav_lib_name node not found." } ,
        { "lib_name_node_missing", "ACUOSI0034E lib_name node not found." },
        { "AddSignaturesInstallException", "ACUOSI0035E Problem adding signatures. Root cause: {0}" },
        { "AddSignaturesSourceFileTypeInvalid", "ACUOSI0036E Source file type {0} invalid." },
        { "InsertSignatureMissingUUID", "ACUOSI0037E UUID is required for a new signature: {0}." },
        { "SignatureVersionMissing", "ACUOSI0038E Version element is required for this signature: {0}." },
        { "SignatureNotRecognized", "ACUOSI0039E Signature not recognized: {0}." },
        { "action_processor_failure", "ACUOSI0040E Action processor failed." },
        { "illegal_action_processor_phase", "ACUOSI0041E Action processor phase incorrect:." },
        { "RemoveSignaturesInstallException", "ACUOSI0042E Problem removing signatures. Root cause: {0}" },
        { "incompatible_locator_version", "ACUOSI0043E No match for requested service locator version {0}" },
        { "invalid_endpoint_reference", "ACUOSI0044E Endpoint reference is not valid: {0}" },
        { "install_error", "ACUOSI0047E An error occurred during installion" },
        { "DepcheckerEngineException", "ACUOSI0048E A Depchecker engine exception was thrown during Depchecker native software instance scanning" },
        { "DepcheckerUnexpectedException", "ACUOSI0049E An unexpected exception was thrown during Depchecker native software instance scanning" },
        { "ExternalCommandActionException", "ACUOSI0050E External command action failed with return code {0}. Invocation string: {1}" },
        { "Multiple_src_nodes401", "ACUOSI0051E Multiple sources specified." },

        { "OS400HostNotFound", "ACUOSI0052E Cannot connect to System." }, { "OS400missingFile", "ACUOSI0053E Jar file missing from classpath." }, { "OS400Message", "ACUOSI0054E An error occurred during the install: {0}" }, { "error_creating_tempdir", "ACUOSI0055E An error occurred creating the temporary directory {0}." }, { "cannot_connect", "ACUOSI0056E An error occurred when connecting to the system {0}." }, {"instance_exists", "ACUOSI0001W Instance duplicates found: {0}."}        
    };
    
    public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. End Copyright" ;
    /**
     * Equal to this class's fully qualified name, the form ResourceBundle.getBundle expects as a
     * base name for a class-based bundle; moving or renaming the class means updating this string
     * by hand.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages" ;
    /**
     * This constant and the next five name messages without placeholders, so their text comes back
     * unchanged; each value doubles as its key, so No_product401 resolves to the CONTENTS entry
     * whose key is "No_product401".
     */
    public static final String No_product401 = "No_product401" ;    
    public static final String Release_node_missing401 = "Release_node_missing401" ;     
    public static final String Option_node_missing401 = 
                                        "Option_node_missing401" ;       
    public static final String Rst_obj_missing401 = "Rst_obj_missing401" ;
    public static final String Multiple_nodes401 = "Multiple_nodes401" ;   
    public static final String Select_node_missing = "Select_node_missing" ;
    /**
     * Scheduler failure keys; the suffix number is part of the key string, not the message ID, so
     * OstpSchedulerError5 maps to the entry whose text carries ACUOSI0004E.
     */
    public static final String OstpSchedulerError1 = "OstpSchedulerError1" ;
    public static final String OstpSchedulerError2 = "OstpSchedulerError2" ;
    public static final String OstpSchedulerError3 = "OstpSchedulerError3" ;
    public static final String OstpSchedulerError5 = "OstpSchedulerError5" ;

    /**
     * Collection failure keys numbered 1 to 5, each tied to one exception name in its text;
     * lookups compare the exact key string, so the spelling here and in CONTENTS must match
     * character for character.
     */
    public static final String OstpColletionFailed1 = "OstpColletionFailed1" ;
    public static final String OstpColletionFailed2 = "OstpColletionFailed2" ;
    public static final String OstpColletionFailed3 = "OstpColletionFailed3" ;
    public static final String OstpColletionFailed4 = "OstpColletionFailed4" ;
    public static final String OstpColletionFailed5 = "OstpColletionFailed5" ;
    /**
     * These and the start-time, type and collector-definition keys through
     * OstpCollectorDefinition2 carry fixed text with no placeholders.
     */
    public static final String OstpFileCollectorNotDefined = "OstpFileCollectorNotDefined" ;
    public static final String OstpFileHashNotFound = "OstpFileHashNotFound" ;
    public static final String OstpStartTimeInvalid1 = "OstpStartTimeInvalid1" ;
    public static final String OstpStartTimeInvalid2 = "OstpStartTimeInvalid2" ;
    public static final String OstpTypeNotFound = "OstpTypeNotFound" ;
    public static final String OstpCollectorRegistrationFailed = "OstpCollectorRegistrationFailed" ;
    public static final String OstpCollectorDefinition1 = "OstpCollectorDefinition1" ;
    public static final String OstpCollectorDefinition2 = "OstpCollectorDefinition2" ;
    /**
     * XML parse keys; the suffix selects the exception named in the text, so OstpXMLParseError2
     * yields the UnsupportedEncodingException message.
     */
    public static final String OstpXMLParseError1 = "OstpXMLParseError1" ;
    public static final String OstpXMLParseError2 = "OstpXMLParseError2" ;
    public static final String OstpXMLParseError3 = "OstpXMLParseError3" ;    
    public static final String OstpMatchFileError = "OstpMatchFileError" ;
    public static final String OstpMatchFileError2 = "OstpMatchFileError2" ;
    public static final String OstpInstallLocationMissing = "OstpInstallLocationMissing" ;
    public static final String OstpFileHashKeyAlreadySet = "OstpFileHashKeyAlreadySet" ;    
    /**
     * First key whose text takes arguments, written in MessageFormat pattern syntax with {0} the
     * method call and {1} the exception; the bundle returns the raw pattern, so it must be
     * formatted before display, and the arguments "start" and "IOException" give "ACUOSI0025E
     * Hosts method call start failed with exception IOException."
     */
    public static final String OstpExecutionFailed = "OstpExecutionFailed" ;                                    
    /**
     * This key and the next two each take one {0} argument, the artifact type or variable name
     * placed into the text.
     */
    public static final String OstpUnsupportedArtifactType = "OstpUnsupportedArtifactType" ;
    public static final String OstpRequiredVariableNotFound = "OstpRequiredVariableNotFound" ;
    public static final String OstpArtifactTypeError = "OstpArtifactTypeError" ;
    
    /**
     * Keys from here to lib_name_node_missing have fixed text; the five node keys each report one
     * missing element by name: SAVF, optical, source, sav_lib_name and lib_name.
     */
    public static final String uninstall_error = "uninstall_error" ;
    
    public static final String SAVF_node_missing = "SAVF_node_missing" ; 
    
    public static final String optical_node_missing = "optical_node_missing" ; 
    
    public static final String source_node_missing = "source_node_missing" ; 
     
    public static final String sav_lib_name_node_missing = "sav_lib_name_node_missing" ; 
    
    public static final String lib_name_node_missing = "lib_name_node_missing" ; 
    
    /**
     * Signature keys; AddSignaturesInstallException and RemoveSignaturesInstallException put the
     * root cause in {0}, while the others take the source file type or the signature concerned.
     */
    public static final String AddSignaturesInstallException = "AddSignaturesInstallException" ;
    
    public static final String AddSignaturesSourceFileTypeInvalid = "AddSignaturesSourceFileTypeInvalid" ;

    public static final String InsertSignatureMissingUUID = "InsertSignatureMissingUUID" ;

    public static final String SignatureVersionMissing = "SignatureVersionMissing" ;

    public static final String SignatureNotRecognized = "SignatureNotRecognized" ;
    
    /**
     * Action processor keys, both with fixed text and no arguments.
     */
    public static final String action_processor_failure = "action_processor_failure" ;
    
    public static final String illegal_action_processor_phase = "illegal_action_processor_phase" ;
    
    public static final String RemoveSignaturesInstallException = "RemoveSignaturesInstallException" ;
    
    /**
     * Both take one {0} argument: the requested locator version, or the endpoint reference
     * reported as not valid.
     */
    public static final String incompatible_locator_version = "incompatible_locator_version" ;
    
    public static final String invalid_endpoint_reference = "invalid_endpoint_reference" ;
    
    public static final String install_error = "install_error" ;
    
    public static final String DepcheckerEngineException             = "DepcheckerEngineException";
    
    public static final String DepcheckerUnexpectedException         = "DepcheckerUnexpectedException";
    
    /**
     * Takes two arguments in order, {0} the return code and {1} the invocation string, so 2 and
     * "run.sh -x" give "ACUOSI0050E External command action failed with return code 2. Invocation
     * string: run.sh -x".
     */
    public static final String ExternalCommandActionException        = "ExternalCommandActionException";
    /**
     * A separate key with its own message ID, although its text matches Multiple_nodes401's;
     * choosing one over the other changes only the ID that is reported.
     */
    public static final String Multiple_src_nodes401 = "Multiple_src_nodes401" ;   

    /**
     * OS400HostNotFound and OS400missingFile carry fixed text, while OS400Message wraps whatever
     * detail is passed in {0}.
     */
    public static final String OS400HostNotFound 				= "OS400HostNotFound" ;
    public static final String OS400missingFile 				= "OS400missingFile" ;
    public static final String OS400Message 					= "OS400Message" ;
    /**
     * Both take {0}: the temporary directory for the first, the system for the second.
     */
    public static final String error_creating_tempdir			= "error_creating_tempdir"; 
    public static final String cannot_connect					= "cannot_connect";
    
    /**
     * The only key in this class whose message ID ends in W rather than E; {0} receives whatever
     * describes the duplicates.
     */
    public static final String instance_exists					= "instance_exists";
    
    //
    // Methods
    //
    
    /** Returns the Java resource bundle contents. */
    public Object [][] getContents() { return CONTENTS; }
    
} // end of class
