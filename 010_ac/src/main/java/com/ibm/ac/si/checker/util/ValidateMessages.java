/*
 * Supplies the default message texts for the descriptor checker as a ListResourceBundle. Each key
 * constant equals its own name, so callers can look messages up by the literal strings main uses,
 * and getContents hands back one fixed table of key and text pairs. The texts carry {0} and {1}
 * placeholders, which the message helper fills with the arguments main passes. When the locale has
 * no more specific bundle, this base class answers the lookup.
 */
package com.ibm.ac.si.checker.util;

import java.util.ListResourceBundle;

/**
 * Messages for the ValidateIUDD class.
 */
public class ValidateMessages extends ListResourceBundle {

    public static final String COPYRIGHT =
        "Begin Copyright ACOM-SIT " +
        "(C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp. End Copyright";


    /**
     * Gives the bundle's fully qualified class name, the same name main passes to its message
     * helper.
     */
    public static final String CLASS_NAME =
         "com.ibm.ac.si.checker.util.ValidateMessages";

    public static final String viuddValidating = "viuddValidating";
    public static final String viuddXmlNotExist = "viuddXmlNotExist";
    public static final String viuddParseError = "viuddParseError";
    public static final String viuddParseException = "viuddParseException";
    public static final String viuddValidateWarnings = "viuddValidateWarnings";
    public static final String viuddValidateErrors = "viuddValidateErrors";
    public static final String viuddCompleteWithWarnings = "viuddCompleteWithWarnings";
    /**
     * main supplies the warning count and then the error count, which match {0} and {1} in this
     * text.
     */
    public static final String viuddCompleteWithErrors = "viuddCompleteWithErrors";
    public static final String viuddCompleteNoErrors = "viuddCompleteNoErrors";
    public static final String viuddInstallDirNotFound = "viuddInstallDirNotFound";
    public static final String viuddFilenameFormatError = "viuddFilenameFormatError";
    public static final String viuddSchemaDirNotFound = "viuddSchemaDirNotFound";
    public static final String viuddUsage = "viuddUsage";

    /**
     * The getContents method returns an two dimensional object array
     *
     * @return Object[][] Translated text object array
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself. ListResourceBundle builds its key lookup from
        // this array.
        return CONTENTS;
    }
    
    // static array of Strings which contains messages items
    private static final Object [][] CONTENTS =
    {
        {viuddValidating,"ACUVII0001I Validating {0}..."},
        {viuddXmlNotExist,"ACUVII0002E The XML file {0} does not exist"},
        {viuddParseError,"ACUVII0003E {0} "},
        {viuddParseException,"ACUVII0004E Validation of the XML document failed due to an exception: {0} "},
        {viuddValidateWarnings,"ACUVII0005E Warnings were detected during validation. {0} "},
        {viuddValidateErrors,"ACUVII0006E The supplied document is invalid. {0} "},
        {viuddCompleteWithWarnings,"ACUVII0007E Document is valid, but there were {0} warnings."},
        {viuddCompleteWithErrors,"ACUVII0008E ValidateIUDD completed with {0} warnings and {1} errors."},
        {viuddCompleteNoErrors,"ACUVII0009I Document is valid"},
        {viuddInstallDirNotFound,"ACUVII0010E Can''t find SI install directory: {0} "},
        {viuddFilenameFormatError,"ACUVII0011E Warning: IUDD XML file name {0}must end in 'packagedIU.xml' or 'IUMedia.xml'."},
        {viuddSchemaDirNotFound,"ACUVII0012E The schema directory {0} does not exist"},
        {viuddUsage,"Usage: ValidateIUDD [-silent] [-s <schema_directory>] <descriptor_file>"},
    };

}
