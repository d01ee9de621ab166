/*
 * Maps message keys to the media reader's English message texts for resource-bundle lookup. Each
 * public String constant holds its own name, and that name is the key of a row in CONTENTS, so
 * code can ask for a message by constant, for example could_not_obtain_set_resource, instead of a
 * raw literal. The texts begin with a message code and may hold {0} and {1} placeholders for
 * arguments given when the message is formatted. CLASS_NAME is the same fully qualified name that
 * MediaDescriptorUtil passes to its MessageHelper, which ties that helper to this bundle.
 */
package com.ibm.ac.si.mr.util;

import java.util.ListResourceBundle;

/**
 * This is a ListResourceBundle holding message IDs and their expanded
 * literal value.
 * <p>
 */
public class MediaReaderMessages extends ListResourceBundle{
    /**
     * <code>COPYRIGHT</code>
     */
    public static final String COPYRIGHT = 
        "Begin Copyright " + 
        "ACOM-SIT " +
        "(C) COPYRIGHT IBM CORP. 2003, 2004. " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp. " +
        "End Copyright"; 

    /**
     * <code>CLASS_NAME</code>
     */
	public static final String CLASS_NAME = "com.ibm.ac.si.mr.util.MediaReaderMessages";
	
    /**
     * <code>no_key_exists</code>
     */
    public static final String no_key_exists = "no_key_exists";

    /**
     * <code>media_request_handled</code>
     */
    public static final String media_request_handled = "media_request_handled";

    /**
     * <code>invalid_media_request</code>
     */
    public static final String invalid_media_request = "invalid_media_request";

    /**
     * <code>invalid_media_reader</code>
     */
    public static final String invalid_media_reader = "invalid_media_reader";

    /**
     * <code>unbound_file</code>
     */
    public static final String unbound_file = "unbound_file";

    /**
     * <code>default_media_request_handler</code>
     */
    public static final String default_media_request_handler = "default_media_request_handler";
    
	/**
	 * <code>null_descriptors</code>
	 */
	public static final String null_descriptors = "null_descriptors";
	
	/**
	 * <code>invalid_media_info</code>
	 */
	public static final String invalid_media_info = "invalid_media_info";

	/**
	 * <code>invalid_descriptor</code>
	 */
	public static final String invalid_descriptor = "invalid_descriptor";

	/**
	 * <code>unreadable_file</code>
	 */
	public static final String unreadable_file = "unreadable_file";

	/**
	 * <code>dir_does_not_exist</code>
	 */
	public static final String dir_does_not_exist = "dir_does_not_exist";

	/**
	 * <code>non_unique_file_id</code>
	 */
	public static final String non_unique_file_id = "non_unique_file_id";

	/**
	 * <code>file_id_not_found</code>
	 */
	public static final String file_id_not_found = "file_id_not_found";

	/**
	 * <code>unable_to_locate_file</code>
	 */
	public static final String unable_to_locate_file = "unable_to_locate_file";

	/**
	 * <code>unable_to_locate_rootIU</code>
	 */
	public static final String unable_to_locate_rootIU = "unable_to_locate_rootIU";

	/**
	 * <code>java_exception_caught</code>
	 */
	public static final String java_exception_caught = "java_exception_caught";

	/**
	 * <code>could_not_obtain_set_resource</code>
	 */
	public static final String could_not_obtain_set_resource = "could_not_obtain_set_resource";

	/**
	 * <code>could_not_obtain_set_contents</code>
	 */
	public static final String could_not_obtain_set_contents = "could_not_obtain_set_contents";

	/**
	 * <code>unsupported_api</code>
	 */
	public static final String unsupported_api = "unsupported_api";

	/**
	 * <code>null_parameter</code>
	 */
	public static final String null_parameter = "null_parameter"; 

	/**
	 * <code>failed_to_create_rootIUTypeID</code>
	 */
	public static final String failed_to_create_rootIUTypeID = "failed_to_create_rootIUTypeID";

	/**
	 * <code>schema_invalid_errors</code>
	 */
	public static final String schema_invalid_errors = "schema_invalid_errors";
	
	/**
	 * <code>schema_invalid_warnings</code>
	 */
	public static final String schema_invalid_warnings = "schema_invalid_warnings"; 

	/**
	 * <code>CheckerInstallableUnitDescriptorNotFound2</code>
	 */
	public static final String CheckerInstallableUnitDescriptorNotFound2 = "CheckerInstallableUnitDescriptorNotFound2";

	/**
	 * <code>media_request_canceled</code>
	 */
	public static final String media_request_canceled = "media_request_canceled";
	
    /*---------------------------------*/
    /* InputStream access methods..... */
    /*---------------------------------*/

    /**
     * <code>archive_input_stream_failure</code>
     */
    public static final String archive_input_stream_failure = "archive_input_stream_failure";

    /**
     * <code>network_input_stream_failure</code>
     */
    public static final String network_input_stream_failure = "network_input_stream_failure";
    
    /*--------------------*/
    /* other data errors. */
    /*--------------------*/
    
    /**
     * <code>incorrect_refiu_count</code>
     */
    public static final String incorrect_refiu_count = "incorrect_refiu_count";

    /**
     * <code>resource_bundle_not_found</code>
     */
    public static final String resource_bundle_not_found = "resource_bundle_not_found";

	/**
     * <code>CONTENTS</code>
     */
    private static final Object[][] CONTENTS = {  // LOCALIZE THIS

        // LOCALIZE THE SECOND STRING OF EACH ARRAY

    	// key               value
        { no_key_exists,                  "ACUMRI0000E " },

        { media_request_handled,          "ACUMRI0001I The following MediaRequest was handled: {0} " },
        { invalid_media_request,          "ACUMRI0001E Provided Media Request is [{0}]." },

        { invalid_media_reader,           "ACUMRI0002E Provided Media Reader object is [{0}]." },

        { unbound_file,                   "ACUMRI0003E Installation program failed to bind the requested file as required: {0} " },
        { default_media_request_handler,  "ACUMRI0004E Media Request exists that was sent to the Default MediaRequestHandler." },

		{ null_descriptors,               "ACUMRI0005E All descriptor values are null." },

		{ invalid_media_info,             "ACUMRI0006E Provided Media Info is [{0}]." },

		{ invalid_descriptor,             "ACUMRI0007E Invalid descriptor specified in MediaInfo object. [{0}]" },

		{ unreadable_file,                "ACUMRI0008E Program does not have read access to the provided file." },

		{ dir_does_not_exist,             "ACUMRI0009E The provided source directory does not exist: [{0}]" },

		{ non_unique_file_id,             "ACUMRI0010E Provided file id was found more than once: {0} " },

		{ file_id_not_found,              "ACUMRI0011E Provided file id was not found: {0} " },

		{ unable_to_locate_file,          "ACUMRI0012E Unable to locate {0} in the provided location: {1} " },

		{ unable_to_locate_rootIU,        "ACUMRI0013E Unable to locate root IU URI in the provided location: {0} " },

		{ java_exception_caught,          "ACUMRI0014E A Base Java Exception was caught." },

		{ could_not_obtain_set_resource,  "ACUMRI0015E Attempt to parse invalid schema: set could not obtain resource." },

		{ could_not_obtain_set_contents,  "ACUMRI0016E Attempt to parse invalid schema: set has no contents." },

		{ unsupported_api,                "ACUMRI0017E Attempt to access an API that is not supported by this object." },

		{ null_parameter,                 "ACUMRI0018E Invalid 'null' parameter: {0} " },

		{ failed_to_create_rootIUTypeID,  "ACUMRI0019E Could not create a RootIUTypeID from: {0} " },

		{ schema_invalid_errors,          "ACUMRI0020E Detected the following errors parsing the schema: {0} " },

		{ schema_invalid_warnings,        "ACUMRI0021W Detected the following warnings parsing the schema: {0} " },

		{ CheckerInstallableUnitDescriptorNotFound2,	"ACUMRI0022E Files not found for the following URIs: {0}." },

		{ media_request_canceled,         "ACUMRI0023E The media request handler canceled the request for media {0}." },

        /*---------------------------------*/
        /* InputStream access methods..... */
        /*---------------------------------*/

        { archive_input_stream_failure,   "ACUMRI0200E Failed to obtain input stream for URI {0} in archive {1}." },

        { network_input_stream_failure,   "ACUMRI0300E Failed to obtain input stream for URI {0} at location {1}." },

        /*--------------------*/
        /* other data errors. */
        /*--------------------*/
        
        { incorrect_refiu_count,          "ACUMRI0700E Recieved incorrect count of matching RefIU entries from IURegistry: {0} at {1}." },

        /*-------------------*/
        /* resource bundles  */
        /*-------------------*/
        
        { resource_bundle_not_found,      "ACUMRI0701E Resource bundle could not be obtained for locale {0}." },

    };

    /**
     * Method getContents.
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
    	// Returns the shared static table itself, not a copy. ListResourceBundle builds its key
    	// lookup from these key-value rows the first time a message is requested, so a new message
    	// needs both a key constant and a matching row, and each key should appear in only one
    	// row.
    	return CONTENTS;
    }
}
