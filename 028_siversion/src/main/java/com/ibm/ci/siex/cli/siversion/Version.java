/*
 * Runs a small command that prints version details or help text, choosing what to print from the
 * first command-line argument alone. runCommand dispatches to displayVersion, which passes a
 * verbose flag to an SIVersionInfo object that does the printing, or to displayUsage and
 * displayHelp, which log fixed message keys defined in the siversion_msgs bundles. Any exception
 * on these paths is caught in runCommand and reported on two loggers.
 */
package com.ibm.ci.siex.cli.siversion;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SIVersionInfo;
import com.ibm.ci.siex.common.SiExLogUtil;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Version extends AbstractSiExCliMain
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Company 2003, 2005";

	private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.siversion");
    /**
     * Takes the short user-facing lines, while logger receives only the exception with its stack
     * trace.
     */
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.siversion.stdout");

    public Version() {
        super();
    }

    /**
     * The displayVersion lists the version information stored in SIVersionInfo.
     *
     * @param inVerbose
     *            boolean, true if long representation.
     */

    public void displayVersion(boolean inVerbose) throws IOException {

        // construct version information object
        SIVersionInfo versionInfo = new SIVersionInfo(inVerbose);

        // display version data
        versionInfo.displayVersion();


    }


    public void displayUsage() {
        consoleLogger.info("SIVERSION_NAME");
        consoleLogger.info("SIVERSION_INFO");
        consoleLogger.info("SIVERSION_USAGE");
    }

    /**
     * Logs the same three keys as displayUsage, then the options text and a dashed divider line.
     */
    public void displayHelp() {
        consoleLogger.info("SIVERSION_NAME");
        consoleLogger.info("SIVERSION_INFO");
        consoleLogger.info("SIVERSION_USAGE");
        consoleLogger.info("SIVERSION_HELP");
        consoleLogger.info("START_END_LINE");
    }

    public void runCommand(String args[]) {

        try {

            // With no arguments the full version text is shown. A first argument other than the
            // five options matched case-insensitively below prints nothing, and any later
            // arguments are ignored.
            if (args.length == 0) {
                // default to verbose output
                displayVersion(true);
            } else if ( (args[0].equalsIgnoreCase("-help")) ||
                        (args[0].equalsIgnoreCase("-h")) ||
                        (args[0].equalsIgnoreCase("-?")) ) {
                displayHelp();
            } else if (args[0].equalsIgnoreCase("-short")) {
                // -short is accepted here even though the usage and help texts list only -help,
                // -h, -? and -usage.
                displayVersion(false);
            } else if (args[0].equalsIgnoreCase("-usage")) {
                displayUsage();
            }

        } catch (Exception e) {
            // Catches runtime exceptions as well as the IOException from displayVersion, so the
            // command reports a failure instead of ending with a stack trace on the console.
            consoleLogger.severe("Exception");
            // The message log file name fills the {0} placeholder of the SEELOG text.
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING, "ExceptionStack", e);
        }

    }


}
