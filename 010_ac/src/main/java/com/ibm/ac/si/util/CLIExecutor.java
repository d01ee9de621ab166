package com.ibm.ac.si.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * Encapsulates command line interface execution. This class provides methods to
 * invoke an external program as if it were being called from a command line
 * interface. This client provides a copy of the output it received from the
 * external program on standard out and standard error, as well as the
 * external program's exit value.
 */
public class CLIExecutor
{

    @SuppressWarnings("unused")
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    /**
     * Default constructor. The OS instance is obtained from the OSInfo class.
     */
    public CLIExecutor()
    {
        // Uses the shared OSInfo so the platform shell is picked once, at construction.
        this(OSInfo.getInstance());
    }

    /**
     * Primary constructor.
     * 
     * @param os  OSInfo to use in determining how a command is executed
     */
    public CLIExecutor(OSInfo os)
    {
        // Slots 0 and 1 hold the shell and its "run this string" flag; slot 2 is filled per call
        // by runShellCLI.
        this.os = os;

        // set up for execution of a command
        if (os.isWindows())
        {
            // windows
            cmdArray[0] = "cmd";
            cmdArray[1] = "/C";
            // With "&& " on Windows a later command runs only if the earlier ones succeeded, while
            // "; " on Unix runs every command whatever the exit status.
            cmdSep      = "&& ";            
        }
        else
        {
            // unix
            cmdArray[0] = "sh";
            cmdArray[1] = "-c";
            cmdSep      = "; ";
        }
    }

    /**
     * Execute the specified command, and return the errorlevel.
     * @param cmdString   the command to execute
     * @param stdOut   on return will contain the standard output
     * @param stdErr   on return will contain the standard error
     */
    public int runCLI(String[] cmdString, StringBuffer stdOut, StringBuffer stdErr)
        throws IOException, InterruptedException
    {
        // The overloads below all delegate to the array form with a null environment, which per
        // Runtime.exec means the child inherits this process's environment.
        return runCLI(cmdString, null, null, stdOut, stdErr, null);
    }

    /**
     * Execute the specified command, and return the errorlevel.
     * @param cmdString
     * @param stdOut
     * @param stdErr
     * @param stdIn
     */
    public int runCLI(String[] cmdString, StringBuffer stdOut, StringBuffer stdErr, String stdIn)
        throws IOException, InterruptedException
    {
        return runCLI(cmdString, null, null, stdOut, stdErr, stdIn);
    }

    /**
     * Execute the specified command, and return the errorlevel.
     * @param cmdString
     * @param workingDir
     * @param stdOut
     * @param stdErr
     * @param stdIn
     */
    public int runCLI(String[] cmdString, File workingDir, StringBuffer stdOut, StringBuffer stdErr, String stdIn)
        throws IOException, InterruptedException
    {
        return runCLI(cmdString, null, workingDir, stdOut, stdErr, stdIn);
    }

    /**
     * Execute the specified command, and return the errorlevel.
     * @param cmdString
     * @param workingDir
     * @param stdOut
     * @param stdErr
     */
    public int runCLI(String[] cmdString, File workingDir, StringBuffer stdOut, StringBuffer stdErr)
        throws IOException, InterruptedException
    {
        return runCLI(cmdString, null, workingDir, stdOut, stdErr, null);
    }

    /**
     * Run the specified command using a command shell. This will combine
     * all arguments into one shell command, adding the platform-appropriate
     * command separators. This allows for a series of commands to be executed
     * in one shell invocation. 
     * @param cmdString
     * @param envp
     * @param workingDir
     * @param stdOut
     * @param stdErr
     * @param stdIn
     * @throws IOException
     * @throws InterruptedException
     */
    public int runShellCLI(String[] cmdString, String[] envp, File workingDir, StringBuffer stdOut, StringBuffer stdErr, String stdIn)
        throws IOException, InterruptedException
    {
        // put all commands in one string, adding a command separator
        cmdBuffer.setLength(0);
        for (int i = 0; i < cmdString.length; i++)
        {
            if (i > 0)
            {
                // The separator goes only between commands, not at the end. For example, {"a","b"}
                // on Unix becomes "a; b".
                cmdBuffer.append(cmdSep);
            }
            cmdBuffer.append(cmdString[i]);
        }
        cmdArray[2] = cmdBuffer.toString();

        // setup to execute the command array
        Runtime     runtime = Runtime.getRuntime();
        logEvent("Exec command string: " + cmdBuffer.toString());
        // The whole joined string is passed as one argument to the shell, so quoting and
        // metacharacters inside each command are interpreted by that shell.
        Process     proc = runtime.exec(cmdArray, envp, workingDir);

        return ProcessOutputReader.collectOutput(proc, stdOut, stdErr, stdIn);
    }

    /**
     * Run the specified command.
     * @param cmdString
     * @param envp
     * @param workingDir
     * @param stdOut
     * @param stdErr
     * @param stdIn
     */
    public int runCLI(String[] cmdString, String[] envp, File workingDir, StringBuffer stdOut, StringBuffer stdErr, String stdIn)
        throws IOException, InterruptedException
    {

        Runtime     runtime = Runtime.getRuntime();
        // Each array element is passed as one argument with no shell, so pipes, redirection and
        // separators are not interpreted.
        Process     proc = runtime.exec(cmdString, envp, workingDir);

        return ProcessOutputReader.collectOutput(proc, stdOut, stdErr, stdIn);
    }

    /**
     * Run the specified command.
     * @param cmd  the command string to execute; the string and any arguments
     *   must be separated by white space
     * @param envp
     * @param workingDir
     * @param stdOut
     * @param stdErr
     * @param stdIn
     */
    public int runCLI(String cmd, String[] envp, File workingDir, StringBuffer stdOut, StringBuffer stdErr, String stdIn)
        throws IOException, InterruptedException
    {
        // setup to execute the command string
        Process     proc = Runtime.getRuntime().exec(cmd, envp, workingDir);

        return ProcessOutputReader.collectOutput(proc, stdOut, stdErr, stdIn);
    }

    /**
     * method that may be used to test this class.
     */
    public static void main(String[] args)
    {
        try
        {
            // read in parms
            if (args.length == 0)
            {
                return;
            }

            int         nextInd = 0;
            // Usage: [-i stdinFile] command args...; with -i, the file name is the second argument
            // and the command starts at the third.
            String      optFlag = args[nextInd++];
            String[]    cmdString;
            String      stdIn = null;
            if (optFlag.equals("-i"))
            {
                // read the stdin file, the file name is specified as the first
                // parm, rest are command to execute
                if (args.length < 3)
                {
                    return;
                }
                // The reader is never closed; this only matters for this test entry point.
                FileReader in = new FileReader(args[nextInd++]);
                int readVal;
                StringBuffer buffer = new StringBuffer();
                while ((readVal = in.read()) >= 0)
                {
                    buffer.append((char) readVal);
                }

                cmdString = new String[args.length - 2];
                System.arraycopy(args, 2, cmdString, 0, cmdString.length);
                stdIn = buffer.toString();
            }
            else
            {
                // all args are in cmdString
                cmdString = args;
            }

            CLIExecutor client = new CLIExecutor();
            StringBuffer stdOut = new StringBuffer();
            StringBuffer stdErr = new StringBuffer();
            System.out.println("CLI commands to execute: " + Arrays.asList(cmdString));
            if (stdIn != null)
            {
                System.out.println("CLI stdin: " + stdIn);
            }
            int exitValue = client.runCLI(cmdString, stdOut, stdErr, stdIn);
            System.out.println("CLI returned exit value: " + exitValue);
            System.out.println("CLI returned stdout: " + stdOut.toString());
            System.out.println("CLI returned stderr: " + stdErr.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // hooks for log messaging
    protected void logEvent(String message)
    {
    }

    protected OSInfo getOS()
    {
        return os;
    }

    private OSInfo os;


    // used for cmd execution if using a shell
    private String   cmdArray[] = new String[3];
    private StringBuffer cmdBuffer = new StringBuffer();
    private String   cmdSep;
}
