/*
 * Creates the pending-request table in the pending database as a one-step schema migration. The
 * public entry point migrateTo13 runs migrateTo122, which gets a connection with auto commit off
 * from getConnection, executes the CREATE TABLE statement, logs the update count, commits, and
 * closes the connection in a finally block. getConnection logs class-loading and SQL failures and
 * rethrows them as ServiceException.
 */
package com.ibm.ac.si.ap.service.pending;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PendingDBMigration {
	
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n"
			+ "ACOM-SIT\n"
			+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.";
	
	private static final String CLASSNAME = "PendingDBMigration";
	
	/**
	 * Database name handed to the connection helper, with the create=true suffix kept as part of
	 * the name.
	 */
	private static final String DB = "pendingDB;create=true";
	
	public static void main(String[] args) {

	}
	
	protected static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);

	/**
	 * A second run issues the same CREATE TABLE against an existing table.
	 */
	public static void migrateTo13() throws ServiceException , SQLException{
		migrateTo122();
	}
	
	private static void migrateTo122() throws ServiceException , SQLException{
		final String METHOD = "migrateTo122";
		// The composite key allows one row per update type for each request within a transaction.
		// DATA and PENDING_TIME may be null.
		String creatPendingTable = "CREATE TABLE SI.PENDING_REQUEST " +
				"(TRANS_ID      VARCHAR(64) NOT NULL, " +
				"REQUEST_ID    VARCHAR(64) NOT NULL, " +
				"UPDATE_TYPE   VARCHAR(64) NOT NULL, " +
				"UPDATE_CAUSE  VARCHAR(64) NOT NULL, " +
				"DATA          VARCHAR(512), " +
				"PENDING_TIME  TIMESTAMP, " + 
				"CONSTRAINT NAME_PK PRIMARY KEY (TRANS_ID, REQUEST_ID, UPDATE_TYPE))";
		Connection conn = null;
		try{
			conn = getConnection();
			//1. create pending table
			PreparedStatement statement = conn.prepareStatement(creatPendingTable);
			int retcode = statement.executeUpdate();
			// DDL statements return an update count of 0, so any other value is logged as a
			// failure. A thrown SQLException skips both logs and the commit.
			if ( retcode != 0) {
				logger.trace1(CLASSNAME, METHOD, "create table SI.PENDING_REQUEST failed with retcode=" + retcode);            
			}
			else
			{
				logger.trace1(CLASSNAME, METHOD, "created table SI.PENDING_REQUEST");   
			}
			// The commit is required because getConnection turns auto commit off.
			conn.commit();
		}
		finally{
			// Runs whether or not prepare or execute throws, so the connection is released on the
			// error path too.
			if (conn != null)
				conn.close();
		}
		
		logger.traceExit1(CLASSNAME, METHOD);
	}
	
	
	/**
	 * get DB connection to the pending database, with auto commit off
	 * @return connection
	 * @throws ServiceException
	 */
	static Connection getConnection() throws ServiceException {
		final String METHOD = "getConnection";
		Connection connection;
		try {
			connection = Utilities.instance().getConnection(DB, null);
			// With auto commit off, every caller must commit its own changes.
			connection.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			logger.trace1(CLASSNAME, METHOD, e.getMessage());
			throw new ServiceException(e, "database_error",
					new String[] { e.getMessage() });
		} catch (SQLException e) {
			logger.trace1(CLASSNAME, METHOD, e.getMessage());
			throw new ServiceException(e, "sql_exception",
					new String[] { e.getMessage() });
		}

		logger.traceExit1(CLASSNAME, METHOD);
		return connection;
	}


}
