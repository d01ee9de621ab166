/*
 * Runs an external command through Runtime.exec and connects its standard streams to files or
 * streams chosen by the caller. Callers set the command and may set a working directory, an
 * environment and redirections; execute reads these values, starts the process and starts one
 * copier thread for each redirected stream. getReturnCode then waits for the process, joins those
 * threads and rethrows any error a copier hit. The output path kept for error reporting is a
 * static field, so all instances share it.
 */
package com.ibm.ac.si.ap.service.runtime.impl;

import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.common.WriteFailedException;
import com.ibm.ac.si.common.io.NullOutputStream;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Implementation of RuntimeProcess.
 */
public class RuntimeProcessImpl implements RuntimeProcess
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public RuntimeProcessImpl()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.ac.si.ap.service.runtime.RuntimeProcess#setCommand(java.lang.String[])
     */
    public void setCommand(String[] command)
    {
        final String METHOD = "setCommand(String[])";
        log.traceEntry(CLASSNAME, METHOD, command);

        // A zero-length array is rejected here. A null array fails earlier, on reading its length,
        // with NullPointerException.
        if (command.length <= 0)
        {
            throw new IllegalArgumentException("Command cannot be empty.");
        }

        // Copying the array means later changes to the caller's array do not change the command
        // that execute runs.
        this.command = new String[command.length];
        System.arraycopy(command, 0, this.command, 0, command.length);

        log.traceExit(CLASSNAME, METHOD);
    }

    // stdOut redirect

    public void setRedirectStdOut(FileObject file, boolean append)
    {
        this.outputFile = file;
        // The path is stored in a static field shared by all instances, and copier threads attach
        // it to write failures.
        outputFilePath = file.getAbsolutePath();
        this.outputAppend = append;
    }

    public void setRedirectStdOut(OutputStream stream)
    {
        // Used for standard output when no output file is set, and also for standard error when no
        // error file is set.
        this.outputStream = stream;
    }

    // stdErr redirect

    public void setRedirectStdErr(FileObject file, boolean append)
    {
        this.errorFile = file;
        this.errorAppend = append;
    }

    // stdIn

    public void setRedirectStdIn(InputStream stream)
    {
        this.inputStream = stream;
    }

    // execute

    public void execute() throws IOException
    {
        final String METHOD = "execute()";
        log.traceEntry(CLASSNAME, METHOD);

        // execute needs setCommand to have been called first.
        Objects.checkNull(command, "Command cannot be null");

        File workingDirectoryFile = null;

        // When no working directory is set the File stays null, and Runtime.exec then uses this
        // process's working directory.
        if (workingDirectory != null)
        {
            workingDirectoryFile = new File(workingDirectory.getAbsolutePath());
        }

        // When no environment was set this array is null, and the child then inherits this
        // process's environment.
        String[] environmentArray = getEnvironmentArray();

        // The listing is built only at the most detailed trace level, so no strings are built at
        // other levels.
        if (log.isLogging(LogUtil.DEBUG_MAX))
        {
            if (environmentArray != null)
            {
                StringBuffer buf = new StringBuffer();

                for (int i = 0; i < environmentArray.length; i++)
                {
                    buf.append(environmentArray[i] + "\n");
                }
                log.trace3(CLASSNAME, METHOD, "environmentArray: " + buf);
            }
            if (command != null)
            {
                StringBuffer buf2 = new StringBuffer();

                for (int i = 0; i < command.length; i++)
                {
                    buf2.append(command[i] + "\n");
                }
                log.trace3(CLASSNAME, METHOD, "command: " + buf2);
            }
        }

        process = Runtime.getRuntime().exec(command, environmentArray,
                workingDirectoryFile);

        // An output file, if set, takes precedence over the output stream.
        OutputStream dest = this.outputStream;

        if (this.outputFile != null)
        {
            dest = this.outputFile.openWriteStream(outputAppend);
        }
        outputThread = redirectStandardOutput(process, dest);

        // This resets dest to the output stream, so without an error file, standard error is
        // copied into the same stream as standard output.
        dest = this.outputStream;

        if (this.errorFile != null)
        {
            dest = this.errorFile.openWriteStream(errorAppend);
        }
        errorThread = redirectStandardError(process, dest);

        // Without an input stream no thread is started and nothing is written to the child's
        // standard input.
        inputThread = redirectInputStream(process, inputStream);

        log.traceExit(CLASSNAME, METHOD);
    }

    // getReturnCode

    public int getReturnCode() throws InterruptedException, IOException
    {
        final String METHOD = "getReturnCode()";
        log.traceEntry(CLASSNAME, METHOD);

        // Waiting for exit and then joining the copier threads ensures all output has been copied
        // before the exit code is returned. Calling this before execute fails because process is
        // still null.
        process.waitFor();

        // The threads are joined in this order. If one of them rethrows a copy error, the threads
        // after it are not joined.
        waitForThread(outputThread);
        waitForThread(errorThread);
        waitForThread(inputThread);

        int result = process.exitValue();

        log.traceExit(CLASSNAME, METHOD, new Integer(result));
        return result;
    }

    public void setWorkingDirectory(FileObject directory)
    {
        this.workingDirectory = directory;
    }

    public void setEnvironment(Properties environment)
    {
        final String METHOD = "setEnvironment(Properties)";
        log.traceEntry(CLASSNAME, METHOD, environment);

        if (environment != null)
        {
            // The clone keeps later changes to the caller's Properties out of the child's
            // environment. A null argument leaves any environment set earlier in place.
            this.environment = (Properties) environment.clone();
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    private String[] getEnvironmentArray()
    {
        final String METHOD = "getEnvironmentArray()";
        log.traceEntry(CLASSNAME, METHOD);

        String[] environmentArray = null;

        if (environment != null)
        {
            // Each entry becomes one NAME=value string in key-set order. For example, {PATH=/bin,
            // LANG=C} gives the two strings PATH=/bin and LANG=C.
            environmentArray = new String[environment.size()];

            Set keySet = environment.keySet();

            int counter = 0;

            for (Iterator iter = keySet.iterator(); iter.hasNext();)
            {
                // Keys must be Strings; any other key type fails here with ClassCastException.
                String key = (String) iter.next();

                environmentArray[counter] = key + "="
                        + environment.getProperty(key);
                counter++;
            }
        }

        log.traceExit(CLASSNAME, METHOD, environmentArray);
        return environmentArray;
    }

    private RedirectingThread redirectStandardError(Process process,
            OutputStream outputStream) throws IOException
    {
        final String METHOD = "redirectStandardError(Process, OutputStream)";
        log.traceEntry(CLASSNAME, METHOD, process, outputStream);

        // A missing destination is replaced, so a copier thread still reads the child's error
        // output. A child whose output pipe is never read can block.
        outputStream = createNullStreamIfNecessary(outputStream);
        RedirectingThread thread = redirectProcessStream(process, outputStream,
                false);

        log.traceExit(CLASSNAME, METHOD, thread);
        return thread;
    }

    private static RedirectingThread redirectStandardOutput(Process process,
            OutputStream outputStream) throws IOException
    {
        final String METHOD = "redirectStandardOutput(Process, OutputStream)";
        log.traceEntry(CLASSNAME, METHOD, process, outputStream);

        // As with standard error, a missing destination still gets a thread that reads the child's
        // output.
        outputStream = createNullStreamIfNecessary(outputStream);
        RedirectingThread thread = redirectProcessStream(process, outputStream,
                true);

        log.traceExit(CLASSNAME, METHOD, thread);
        return thread;
    }

    private static RedirectingThread redirectInputStream(Process process,
            InputStream inputStream)
    {
        final String METHOD = "redirectInputStream(Process, InputStream)";
        log.traceEntry(CLASSNAME, METHOD, process, inputStream);

        if (inputStream == null)
        {
            log.traceExit(CLASSNAME, METHOD, null);
            return null;
        }
        // Copies from the caller's stream into the child's standard input pipe.
        RedirectingThread inputThread = new RedirectingThread(inputStream,
                process.getOutputStream(), outputFilePath);
        inputThread.start();

        log.traceExit(CLASSNAME, METHOD, inputThread);
        return inputThread;
    }

    private static OutputStream createNullStreamIfNecessary(
            OutputStream outputStream)
    {
        final String METHOD = "createNullStreamIfNecessary(OutputStream)";
        log.traceEntry(CLASSNAME, METHOD, outputStream);

        if (outputStream == null)
        {
            outputStream = new NullOutputStream();
        }
        log.traceExit(CLASSNAME, METHOD, outputStream);

        return outputStream;
    }

    private static RedirectingThread redirectProcessStream(Process process,
            OutputStream outputStream, boolean output) throws IOException
    {
        final String METHOD = "redirectProcessStream(Process, OutputStream, boolean)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { process, outputStream,
                new Boolean(output) });

        RedirectingThread thread = null;
        if (outputStream != null)
        {
            InputStream inputStream = null;
            // true selects the child's standard output, and false selects its standard error.
            if (output)
            {
                inputStream = process.getInputStream();
            }
            else
            {
                inputStream = process.getErrorStream();
            }

            thread = new RedirectingThread(inputStream, outputStream,
                    outputFilePath);
            thread.start();
        }
        log.traceExit(CLASSNAME, METHOD, thread);

        return thread;
    }

    private void waitForThread(RedirectingThread thread)
            throws InterruptedException, IOException
    {
        final String METHOD = "waitForThread(RedirectingThread)";
        log.traceEntry(CLASSNAME, METHOD, thread);
        if (thread != null)
        {
            // Joining before rethrowing means any stored exception is final when it is read. A
            // null thread, as when no input stream was set, is skipped.
            thread.join();
            thread.rethrowExceptions();
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    private String[] command;
    private FileObject workingDirectory;
    private Properties environment;

    private FileObject outputFile;

    private static String outputFilePath;

    private OutputStream outputStream;
    private boolean outputAppend;
    /**
     * Copier threads are started by execute and joined by getReturnCode. They are null until
     * execute runs, and inputThread stays null without an input stream.
     */
    private RedirectingThread outputThread = null;

    private FileObject errorFile;
    private boolean errorAppend;

    private RedirectingThread errorThread = null;

    private InputStream inputStream;

    private RedirectingThread inputThread = null;

    /**
     * Set by execute; getReturnCode waits on it and reads its exit value.
     */
    private Process process;

    /**
     * Copies one stream to another on its own thread and keeps any exception, so the thread that
     * joins it can rethrow that exception.
     */
    private static class RedirectingThread extends Thread
    {
        private InputStream input;

        private OutputStream output;

        private IOException exception;

        private RuntimeException runtimeException;

        private String outputPath;

        private static final String CLASSNAME = "RedirectingThread";

        public RedirectingThread(InputStream input, OutputStream output,
                String outputFilePath)
        {
            final String METHOD = "RedirectingThread(InputStream, OutputStream, outputFileStaticPath)";
            log.traceEntry(CLASSNAME, METHOD, input, output, outputFilePath);

            this.input = input;

            this.output = output;

            this.outputPath = outputFilePath;

            log.traceExit(CLASSNAME, METHOD);
        }

        public void run()
        {
            final String METHOD = "run()";
            log.traceEntry(CLASSNAME, METHOD);
            try
            {
                Streams.copy(input, output, true);
            }
            catch (IOException e)
            {
                // A write failure is tagged with the static output file path before it is stored.
                if (e instanceof WriteFailedException)
                {
                    ((WriteFailedException) e).setPath(RuntimeProcessImpl.outputFilePath);
                }
                // Exceptions are stored instead of thrown because an exception escaping run would
                // end the thread without ever reaching the caller.
                exception = e;
            }
            catch (RuntimeException e)
            {
                runtimeException = e;
            }
            log.traceExit(CLASSNAME, METHOD);
        }

        public void rethrowExceptions() throws IOException
        {
            final String METHOD = "rethrowExceptions()";
            log.traceEntry(CLASSNAME, METHOD);
            // An IOException is reported before a RuntimeException. Since run catches each in a
            // separate branch, at most one of the two is set.
            if (exception != null)
            {
                throw exception;
            }

            if (runtimeException != null)
            {
                throw runtimeException;
            }
            log.traceExit(CLASSNAME, METHOD);
        }
    }

    /**
     * One logger shared by the outer class and the copier threads for trace output.
     */
    protected static final LogUtil log = LogUtil
            .getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    private static final String CLASSNAME = "RuntimeProcessImpl";
}
