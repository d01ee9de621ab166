package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Retrieves variables from the system's environment
 */
public class EnvironmentUtil
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "EnvironmentUtil";

    /**
     * Both maps are static and are replaced by a new map on each load, so a map returned earlier
     * is no longer filled once the next load of the same type starts.
     */
    private static Map envVariables = null;
    private static Map javaEnvVariables = null;
    private final static String ENVTYPE_SYSTEM = "system";
    private final static String ENVTYPE_JAVA = "java";

    private static Runtime runtime = null;
    private static File scriptFile = null;
	private static FileUtils fileUtils=FileUtils.instance();
	/**
	 * Selects which map addPairToMap fills; it must be set before the command output is parsed,
	 * and concurrent loads would share it.
	 */
	private static String envType="";
    /**
     *	loads the system's environment into a map
     *  @return Map contains the name=value pairs for the environment
     *  @throws SIException
     */
    public static Map loadEnv()
      throws SIException
    {
        final String METHOD = "loadEnv()";
        fileUtils.logMessage("EnvironmentUtil:loadEnv()=> loading system environment");
        envVariables = new HashMap();
        // Set before parsing so the pairs read from the process land in envVariables rather than
        // javaEnvVariables.
        envType=ENVTYPE_SYSTEM;
        String[] command = setEnvCommand();
        Process proc = executeEnvCommand(command);
        parseProcessOutputForVariables( proc );
        // The temporary script is deleted only after the whole output has been read; the java load
        // writes no script and so skips this.
        cleanupTempFiles();

        return envVariables;
    }
    /* Method: loadJavaEnv
    * loads the java's environment into a map
    * @param javaLoc string that contains the location of a java installation
    * @return Map java environment 
    * @throws SIException
    */  
    public static Map loadJavaEnv( String javaLoc )
	  throws SIException
	{
		final String METHOD = "loadJavaEnv()";
		// Switches parsing to javaEnvVariables; the returned map holds whatever lines the
		// JavaProperties process prints as name=value.
		envType=ENVTYPE_JAVA;
		fileUtils.logMessage("EnvironmentUtil:loadJavaEnv()=> loading java location: "+javaLoc);
		javaEnvVariables = new HashMap();
		String[] command = setJavaEnvCommand(javaLoc);
		Process proc = executeEnvCommand(command);
		parseProcessOutputForVariables( proc );
		return javaEnvVariables;
	}   
    /**
     * Creates the command string for retrieving the systems environment 
     * based the OS on which this process is running.
     *  
     * @return	String array that contains at least one string, the
     *         command that will retrieve the environment.
     * @throws SIException Generic exception wrapper if any exception occurs.
     **/
    private static String[] setEnvCommand()
   	   throws SIException
   	 {
    	final String METHOD = "setEnvCommand()";
		// The script is created under a unique name in the temp directory, so runs at the same
		// time do not share the same script.
		scriptFile = null;
		PrintWriter out = null;
		try {
			if ( RegUtil.instance().isWinInterp() ) {
				scriptFile = File.createTempFile( "getEnvForSI", ".bat" );
				out = new PrintWriter( new FileWriter( scriptFile ) );
				out.println( "@ECHO OFF" );
				out.println( "set" );
				out.println( "exit 0" );
			}
			else {
			    String osName = System.getProperty("os.name");
			    // On OS/400 the script has no trailing exit line; everywhere else it ends with
			    // exit 0.
			    if ( osName.equals("OS/400") ) {
					scriptFile = File.createTempFile( "getEnvForSI", ".sh" );
					out = new PrintWriter( new FileWriter( scriptFile ) );
					out.println( "#!/bin/sh" );	
				    out.println( "env" );
			    }
			    else {
					scriptFile = File.createTempFile( "getEnvForSI", ".sh" );
					out = new PrintWriter( new FileWriter( scriptFile ) );
					out.println( "#!/bin/sh" );
					out.println( "env" );	
					out.println( "exit 0" );
			    }
				// The shell script must be executable before exec runs it directly, because the
				// returned command is just the script path with no interpreter.
				chmodScript(scriptFile.getPath(), "755");
			}
		} 
	    catch (SecurityException se)
	    {
		    SIException sie = new SIException(CLASSNAME, METHOD, se, null);
            throw sie;
        }
		
		catch (IOException ioe) 
		{
			SIException sie = new SIException(CLASSNAME, METHOD, ioe, null);
            throw sie;
		}
		
		finally
		{
			// Any close failure is swallowed so that an exception already thrown from the try
			// block reaches the caller unchanged.
			try{out.close();}catch(Exception e){}
		}
		return new String[] { scriptFile.toString() };
	}
    /**
     * Creates the command string for loading java 
     * based the OS on which this process is running.
     *
     * @return  String array containing the command that will 
     *          retrieve the java.properties.
     * @throws SIException Generic exception wrapper if any exception occurs.
     **/   
    private static String[] setJavaEnvCommand( String javaLoc )
   	   throws SIException
   	 {
		String[] command = null;		
		String classpath = System.getProperty("java.class.path");
		// When java.class.path is empty the current directory is used, so the child JVM may not
		// find JavaProperties unless it is there.
		if (classpath == null || classpath.length() == 0)
		{
    		classpath = System.getProperty("user.dir");
		}
		if (RegUtil.instance().isWinInterp())
		{
			// On Windows the java.exe path and the classpath are wrapped in quotes so that paths
			// with spaces stay one argument.
			command = new String[] {"\""+javaLoc+File.separator+"bin" + File.separator +"java.exe\"", "-cp", "\""+classpath+"\"", "com.ibm.ac.si.util.JavaProperties"};
		}
		else 
		{
			String osName = System.getProperty("os.name");
			if ( osName.indexOf("OS/400") != -1 ) 
			{
				// lastIndexOf never returns length(), so this check is never true and javaLoc is
				// used as given.
				if (javaLoc.lastIndexOf(File.separator) ==  javaLoc.length())
				{
					javaLoc = javaLoc.substring(1, javaLoc.length()-1);
				}
	            command = new String[] {javaLoc+File.separator+"bin" + File.separator +"java", "-cp", classpath, "com.ibm.ac.si.util.JavaProperties"};
			}
			else
			{
                command = new String[] {javaLoc+File.separator+"bin" + File.separator +"java", "-cp", classpath, "com.ibm.ac.si.util.JavaProperties"};				
			}
		}
		return command;
	}   
    /**
     * Executes the process that will retrieve the systems environment.
     * If the first attempt fails with an I/O error, it is retried once after 5 seconds.
     *
     * @param command command that will retrieve the systems environment.
     * @return Process	The process that will have to environment
     *	@throws SIException Generic exception wrapper if any exception occurs. 
     **/
    private static Process executeEnvCommand(String[] command) 
    	throws SIException
    {
		final String METHOD = "executeEnvCommand(String[])";
		Process proc = null;
		try 
		{
    	    runtime = Runtime.getRuntime();
    	    fileUtils.logMessage("EnvironmentUtil:executeEnvCommand(String[])=> command is: "+Arrays.asList(command));
    	    // exec with an array passes each element as its own argument and involves no shell.
    	    proc = runtime.exec(command);
		}
   	    catch (SecurityException se)
   	    {
   		    SIException sie = new SIException(CLASSNAME,METHOD,se,null);
            throw sie;
	    }			
   	    catch (IOException ioe)
		{	
			// A first IOException from exec gets exactly one retry after 5 seconds; a second
			// failure or an interrupt during the wait is wrapped in SIException.
			try
			{
				Thread.sleep(5000);
				proc = runtime.exec(command);
			}
			catch(InterruptedException intex)
			{
				SIException sie = new SIException(CLASSNAME,METHOD,intex,null );
				throw sie;
				
			}
			catch(IOException ioex)
			{
				SIException sie = new SIException(CLASSNAME,METHOD,ioex,null );
				throw sie;
			}
		}

    	return proc;
    }
    /**
     *	Parses the string produced by the executed command into the
     *	the name/value pairs for the systems environment
     *
     *  @param proc Process containing the systems environment.
     *  @throws SIException Generic exception wrapper if any exception occurs.
     **/
    private static void parseProcessOutputForVariables(Process proc)
    	throws SIException
    {
		final String METHOD = "parseProcessOutputForVariables(Process)";
		fileUtils.logMessage("EnvironmentUtil:parseProcessOutputForVariables(Process)=> processing output");
		BufferedReader procStdOut = null;
		BufferedReader procStdErr = null;
		try
		{
			String osName = System.getProperty("os.name");
			// on OS/400 the output is read with the configured code page
			if ( osName.equals("OS/400") ) {
				// On OS/400 the output is decoded with acu.code.page, falling back to
				// file.encoding when that is unset or empty; other systems use the platform
				// default charset.
				FileUtils.instance().setCodepage();
				String codePage=System.getProperty("acu.code.page");
				if(codePage==null||codePage.length()==0)
					codePage=System.getProperty("file.encoding");
				procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream(),codePage));
				procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream(),codePage));
			}else {
			    procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			    procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
			}
			String nameValuePair = null;
			// All of stdout is read before stderr, so a child that fills its stderr pipe first can
			// block both processes.
			while ((nameValuePair = procStdOut.readLine()) != null) 
			{
				addPairToMap( nameValuePair );
			}
			String stdErr = null;
			String completeStdErr = "";
			String ls = System.getProperty("line.separator");
			// stderr is drained so the child can finish, and the collected text is not used
			// further.
			while ((stdErr = procStdErr.readLine()) != null) 
			{
				completeStdErr = completeStdErr + stdErr + ls;
			}
		}
		catch (IOException ioe)
		{
			SIException sie = new SIException(CLASSNAME,METHOD,ioe,null);
            throw sie;
		} 
		catch (Throwable e)
		{	
			SIException sie = new SIException(CLASSNAME,METHOD,e,null);
            throw sie;			
		}
		finally
		{
			// If stdout close throws, stderr is not closed, and the exception is discarded.
			try{procStdOut.close();procStdErr.close();}catch(Exception e){}
		}
    }
    
    /**
     *	adds the specified name/value pair to the map of the current environment type
     *
     *  @param pair String containing the name value pair in a 'name=value' form.	
     **/
    private static void addPairToMap(String pair)
    {
		final String METHOD = "addPairToMap()";
		fileUtils.logMessage("EnvironmentUtil:addPairToMap()=> adding pair to map: "+pair);
		StringTokenizer st = null;
		try
		{
			// StringTokenizer drops empty tokens: "A==b" gives A -> "b", "=x" gives x -> "", and
			// an empty line gives no tokens and adds nothing.
			st = new StringTokenizer(pair,"=");
			int tokenCount = st.countTokens();
	
			// A line with no '=' such as "FOO" is stored as FOO -> "".
			if (tokenCount == 1) 
			{
        		String name = st.nextToken();
        		addToAppropriateMap(name, ""); 
			} 
			else if (tokenCount > 1) 
			{
				String name = st.nextToken();
				String value = st.nextToken();
				while (st.hasMoreTokens())
				{
					// A value that contains '=' is put back together, so "A=b=c" gives A -> "b=c";
					// a doubled "==" inside the value becomes a single '='.
					value =  value + "=" + st.nextToken();
				}	            
				// A later duplicate name replaces the earlier value.
				if(envType.equals(ENVTYPE_SYSTEM))
					envVariables.put(name, value);
				else if (envType.equals(ENVTYPE_JAVA))
					javaEnvVariables.put(name, value);
			}
		}
		catch (NoSuchElementException nsee)
		{
		}
    }
    /**
     * Puts the pair in the map selected by envType; when envType is neither type the pair is
     * dropped.
     */
    private static void addToAppropriateMap(String key, String value)
    {
        if(envType.equals(ENVTYPE_SYSTEM))
        	envVariables.put(key, value);
        else if (envType.equals(ENVTYPE_JAVA))
        	javaEnvVariables.put(key, value);
        
    }
    /**
    *	chmod's the specified script
    *
    *  @param script String containing the absolute path of the 
    *         script to be chmod'ed
    *  @param permissions String containing the permissions to apply to the
    *         script
    *	@throws SIException Generic exception wrapper if any exception occurs 
    **/
	private static void chmodScript(String script, String permissions)
		throws SIException
	{
		final String METHOD = "chmodScript";
		StringBuffer commandBuf = new StringBuffer("chmod ");
		commandBuf.append(permissions).append(" ").append(script);
		try
		{
			fileUtils.logMessage("EnvironmentUtil:chmodScript=>chmod command is: "+commandBuf.toString());
			// The chmod process is not waited for, so the script can be run before its mode has
			// changed.
			Runtime.getRuntime().exec(commandBuf.toString());
		}
		catch (SecurityException se)
		{
			SIException sie = new SIException(CLASSNAME,METHOD,se,null );
	        throw sie;
	    }				
		catch (IOException ioe)
		{
			SIException sie = new SIException(CLASSNAME,METHOD,ioe,null);
            throw sie;
        }
	}

	private static void cleanupTempFiles()
		throws SIException
	{
		final String METHOD = "cleanupTempFile";
		try {
			// A failed delete returns false and is not reported; the script is left behind.
			if (scriptFile != null) {
				if (scriptFile.exists())
					scriptFile.delete();
			}
		}
		catch (Exception e){
                SIException sie = new SIException(CLASSNAME, METHOD, e, null);
                throw sie;
            }
	}
}
