/*
 * Command-line entry point that turns tag and value pairs into a Properties object and passes it
 * to ManageIUInstaller.executeChangeRequest. main first calls parseArgs, which fills an array
 * indexed by each tag's position in param_tags, and then validateArgs, which rejects bad option
 * combinations. Only after both succeed does it copy each set value under the matching name in
 * propNames. Because a tag's position is the index used by param_tags, propNames, paramRequired
 * and the *_INDEX constants, all of these must stay in the same order. Argument errors and
 * invalid-operation errors end with the usage text; other failures print a stack trace.
 */
package com.ibm.ac.si.cm.cli;

import java.util.Properties;

/**
 * ManageIU program is the external interface for manageIU operations.
 */
public class ManageIU {
    static final String     COPYRIGHT_NOTICE                  = "Licensed Materials - Property of Example Vendor\n" //$NON-NLS-1$
                                                                  + "ACOM-SIT\n" + "(C) Copyright Example Vendor 2003, 2005 All Rights Reserved.\n" //$NON-NLS-1$ //$NON-NLS-2$
                                                                  + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
                                                                  + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
                                                                  + "Example Vendor."; //$NON-NLS-1$

    /**
     * Property names handed to the installer; a tag's value is stored under the name at the same
     * position in propNames, e.g. the value of '-p' under packageURI.
     */
    public static final String OPERATION                          = "operation";
    public static final String DISCRIMINANT                       = "discriminant";
    public static final String RESPONSE                           = "responseFile";
    public static final String PACKAGE                            = "packageURI";
    public static final String ROOTIUTYPEID                       = "rootIUTypeID";
    public static final String DEPCHECK                           = "dependencyCheck";
    public static final String UNDOABLE                           = "undoable";
    public static final String CONFIGROOT                         = "configRoot";
    public static final String DUMP_TIME_INFO                     = "dumpPerfInfo";
    public static final String FORCE                              = "force";
    public static final String RESOURCE                           = "allowResourceRequiredBase";

    /**
     * Slots in the parsed value array that match positions in param_tags: PACKAGE_INDEX 3 is '-p',
     * ROOTIUTYPEID_INDEX 4 is '-d' and CONFIGROOT_INDEX 7 is '-Cfg'.
     */
    private static final int    OPERATION_INDEX                   = 0;
    private static final int    DISCRIMINANT_INDEX                = 1;
    private static final int    RESPONSE_INDEX                    = 2;
    private static final int    PACKAGE_INDEX                     = 3;
    private static final int    ROOTIUTYPEID_INDEX                = 4;
    private static final int    DEPCHECK_INDEX                    = 5;
    private static final int    UNDOABLE_INDEX                    = 6;
    private static final int    CONFIGROOT_INDEX                  = 7;
    private static final int    DUMP_TIME_INFO_INDEX              = 8;
    private static final int    FORCE_INDEX                       = 9;
    private static final int    RESOURCE_INDEX                    = 10;
    /**
     * Fallback shown in the completion message when the operation property is absent.
     */
    public static final String  NOTSET                            = "__UNSET__";

    /**
     * Required flags per tag in param_tags order, read through isParamRequired by the final loop
     * of validateArgs; only operation and discriminant are marked true.
     */
    private static final boolean[] paramRequired                    = { true,  // operation
                                                                                true, // discriminant
                                                                                false, // response file
                                                                                false, // package file
                                                                                false, // root IU Type ID
                                                                                false, // dep check flag
                                                                                false, // undoable flag
                                                                                false, // configRoot flag
                                                                                false, // dump run time
                                                                                false, // force property
                                                                                false  // resource property
                                                                                };

    /**
     * Kept in the same order as param_tags so that main can copy value i under name i.
     */
    private static String[]    propNames = { OPERATION, DISCRIMINANT, RESPONSE, PACKAGE, ROOTIUTYPEID , DEPCHECK, UNDOABLE, CONFIGROOT, DUMP_TIME_INFO,FORCE, RESOURCE };
    /**
     * argID matches these with equals, so tags are exact and case-sensitive ('-Cfg' and '-cfg'
     * differ), and a tag's position here is its slot in the parsed array.
     */
    private static final String[]   param_tags                      = { "-o",
                                                                        "-r",
                                                                        "-i",
                                                                        "-p",
                                                                        "-d",
                                                                        "-c",
                                                                        "-u",
                                                                        "-Cfg",
                                                                        "-dp",
                                                                        "-force",
                                                                        "-allowResourceRequiredBase"
                                                                        };

    public static void main(String[] args) {
    
        try {

            log("\nStarting ManageIU - Solution Install Client Installer \n"); //$NON-NLS-1$

            // Both steps report bad input as an IllegalArgumentException, which is caught below so
            // the user sees the message followed by the usage text.
            String[] param_values = parseArgs(args);
            validateArgs(param_values);

            Properties p = new Properties();
            for (int i = 0; i < param_values.length && i < propNames.length; i++) {
                // Unset tags stay out of the properties entirely instead of being stored as empty
                // values.
                if (param_values[i] != null) {
                    p.setProperty(propNames[i], param_values[i]);
                } else {
                    p.remove(propNames[i]);
                }
            }

            // Only tags the user supplied are present; documented defaults such as depcheck true
            // are not filled in here.
            ManageIUInstaller.executeChangeRequest(p);

            log("\nManageIU Program Completed for operation [" + p.getProperty(OPERATION, NOTSET) + "]");//$NON-NLS-1$ //$NON-NLS-2$

        } catch (IllegalArgumentException iae) {
            // An empty argument list throws with no message; in that case nothing is logged before
            // the usage text.
            if (iae.getMessage() != null) {
                log(iae.getMessage());
            }
            printUsage(iae.getMessage());
        } catch (ManageIUException miue) {
            log("    Errors while running the installer");
            log(miue.getMessage());

            // An invalid operation is treated as a usage mistake and gets the usage text; every
            // other ManageIUException prints its stack trace.
            if (miue instanceof ManageIUInvalidOpException)
                printUsage(miue.getMessage());
            else
                miue.printStackTrace();
        } catch (Throwable e) {
            // Any other failure, such as a runtime error from the installer, prints the trace and
            // then the exception itself on standard error.
            e.printStackTrace();
            System.err.println(e);
        } finally {
            // Runs whether the try ends normally or through any of the catches above.
            log("\nExiting ManageIU - Solution Install Client Installer \n"); //$NON-NLS-1$
        }

    }

    private static void printUsage(String errorMsg) {

        log("");
        log("Usage:  java ManageIU    -o <operation> ");
        log("                         -r <discriminant>");
        log("                       [ -i <response file name>]");
        log("                       [ -c <depcheck flag>]");
        log("                       [ -p <install package>]");
        log("                       [ -d <deleteRootIU>]");
        log("                       [ -u <undoable flag>]");
        log("                       [ -Cfg <configRootIU>]");
        log("                       [ -dp <dumpRunTime flag>]");
        log("                       [ -force <forceOptionsFile>]");
        // The specific error message is placed between the syntax block and the descriptions of
        // each value.
        log(errorMsg);
        log("<depcheck flag> ");
        log("    valid values true (default) and false ");
        log("    when true, depchecker is called and results are used.");
        log("");
        log("<undoable flag> ");
        log( "    valid values true and false (default)");
        log("    and is only applicable for incremental updates and updates that apply fix packages.");
        log("");
        log("<configRootIU> ");
        log("    valid value is RootIUTypeID value for an init_config or migrate operation.");
        log("You should provide either -p or -Cfg option, not both");        
        log("");
        log("<dumpRunTime  flag> ");
        log("    valid values true (default) and false ");
        log("");
        log("");
        log("<forceOptionsFile>");
        log("    The name of the file containing the force options");
        log("");
        log("Examples -");
        log("java ManageIU -o create -r discriminant -i Response.properties -p packagedIU.xml");
        log("java ManageIU -o update -r discriminant -p packagedIU.xml");
        log("java ManageIU -o update -r discriminant -p packagedIU.xml -u true");
        log("java ManageIU -o apply_updates -r discriminant -p packagedIU.xml");
        log("java ManageIU -o configure -r discriminant -p packagedIU.xml");
        log("java ManageIU -o delete -r discriminant -p packagedIU.xml");
        log("java ManageIU -o delete -r discriminant -c true -p packagedIU.xml");
        log("java ManageIU -o delete -r discriminant -i Response.properties -d RootIUTypeID");
        log("java ManageIU -o undo -r discriminant -d RootIUTypeID");
        log("java ManageIU -o init_config -r discriminant -Cfg RootIUTypeID");
        log("java ManageIU -o migrate -r discriminant -Cfg RootIUTypeID");
    }

    private static String[] parseArgs(String[] args) {

        // Indexed by tag position, with null left for tags not given. Slots at or beyond
        // param_tags.length are never written, because argID returns only indexes into param_tags.
        String[] param_values = new String[100];
        int type = 0;
        int i = 0;

        if (args == null || args.length == 0) {
            // if no parameters, don't try to parse
            throw new IllegalArgumentException();
        }

        //
        // Each parameter has a flag tag and a corresponding value
        // So there must be an even number of parameters.
        // Use "and logic" to test the parity of the array length.
        // If length is odd, the last bit will be set to 1.
        // Otherwise it will be zero.
        if ((1 & args.length) != 0) {
            // For example, three arguments give 1 & 3 = 1, so the call is rejected before any tag
            // is looked up.
            throw new IllegalArgumentException("Each tag must be followed by a corresponding value");
        }

        // Walks the arguments in pairs: args[i] is the tag and args[i+1] its value, so '-o create
        // -r x' fills slot 0 with 'create' and slot 1 with 'x'.
        for (i = 0; i < args.length; i += 2) {
            type = argID(args[i]); // this may internally throw an IllegalArgumentException

            // A repeated tag is an error, rather than letting the later value replace the earlier
            // one.
            if (param_values[type] != null) { // duplicate parameter
                throw new IllegalArgumentException(param_tags[type] + " is already set to " + param_values[type]);
            }

            // The value is stored as given; an empty string still counts as set for every later
            // check.
            param_values[type] = args[i + 1];
        }

        return param_values;

    }

    private static int argID(String arg) {
        // Linear search over param_tags, where -1 means that no tag matched.
        int result = -1;

        for (int i = 0; i < param_tags.length; i++) {
            if (param_tags[i].equals(arg)) {
                result = i;
                break;
            }
        }

        if (result == -1) {
            // An unknown tag, including a case variant such as '-O', fails the whole parse.
            throw new IllegalArgumentException("Invalid options - Unknown tag " + "\"" + arg + "\"");
        }

        return result;
    }

    /**
     * Checks run in order and a later match replaces errorMsg, so the one exception carries the
     * last message set. For example, '-o create -p a.xml -d X' first sets the '-d and -p' message,
     * and then the rootIUType branch overwrites it. The required-tag loop runs only when no branch
     * of the if/else chain matched.
     */
    private static void validateArgs(String[] param_values) {

        String errorMsg = null;

        if (param_values[PACKAGE_INDEX] != null && param_values[ROOTIUTYPEID_INDEX] != null) {
            errorMsg = "Invalid options - tags '-d' and '-p' cannot be used together";
        }

        // A '-Cfg' value alone satisfies this check, so any one of -p, -d or -Cfg is enough to
        // pass it.
        if ( param_values[PACKAGE_INDEX] == null 
           && param_values[ROOTIUTYPEID_INDEX] == null 
           && param_values[CONFIGROOT_INDEX] == null){       
            errorMsg = "Invalid options -  Either rootIUType or '-p' option must be specified.";
        }

        if ( param_values[PACKAGE_INDEX] != null &&
             param_values[PACKAGE_INDEX].indexOf("iuregistry://") == 0){   
            errorMsg =  "Invalid options -  Use '-p' option with 'iuregistry://' is not allowed, "
                     +  "use rootIUType (-d or -Cfg) option to build descriptor from Registry.";
        }
        else if (param_values[ROOTIUTYPEID_INDEX] != null &&
                 !"delete".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
                 !"undo".equalsIgnoreCase(param_values[OPERATION_INDEX])) {
            // Operations compare case-insensitively, and equalsIgnoreCase(null) is false, so '-d'
            // given with no '-o' ends here rather than at the required-tag check.
            errorMsg = "Invalid options - the rootIUType option can only be use with delete or undo operation";
        }
        else if (param_values[UNDOABLE_INDEX] != null &&
                   !"update".equalsIgnoreCase(param_values[OPERATION_INDEX])) {
            // '-u' is accepted only when the operation is update, in any letter case.
            errorMsg = "Invalid options - the undoable option can only be used with update operations for applying fixes and incremental updates";
        }
        else if (param_values[DEPCHECK_INDEX] != null &&
                    !"true".equalsIgnoreCase(param_values[DEPCHECK_INDEX]) &&
                    !"false".equalsIgnoreCase(param_values[DEPCHECK_INDEX])) {
            // Flag values must be true or false in any letter case; values such as 'yes' or '1'
            // are rejected.
            errorMsg = "Invalid options - '-c' depcheck flag must be followed by 'true' or 'false'";
        }
        else if (param_values[UNDOABLE_INDEX] != null &&
                  !"true".equalsIgnoreCase(param_values[UNDOABLE_INDEX]) &&
                  !"false".equalsIgnoreCase(param_values[UNDOABLE_INDEX])) {
            errorMsg = "Invalid options - '-u' undoable flag must be followed by 'true' or 'false'";
        }
        else if (param_values[CONFIGROOT_INDEX] != null &&
                !"init_config".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
                !"migrate".equalsIgnoreCase(param_values[OPERATION_INDEX])) {
                errorMsg = "Invalid options - the config option can only be use with init_config or migrate operation";           
        }
        else if (param_values[DUMP_TIME_INFO_INDEX] != null &&
                    !"true".equalsIgnoreCase(param_values[DUMP_TIME_INFO_INDEX]) &&
                    !"false".equalsIgnoreCase(param_values[DUMP_TIME_INFO_INDEX])) {
            errorMsg = "Invalid options - '-dp' dump run time flag must be followed by 'true' or 'false'";
        }
        else {

            // Stops at the first missing required tag in param_tags order, so only one missing tag
            // is reported.
            for (int i = 0; i < param_tags.length; i++) {
                if (param_values[i] == null && isParamRequired(i)) {
                    errorMsg = "Invalid options - tag '" + param_tags[i] + "' is required";
                    break;
                }

            }
        }
        // main catches this, logs the message and then prints the usage text.
        if (errorMsg != null) {
            throw new IllegalArgumentException(errorMsg);
        }

    }

    private static boolean isParamRequired(int index) {
        if (index <= 0 || index >= paramRequired.length) {
            // index outside the checked range -- not a required parameter.
            return false;
        }
        return paramRequired[index];
    }

    /**
     * All messages, errors included, go to standard output; only stack traces and the last-resort
     * println in main use standard error.
     */
    private static void log(String s) {
        System.out.println(s);
    }

}
