/*
 * Parses the arguments of the de_lsmaint command, rebuilds them into a query string, runs that
 * string through SIQuery and writes the result as a maintenance report, through ReportGenerator
 * and ReportTransformer, to a file or to standard output. runCommand dispatches: no arguments or
 * -usage print the usage text, -help, -h or -? print the full help, and anything else goes to
 * doListMaintenance. Option values parsed there are kept in instance fields, which the query step
 * then reads. User-facing output is logged as message keys defined in silsmaint_msgs, while
 * exception stacks go to a separate logger.
 */
package com.ibm.ci.siex.cli.silsmaint;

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
 * This class displays information about installed maintenance for an
 * application.
 * 
 */
public class ListMaintenance extends AbstractSiExCliMain {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Systems 2003, 2005";

    /**
     * logger receives the exception stacks, while consoleLogger carries the message keys meant for
     * the user.
     */
    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.silsmaint"); //$NON-NLS-1$
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.silsmaint.stdout"); //$NON-NLS-1$

    /**
     * First token of every query string built by doListMaintenance.
     */
    private static final String LISTCMD = "de_lsmaint"; //$NON-NLS-1$
    private static final String XML_FORMAT = "xml"; //$NON-NLS-1$
    private static final String UUIDPARAM = "-uuid"; //$NON-NLS-1$
    private static final String DISCPARAM = "-disc"; //$NON-NLS-1$
    private static final String OUTPUTFILEPARAM = "-ofile"; //$NON-NLS-1$
    private static final String FORMATPARAM = "-fmt"; //$NON-NLS-1$
    private static final String FIELDPARAM = "-field"; //$NON-NLS-1$
    private static final String FIXPARAM = "-fixname"; //$NON-NLS-1$
    private static final String UPDATEPARAM = "-updateversion"; //$NON-NLS-1$
    /**
     * Size of the field array; because of the bound check in the -field loop, a sixth value stops
     * the command with ExtraFields, so at most five values get through.
     */
    private static final int TOTALFIELDS = 6;

    /**
     * Relative directory handed to ReportTransformer with every separator doubled, so with "/" it
     * reads "plugins//com.ibm.ci.siex.cli.silsmaint//transform//".
     */
    private static final String XSLPATH = new StringBuffer()
            .append("plugins").append(File.separator).append( //$NON-NLS-1$
                    File.separator).append("com.ibm.ci.siex.cli.silsmaint") //$NON-NLS-1$
            .append(File.separator).append(File.separator).append("transform") //$NON-NLS-1$
            .append(File.separator).append(File.separator).toString();

    // Input parameters
    private String uuid;

    /**
     * Raw -disc value; it stays null when the option is absent and is passed to querySI as it is.
     */
    private String disc;

    /**
     * After parsing, this holds the name returned by getValidFileName rather than the typed name;
     * when it is non-null, the report goes to this file instead of System.out.
     */
    private String ofile;

    /**
     * -fmt value, passed unchanged to ReportTransformer and null when the option is absent.
     */
    private String fmt;

    /**
     * Sized to the full argument count, so slots past the last fix name stay null.
     */
    private String[] fixname;

    private String[] updateVer;

    /**
     * Six slots, filled from index 0; it is null unless -field was given, and it is passed to
     * ReportGenerator.
     */
    private String[] field;

    private SIQuery siQuery;

    private QueryResult result;

    /**
     * The method displays the help information for the de_lsmaint command. 
     * 
     */
    public void displayHelp() {
        // Help is the usage keys plus the HELP text and a closing separator line.
        consoleLogger.info("SILISTMAINTENANCE_NAME"); //$NON-NLS-1$
        consoleLogger.info("SILISTMAINTENANCE_INFO"); //$NON-NLS-1$
        consoleLogger.info("SILISTMAINTENANCE_USAGE"); //$NON-NLS-1$
        consoleLogger.info("SILISTMAINTENANCE_HELP"); //$NON-NLS-1$
        consoleLogger.info("START_END_LINE"); //$NON-NLS-1$
    }

    /**
     * Prints the name, description and syntax keys only, without the option details or the
     * separator line.
     */
    private void displayUsage() {
        consoleLogger.info("SILISTMAINTENANCE_NAME"); //$NON-NLS-1$
        consoleLogger.info("SILISTMAINTENANCE_INFO"); //$NON-NLS-1$
        consoleLogger.info("SILISTMAINTENANCE_USAGE"); //$NON-NLS-1$
    }

    /**
     * The method calls doListMaintenance() after checking input parameters.
     * 
     */
    public void runCommand(String[] parameters) {
        // Any exception thrown while dispatching or while parsing arguments ends up in the catch
        // below.
        try {
            // A bare command with no arguments is treated like -usage.
            if (parameters.length == 0) {
                displayUsage();
            } else if (parameters[0].equalsIgnoreCase("-help") //$NON-NLS-1$
                    || parameters[0].equalsIgnoreCase("-h") //$NON-NLS-1$
                    || parameters[0].equalsIgnoreCase("-?")) { //$NON-NLS-1$
                displayHelp();
            } else if (parameters[0].equalsIgnoreCase("-usage")) { //$NON-NLS-1$
                displayUsage();
            } else {
                // Any first token other than a help or usage flag, even an unknown one, starts the
                // query path.
                doListMaintenance(parameters);
            }
        } catch (Exception e) {
            // The console shows only a short error and the log file name, while the full stack
            // goes to the WARNING log.
            consoleLogger.severe("ListMaintenanceException"); //$NON-NLS-1$
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil //$NON-NLS-1$
                            .getMsgLogName());
            logger.log(Level.WARNING, "ListMaintenanceExceptionStack", e); //$NON-NLS-1$
            
        }
    }

    /**
     * Invoke SI to display information about the installed maintenance for
     * the specified application. 
     * 
     * Examples:
     * To list installed maintenance for an application:
     *
     * de_lsmaint -disc "<app_installdir>/WebSphere/DeploymentEngine/data/" 
     * -updateversion 1.0.1
     * 
     */
    public void doListMaintenance(String[] parameters) {
        // Each argument is appended after a space, for example -disc /opt/app -updateversion 1.0.1
        // gives "de_lsmaint -disc /opt/app -updateversion 1.0.1".
        String query = LISTCMD;
        boolean gotGoodParms = true;

        // process arguments
        for (int i = 0; i < parameters.length; i++) {
            String curr = parameters[i];
            // The token is appended before it is recognised, so unknown tokens also end up in the
            // query but set no field.
            query = new StringBuffer().append(query).append(" ").append(curr) //$NON-NLS-1$
                    .toString();
            if (curr.equalsIgnoreCase(UUIDPARAM)) {
                // The pre-increment consumes the next token as the value, so the loop then skips
                // it.
                uuid = parameters[++i];
                query = new StringBuffer().append(query).append(" ").append(uuid) //$NON-NLS-1$
                        .toString();
            } else if (curr.equalsIgnoreCase(DISCPARAM)) {
                disc = parameters[++i];
                // A value containing a space is quoted in the query, so C:\My App becomes -disc
                // "C:\My App".
                if (disc.indexOf(' ') != -1) {
                    query = new StringBuffer().append(query).append(" \"") //$NON-NLS-1$
                            .append(disc).append("\"").toString(); //$NON-NLS-1$
                } else {
                    query = new StringBuffer()
                            .append(query).append(" ").append(disc).toString(); //$NON-NLS-1$
                }
            } else if (curr.equalsIgnoreCase(OUTPUTFILEPARAM)) {
                ofile = parameters[++i];

                if (ofile.indexOf(' ') != -1) {
                    query = new StringBuffer().append(query).append(" \"") //$NON-NLS-1$
                            .append(ofile).append("\"").toString(); //$NON-NLS-1$
                } else {
                    query = new StringBuffer().append(query).append(" ").append( //$NON-NLS-1$
                            ofile).toString();
                }
                // The query keeps the name as typed, while ofile becomes the validated name; null
                // marks it invalid.
                ofile = getValidFileName(ofile);
                if (ofile == null) {
                    gotGoodParms = false;
                }
                // Either failure only clears gotGoodParms, so parsing goes on but the query step
                // is skipped.
                if (isLocked(ofile)) {
                    gotGoodParms = false;
                }
            } else if (curr.equalsIgnoreCase(FORMATPARAM)) {
                fmt = parameters[++i];
                query = new StringBuffer().append(query).append(" ").append(fmt) //$NON-NLS-1$
                        .toString();
            } else if (curr.equalsIgnoreCase(FIELDPARAM)) {
                // j scans the tokens after -field until one starts with "-" or the arguments run
                // out.
                int j = i + 1;
                int k = 0;
                field = new String[TOTALFIELDS];
                while (true) {
                    if (!(parameters[j]).startsWith("-")) { //$NON-NLS-1$
                        field[k] = parameters[j];
                        query = new StringBuffer().append(query).append(" ") //$NON-NLS-1$
                                .append(field[k]).toString();
                        // With k at 5, the sixth value has already been stored and appended, but
                        // this test fails and the else branch ends the command.
                        if (k < (field.length - 1)) //
                        {
                            k++;
                            // Setting i to the last consumed value lets the outer loop's i++ land
                            // on the next unread token.
                            i = j;
                            if (j < (parameters.length - 1)) {
                                j++;
                                continue;
                            }
                            break;
                        } else {
                            consoleLogger.severe("ExtraFields"); //$NON-NLS-1$
                            // This returns from the whole method, so no query runs and nothing is
                            // reported besides ExtraFields.
                            return;
                        }
                    } else {
                        // A following flag ends the list without being consumed, because i still
                        // points at the last value.
                        break;
                    }
                }
            } else if (curr.equalsIgnoreCase(FIXPARAM)) {
                int j = i + 1;
                int k = 0;
                // The names that follow can never outnumber parameters.length, so this loop needs
                // no bound check, unlike -field.
                fixname = new String[parameters.length];
                while (true) {
                    if (!(parameters[j]).startsWith("-")) { //$NON-NLS-1$
                        fixname[k] = parameters[j];
                        query = new StringBuffer().append(query).append(" ") //$NON-NLS-1$
                                .append(fixname[k]).toString();
                        k++;
                        i = j;
                        if (j < (parameters.length - 1)) {
                            j++;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else if (curr.equalsIgnoreCase(UPDATEPARAM)) {
                int j = i + 1;
                int k = 0;
                // Every following non-flag token is collected, even though the help text shows a
                // single version.
                updateVer = new String[parameters.length];
                while (true) {
                    if (!(parameters[j]).startsWith("-")) { //$NON-NLS-1$
                        updateVer[k] = parameters[j];
                        query = new StringBuffer().append(query).append(" ") //$NON-NLS-1$
                                .append(updateVer[k]).toString();
                        k++;
                        i = j;
                        if (j < (parameters.length - 1)) {
                            j++;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        // execute the query
        if (gotGoodParms) {
            try {
                siQuery = new SIQuery();
                if (siQuery != null) {
                    // querySI receives the parsed values together with the rebuilt command text.
                    siQuery.querySI(uuid, disc, query, fixname, updateVer);
                    result = siQuery.getResult();
                } else {
                    consoleLogger.severe("CannotCreateQuery"); //$NON-NLS-1$
                }
                // A missing result gives CannotGetResultFromSI and no report.
                if (result != null) {
                    ReportGenerator reportGen = new ReportGenerator(result,
                            ReportGenerator.MAINTENANCE_REPORT, field);
                    OutputStream output;
                    // Without -ofile the report goes straight to standard output.
                    if (ofile != null) {
                        output = new FileOutputStream(ofile);

                    } else {
                        output = System.out;
                    }
                    ReportTransformer transformer = new ReportTransformer(fmt,
                            XSLPATH);
                    transformer.transform(reportGen, output);
                    // The success message appears only for file output, since console output is
                    // the report itself.
                    if (ofile != null) {
                        consoleLogger.info("ListMaintenance_Success"); //$NON-NLS-1$
                    }
                } else {
                    consoleLogger.severe("CannotGetResultFromSI");
                }
            } catch (Exception e) {
                // Same reporting as in runCommand, covering failures in the query, report or
                // output steps.
                consoleLogger.severe("ListMaintenanceException"); //$NON-NLS-1$
                consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil //$NON-NLS-1$
                                .getMsgLogName());
                logger.log(Level.WARNING, "ListMaintenanceExceptionStack", e); //$NON-NLS-1$
                
            }
        }
    }
}
