/*
 * Turns a command line of tag/value pairs into a Properties set and passes it to
 * ManageIUInstaller.executeChangeRequest. main first looks for "-v false", then parseArgs places
 * each value in a slot chosen by argID, and validateArgs rejects bad combinations before the slots
 * are copied into properties. The slot order is shared by the *_INDEX constants and by the
 * paramRequired, propNames and param_tags arrays, so each position means the same option
 * everywhere. The static verbose flag controls all console output and decides whether a caught
 * failure is printed with usage text or rethrown to the caller.
 */
package com.ibm.ac.si.cm.cli;

import java.util.Properties;

public class ManageIU {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" 
            + "ACOM-SIT\n"
            + "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.";

    /**
     * Starts true and is set false only by a "-v false" pair; while false, log prints nothing and
     * main rethrows what it catches.
     */
    private static boolean verbose = true;

    /**
     * Property keys handed to the installer; each key sits in propNames at the position given by
     * its matching *_INDEX constant.
     */
    public final static String OPERATION = "operation";

    public final static String DISCRIMINANT = "discriminant";

    public final static String RESPONSE = "responseFile";

    public final static String PACKAGE = "packageURI";

    public final static String ROOTIUTYPEID = "rootIUTypeID";

    public final static String DEPCHECK = "dependencyCheck";
    
    public final static String UNDOABLE = "undoable";

    public final static String CONFIGROOT = "configRoot";
    
    public final static String DUMP_TIME_INFO = "dumpPerfInfo";
    
    public final static String FORCE = "force";

    public final static String RESOURCE = "allowResourceRequiredBase";
    
    public final static String RERUN = "rerun";
    
    public final static String VERBOSE = "verbose";
    
  
    /**
     * Slot positions shared by param_values, paramRequired, propNames and param_tags, so all four
     * must keep the same order; for example slot 3 holds the "-p" value, stored under packageURI.
     */
    private final static int OPERATION_INDEX = 0;

    private final static int DISCRIMINANT_INDEX = 1;

    private final static int RESPONSE_INDEX = 2;

    private final static int PACKAGE_INDEX = 3;

    private final static int ROOTIUTYPEID_INDEX = 4;

    private final static int DEPCHECK_INDEX = 5;
    
    private final static int UNDOABLE_INDEX = 6;

    private final static int CONFIGROOT_INDEX = 7;
    
    private final static int DUMP_TIME_INFO_INDEX = 8;
    
    private final static int FORCE_INDEX = 9;
    
    private final static int RESOURCE_INDEX = 10;
    
    private final static int RERUN_INDEX = 11;
    
    private final static int VERBOSE_INDEX = 12;
    
  
    /**
     * Fallback value for the operation in the completion message.
     */
    public static final String NOTSET = "__UNSET__";

    /**
     * Only "-o" and "-r" (slots 0 and 1) are required; the 13 entries line up with param_tags.
     */
    private static final boolean[] paramRequired = { true, true, false, false, false, false, false, false, false, false, false, false, false};

    private static String propNames[] = { OPERATION, DISCRIMINANT, RESPONSE,
            PACKAGE, ROOTIUTYPEID, DEPCHECK, UNDOABLE, CONFIGROOT, DUMP_TIME_INFO, FORCE, RESOURCE, 
            RERUN, VERBOSE};

    /**
     * Matched exactly and case-sensitively by argID; the position of a tag is the slot its value
     * goes into.
     */
    private static final String param_tags[] = { "-o", "-r", "-i", "-p", "-d",
            "-c", "-u", "-Cfg", "-dp", "-force", "-allowResourceRequiredBase", "-rerun","-v" };

    public static void main(String[] args) throws Throwable {
        try {

            // Scanning for "-v false" before parsing means errors thrown by parseArgs or
            // validateArgs already see the quiet setting, so they are rethrown without usage text.
            // Only even positions are checked as tags, and the loop stops before an unpaired last
            // argument; e.g. "-o create -v false" matches at i = 2.
            if (args != null) {
                for (int i = 0; i + 1 < args.length; i += 2) {
                    if ("-v".equals(args[i]) && "false".equals(args[i + 1])) {
                        verbose = false;
                    }
                }
            }
            String[] param_values = parseArgs(args);

            validateArgs(param_values);

            Properties p = new Properties();
            // param_values has 100 slots, but only the first 13 have property names; a null slot
            // means the tag was not given, so its key is left out.
            for (int i = 0; i < param_values.length && i < propNames.length; i++) {
                if (param_values[i] != null){
                    p.setProperty(propNames[i], param_values[i]);
                    // Needs the exact lowercase text "false"; "-v FALSE" leaves output on.
                    if (i == VERBOSE_INDEX && param_values[i].compareTo("false") == 0){
                    	verbose = false;
                    }
                    //check the verbose option and if set to false then do not print anything to output.
                }else
                    p.remove(propNames[i]);
            }

            // Logged only after validation, so a quiet run or a rejected command line never prints
            // the start banner.
            log("\nStarting ManageIU - Deployment Engine Client Installer \n");

            ManageIUInstaller.executeChangeRequest(p);


            log("\nManageIU Program Completed for operation ["
                            + p.getProperty(OPERATION, NOTSET) + "]");         
            
        } catch (IllegalArgumentException iae) {
            // Parse and validation errors land here; an empty command line throws without a
            // message, so only the usage text follows.
            if (iae.getMessage() != null) {
                log(iae.getMessage());
            }
            if (verbose){
                printUsage(iae.getMessage());            	
            }
            if (!verbose){
            	// In quiet mode nothing was printed, so the exception is passed on for the caller
            	// to see.
            	throw iae;
            }
                
        } catch (ManageIUException miue) {
            // Installer failures: the invalid-operation subtype gets the usage text, any other
            // gets a stack trace, and either only when verbose.
            log("    Errors while running the installer");
            log(miue.getMessage());
            if(miue instanceof ManageIUInvalidOpException){
                if (verbose){
                    printUsage(miue.getMessage());            	
                }
            }else{
                if (verbose){
                	miue.printStackTrace();            	
                }
                
            }
            if (!verbose){
            	throw miue;
            }
            
        } catch (Throwable e) {
            // Any other failure is written to standard error twice, as a stack trace and as its
            // string form, and is rethrown instead when quiet; main declares Throwable for that
            // rethrow.
            if (verbose) {
                e.printStackTrace();
                System.err.println(e);
            }
            if (!verbose){
            	throw e;
            }
        } finally{
        	
            // Runs on every path, including rethrows, but log keeps it silent when quiet.
            log("\n" + "Exiting ManageIU - Deployment Engine Client Installer \n" );
        }

    }

    /**
     * The error message is printed between the option synopsis and the per-flag notes.
     */
    private static void printUsage(String errorMsg) {
        log("\nUsage:  java ManageIU    -o <operation> ");
        log("                         -r <discriminant>");
        log("                       [ -i <response file name>]");
        log("                       [ -c <depcheck flag>]");        
        log("                       [ -p <install package>]");
        log("                       [ -d <deleteRootIU>]");
        log("                       [ -u <undoable flag>]");
        log("                       [ -Cfg <configRootIU>]");
        log("                       [ -dp <dumpRunTime flag>]");
        log("                       [ -force <forceOptionsFile>]");
        log("                       [ -rerun <rerun options: filename/all/features> ]"); 
        //Allow the user to force reruns of the artifacts for existing siUs in root IU
        log("                       [ -v <verbose options: true/falses> ]");
        log(errorMsg);
        
        log("<depcheck flag> ");
        log("    valid values true (default) and false ");
        log("    when true, depchecker is called and results are used.");
        log("    the default value for this flag (true) will be overridden by -rerun to false.");
        log("");
        
        log("<undoable flag> ");
        log("    valid values true and false (default)");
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
        log("<rerun options>");
        log("    one of these may be used:");
        log("    <filename> - implying to rerun the artifacts for the SIUs specified in the file\n                 and the selected features if -i option has also been specified");
        log("    all        - implying to rerun artifacts for all installed IUs of the Root Instance\n                 Use of this value is invalid in conjuction with -i option");
        log("    features   - implying to rerun artifacts only for the features specified via -i option\n                 Use of this value requires -i option to be specified");
        log("<verbose options>");
        log("    one of these may be used:");
        log("    true        - true is the default.  If true is specified then status messages will be\n                  displayed.");
        log("    false       - If false is specified then status messages will be not be displayed.\n");        
        log("");
        log("");
        log("Examples -");
        log( "java ManageIU -o create -r discriminant -i Response.properties -p packagedIU.xml");
        log( "java ManageIU -o update -r discriminant -p packagedIU.xml");
        log( "java ManageIU -o update -r discriminant -p packagedIU.xml -u true");
        log( "java ManageIU -o apply_updates -r discriminant -p packagedIU.xml");
        log( "java ManageIU -o configure -r discriminant -p packagedIU.xml");
        log( "java ManageIU -o delete -r discriminant -p packagedIU.xml");
        log( "java ManageIU -o delete -r discriminant -c true -p packagedIU.xml");
        log( "java ManageIU -o delete -r discriminant -i Response.properties -d RootIUTypeID");
        log( "java ManageIU -o undo -r discriminant -d RootIUTypeID");
        log( "java ManageIU -o init_config -r discriminant -Cfg RootIUTypeID");
        log( "java ManageIU -o migrate -r discriminant -Cfg RootIUTypeID");
    }

    /**
     * Needs an even, non-empty argument count; each tag is looked up by argID and its value stored
     * in that tag's slot. A repeated tag is refused and the message names the first value, e.g.
     * "-o create -o delete" fails with "-o is already set to create".
     */
    private static String[] parseArgs(String[] args) {
        String param_values[] = new String[100];
        int type = 0;
        int i = 0;

        if (args == null || args.length == 0)
            throw new IllegalArgumentException();

        // Low bit set means the count is odd, so some tag lacks a value.
        if (((1 & args.length) != 0))
            throw new IllegalArgumentException(
                    "Each tag must be followed by a corresponding value");

        for (i = 0; i < args.length; i += 2) {
            type = argID(args[i]);
            if (param_values[type] != null)
                throw new IllegalArgumentException(param_tags[type] + 
                        " is already set to " + param_values[type]);
            // Values are taken as given, even if they look like tags; "-o -r" stores "-r" as the
            // operation.
            param_values[type] = args[i + 1];
        }

        return param_values;

    }

    /**
     * Linear search over param_tags; an unknown tag throws, so the returned index is always a
     * valid slot.
     */
    private static int argID(String arg) {
        int result = -1;

        for (int i = 0; i < param_tags.length; i++) {
            if (param_tags[i].equals(arg)) {
                result = i;
                break;
            }
        }

        if (result == -1)
            throw new IllegalArgumentException("Invalid options - Unknown tag \""
                            + arg + "\"");

        return result;
    }

    /**
     * Checks run in a fixed order and each match overwrites errorMsg, so a later check can replace
     * an earlier message; only one exception is thrown, at the end. For example, "-o create -p x
     * -d y" first sets the '-d and -p' message, then the rootIUType check replaces it because
     * create is neither delete nor undo.
     */
    private static void validateArgs(String[] param_values) {

        String errorMsg = null;
        // if both package and rootIUTypeID are provided throw an exception
        if (param_values[PACKAGE_INDEX] != null
                && param_values[ROOTIUTYPEID_INDEX] != null) {
            errorMsg = "Invalid options - tags '-d' and '-p' cannot be " +
                    "used together";
        }
        // if none of packageURI, rootIUTypeID and config is provide throw exc.
        if (param_values[PACKAGE_INDEX] == null
                && param_values[ROOTIUTYPEID_INDEX] == null &&
                param_values[CONFIGROOT_INDEX] == null) {
            // Fires when none of "-p", "-d" or "-Cfg" is given.
            errorMsg = "Invalid options -  Either rootIUType or '-p' option " +
                    "must be specified.";
        }
        // indexOf of 0 means the package value starts with the registry prefix; this else-if chain
        // stops at its first match.
        if (param_values[PACKAGE_INDEX] != null && param_values[PACKAGE_INDEX].indexOf("iuregistry://") == 0){
            errorMsg = "Invalid options -  Use '-p' option with 'iuregistry://' is not allowed, use rootIUType (-d or -Cfg) option to build descriptor from Registry.";
        }else if (param_values[ROOTIUTYPEID_INDEX] != null &&
                 !"delete".equalsIgnoreCase(param_values[OPERATION_INDEX]) && 
                 !"undo".equalsIgnoreCase(param_values[OPERATION_INDEX]) ) {
            // Operation comparisons ignore case; an absent operation matches neither delete nor
            // undo, so "-d" without "-o" fails here.
            errorMsg = "Invalid options - the rootIUType option can only be " +
                "use with delete or undo operation";
        }else if (param_values[UNDOABLE_INDEX] != null &&
                !"update".equalsIgnoreCase(param_values[OPERATION_INDEX]) ) {
               errorMsg = "Invalid options - the undoable option can only be " +
                   "used with update operations for applying fixes and incremental updates";                  
        }else if (param_values[DEPCHECK_INDEX] != null && 
                 !"true".equalsIgnoreCase(param_values[DEPCHECK_INDEX]) && 
                 !"false".equalsIgnoreCase(param_values[DEPCHECK_INDEX]) ) {
            errorMsg = "Invalid options - '-c' depcheck flag must be " +
                    "followed by 'true' or 'false'";
        }else if (param_values[UNDOABLE_INDEX] != null && 
                !"true".equalsIgnoreCase(param_values[UNDOABLE_INDEX]) && 
                !"false".equalsIgnoreCase(param_values[UNDOABLE_INDEX]) ) {
           errorMsg = "Invalid options - '-u' undoable flag must be " +
                   "followed by 'true' or 'false'";
        }else if (param_values[RERUN_INDEX] != null){
        	if ("all".equalsIgnoreCase(param_values[RERUN_INDEX]) && param_values[RESPONSE_INDEX] != null){
        		errorMsg = "Invalid options - '-i' cannot be specified with '-rerun all'";
        	}
        	if ("features".equalsIgnoreCase(param_values[RERUN_INDEX]) && param_values[RESPONSE_INDEX] == null){
        		errorMsg = "Invalid options - '-i' needs to be specified with '-rerun features'";
        	}
        	// An absent "-c" passes, because a null value never equals "true".
        	if ("true".equalsIgnoreCase(param_values[DEPCHECK_INDEX])){
            	errorMsg = "Invalid options - '-rerun' cannot be specified with '-depcheck true'";
        	}
        	// "-rerun" is accepted only with these five operations, compared without case.
        	if (!"create".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
        			!"init_config".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
        			!"update".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
        			!"migrate".equalsIgnoreCase(param_values[OPERATION_INDEX]) &&
        			!"apply_updates".equalsIgnoreCase(param_values[OPERATION_INDEX])){
        		errorMsg = "Invalid options = '-rerun' can only be specified for create, init_config, update, migrate and apply_updates.";
        	}
        }
        
        // Only this first branch waits for errorMsg to be empty; the "-dp" check and the
        // required-tag scan can still overwrite an earlier message.
        if (errorMsg == null && param_values[CONFIGROOT_INDEX] != null &&
                !"init_config".equalsIgnoreCase(param_values[OPERATION_INDEX])
                 && !"migrate".equalsIgnoreCase(param_values[OPERATION_INDEX]) ) {
            errorMsg = "Invalid options - the config option can only be use " +
                    "with init_config or migrate operation";
        }else if (param_values[DUMP_TIME_INFO_INDEX] != null &&
                !"true".equalsIgnoreCase(param_values[DUMP_TIME_INFO_INDEX]) &&
                !"false".equalsIgnoreCase(param_values[DUMP_TIME_INFO_INDEX]) ) {
            errorMsg = "Invalid options - '-dp' dump run time flag must be " +
                    "followed by 'true' or 'false'";
        }else{
            // Reached only when neither branch above matched; it reports the first missing
            // required tag, checking "-o" before "-r".
            for (int i = 0; i < param_tags.length; i++) {
                if (param_values[i] == null && isParamRequired(i)){
                     errorMsg = "Invalid options - tag '" + param_tags[i] + "'"
                            + " is required";
                    break;
                }
            }
        }
        if (errorMsg != null ) {
            throw new IllegalArgumentException(errorMsg);
        }          
    }
    /**
     * Any index outside the table counts as optional.
     */
    private static boolean isParamRequired(int index){
        if (index >= 0 && index < paramRequired.length){
            return paramRequired[index];
        }
        
        return false;
    }
    /**
     * Console output goes through here except the stack traces and error line in main, which have
     * their own verbose checks.
     */
    private static void log(String s){
        if (verbose)
            System.out.println(s);
    }
}
