package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.Constants;
import com.ibm.ac.si.util.DBAuthenticationUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDInit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class creates and manages the database connection for working with
 * rows in the database.
 * 
 */
public class DatabaseMgr {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** Class name constant */
	private static final String CLASS_NAME = "com.ibm.ac.si.iuregistry.DatabaseMgr";

	/** Database connection */
	private Connection ivDBConnection = null;

	/** Outbound statement */
	private Statement ivStatement = null;

	/** Name of the database which we are connecting to. */
	private String ivDBName;

	/** Database user protocol */
	private String ivDBProtocol;

	/** Database driver name being used to connect to database */
	private String ivDBDriver;

	/**
	 * Properties object defining the database user name and the password to be
	 * used when creating the connection to the database.
	 */
	private Properties ivConnProps = new Properties();

	protected static LogUtil log = LogUtil.getDefaultInstance("IR");

	/** Type definitions for the string and clob columns */
	public final static String DB_STRING = "varchar(512)";
	public final static String DB_CLOB = "long varchar";
	public final static String DB_BOOLEAN = "boolean";
	public final static String DB_INT = "int";

	/** Constants for the constraints */
	public final static String DB_NOTSPEC_KEY = "";
	public final static String DB_PRIMARY_KEY = "PRIMARY KEY";
	public final static String DB_UNIQUE_KEY = "UNIQUE KEY";
	public final static String DB_CONSTRAINT = "CONSTRAINT ";
	public final static String PK_CONSTRAINT = "PK_";
	public final static String UN_CONSTRAINT = "UN_";

	/**
	 * Chunk size in characters for reading CLOB columns in getStringFromLargeDataField.
	 */
	private static final int MAX_INT_LEN = 32678;

	private static final String icPropFileName = "dbTransaction";

	/**
	 * Creates the DatabaseMgr instance and establishes a connection to the
	 * named database.
	 * 
	 * @param dbName
	 *            -- Name of the database to connect to
	 * @throws SQLException
	 *             when an exception occurs while setting up the database or
	 *             mark the database for commiting transactions when complete
	 * @throws ClassNotFoundException
	 *             Raised when an application tries to load in a class through
	 *             its string name
	 * @throws IllegalAccessException
	 *             Raised when an application tries to reflectively create an
	 *             instance
	 * @throws InstantiationException
	 *             Raised when an application tries to create an instance of a
	 *             class using the newInstance method in class Class, but the
	 *             specified class object cannot be instantiated
	 */
	public DatabaseMgr(String dbName) throws SQLException,
			ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		log.traceEntry(CLASS_NAME, "DatabaseMgr", new String[] { dbName });

		String dbUser = null;
		String dbPassWd = null;

		this.ivDBName = dbName;

		// user and password for the database connection from the SI's settings
		// (system properties first, then ACUApplication.properties)
		Properties acuProps = ACUProperties.instance().getACUProperties();
		dbUser = DBAuthenticationUtil.decrypt(System.getProperty("acu.dbuser", acuProps.getProperty("acu.dbuser")));
		dbPassWd = DBAuthenticationUtil.decrypt(System.getProperty("acu.dbpasswd", acuProps.getProperty("acu.dbpasswd")));

		log.trace3(CLASS_NAME, "DatabaseMgr", "Setting the database user to: "
				+ dbUser + ".");
		ivConnProps.put("user", dbUser);

		log.trace3(CLASS_NAME, "DatabaseMgr",
				"Setting the database password.");
		ivConnProps.put("password", dbPassWd);

		Utilities util = Utilities.instance();

		ivDBConnection = util.getConnection(ivDBName, ivConnProps);

		log.trace3(CLASS_NAME, "DatabaseMgr",
				"Database connection created: " + ivDBConnection);

		// One shared Statement serves all plain queries; running a new query on it closes any
		// ResultSet still open from an earlier one.
		ivStatement = ivDBConnection.createStatement();

		log.trace3(CLASS_NAME, "DatabaseMgr",
				"Database statement created: " + ivStatement);

		// Autocommit is off, so every method that changes data must call commit itself, as
		// dropTableInDB and removeRow do.
		ivDBConnection.setAutoCommit(false);

		log.trace3(CLASS_NAME, "DatabaseMgr",
				"AutoCommit for database set to false.");

		log.traceExit(CLASS_NAME, "DatabaseMgr");
	}

	/**
	 * Creates the DatabaseMgr instance on the connection to the IU registry
	 * database.
	 * 
	 * @throws SQLException
	 *             when the connection or its statement cannot be created
	 */
	public DatabaseMgr() throws SQLException {
		this.ivDBName = Constants.IUREGDB;
		try {
			ivDBConnection = Utilities.instance().getConnection(ivDBName);
		} catch (ClassNotFoundException cnfe) {
			throw new SQLException(cnfe.getMessage());
		}
		ivStatement = ivDBConnection.createStatement();
	}

	/**
	 * Gets the connection for this DatabaseMgr.
	 * 
	 * @return Database connection for this Database Manager.
	 */
	public Connection getConnection() {
		log.traceEntry(CLASS_NAME, "getConnection");

		log.traceExit(CLASS_NAME, "getConnection", "" + ivDBConnection);

		return ivDBConnection;
	}

	/**
	 * Serializes the given object. A root IU is converted with its deployment
	 * descriptor; any other object is saved in a temporary resource of the
	 * IUDD resource set.
	 * 
	 * @param iuBase
	 *            -- EObject that will be serialized.
	 * @return the bytes of the serialized object.
	 * @throws IOException
	 *             thrown when saving the resource fails
	 */
	public static byte[] serializeCopy(EObject iuBase) throws IOException {
		log.traceEntry(CLASS_NAME, "serializeCopy");

		IUDeploymentDescriptor dd = null;
		Map options = null;
		String structure = null;

		// A root IU is written through its deployment descriptor's XML and not through the
		// resource set; getBytes uses the platform default charset, while the other path uses
		// UTF-8.
		if (iuBase instanceof RootIU) {

			dd = IUDeploymentDescriptor.getInstance((RootIU) iuBase);
			structure = dd.toXML();

			log.traceExit(CLASS_NAME, "serializeCopy", structure);

			return structure.getBytes();
		}

		ResourceSet resourceSet = IUDDInit.getIuddResourceSet();

		log.trace3(CLASS_NAME, "serializeCopy", "Resource set: " + resourceSet);

		Resource temp = resourceSet.createResource(URI
				.createURI("temp_packagedIU.xml"));

		log.trace3(CLASS_NAME, "serializeCopy",
				"Temporary resource using temp_packagedIU.xml: " + temp);

		// Adding the object to a new resource's contents moves it out of any resource that held it
		// before.
		temp.getContents().add(iuBase);

		ByteArrayOutputStream output = new ByteArrayOutputStream();

		options = new HashMap();
		options.put("ENCODING", "UTF-8");

		temp.save(output, options);

		log.traceExit(CLASS_NAME, "serializeCopy");

		return output.toByteArray();
	}

	/**
	 * Loads the given bytes into a temporary resource of the IUDD resource set
	 * and returns the deserialized resource as an object.
	 * 
	 * @param iuBytes
	 *            -- A byte array containing the bytes to be deserialized.
	 * @return The deserialized EMF object.
	 */
	public static EObject deserializeFromBytes(byte[] iuBytes) {
		log.traceEntry(CLASS_NAME, "deserializeFromBytes", new String[] { ""
				+ iuBytes });

		Object obj = null;

		ResourceSet resourceSet = IUDDInit.getIuddResourceSet();

		log.trace3(CLASS_NAME, "deserializeFromBytes", "Resource set: "
				+ resourceSet);

		Resource temp = resourceSet.createResource(URI
				.createURI("temp_packagedIU.xml"));

		log.trace3(CLASS_NAME, "deserializeFromBytes",
				"Temporary resource using temp_packagedIU.xml: " + temp);

		ByteArrayInputStream bain = new ByteArrayInputStream(iuBytes);

		try {
			temp.load(bain, null);
			// Only the first top-level object of the loaded resource is returned; empty contents
			// throw IndexOutOfBoundsException.
			obj = ((List) temp.getContents()).get(0);
		} catch (IOException ioe) {

			// The IOException is wrapped unchecked with only its message, so callers need not
			// declare it.
			RuntimeException rte = new RuntimeException(ioe.getMessage());

			log.trace(CLASS_NAME, "deserializeFromBytes", ioe);
			log.traceExit(CLASS_NAME, "deserializeFromBytes");

			throw rte;
		}

		log.traceExit(CLASS_NAME, "deserializeFromBytes", "" + obj);

		return (EObject) obj;
	}

	/**
	 * Drops the specified table name in DB
	 * 
	 * @param tableName
	 * @throws SQLException
	 */
	private void dropTableInDB(String tableName) throws SQLException {
		log.traceEntry(CLASS_NAME, "dropTableInDB",
				new String[] { tableName });

		StringWriter sw = null;
		PrintWriter pw = null;

		sw = new StringWriter();
		pw = new PrintWriter(sw);

		pw.print("DROP TABLE ");
		pw.print(tableName);

		log.trace2(CLASS_NAME, "dropTableInDB", "Database statement created: "
				+ sw);

		ivStatement.execute(sw.toString());

		ivDBConnection.commit();

		log.traceExit(CLASS_NAME, "dropTableInDB");

	}

	/**
	 * Removes the row (or rows, if multiple rows match) from the database that
	 * contain the given value in column <code>colName</code>.
	 * 
	 * @param tableName
	 *            -- A String representing the name of the table from which the
	 *            row (or rows) will be removed.
	 * @param colName
	 *            -- A String representing the name of the single column which
	 *            will be searched in for entries containing
	 *            <code>value</code>.
	 * @param value
	 *            -- A String representing the value that will be used in the
	 *            search to remove rows.
	 * @return The number of rows removed.
	 * @throws SQLException
	 *             thrown when removal of rows fails
	 */
	public int removeRow(String tableName, String colName, String value)
			throws SQLException {
		log.traceEntry(CLASS_NAME, "removeRow", new String[] { tableName,
				colName, value });
		int rc = removeRow(tableName, new String[] { colName },
				new String[] { value });
		log.traceExit(CLASS_NAME, "removeRow", "" + rc);
		return rc;
	}

	/**
	 * Removes the row (or rows, if multiple rows match) from the database that
	 * contain the given values in the given columns.
	 * 
	 * @param tableName
	 *            -- A String representing the name of the table from which the
	 *            row (or rows) will be removed.
	 * @param columnNames
	 *            -- The names of the columns which will be searched in.
	 * @param values
	 *            -- The values, in column order, that will be used in the
	 *            search to remove rows.
	 * @return The number of rows removed.
	 * @throws SQLException
	 *             thrown when removal of rows fails
	 */
	public int removeRow(String tableName, String columnNames[], String values[])
			throws SQLException {
		log.traceEntry(CLASS_NAME, "removeRow",
				new String[] { tableName, "" + columnNames, "" + values });

		int rowCount = 0;

		StringBuffer sqlStmnt = new StringBuffer("delete from ");
		sqlStmnt.append(tableName).append(" where ");
		// With an empty columnNames array the statement ends in "where " and is not valid SQL.
		for (int i = 0; i < columnNames.length; i++) {
			if (i > 0) {
				sqlStmnt.append(" AND ");
			}
			sqlStmnt.append(columnNames[i]);
			sqlStmnt.append(" =  ? ");
		}

		PreparedStatement stmt = ivDBConnection.prepareStatement(sqlStmnt
				.toString());
		try {

		// Parameter indexes are 1-based and follow the column order of the where clause, so values
		// must line up with columnNames.
		for (int i = 0; i < values.length; i++) {
			stmt.setString(i + 1, values[i]);
		}
		log.trace2(CLASS_NAME, "removeRow",
				"Database statement for row removal: " + stmt);

		// execute returns true only when the statement yields a result set, which a delete does
		// not, so the row count comes from getUpdateCount.
		if (stmt.execute()) {
			// should never happen on a delete from SQL
		} else {
			rowCount = stmt.getUpdateCount();
		}

		ivDBConnection.commit();
		} finally {
			stmt.close();
		}

		log.traceExit(CLASS_NAME, "removeRow", "" + rowCount);

		return rowCount;

	}

	/**
	 * Returns a java.sql.Types code for the DB_STRING or DB_CLOB type string, and 0 for any other.
	 */
	private int getSQLTypeFromClass(String clss) {

		log.traceEntry(CLASS_NAME, "getSQLTypeFromClass", new String[] { clss });

		int type = 0;

		// Maps the known column type strings to their SQL type; any other
		// type string yields 0.
		if (clss.equals(DB_STRING)) {
			type = java.sql.Types.VARCHAR;
		} else if (clss.equals(DB_CLOB)) {
			type = java.sql.Types.LONGVARCHAR;
		}

		log.traceExit(CLASS_NAME, "getSQLTypeFromClass", "" + type);

		return type;
	}

	/**
	 * Executes the query and returns its results as a list of rows, where each
	 * row is a list of objects representing the values of the columns.
	 * IMPORTANT - casting the objects in the rows will need to occur. An empty
	 * list is returned if the query returns no results.
	 * 
	 * @param query
	 *            -- The SQL String to be used to return the results.
	 * @param printResults
	 *            -- Boolean indicating whether results should be printed out
	 *            standard output or not.
	 * @return The results of a query as described above.
	 * @throws SQLException
	 *             thrown when a problem exists with the results of the query
	 */
	public List getResultsFromQuery(String query, boolean printResults)
			throws SQLException {

		log.traceEntry(CLASS_NAME, "getResultsFromQuery", new String[] { query,
				"" + printResults });

		List rowList = getResultsFromQuery(ivStatement.executeQuery(query), printResults);

		log.traceExit(CLASS_NAME, "getResultsFromQuery", "" + rowList);

		return rowList;
	}

	/**
	 * Returns the rows of the result set as a list of rows, where each row is
	 * a list of objects representing the values of the columns, as
	 * getResultsFromQuery(String, boolean) does.
	 * 
	 * @param rs
	 *            -- The result set of an executed query.
	 * @param printResults
	 *            -- Boolean indicating whether results should be printed out
	 *            standard output or not.
	 * @return The results of a query as described above.
	 * @throws SQLException
	 *             thrown when a problem exists with the results of the query
	 */
	public List getResultsFromQuery(ResultSet rs, boolean printResults)
			throws SQLException {

		List rowList = new ArrayList();

		// The column count is taken from the metadata before any row is read; an empty result
		// still returns an empty list.
		int numberOfCols = rs.getMetaData().getColumnCount();

		while (rs.next()) {

			ResultSetMetaData rsm = rs.getMetaData();

			List cols = new ArrayList(numberOfCols);

			for (int i = 0; i < rsm.getColumnCount(); i++) {

				log.trace3(CLASS_NAME, "getResultsFromQuery",
						"" + rs.getObject(i + 1));

				if (printResults) {
					System.out.print(rs.getObject(i + 1));
					System.out.print("   ");
				}
				cols.add(rs.getObject(i + 1));
			}

			if (printResults) {
				System.out.println();
			}
			rowList.add(cols);
		}

		log.traceExit(CLASS_NAME, "getResultsFromQuery", "" + rowList);

		return rowList;
	}

	/**
	 * Executes the query and returns the number of columns of its result set.
	 * 
	 * @param query
	 *            -- SQL String that will be executed.
	 * @return The number of columns in the result of the query.
	 * @throws SQLException
	 *             thrown when getting the results of the query fails
	 */
	public int getResultsCount(String query) throws SQLException {
		log
				.traceEntry(CLASS_NAME, "getResultsCount",
						new String[] { query });

		List rowList = new ArrayList();

		ResultSet rs = ivStatement.executeQuery(query);

		// This is the number of columns, not rows; the result set is not read or closed here.
		int numberOfCols = rs.getMetaData().getColumnCount();

		log.traceExit(CLASS_NAME, "getResultsCount", "" + numberOfCols);

		return numberOfCols;
	}

	/**
	 * Gets the databae name of this DatabaseManager.
	 * 
	 * @return The database name for this DatabaseManager.
	 */
	public String getDBName() {
		log.traceEntry(CLASS_NAME, "getDBName");

		log.traceExit(CLASS_NAME, "getDBName", ivDBName);

		return ivDBName;
	}

	public static String getStringFromLargeDataField(Object obj)
			throws SQLException {

		log.traceEntry(CLASS_NAME, "getStringFromCLOB");

		String clobStr = "";

		StringBuffer chunkBuffer = new StringBuffer();

		// Any non-CLOB value, such as a plain string column, goes through toString; a null obj
		// raises NullPointerException.
		if (obj instanceof Clob) {

			Clob clob = (Clob) obj;

			long length = clob.length();

			// CLOB positions start at 1; read in chunks of MAX_INT_LEN
			for (long i = 1; i <= length; i = i + MAX_INT_LEN) {

				chunkBuffer.append(clob.getSubString(i, MAX_INT_LEN));

			}

			clobStr = chunkBuffer.toString();

		} else {

			// Only convert the object to a string if it is not a clob
			clobStr = obj.toString();

		}

		log.traceExit(CLASS_NAME, "getStringFromCLOB", clobStr);

		return clobStr;

	}

}
