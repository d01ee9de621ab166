package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.os.OperatingSystem;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**Attempts to locate and return the path to a matching
 * Java virtual machine. 
 * <p>Subclasses call addJvm(String version,String vendor,String osType) for each
 * JVM to match against and addJvmPath(String osType,String jvmPath) for each base
 * path to search through.</p>
 * <p>os_type is optional; if it is null or an empty string ("")
 * the path is searched on every operating system.</p>
 */
public class AbstractJvmVariable
	extends BuiltInVariable
{
	
	static final String COPYRIGHT_NOTICE =
	    "(C)Copyright IBM Corp. 2003, 2005";
	
	/**
	 * Default constructor: Instantiates Lists use to compare JVM and paths
	 * Note: The os_type for this class is static, while the jvmPathList and 
	 *       jvmCompatibleList are kept per instance.
	 */
	public AbstractJvmVariable() 
	{
		//0 argument constructor
		jvmPathList = new ArrayList();
		// Paths and JVM definitions are kept per instance. The cached OS type map is static and
		// shared across all instances.
		jvmCompatibleList = new ArrayList();
	}
	
	/**Adds a JVM version information definition for this 
	 * class to match against.
	 * @param version
	 * @param vendor
	 * @param osType
	 */
    public void addJvm(String version, String vendor, String osType)
	throws MissingDataException
	{	    
    	jvmCompatibleList.add( new CompatibleJvmVersionInfo(version, vendor, osType) );
	}
    
    /**Adds a path that will be searched for a matching Java
     * virtual machine.  This function should be called for 
     * each of the paths that one wishes to test for a 
     * matching Java virtual machine.
     * @param osType
     * @param jvmPath
     */
    public void addJvmPath(String osType, String jvmPath)
	throws MissingDataException
	{	    
    	jvmPathList.add( new JVMPath(osType, jvmPath) );
	}
	
	/**
	 * @see BuiltInVariable#getValue()
	 */
	public String getValue() 
	{
		final String METHOD = "getValue()";
		LOG.traceEntry( CLASSNAME, METHOD );	

		String result = null;
		try {
		    VariableContext vars = this.getVariableContext();
		    
	    	// Resolve any variables of each path entry and look for a matching JVM
			String path;
			List jvmMatches;
			File filePath;
	        Iterator i = jvmPathList.iterator();
		    while(i.hasNext()) 
		    {
		    	JVMPath jvmp = (JVMPath)i.next();
		    	// Both the path and its OS type may contain variable references and are resolved
		    	// at lookup time.
		    	String os_type;
		    	try {
		    		path = vars.evaluate( jvmp.path );
		    		os_type = vars.evaluate( jvmp.os_type );
		    	} catch (Exception ex) {
		    		// An unresolvable entry is skipped so the remaining paths are still searched.
		    		LOG.traceException( CLASSNAME, METHOD, ex );
		    		continue;
		    	}
		    	
		    	jvmMatches = new ArrayList();
				//if there is an OS_Type, make sure it's the one we want
		    	if ( os_type == null || "".equals( os_type.trim() ) || getOSType().containsKey( os_type ) ) {
		    		filePath = new File(path);
				    getJvmMatch(filePath,jvmCompatibleList,jvmMatches);
				    
				    path = findClosestMatch(filePath, jvmMatches);
				    if(null != path) {
				    	result = path;
				    	break;
				    }
		    	}
		    }
		} catch (Exception ex) {
			LOG.traceException( CLASSNAME, METHOD, ex );
		}
		
		// Return the path (or null if no path was found).
		LOG.traceExit( CLASSNAME, METHOD, result );
		return result;
	}

	/**Recursively searches a directory for Java virutal machines that match 
	 * one or more class properties.  Matches or potential matches are added 
	 * to the jvmMatches List.
	 * @param file
	 * @param compatibleJVMs
	 * @param jvmMatches
	 * @throws IOException
	 * @throws com.ibm.ac.si.util.ExecuteFailedException
	 * @throws InvalidResPropPathExprException
	 * @throws com.ibm.ac.si.cm.hosts.UnknownResourceException
	 * @throws VariableNotDeclaredException
	 * @throws VariableNotDefinedException
	 */
	private void getJvmMatch(File file, List compatibleJVMs, List jvmMatches)
	throws IOException, ExecuteFailedException, InvalidResPropPathExprException, UnknownResourceException, VariableNotDeclaredException, VariableNotDefinedException
	{
	    final String METHOD = "getJvmMatch(File file, List compatibleJVMs)";
		LOG.traceEntry( CLASSNAME, METHOD, new Object [] { file, compatibleJVMs } );	

		File result = null;
	    final String JAVA = "java";
	    final String JAVA_EXE = "java.exe";
	    
	    // Missing paths are silently skipped.
	    if (!file.exists()) {
	    	return;
	    }
	    
	    List dirs = new ArrayList();
	    if ( file.isDirectory() ) {
	    	dirs.add(file);
	    	File [] files = file.listFiles();
	    	for ( int i=0; files != null && i < files.length; i++) { 
	    		getJvmMatch(files[i], compatibleJVMs, jvmMatches);
	    	}
	    }
	    else {
		    String fileName = file.getName();
		    StringBuffer stdout = new StringBuffer();
		    StringBuffer stderr = new StringBuffer();
			if ( JAVA.equalsIgnoreCase(fileName) || JAVA_EXE.equalsIgnoreCase(fileName) ) 
			{
			    try {
			        Utilities.instance().execute(new String[] { file.getCanonicalPath(), "-version" }, null, stdout, stderr, null);

			        String error = stderr.toString();
			        String output = stdout.toString();
	                
			        // JVMs print version text on stderr, and some on stdout, so either stream can
			        // produce a match.
			        if ( (!"".equals(error) && isJVMCompatible(error, compatibleJVMs)) || 
			        	 (!"".equals(output) && isJVMCompatible(output, compatibleJVMs)) ) 
			        {
			        	// potential match - not entirely positive
			        	result = file.getParentFile();
			        	LOG.trace3( CLASSNAME, METHOD, "Potential JVM match:  " + result );	
			        	jvmMatches.add(result);
			        }
		        } catch (ExecuteFailedException e) {
			        // not testable, ignore this file
		        	LOG.trace3( CLASSNAME, METHOD, "File not testable.  Ignored.  Problem executing " + file.getCanonicalPath() + ":  " + e.getMessage() );
			    }
			}
			
		    
	    }
	}

    /**
     * Case-insensitive substring test, so version "1.4" also accepts "1.4.2". A blank or null
     * vendor or OS type acts as a wildcard. It returns true on the first definition that fits;
     * blank output or no definitions gives false.
     */
    private boolean isJVMCompatible(String output, List compatibleJVMs) 
	throws InvalidResPropPathExprException, UnknownResourceException, VariableNotDeclaredException, VariableNotDefinedException 
	{
		boolean isCompatible = false;
		if (null == output || "".equals( output.trim() ) || compatibleJVMs == null || compatibleJVMs.size() < 1) {
			return false;
		}
		
        String ou = output.toUpperCase();
		for (int i=0; !isCompatible && i < compatibleJVMs.size(); i++) {
			CompatibleJvmVersionInfo jvmInfo = (CompatibleJvmVersionInfo)compatibleJVMs.get(i);
		    //Let's make sure a variable didn't get sent in :)
			VariableContext vars = this.getVariableContext();
		    String version = vars.evaluate( jvmInfo.version );
		    String vendor = vars.evaluate( jvmInfo.vendor );
		    String os_type = vars.evaluate( jvmInfo.os_type );
		    
		    if (
		    		(version == null || "".equals( version ) || ou.indexOf( version.toUpperCase() ) != -1)
		    		&& (vendor == null || "".equals( vendor ) || ou.indexOf( vendor.toUpperCase() ) != -1 )
					&& (os_type == null || "".equals( os_type ) || getOSType().containsKey( os_type ) )
					)
		    {
		    	isCompatible = true;
		    }
		}
		return isCompatible;
	}

/**
 * 
 * @param path The initial Java path that we started in.
 * @param jvmMatches A list of matches
 * @return The closest match to the original, if possible and if not the first 
 */
private String findClosestMatch(File path, List jvmMatches) throws IOException {
	final String METHOD = "findClosestMatch(File path, List jvmMatches)";
	LOG.traceEntry( CLASSNAME, METHOD, new Object [] { path, jvmMatches } );	

	String result = null;
	File nextFile = null;
	for (int i = 0; jvmMatches != null && i < jvmMatches.size(); i++) {
		nextFile = (File)jvmMatches.get(i);
		if (nextFile.equals(path)) {
			LOG.trace3( CLASSNAME, METHOD, "Good match: " + nextFile );	
			result = nextFile.getCanonicalPath();
			break;
		}
	}
	if (result == null && jvmMatches.size() > 0) {
		nextFile = (File)jvmMatches.get(0);
		result = nextFile.getCanonicalPath();
	}
	
	LOG.traceExit( CLASSNAME, METHOD, result );	

	return result;
}
    
	/**
	 * @return HashMap of the categories that this os_type() distribution is in
	 * @throws InvalidResPropPathExprException
	 * @throws com.ibm.ac.si.cm.hosts.UnknownResourceException
	 */
	private HashMap getOSType() throws InvalidResPropPathExprException, UnknownResourceException
	{
		if ( os_type == null ) {
			os_type = queryResourceType();
		}
		return os_type;
	}
	
	/**Queries the <em>resourceType</em> of the operating system.
	 * @return HashMap keyed by the resource type prefixed with "OSRT:".
	 * @throws InvalidResPropPathExprException
	 * @throws com.ibm.ac.si.cm.hosts.UnknownResourceException
	 */
	private HashMap queryResourceType() throws InvalidResPropPathExprException, UnknownResourceException
	{
		String METHOD = "queryResourceType()";
		String FILTER = "resourceType";
		String PREFIX = "OSRT:";
		HashMap result = new HashMap();
		
		OperatingSystem os = new OperatingSystem();
		Element el = os.get( "resourceType" );
		
		// Builds a single entry, for example "OSRT:" plus the node text; the value is an unused
		// empty string.
		result.put( PREFIX + CommonHelper.getTextFromNode( el.getFirstChild() ), "" );
		
		LOG.traceExit( CLASSNAME, METHOD, result );	
		return result;
	}

	//Inner classes
	private class JVMPath 
	{
		private JVMPath(String os_type, String path)
		throws MissingDataException
		{
		    final String METHOD = "JVMPath(String os_type, String path)";
			// A blank path is rejected up front. A blank OS type means the path is searched on
			// every OS.
			if (null == path || "".equals( path.trim() ) ) {
		    	throw new MissingDataException(this, METHOD, "missing_data_no_tag", new String [] { path, path } );
		    }
		    
			this.path = path;
			this.os_type = os_type; // if os_type is null or an empty string... we'll only do path search		    
		}
		
		private String path;
		private String os_type;
	}
	
	private class CompatibleJvmVersionInfo {

		private CompatibleJvmVersionInfo(String version, String vendor, String os_type)
		throws MissingDataException
		{
		    final String METHOD = "CompatibleJvmVersionInfo(String version, String vendor, String os_type)";
			// Version is mandatory; vendor and OS type may be null.
			if (null == version || "".equals(version.trim())) {
		    	throw new MissingDataException(this, METHOD, "missing_data_no_tag", new String [] { version, version } );
		    }
		    
			this.version = version;
			this.vendor = vendor;
			this.os_type = os_type;
		    
		}
		private String version;
		private String vendor;
		private String os_type;
	}
    
	private static final String CLASSNAME = "AbstractJvmVariable";
	private static final LogUtil LOG =
		LogUtil.getDefaultInstance( LogUtil.ACTION_LOGGER_ID );
	private static HashMap os_type;
	private List jvmPathList = null;
	private List jvmCompatibleList = null;
	
}
