/*
 * Implements the list-processes command: runCommand inspects only the first argument and either
 * asks SiExScheduler to print the scheduled processes, prints help or usage text, or prints
 * nothing. The strings handed to the console logger are keys matching the silsproc_msgs bundles,
 * not display text, while failures go to a second logger.
 */
package com.ibm.ci.siex.cli.silsproc;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.SiExScheduler;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ListProcess extends AbstractSiExCliMain {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Examplesoft Ltd. 2003, 2005";

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.silsproc");
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.silsproc.stdout");

    public void displayUsage() {
        consoleLogger.info("SILSPROC_NAME");
        consoleLogger.info("SILSPROC_INFO");
        consoleLogger.info("SILSPROC_USAGE");
    }

    public void displayHelp() {
        consoleLogger.info("SILSPROC_NAME");
        consoleLogger.info("SILSPROC_INFO");
        consoleLogger.info("SILSPROC_USAGE");
        consoleLogger.info("SILSPROC_HELP");
        consoleLogger.info("START_END_LINE");
    }

    public void displayProcesses() {
        SiExScheduler.displayProcesses();
    }

    @Override
    public void runCommand(String[] parameters) {
        try {
            // No arguments selects the default listing; a null array fails on this line and is
            // handled by the catch below.
            if (parameters.length == 0) {
                displayProcesses();
            } else if (parameters[0].equalsIgnoreCase("-help") || parameters[0].equalsIgnoreCase("-h") || parameters[0].equalsIgnoreCase("-?")) {
                displayHelp();
            } else if (parameters[0].equalsIgnoreCase("-usage")) {
                displayUsage();
            }
        } catch (Exception e) {
            // SEELOG fills its {0} placeholder with the log file name, pointing the user to where
            // the exception itself is recorded next at WARNING level.
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING, "ListProcessException", e);
        }
    }
}
