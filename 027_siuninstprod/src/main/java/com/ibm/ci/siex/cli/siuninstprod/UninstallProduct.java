/*
 * Runs the uninstall command line: runCommand checks the first argument and prints help or usage
 * text for the matching flags. For any other first argument, doCommand parses the options into
 * static fields and passes them to SIUninstallProduct.uninstallProduct. The returned result code
 * is mapped to a console message key. A non-success code, a SICommonUninstallException or any
 * other exception ends with a console line naming the message log file. Parsing must run before
 * the uninstall call because the static fields are the only channel between the two steps.
 */
package com.ibm.ci.siex.cli.siuninstprod;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SIUninstallProduct;
import com.ibm.ci.siex.common.SIUninstallProductResult;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.exception.SICommonUninstallException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command-line handler that uninstalls a previously installed application.
 * 
 */
public class UninstallProduct
    extends AbstractSiExCliMain
{

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2005";

    /**
     * Detailed log: exception stacks go here at WARNING, while messages meant for the person at
     * the console go through consoleLogger.
     */
    private static Logger logger = Logger.getLogger( "com.ibm.ci.siex.cli.siuninstprod" );
    private static Logger consoleLogger = Logger.getLogger( "com.ibm.ci.siex.cli.siuninstprod.stdout" );

    /**
     * Parsed option values shared by saveParameterValue and doCommand; null means the option was
     * not given, and null is then passed on to the uninstall call.
     */
    private static String uuidValue = null;
    private static String discValue = null;
    private static boolean forceValue = false;

    private static void displayHelp()
    {
        consoleLogger.info( "SIUNINSTPROD_NAME" );
        consoleLogger.info( "SIUNINSTPROD_INFO" );
        consoleLogger.info( "SIUNINSTPROD_USAGE" );
        consoleLogger.info( "SIUNINSTPROD_HELP" );
        consoleLogger.info( "START_END_LINE" );
    }

    private static void displayUsage()
    {
        consoleLogger.info( "SIUNINSTPROD_NAME" );
        consoleLogger.info( "SIUNINSTPROD_INFO" );
        consoleLogger.info( "SIUNINSTPROD_USAGE" );
    }

    /**
     * Scans every argument and acts only on -uuid, -disc and -force, matched case-insensitively.
     * Other arguments are ignored, and a repeated option keeps its last value. Returns true on
     * every path.
     */
    private static boolean saveParameterValue( String[] parameters, boolean byPassRfile )
    {

        // Reset so that a -force from an earlier call in the same JVM does not carry over.
        forceValue = false;

        for (int i = 0; i < parameters.length; i++)
        {
            // Parse command options and arguments
            if (parameters[i].equalsIgnoreCase( "-uuid" ))
            {
                // The pre-increment takes the next argument as the value and makes the loop skip
                // it: for "-uuid X -force", i goes 0 to 1, then to 2, which matches -force. A
                // trailing -uuid with no value throws ArrayIndexOutOfBoundsException, which
                // runCommand catches and reports as the generic error.
                uuidValue = parameters[++i];
            }
            else if (parameters[i].equalsIgnoreCase( "-disc" ))
            {
                discValue = parameters[++i];
            }
            else if (parameters[i].equalsIgnoreCase( "-force" ))
            {
                forceValue = true;
            }

        }
        return true;
    }

    /**
     * Returns true only for a SUCCESS result; the four listed failure codes and a
     * SICommonUninstallException give false, which makes runCommand print the log-file hint.
     */
    private static boolean doCommand( String[] parameters )
    {
        if (! saveParameterValue(parameters, false))
        {
            return false;
        }

        boolean ret = true;

        try
        {
            SIUninstallProductResult uninstResult =
                SIUninstallProduct.uninstallProduct(
                    uuidValue, discValue, forceValue );

            switch (uninstResult.getResult())
            {
            case SIUninstallProductResult.SUCCESS:
                consoleLogger.info( "SuccessfullyUninstalled" );
                break;

            case SIUninstallProductResult.PRODUCT_NOT_FOUND:
                consoleLogger.severe( "ProductCannotBeFound" );
                ret = false;
                break;

            case SIUninstallProductResult.PRODUCT_NOT_UNIQUE:
                consoleLogger.severe( "ProductNotUnique" );
                ret = false;
                break;

            case SIUninstallProductResult.UNINSTALL_FAILED:
                consoleLogger.severe( "ProductCannotBeUninstalled" );
                ret = false;
                break;

            case SIUninstallProductResult.AGGREGATED:
                consoleLogger.severe( "AggregateByOtherProduct" );
                ret = false;
                break;

            // Any other result code prints nothing and still counts as success.
            default:
                break;

            }
        }
        catch (SICommonUninstallException e)
        {
            // The stack goes only to the detailed log; the console hint follows in runCommand
            // because false is returned.
            logger.log( Level.WARNING, "ExceptionStack", e );
            ret = false;
        }
        return ret;
    }

    /**
     * An empty array makes parameters[0] throw, and the catch below reports it as the generic
     * error.
     */
    public void runCommand( String[] parameters )
    {

        try
        {
            // Check if help is required first
            if (parameters[0].equalsIgnoreCase( "-help" ) || parameters[0].equalsIgnoreCase( "-h" ) || parameters[0].equalsIgnoreCase( "-?" )) //$NON-NLS-1$
            {
                displayHelp();
            }
            else if (parameters[0].equalsIgnoreCase( "-usage" )) //$NON-NLS-1$
            {
                displayUsage();
            }
            else
            {
                // Process the command
                if (! doCommand( parameters ))
                {
                    // The log file name fills the placeholder in the SEELOG text.
                    consoleLogger.log( Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName() );
                }
            }
        }
        catch (Exception e)
        {
            // e.getMessage() may be null, so the expected text is the receiver of equals. The text
            // is matched exactly, so a different wrapper message falls through to the generic
            // error.
            if( "com.ibm.ac.si.iuregistry.IURegException: IURegistryServiceUnavailable".equals(e.getMessage())) {
                // Prints a blank line so the error stands apart from earlier console output.
                System.out.println( );
                consoleLogger.severe( "sinotrunning" );
            }
            else {
                System.out.println( );
                consoleLogger.severe( "Exception" );
            }
            consoleLogger.log( Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName() );
            logger.log( Level.WARNING, "ExceptionStack", e );
        }
    }

}
