/*
 * Parses the arguments of a command that lists an installed application, runs a query for it, and
 * writes the result as a report. runCommand handles the help and usage switches and sends anything
 * else to doListProd. doListProd walks the arguments once, filling the option fields and building
 * a readable command line in query, then passes uuid, disc, verbose and query to SIQuery. A
 * non-null result goes to ReportGenerator as a product report, limited to the -field names if
 * given. ReportTransformer writes it in the -fmt format to the -ofile file or to standard output.
 */
package com.ibm.ci.siex.cli.silsprod;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.query.QueryResult;
import com.ibm.ci.siex.common.query.SIQuery;
import com.ibm.ci.siex.common.report.generator.ReportGenerator;
import com.ibm.ci.siex.common.report.transformer.ReportTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lists the installed product and writes the results in the
 * specified output file in the specified format. Optionally
 * specifies the fields to be included when listing the product.
 *
 *
 */
public class ListProduct extends
 AbstractSiExCliMain {

    final static String COPYRIGHT_NOTICE =
    "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * Receives full exception stacks, while consoleLogger receives only short messages meant for
     * the user.
     */
    private static Logger logger =
    Logger.getLogger("com.ibm.ci.siex.cli.silsprod");
    
    /**
     * Every call on this logger passes a key string, such as SILSPROD_NAME or CannotQuery, that
     * matches a key in the silsprod_msgs table rather than finished text.
     */
    private static Logger consoleLogger =
           Logger.getLogger("com.ibm.ci.siex.cli.silsprod.stdout");

    /**
     * Start of the readable command line that doListProd extends with each argument it reads.
     */
    private static final String LISTCMD = "de_lsapp";
    private static final String XML_FORMAT = "xml";
    private static final String UUIDPARAM =  "-uuid";
    private static final String DISCPARAM =  "-disc";
    private static final String OUTPUTFILEPARAM = "-ofile";
    private static final String FORMATPARAM =  "-fmt";    
    private static final String VERBOSEPARAM = "-v";    
    private static final String VERBOSE2PARAM = "-verbose";    
    private static final String FIELDPARAM = "-field";
    /**
     * Size of the field array; the -field loop accepts at most one fewer names than this, so 10
     * names pass and an 11th triggers FieldError.
     */
    private static final int TOTALFIELDS = 11;
    private static final String XSLPATH = "plugins" +  File.separator
                                 + File.separator + "com.ibm.ci.siex.cli.silsprod"
                                 + File.separator + File.separator + "transform"
                                 + File.separator + File.separator;
   
    /**
     * Option values set while doListProd parses; each stays null, or false for verbose, when its
     * option is absent, and a null value is passed on to SIQuery or ReportTransformer as it is.
     */
    private String uuid;
    private String disc;
    private boolean verbose = false;
    private String ofile;
    private String fmt;
    /**
     * Names given after -field, in order; unused slots stay null, and the array itself stays null
     * when -field is absent.
     */
    private String [] field;
    /**
     * result stays null until querySI has run and getResult returns something.
     */
    private SIQuery siQuery;
    private QueryResult result;

    /**
     * Shows the help or usage text, or lists the product,
     * depending on the first parameter.
     *
     */
    public void runCommand (String [] parameters) {
        try {
            // With no arguments the list runs with every option at its default, so uuid and disc
            // reach the query as null.
            if (parameters.length == 0) {
                doListProd (parameters);
            } else {
                // Only the first argument is checked for help or usage, case-insensitively; a
                // -help later in the list matches no branch in doListProd and is just recorded in
                // the query string.
                if (parameters[0].equalsIgnoreCase("-help") || parameters[0].equalsIgnoreCase("-h")
                    || parameters[0].equalsIgnoreCase ("-?")) {
                    displayHelp ();
                } else {
                    if (parameters[0].equalsIgnoreCase ("-usage")) {
                        displayUsage ();
                    } else {
                        doListProd (parameters);
                    }
                }
            }
        } catch (Exception e) {
            // Errors escaping doListProd are reported like the ones it catches itself: a console
            // message, a pointer to the message log name, and the stack in the package log.
            consoleLogger.severe("Exception");
            consoleLogger.log(Level.INFO,"SEELOG",SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING,"ExceptionStack",e);
        }
    }

    
     /**
     * @param parameters - list of the input parameters
     */
    private void doListProd(String [] parameters) {
        // Example: arguments -uuid A1 -disc "/opt/my app" -v build the query string de_lsapp -uuid
        // A1 -disc "/opt/my app" -v.
        String query = LISTCMD;
        // Cleared only by a bad -ofile value; when false the loop still finishes but no query runs
        // and no report is made.
        boolean gotGoodParms = true;
        String curr;
        int i;
        // Options that take a value advance i themselves so the outer loop skips the consumed
        // value; unknown arguments fall through every branch and are only recorded.
        for (i = 0; i < parameters.length; i++) {
            curr = parameters[i];
            
            // Record readable argument
            query=query+ " " + curr;
            
            if (curr.equalsIgnoreCase(UUIDPARAM)) {
                i++;
                uuid = parameters[i];
                
                // Record optional argument
                query=query + " " + uuid;
            } else 
                if (curr.equalsIgnoreCase(DISCPARAM)) {
                    i++;
                    disc = parameters[i];
                    
                    // Put double quotes around a discriminant that contains a space.
                    if (disc.indexOf(' ') != -1) {
                        // Quoting affects only the recorded query text; disc itself keeps the
                        // unquoted value that is passed to querySI.
                        query=query + " \"" + disc + "\""; 
                    } else {
                        // Record optional argument 
                        query=query + " " + disc;
                    }
                } else 
                    if (curr.equalsIgnoreCase(OUTPUTFILEPARAM)) {
                        i++;
                        ofile = parameters[i];
                        
                        // Put double quotes around a file name that contains a space.
                        if (ofile.indexOf(' ') != -1) {
                            query=query + " \"" + ofile + "\"";
                        } else {
                            // Record optional argument
                            query=query + " " + ofile;
                        }
                        // The raw name is recorded first; afterwards ofile holds whatever
                        // getValidFileName returns, and that returned name is the one opened for
                        // output.
                        ofile = getValidFileName(ofile);
                        if (ofile==null)
                            gotGoodParms = false;
                        // A locked file also clears gotGoodParms, so the report is never written
                        // over it.
                        if (isLocked(ofile))
                            gotGoodParms = false;
                    } else
                        if (curr.equalsIgnoreCase(FORMATPARAM)) {
                            i++;                                                     
                            fmt = parameters[i];
                            
                            // Record readable argument
                            query=query + " " + fmt;
                        } else 
                            if ((curr.equalsIgnoreCase(VERBOSEPARAM)) ||
                                (curr.equalsIgnoreCase(VERBOSE2PARAM))) {
                                // Both spellings only set the flag; the flag text itself was
                                // already recorded in query above.
                                verbose = true;
                            } else 
                                if (curr.equalsIgnoreCase(FIELDPARAM)) {
                                    // Reads names starting from the argument after -field until
                                    // the next argument beginning with a dash or the end of the
                                    // list.
                                    int j = i+1;
                                    int k = 0;
                                    field = new String [TOTALFIELDS];
                                    while (true) {

                                        String currfield = parameters[j];
                                        // The dash test is what ends the list, so a following
                                        // option such as -ofile is left for the outer loop to
                                        // handle.
                                        if (currfield.startsWith("-")) {
                                            break;                                           
                                        } 
                                        field[k] = currfield;
                                        query=query + " " + currfield;
                                        
                                        // Trace: after the tenth name k becomes 10; an eleventh
                                        // name is still stored in field[10] but then takes the
                                        // else branch.
                                        if (k < TOTALFIELDS-1) {
                                            k++;
                                            // Moving i to the last consumed name makes the outer
                                            // loop's i++ land on the argument after it.
                                            i = j;
                                            if (j < parameters.length-1) {
                                                j++;                                                
                                            } else {
                                                break;
                                            }
                                        } else {
                                            // Invalid total number of fields.
                                            consoleLogger.severe("FieldError");
                                            // Returning here skips the query entirely, so no
                                            // report is produced when too many names are given.
                                            return;
                                        }
                                    }
                                    
                                    // If the field option has been specified,
                                    // perform verbose anyway.
                                    verbose = true; 
                                }
        }

        if (gotGoodParms) {
            try {
                // Create the query object for retrieving 
                // some or all data of an installation.
                siQuery = new SIQuery();
                if (siQuery != null) {
               
                    // SIQuery receives the parsed identifiers plus the readable query text built
                    // above; getResult is read only after querySI returns.
                    siQuery.querySI(uuid, disc, verbose, query);
                    result = siQuery.getResult();
                } else {                   
                    consoleLogger.severe("CannotQuery");
                }
                
                // With a null result no output stream is opened, so an -ofile target is not
                // created.
                if (result != null) {
                    // Use the result to generate the report with format specified.
                    ReportGenerator reportGen = new ReportGenerator(result, ReportGenerator.PRODUCT_REPORT, field);
                    
                    // Write the report to the output file, or to the console if none is given.
                    OutputStream output;
                    if (ofile != null) {
                        output = new FileOutputStream(ofile);
                    } else {
                        output = System.out;
                    }
                    
                    // fmt is null here when -fmt was not given.
                    ReportTransformer transformer = new ReportTransformer(fmt, XSLPATH);
                   
                    transformer.transform(reportGen, output);
                    
                    // The success message is printed only for file output, because on the console
                    // the report itself is the visible output.
                    if (ofile!= null) {  
                       consoleLogger.info("ListProduct_Success");
                    }
                } else {
                    consoleLogger.severe("ResultError");
                }
            } catch (Exception e) {
                // Catches failures from querying, opening the file or transforming, so they never
                // reach runCommand's handler.
                consoleLogger.severe("Exception");
                consoleLogger.log(Level.INFO,"SEELOG",SiExLogUtil.getMsgLogName());
                logger.log(Level.WARNING,"ExceptionStack",e);
            }
        }
    }

     /**
     * Displays the command usages
     */
    public void displayUsage () {               
        // Usage prints the first three help keys; displayHelp prints these same three, then the
        // full option text and a separator.
        consoleLogger.info("SILSPROD_NAME");
        consoleLogger.info("SILSPROD_INFO");
        consoleLogger.info("SILSPROD_USAGE");
    }   

     /**
     * Displays the help text for the command
     */  
    public void displayHelp () {        
        consoleLogger.info("SILSPROD_NAME");
        consoleLogger.info("SILSPROD_INFO");
        consoleLogger.info("SILSPROD_USAGE");
        consoleLogger.info("SILSPROD_HELP");
        consoleLogger.info("START_END_LINE");
    }     
}
