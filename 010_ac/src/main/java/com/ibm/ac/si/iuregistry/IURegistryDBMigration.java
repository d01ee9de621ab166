/*
 * Migrates the registry database schema in place and rewrites stored relationship instance IDs
 * into a format that carries a root UUID. A lazily created shared instance holds one connection.
 * migrateTo122 runs the schema changes as one batch, then calls migrateRelRegistryDB, which
 * rewrites the RELATIONSHIP and CHECK_REFERENCE rows through convertInstanceID. Finally it commits
 * and can shut down the embedded database. convertInstanceID looks up the root UUID for each old
 * ID and keeps results in a static cache, so a repeated ID costs one query.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

public class IURegistryDBMigration {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" +
                                           "ACOM-SIT\n" +
                                           "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved." +
                                           "\nUS Government Users Restricted Rights - Use, duplication or\n" +
                                           "disclosure restricted by GSA ADP Schedule Contract with\n"+
                                           "IBM Corp."; 
    
    
    private static final String CLASSNAME = "IURegistryDBMigration";
    protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
    
    /**
     * Obtained once in the constructor; every statement in the migration runs on this single
     * connection, and both commits go through it.
     */
    private IURegistryConnection ivDBConnection = null;
    
    
    
    /**
     * Filled on the first getInstance call; if the constructor throws, it stays null and the next
     * call tries to connect again.
     */
    private static IURegistryDBMigration dbMigrateInstance= null;
    
    
    
    /**
     * Static, so it is shared by all instances. It maps an old ID string to its converted string.
     * Only IDs whose root UUID lookup succeeded are stored, so unmatched IDs are queried again
     * each time they appear.
     */
    private static HashMap oldIDTonewIDCache = new HashMap();
    
    SIRuntimeInternal runtime = null;
    
    /**
     * Reassigned on every uncached lookup in convertInstanceID, which closes it before returning.
     */
    PreparedStatement instPsmt = null;
    
    
    public static IURegistryDBMigration getInstance() throws IURegException  {
    	
    	// No locking, so the null check and the assignment are not atomic across threads.
    	if (dbMigrateInstance == null) {
    		dbMigrateInstance = new IURegistryDBMigration();
    		
    		
    	}
    	return dbMigrateInstance;
  	
    }
   
  
    
    /**
     * Constructor for IURegistryDBMigration.  
     * 
     * @throws IURegException
     */
    private IURegistryDBMigration() throws IURegException
    {
    	final String METHOD = "IUTypeDatabaseImpl";

    	log.traceEntry1(CLASSNAME, METHOD);
        
    	try {
    		// The connection is taken here, so every later method assumes a connection already
    		// exists.
    		ivDBConnection = IURegistryConnection.getConnection();
   
       	} catch (IURegistryServiceException iurse) {
       		
       		
       		log.trace1(CLASSNAME, METHOD, "IURegistryServiceException detected while trying to connect " +
    			"to the Database");

       		//Wrap and rethrow the IURegistryServiceException
      		throw new  IURegException(iurse, "IURegistryServiceUnavailable");
       		
       	} // End of catch block

      


    	log.traceExit1(CLASSNAME, METHOD);

    	
    	
    	
    }  

    
    /**
     * This method is called to migrate the registry database 
     * and shut down the embedded database afterwards.
     *  
     * @throws IURegException
     * @throws SQLException
     */
    public void migrateTo13EmbeddedDB() throws IURegException, SQLException
    {
    	//migrate and shutdown
    	migrateTo122 (true);
    	
    }

    /**
     * This method is called to migrate the registry database 
     * without shutting down the embedded database.
     *  
     * @throws IURegException
     * @throws SQLException
     */
    public void migrateTo13() throws IURegException, SQLException
    {
      //migrate and don't shutdown
      migrateTo122 (false);
      
    }
    
    /** 
     * This method migrates the registry database tables and then the relationship registry data.
     * 
     * @param shutdownDB indicates if embedded db should be shutdown at the end of migration.
     *  
     * @throws IURegException 
     * @throws SQLException
     */
    private void migrateTo122(boolean shutdownDB) throws IURegException, SQLException {
    	final String METHOD = "migrateTo122";
    	
    	log.traceEntry1(CLASSNAME, METHOD);

    	// Created outside the try so the finally block can always close it.
    	Statement stmt = ivDBConnection.createStatement();
    	int[] count;
    	
    	

        try {
        	
        	// ROOTS is rebuilt by copying it to TMP_ROOTS, dropping it, recreating it and copying
        	// back. The copy has to run before the DROP, or the root data would be lost.
        	stmt.addBatch("CREATE TABLE SI.TMP_ROOTS  (ROOT_IUTYPE_ID VARCHAR ( 64 ) NOT NULL, XML_DATA       CLOB NOT NULL, ROOT_INFO_TYPE VARCHAR ( 32 ),  CREATED_TIME   TIMESTAMP,  MODIFIED_TIME  TIMESTAMP,  BUILD          INTEGER,  BUILD_TIME     TIMESTAMP)");

        	stmt.addBatch("INSERT INTO SI.TMP_ROOTS (SELECT * FROM SI.ROOTS)");
        	
        	stmt.addBatch("DROP TABLE SI.ROOTS");
        	
        	// Same column list as TMP_ROOTS, so the INSERT ... SELECT * in both directions lines
        	// up column by column.
        	stmt.addBatch("CREATE TABLE SI.ROOTS  (ROOT_IUTYPE_ID VARCHAR ( 64 ) NOT NULL, XML_DATA       CLOB NOT NULL, ROOT_INFO_TYPE VARCHAR ( 32 ),  CREATED_TIME   TIMESTAMP,  MODIFIED_TIME  TIMESTAMP,  BUILD          INTEGER,  BUILD_TIME     TIMESTAMP)");
        	
        	stmt.addBatch("INSERT INTO SI.ROOTS (SELECT * FROM SI.TMP_ROOTS)");
        	
        	stmt.addBatch("DROP TABLE SI.TMP_ROOTS");
        	
         	// New tables for instance substates and change data.
         	stmt.addBatch("CREATE TABLE SI.IU_INSTANCE_SUBSTATE ( INSTANCE_ID    VARCHAR(64)  NOT NULL,  SUB_STATE      SMALLINT NOT NULL,  DATA           VARCHAR(512) NOT NULL )");
        	
         	stmt.addBatch("CREATE TABLE SI.IU_CHANGE_DATA ( CHANGE_ID         VARCHAR(64)  NOT NULL,  REQUEST_ID        VARCHAR(256),  TRANS_ID          VARCHAR(256),  MRID              VARCHAR(512),  IUTYPE_ID         VARCHAR(64),  INSTANCE_ID       VARCHAR(64) NOT NULL,  ROOT_IU_INSTANCE  VARCHAR(64) NOT NULL )");
         	
        	// Both foreign keys reference SI.IU_INSTANCE, so that table must already exist.
        	// Because of ON DELETE CASCADE, deleting an instance also removes its substate and
        	// change rows.
        	stmt.addBatch("ALTER TABLE SI.IU_INSTANCE_SUBSTATE ADD CONSTRAINT SI.PK_IUINST_SUBST PRIMARY KEY (INSTANCE_ID, SUB_STATE)");
        	
            stmt.addBatch("ALTER TABLE SI.IU_INSTANCE_SUBSTATE ADD CONSTRAINT SI.FK_IUINST_SUBST FOREIGN KEY (INSTANCE_ID) REFERENCES SI.IU_INSTANCE (INSTANCE_ID) ON DELETE CASCADE ON UPDATE NO ACTION");
        	
           stmt.addBatch("ALTER TABLE SI.IU_CHANGE_DATA ADD CONSTRAINT PK_CHANGE_DATA PRIMARY KEY (INSTANCE_ID)");
        	
            stmt.addBatch("ALTER TABLE SI.IU_CHANGE_DATA ADD CONSTRAINT SI.FK_CHANGE_DATA FOREIGN KEY (INSTANCE_ID) REFERENCES SI.IU_INSTANCE (INSTANCE_ID) ON DELETE CASCADE ON UPDATE NO ACTION");
        	  	 
            
   
        	// The constraints on CANUSE are dropped before the table itself is dropped.
        	stmt.addBatch("ALTER TABLE CANUSE DROP CONSTRAINT PK_CANUSE");
        	
        	stmt.addBatch("ALTER TABLE CANUSE DROP CONSTRAINT FK_CANUSE_IUTYPEID");
        	
        	stmt.addBatch("DROP TABLE CANUSE");
        	
        	// DEFAULT 0 gives the existing IU_INSTANCE rows a value, which the NOT NULL column
        	// requires.
        	stmt.addBatch("ALTER TABLE SI.IU_INSTANCE ADD REQUISITE     SMALLINT DEFAULT 0 NOT NULL");
        	
        	stmt.addBatch("CREATE TABLE SI.USED_BY ( SOURCE_MEMBER_ID        VARCHAR(2046) NOT NULL, SINK_MEMBER_ID          VARCHAR(2046) NOT NULL, SOURCE_ROOT_INSTANCE_ID VARCHAR(64)   NOT NULL, SINK_ROOT_INSTANCE_ID   VARCHAR(64)   NOT NULL)");
        	
        	stmt.addBatch("ALTER TABLE SI.USED_BY ADD CONSTRAINT SI.PK_USED_BY PRIMARY KEY (SOURCE_MEMBER_ID, SINK_MEMBER_ID)");
        	
        	//execute all statements in a batch
        	count = stmt.executeBatch();
            
            // An empty result is only traced; it does not stop the migration.
            if (count.length <= 0 ) {
            	log.trace1(CLASSNAME, METHOD, "Statement did not properly execute");

            }
        	
            // Clears the batch so the statement could be reused.
            stmt.clearBatch();
            
            
 
 
        	  // Runs only after the schema batch succeeded. It commits on its own, and the commit
        	  // below then commits again.
        	  migrateRelRegistryDB();

        	//commit the changes so that they are available in embedded database
        	ivDBConnection.commit();
        	 

        	 
        } catch (SQLException sqe) {
        	// SQLExceptions reach the caller unchanged; any other failure, including errors from
        	// migrateRelRegistryDB, is wrapped in IURegException.
        	throw sqe;	
        } catch (Throwable e) {
        	throw new IURegException(e);
        }finally {
        	
        	// make sure that statement is closed.
        	stmt.close();


        	//shut down embedded db, if specified 
        	if (shutdownDB) {
        		
        		// Runs in finally, so the embedded database is shut down even when the migration
        		// threw, as long as shutdownDB is true.
        		IURegistryConnection.shutdownEmbeddedDB();
        		
        	}
        	
        	
        }
        
     	
    	log.traceExit1(CLASSNAME, METHOD);

    	
    }
    
    /**
     * This method migrates the database used by the relationship registry,
     * converting the stored instance ids to the new format.
     * 
     * @throws SQLException
     * @throws SIException
     */
    public void migrateRelRegistryDB() throws SQLException, SIException {
    	final String METHOD = "migrateRelRegistryDB";
    	
 
    		
    		log.traceEntry1(CLASSNAME, METHOD);

    		
    		PreparedStatement getAllPsmt = null;
    		
    		PreparedStatement putRRPsmt = null;
    		
    		PreparedStatement delRRPsmt = null;
    		
    		PreparedStatement putCRPsmt = null;
    		
    		PreparedStatement delCRPsmt = null;
    		
    		
	       		try {
	       			
	       			
	    			
	    			// The relationship rows are read by column position: 1 type, 2 source ID, 3
	    			// source type, 4 sink ID, 5 sink type, 6 state (int). SELECT * must return
	    			// them in that order.
	    			getAllPsmt = ivDBConnection.prepareStatement("select * from RELATIONSHIP");
	    			
	    		
	    			
	    			putRRPsmt = ivDBConnection.prepareStatement("insert into RELATIONSHIP " +
	    					" (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
	    					"values(?,?,?,?,?,?)");
	    			
	    			delRRPsmt = ivDBConnection.prepareStatement("delete from RELATIONSHIP" +
	    					" WHERE  RELATIONSHIP_TYPE = ? AND SOURCE_MEMBER_ID = ? AND SOURCE_MEMBER_TYPE = ? " +
	    					"AND SINK_MEMBER_ID = ? AND SINK_MEMBER_TYPE = ? AND RELATIONSHIP_STATE = ?");
	    			
	    			// Each row is deleted by matching all six columns and then inserted again with
	    			// converted source and sink IDs, while the query's result set is still open.
	    			ResultSet getRS = getAllPsmt.executeQuery();
	    			
	    			while (getRS.next()) {
	    			
	    				// Kept before the delete, because these original IDs are what get
	    				// converted.
	    				String sourceID = getRS.getString(2);
	    				String sinkID = getRS.getString(4);
	    				
	    				
	    				//DELETE old entry
	    				delRRPsmt.setString(1, getRS.getString(1));
	    				
	    				delRRPsmt.setString(2, getRS.getString(2));
	    				
	    				delRRPsmt.setString(3, getRS.getString(3));
	    				
	    				delRRPsmt.setString(4, getRS.getString(4));
	    				
	    				delRRPsmt.setString(5, getRS.getString(5));
	    				
	    				delRRPsmt.setInt(6, getRS.getInt(6));
	    				
	    				// The delete comes first, so a row whose IDs come back unchanged (an mrid:
	    				// ID or no match) is replaced rather than duplicated.
	    				delRRPsmt.execute();
	    				
	    				
	    				// Issues a lookup query for an ID only the first time that ID is
	    				// converted; later calls are served from the cache.
	    				String newSourceID = convertInstanceID (sourceID);
	    				
	    				String newSinkID = convertInstanceID (sinkID);
	    				
	    				//INSERT new entry
	    				putRRPsmt.setString(1, getRS.getString(1));
	    				
	    				putRRPsmt.setString(2, newSourceID);
	    				
	    				putRRPsmt.setString(3, getRS.getString(3));
	    				
	    				putRRPsmt.setString(4, newSinkID);
	    				
	    				putRRPsmt.setString(5, getRS.getString(5));
	    				
	    				putRRPsmt.setInt(6, getRS.getInt(6));
	    				
	    				putRRPsmt.execute();
	    				
	    				
	    				
	    			}
	    			
	    			
	    			// The same delete-then-insert rewrite for CHECK_REFERENCE. All five columns,
	    			// including ALTERNATIVE_INDEX, are read and bound as strings, and only columns
	    			// 1 and 2 are converted.
	    			getAllPsmt = ivDBConnection.prepareStatement("select * from CHECK_REFERENCE");
	    			
	    			
	    			
	    			
	    			putCRPsmt = ivDBConnection.prepareStatement("insert into CHECK_REFERENCE " +
	    					" (SOURCE_MEMBER_ID, SINK_MEMBER_ID, ALTERNATIVE_NAME, ALTERNATIVE_INDEX, ALTERNATIVE_TYPE) " +
	    					"values(?,?,?,?,?)");
	    			
	    			delCRPsmt = ivDBConnection.prepareStatement("delete from CHECK_REFERENCE" +
	    					" WHERE  SOURCE_MEMBER_ID = ? AND SINK_MEMBER_ID = ? AND " +
	    					"ALTERNATIVE_NAME = ? AND ALTERNATIVE_INDEX = ? AND ALTERNATIVE_TYPE = ?");
	    			
	    			// This reassigns getAllPsmt, so the finally block closes only this second
	    			// query statement.
	    			ResultSet getCrs = getAllPsmt.executeQuery();
	    			
	    			while (getCrs.next()) {
	    			
	    				//DELETE
	    				delCRPsmt.setString(1, getCrs.getString(1));
	    				
	    				delCRPsmt.setString(2, getCrs.getString(2));
	    				
	    				delCRPsmt.setString(3, getCrs.getString(3));
	    				
	    				delCRPsmt.setString(4, getCrs.getString(4));
	    				
	    				delCRPsmt.setString(5, getCrs.getString(5));
	    				
	    				delCRPsmt.execute();
	    				
	    				
	    				String newSourceID = convertInstanceID (getCrs.getString(1));
	    				
	    				String newSinkID = convertInstanceID (getCrs.getString(2));
	    				
	    				putCRPsmt.setString(1, newSourceID);
	    				
	    				putCRPsmt.setString(2, newSinkID);
	    				
	    				putCRPsmt.setString(3, getCrs.getString(3));
	    				
	    				putCRPsmt.setString(4, getCrs.getString(4));
	    				
	    				putCRPsmt.setString(5, getCrs.getString(5));
	    				
	    				putCRPsmt.execute();
	    				
	    			}
	    			
	    			
	    		
		    		//commit the changes so that they are available in embedded database
		        	ivDBConnection.commit();
	    		} catch (SQLException se) {
	    			
	    			// The exception is traced and rethrown as is. Rows already changed since the
	    			// last commit are left to the connection's transaction handling.
	    			log.traceException(CLASSNAME, METHOD, se);
	    			
	    			throw se;
	    					
	    		}finally {
	    			
	    			
	        		
	        		// The exit trace is in finally, so it is logged whether or not the method
	        		// fails.
	        		log.traceExit1(CLASSNAME, METHOD);

	    			// closeStatement ignores null, so statements that were never prepared because
	    			// of an earlier failure are skipped.
	    			closeStatement(getAllPsmt);
	    			closeStatement(putRRPsmt);
	    			closeStatement(delRRPsmt);
	    			closeStatement(putCRPsmt);
	    			closeStatement(delCRPsmt);

	    			
	    		}
    	
    	
    	
    	
    }
    
    private void closeStatement( Statement st ) {
		final String METHOD = "closeStatement";
    	
		// A failure while closing is only traced, so one bad close does not stop the caller from
		// closing the remaining statements.
		if (st != null) { 
			try {
				st.close();
			} catch (SQLException se) {
				
				log.traceException(CLASSNAME, METHOD, se);	
			}
			
			
		}
	}
	
    /**
     * This method converts the old instance id string into the format
     * that carries the root UUID. Ids using the mrid scheme are returned unchanged.
     * 
     * @param instIDStr
     * @return the converted instance id string, or the original one if no matching IU was found
     * @throws SQLException
     */
	private String convertInstanceID(String instIDStr) throws SQLException {
		
		final String METHOD = "convertInstanceID";
		
		log.traceEntry1(CLASSNAME, METHOD, instIDStr);
		
		String newInstIDStr = null;
		
		String rootUUID = null;
		
		// For example, "mrid:x" comes back as "mrid:x" with no parsing, no query and no cache
		// entry.
		if (instIDStr.startsWith("mrid:")) {
			
			newInstIDStr = instIDStr;
		} else if (oldIDTonewIDCache.containsKey(instIDStr)) {
			// Cached conversions skip both the InstanceID parsing and the query.
			newInstIDStr = (String)oldIDTonewIDCache.get(instIDStr);
			
		}else  {
			
			
			
			// Parses the old string so its hosting environment, name, discriminant and version can
			// be bound separately.
			InstanceID oldInstID = new InstanceID(instIDStr);
			
			// Prepared only for this query; the finally below closes it.
			instPsmt = ivDBConnection.prepareStatement("select distinct RIUT.UUID" +
					" from IU_INSTANCE IUI, IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT " +
					"where ( " +
					"IUI.HOSTENV_MRID = ? and " +
					"IUI.NAME = ? and " +
					"IUI.DISCRIMINANT = ? and " +
					"IUI.IUTYPE_ID = IUT.IUTYPE_ID and " +
					"IUT.VERSION = ? and " +
					"RIUT.ROOT_IUTYPE_ID = IUT.ROOT_IUTYPE_ID ) or " +
					" (IUI.HOSTENV_MRID = ? and " +
					"IUI.NAME = ? and " +
					"IUI.DISCRIMINANT = ? and " +
					"IUI.IUTYPE_ID is null and " +
					"RIUT.VERSION = ? and " +
					"RIUT.ROOT_IUTYPE_ID = IUT.ROOT_IUTYPE_ID )");

			
			try {

				// Parameters 1-4 and 5-8 get the same four values, one set for each OR branch. The
				// first branch matches the version through the instance's IU type; the second
				// covers instances with a null IUTYPE_ID by matching the root type's version.
				instPsmt.setString(1, oldInstID.getHostingEnv());
				
				instPsmt.setString(2, oldInstID.getName());

				instPsmt.setString(3, oldInstID.getDiscriminant());

				instPsmt.setString(4, oldInstID.getVersion());
				
				instPsmt.setString(5, oldInstID.getHostingEnv());
				
				instPsmt.setString(6, oldInstID.getName());

				instPsmt.setString(7, oldInstID.getDiscriminant());

				instPsmt.setString(8, oldInstID.getVersion());
				

				ResultSet rs = instPsmt.executeQuery();
				
				boolean found = false;
				
				// Every returned row overwrites rootUUID, so if several distinct UUIDs match, the
				// last row read wins.
				while (rs.next()) {
					
					rootUUID = rs.getString(1);
					found = true;
				}
				
				if (found) {
					
					// Rebuilds the ID from the old ID's fields plus the found root UUID; its
					// toString form is what gets stored.
					InstanceID newInstID = new InstanceID(oldInstID.getType(),
							oldInstID.getName(), oldInstID.getHostingEnv(),
							oldInstID.getVersion(), oldInstID
									.getDiscriminant(), rootUUID);

					newInstIDStr = newInstID.toString();
					
					// Stored only on success, which keeps the not-found case out of the cache.
					oldIDTonewIDCache.put(instIDStr, newInstIDStr);
				} else {
					log.trace1(CLASSNAME, METHOD, "Couldn't find an IU for:" + oldInstID.toString() +
							".  We will substitute a null for UUID.");
					
					// With no match, the caller receives the original string, so the row is
					// written back with the same ID.
					newInstIDStr = instIDStr;
				}


			} catch (SQLException se) {
				 	
				log.traceException(CLASSNAME, METHOD, se);
				
				throw se;
						
			} finally {
				
				log.traceExit1(CLASSNAME, METHOD);

				// Closed in finally, so every lookup releases its statement, whether or not the
				// query succeeded.
				closeStatement(instPsmt);

			}

		}
		
		return newInstIDStr;
	}
    
    public static void main(String[] args) {
    	
    	try {
    		// Builds its own instance with the private constructor instead of going through
    		// getInstance. It then calls migrateTo13, which leaves the embedded database running,
    		// and prints any failure.
    		IURegistryDBMigration iurm = new IURegistryDBMigration();
    	
    		iurm.migrateTo13();
    	} catch (Exception e) {
    		
    		e.printStackTrace();

    	}
    	
		
	}
}
