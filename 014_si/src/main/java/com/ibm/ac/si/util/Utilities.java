package com.ibm.ac.si.util;

import com.ibm.ac.si.ap.action.file.SafeDirectoryList;
import com.ibm.log.PDLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.impl.xpath.regex.REUtil;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class contains utilities that may be useful to other 
 * packages.
 */
public class Utilities
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static LogUtil logUtil = 
		LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);

	private static Utilities instance = null;

	private transient PDLogger logger;
	private boolean caseSensitive = true;
	private boolean caseSensitiveSet = false;
	private final String AMP = "&amp;";
	/**
	 * A cache of open connections keyed by database name. A closed entry is replaced on the next
	 * request.
	 */
	private Hashtable connections = new Hashtable();

	private static final String CLASSNAME = "Utilities";

	/**
	 * A lazy singleton with no synchronization. The first call also rebuilds SafeDirectoryList,
	 * from the constructor.
	 */
	public static Utilities instance()
	{
		if (instance == null)
			instance = new Utilities();
		return instance;
	}

	// Private constructor.
	private Utilities()
	{
		SafeDirectoryList.rebuildList();
	}
	
	/**
	 * Get the trace logger of the base component
	 */
	public PDLogger getLogger()
	{
		if (logger == null)
			logger = logUtil.getTracer();
		return logger;
	}

	/**
	 * Get the SI version
	 */
	public String getSIVersion()
	{
		return ACUProperties.instance().getACUProperties().getProperty("acu.version", "[unknown version]");
	}	
	
	/**
	 * Get the SI build id 
	 */
	public String getSIBuild()
	{
		return ACUProperties.instance().getACUProperties().getProperty("acu.build.id", "[unknown_build_id]");
	}	

	/**
	 * This method is used to normalize the MOH Scope Id.
	 * @return	a string
	 */
	public static String normalizeScopeID(String id)
	{
		final String METHOD = "normalizeScopeID(String id)";

		String outputString = null;

		try
		{
			byte[] buffer = id.getBytes("UTF8");
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(buffer);
			byte[] digest = algorithm.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest.length; i++)
			{
				// Adding 0x100 forces three hex digits, and the leading one is dropped. For
				// example, byte 0x0a gives "10a", which becomes "0a".
				hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
			}
			outputString = hexString.toString();
		} catch (UnsupportedEncodingException e)
		{
			logUtil.traceException(CLASSNAME, METHOD, e);
		} catch (NoSuchAlgorithmException e)
		{
			logUtil.traceException(CLASSNAME, METHOD, e);
		}

		return outputString;
	}

	/** Expand a string containing system properties and resolve the
	 *  system property value.
	 *
	 * @param properties System property to be expanded.
	 * @return Expanded property.
	 */
	public String expandProperties(String properties)
	{
		StringBuffer result = new StringBuffer();

		int pstart = 0;

		// Handle invalid arguments by throwing an exception.

		if (properties == null || properties.length() == 0)
			throw new RuntimeException("Properties not set for expansion");

		for (int start = 0; start < properties.length(); start++)
		{
			if (properties.regionMatches(false, start, "$(", 0, 2))
			{
				// If there is no closing ')', end is -1 and the substring call throws. A property
				// with no value is appended as the text "null".
				int end = properties.indexOf(')', start);

				result.append(properties.substring(pstart, start));
				result.append(expandproperty(properties.substring(start + 2, end)));

				pstart = end + 1;
				// The loop's increment then moves past the ')'.
				start = end;
			}
		}

		result.append(properties.substring(pstart));

		return result.toString();
	}

	/** Expand a system property, looking first for a system property
	 *  and if not found, for a property defined in acu.properties.
	 * 
	 * @param property Property name.
	 * @return Property value.
	 */
	public String expandproperty(String property)
	{
		// System properties take precedence over acu.properties.
		String result = System.getProperty(property);

		if (result == null)
			result = ACUProperties.instance().getACUProperties().getProperty(property);

		return result;
	}

	/**
	 * Execute a command-line program.
	 *
	 * @param cmd The command line to be executed
	 * @param workingDir The working directory for the command.
	 * @param out The <code>StringBuffer</code> being used as
	 *		standard out.
	 * @param err The <code>StringBuffer</code> being used as
	 *		standard error.
	 * @param stdin Optional standard input for the program.  May be 'null'.
	 *
	 * @throws ExecuteFailedException
	 *		  Command execution failed.		 
	 */
	public void execute(String[] cmd, String workingDir, StringBuffer out, StringBuffer err, String stdin) throws ExecuteFailedException
	{
		final String METHOD = "execute";

		if (logUtil.isLogging(LogUtil.DEBUG_MAX))
			logUtil.traceEntry3(CLASSNAME, METHOD,
				new StringBuffer().append("\r\ncmd=  ")
				.append(Arrays.asList(cmd))
				.append("\r\nworkingDir=  ").append(workingDir)
				.toString());

		String oRes = null;
		String eRes = null;
		CLIExecutor cli = null;
		int rc = 0;

		try
		{
			// Set the codepage attribute.
			FileUtils.instance().setCodepage();

			cli = new CLIExecutor();

			if (workingDir == null || workingDir.equals(""))
				rc = cli.runCLI(cmd, out, err, stdin);
			else
				rc = cli.runCLI(cmd, new File(workingDir), out, err, stdin);

			logUtil.trace3(CLASSNAME, METHOD, "executed cli");
			oRes = out.toString();
			if ((oRes != null) && (!oRes.equals("")))
				logUtil.trace3(CLASSNAME, METHOD, oRes);

			eRes = err.toString().trim();
			if ((eRes != null) && (!eRes.equals("")) && (logUtil.isLogging(LogUtil.DEBUG_MAX)))
				logUtil.trace3(
					CLASSNAME,
					METHOD,
					new StringBuffer().append("errb>>").append(eRes)
					.append("<<erre").toString());
		}
		catch (Throwable e)
		{
			logUtil.traceException(CLASSNAME, METHOD, e);
			throw new ExecuteFailedException(CLASSNAME, METHOD,
				"ExecuteFailedException", "UtilExecuteFailed");
		}

		// Checked after the try block, so this exception is not wrapped again by the catch above.
		if (rc != 0)
			throw new ExecuteFailedException(CLASSNAME, METHOD, 
			new StringBuffer().append("\nrc=")
			.append(String.valueOf(rc)).append("\n").append(eRes)
			.toString(), "UtilExecuteFailed");

		logUtil.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * parse an xml configuration file
	 * 
	 * @param xmlDef The XML input.
	 * @param cHandler The SAX handler receiving the parse events.
	 * @param enc The character encoding of the input, or null for the default.
	 */
	public void parseXML(InputStream xmlDef, DefaultHandler cHandler, String enc)
		throws XMLParseException
	{
		final String METHOD = "parseXML";

		if (logUtil.isLogging(LogUtil.DEBUG_MAX))
			logUtil.traceEntry3(CLASSNAME, METHOD,
				new StringBuffer().append("\r\nxmlDef:  ")
				.append(xmlDef)
				.append("\r\ncHandler:  ")
				.append(cHandler == null ? "null" : "not null")
				.toString());

		SAXParserFactory factory = null;
		SAXParser saxParser = null;

		try
		{
			factory = SAXParserFactory.newInstance();

			factory.setNamespaceAware(true);
			factory.setValidating(true);
			// Do not resolve external general entities.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);

			saxParser = factory.newSAXParser();
			if (enc != null)
				saxParser.parse(new InputSource(new InputStreamReader(xmlDef, enc)), cHandler);
			else
				saxParser.parse(new InputSource(new InputStreamReader(xmlDef)), cHandler);
		}
		catch (ParserConfigurationException e)
		{
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(), "UtilXMLParseError1");
		}
		catch (SAXException e)
		{
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(), "UtilXMLParseError2");
		}
		catch (IOException e)
		{
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(), "UtilXMLParseError3");
		}

		logUtil.traceExit(CLASSNAME, METHOD);

	} // End parseXML.

	/**
	 * Takes a java string and converts characters outside the Basic
	 * Latin Unicode Block (0000 - 007F) to their XML escaped decimal
	 * sequence (&#...;). Unescaped ampersands are written as &amp;.
	 * xmlString() can take both simple data types and
	 * Objects and will return null if input is null. The object's toString()
	 * method is used to create the string to examine.
	 * 
	 * @param <code>Object</code>
	 *  inputObj
	 * 		Object we wish to have input string calculated from. It will most
	 *  commonly be a <code>String</code>
	 * 
	 * @return <code>String</code>
	 *  with any non-Basic Latin Unicode Block characters converted to
	 *  escape sequences. If inputObj is null xmlString() returns null.
	 */
	public String xmlString(Object inputObj)
	{

		// Return a null if the input string was null.
		if (inputObj == null)
			return null;

		// Declare local variables and initialize them.
		int i = 0;
		String uVal = null;
		String input = inputObj.toString();
		StringBuffer out = new StringBuffer();
		char c = 0x0000;

		for (i = 0; i < input.length(); i++)
		{

			// Read the input string
			c = input.charAt(i);

			// If the encountered character is of type
			// Character.UnicodeBlock.BASIC_LATIN the encountered character
			// will be pushed to the output String as is. Any other character
			// will be converted to its decimal XML-escaped value.
			if ((Character.UnicodeBlock.of(c) != Character.UnicodeBlock.BASIC_LATIN))
			{

				// Encode the decimal value of the encountered character and
				// append to out.
				uVal = new StringBuffer().append("&#").append((int) c).append(";").toString();
				out.append(uVal);

				// Else if the encountered character is an ampersand (&) Check
				// to see if the next 4 characters are "amp;" if they are the
				// &amp; is already escaped and we copy this character.
			}
			else if ((c == '&')
				&& !input.startsWith(AMP, i))
			{

				// Append "&amp;" since this represents '&' in the encoding.
				out.append(AMP);

				// Else if the encountered character is of type
				// Character.UnicodeBlock.BASIC_LATIN the encountered character
				// will be pushed to the output String as is.
			}
			else
			{

				// Save the character in out String and continue.
				out.append(c);
			}

		} // for( i=0; i< input.length(); i++ )

		return out.toString();

	} // end xmlString(Object inputObj]

	/**
	 * Retrieve a database connection to the specified db with no explicit
	 * connection properties.
	 * @param dbName The name of the db to connect to.
	 * @return The database connection.
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	public Connection getConnection(String dbName)
		throws SQLException, ClassNotFoundException
	{
	    return getConnection(dbName, (Properties)null);
	}
	
	/**
	 * Retrieve a database connection to the specified dbName with the optional
	 * connection properties.
	 * @param dbName
	 * @param info optional connection properties
	 * @return The database connection.
	 */
	public Connection getConnection(String dbName, Properties info)
		throws SQLException, ClassNotFoundException
	{
		String																METHOD = "getConnection";
		String																il = null;
		Connection															retVal = null;
		String																driver = null;
		String																url = null;
		File																f = null;
		File[]																fs = null;
		int																	i = 0;
		
		logUtil.traceEntry(CLASSNAME, METHOD, dbName, info);
		
	    if ((dbName == null) || (dbName.length() == 0))
	      throw new SQLException(); 
	    
	    il = System.getProperty("derby.system.home");
	    if (il == null)
	    {
	    	il = new StringBuffer().append(ACUProperties.instance().getACUProperties().
	    								   getProperty("acu.installLocation")).
	    						append(File.separator).append("repos").toString();
	    	
	        // derby.system.home is set only if it is absent, and it then stays set for the rest of
	        // the JVM.
	        System.setProperty("derby.system.home", il);  
	    }
	    
	    logUtil.trace3(CLASSNAME, METHOD, il);
	    // Check to see if we have already opened a connection
	    // to this database.
	    
	    retVal = (Connection) connections.get(dbName);
	    
	    if (retVal != null)
	    	if (retVal.isClosed() == false)
	    		return retVal;

	    // If we are here then we either have to open a connection
	    // for the first time, or re-open a connection that was closed.
	    
		f = new File (new StringBuffer().append(il).append(File.separator).
        		append(dbName).toString());
		if (f.isDirectory())
		{
			// A process that has the database booted holds a lock on dbex.lck; its lock files
			// are then not stale and are kept, so that they still keep a second boot out.
			try (FileChannel lock = new RandomAccessFile(new File(f, "dbex.lck"), "rw").getChannel())
			{
				fs = lock.tryLock() != null ? f.listFiles() : null;
			}
			catch (IOException | OverlappingFileLockException e)
			{
				fs = null;
			}

			// Remove stale lock files.
			for (i = 0; fs != null && i < fs.length; i++)
			{
				if (fs[i].getName().endsWith(".lck"))
				{
					fs[i].delete();
				}
			}
		}
	    	
	    driver = ACUProperties.instance().getACUProperties().getProperty("acu.dbdriver");
	    String urlPrefix = ACUProperties.instance().getACUProperties().getProperty("acu.urlprefix");
	    
	    String securityMechanism = ACUProperties.instance().getACUProperties().getProperty("acu.dbparm.1.securityMechanism");
	    if (logUtil.isLogging(LogUtil.DEBUG_MID))
		{
			logUtil.trace2(CLASSNAME, METHOD, new StringBuffer().append("Driver: ").append(driver).append(" ; urlPrefix: ").append(urlPrefix).append(" ; secMechanism: ").append(securityMechanism).toString());
		}
	    
	    if (driver != null && urlPrefix != null)
	    {
	    	// A prefix containing "net" is treated as a network URL and gets a "/" before the
	    	// name.
	    	if (urlPrefix.indexOf("net") == -1) 
	    	{
	    		// Embedded: append the database name directly to the prefix.
	    		url = new StringBuffer().append(urlPrefix).append(dbName).toString();
	    	}
	    	else
	    	{
	    		// Remote: append the database name as another path element.
	    		url = new StringBuffer().append(urlPrefix).append("/").append(dbName).toString();
	    	}
	    	if(null==info){
	    		// When info is supplied, the configured credentials are added to the caller's
	    		// Properties object where it names none of its own.
	    		info = new Properties();
	    	}
		    String dbuser = System.getProperty("acu.dbuser");
		    String dbpasswd = System.getProperty("acu.dbpasswd");
		    // The acu.properties credentials are used only when neither system property is set. If
		    // just one is set, no credentials are sent.
		    if (dbuser == null && dbpasswd == null)
		    {
			    dbuser = ACUProperties.instance().getACUProperties().getProperty("acu.dbuser");
			    dbpasswd = ACUProperties.instance().getACUProperties().getProperty("acu.dbpasswd");
		    }
		    
		    if (dbuser != null && dbpasswd != null)
		    {
				String passwd = DBAuthenticationUtil.decrypt(dbpasswd);
				String user = DBAuthenticationUtil.decrypt(dbuser);
				info.putIfAbsent("user", user);
				info.putIfAbsent( "password", passwd );
		    }
		    else
		    {
		    	logUtil.trace1(CLASSNAME, METHOD, "DB username and password were not specified correctly.");
		    }
		    
		    if (securityMechanism != null)
		    {
		    	info.put("securityMechanism", securityMechanism);
		    }
	    }
	    else
	    {
	    	// Using derby embedded.
		    driver = "org.apache.derby.jdbc.EmbeddedDriver";
		    url = new StringBuffer().append("jdbc:derby:").append(dbName).toString();
	    }
	    Class.forName(driver);
	    if (logUtil.isLogging(LogUtil.DEBUG_MID))
		{
			logUtil.trace2(CLASSNAME, METHOD, new StringBuffer().append("url: ").append(url).toString());
		}
		retVal = DriverManager.getConnection(url, info);
		
		connections.put(dbName, retVal);
		
		logUtil.traceExit(CLASSNAME, METHOD, retVal);
		return retVal;
	}
	
	/**
	 * Retrieve a database connection to the specified dbName with the optional
	 * user and pass attributes. 
	 * @param dbName
	 * @param user optional
	 * @param password optional
	 * @return The database connection.
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	public Connection getConnection(String dbName, String user, String password)
		throws SQLException, ClassNotFoundException
	{
		Properties p = new Properties();
		p.put("user", user);
		p.put("password", password);
		return getConnection(dbName, p);
	}
	
	/**
	 * Derby reports a shutdown by throwing an SQLException, so the exception is expected and only
	 * traced.
	 */
	public void shutdownEmbeddedDB(String dbName)
	{
		final String METHOD = "shutdownEmbeddedDB";
		
		try
		{
			DriverManager.getConnection("jdbc:derby:" + dbName + ";shutdown=true");
		}
		catch (Exception e)
		{
			logUtil.trace1(CLASSNAME, METHOD, e.getMessage());
		} 
	}

	/**
	 * Normalize file name.  On a case insensitive file system, get a
	 * standardized version of the pure fileName.Ext component of a fully
	 * qualified filename path.  Return the name component uppercased (e.g.
	 * for MySolution.zip, return MYSOLUTION.ZIP)
	 * @param fileName contains a fully qualified file path/name.
	 * @return String of the uppercased filename
	 */
	public String getNormalizedFileName(String fileName)
	{
		File f = new File(fileName);
		String result = null;
		
		if(caseSensitiveFileSystem())
		{
			result = f.getName();
		}
		else
		{
			result = f.getName().toUpperCase();					
		}
		return result;
	}
	
	/**
	 * Get the canonical path of the directory containing the given file,
	 * uppercased on a case insensitive file system.
	 * @param fileName contains th relative file name path
	 * @return file system safe path
	 * @throws IOException
	 */
	public String getNormalizedPath(String fileName) throws IOException
	{
		final String METHOD = "getNormalizedPath";
		String result = null;
		String fn = getNormalizedFileName(fileName);
		File f = new File(fileName);
		
		if(caseSensitiveFileSystem())
		{
			result = f.getCanonicalPath();
		}
		else
		{
			result = f.getCanonicalPath().toUpperCase();
		}
		// Cuts the path at the last occurrence of the file name, where the file name itself
		// begins.
		result = result.substring(0, result.lastIndexOf(fn));
		logUtil.traceExit3(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Check to see if the file system on the machine where the JVM is running
	 * is case sensitive.  Do this by comparing two File objects whose names
	 * differ only in case.  On a case insensitive file system File.equals
	 * returns true.  The result is computed once and cached.
	 * @return true if file system is case sensitive or false if case
	 * insensitive
	 */
	public boolean caseSensitiveFileSystem()
	{
		if (!caseSensitiveSet)
		{
			// Comparing "S" and "s" shows whether File treats names that differ only in case as
			// the same.
			File f1 = new File("S");
			File f2 = new File("s");
			if (f1.equals(f2))
			{
				caseSensitive = false;
			}
			else
				caseSensitive = true;
			
			caseSensitiveSet = true;
		}
		return caseSensitive;
	}

	/**
	 * matches method which checks whether the param stringToMatch matches the passed in expression.
	 * if the parameter isPattern is true, it tries to match the stringToMatch against expr as a pattern
	 * else does a simple string equals between the two.
	 */ 
	public static boolean isMatch(String stringToMatch, String expr, boolean isPattern){
		
		final String AIX = "AIX";
		final String OS400 = "OS/400";
		String os = System.getProperty("os.name");
		// OS/400 and AIX use the "u" regex option, other platforms "X".
		boolean i5orAIXInterp = os.indexOf(OS400) != -1 || os.indexOf(AIX) != -1;
		if (stringToMatch == null || expr == null){
			return stringToMatch ==expr;
		}
		
		boolean matches = false;
		
		if(isPattern){
			if(!i5orAIXInterp)
				matches = REUtil.matches(expr, "X", stringToMatch); 
			else
				matches = REUtil.matches(expr, "u", stringToMatch); 
		} else {
			matches = stringToMatch.equals(expr);
		}
		
		return matches;
	}
	
}
