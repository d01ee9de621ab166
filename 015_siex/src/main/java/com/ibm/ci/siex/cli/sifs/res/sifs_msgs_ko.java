/*
 * Supplies the Korean texts for the de_fs command-line tool as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix, then asks
 * getContents for the key/value table and serves getString lookups from it. Each public String
 * constant holds its own name and is the key a caller passes to getString. The table covers the
 * tool name, a description, syntax lines, option help, a separator line and six numbered messages,
 * two of which take placeholders.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with a public no-argument
 * constructor; the implicit default constructor provides that.
 */
public class sifs_msgs_ko extends ListResourceBundle {

    /**
     * Not a key in CONTENTS, so getString can never return this text; it is reachable only as a
     * field.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme (C) Copyright Acme Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    /**
     * Holds this class's fully qualified name as plain text, so the compiler will not catch a
     * mismatch if the class is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_ko";

    
    // General Strings

    public static final String SIFS_NAME = "SIFS_NAME";
    /**
     * Lookup goes by the string value, not the field, so each key string must appear unchanged in
     * every locale variant of this bundle; a key missing here falls back to a parent bundle or
     * ends in MissingResourceException.
     */
    public static final String SIFS_INFO = "SIFS_INFO";
    /**
     * The usage value lists one syntax form per line, each ending in a newline; the tabs inside
     * the literals line up the option column.
     */
    public static final String SIFS_USAGE = "SIFS_USAGE";
    /**
     * In the help text the option names and the yyyy-mm-dd and hh:mm:ss patterns stay in ASCII, so
     * they match what the user types on the command line whatever the display language.
     */
    public static final String SIFS_HELP = "SIFS_HELP";
    /**
     * Its value is a row of dashes with nothing to translate, and it is identical across the
     * locale files.
     */
    public static final String START_END_LINE = "START_END_LINE";
    
    // Messages
    public static final String Exception = "Exception";
    /**
     * The message texts start with an ACUEX identifier that is the same in every locale file, so a
     * report can be matched across languages. Because a field named Exception exists, a bare
     * Exception used as an expression in this class means that String, while type positions such
     * as catch clauses still resolve to java.lang.Exception.
     */
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * The value carries a {0} placeholder, which the caller fills with the log file name.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * {0} takes the rejected -time value; the text then lists the two accepted layouts with one
     * example each.
     */
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    /**
     * Two placeholders: {0} is the requested time and {1} the current time, so the caller must
     * pass its arguments in that order.
     */
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    /**
     * Has no placeholder, so the text can be printed without formatting.
     */
    public static final String permissionDenied = "permissionDenied";
    
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * method the first time a key is looked up and copies the pairs into its own table, which
     * later lookups use.
     */
    public Object[][] getContents() {
        // Every call hands back the same array reference, so anything that writes into it changes
        // the table for this class.
        return CONTENTS;
    }
    
    /**
     * Each row is a {key, value} pair. ListResourceBundle rejects a null key or value with a
     * NullPointerException when it loads the table. Declaring the array after getContents is
     * harmless, because static initialisation finishes before any instance can call it. For
     * example, getString on the SIFS_TIMEINTHEPAST key returns the pattern, and
     * MessageFormat.format(pattern, "08:30:00", "09:00:00") puts the first argument at {0} and the
     * second at {1}. If a text with placeholders is formatted this way, any apostrophe added to it
     * must be written twice.
     */
    private static final Object[][] CONTENTS = {
        {SIFS_NAME, "\nde_fs:"},
        {
                       SIFS_INFO,
                       "\uC774 \uBA85\uB839\uC740 \uD2B9\uC815 \uC2DC\uAC04 \uB610\uB294 \uAC04\uACA9\uC73C\uB85C \uC218\uD589\uB418\uB3C4\uB85D \uD30C\uC77C \uC2A4\uCE94\uC744 \uACC4\uD68D\uD558\uAC70\uB098 \uC774\uC804\uC5D0 \uC774\uBBF8 \uACC4\uD68D\uB41C \uD30C\uC77C \uC2A4\uCE94\uC744 \uCDE8\uC18C\uD569\uB2C8\uB2E4. (\uC8FC: \uB2E4\uC911 \uC0AC\uC6A9\uC790 \uBAA8\uB4DC\uC5D0 \uC124\uCE58\uB41C Deployment Engine \uB7F0\uD0C0\uC784 \uD658\uACBD\uC5D0\uC11C\uB9CC \uC2E4\uD589\uD560 \uC218 \uC788\uB294 \uBA85\uB839\uC5B4\uC785\uB2C8\uB2E4.)"},
              {           
                       SIFS_USAGE,
                       "\uBA85\uB839 \uAD6C\uBB38:\n" +
                               "de_fs		-time <date_time> [-freq <frequency>]\n" +
                               "de_fs		-unschd\n" +
                               "de_fs		-help | -h | -?\n" +
                               "de_fs		-usage\n"},
              {
                       SIFS_HELP,
                       "\uBA85\uB839 \uC635\uC158:\n" +
                               "-time <date_time>\n" +
                               "\uD30C\uC77C \uC2A4\uCE94 \uB0A0\uC9DC \uBC0F \uC2DC\uAC04\uC744 \uC9C0\uC815\uD569\uB2C8\uB2E4. \uC9C0\uC815\uD55C \uB0A0\uC9DC \uBC0F \uC2DC\uAC04\uC740 de_fs \uBA85\uB839 \uC2E4\uD589 \uC2DC\uAC04 \uBCF4\uB2E4\n" +
                               "\uB2A6\uC5B4\uC57C \uD569\uB2C8\uB2E4. \uBE48\uB3C4\uAC00 \uD55C \uBC88\uBCF4\uB2E4 \uB9CE\uC744 \uACBD\uC6B0(-freq \uC635\uC158 \uCC38\uC870)\n" +
                               "-time \uC635\uC158\uC740 \uD30C\uC77C\uC744 \uCD5C\uCD08\uB85C \uC2A4\uCE94\uD55C \uB0A0\uC9DC\uC640 \uC2DC\uAC04\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4.\n" +
                               "(\uD55C \uBC88 \uAC12\uC744 \uC0AC\uC6A9\uD558\uBA74 -time \uC635\uC158\uC740 \uD30C\uC77C\uC744 \uD55C \uBC88\uB9CC \uC2A4\uCE94\uD55C \uB0A0\uC9DC\uC640 \uC2DC\uAC04\uC744\n" +
                               "\uD45C\uC2DC\uD569\uB2C8\uB2E4.)\n" +
                               "<Date_time> \uAC12\uC740 \uB2E4\uC74C\uACFC \uAC19\uC740 \uD615\uC2DD\uC73C\uB85C \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4.\n" +
                               "<yyyy-mm-dd>T<hh:mm:ss>, \uC5EC\uAE30\uC11C <yyyy>\uB294 \uC5F0\uB3C4\uC785\uB2C8\uB2E4.\n" +
                               "<mm>\uC740 \uC6D4(01 - 12)\uC785\uB2C8\uB2E4. <dd>\uB294 \uC77C(01 - 31)\uC774\uBA70\n" +
                               "T\uB294 \uB0A0\uC9DC\uC640 \uC2DC\uAC04\uC744 \uAD6C\uBD84\uD574 \uC8FC\uB294 \uC0C1\uC218\uC785\uB2C8\uB2E4.\n" +
                               "<hh>\uB294 \uC2DC\uAC04(00 - 23)\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4. <mm>\uC740 \uBD84(00 - 59)\uC774\uACE0\n" +
                               "<ss>\uB294 \uCD08(00 - 59)\uB97C \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uD604\uC7AC \uB0A0\uC9DC\uB85C \uC2DC\uAC04\uC744 \uC9C0\uC815\uD558\uB824\uBA74\n" +
                               "<hh:mm:ss>\uB9CC \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4.\n" +
                               "-freq <frequency>\n" +
                               "\uD30C\uC77C \uC2A4\uCE94 \uAC04\uACA9\uC744 \uACC4\uD68D\uD569\uB2C8\uB2E4.\n" +
                               "\uBE48\uB3C4\uC5D0 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uAC12\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\n" +
                               "Once, Daily, Weekly, Monthly. \uBE48\uB3C4\uB97C \uC9C0\uC815\uD558\uC9C0 \uC54A\uC73C\uBA74\n" +
                               "Once \uAC12\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4.\n" +
                               "-unschd\n" +
                               "\uBAA8\uB4E0 \uD30C\uC77C \uC2A4\uCE94 \uD56D\uBAA9\uC758 \uC2A4\uCF00\uC904\uC744 \uC9C0\uC6C1\uB2C8\uB2E4. \uC9C0\uC6CC\uC9C4 \uD56D\uBAA9\uACFC \uAD00\uB828\uB41C \uD30C\uC77C \uC2A4\uCE94\uC740\n" +
                               "\uC218\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC0C8\uB85C\uC6B4 \uD30C\uC77C \uC2A4\uCE94\uC744 \uACC4\uD68D\uD558\uB824\uBA74 \uC0C8 \uBA85\uB839\uC5B4 de_fs\uB97C\n" +
                               "\uC2E4\uD589\uD574\uC57C \uD569\uB2C8\uB2E4.\n" +
                               "-help | -h | -?\n" +
                               "\uC774 \uBA85\uB839\uC5D0 \uB300\uD55C \uB3C4\uC6C0\uB9D0\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4.\n" +
                               "-usage\n" +
                               "\uC774 \uBA85\uB839\uC5D0 \uB300\uD55C \uC0AC\uC6A9\uBC95 \uC815\uBCF4\uB97C \uD45C\uC2DC\uD569\uB2C8\uB2E4."},        
        {
                       START_END_LINE,
                       "--------------------------------------------------------------------------------"},        
        {       
                       Exception,
                       "ACUEX1155E Deployment Engine\uC5D0 \uC0AC\uC6A9\uC790\uAC00 \uD574\uACB0\uD560 \uC218 \uC5C6\uB294 \uCC98\uB9AC \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."}, 
        {        
                       ExceptionStack,
                       "ACUEX1156E Deployment Engine\uC5D0\uC11C de_fs \uBA85\uB839\uC744 \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, 
        {        
                       SEELOG,
                       "ACUEX1157I \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 {0} \uB85C\uADF8 \uD30C\uC77C\uC744 \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."},
        {
                       SIFS_INVALIDTIMEFORMAT,
                       "ACUEX1158E -time \uC635\uC158\uC5D0 \uC9C0\uC815\uB41C \uAC12 {0}\uC774(\uAC00) \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n" +
                       "-time \uC635\uC158 \uAC12\uC740 \uB2E4\uC74C \uD615\uC2DD \uC911 \uD558\uB098\uB97C \uB530\uB985\uB2C8\uB2E4.\n" +
                       "	<yyyy-mm-dd>T<hh:mm:ss>\n" +
                       "	<hh:mm:ss> (\uD604\uC7AC \uC77C\uC790\uB85C \uD30C\uC77C \uC2A4\uCE94\uC774 \uC2DC\uC791\uB41C\uB2E4\uACE0 \uAC00\uC815) \n" +
                       "\uC608\uB97C \uB4E4\uC5B4 2006\uB144 12\uC6D4 25\uC77C \uC624\uD6C4 7\uC2DC 12\uBD84\uC77C \uACBD\uC6B0 \uB2E4\uC74C\uACFC \uAC19\uC774 \uD45C\uC2DC\uD569\uB2C8\uB2E4.\t" +
                       "2006-12-25T19:12:00\n" +
                       "\uC624\uB298 \uC624\uC804 8\uC2DC 30\uBD84\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\t" +
                       "08:30:00"},
        {        
                       SIFS_TIMEINTHEPAST,
                       "ACUEX1159E \uC9C0\uC815\uD55C \uC2DC\uAC04 {0}\uC774(\uAC00) \uD604\uC7AC \uC2DC\uAC04 {1} \uC774\uC804\uC785\uB2C8\uB2E4."}, 
        {        
                       permissionDenied,
                       "ACUEX1160E \uC774 \uC791\uC5C5\uC744 \uC218\uD589\uD558\uB294 \uB370 \uD544\uC694\uD55C \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uD544\uC694\uD55C \uAD8C\uD55C\uC744 \uC5BB\uC73C\uB824\uBA74 \uC2DC\uC2A4\uD15C \uAD00\uB9AC\uC790\uC5D0\uAC8C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."}             
    };
    
}
