package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.CLIExecutor;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

/**  
 * Collector that runs an external command and writes the command's
 * standard output to the supplied PrintStream.
 */

public class ExecCollector implements ICollector
{
	private final static String COPYRIGHT_NOTICE = "(C)Copyright Example Co. 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
	
    // Stores the commands in an array of strings, arranged this way:
    //  { <cmd>, <arg1>, <arg2>, ..., <argn> }
    private String cmd[];
    
    // Stores the parameters array
    private String parms[];
    
    // Stores the environment array.
    private String env[];

    // Stores the executable path
    private String execPath=null;
    
    // Stores the working directory
    private String workingDir=null;
    
    /**
     * Creates a new ExecCollector with no environment and an
     * empty working directory.
     * 
     * @param cmd An array containing the command to execute and
     *   any parameters. The command to execute is always in the
     *   0th element.
     */
    public ExecCollector(String cmd[])
    {
        this(cmd, null, null);
    }

    /**
     * Creates a new ExecCollector with an empty working directory.
     * 
     * @param cmd An array containing the command to execute and
     *   any parameters. The command to execute is always in the
     *   0th element.
     * @param env The environment variables to set up.
     */
    public ExecCollector(String cmd[],
               String env[])
    {
        this(cmd, env, null);
    }

    /**
     * Creates a new ExecCollector. 
     * 
     * @param cmd An array containing the command to execute and
     *   any parameters. The command to execute is always in the
     *   0th element.
     * @param env The environment variables to set up.
     * @param dir The working directory for the command.
     *   If null, the working directory is set to an empty string.
     */
    public ExecCollector(String cmd[],
               String env[],
               String dir)

    {
        this.cmd = cmd;
        
        // A zero-length cmd array throws here (negative array size) before any field is checked; a
        // null cmd throws NullPointerException. A one-element array gives an empty parms array,
        // never null.
        this.parms = new String[cmd.length-1];
        System.arraycopy(cmd, 1, parms, 0, cmd.length-1);
        
        this.env = env;
        // The executable is always element 0; parms holds elements 1..n, so for {"ls","-l","/tmp"}
        // parms is {"-l","/tmp"}.
        execPath = cmd[0]; // set the execPath variable with the exec path

        // Null is turned into an empty string so getWorkingDir and toString never emit "null"; the
        // empty string is what execute passes on.
        this.workingDir = (dir==null)?"":dir;
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.ac.si.collector.ICollector#initialize()
	 */
	public void initialize() throws CollectionFailedException
	{
		// nothing to initialize
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.ac.si.collector.ICollector#collect(java.util.List, java.io.PrintStream)
	 */
	public void collect(List collectorTypes, PrintStream out)
		throws CollectionFailedException
	{
		// the collector types are only logged
		execute(cmd, collectorTypes, out);
	}
        
    /**
     * Primary worker method, executes the command, captures the
     * output, and redirects it to the specified PrintStream.
     * 
     * @param cmd
     *            The command to execute followed by its parameters
     * @param parms
     *            The collector types filter, used only for logging
     * @param out
     *            The PrintStream to which the command output will be
     *            redirected.
     */
    private void execute(String cmd[], List parms, PrintStream out) throws CollectionFailedException
    {
        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(
        	Level.DEBUG_MAX,
        	this,
            "execute",
			"\r\ncmd:  " + ((cmd != null)?Arrays.asList(cmd).toString():"null") +
            "\r\nfilter:  " + ((parms == null)?"null":parms.toString()) +
			"\r\nout:  " + ((out == null)?"null":"not null")
		);
			
        // Standard error is captured but only discarded; only standard output reaches out, and
        // only when the command completes without throwing.
        StringBuffer sbOut = new StringBuffer();
        StringBuffer sbErr = new StringBuffer();
        
        // Any Throwable, including a null out stream, becomes a CollectionFailedException, so
        // callers only ever see that one type.
        try
        {
            // execute the command with the requested environment
            File dir = (workingDir == null || workingDir.equals("")) ? null : new File(workingDir);
            if (new CLIExecutor().runCLI(cmd, env, dir, sbOut, sbErr, null) != 0)
                throw new ExecuteFailedException("ExecCollector", "execute", sbErr.toString(), "UtilExecuteFailed");

            // log results
            ((CorporateLevelLogger) Utilities.instance().getLogger()).text(
            	Level.DEBUG_MAX,
            	this,
                "execute",
                "result out=" + sbOut.toString()
			);

            // success, write results to the output stream
			out.print(sbOut.toString());
        }
        catch (Throwable e)
        {
            throw new CollectionFailedException(this, "execute", e, "OstpColletionFailed3");
        }
        
    }
    
    public String getExecutablePath() {
        return execPath;
    }

    public String[] getParametersArray() {
        return parms;
    }

    public String[] getEnvironmentArray() {
        return env;
    }

    public String[] getCmdArray() {
        return cmd;
    }
    
    /**
     * Joins parms with tabs and no trailing tab: {"-l","/tmp"} gives "-l\t/tmp". Null or empty
     * parms give "".
     */
    public String getParameters() {
        StringBuffer sParms = new StringBuffer();
        int i = 0;
        if (parms != null && parms.length > 0) {
            for (i = 0; i < (parms.length - 1); i++) {
                sParms.append(parms[i] + "\t");
            }
            // After the loop i equals length-1, so this appends the last element without a
            // separator.
            sParms.append(parms[i]);
        }
        return sParms.toString();
    }
    
    /**
     * Same tab join as getParameters, applied to env; null or empty env gives "".
     */
    public String getEnvironment() {
        StringBuffer sEnv = new StringBuffer();
        int i = 0;
        if (env != null && env.length > 0) {
            for (i = 0; i < (env.length - 1); i++) {
                sEnv.append(env[i] + "\t");
            }
            sEnv.append(env[i]);
        }
        return sEnv.toString();
    }
    
    /**
     * Values are appended as-is, without XML escaping, unlike FileSet which escapes name and path.
     */
    public String getEnvironmentXML() {
        StringBuffer sEnvXML = new StringBuffer();
        int i = 0;
        if (env != null && env.length > 0) {
            for (i = 0; i < env.length; i++) {
                sEnvXML.append("<element name=\"EnvironmentItem\">" + env[i]+ "</element>");
            }
        }
        return sEnvXML.toString();
    }

    public String getParameterXML() {
        StringBuffer sParmXML = new StringBuffer();
        int i = 0;
        if (parms != null && parms.length > 0) {
            for (i = 0; i < parms.length; i++) {
                sParmXML.append("<element name=\"parameter\">" + parms[i]+ "</element>");
            }
        }
        return sParmXML.toString();
    }

    public String getWorkingDir() {
        return workingDir;
    }

    /**
     * Builds the CollectorCommand XML; the working directory appears as an empty element when none
     * was given.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        String parts[] =
		{
			"<CollectorCommand>",
            "<ExecutablePathName>", this.getExecutablePath(), "</ExecutablePathName>",
            "<Environment>", this.getEnvironmentXML(), "</Environment>",
            "<Parameters>", this.getParameterXML(), "</Parameters>",
            "<WorkingDirectory>", this.getWorkingDir(), "</WorkingDirectory>",
			"</CollectorCommand>"
		};
        
        for (int i = 0; i < parts.length; i++)
            buffer.append(parts[i]);
        
        return buffer.toString();
    }
}
