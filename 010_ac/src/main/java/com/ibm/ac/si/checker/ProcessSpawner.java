package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.command.ArgumentsType;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandDefinition;
import com.ibm.namespaces.autonomic.solutioninstall.command.CommandSeverity;
import com.ibm.namespaces.autonomic.solutioninstall.command.EnvironmentType;
import com.ibm.namespaces.autonomic.solutioninstall.command.ExternalCheckCommand;
import com.ibm.namespaces.autonomic.solutioninstall.command.ReturnCodeType;
import com.ibm.namespaces.autonomic.solutioninstall.command.VariableType;
import com.ibm.namespaces.autonomic.solutioninstall.command.impl.CommandFactoryImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ParameterType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class executes an external command within a separate system process. Generally speaking,
 * the 'exec' method of the Java
 * <i>Runtime</i> class is applied in order to create a new process, which is associated to the described
 * external command. This class also supports the ability to redirect the standard input and to capture the
 * standard output and error output to different log files. Finally, the transport class allows to set a time-out
 * in order to prevent blocking operations.
 */
public class ProcessSpawner implements Runnable {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 22 1.22 src/checker/com/ibm/ac/si/checker/ProcessSpawner.java, si_checker, si_120, 20041026 10/21/04 13:08:43";

    private final String CLASSNAME = this.getClass().getName();
    private LogUtil log = LogUtil.getDefaultInstance("DC");

    /** No error. */
    private static final int NO_ERROR = 0;
    /** Thread interruption error. */
    private static final int INTERRUPTED_ERROR = 1;
    /** I/O error. */
    private static final int IO_ERROR = 2;
    /** An unexpected error. */
    private static final int GENERIC_ERROR = 3;
    /** Timeout elapsed while waiting the process to complete. */
    private static final int TIMEOUT_ELAPSED = 4;

    /** The custom check element. */
    private CustomCheck check;
    /** Holds the parameter to be substituted. */
    private ParameterType[] ivParams;
    /** The system managed process. */
    private Process ivProcess;
    /** The working directory for the process. */
    private File ivWorkingDir;
    /** The command to execute. */
    private String[] ivProcCmdLine;
    /** The environment for the process. */
    private String[] ivEnvironment;
    /** Provides access to the os process standard input stream. */
    private OutputStream ivStdOutStream;
    /** Provides access to the os process standard output stream. */
    private InputStream ivStdInpStream;
    /** Provides access to the os process standard error stream. */
    private InputStream ivStdErrStream;
    /** The file from which read the standard input. */
    private File ivStdInpTxtFile;
    /** The file in which the process standard output must be captured. */
    private File ivStdOutLogFile;
    /** The file in which the process standard error must be captured. */
    private File ivStdErrLogFile;
    /** Maximum output (stdout) size in bytes. */
    private long ivStdOutMaxSize;
    /** Maximum error output (stderr) size in bytes. */
    private long ivStdErrMaxSize;
    /** The time-out to use in order to prevent blocking operations. */
    private int ivTimeout;
    /** The return code specified for the process. */
    private int ivRetCode;
    /** The last error occurred while running the process. */
    private int ivLastError;
    /** The set of return code types that defines the semantic of the possible exit values for the process.  */
    private List ivReturnCodeTypes;

    /**
     * Constructs an process spawner to execute a transport command. The information needed in order
     * to handle the process at runtime is taken from the command passed.
     *
     * @param command  an object describing the external command you want to execute.
     * @param params  the parameters to substitute in the command line.
     * @param check  the custom check the command belongs to.
     */
    public ProcessSpawner(ExternalCheckCommand command, ParameterType[] params, CustomCheck check) {

        // LOGGING
        log.traceEntry(CLASSNAME, "ProcessSpawner", command);

        this.check = check;

        // we store the variables
        if (params == null)
            params = new ParameterType[0];
        this.ivParams = params;

        // the process command line
        ArgumentsType args = ((CommandDefinition) command).getInvocationString().getArguments();
        java.util.List argsList = new ArrayList();
        if (args != null)
            argsList = args.getArgument();

        // Slot 0 holds the command and the arguments follow in order. For example, command "ls"
        // with arguments ["-l", "/tmp"] gives the three-element array ["ls", "-l", "/tmp"]. With
        // no arguments element the array has the command only.
        ivProcCmdLine = new String[argsList.size() + 1];
        ivProcCmdLine[0] = ((CommandDefinition) command).getInvocationString().getCommand();
        for (int i = 1; i < ivProcCmdLine.length; i++) {
            ivProcCmdLine[i] = (String) argsList.get(i - 1);
        }
        log.trace2(CLASSNAME, "ProcessSpawner", "Set ivProcCmdLine to " + Arrays.asList(ivProcCmdLine));

        // we get the environment
        EnvironmentType envVars = ((CommandDefinition) command).getEnvironment();
        if (envVars != null) {
            java.util.List variables = envVars.getVariable();
            ivEnvironment = new String[variables.size()];
            for (int i = 0; i < variables.size(); i++) {
                VariableType curVar = (VariableType) variables.get(i);
                // Each entry has the NAME=value form that Runtime.exec expects for environment
                // strings.
                ivEnvironment[i] = curVar.getName() + "=" + curVar.getValue();
            }
        }
        else
            ivEnvironment = new String[0];

        // we get the common information about the process
        ivWorkingDir = getFileParameter(((CommandDefinition) command).getWorkingDir());
        // Without a configured working directory the process starts in the current directory of
        // this JVM.
        if (ivWorkingDir == null)
            ivWorkingDir = new File(".");
        ivStdInpTxtFile = getFileFromSourceFile(((CommandDefinition) command).getStdInputFile());
        ivStdOutLogFile = getFileParameter(((CommandDefinition) command).getStdOutputFile());
        ivStdErrLogFile = getFileParameter(((CommandDefinition) command).getStdErrorFile());
        // An absent size becomes -1 and goes to the output consumers unchanged. A non-numeric size
        // throws NumberFormatException out of this constructor, because getLongParameter does not
        // catch it.
        ivStdOutMaxSize = getLongParameter(((CommandDefinition) command).getMaxStdoutSize());
        ivStdErrMaxSize = getLongParameter(((CommandDefinition) command).getMaxStderrSize());

        // The timeout is given in seconds and kept in milliseconds, so "30" becomes 30000. An
        // unparsable value gives -1, which becomes -1000, and run() then applies no timeout
        // because it only sleeps for positive values. An absent timeout becomes Integer.MAX_VALUE
        // milliseconds, about 24.8 days. Values above 2147483 seconds overflow the int
        // multiplication.
        if (((CommandDefinition) command).getTimeout() != null)
            ivTimeout = getIntParameter(((CommandDefinition) command).getTimeout()) * 1000;
        else
            ivTimeout = Integer.MAX_VALUE;

        // With no completion block, a fresh list from the factory is used so the entries added
        // below still have a list to go into.
        if (((CommandDefinition) command).getCompletionBlock() == null)
            ivReturnCodeTypes = (new CommandFactoryImpl()).createCommandCompletionBlock().getReturnCode();
        else
            ivReturnCodeTypes = ((CommandDefinition) command).getCompletionBlock().getReturnCode();

        ReturnCodeType returnCodeType = (new CommandFactoryImpl()).createReturnCodeType();
        returnCodeType.setFrom("0");
        returnCodeType.setTo("0");
        returnCodeType.setSeverity(CommandSeverity.SUCCESS_LITERAL);
        ivReturnCodeTypes.add(returnCodeType);
        returnCodeType = (new CommandFactoryImpl()).createReturnCodeType();
        returnCodeType.setFrom(Integer.toString(Integer.MIN_VALUE));
        returnCodeType.setTo("-1");
        returnCodeType.setSeverity(CommandSeverity.FAILURE_LITERAL);
        ivReturnCodeTypes.add(returnCodeType);
        returnCodeType = (new CommandFactoryImpl()).createReturnCodeType();
        returnCodeType.setFrom("1");
        returnCodeType.setTo(Integer.toString(Integer.MAX_VALUE));
        returnCodeType.setSeverity(CommandSeverity.FAILURE_LITERAL);
        ivReturnCodeTypes.add(returnCodeType);

        // NO_ERROR here means no Java-side error has happened yet. It says nothing about the
        // process exit code.
        ivLastError = NO_ERROR;

        // LOGGING
        log.traceExit(CLASSNAME, "ProcessSpawner");
    }

    /**
     * Extracts the file picked by <i>pathname</i>. If
     * <i>pathname</i> is defined as a filename, the
     * returned object represents that filename. If
     * <i>pathname</i> is
     * <tt>null</tt> the return value is
     * <tt>null</tt>.
     *
     * @param pathname  the pathname of the desired file.
     * @return a file object.
     */
    private File getFileFromSourceFile(String pathname) {

        // LOGGING
        log.traceEntry(CLASSNAME, "getFileFromSourceFile", new Object[] { pathname });

        File returnValue = null;
        if (pathname != null)
            returnValue = new File(pathname);

        // LOGGING
        log.traceExit(CLASSNAME, "getFileFromSourceFile", returnValue);
        return returnValue;
    }

    /**
     * Gets a file object for the file represented by the pathname
     * in the passed String parameter. If
     * <tt>null</tt>
     * is passed as parameter
     * <tt>null</tt> is returned.
     *
     * @param parameter  a pathname of a file.
     * @return a file object.
     */
    private File getFileParameter(String parameter) {
        // LOGGING
        log.traceEntry(CLASSNAME, "getFileParameter", new Object[] { parameter });

        File returnObject = null;
        if (parameter != null)
            returnObject = new File(parameter);

        // LOGGING
        log.traceExit(CLASSNAME, "getFileParameter", returnObject);
        return returnObject;
    }

    /**
     * Extracts an integer value from a string. If the integer cannot be obtained
     * from the string,
     * <tt>-1</tt> is returned.
     *
     * @param parameter  the string to parse.
     * @return The extracted integer number.
     */
    private int getIntParameter(String parameter) {

        // LOGGING
        log.traceEntry(CLASSNAME, "getIntParameter", new Object[] { parameter });

        // Both a null and an unparsable string leave the -1 default in place.
        int number = -1;
        try {
            number = Integer.parseInt(parameter);
        }
        catch (NullPointerException npe) {
            log.trace(CLASSNAME, "getIntParameter", npe);
        }
        catch (NumberFormatException nfe) {
            log.trace(CLASSNAME, "getIntParameter", nfe);
        }

        // LOGGING
        log.traceExit(CLASSNAME, "getIntParameter", number + "");
        return number;
    }

    /**
     * Extracts a long number from a string. If the string is
     * <tt>null</tt>, <tt>-1</tt> is returned.
     *
     * @param parameter  the string to parse.
     * @return the extracted long number.
     */
    private long getLongParameter(String parameter) {
        // LOGGING
        log.traceEntry(CLASSNAME, "getLongParameter", new Object[] { parameter });

        long number = -1;
        if (parameter != null)
            number = Long.parseLong(parameter);

        // LOGGING
        log.traceExit(CLASSNAME, "getLongParameter", number + "");
        return number;
    }

    /**
     * will evaluate an element
     *
     * @param el  element to evaluate
     * @param element  a string to be evaluated.
     * @return the evaluation result.
     * @throws CheckException  if an error occurrs while evaluating the string
     */
    protected String evaluate(CustomCheck el, String element) throws CheckException {

        // LOGGING
        log.traceEntry(CLASSNAME, "evaluate", el, element);
        // Stays null if no evaluation takes place.
        String rv = null;

        try {
            // create the variable service
            VariableService vs = AbstractHostsUtil.getVariableService();

            EMFUtil.getIUDD(el);
            IUTypeID iuTypeID = IUTypeIDFactory.createIUTypeID(EMFUtil.getIU(el));
            ParameterOverrides overrides = IUProcessor.getTree(iuTypeID.getRootIUTypeID()).getParameterOverrides();
            if (iuTypeID != null) {
                // add the varables to resolve and evaluate the expression
                rv = vs.getVariableContext(iuTypeID, overrides).evaluate(element);
            }
        }
        catch (VariableException ve) {
            // LOGGING
            log.traceException(CLASSNAME, "evaluate", ve);
            throw new CheckException(CLASSNAME, "evaluate", ve, "varexp_evaluating_check_value");
        }

        // LOGGING
        log.traceExit(CLASSNAME, "evaluate", rv);
        return rv;
    }

    /*
     * Replaces every $(...) variable in the expression with its evaluated value,
     * one at a time, until no '$' is left.
     */
    private String replaceToValue(String expression) {

        String resultExpression = "";

        boolean needEvaluate = true;
        while (needEvaluate) {
            resultExpression = "";
            // Each pass handles only the first '$' and cuts up to the first ')' after it. For
            // example, "a$(x)b" with x evaluating to "1" becomes "a1b". The loop repeats until no
            // '$' remains; with no ')' after the '$', or a variable that cannot be evaluated, the
            // expression is returned as it stands.
            int dollarPos = expression.indexOf("$");
            if (dollarPos == -1)
                resultExpression = expression;
            else {
                int endVariablePos = expression.indexOf(")", dollarPos);
                if (endVariablePos == -1)
                    return expression;
                String variable = expression.substring(dollarPos, endVariablePos + 1);
                try {
                    String value = evaluate(check, variable);
                    StringBuffer resultExpressionSB = new StringBuffer(expression);
                    resultExpressionSB.replace(dollarPos, endVariablePos + 1, value);
                    resultExpression = resultExpressionSB.toString();
                }
                catch (CheckException e) {
                    log.trace(CLASSNAME, "replaceToValue", e);
                    return expression;
                }
            }

            // A replaced value that contains '$' is evaluated again on the next pass.
            if (resultExpression.indexOf("$") == -1) {
                needEvaluate = false;
            }
            else
                expression = resultExpression;

        }
        return resultExpression;
    }

    /**
     * Executes the external command described by this transport process spawner. The command is run on the command line. Standard out and standard error of the process are
     * logged on dedicated files. If a file to connect to the standard input of the process is passed, this file is
     * loaded at the start of the process.
     * While the process is in execution, a separate thread sleeps until the time-out elapses; if the process
     * is still running then, it is terminated. After the
     * overall processing iteration, an object representing the final return code type is returned. For the (possible)
     * message logged by the process it is possible to check the file associated to the process itself.
     *
     * @return the return code type generated by the process.
     * @see #getStdErrLogFile()
     * @see #getStdOutLogFile()
     */
    public ReturnCodeType exec() {

        // LOGGING
        log.traceEntry(CLASSNAME, "exec");

        // initialize return value
        ReturnCodeType returnValue = null;
        // Both codes are reset so that each call to exec starts from a clean state.
        ivRetCode = NO_ERROR;
        ivLastError = NO_ERROR;

        // substitute the variables
        // TODO investigate how the variables are substituted at runtime
        try {
            // Explicit parameters are substituted first, so only the $(...) references still left
            // afterwards go to the variable service through replaceToValue.
            for (int i = 0; i < ivProcCmdLine.length; i++) {
                for (int x = 0; x < ivParams.length; x++) {
                    // we must test whether there is a substitution to
                    // be done, and, in that case, prepare the string
                    // pattern to substitute inside of the command itself.
                    String substitute = "$(" + EMFUtil.resolveIDREF(ivParams[x].getVariableNameRef()) + ")";

                    // we look for the substitute...
                    int pos1 = ivProcCmdLine[i].indexOf(substitute);
                    int count = 0;

                    // we replace each occurrence in the current command
                    // line string, up to 1000 times
                    while ((pos1 != -1) && (count < 1000)) {
                        String tempBegin = ivProcCmdLine[i].substring(0, pos1);
                        String tempEnd = ivProcCmdLine[i].substring(pos1 + substitute.length());
                        ivProcCmdLine[i] = tempBegin + ivParams[x].getValue() + tempEnd;
                        count++;
                        pos1 = ivProcCmdLine[i].indexOf(substitute);
                    }
                }
                // after all the substitutions are done, we look for $(xxx)
                // and try to evaluate it

                ivProcCmdLine[i] = replaceToValue(ivProcCmdLine[i]);
            }

            // we must take care of the data fields that can be null
            // because we admit any kind of array as a parameter, therefore
            // if it's null, we pass null to the exec method...
            if (ivEnvironment == null || ivEnvironment.length == 0) {
                // A null environment makes Runtime.exec inherit this JVM's environment. An empty
                // array would start the process with no variables at all.
                ivEnvironment = null;
                // creates and runs the new process
                log.trace1(CLASSNAME, "exec", "Executing custom check command:\n" + "\tcommand = "
                        + Arrays.asList(ivProcCmdLine) + "\n" + "\tenv     = " + null + "\n" + "\tdir     = "
                        + ivWorkingDir);
                ivProcess = Runtime.getRuntime().exec(ivProcCmdLine, ivEnvironment, ivWorkingDir);
            }
            else {
                log.trace1(CLASSNAME, "exec", "Executing custom check command:\n" + "\tcommand = "
                        + Arrays.asList(ivProcCmdLine) + "\n" + "\tenv     = " + Arrays.asList(ivEnvironment) + "\n"
                        + "\tdir     = " + ivWorkingDir);
                ivProcess = Runtime.getRuntime().exec(ivProcCmdLine, ivEnvironment, ivWorkingDir);
            }

            // gets the access to the three streams
            ivStdOutStream = ivProcess.getOutputStream();
            ivStdInpStream = ivProcess.getInputStream();
            ivStdErrStream = ivProcess.getErrorStream();

            // we prepare the threads to capture the output..
            // the time out thread...
            Thread tto = new Thread(this);
            // the standard input thread
            Thread inp = new FileLineProducer(ivStdOutStream, ivStdInpTxtFile);
            // the standard output thread
            Thread outp = new FileLineConsumer(ivStdInpStream, ivStdOutLogFile, ivStdOutMaxSize);
            // the standard error thread
            Thread errp = new FileLineConsumer(ivStdErrStream, ivStdErrLogFile, ivStdErrMaxSize);

            // All stream threads start before waitFor, so the process pipes are fed and drained
            // while it runs. A full pipe buffer could otherwise block the process. The timeout
            // thread starts first so it covers the whole run.
            tto.start();
            outp.start();
            inp.start();
            errp.start();
            // If the timeout thread destroys the process, waitFor returns the exit code of the
            // destroyed process.
            ivRetCode = ivProcess.waitFor();
            outp.join();
            inp.join();
            errp.join();
            // The timeout thread is interrupted only after all streams are drained, which wakes it
            // from its sleep so it ends without destroying the process.
            tto.interrupt();
            tto.join();

        }
        catch (IOException ioe) {
            // LOGGING
            log.trace(CLASSNAME, "exec", ioe);
            // -1 is the exit code used for a failure on the Java side, so the code lookup below
            // still maps it to a range.
            ivRetCode = -1;
            ivLastError = IO_ERROR;
        }
        catch (InterruptedException ie) {
            // LOGGING
            log.trace(CLASSNAME, "exec", ie);
            ivRetCode = -1;
            ivLastError = INTERRUPTED_ERROR;
        }

        // The first range that contains the code wins, so ranges from the completion block take
        // precedence over any appended later. If no range matches, the result is null.
        for (int x = 0; ((ivReturnCodeTypes != null) && (x < ivReturnCodeTypes.size())); x++) {

            ReturnCodeType temp = (ReturnCodeType) ivReturnCodeTypes.get(x);
            try {
                // A range whose bounds do not parse is logged and skipped.
                if ((ivRetCode >= Integer.parseInt(temp.getFrom())) && (ivRetCode <= Integer.parseInt(temp.getTo()))) {
                    returnValue = temp;
                    break;
                }
            }
            catch (NumberFormatException nfe) {
                log.trace(CLASSNAME, "exec", nfe);
            }
        }

        // LOGGING
        log.traceExit(CLASSNAME, "exec", returnValue + "");
        return returnValue;
    }

    /**
     * Gets the error generated when running the java process. This error applies to the java API,
     * not to the process.
     * If no error occurred
     * <tt>NO_ERROR</tt> is returned.
     *
     * @return An error code.
     */
    public int getLastError() {
        // LOGGING
        log.traceEntry(CLASSNAME, "getLastError");

        // LOGGING
        log.traceExit(CLASSNAME, "getLastError", ivLastError + "");
        return ivLastError;
    }

    /**
     * Gets the name of the file used to store the error message logged by the process. This log file
     * is passed as parameter within the external command object fed to this transport process spawner.
     *
     * @return the name of the bound log file.
     */
    public String getStdErrLogFile() {
        // LOGGING
        log.traceEntry(CLASSNAME, "getStdErrLogFile");

        String retVal = ivStdErrLogFile.toString();

        // LOGGING
        log.traceExit(CLASSNAME, "getStdErrLogFile", retVal);
        return retVal;
    }

    /**
     * Gets the name of the file used to store the message logged by the process. This log file
     * is passed as parameter within the external command object fed to this transport process spawner.
     *
     * @return the name of the bound log file.
     */
    public String getStdOutLogFile() {
        // LOGGING
        log.traceEntry(CLASSNAME, "getStdOutLogFile");

        String retVal = ivStdOutLogFile.toString();

        // LOGGING
        log.traceExit(CLASSNAME, "getStdOutLogFile", retVal);
        return retVal;
    }

    /**
     * The exit code of the process.
     *
     * @return An integer value representing the return value of the terminated process.
     */
    public int getReturnCode() {
        // LOGGING
        log.traceEntry(CLASSNAME, "getReturnCode");

        // LOGGING
        log.traceExit(CLASSNAME, "getReturnCode", ivRetCode + "");
        return ivRetCode;
    }

    /**
     * The method that makes the thread sleep for a period of time equal to the value specified
     * by the time-out field. If the method is interrupted earlier, it means that the process has
     * ended, and therefore the information captured by its output stream can be used by the caller.
     * Otherwise, the process is terminated and the method returns immediately.
     */
    public void run() {

        // LOGGING
        log.traceEntry(CLASSNAME, "run");

        // A timeout of zero or below disables the watchdog entirely.
        if (ivTimeout > 0) {
            try {
                Thread.sleep(ivTimeout);
                // exitValue throws IllegalThreadStateException while the process is still running.
                // That exception is the signal to destroy it.
                ivProcess.exitValue();
            }
            catch (InterruptedException ie) {
                // LOGGING
                log.trace(CLASSNAME, "run", ie);
            }
            catch (IllegalThreadStateException ise) {
                // LOGGING
                log.trace(CLASSNAME, "run", ise);

                ivProcess.destroy();
                // This is set from the timeout thread, so getLastError reports TIMEOUT_ELAPSED
                // once exec returns.
                ivLastError = TIMEOUT_ELAPSED;

                // LOGGING
                log.trace1(CLASSNAME, "run", "The timeout is elapsed and the process was still running");
            }
        }

        // LOGGING
        log.traceExit(CLASSNAME, "run");
    }

}
