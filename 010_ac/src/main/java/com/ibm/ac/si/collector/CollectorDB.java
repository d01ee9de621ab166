package com.ibm.ac.si.collector;

import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PreparedStatementParms;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.VersionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public class CollectorDB 
{
	static final String COPYRIGHT_NOTICE =
	"Licensed Materials - Property of IBM\n"+ 
	"ACOM-SIT\n" +
	"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"IBM Corp.";
	
	private static final String CLASSNAME="CollectorDB";
	
	/**
	 * Gets the CollectorDB singleton, creating it and its database
	 * connection on the first call.
	 * 
	 * @param path - the location of the db to be used.
	 * @return CollectorDB - the singleton instance.
	 * @throws CollectionFailedException
	 * @throws SQLException
	 */
	public static CollectorDB instance(String path) throws CollectionFailedException, SQLException
	{
    	
    	// The instance is created lazily with no synchronization, so two threads calling this at
    	// the same time on first use can each construct a CollectorDB. Once created, later calls
    	// ignore path and return the existing instance.
    	if (instance == null) 
    		instance = new CollectorDB(path);
    	
    	return instance;
	}
	
	private CollectorDB()
	{
		
	}
	
	/**
	 * Constructor for the CollectorDB class instantiating a connection
	 * to the database.
	 * 
	 * @param dbPathName - the location of the db to be used
	 * @throws CollectionFailedException
	 * @throws SQLException
	 */
	private CollectorDB(String dbPathName) throws CollectionFailedException, SQLException
	{
		conn = getConnection(dbPathName);
		// Autocommit is off, so every write stays pending until an explicit commit. register and
		// deregister commit; insertSignature and deleteSignature do not, so their changes persist
		// only if a later commit happens on this connection.
		conn.setAutoCommit(false);
	}
	
	/**
	 * This method set CollectorDB schedule ID
	 * 
	 * @param id - schedule id
	 */
	public void setScheduleID(String id) {
		final String METHOD = "setScheduleID(String id)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] 
        {  id });
    	
		Properties p =null;
		
		p =ACUProperties.instance().getACUProperties() ; 
		
		p.setProperty("acu.collector.jobid",id);
		
		ACUProperties.instance().setACUProperties(p);
		
	}
	
	/**
	 * This method returns CollectorDB schedule ID
	 */
	public String getScheduleID() 
	{
		String id="ACUCMGR";
		
		Properties p=null;
		
		p=ACUProperties.instance().getACUProperties();  //read from properties file
		id=p.getProperty("acu.collector.jobid");

		return id;
	}

	
	/**
	 * Get a list of all scan definitions currently registered into
	 * the scan database.  The list is cached until the registrations change.
	 * 
	 * @return CollectorDefinition[] the registered definitions
	 * @throws CollectionFailedException
	 * @throws SQLException
	 */
    public CollectorDefinition[] getCollectorDefinitions() throws CollectionFailedException, SQLException
	{
		return getCollectorDefinitions(false);
	}
	
	private CollectorDefinition[] getCollectorDefinitions(boolean ignoreVerify) throws CollectionFailedException, SQLException
	{
		// The cache holds whichever verify mode filled it first. If removeHashKey fills it with
		// ignoreVerify true, getCollectorDefinitions() later returns those rows without the hash
		// key check until a registration change clears the cache.
		if (cachedDefs == null)
		{
			String selectBuf = 
				"select name, version, execution_mode, " +
				"      scan_type, artifact " +
				" from COLLECTOR_DEFINITION";

			// getConnection returns the existing connection, so the null path is not used once
			// conn is set.
			Connection conn = getConnection(null);
			PreparedStatement statement = conn.prepareStatement(selectBuf);
			ResultSet resultSet = statement.executeQuery();
			
			// Determine the scan definitions to be returned
			cachedDefs = resultSetToDefinitions(resultSet, ignoreVerify);
			
			// The statement is closed only on success. If the query or the verify step throws, the
			// statement stays open and cachedDefs stays null.
			statement.close();
		}
		
		return cachedDefs;
	}
	
	/**
	 * Takes a ResultSet containing a subset of the property values associated
	 * with the scans in the scan database and populates an array of CollectorDefinition objects.
	 * Unless ignoreVerify is set, each artifact's hash key must be present in the
	 * collector signatures file.
	 * 
	 * @param resultSet A ResultSet containing the columns name, version, execution_mode, scan_type, artifact
	 * @param ignoreVerify true to skip the hash key check
	 * @return CollectorDefinition[] An array of CollectorDefinition objects corresponding to the values in the 
	 * ResultSet
	 */
	private CollectorDefinition[] resultSetToDefinitions(ResultSet resultSet, boolean ignoreVerify)
						throws SQLException
	{
		ArrayList results = new ArrayList();
		String name = null;
		String version = null;
		String type = null;
		int executionMode = 0;
		String artifact = null;
		
		while (resultSet.next())
		{
			name = resultSet.getString(1);
			version = resultSet.getString(2);
			executionMode = resultSet.getInt(3);
			type = resultSet.getString(4);
			artifact = resultSet.getString(5);
			
			if (!ignoreVerify)
			{
				// verifyHashKey throws an unchecked SecurityException, so one artifact missing
				// from the signatures file aborts the whole listing, not just that row.
				verifyHashKey(artifact);
			}
			
			results.add(new CollectorDefinition(name, version, type, executionMode, artifact));
		}
		
		return (CollectorDefinition[])results.toArray(new CollectorDefinition[results.size()]);
	}

	public Connection getConnection(String dbPath) 
    throws CollectionFailedException
    {
    	try
		{
    		// The connection is opened once and reused for the object's lifetime. dbPath matters
    		// only on the first call; later calls pass null and get the cached connection.
    		if (conn == null)
			{
    			conn= Utilities.instance().getConnection(dbPath, null);
			}
		}
		catch(SQLException se)
		{
			logger.traceException(CLASSNAME,"getConnection",se);

			throw new CollectionFailedException(this,"getConnection",se,
				"OstpColletionFailed1");
		}
		catch (ClassNotFoundException ce)
		{
			logger.traceException(CLASSNAME,"getConnection",ce);

			throw new CollectionFailedException(this,"getConnection",ce,
				"OstpColletionFailed2");
		}
		
		return conn;
    }

	/**
	 * This constructor is public and does not touch the singleton field, so instances created
	 * through it are separate from the one returned by instance().
	 */
	public CollectorDB(Connection conn) throws SQLException
	{
		this.conn = conn;
		this.conn.setAutoCommit(false);
	}
	
	public void close() throws Exception 
	{
		conn.commit();
		conn.close();
	}
	
	/**
	 * Register a scan in the ACIT Discovery Collector database.  This 
	 * will add the given scan to store of scans capable of querying 
	 * against an asset scan database, and its parsed configuration information
	 * to the Collector store.
	 * 
	 * The name and version attributes contained in the definition must identify a 
	 * unique scan.  If the definition to be registered matches the name and version
	 * of a scan already in the store, the scan and all associated information will be replaced
	 * by the definition object.
	 * 
	 * @param def A collection definition describing a discovery collection scan to be registered.
	 * @throws CollectionFailedException
	 * @throws SQLException
	 */
	public void register(CollectorDefinition def) throws CollectionFailedException, SQLException
	{
		int res = 0;
		
		// Deregistering first removes both the old row and its hash key, and this must happen
		// before addHashKey. Otherwise, when the XML is unchanged, removeHashKey would delete the
		// key that had just been added.
		deregister(def.getName(), def.getVersion());
		// The key is written to the properties file before the insert. If the insert or commit
		// then fails, the file keeps a key for a definition that is not in the table.
		addHashKey(def.getXML());
		
		Connection conn = getConnection(null);
		
        PreparedStatement statement = null;

		String sql =
			"INSERT INTO COLLECTOR_DEFINITION " +
			"(NAME, VERSION, EXECUTION_MODE, SCAN_TYPE, ARTIFACT) VALUES(?,?,?,?,?)";
		
        statement = conn.prepareStatement(sql);
        statement.setString(1, def.getName());
        statement.setString(2, def.getVersion());
        statement.setInt(3, def.getExecutionMode());
        statement.setString(4, def.getType());
        statement.setString(5,def.getXML());
        res = statement.executeUpdate();

		getConnection(null).commit();
		// Clearing the cache after the commit makes the next read pick up the new row and
		// re-verify every artifact.
		cachedDefs = null;
	}

	/**
	 * Removes every scan associated with the given name from the
	 * ACU Collector store.
	 * 
	 * @param name The name for which scans will be removed.
	 * @throws CollectionFailedException
	 */
	public void deregister(String name) throws CollectionFailedException
	{
		// The hash key removal runs outside the try block, so its CollectionFailedException
		// propagates as is instead of being wrapped with the name.
		removeHashKey(name, null);

		try
		{
			Connection conn = getConnection(null);

	        PreparedStatement statement = null;
        
			String sql =
				"DELETE FROM COLLECTOR_DEFINITION " +
				"WHERE NAME = ?";
            
	        statement = conn.prepareStatement(sql);
	        statement.setString(1, name);
	        statement.executeUpdate();

	        getConnection(null).commit();
			cachedDefs = null;
		}
		catch(Exception e)
		{
			logger.traceException(CLASSNAME,"deregister",e);
				throw new CollectionFailedException(this,"deregister",
					"CollectionFailedException","OstpColletionFailed6",new String[] { name });
		}		
	}
	
	/**
	 * Removes every scan associated with the given name and version
	 * from the ACU Collector scan store.
	 * 
	 * @param name The name for which scans will be removed
	 * @param version The version for which scans will be removed
	 * @throws CollectionFailedException
	 */
	public void deregister(String name, String version) throws CollectionFailedException
	{
		// Hash keys are removed before the rows are deleted, because removeHashKey finds the
		// matching artifacts by reading the current definitions.
		removeHashKey(name, version);

		try
		{
			Connection conn = getConnection(null);
        
	        PreparedStatement statement = null;
        
			String sql = 
				"DELETE FROM COLLECTOR_DEFINITION " +
				" WHERE NAME = ? AND VERSION = ?";
			
	        statement = conn.prepareStatement(sql);
	        statement.setString(1, name);
	        statement.setString(2, version);
	        statement.executeUpdate();

	       	getConnection(null).commit();
			cachedDefs = null;
		}
		catch(Exception e)
		{
			logger.traceException(CLASSNAME,"deregister",e);
				throw new CollectionFailedException(this,"deregister",
					"CollectionFailedException","OstpColletionFailed6",new String[] { name, version });
		}	
	}
	
	/**
	 * Returns the discovery signatures whose resource name matches the given
	 * name pattern (SQL LIKE) and whose processor type and version range
	 * match a registered collector.  For each UUID and version only one
	 * signature is kept.<p>
	 * 
	 * 
	 * @param name the resource name pattern for which signatures 
	 *		  will be retrieved
	 * @param minVersion not used by the query
	 * @param maxVersion not used by the query
	 * @return SignatureData[]
	 * @throws CollectionFailedException
	 */
	public SignatureData[] getMatchingSignatures(String name,
                                             Version minVersion, 
                                             Version maxVersion)
                                             throws CollectionFailedException
   {
		final String METHOD = 
			"getMatchingSignatures(String name, Version minVersion, Version maxVersion)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] 
                                               {
                                                name, minVersion, maxVersion 
                                               });
	
   		String select;
    	PreparedStatementParms psp = new PreparedStatementParms();
    	Connection conn = null;
    	PreparedStatement statement = null;
    	ResultSet resultSet = null; 

    	String uuid;
    	String version;
    	String resourceType;
    	String resourceName;
    	int discriminantUse;
    	String spt;
    	String spm;
    	String spx;
    	String extendedData;
    	String artifact;
    	
    	HashMap result = null;
    	SignatureData sigData = null;
    	
   		try
   		{
   			conn = getConnection(null);
   			
	    	psp.addParm(name);
	    	
	    	select = 
	    		"SELECT DISCOVERY_SIGNATURES.UUID, " + 
	    		"DISCOVERY_SIGNATURES.VERSION, " + 
	    		"DISCOVERY_SIGNATURES.RESOURCE_TYPE, " + 
	    		"DISCOVERY_SIGNATURES.RESOURCE_NAME, " + 
	    		"DISCOVERY_SIGNATURES.DISCRIMINANT_USE, " + 
	    		"DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_TYPE, " + 
	    		"DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_MIN_VER, " + 
	    		"DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_MAX_VER, " + 
	    		"DISCOVERY_SIGNATURES.EXTENDED_SIGNATURE_DEF, " + 
	    		"COLLECTOR_DEFINITION.ARTIFACT " + 
	    		"FROM DISCOVERY_SIGNATURES, COLLECTOR_DEFINITION " +
	    		"WHERE COLLECTOR_DEFINITION.SCAN_TYPE = DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_TYPE " +
	    		"AND VERSION_IN_RANGE(COLLECTOR_DEFINITION.VERSION, DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_MIN_VER, DISCOVERY_SIGNATURES.SIGNATURE_PROCESSOR_MAX_VER)= 1 " +
	    		"AND DISCOVERY_SIGNATURES.RESOURCE_NAME LIKE ?";
	
	    	statement = psp.prepareStatement(select, conn);
	    	resultSet = statement.executeQuery();
			
			result = new HashMap();
			
			while (resultSet.next())
			{
				int i = 1;
                
				uuid = resultSet.getString(i++);
				version = resultSet.getString(i++);
				resourceType = resultSet.getString(i++);
				resourceName = resultSet.getString(i++);
				discriminantUse = resultSet.getInt(i++);
				spt = resultSet.getString(i++);
				spm = resultSet.getString(i++);
				spx = resultSet.getString(i++);
				extendedData = resultSet.getString(i++);
				artifact = resultSet.getString(i++);
				
				// The map key is UUID and version joined with no separator, so uuid "a1" with
				// version "2" and uuid "a" with version "12" both map to "a12". Because the
				// version is part of the key, the version comparison below only applies to rows
				// that share that key.
				sigData = (SignatureData)result.get(uuid + version);
				
				// An existing entry is replaced only when its version compares lower. Among equal
				// keys, the first row returned wins.
				if (sigData == null || VersionUtil.compareVersion(sigData.getSignatureInfo().getVersion(), version) < 0)
				{
					sigData = new SignatureData(
						new SignatureInfo(uuid, version),
						new ResourceBinding(resourceType, resourceName, discriminantUse),
						getVersionGroup(conn, uuid, version),
						new CustomActionCollector(artifact, "CollectorDB"),
						new SignatureType(spt, new VersionRange(spm, spx)),
						extendedData);
				
					result.put(uuid + version, sigData);
				}
			}
    	}
   		catch (SQLException ex)
   		{
   			logger.traceException(CLASSNAME,METHOD,
	   			"SQL database access error occurred.",ex);
   			// minVersion and maxVersion only appear in the trace; the query filters on name alone,
   			// which is used as a LIKE pattern, so "%" and "_" in it act as wildcards.
   			throw new CollectionFailedException(CLASSNAME, METHOD, "SQL message : "
		   			+ ex.getMessage() + "SQL state: " + ex.getSQLState(), "Exception_occurred_from_SQL");
   		}
    	
   		try
   		{
   			// statement is still null if getConnection or prepareStatement failed, but that path
   			// has already thrown, so reaching here means it was assigned.
   			statement.close();	
   		}catch(SQLException ex)
   		{
   			logger.traceException(CLASSNAME,METHOD,
	   			"SQL database access error occurred.",ex);
			throw new CollectionFailedException(CLASSNAME, METHOD, "SQL message : "
	   			+ ex.getMessage() + "SQL state: " + ex.getSQLState(), "Exception_occurred_from_SQL");
   		} 
   		
		logger.traceExit(CLASSNAME,METHOD,result);
		return (SignatureData[])(result.values().toArray(new SignatureData[result.size()]));
	}
	
	public static void main(String argv[]) throws Throwable
	{
		// "-b" passes this check but has no branch below, so it only opens and closes the
		// database.
		if (argv.length == 0 || (!argv[0].equals("-l") && !argv[0].equals("-b")))
		{
			System.out.println("Usage: -l | -b");
			return;
		}
		
		// This bypasses instance(), so the singleton field is left unset.
		CollectorDB cdb = new CollectorDB("collectordb");

		if (argv[0].equals("-l"))
		{
			CollectorDefinition[] results = cdb.getCollectorDefinitions();
			
			for(int i = 0; i < results.length; i++)
			{
				System.out.println(results[i]);
			}
		}
		
		cdb.close();
	}
	
	
	public void insertSignature(BaseSignature sig) throws Exception
    {
		final String METHOD = 
			"insertSignature(BaseSignature sig)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] { sig });
		int res = 0;
		
		if (sig.getSignatureInfo().getUUID() != null && !"".equals(sig.getSignatureInfo().getUUID().trim()))
		{
			try
			{
				// The old copy is deleted first so that re-inserting the same UUID and version
				// replaces it. A failed delete is only logged, and the insert below can then hit a
				// duplicate.
				deleteSignature(sig.getSignatureInfo().getUUID().trim(), sig.getSignatureInfo().getVersion());
			}
			catch(Exception e)
			{
				logger.traceException(CLASSNAME,METHOD,e);
			}
			
			Connection conn = getConnection(null);
	        PreparedStatement statement = null;

			String selectBuf = 
				"INSERT INTO DISCOVERY_SIGNATURES " +
				"(UUID, VERSION, RESOURCE_TYPE, RESOURCE_NAME, DISCRIMINANT_USE, " +
				"SIGNATURE_PROCESSOR_TYPE, SIGNATURE_PROCESSOR_MIN_VER, SIGNATURE_PROCESSOR_MAX_VER, " +
				"EXTENDED_SIGNATURE_DEF) VALUES (?,?,?,?,?,?,?,?,?)";
			
			logger.trace3(CLASSNAME,METHOD, selectBuf.toString());

			statement = conn.prepareStatement(selectBuf);
	        statement.setString(1, sig.getSignatureInfo().getUUID().trim());
	        // Each field is trimmed, so a null version, resource value, processor type, version
	        // bound or extended data causes a NullPointerException, even though only the UUID was
	        // checked.
	        statement.setString(2, sig.getSignatureInfo().getVersion().trim());
	        statement.setString(3, sig.getResourceBinding().getResourceType().trim());
	        statement.setString(4, sig.getResourceBinding().getResourceName().trim());
        	statement.setInt(5, sig.getResourceBinding().getDiscriminantUse());
	        statement.setString(6, sig.getSignatureType().getProcessorType().trim());
	        statement.setString(7, sig.getSignatureType().getVersionRange().getMinVersion().trim());
        	statement.setString(8, sig.getSignatureType().getVersionRange().getMaxVersion().trim());
        	statement.setString(9, sig.getExtendedData().trim());
	        res = statement.executeUpdate();
	        
	        // The version group is inserted with the untrimmed UUID and version, while the
	        // signature row above stores trimmed values.
	        insertVersionGroup(sig);
		}
		else
		{
			throw new CollectorRegistrationFailedException(CLASSNAME, METHOD, "", "InsertSignatureMissingUUID",
				new String[] { sig.toString() });
		}
		
		logger.traceExit(CLASSNAME,METHOD);
	}
    
	public void deleteSignature(SignatureData sig) throws Exception
	{
		final String METHOD = 
			"deleteSignature(SignatureData sig)";
		logger.traceEntry(CLASSNAME,METHOD,sig);
		
		try
		{
			Connection conn = getConnection(null);

        	PreparedStatement statement = null;

			String uuid = sig.getSignatureInfo().getUUID();
        	String sqlString= 
				"DELETE FROM DISCOVERY_SIGNATURES " +
				" WHERE RESOURCE_TYPE = ? " +
				"   AND RESOURCE_NAME = ? " + (uuid != null ? " AND UUID = ? " : ""); 
			
			logger.trace3(CLASSNAME,METHOD,sqlString);
			
	        statement = conn.prepareStatement(sqlString);
	        statement.setString(1, sig.getResourceBinding().getResourceType());
	        statement.setString(2, sig.getResourceBinding().getResourceName());
	        if (uuid != null)
	        	statement.setString(3, uuid);
	        statement.executeUpdate();
		}
		catch (Exception e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
			throw e;
		}
	        
		logger.traceExit(CLASSNAME,METHOD);
	}

	public void deleteSignature(String uuid, String version) throws Exception
	{
		final String METHOD = 
			"deleteSignature(String uuid, String version)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] 
                                               {
                                                uuid, version 
                                               });
		try
		{
			Connection conn = getConnection(null);

        	PreparedStatement statement = null;

        	String sql =
				"DELETE FROM DISCOVERY_SIGNATURES " +
				"WHERE UUID = ? AND VERSION = ?";

	        statement = conn.prepareStatement(sql);
	        // uuid is trimmed but version is not, so it must match the stored trimmed value
	        // exactly.
	        statement.setString(1, uuid.trim());
	        statement.setString(2, version);

	        statement.executeUpdate();
		}
		catch (Exception e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
			throw e;
		}

		logger.traceExit(CLASSNAME,METHOD);
	}
	
	/**
	 * Return a VersionGroup object created by the VersionGroupFactory
	 * for the given signature.
	 * 
	 * @param conn the database connection to use
	 * 
	 * @param uuid specifies the UUID of the signature for which 
	 * a version group is being created
	 * 
	 * @param version specifies the version of the signature for which 
	 * a version group is being created
	 * 
	 * @return VersionGroup the version group that was found for the given signature
	 * information.
	 * 
	 * @throws SQLException
	 */
	private VersionGroup getVersionGroup(Connection conn, String uuid, String version)
		throws SQLException
	{
		final String METHOD = 
			"getVersionGroup(Connection conn, String uuid, String version)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] 
                                               {
                                                conn, uuid, version 
                                               });
		
		VersionGroup vg = VersionGroupFactory.createVersionGroup(conn, uuid, version);
		
		logger.traceExit(CLASSNAME,METHOD,vg);
		
		return vg;
	}

	/**
	 * Inserts the version group contained in sig into the database.
	 * 
	 * @param sig Signature to insert version group of
	 */
	private void insertVersionGroup(BaseSignature sig) throws Exception
	{
		final String METHOD = 
			"insertVersionGroup(BaseSignature sig)";
		logger.traceEntry(CLASSNAME,METHOD, new Object[] 
                                               {
                                                sig 
                                               });
		
		if (sig.getSignatureInfo().getUUID() != null && !"".equals(sig.getSignatureInfo().getUUID().trim()))
		{
			Connection conn = getConnection(null);
			
			sig.getVersionGroup().insert(conn, sig.getSignatureInfo().getUUID(), sig.getSignatureInfo().getVersion());
		}
		else
		{
			throw new CollectorRegistrationFailedException(CLASSNAME, METHOD, "", "InsertSignatureMissingUUID",
				new String[] { sig.toString() });
		}
		
		logger.traceExit(CLASSNAME,METHOD);
	}

	private String computeHashKey(String id) 
	{
		final String METHOD = 
			"computeHashKey(String id)";
		String outputString = null;
		
		try
		{
			byte[] buffer = id.getBytes("UTF8");
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			
			algorithm.reset();
			algorithm.update(buffer);
			byte[] digest = algorithm.digest();
			StringBuffer hexString = new StringBuffer();
			
			for (int i = 0; i < digest.length; ++i)
			{
				// Adding 0x100 before the hex conversion forces three digits, and substring(1)
				// then keeps the low two. For example, byte 0x0A gives "10a", which becomes "0a",
				// so each MD5 digest always yields 32 lowercase hex characters.
				hexString.append(Integer.toString((digest[i] & 0xFF) + 0x100, 16).substring(1));
			}
			
			outputString = hexString.toString();
		}
		catch (UnsupportedEncodingException e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
		}
		catch (NoSuchAlgorithmException e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
		}
		
		// The result is null if UTF-8 or MD5 is unavailable. Properties then throws on a null key,
		// and callers turn that into their own failure.
		return outputString;
	}
	
	private void verifyHashKey(String id)
		throws SecurityException
	{
		final String METHOD = 
			"verifyHashKey(String id)";
		try
		{
			String key = computeHashKey(id);
			Properties props = new Properties();
			FileInputStream fis = new FileInputStream(ACU_COLLECTOR_FILE);
			props.load(fis);
			// The stream is closed only when load succeeds; if load throws, it is left open.
			fis.close();
			
			if (props.getProperty(key) == null)
			{
				throw new SecurityException(id);
			}
		}
		catch(Exception e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
			// Every failure, including a missing file, becomes a SecurityException. Only the
			// message is kept, not the cause.
			throw new SecurityException(e.getMessage());
		}
	}
	
	private void addHashKey(String id)
		throws CollectionFailedException
	{
		final String METHOD = 
			"addHashKey(String id)";
		try
		{
			String key = computeHashKey(id);
			Properties props = new Properties();
			FileInputStream fis = new FileInputStream(ACU_COLLECTOR_FILE);
			props.load(fis);
			fis.close();
			
			// The key is stored as both name and value, because only its presence is checked.
			props.setProperty(key, key);
			
			// The output stream is never closed, so the write may not be flushed when later reads
			// happen.
			props.store(new FileOutputStream(ACU_COLLECTOR_FILE), null);
		}
		catch(Exception e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
			throw new CollectionFailedException(this,"addHashKey(String id)",
				e,"OstpColletionFailed2");
		}
	}
	
	private void removeHashKey(String name, String version)
		throws CollectionFailedException
	{
		final String METHOD = 
			"removeHashKey(String name, String version)";
		try
		{
			CollectorDefinition[] defs = getCollectorDefinitions(true);
			Properties props = new Properties();
			FileInputStream fis = new FileInputStream(ACU_COLLECTOR_FILE);
			props.load(fis);
			fis.close();

			for (int i = 0; i < defs.length; ++i)
			{
				// A null name matches nothing, and a null version matches every version of the
				// name.
				if (name != null && name.equals(defs[i].getName()) && 
					(version == null || (version != null && version.equals(defs[i].getVersion()))))
				{
					String key = computeHashKey(defs[i].getXML());
					props.remove(key);
				}
			}
			
			props.store(new FileOutputStream(ACU_COLLECTOR_FILE), null);
		}
		catch(Exception e)
		{
			logger.traceException(CLASSNAME,METHOD,e);
			throw new CollectionFailedException(this,"removeHashKey(String name, String version)",
				e,"OstpColletionFailed2");
		}
	}

    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);
    
    /**
     * Name of the properties file containing the collector signature hashed keys used by Discovery 
     */
    private final String ACU_COLLECTOR_PROPS="ACUCollectorSignatures.properties";
    
    /**
	 * File reference for above file name
	 */
    private final File ACU_COLLECTOR_FILE =
		new File(ACUProperties.instance().getACUProperties().getProperty("acu.installLocation")+File.separator+ACU_COLLECTOR_PROPS);
    
    private static CollectorDB instance=null;
    
    private Connection conn = null;
    private CollectorDefinition[] cachedDefs = null;
    
}
