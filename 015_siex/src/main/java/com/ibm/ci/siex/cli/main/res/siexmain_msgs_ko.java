/*
 * Supplies the Korean-language text for the command-line messages as a ListResourceBundle: a table
 * of key/message pairs plus one String constant per key. Code that needs a message passes one of
 * the constants to a ResourceBundle lookup, and ListResourceBundle resolves it by calling
 * getContents and searching this table. The constants and the table rows must stay in step,
 * because a key present only as a constant makes the lookup fall through to a parent bundle or
 * throw MissingResourceException. Most messages start with an ACUEX code and may hold a {0}
 * placeholder for one caller-supplied value.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the naming convention ResourceBundle.getBundle uses to pick this class for
 * Korean locales when the base name without the suffix is requested; renaming the class breaks
 * that match.
 */
public class siexmain_msgs_ko extends ListResourceBundle 
{ 
    /**
     * Returns the contents of this <code>ResourceBundle</code>.
     * @return The contents of this <code>ResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this on the first key lookup and copies the pairs into its own
        // map, so every key and value must be non-null or that load fails with
        // NullPointerException. It returns the shared static array itself.
        return CONTENTS;
    }

    private static final Object[][] CONTENTS =
    {
        { "MustTypeCommand", 
            "ACUEX1000E Deployment Engine \uba85\ub839\uc744 \uc785\ub825\ud574\uc57c \ud569\ub2c8\ub2e4."},
        { "UnknownInputData", 
            "ACUEX1001E \uc54c \uc218 \uc5c6\ub294 \uc785\ub825 \ub370\uc774\ud130\uc785\ub2c8\ub2e4."},
        { "ArrayIndexOutBounds", 
            "ACUEX1002E \uc2ec\uac01\ud55c \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. ArrayIndexOutOfBoundsException."},
        { "ArrayIndexOutBoundsStack", 
            "ACUEX1003E ArrayIndexOutOfBoundsException, \uc2a4\ud0dd:"},
        { "CommandNotFound",
            "ACUEX1004E {0} \uba85\ub839\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "CoreException", 
            "ACUEX1005E \uc2ec\uac01\ud55c \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. CoreException."},
        { "CoreExceptionStack", 
            "ACUEX1006E CoreException, \uc2a4\ud0dd:"},
        { "NoExtensionPlugins", 
            "ACUEX1007E Deployment Engine \ud50c\ub7ec\uadf8\uc778\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "ExceptionInInitializerError", 
            "ACUEX1008E \uba85\ub839\uc744 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ExceptionInInitializerError."},
        { "ExceptionInInitializerErrorStack", 
            "ACUEX1009E ExceptionInInitializerError, \uc2a4\ud0dd:"},
        { "ExceptionStack", 
            "ACUEX1010E Exception. \uc2a4\ud0dd:"},
        { "ValueRequired",
            "ACUEX1011E {0} \uc635\uc158\uc5d0 \ub300\ud55c \uac12\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."},
        { "ValueNotRequired",
            "ACUEX1012E {0} \uc635\uc158\uc740 \uac12\uc774 \ud544\uc694\uc5c6\uc2b5\ub2c8\ub2e4."},
        { "InvalidDataRuleFileStack",
            "ACUEX1013E \uc720\ud6a8\uc131 \uac80\uc99d \ud504\ub85c\uadf8\ub7a8 \ub8f0 \ud30c\uc77c\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ubc88\ud638\ub97c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. NumberFormatException. \uc2a4\ud0dd:"},
        { "InvalidDataRuleFileStackMultiple",
            "ACUEX1014E \uc720\ud6a8\uc131 \uac80\uc99d \ud504\ub85c\uadf8\ub7a8 \ub8f0 \ud30c\uc77c\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ubc88\ud638\ub97c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. NumberFormatException. {0} \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        { "MissingRequiredData",
            "ACUEX1015E {0} \uc635\uc158\uc5d0 \ud544\uc694\ud55c \ub370\uc774\ud130\uac00 \ub204\ub77d\ub418\uc5c8\uac70\ub098 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        { "MoreValuesThanRequired",
            "ACUEX1016E {0} \uc635\uc158\uc5d0 \ud5c8\uc6a9\ub41c \uac12\ubcf4\ub2e4 \ub9ce\uc740 \uac12\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
        { "IntegerLessThanMin",
            "ACUEX1017E \uc9c0\uc815\ud55c \uc815\uc218 \uac12\uc774 \ud5c8\uc6a9\ub41c \ucd5c\uc18c\uac12 {0} \ubcf4\ub2e4 \uc791\uc2b5\ub2c8\ub2e4."},
        { "IntegerGreaterThanMax",
            "ACUEX1018E \uc9c0\uc815\ud55c \uc815\uc218 \uac12\uc774 \ud5c8\uc6a9\ub41c \ucd5c\ub300\uac12 {0} \ubcf4\ub2e4 \ud07d\ub2c8\ub2e4."},
        { "InvalidDataRuleFile",
            "ACUEX1019E \uc720\ud6a8\uc131 \uac80\uc99d \ud504\ub85c\uadf8\ub7a8 \ub8f0 \ud30c\uc77c\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ubc88\ud638\ub97c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. NumberFormatException. \ucd5c\uc18c\uac12\uc740 {0}\uc785\ub2c8\ub2e4. \ucd5c\ub300\uac12\uc740 {0}\uc785\ub2c8\ub2e4."},
        { "Exception",
            "ACUEX1020E \uc2ec\uac01\ud55c \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        { "StringLessThanMin",
            "ACUEX1021E \ubb38\uc790\uc5f4 \ud06c\uae30\uac00 \ud5c8\uc6a9\ub41c \ucd5c\uc18c \ud06c\uae30 {0} \ubcf4\ub2e4 \uc791\uc2b5\ub2c8\ub2e4."},
        { "StringGreaterThanMax",
            "ACUEX1022E \ubb38\uc790\uc5f4 \ud06c\uae30\uac00 \ud5c8\uc6a9\ub41c \ucd5c\ub300 \ud06c\uae30 {0} \ubcf4\ub2e4 \ud07d\ub2c8\ub2e4."},
        { "CannotValidateTimeStack",
            "ACUEX1023E \uc2dc\uac04\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. NullPointerException. \uc2a4\ud0dd:"},
        { "CannotValidateTime",
            "ACUEX1024E {0} \uac12\uc5d0 \ub300\ud55c \ub0a0\uc9dc \ub610\ub294 \uc2dc\uac04\uc774 \ub110(null)\uc774\uac70\ub098 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc2dc\uac04\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "ValidationRuleNull",
            "ACUEX1025E \uc720\ud6a8\uc131 \uac80\uc99d \ud504\ub85c\uadf8\ub7a8 \ub8f0 \ud30c\uc77c\uc740 \ub110(null)\uc774 \ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "CannotVerifyFile",
     "ACUEX1029E {0} \ud30c\uc77c\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
     { "CannotValidateHostStack",
      "ACUEX1030E \ud638\uc2a4\ud2b8\ub97c \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ube44\uc815\uc0c1 URL \uc608\uc678. \uc2a4\ud0dd:"},
     { "CannotValidateHost",
      "ACUEX1031E \ud638\uc2a4\ud2b8\ub97c \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ube44\uc815\uc0c1 URL \uc608\uc678. {0} URL\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
     { "CannotValidateHostIOStack",
      "ACUEX1032E \ud638\uc2a4\ud2b8\ub97c \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. IOException. \uc2a4\ud0dd:"},
     { "CannotValidateHostIO",
      "ACUEX1033E \ud638\uc2a4\ud2b8\ub97c \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. IOException. {0} URL\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
     { "FailedInputValidation",
      "ACUEX1034E \uc2e4\ud328\ud55c \uc785\ub825 \uc635\uc158 \uac80\uc99d:"},
     { "DuplicateSelections",
      "ACUEX1035E \uc911\ubcf5\ub41c {0} \uc635\uc158 \uac12\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
     { "DuplicateParameters",
      "ACUEX1036E \uc911\ubcf5\ub41c {0} \uc635\uc158\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
     { "AlienParameter",
      "ACUEX1037E \uc54c \uc218 \uc5c6\ub294 {0} \uc635\uc158\uc774 \uc788\uc2b5\ub2c8\ub2e4."},
     { "MissingRequiredParameter",
      "ACUEX1038E \ud558\ub098 \uc774\uc0c1\uc758 \ud544\uc218 \uc635\uc158\uc774 {0} \uad00\ub9ac \uba85\ub839\uc5d0\uc11c \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
     { "ParameterNotAllowed",
      "ACUEX1039E {0} \uc635\uc158\uc740 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
     { "DependencyParameterNotFound",
      "ACUEX1040E {0} \uc885\uc18d \uc635\uc158\uc774 \uba85\ub839\uc5d0\uc11c \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
     { "IncompatibleParameter",
      "ACUEX1041E \ud638\ud658\ud560 \uc218 \uc5c6\ub294 {0} \uc635\uc158\uc774 \uc788\uc2b5\ub2c8\ub2e4."},  
        { "ErrorReadingRuleFileIOStack", 
         "ACUEX1042E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uc77d\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. IOException. {0} \ud30c\uc77c\uc744 \uc77d\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "ErrorParsingRuleFileSaxStack", 
         "ACUEX1043E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. SAXException. {0} \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "ErrorParsingRuleFileParseStack", 
         "ACUEX1044E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ParserConfigurationException. {0} \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "SomethingWrong", 
         "ACUEX1045E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud558\ub294 \ub3d9\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {0} \uaddc\uc815 \uc774\ub984\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
        { "SomethingWrongValue", 
         "ACUEX1046E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud558\ub294 \ub3d9\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {0} \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        { "CannotParseRuleFile", 
         "ACUEX1047E \uba85\ub839 \uad6c\ubb38 \ud30c\uc77c\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. SAXParseException. \uc2a4\ud0dd:"},
        { "SEELOG", 
         "ACUEX1049I \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 {0} \ub85c\uadf8 \ud30c\uc77c\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
            { "tooManyValuesOrValueNotRequired",
            "ACUEX1051E {0} \uc635\uc158\uc5d0 \ud5c8\uc6a9\ub41c \uac12 \ubcf4\ub2e4 \ub9ce\uc774 \uc9c0\uc815\ud588\uac70\ub098 \uac12\uc774 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            { "invalidFileName", 
             "ACUEX1052E {0} \ud30c\uc77c\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            { "fileNameSpecifiesDirectory",
            "ACUEX1053E \uc9c0\uc815\ud55c \uc774\ub984 {0}\uc744(\ub97c) \ub514\ub809\ud1a0\ub9ac\ub85c \ubcf4\ub0bc \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            { "userNotAuthenticatedForSpecifiedFile",
            "ACUEX1054E \ud2b9\uc815 {0}(\uc73c)\ub85c\uc758 \uc561\uc138\uc2a4\uac00 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uad8c\ud55c\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
            { "invalidTimeSpecification", 
             "ACUEX1055E \uc9c0\uc815\ud55c \ub0a0\uc9dc/\uc2dc\uac04 \uac12 {0}\uc774(\uac00) \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n\ub0a0\uc9dc/\uc2dc\uac04 \uac12\uc740 \ub2e4\uc74c \ud3ec\ub9f7 \uc911 \ud558\ub098\ub97c \ub530\ub77c\uc57c \ud569\ub2c8\ub2e4.\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (\ud604\uc7ac \ub0a0\uc9dc\ub85c \uac00\uc815)\n\uc608: 2005\ub144 12\uc6d4 25\uc77c \uc624\ud6c4 7\uc2dc 12\ubd84\uc5d0 \ud574\ub2f9\ud558\ub294 \ub0a0\uc9dc/\uc2dc\uac04 \uac12\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4.\n\t2005-12-25T19:12:00\n\uc608: \uc624\ub298 \uc624\uc804 8\uc2dc 30\ubd84\uc5d0 \ud574\ub2f9\ud558\ub294 \ub0a0\uc9dc/\uc2dc\uac04 \uac12\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4.\n\t08:30:00"},
            { "noSimultaneousCommands",
            "ACUEX1056E \uad00\ub9ac \uba85\ub839\uc744 \ub3d9\uc2dc\uc5d0 \ucc98\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uba85\ub839\uc744 \uc2e4\ud589\ud560 Deployment Engine\uc774 \ub354 \uc774\uc0c1 \uc0ac\uc6a9 \uc911\uc774 \uc544\ub2d0 \ub54c\uae4c\uc9c0 \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624."},
           { "lockFileException", 
             "ACUEX1058W \uc7a0\uae08 \ud30c\uc77c\uc744 \uac00\uc838\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc7a0\uae08\uc774 \ubb34\uc2dc\ub429\ub2c8\ub2e4."},
           { "commandInfo", 
             "{0} \uad00\ub9ac \uba85\ub839\uc744 \ucc98\ub9ac\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
           { "severeErrorRunningCommand", 
             "ACUEX1060E {0} \uad00\ub9ac \uba85\ub839\uc744 \ucc98\ub9ac\ud558\ub294 \ub3d9\uc548 \uc2ec\uac01\ud55c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
           { "severeErrorRunningCommandStack", 
           "ACUEX1061E \uad00\ub9ac \uba85\ub839\uc744 \ucc98\ub9ac\ud558\ub294 \ub3d9\uc548 \uc2ec\uac01\ud55c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc2a4\ud0dd:"}   
    };

    /**
     * Public notice text; nothing in this class reads it, and it is not one of the bundle keys.
     */
    public static final String COPYRIGHT="Licensed Materials - Property of Example Vendor Begin Copyright ACOM-SIT (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    /**
     * Holds the fully qualified name of this class as a literal, so it stays correct only while
     * the package and class name stay unchanged.
     */
    public static final String CLASS_NAME="com.ibm.ci.siex.cli.main.res.siexmain_msgs_ko";
    /**
     * From here to the end, each constant's value equals its own name and one key in CONTENTS, 56
     * in all. Callers can then use a compile-checked name instead of a string literal. A new
     * message needs both a row in CONTENTS and a constant here with the same spelling.
     */
    public static final String MustTypeCommand="MustTypeCommand";
    public static final String UnknownInputData="UnknownInputData";
    /**
     * This key and its Stack partner carry exception class names as plain ASCII inside the text.
     * Translated bundles for other locales have to keep these keys identical for the lookup to
     * work across languages.
     */
    public static final String ArrayIndexOutBounds="ArrayIndexOutBounds";
    public static final String ArrayIndexOutBoundsStack="ArrayIndexOutBoundsStack";
    public static final String CommandNotFound="CommandNotFound";
    /**
     * In the rows for CoreException and CoreExceptionStack, the non-Stack text is a complete
     * sentence. The Stack text ends with a colon and takes no {0} argument, so any trace shown
     * after it has to be added by the caller.
     */
    public static final String CoreException="CoreException";
    public static final String CoreExceptionStack="CoreExceptionStack";
    public static final String NoExtensionPlugins="NoExtensionPlugins";
    public static final String ExceptionInInitializerError="ExceptionInInitializerError";
    public static final String ExceptionInInitializerErrorStack="ExceptionInInitializerErrorStack";
    /**
     * ExceptionStack pairs with the generic Exception key further down, but its code is ACUEX1010E
     * while Exception's is ACUEX1020E. The two are separate entries, not a message and its
     * continuation.
     */
    public static final String ExceptionStack="ExceptionStack";
    public static final String ValueRequired="ValueRequired";
    public static final String ValueNotRequired="ValueNotRequired";
    public static final String InvalidDataRuleFileStack="InvalidDataRuleFileStack";
    /**
     * This row takes one {0} value, while InvalidDataRuleFileStack on the line above takes none; a
     * caller must pick the key that matches whether it has a value to report.
     */
    public static final String InvalidDataRuleFileStackMultiple="InvalidDataRuleFileStackMultiple";
    public static final String MissingRequiredData="MissingRequiredData";
    public static final String MoreValuesThanRequired="MoreValuesThanRequired";
    public static final String IntegerLessThanMin="IntegerLessThanMin";
    public static final String IntegerGreaterThanMax="IntegerGreaterThanMax";
    public static final String InvalidDataRuleFile="InvalidDataRuleFile";
    /**
     * Inside this class, a simple name Exception used in an expression means this String field,
     * because Java obscures the java.lang.Exception type with a variable of the same name wherever
     * both readings are possible.
     */
    public static final String Exception="Exception";
    public static final String StringLessThanMin="StringLessThanMin";
    public static final String StringGreaterThanMax="StringGreaterThanMax";
    /**
     * CannotValidateTimeStack takes no argument, whereas CannotValidateTime below expects the
     * offending value as {0}, so the two are not interchangeable at a call site.
     */
    public static final String CannotValidateTimeStack="CannotValidateTimeStack";
    public static final String CannotValidateTime="CannotValidateTime";
    public static final String ValidationRuleNull="ValidationRuleNull";
    /**
     * The keys from CannotVerifyFile through IncompatibleParameter are indented differently in
     * both the table and this list. Their values still match their names exactly like the rest.
     */
    public static final String CannotVerifyFile="CannotVerifyFile";
   public static final String CannotValidateHostStack="CannotValidateHostStack";
   public static final String CannotValidateHost="CannotValidateHost";
   public static final String CannotValidateHostIOStack="CannotValidateHostIOStack";
   public static final String CannotValidateHostIO="CannotValidateHostIO";
   /**
    * FailedInputValidation ends with a colon and takes no argument, so any list of failed options
    * has to be printed by the caller after it.
    */
   public static final String FailedInputValidation="FailedInputValidation";
   public static final String DuplicateSelections="DuplicateSelections";
   public static final String DuplicateParameters="DuplicateParameters";
   public static final String AlienParameter="AlienParameter";
   public static final String MissingRequiredParameter="MissingRequiredParameter";
   public static final String ParameterNotAllowed="ParameterNotAllowed";
   public static final String DependencyParameterNotFound="DependencyParameterNotFound";
   public static final String IncompatibleParameter="IncompatibleParameter";
    /**
     * Unlike the other Stack keys, this one and the two parse keys after it take a {0} file name
     * and end with a full sentence. The Stack suffix alone does not tell a caller whether an
     * argument is expected.
     */
    public static final String ErrorReadingRuleFileIOStack="ErrorReadingRuleFileIOStack";
    public static final String ErrorParsingRuleFileSaxStack="ErrorParsingRuleFileSaxStack";
    public static final String ErrorParsingRuleFileParseStack="ErrorParsingRuleFileParseStack";
    public static final String SomethingWrong="SomethingWrong";
    public static final String SomethingWrongValue="SomethingWrongValue";
    public static final String CannotParseRuleFile="CannotParseRuleFile";
    /**
     * SEELOG is an informational (I) message whose {0} is meant to be filled with a log file
     * location.
     */
    public static final String SEELOG="SEELOG";
        public static final String tooManyValuesOrValueNotRequired="tooManyValuesOrValueNotRequired";
        public static final String invalidFileName="invalidFileName";
        public static final String fileNameSpecifiesDirectory="fileNameSpecifiesDirectory";
        public static final String userNotAuthenticatedForSpecifiedFile="userNotAuthenticatedForSpecifiedFile";
    /**
     * This message's text has embedded \n and \t escapes, so it prints over several lines with
     * indented format examples. Output that expects one line per message will be split.
     */
    public static final String invalidTimeSpecification="invalidTimeSpecification";
    public static final String noSimultaneousCommands="noSimultaneousCommands";
    /**
     * lockFileException carries a W code rather than E, so its text reports a warning, not a
     * failure.
     */
    public static final String lockFileException="lockFileException";
    /**
     * commandInfo is the one key whose message has no ACUEX code in front, so output built from it
     * carries no identifier.
     */
    public static final String commandInfo="commandInfo";
    public static final String severeErrorRunningCommand="severeErrorRunningCommand";
    /**
     * This last key has no {0} and ends with a colon, while severeErrorRunningCommand above takes
     * the command name as {0}; callers choose between them by whether a command name is available.
     */
    public static final String severeErrorRunningCommandStack="severeErrorRunningCommandStack";

     
}
