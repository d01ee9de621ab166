package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessages extends ListResourceBundle {
	/**
	 * A marker string only; it is not one of the message entries.
	 */
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
		+ "2003, 2004. All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp. End Copyright";

	/**
	 * The java class name (to be passed to the ResourceBundle.getBundle method)
	 * of the class that implements the messages for this developer.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessages";
	
	// Message ID constants

	// Occurs when an unexpected internal error occurs.
	public final static String InternalError = "InternalError";

	// Occurs when an execution fails.
	public final static String UtilExecuteFailed = "UtilExecuteFailed";

	// Occurs when an IOException occurs during XML parsing
	public final static String UtilXMLParseError3 = "UtilXMLParseError3";

	// Occurs when a ParserConfigurationException occurs during XML parsing
	public final static String UtilXMLParseError1 = "UtilXMLParseError1";

	// Occurs when a SAXException occurs during XML parsing
	public final static String UtilXMLParseError2 = "UtilXMLParseError2";

	// Occurs when a FeatureSelection object is being constructed and the
	// Feature parameter is null
	public final static String SelectionIDError1 = "SelectionIDError1";

	// Occurs when an attempt to install a IU fails because
	// one or more feature rule violations have been detected.
	public final static String FeatureViolation = "FeatureViolation";

  // Occurs when an API requires a iuddHandle and iuddHandle is null
  public final static String IUDDHandleRequired = "IUDDHandleRequired";

  // Occurs when an API requires a ChangeRequest object (sr) when
  // the sr is null
  public final static String ChangeRequestRequired = "ChangeRequestRequired";
  
  // Occurs when an API requires a ChangeManagementOperation object (cmo) when
  // the cmo is null
  public final static String CMORequired = "CMORequired";
  
  // Occurs when the ChangeManagementOperation object is created and the
  // target is not valid as a root install
  public final static String CMOMustBeForRoot = "CMOMustBeForRoot";
  
  // Occurs when the iudd doesn't belong to this runtime
  public final static String IUDDMustBeForThisRuntime = "IUDDMustBeForThisRuntime";

  // Error for attempting to undo a non-incremental IU
  public final static String CannotUndoNonIncremental = "CannotUndoNonIncremental";
  
  // Error for out-of-space situation
  public final static String DiskSpaceUnavailable = "DiskSpaceUnavailable";
  
  // Error for invalid filter
  public final static String InvalidNonNullFilter = "InvalidNonNullFilter";

  //error opening the key
  public final static String error_opening_the_registry_key = "error_opening_the_registry_key";

  //error querying the key
  public final static String error_querying_the_registry_key = "error_querying_the_registry_key";

  //unrecognized platform
  public final static String unrecognized_platform = "unrecognized_platform";

  // Parameter can not be null
  public final static String ParameterCannotBeNull = "ParameterCannotBeNull";

  // Parameter must be a root instance
  public final static String InstanceMustBeRoot = "InstanceMustBeRoot";

  // IUDD instance handle is invalid
  public final static String InvalidIUDDHandle = "InvalidIUDDHandle";

  // Invalid descriptor version
  public final static String UnsupportedSchemaVersion = "UnsupportedSchemaVersion";

	/**
	 * ListResourceBundle reads these pairs to build its key lookup, so every key must be unique.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a pair of message ID constant and text. The text starts with a message number
	 * whose last letter gives the severity, such as E or W. Placeholders like {0} are filled in
	 * order from the params array, and any other text is appended to the message. The pieces are
	 * joined with no space between them, so "{0}" followed by "is not processed" prints the value
	 * touching the next word, as in "IU, Xis not processed". The number series skips 2020 and
	 * 2021. Every constant above needs one row here, or looking it up throws
	 * MissingResourceException.
	 */
	private static final Object[][] CONTENTS = { {
			InternalError,
			"ACUSII2000E An unexpected internal error has occurred." }, {
			UtilExecuteFailed,
			"ACUSII2001E ExecuteFailedException." }, {
			UtilXMLParseError1,
			"ACUSII2002E ParserConfigurationException." }, {
			UtilXMLParseError2,
			"ACUSII2003E SAXException." }, {
			UtilXMLParseError3,
			"ACUSII2004E IOException." }, {
			SelectionIDError1,
			"ACUSII2005E Feature cannot be null when constructing a FeatureSelection object." }, {
			FeatureViolation,
			"ACUSII2006E Request for IU, {0}"
					+ "is not processed. One or more feature rule violations have been detected: {1}" }, {
			IUDDHandleRequired,
			"ACUSII2007E The iudd Handle parameter is required for the {0}"
					+ "request." }, {
			ChangeRequestRequired,
			"ACUSII2008E A ChangeRequest object is required." }, {
			CMORequired,
			"ACUSII2009E A ChangeManagementOperation object is required." }, {
			CMOMustBeForRoot,
			"ACUSII2010E The ChangeManagementOperation must operate on a root instance." }, {
			IUDDMustBeForThisRuntime,
			"ACUSII2011E The provided IUDD is not from the same runtime as this API controller: {0}" },	
			{
			CannotUndoNonIncremental,
			"ACUSII2012E Cannot undo a non-incremental IU." }, {
			DiskSpaceUnavailable,
			"ACUSII2013E There is insufficient disk space to write or create the file {0}"
					+ "of size {1}bytes (a size of -1 means the size is unknown)." }, {
			InvalidNonNullFilter,
			"ACUSII2014E A null listener cannot be registered with a non null filter." }, {
			error_opening_the_registry_key,
			"ACUSII2015W Unable to open the Registry to find the Windows Program Files location. " + 
			"Default Program Files location will be used." }, {
			error_querying_the_registry_key,
			"ACUSII2016W Unable to query the Registry to find the Windows Program Files location. " +
			"Default Program Files location will be used." }, {
			unrecognized_platform,
			"ACUSII2017E The platform, {0} is not supported." }, {
			ParameterCannotBeNull,
			"ACUSII2018E The parameter {0} is required for the API {1}, and cannot be null." }, {
			InstanceMustBeRoot,
			"ACUSII2019E The parameter {0} must be a root instance for the API {1}." }, {
      InvalidIUDDHandle,
      "ACUSII2022E The IUDDHandle [{0}] is invalid." }, {
			UnsupportedSchemaVersion,
			"ACUSII2023E The descritpor version, [{0}] is unsupported. " +
			"The minimum unsupported version is [{1}]." } };
}
