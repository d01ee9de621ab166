/*
 * Gives the English-locale ValidateIUDD message texts as a ListResourceBundle whose keys and
 * patterns match the base validate_msgs rows one for one. ResourceBundle.getBundle picks it for an
 * English locale, and it chains to the base bundle as its parent, so a key absent here is still
 * resolved from there. The public constants repeat the keys so callers can name them as fields.
 */
package com.ibm.ac.si.checker.util;

import java.util.ListResourceBundle;

/** This is the US English ResourceBundle for the
 *  ValidateIUDD messages. This is the same as the
 *  default bundle validate_msgs.java.
 *  <p>The Constant fields are provided
 *  strictly for the convenience of the developer,
 *  these Constants are the same as the keys/messageIDs
 *  in the bundle files.
 */
public class validate_msgs_en extends ListResourceBundle {
  static public final String COPYRIGHT =
    "Licensed Materials - Property of Sample Vendor / Demo Software Group (C) Copyright Sample Vendor 2002, 2003. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Fully qualified name of this locale variant, the base name plus the "_en" suffix that
   * getBundle looks for.
   */
  static public final String CLASS_NAME =
      "com.ibm.ac.si.checker.util.validate_msgs_en";


  /////////////////////////////////////
  // MESSAGE_IDS 
  /////////////////////////////////////
  static public final String viuddValidating="viuddValidating";
  /**
   * Keys must stay identical to those in validate_msgs; a key spelled differently here is treated
   * as a separate entry and does not override the parent's text.
   */
  static public final String viuddXmlNotExist="viuddXmlNotExist";
  static public final String viuddParseError="viuddParseError";
  static public final String viuddParseException="viuddParseException";
  static public final String viuddValidateWarnings="viuddValidateWarnings";
  static public final String viuddValidateErrors="viuddValidateErrors";
  static public final String viuddCompleteWithWarnings="viuddCompleteWithWarnings";
  static public final String viuddCompleteWithErrors="viuddCompleteWithErrors";
  static public final String viuddCompleteNoErrors="viuddCompleteNoErrors";
  static public final String viuddInstallDirNotFound="viuddInstallDirNotFound";
  static public final String viuddFilenameFormatError="viuddFilenameFormatError";
  static public final String viuddSchemaDirNotFound="viuddSchemaDirNotFound";
  static public final String viuddUsage="viuddUsage";

  ////////////////////////////////////////////////
  // getContents() methods
  //  - these are required by the ListResourceBundle
  ////////////////////////////////////////////////
  public Object[][] getContents() {
    // Hands back the static array as is; the bundle builds its lookup table from it on first use.
    return CONTENTS;
  }

  /**
   * Patterns use MessageFormat placeholders; a doubled single quote prints as one quote, and {0}
   * and {1} are filled from the caller's argument array in order.
   */
  static private final Object[][] CONTENTS =
  {{viuddValidating,"ACUVI0001I Validating {0}..."},
      {viuddXmlNotExist,"ACUVI0002E The XML file {0} does not exist"},
      {viuddParseError,"ACUVI0003E {0} "},
      {viuddParseException,
          "ACUVI0004E Validation of the XML document failed due to an exception: {0}"},
      {viuddValidateWarnings,
          "ACUVI0005E Warnings were detected during validation. {0} "},
      {viuddValidateErrors,
          "ACUVI0006E The supplied document is invalid. {0} "},
      {viuddCompleteWithWarnings, "ACUVI0007E Document is valid, but there were {0} warnings."},
      {viuddCompleteWithErrors,
          "ACUVI0008E ValidateIUDD completed with {0} warnings and {1} errors."},
      {viuddCompleteNoErrors,"ACUVI0009I Document is valid"},
      {viuddInstallDirNotFound, "ACUVI0010E Can''t find SI install directory: {0}"},
      {viuddFilenameFormatError, "ACUVI0011E Warning: IUDD XML file name {0}must end in 'packagedIU.xml' or 'IUMedia.xml'."},
      {viuddSchemaDirNotFound, "ACUVI0012E The schema directory {0} does not exist"},
      {viuddUsage, "Usage: ValidateIUDD [-silent] [-s <schema_directory>] <descriptor_file>"}
   };

}
