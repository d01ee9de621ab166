package com.ibm.ci.siex.cli.sisetdb;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.sifacade.exception.CaughtSIException;
import com.ibm.ci.sifacade.system.SISystem;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class is used to set the database service port and the database
 * administrator password. There are currently 2 command options:
 * <ul>
 * <li>-port port_number : changes the database service port</li>
 * <li>-resetpw : changes the database service administrator password</li>
 * </ul>
 * </p>
 */
public class SetDatabase extends AbstractSiExCliMain {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.sisetdb");

    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.sisetdb.stdout");

    public void displayHelp() {
        consoleLogger.info("SISETDATABASE_NAME");
        consoleLogger.info("SISETDATABASE_INFO");
        consoleLogger.info("SISETDATABASE_USAGE");
        consoleLogger.info("SISETDATABASE_HELP");
        consoleLogger.info("START_END_LINE");
    }

    private void displayUsage() {
        consoleLogger.info("SISETDATABASE_NAME");
        consoleLogger.info("SISETDATABASE_INFO");
        consoleLogger.info("SISETDATABASE_USAGE");
    }

    /**
	 * <p>
	 * Changes the database service port. Displays an error message if the
	 * port could not be changed.
	 * </p>
	 */
    public void setDatabaseServicePort(String port) {
        // Only CaughtSIException is handled here. The port text goes to SISystem unchecked, so a
        // non-numeric or out-of-range value is reported only through this failure path.
        try {
            SISystem.ChangeDatabasePort(port);
            consoleLogger.info("SISETDATABASE_SUCCESS");
        } catch (CaughtSIException e) {
            consoleLogger.severe("InvalidPortNumber");
            // The {0} in the SEELOG message is filled with the message log file name, so the user
            // sees where the full exception went.
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
            // The exception is written only to the file logger. The console gets just the short
            // message keys above and below.
            logger.log(Level.WARNING, "SetDatabase20", e);
            consoleLogger.info("RequestCompletedUnSuccessfully");
        }
    }

    /**
     * Takes no argument because the new password is picked by the system; nothing is read from the
     * command line for it.
     */
    public void setDatabaseServicePassword() {
        try {
            SISystem.ChangeDatabasePassword();
            consoleLogger.info("SISETDATABASE_SUCCESS");
        } catch (CaughtSIException e) {
            consoleLogger.severe("changePwFailed");
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING, "SetDatabase20", e);
            consoleLogger.info("RequestCompletedUnSuccessfully");
        }
    }

    /**
	 * The parameter is the command line entered by the user.
	 */
    public void runCommand(String[] parameters) {
        try {
            if (parameters.length == 0) {
                // no parameters, so give the user usage
                this.displayUsage();
            } else {
                // Only the first token is tested for -usage and -help. A help flag placed after
                // another option falls through to the loop below, where it is ignored.
                if (parameters[0].equalsIgnoreCase("-usage")) {
                    displayUsage();
                } else {
                    if (parameters[0].equalsIgnoreCase("-help") || parameters[0].equalsIgnoreCase("-h") || parameters[0].equalsIgnoreCase("-?")) {
                        displayHelp();
                    } else {
                        /*
						 * check options one by one
						 */
                        for (int i = 0; i < parameters.length; i++) {
                            // Options run in the order typed, and each one runs every time it
                            // appears, so "-port 5000 -port 6000" changes the port twice.
                            // Unrecognised tokens are skipped without any message.
                            if (parameters[i].equalsIgnoreCase("-port")) {
                                /*
								 * change the database service port. Get the new
								 * port number and go to that method
								 */
                                consoleLogger.info("SISETDATABASE_CHANGEPORT_WAITMSG");

                                /*
								 * get the number assuming it is next on the
								 * command line. If user did not enter it, the
								 * error is caught below.
								 */
                                i++;
                                // If -port is the last token, this index is past the end. The
                                // resulting ArrayIndexOutOfBoundsException reaches the outer catch
                                // after any earlier option in the line has already run.
                                setDatabaseServicePort(parameters[i]);
                            } else {
                                if (parameters[i].equalsIgnoreCase("-resetpw")) {
                                    /* change the db administrator password */
                                    consoleLogger.info("SISETDATABASE_CHANGPWD_WAITMSG");
                                    setDatabaseServicePassword();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Unlike the per-option handlers, this path does not print
            // RequestCompletedUnSuccessfully. It covers anything unexpected, including a missing
            // port value.
            consoleLogger.severe("SetDatabase19");
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING, "SetDatabase20", e);
        }
    }
}
