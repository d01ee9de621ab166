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
 * Utility methods.
 *
 */
public class Utilities {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; 
	
	private static LogUtil logUtil = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID); 
	
	private static Utilities instance = null;
	
	private transient PDLogger logger;
	
	private boolean caseSensitive = true;
	
	private boolean caseSensitiveSet = false;
	
	private final String AMP = "&amp;";

	/*
	 * A map of names to connections
	 */
	private Hashtable connections = new Hashtable();
	
    /*
     * Logging constants
     */
    private static final String CLASSNAME = "Utilities";
    
	/**
	 * Return the single instance of class.
	 * 
	 * @return Instance
	 */
	public static Utilities instance() {

		// This lazy initialization is not synchronized, so concurrent first calls may each build
		// an instance and rebuild the safe directory list.
		if (instance == null) {
			instance = new Utilities();
		}

		return instance;
	}

	/**
	 * Default constructor.
	 * 
	 */
	private Utilities() {
		
		// Build cache of safe directories
		SafeDirectoryList.rebuildList();
	}
	
	/**
	 * Gets the current SI version. This method reads the acu.version property in
	 * ACUProperties. If the property doesn't exist, "[unknown version]" is returned.
	 *
	 * @return The SI version
	 */
	public String getSIVersion(){
		
		return ACUProperties.instance().getACUProperties().getProperty("acu.version", "[unknown version]");
	}

    /**
     * Gets the SI build id.  This method reads the acu.build.id property in ACUProperties an if 
     * existing assigns it to the retVal.  If the property doesn't exist, "[unknown_build_id]" is
     * assigned to the value.
     * @return The SI build id.
     */
    public String getSIBuild(){
        return ACUProperties.instance().getACUProperties().getProperty("acu.build.id", "[unknown_build_id]");
    }

	/**
	 * A utility function for normalizing the identifier for a scope
	 * of interest.
	 * 
	 * @param id The identifier to normalize
	 * @return A normalized representation of the identifier
	 */
	public static String normalizeScopeID(final String id) {
		
		String METHOD = "normalizeScopeID(String id)";
		String outputString = null;
		
		try {
	
			// Hashes the UTF-8 bytes of id with MD5 and returns 32 lowercase hex digits. If either
			// checked exception is caught, it is only traced and null is returned, so callers must
			// handle a null ID.
			byte[] buffer = id.getBytes("UTF8");
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(buffer);
			byte[] digest = algorithm.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Adding 256 forces a three-digit hex string before the first digit is dropped, so
				// every byte gives exactly two digits. For example, 0x0a & 0xff is 10, plus 256 is
				// 266, which is "10a" in hex and becomes "0a".
				hexString
						.append(Integer.toString((digest[i] & 0xff) + 256, 16)
								.substring(1));
			}
			outputString = hexString.toString();
			
		} catch (UnsupportedEncodingException e) {
			logUtil.traceException(CLASSNAME, METHOD, e);
		} catch (NoSuchAlgorithmException e) {
			logUtil.traceException(CLASSNAME, METHOD, e);
		}

		return outputString;
	}

	/**
	 * Expand a properties string. The properties are taken from the system properties or the installation
	 * properties set via the ACUProperties class. The token format of the substitution is $(property).
	 *
	 * @param properties String to be expanded.
	 * @return String with replacements made.
	 * @throws RuntimeException If the properties are not set.
	 */
	public String expandProperties(String properties) {
		StringBuffer result = new StringBuffer();

		int pstart = 0;
		
		// An empty or null input is treated as a configuration error rather than as an empty
		// result.
		if (properties == null || properties.length() == 0) {
				throw new RuntimeException("Properties not set for expansion");
		}
		
		for (int start=0; start < properties.length(); ++start) {
			// Only "$(" starts a token. A lone "$" or a lone "(" is copied through unchanged.
			if (properties.regionMatches(false, start, "$(", 0, 2)) {
				// A "$(" with no later ')' makes end -1, and the substring call then throws
				// StringIndexOutOfBoundsException.
				int end = properties.indexOf(')', start);
				result.append(properties.substring(pstart, start));
				// If the property is found in neither place, expandproperty returns null and
				// StringBuffer.append writes the four characters "null". For example, "a$(x)b"
				// with x unset gives "anullb".
				result.append(expandproperty(properties.substring(start+2,end)));
				pstart = end + 1;
				// Setting start to end lets the loop's ++start resume just after ')', so text
				// inside a token is never scanned for "$(" again.
				start = end;
			}
		}
		// Copies whatever follows the last token, or the whole input when there were no tokens.
		result.append(properties.substring(pstart));

		return result.toString();
	}

	/**
	 * Expand a property. First look in System.getProperties. If we do not find it
	 * there, look in ACUProperties.
	 *
	 * @param property Property key from properties to be used for replacement.
	 * @return the replacement string or null if the property does not exist.
	 */
	public String expandproperty(String property) {
		// A JVM system property takes precedence over the ACUProperties entry with the same key.
		String result = System.getProperty(property);
		if (result == null) {
			result = ACUProperties.instance().getACUProperties().getProperty(property);
		}
		return result;
	}
	/**
	 * Parse xml text to SAX callback.
	 * 
	 * @param xmlDef Input stream of XML to process
	 * @param cHandler Callback handler for SAX
	 * @param enc Encoding format
	 * @throws XMLParseException Error if unable to parse XML from input
	 */
	public void parseXML(final InputStream xmlDef, final DefaultHandler cHandler, final String enc) throws XMLParseException {
		String METHOD = "parseXML";
		if (logUtil.isLogging(LogUtil.DEBUG_MAX)){
			logUtil.traceEntry3(CLASSNAME, METHOD,
					"\r\nxmlDef:  " + xmlDef
					+ "\r\ncHandler:  " + (cHandler==null?"null":"not null"));
		}
		
		SAXParserFactory factory = null;
		SAXParser saxParser = null;
		
		try {
			factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// Validation is on, so the document's DTD is checked and errors go to cHandler's error
			// callbacks. External general entities are still switched off by the next line.
			factory.setValidating(true);
			// Do not resolve external general entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParser = factory.newSAXParser();

			// Without an encoding, the reader uses the platform default charset, not any encoding
			// declared in the XML.
			if (enc != null)
				saxParser.parse(new InputSource(new InputStreamReader(xmlDef, enc)), cHandler);
			else
				saxParser.parse(new InputSource(new InputStreamReader(xmlDef)), cHandler);
						
		} catch (ParserConfigurationException e) {
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(),
					"UtilXMLParseError1");
		} catch (SAXException e) {
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(),
					"UtilXMLParseError2");
		} catch (IOException e) {
			throw new XMLParseException(this, METHOD, e.fillInStackTrace(),
					"UtilXMLParseError3");
		}
		
		logUtil.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Returns a string suitable for output to an XML stream. This function converts any characters that are not in
	 * the Unicode BASIC_LATIN character set to the &#xxxx format where "x" represents the Unicode value for that
	 * character.
	 *
	 * @param inputObj -- the object to be converted to an XML string.
	 * @return String  --  an XML String made up of BASIC_LATIN characters and &#xxxx formatted entries.
	 */
	public String xmlString(Object inputObj)
	{
	    if ( inputObj == null )
	    {
	        return null;
	    }
	    // Characters in BASIC_LATIN other than '&' are not escaped, and this includes '<', '>' and
	    // quotes.
	    int i=0;
		String uVal = null;
		String input = inputObj.toString();
	    StringBuffer out = new StringBuffer();
	    char c = 0;

	    for ( i=0; i < input.length(); i++ )
	    {
	        c = input.charAt( i );

	        // If this is a non-Basic Latin character, format it accordingly.
	        if ( Character.UnicodeBlock.of( c ) != Character.UnicodeBlock.BASIC_LATIN )
	        {
	            uVal = "&#" + (int) c + ";" ;
	            out.append( uVal );
	        }
	        // If this is an ampersand, do not replace if this is an already converted ampersand.
	        else if ( c == '&' && !input.startsWith( AMP, i ))
	        {
	            out.append( AMP );
	        }
	        // For any other character just  add to the buffer.
	        else
	        {
	            out.append( c );
	        }
		}

		return out.toString();
	}

	/**
	 * Returns a connection to a database by name. It is assumed that all the connection related properties
	 * are set appropriately in acu.properties.
	 * @param dbName		-- the database to which we want a connection.
	 * @return Connection	-- the connection to the database.
	 * @throws ClassNotFoundException -- thrown by getConnection
	 * @throws SQLException		-- if there's a JDBC error.
	 */
	public Connection getConnection(String dbName) throws SQLException, ClassNotFoundException {
		return getConnection(dbName, (Properties)null);
	}
	
	/**
	 * Returns a connection to a database by name. It is assumed that all the connection related properties
	 * are set appropriately in acu.properties.
	 * @param dbName		-- the database to which we want a connection.
	 * @param info			-- the connection properties, may be null.
	 * @return Connection	-- the connection to the database.
	 * @throws ClassNotFoundException -- thrown by getConnection
	 * @throws SQLException		-- if there's a JDBC error.
	 */
	public Connection getConnection(String dbName, Properties info) throws SQLException, ClassNotFoundException {
		String METHOD = "getConnection";
		String il = null;
		Connection retVal = null;
		String driver = null;
		String urlPrefix = null;
		String url = null;
		String securityMechanism = null;
		File f = null;
		File[] fs = null;
		int i = 0;

		logUtil.traceEntry(CLASSNAME, METHOD, dbName, info);

		if (dbName == null || dbName.length() == 0) {
			throw new SQLException();
		}

		// If derby.system.home is unset, it is set JVM-wide to <acu.installLocation>/repos. If
		// acu.installLocation is missing, the path begins with the text "null". This must happen
		// before the first Derby connection, since Derby reads the property when it boots.
		il = System.getProperty("derby.system.home");
		if (il == null) {
			il = ACUProperties.instance().getACUProperties().getProperty("acu.installLocation") + 
			     File.separator +
				 "repos";
			System.setProperty("derby.system.home", il);
		}
		logUtil.trace3(CLASSNAME, METHOD, il);
		
		// Connections are cached by dbName and shared among callers. An open cached connection is
		// returned even if different info was passed this time.
		retVal = (Connection) connections.get(dbName);
		if (retVal != null && !retVal.isClosed()) {
			// The database has been retrieved
			return retVal;
		}
		else {
			// clean up any leftover lock files.
			f = new File(il + File.separator + dbName);
			
			if(f.isDirectory())
			{
				// Before a new connection is opened, every *.lck file in the database directory is
				// deleted, unless a process that has the database booted holds its lock on
				// dbex.lck; then they still keep a second boot out.
				try (FileChannel lock = new RandomAccessFile(new File(f, "dbex.lck"), "rw").getChannel()) {
					fs = lock.tryLock() != null ? f.listFiles() : null;
				} catch (IOException | OverlappingFileLockException e) {
					fs = null;
				}
				for(i=0; fs != null && i<fs.length;i++)
				{
					if(fs[i].getName().endsWith(".lck"))
					{
						fs[i].delete();
					}
				}
			}
		}
		
		driver = 
			ACUProperties.instance().getACUProperties().getProperty("acu.dbdriver");
		urlPrefix = 
			ACUProperties.instance().getACUProperties().getProperty("acu.urlprefix");
		securityMechanism = 
			ACUProperties.instance().getACUProperties().getProperty("acu.dbparm.1.securityMechanism");
		if (logUtil.isLogging(LogUtil.DEBUG_MID)) {
			logUtil.trace2(CLASSNAME, METHOD, "Driver: " + driver +
					" ; urlPrefix: " + urlPrefix + " ; secMechanism: " + securityMechanism);
		}

		/* check to see if there is a driver and a urlPrefix.
		 * if not, use the local embedded driver and url.
		 * At this point we know whether we will use the embedded or net drivers.
		 *
		 */
		if (driver != null && urlPrefix != null) {
			/* we need to generate the url according the the format in acu.properties
			 * use the urlPrefix to decide whether to use the '/'
			 */
			if(urlPrefix.indexOf("net") == -1) {
				// embedded case
				url = urlPrefix + dbName;
			} else {
				// network server case
				url = urlPrefix + "/" + dbName;
			}
			
			// add user to properties
			if (info == null) {
				// A caller-supplied info object is changed in place by the puts below, which
				// add the configured credentials only where it names none of its own.
				info = new Properties();
			}
			String dbuser = System.getProperty("acu.dbuser");
			String dbpasswd = System.getProperty("acu.dbpasswd");
			// allow people to specify dbuser and dbpasswd in either domain
			if (dbuser == null && dbpasswd == null) {
				dbuser = ACUProperties.instance().getACUProperties().getProperty("acu.dbuser");
				dbpasswd = ACUProperties.instance().getACUProperties().getProperty("acu.dbpasswd");
			}
			// Both values are stored encrypted and are decrypted before use.
			if (dbuser != null && dbpasswd != null) {
				// decrypted passwd.
				String passwd = DBAuthenticationUtil.decrypt(dbpasswd);
				// decrypted user name.
				String user = DBAuthenticationUtil.decrypt(dbuser);
				info.putIfAbsent("user",  user);
				info.putIfAbsent("password", passwd);
			} else {
				logUtil.trace1(CLASSNAME, METHOD, "DB username and password were not specified correctly.");
			}
			if (securityMechanism != null) {
				info.put("securityMechanism", securityMechanism);
			}
		} else {
			/* driver or urlPrefix is null
			 * use the driver and url
			 * for the embedded case.
			 */
			driver = "org.apache.derby.jdbc.EmbeddedDriver";
			// With the embedded fallback, info is passed on unchanged and may be null.
			url = "jdbc:derby:" + dbName;
		}

		Class.forName(driver);
		if (logUtil.isLogging(LogUtil.DEBUG_MID)) {
			logUtil.trace2(CLASSNAME, METHOD, "url: " + url);
		}
		// The new connection replaces any closed connection that was cached under the same name.
		retVal = DriverManager.getConnection(url, info);
		// Add the connection to the hash.
		connections.put(dbName, retVal);		
		
		logUtil.traceExit(CLASSNAME, METHOD, retVal);

		return retVal;
	}
	
	/**
	 * This is a helper method. It takes dbname, user name, and password as 
	 * input parameter. It builds the proper Properties for getConnection
	 * 
	 * @param dbName
	 * @param user
	 * @param password
	 * @return
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	public Connection getConnection(String dbName, String user, String password) throws SQLException, ClassNotFoundException
	{
		Properties p = new Properties();
		
		p.put("user", user);
		p.put("password", password);
		
		return getConnection(dbName, p);
	}
	
	/**
	 * This shuts down an embedded Derby database. It can be used post administration to ensure that other
	 * processes can get a lock on the database.
	 * @param dbName -- the database to be shutdown.
	 */
	public void shutdownEmbeddedDB(String dbName){
		String METHOD = "shutdownEmbeddedDB";
		
		try {
		    // A successful Derby shutdown is reported through an SQLException, so the catch below
		    // is the normal path.
		    DriverManager.getConnection("jdbc:derby:" + dbName + ";shutdown=true");
		}
		catch (Exception e) {
		    /*
		     * Insure that this never fails.  An exception here won't impact anything because
		     * shutdown will still occur.
		     */
		    logUtil.trace1(CLASSNAME, METHOD, e.getMessage());
		}
	}

	public String getNormalizedFileName(final String fileName)
	{
		File f = new File(fileName);
		String result = null;
		
		if (caseSensitiveFileSystem()) {
			result = f.getName();
		} else {
			result = f.getName().toUpperCase();
		}
		
		return result;
	}
	
	public String getNormalizedPath(final String fileName) throws IOException {

		String METHOD = "getNormalizedPath";
		String result = null;
		
		String fn = getNormalizedFileName(fileName);
		
		File f = new File(fileName);
		
		if (caseSensitiveFileSystem()) {
			result = f.getCanonicalPath();
		} else {
			result = f.getCanonicalPath().toUpperCase();
		}
		
		// Whatever comes before the last occurrence of the file name in the canonical path is
		// kept. If canonicalization changes the name, lastIndexOf returns -1 and substring throws.
		result = result.substring(0, result.lastIndexOf(fn));
		
		logUtil.traceExit3(CLASSNAME, METHOD, result);
		
		return result;
	}

	public boolean caseSensitiveFileSystem(){

		// The result is computed once and kept for the life of the instance. File.equals follows
		// the platform's case rule.
		if (!caseSensitiveSet) {
		
			File f1 = new File("S");
			File f2 = new File("s");
			
			if (f1.equals(f2)) {
				caseSensitive = false;
			} else {
				caseSensitive = true;
			}
			
			caseSensitiveSet = true;
		}
		
		return caseSensitive;
	}
	
	/**
	 * isMatch
	 * 
	 * Matches a string against an expression. Patterns are matched with the Xerces regular expression
	 * classes, using the "u" option on i5/OS or AIX and the "X" option on other platforms.
	 * Non-pattern expressions are compared for equality.
	 */
	public static boolean  isMatch(final String stringToMatch, final String expr, final boolean isPattern)
	{
		final String AIX = "AIX";
		final String OS400 = "OS/400";
		
		String os = System.getProperty("os.name");
		
		// os.name is assumed to be set; a null value would throw a NullPointerException here.
		boolean i5orAIXInterp = (os.indexOf(OS400)!=-1) 
									|| (os.indexOf(AIX)!=-1);
		
		boolean matches;
		
		if ((stringToMatch == null) || (expr == null)) {
			// When either argument is null, the result is true only if both are null.
			return (stringToMatch == expr);
		} else {
			matches = false;
			if (isPattern) {
				if (!i5orAIXInterp) {
					matches = REUtil.matches(expr, "X", stringToMatch);
				} else {
					matches = REUtil.matches(expr, "u", stringToMatch);
				}
			} else {
				matches = stringToMatch.equals(expr);
			}
		}
		
		return matches;
	}

	/**
	 *  executes the corresponding CLI statement and waits for completion 
	 *  
	 *  @param cmd 		 - the cli and parms as string array 
	 *  @param workingDir  - the working directory for the cli command 
	 *  @param out		 - a StringBuffer to write the stdout to 
	 *  @param err		 - a StringBuffer to write the stderr to 
	 *  @param stdin	 - a String used to populate the stdin 
	 *  
	 *  throws ExecuteFailedException
	 * */		
	public void execute(final String[] cmd, final String workingDir, 
			final StringBuffer out, final StringBuffer err, final String stdin) throws ExecuteFailedException {
		
		String METHOD = "execute";
		
		if (logUtil.isLogging(LogUtil.DEBUG_MAX)){
			String sb1 = new StringBuffer().append("\r\ncmd=  ").append(Arrays.asList(cmd)).append("\r\nworkingDir=  ").append(workingDir).toString();
			logUtil.traceEntry3(CLASSNAME, METHOD, sb1);				
		}
		
		String oRes = null;	
		String eRes = null;	
		
		CLIExecutor cli = null;
		int rc = 0;

		try{
			// add the codepage to the executed cmds
			FileUtils.instance().setCodepage();
			
			cli = new CLIExecutor();
			// runCLI throws a runtime exception if the cmd is not valid
			// this exception here is a wrapper to that to produce SIE
			// for consistent logging/handling
				
			// Execute the CLI cmd
			if (workingDir == null || workingDir.equals("")) {
				rc = cli.runCLI(cmd, out, err, stdin);				
			} else {
				
				rc = cli.runCLI(cmd, new File(workingDir), out, err, stdin);
				
			}
			logUtil.trace3(CLASSNAME, METHOD, "executed cli");				
	
			oRes = out.toString();
			if (oRes != null && !oRes.equals("")) {
				logUtil.trace3(CLASSNAME, METHOD, oRes);				
			}
				
			// Stderr is trimmed before logging and before it goes into the failure message, but
			// stdout is not.
			eRes = err.toString().trim();
			if (eRes != null && !eRes.equals("")) {
				if (logUtil.isLogging(LogUtil.DEBUG_MAX)){
					logUtil.trace3(CLASSNAME, METHOD, new StringBuffer().append("errb>>").append(eRes).append("<<erre").toString());
				} 
			}
			
		} catch (Throwable e) { 
			logUtil.traceException(CLASSNAME, METHOD, e);
			throw new ExecuteFailedException(CLASSNAME, METHOD, "ExecuteFailedException",
					"UtilExecuteFailed");
		}
			
		// A nonzero exit code is raised outside the try block, so it is not wrapped a second time,
		// and its message carries the trimmed stderr.
		if (rc != 0) {
			throw new ExecuteFailedException(CLASSNAME, METHOD, 
					"\nrc=" + String.valueOf(rc) + "\n" + eRes, 
					"UtilExecuteFailed");
		}

		logUtil.traceExit3(CLASSNAME, METHOD);
	}

	
}
