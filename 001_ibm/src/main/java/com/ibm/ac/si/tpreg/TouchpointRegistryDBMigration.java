package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Adds the MANAGEABLE_RESOURCE_NAME column to SI.TOUCHPOINT_DEFINITION and creates
 * SI.MANAGED_RESOURCE_PROPERTY_DATA in the Touchpoint Registry DB, optionally shutting down the
 * embedded DB afterwards.
 */
public class TouchpointRegistryDBMigration {
	
	static final String COPYRIGHT_NOTICE =
    	"Licensed Materials - Property of IBM\n"
    	+"ACOM-SIT\n"
		+"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
		+"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.";
	
	// the class name for logging
    private final static String CLASSNAME = "TouchpointRegistryDBMigration";
    
    // the default DB logger
    protected static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);


    public static void main(String[] args) {
    }

    /**
     * migrate from 1.22 to 1.3 (adds one table and one column) and shuts down the embedded DB
     * @throws TpregFailedException
     * @throws SQLException
     */
    public static void migrateTo13EmbeddedDB() throws TpregFailedException, SQLException {
    	// Passing true makes the migration shut down the embedded DB once both statements have
    	// run.
    	migrateTo122(true);
    }
 
    /*
     * Migration to 1.3 uses migrateTo122, but doesn't shut down embedded Derby DB
     */
    public static void migrateTo13() throws TpregFailedException, SQLException {
    	// Passing false leaves the DB running, for callers that keep using the connection
    	// afterwards.
    	migrateTo122(false);
    }

    
    /**
     * migrate from 1.22 to 1.3 (adds one table and one column)
     * @throws TpregFailedException
     * @throws SQLException
     */
    public static void migrateTo122(boolean shutdownDB) throws TpregFailedException, SQLException {

    	final String METHOD="migrateTo122";
    	
        logger.traceEntry1(CLASSNAME, METHOD); 
        
		// The column is NOT NULL, so the default '' is what lets it be added to a table that
		// already holds rows.
		String modifyTPDefSQL = "ALTER TABLE SI.TOUCHPOINT_DEFINITION ADD MANAGEABLE_RESOURCE_NAME VARCHAR(256)  DEFAULT '' NOT NULL";
		String createMrpDataTable = "create table SI.MANAGED_RESOURCE_PROPERTY_DATA (MANAGED_RESOURCE_ID VARCHAR(128) NOT NULL PRIMARY KEY,MANAGED_RESOURCE_TYPE VARCHAR(128) NOT NULL,MANAGED_RESOURCE_PARENT VARCHAR(128),MRP_DOCUMENT CLOB)";
		
	   	// The connection is never closed here; with shutdownDB true the embedded DB shutdown
	   	// follows instead.
	   	Connection conn = getConnection("TouchPointRegistryDB");
    	
        PreparedStatement statement = conn.prepareStatement(modifyTPDefSQL);
        // A DDL statement normally reports 0 rows, so any other value is only traced and the
        // migration carries on.
        int retcode = statement.executeUpdate();
        if (retcode != 0)
        	logger.trace1(CLASSNAME, METHOD, "executeUpdate failed with retcode="+retcode);
        
        // Reassigning statement leaves the first prepared statement unclosed; only this second one
        // reaches close().
        statement = conn.prepareStatement(createMrpDataTable);
        retcode = statement.executeUpdate();
        if (retcode != 0)
        	logger.trace1(CLASSNAME, METHOD, "create table SI.MANAGED_RESOURCE_PROPERTY_DATA failed with retcode="+retcode);
        else
        	logger.trace1(CLASSNAME, METHOD, "created table SI.MANAGED_RESOURCE_PROPERTY_DATA");
    
        logger.traceExit1(CLASSNAME, METHOD);
        
        // Runs only when neither statement threw; an SQLException leaves this method before any
        // cleanup or shutdown.
        statement.close();
        
        if (shutdownDB)
        	TouchpointRegistryDB.shutdownEmbeddedDB();
    }
	
	
    
    /**
     * Gets a connection to the Touchpoint Registry DB.
     * @param dbPath - The path to the DB.
     * 
     * @return The connection to the Touchpoint Registry DB.
     * 
     * @throws TpregFailedException
     */
    private static Connection getConnection(String dbPath) throws TpregFailedException 
    {
    	Connection conn = null;        
    	final String METHOD="getConnection(String dbPath)";

        // trace
        logger.traceEntry1(CLASSNAME, METHOD, "Parm: dbpath:" + dbPath);
        
    	try 
    	{
    		// Both failure kinds become a TpregFailedException, with different message keys, so
    		// callers see a single exception type.
    		conn = Utilities.instance().getConnection(dbPath,null);
    	}
    	catch (SQLException se) {
			throw new TpregFailedException(se, "TpregFailed2");
    	}
        catch (ClassNotFoundException ce) {
            throw new TpregFailedException(ce, "TpregFailed3");
        }

        // trace
        logger.traceExit1(CLASSNAME, METHOD);
        return conn;
    }

}
