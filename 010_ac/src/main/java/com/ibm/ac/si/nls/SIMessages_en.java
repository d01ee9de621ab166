/*
 * English messages under the bundle base name that SIRuntimeException.getBundleName returns, so a
 * message key given to an SIRuntimeException constructor, such as UnsupportedSchemaVersion, is
 * looked up here for English. Each public constant is a key whose value equals its own name,
 * giving callers a compile-time reference to a row of CONTENTS. Each row's text opens with an
 * ACUSII message ID and may contain positional MessageFormat placeholders {0} and {1}.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessages_en extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   /**
    * This class uses a different base name from the SIMessagesNLS tables, and its keys do not
    * overlap theirs.
    */
   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessages_en";
   static public final String InternalError = "InternalError";
   /**
    * UtilExecuteFailed and the three UtilXMLParseError keys give text that names only an exception
    * type and has no placeholder, so any arguments passed when formatting are ignored.
    */
   static public final String UtilExecuteFailed = "UtilExecuteFailed";
   static public final String UtilXMLParseError1 = "UtilXMLParseError1";
   static public final String UtilXMLParseError2 = "UtilXMLParseError2";
   static public final String UtilXMLParseError3 = "UtilXMLParseError3";
   /**
    * SelectionIDError1 likewise takes no argument.
    */
   static public final String SelectionIDError1 = "SelectionIDError1";
   // ACUSII2006E FeatureViolation=Request for IU, {0}is not processed. One or more feature rule violations have been detected: {1}
   static public final String FeatureViolation               = "FeatureViolation";
   /**
    * Of the keys from here through IUDDMustBeForThisRuntime, only IUDDHandleRequired, with the
    * request as {0}, and IUDDMustBeForThisRuntime take an argument.
    */
   static public final String IUDDHandleRequired             = "IUDDHandleRequired";
   static public final String ChangeRequestRequired          = "ChangeRequestRequired";
   static public final String CMORequired                    = "CMORequired";
   static public final String CMOMustBeForRoot               = "CMOMustBeForRoot";
   static public final String IUDDMustBeForThisRuntime       = "IUDDMustBeForThisRuntime";
   static public final String CannotUndoNonIncremental       = "CannotUndoNonIncremental";
   /**
    * DiskSpaceUnavailable takes the file as {0} and its size in bytes as {1}; per its own text, -1
    * stands for an unknown size.
    */
   static public final String DiskSpaceUnavailable           = "DiskSpaceUnavailable";
   static public final String InvalidNonNullFilter           = "InvalidNonNullFilter";
   /**
    * These constants use lowercase names identical to their keys; because the name is the key,
    * renaming one requires changing its row too.
    */
   static public final String error_opening_the_registry_key= "error_opening_the_registry_key";
   static public final String error_querying_the_registry_key= "error_querying_the_registry_key";
   static public final String unrecognized_platform          = "unrecognized_platform";
   
   /**
    * ParameterCannotBeNull and InstanceMustBeRoot take the parameter name as {0} and the API name
    * as {1}; formatting ParameterCannotBeNull with "handle" and "install" yields "ACUSII2018E The
    * parameter handle is required for the API install, and cannot be null."
    */
   static public final String ParameterCannotBeNull          = "ParameterCannotBeNull";
   static public final String InstanceMustBeRoot             = "InstanceMustBeRoot";
   /**
    * InvalidIUDDHandle puts {0} inside square brackets, so leading or trailing spaces in the
    * handle stay visible in the message.
    */
   static public final String InvalidIUDDHandle              = "InvalidIUDDHandle";
               
   /** Error message: The descriptor version, [<b>{0}</b>] is unsupported. 
    * The minimum unsupported version is [<b>{1}</b>]. */
   static public final String UnsupportedSchemaVersion     = "UnsupportedSchemaVersion";

   public Object[][] getContents()
      {
      // Returns the shared static array itself, not a copy.
      return CONTENTS;
      }

    /**
     * Row order does not affect lookup, since ListResourceBundle builds a map from the pairs; a
     * null key or value makes loading fail with NullPointerException.
     */
    private static final Object[][] CONTENTS =
    {
        // ACUSII2000E InternalError=An unexpected internal error has occurred.
        { "InternalError", "ACUSII2000E An unexpected internal error has occurred." },

        // ACUSII2001E UtilExecuteFailed=ExecuteFailedException
        { "UtilExecuteFailed", "ACUSII2001E ExecuteFailedException." },

        // ACUSII2002E UtilXMLParseError1=ParserConfigurationException
        { "UtilXMLParseError1", "ACUSII2002E ParserConfigurationException." },

        // ACUSII2003E UtilXMLParseError2=SAXException
        { "UtilXMLParseError2", "ACUSII2003E SAXException." },

        // ACUSII2004E UtilXMLParseError3=IOException
        { "UtilXMLParseError3", "ACUSII2004E IOException." },

        // ACUSII2005E SelectionIDError1=Feature cannot be null when constructing a FeatureSelection object.
        { "SelectionIDError1", "ACUSII2005E Feature cannot be null when constructing a FeatureSelection object." },

        // ACUSII2006E
        { "FeatureViolation", "ACUSII2006E Request for IU, {0}is not processed. One or more feature rule violations have been detected: {1}" },        
    
        // ACUSII2007E
        { "IUDDHandleRequired", "ACUSII2007E The iudd Handle parameter is required for the {0}request." },

        // ACUSII2008E
        { "ChangeRequestRequired", "ACUSII2008E A ChangeRequest object is required." },

        // ACUSII2009E
        { "CMORequired", "ACUSII2009E A ChangeManagementOperation object is required." },
        
        // ACUSII2010E
        { "CMOMustBeForRoot", "ACUSII2010E The ChangeManagementOperation must operate on a root instance." },
        
        // ACUSII2011E
        { "IUDDMustBeForThisRuntime", "ACUSII2011E The provided IUDD is not from the same runtime as this API controller: {0}" },
        
        // ACUSII2012E
        { "CannotUndoNonIncremental", "ACUSII2012E Cannot undo a non-incremental IU." },
        
        // ACUSII2013E 
        { "DiskSpaceUnavailable", "ACUSII2013E There is insufficient disk space to write or create the file {0}" +
                "of size {1}bytes " +
                "(a size of -1 means the size is unknown)." },
        
        // ACUSII2014E 
        { "InvalidNonNullFilter", "ACUSII2014E A null listener cannot be registered with a non null filter." },
        
        // ACUSII2015W
        { "error_opening_the_registry_key", "ACUSII2015W Unable to open the Registry to find the Windows Program Files location. Default Program Files location will be used." },
        
        // ACUSII2016W
        { "error_querying_the_registry_key", "ACUSII2016W Unable to query the Registry to find the Windows Program Files location. Default Program Files location will be used." },
        
        // ACUSII2017E
        { "unrecognized_platform", "ACUSII2017E The platform, {0} is not supported." },
        
        // ACUSII2018E
        { "ParameterCannotBeNull", "ACUSII2018E The parameter {0} is required for the API {1}, and cannot be null." },
                
        // ACUSII2019E
        { "InstanceMustBeRoot", "ACUSII2019E The parameter {0} must be a root instance for the API {1}." },
    
        // ACUSII2022E
        { "InvalidIUDDHandle", "ACUSII2022E The IUDDHandle [{0}] is invalid." },
         
        // ACUSII2023E
        { "UnsupportedSchemaVersion", "ACUSII2023E The descritpor version, [{0}] is " 
            + "unsupported. The minimum unsupported version is [{1}]." },

    };
}
