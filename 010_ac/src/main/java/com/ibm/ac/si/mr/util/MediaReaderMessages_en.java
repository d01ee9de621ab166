package com.ibm.ac.si.mr.util;

import java.util.ListResourceBundle;

/**

* English message bundle for the media reader message keys.

*/


public class MediaReaderMessages_en extends ListResourceBundle {
  /*******************************************************************************
    Copyright notice string.
  *******************************************************************************/
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";

  /*******************************************************************************
    The CLASS_NAME field can be used to identify this class in any 
    diagnostic messages (e.g. exceptions / logging / tracing / etc).
  *******************************************************************************/
  public static final String CLASS_NAME = "com.ibm.ac.si.mr.util.MediaReaderMessages_en";

  // Message keys
  public static final String no_key_exists = "no_key_exists";
  /**
   * Each constant's value equals its own name, so code can pass the constant to MediaException and
   * the same string serves as the lookup key in CONTENTS. Renaming a value without updating
   * CONTENTS leaves that key unresolvable.
   */
  public static final String media_request_handled = "media_request_handled";
  /**
   * The text for this key substitutes one argument into {0}, so callers must supply a params array
   * with at least one element.
   */
  public static final String invalid_media_request = "invalid_media_request";
  public static final String invalid_media_reader = "invalid_media_reader";
  /**
   * This message carries one {0} placeholder naming the file that was not bound.
   */
  public static final String unbound_file = "unbound_file";
  public static final String default_media_request_handler = "default_media_request_handler";
  /**
   * This message has no placeholders, so any params passed with this key are ignored by the
   * pattern.
   */
  public static final String null_descriptors = "null_descriptors";
  public static final String invalid_media_info = "invalid_media_info";
  public static final String invalid_descriptor = "invalid_descriptor";
  public static final String unreadable_file = "unreadable_file";
  public static final String dir_does_not_exist = "dir_does_not_exist";
  /**
   * The text for this key carries a single {0} slot for the duplicated file id.
   */
  public static final String non_unique_file_id = "non_unique_file_id";
  public static final String file_id_not_found = "file_id_not_found";
  /**
   * The text for this key needs two arguments: {0} is the file name and {1} is the location
   * searched.
   */
  public static final String unable_to_locate_file = "unable_to_locate_file";
  public static final String unable_to_locate_rootIU = "unable_to_locate_rootIU";
  public static final String java_exception_caught = "java_exception_caught";
  public static final String could_not_obtain_set_resource = "could_not_obtain_set_resource";
  public static final String could_not_obtain_set_contents = "could_not_obtain_set_contents";
  public static final String unsupported_api = "unsupported_api";
  /**
   * The text for this key has one {0} slot, intended for the name of the parameter that was null.
   */
  public static final String null_parameter = "null_parameter";
  public static final String failed_to_create_rootIUTypeID = "failed_to_create_rootIUTypeID";
  /**
   * Both this key and the next take one {0} slot for the list of parse messages. This one uses an
   * E suffix for errors and the next uses a W suffix for warnings.
   */
  public static final String schema_invalid_errors = "schema_invalid_errors";
  public static final String schema_invalid_warnings = "schema_invalid_warnings";
  /**
   * Unlike the other keys, this one is not in lower snake case. Its value must match the key in
   * CONTENTS exactly, because bundle lookups are case-sensitive.
   */
  public static final String CheckerInstallableUnitDescriptorNotFound2 = "CheckerInstallableUnitDescriptorNotFound2";
  public static final String media_request_canceled = "media_request_canceled";
  /**
   * The text for this key takes {0} as the URI and {1} as the archive. NetworkPackageReader passes
   * {fileURI, packageURI} with the following key in that same order.
   */
  public static final String archive_input_stream_failure = "archive_input_stream_failure";
  public static final String network_input_stream_failure = "network_input_stream_failure";
  /**
   * The text for this key needs two arguments: {0} is the count or entry and {1} is the location.
   */
  public static final String incorrect_refiu_count = "incorrect_refiu_count";
  /**
   * The text for this key has one {0} slot, which is filled with the locale that could not be
   * resolved.
   */
  public static final String resource_bundle_not_found = "resource_bundle_not_found";

  /**
   * Returns the shared static table itself rather than a copy, so callers of getContents must not
   * modify the returned array or its rows. ListResourceBundle reads this once to build its lookup,
   * and each row is a {key, pattern} pair.
   */
  public Object[][] getContents() {
	  return CONTENTS;
  }

  //**** It is left entirely up to the developer to ensure that all 
  //**** contents of this array contain the exact number of parameters 
  //**** required by the message key.
  static private final Object[][] CONTENTS = {

      // NOTE: ALL MESSAGES WILL NEED FOR FOLLOWING GUIDELINES FROM THE RSP CODING
      // STANDARDS:
      // -- Avoid use of first person and second person usage (per 3.3 Basic
      // Rule).
      // -- MKF259E:Couldn't complete - try again later (meaningless).
      // -- MKF510W:Ironic comments: "You goofed!" or "The site is down again!".
      // -- MKF530E:Describe problem using only concepts in context -- use of
      // terminology from user perspective (problems with "UserData").
      // NOTE: Assertation Checks DO NOT require translations 

      //# NOTE: These messages should contain further instructions for the user.

      {
          // INSTALLER EXCEPTION:
          // A non-existent Message Key was sent.
          //# Should never occur.
          no_key_exists,
          "ACUMRI0000E " },
      {
          // NORMAL CONDITION:
          media_request_handled,
          "ACUMRI0001I The following MediaRequest was handled: {0} " },
      {
          // NORMAL ERROR: 
          invalid_media_request,
          "ACUMRI0001E Provided Media Request is [{0}]." },
      {
          // INSTALLER EXCEPTION:
          // Method accessed when instance of Media Request is not a Media 
          // Reader.
          invalid_media_reader,
          "ACUMRI0002E Provided Media Reader object is [{0}]." },
      {
          // INSTALLER EXCEPTION:
          // A requested binding didn't get bound.
          unbound_file,
          "ACUMRI0003E Installation program failed to bind the requested file as required: {0} " },
      {
          // DEFAULT HANDLER EXCEPTION:
          // MediaRequest made it to the SI fileInstaller default outcome deemed 
          // to be an unknown request sent to the default MediaRequestHandler
          default_media_request_handler,
          "ACUMRI0004E Media Request exists that was sent to the Default MediaRequestHandler." },
      {
          // INSTALLER EXCEPTION:
          // There exists a problem where the descriptors are all null.
          null_descriptors,
          "ACUMRI0005E All descriptor values are null." },
      {
          // NORMAL ERROR: 
          invalid_media_info,
          "ACUMRI0006E Provided Media Info is [{0}]." },
      {
          // NORMAL ERROR: 
          invalid_descriptor,
          "ACUMRI0007E Invalid descriptor specified in MediaInfo object. [{0}]" },
      {
          // NORMAL ERROR: 
          unreadable_file,
          "ACUMRI0008E Program does not have read access to the provided file." },
      {
          // NORMAL ERROR: 
          dir_does_not_exist,
          "ACUMRI0009E The provided source directory does not exist: [{0}]" },
      {
          // NORMAL ERROR: 
          non_unique_file_id,
          "ACUMRI0010E Provided file id was found more than once: {0} " },
      {
          // INSTALLER EXCEPTION:
          // Can't find File that is certain to exist
          //# Should never occur.
          file_id_not_found,
          "ACUMRI0011E Provided file id was not found: {0} " },
      {
          // NORMAL ERROR: 
          unable_to_locate_file,
          "ACUMRI0012E Unable to locate {0} in the provided location: {1} " },
      {
          // NORMAL ERROR: 
          unable_to_locate_rootIU,
          "ACUMRI0013E Unable to locate root IU URI in the provided location: {0} " },
      {
          // INSTALLER EXCEPTION:
          // Base exception caught.
          java_exception_caught,
          "ACUMRI0014E A Base Java Exception was caught." },
      {
          // INSTALLER EXCEPTION:
          // Invalid schema detected when obtaining resource.
          could_not_obtain_set_resource,
          "ACUMRI0015E Attempt to parse invalid schema: set could not obtain resource." },
      {
          // INSTALLER EXCEPTION:
          // Invalid schema detected when bucket has no contents.
          could_not_obtain_set_contents,
          "ACUMRI0016E Attempt to parse invalid schema: set has no contents." },
      {
          // INSTALLER EXCEPTION:
          // An attempt was made to access an unsupported method.
          unsupported_api,
          "ACUMRI0017E Attempt to access an API that is not supported by this object." },
      {
          // INSTALLER EXCEPTION:
          // A 'NULL' parameter was passed to the MediaReader.
          null_parameter,
          "ACUMRI0018E Invalid 'null' parameter: {0} " },
      {
          // INSTALLER EXCEPTION:
          // Unexpected error generating a RootIUTypeID.
          failed_to_create_rootIUTypeID,
          "ACUMRI0019E Could not create a RootIUTypeID from: {0} " },
      {
          // NORMAL ERROR:
          // Invalid schema detected when parsing schema.
          schema_invalid_errors,
          "ACUMRI0020E Detected the following errors parsing the schema: {0} " },
      {
          // NORMAL ERROR:
          // Invalid schema detected when parsing schema.
          schema_invalid_warnings,
          "ACUMRI0021W Detected the following warnings parsing the schema: {0} " },
      {
          // INSTALLER EXCEPTION:
          // Missing Installable Unit descriptor
          CheckerInstallableUnitDescriptorNotFound2,
          "ACUMRI0022E Files not found for the following URIs: {0}." },
      {
          media_request_canceled,
          "ACUMRI0023E The media request handler canceled the request for media {0}." },
      {
          // NORMAL ERROR:
          // Invalid Archive File detected when attempting to access the specified
          // input stream.
          archive_input_stream_failure,
          "ACUMRI0200E Failed to obtain input stream for URI {0} in archive {1}." },
      {
          // NORMAL ERROR:
          // Network input stream could not be obtained for the specified
          // location.
          network_input_stream_failure,
          "ACUMRI0300E Failed to obtain input stream for URI {0} at location {1}." },
      {
          // INTERNAL EXCEPTION:
          // Invalid count of RefIUs matching IURegistry
          incorrect_refiu_count,
          "ACUMRI0700E Recieved incorrect count of matching RefIU entries from IURegistry: {0} at {1}." },
      {
          // IRE EXCEPTION:
          // Resource bundle could not be obtained for the specified Locale.
          resource_bundle_not_found,
          "ACUMRI0701E Resource bundle could not be obtained for locale {0}." }

  };
}
