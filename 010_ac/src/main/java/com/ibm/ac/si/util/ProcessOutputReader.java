package com.ibm.ac.si.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Spawns a thread to read stdout or stderr.<br>
 * After reading has finished, when all data is read from stream, this thread will die. Use Thread.join() or similar to track this.<br> 
 */
public class ProcessOutputReader extends Thread
{

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private InputStreamReader is;

    private StringBuffer buf;

    private IOException ex;

    /**
     * Constructor.
     * 
     * @param is input stream to read.
     * @param buf buffer that will hold stream contents.
     */
    public ProcessOutputReader(final InputStream is, final StringBuffer buf)
    {
        this(is,buf,null);
    }
    
    /**
     * Constructor.
     * 
     * @param is input stream to read.
     * @param buf buffer that will hold stream contents.
     * @param codePage character encoding of the stream
     */
    public ProcessOutputReader(final InputStream is, final StringBuffer buf, String codePage)
    {
        if ( codePage == null ){
            // An unsupported code page falls back silently to the platform default encoding, the
            // same as passing null.
            this.is = new InputStreamReader(is);
        }else {
            try {
                this.is = new InputStreamReader(is,codePage);
            } catch (UnsupportedEncodingException e) {
                this.is = new InputStreamReader(is);
            }
        }
        logEvent("Code Page:  " + codePage);
        this.buf = buf;
    }

    public void run()
    {
        try
        {
            int c;
            // Reads one char at a time into the caller's buffer. The buffer is only complete after
            // this thread ends, so join before reading it.
            while ((c = is.read()) != -1)
            {
                buf.append((char) c);
            }
            is.close();
        }
        catch (IOException e)
        {
            // On a read error the reader is not closed here; the exception is kept for validate.
            ex = e;
        }

    }

    /**
     * If an exception occurred during the run, this method will rethrow it. 
     * @throws IOException
     */
    public void validate()throws IOException
    {
        // Call only after join; until the thread has ended, ex may still be unset.
        if (ex != null)
        {
            throw ex;
        }
    }
    
    /**
     * Collects the output without writing anything to stdin.
     */
    public static int collectOutput(Process process, StringBuffer stdOut, StringBuffer stdErr)
        throws IOException, InterruptedException 
    {
        return collectOutput(process, stdOut, stdErr, null);
    }

    /**
     * Method collectOutput.
     * @param process
     * @param stdOut output buffer of the stdout contents
     * @param stdErr output buffer of the stderr contents
     * @param stdIn text written to the process stdin, if not empty
     * @return exit value of process
     * @throws IOException
     */
    public static int collectOutput(final Process process, final StringBuffer stdOut,
            final StringBuffer stdErr, final String stdIn) throws IOException, InterruptedException
    {
        String codePage = System.getProperty("acu.code.page");
        // Both readers start before stdin is written and before waitFor. A process that blocks on
        // a full stdout or stderr pipe would otherwise never exit.
        final ProcessOutputReader stdOutReader = new ProcessOutputReader(process.getInputStream(),
                stdOut, codePage);
        stdOutReader.start();

        final ProcessOutputReader stdErrReader = new ProcessOutputReader(process.getErrorStream(),
                stdErr, codePage);
        stdErrReader.start();

        if (stdIn != null && stdIn.length() > 0)
        {
            logEvent("Exec stdin: " + stdIn);
            OutputStream os = process.getOutputStream();
            // Encoded with the platform default charset, not acu.code.page.
            os.write(stdIn.getBytes());
            os.flush();
            // Closing stdin signals end of input to the process.
            os.close();
        }

        logEvent("Waiting for exec to finish...");
        process.waitFor();
        final int exitValue = process.exitValue();
        logEvent("Exec returned exit value: " + exitValue);

        logEvent("Waiting for stdout reading thread to die...");
        // The process can exit while a reader is still draining its pipe, so the buffers are read
        // only after each join.
        stdOutReader.join();
        logEvent("Exec returned stdout: " + stdOut.toString());

        logEvent("Waiting for stderr reading thread to die...");
        stdErrReader.join();
        logEvent("Exec returned stderr: " + stdErr.toString());

        // Read errors surface only after both joins; a stdout error is thrown in preference to a
        // stderr error.
        stdOutReader.validate();
        stdErrReader.validate();
        
        return exitValue;
    }

    private static void logEvent(String msg)
    {
        FileUtils.instance().logMessage(msg);
    }

}
