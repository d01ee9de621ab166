/*
 * Applies schema migrations to the touchpoint registry database, each opening its own connection
 * through getConnection. The public migrateTo13 and migrateTo137 entry points pass false to the
 * migration routines, and their EmbeddedDB variants pass true so the embedded database is shut
 * down once the SQL has run. migrateTo122 adds a column to SI.TOUCHPOINT_DEFINITION and creates
 * SI.MANAGED_RESOURCE_PROPERTY_DATA. migrateTo137 rebuilds SI.TOUCHPOINT_DEFINITION by copying it
 * through a temporary table. SQL failures propagate to the caller as SQLException, and connection
 * failures become TpregFailedException.
 */
package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * Database migration class.                                         <P>
 *
 */

public class  TouchpointRegistryDBMigration
{
   static final String COPYRIGHT_NOTICE =
   "Licensed Materials - Property of Example Corp\n"+
   "ACOM-SIT\n"+
   "(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\n"+
   "US Government Users Restricted Rights - Use, duplication or\n"+
   "disclosure restricted by GSA ADP Schedule Contract with\n"+
   "Example Corp.";

   private static final String CLASSNAME = "TouchpointRegistryDBMigration";

   /**  logger */
   protected static LogUtil logger =
               LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);

/**
 * Constructor.
 */

   public TouchpointRegistryDBMigration() {
   }

   public static void main(String[] args)  {
   //Do nothing
   }
   
   /**
    * Runs the same work as migrateTo122 and then shuts down the embedded database.
    */
   public static void migrateTo13EmbeddedDB() throws TpregFailedException, SQLException {
      migrateTo122(true);
   }

   /**
    * Runs migrateTo122 without shutting down the database, for callers that keep using the
    * connection.
    */
   public static void migrateTo13() throws TpregFailedException, SQLException {
      migrateTo122(false);
   }
   
   public static void migrateTo137EmbeddedDB() throws TpregFailedException, SQLException {
      migrateTo137(true);
   }

   public static void migrateTo137() throws TpregFailedException, SQLException {
      migrateTo137(false);
   }

   /**
    * A nonzero update count is only traced, not thrown, so only exceptions from the driver stop
    * the migration.
    */
   public static void migrateTo122(boolean shutdownDB ) throws TpregFailedException, SQLException
   {
      String METHOD = "migrateTo122";
      logger.traceEntry1(CLASSNAME,METHOD);
      
      // DEFAULT '' lets the NOT NULL column be added to a table that already has rows, since each
      // existing row takes the empty string.
      String modifyTPDefSQL = "ALTER TABLE SI.TOUCHPOINT_DEFINITION "
              + "ADD MANAGEABLE_RESOURCE_NAME VARCHAR(256)  DEFAULT '' NOT NULL";
      String createMrpDataTable = 
              "create table SI.MANAGED_RESOURCE_PROPERTY_DATA "
              + "(MANAGED_RESOURCE_ID VARCHAR(128) NOT NULL PRIMARY KEY,"
              + "MANAGED_RESOURCE_TYPE VARCHAR(128) NOT NULL,"
              + "MANAGED_RESOURCE_PARENT VARCHAR(128),"
              + "MRP_DOCUMENT CLOB)";

      Connection conn = getConnection("TouchPointRegistryDB");
      PreparedStatement statement = conn.prepareStatement(modifyTPDefSQL);
      int retcode = statement.executeUpdate();
      // DDL statements normally report an update count of 0, so a nonzero value is treated as
      // unexpected and logged.
      if (retcode != 0) {
        logger.trace1(CLASSNAME,METHOD,"executeUpdate failed with retcode=" + retcode);
      }
      statement = conn.prepareStatement(createMrpDataTable);
      retcode = statement.executeUpdate();
      if (retcode != 0) {
        logger.trace1(CLASSNAME,METHOD,"create table SI.MANAGED_RESOURCE_PROPERTY_DATA failed with retcode=" + retcode);
      } else {
        logger.trace1(CLASSNAME,METHOD,"created table SI.MANAGED_RESOURCE_PROPERTY_DATA");
      }
      logger.traceExit1(CLASSNAME,METHOD);
      statement.close();
      
      // The shutdown runs only after both statements have executed, so the embedded database
      // closes after the schema change is complete.
      if(shutdownDB == true) {
         TouchpointRegistryDB.shutdownEmbeddedDB();
      }         
   }

      private static void migrateTo137(boolean shutdownDB) throws TpregFailedException, SQLException {
      String METHOD = "migrateTo137";
      logger.traceEntry1(CLASSNAME,METHOD);
      
      Connection conn = getConnection("TouchPointRegistryDB");
      Statement stmt = conn.createStatement();
      
      // The temporary table has the same four columns as the rebuilt table, so rows can be copied
      // in both directions by position.
      stmt.addBatch("CREATE TABLE SI.TMP_TP_DEFINITION " 
            + "(MANAGEABLE_RESOURCE_ID VARCHAR(128) NOT NULL PRIMARY KEY,"
            + "TOUCHPOINT_REFERENCE_URI VARCHAR(512) NOT NULL,"
            + "ENDPOINT_REFERENCE VARCHAR(1024) NOT NULL,"
            + "MANAGEABLE_RESOURCE_NAME VARCHAR(256) NOT NULL)");
      // INSERT with SELECT * matches columns by position, so the existing table must have exactly
      // these four columns in this order or the batch fails.
      stmt.addBatch("INSERT INTO SI.TMP_TP_DEFINITION (SELECT * FROM SI.TOUCHPOINT_DEFINITION)");
      // The drop must come after the copy into the temporary table; reordering these batch entries
      // would lose every row.
      stmt.addBatch("DROP TABLE SI.TOUCHPOINT_DEFINITION");
      // The recreated table declares MANAGEABLE_RESOURCE_NAME as NOT NULL without the DEFAULT ''
      // that migrateTo122 added.
      stmt.addBatch("CREATE TABLE SI.TOUCHPOINT_DEFINITION " 
            + "(MANAGEABLE_RESOURCE_ID VARCHAR(128) NOT NULL PRIMARY KEY," 
            + "TOUCHPOINT_REFERENCE_URI VARCHAR(512) NOT NULL,"
            + "ENDPOINT_REFERENCE VARCHAR(1024) NOT NULL,"
            + "MANAGEABLE_RESOURCE_NAME VARCHAR(256) NOT NULL)");
      stmt.addBatch("INSERT INTO SI.TOUCHPOINT_DEFINITION (SELECT * FROM SI.TMP_TP_DEFINITION)");
      stmt.addBatch("DROP TABLE SI.TMP_TP_DEFINITION");
      
      // The batch runs in the order the statements were added, and the returned array holds one
      // update count per statement.
      int[] count = stmt.executeBatch();
      // An empty result array is only logged; a failing statement surfaces as an exception from
      // executeBatch instead.
      if (count.length <= 0) {
         logger.trace1(CLASSNAME,METHOD,"Statement did not properly execute");
      }
      stmt.clearBatch();
      logger.traceExit1(CLASSNAME,METHOD);
      stmt.close();
      
      if(shutdownDB == true) {
         TouchpointRegistryDB.shutdownEmbeddedDB();
      }
   }

   /**
    *
    * Get a connection to the touchpoint registry database
    *
    * @param dbPath the path to the touchpoint registry database.
    *
    * @return a connection to the touchpoint registry database
    * @exception com.ibm.ac.si.tpreg.TpregFailedException raised when
    * ClassNotFoundException or SQLException is returned    .
    */

   private static Connection getConnection(String dbPath)
      throws TpregFailedException {

            String METHOD = "getConnection(String dbPath)";

            logger.traceEntry1(CLASSNAME,METHOD,"Parm: dbpath:"+dbPath);

            Connection conn;
            try {
                  // Passes null as the second argument alongside the database name given as
                  // dbPath.
                  conn = Utilities.instance().getConnection (dbPath,
                                                       null);

            }
            catch (SQLException se)  {
                  // Both failure kinds are wrapped so callers handle one exception type, with a
                  // different message key for each cause.
                  throw new TpregFailedException(se,"TpregFailed2");
            }
            catch (ClassNotFoundException ce)  {
                  throw new TpregFailedException (ce,"TpregFailed3");
            }

            logger.traceExit1(CLASSNAME,METHOD);

            return conn;
    }
}
