package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.util.LogUtil;
import java.rmi.dgc.VMID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class IUTypeDatabaseImpl 
   implements IUTypeDatabase {

   // Logging
   protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

   private IURegistryConnection ivDBConnection = null;
   
   // Caches the results of all GUID-InstanceID lookups that this object has
   // performed.  Keyed by the toString() form of the InstanceID, or of the
   // InstanceID followed by the RootIUTypeID.  Hopefully eliminates some DB access.
   private HashMap instIDByGUIDCache = new HashMap();
   
   // Caches the results of all GUID-IUTypeID lookups that this object has
   // performed.  Keyed by the toString() form of the IUTypeID.  Hopefully
   // eliminates some DB access.
   private HashMap iuTypeIDGUIDByIUTypeIDCache = new HashMap();
   
   // Caches the results of all GUID-RootIUTypeID lookups that this object has
   // performed.  Keyed by the toString() form of the RootIUTypeID.  Hopefully
   // eliminates some DB access.
   private HashMap rootIUTypeGUIDCache = new HashMap();

   /**
    * Upserts the XREQ row for instID: it probes for an existing row first, then updates all four
    * value columns or inserts a new row, and commits either way.
    */
   public void forceInsertRowXREQ(String instID, String name, String uuid, String minVer, String maxVer) throws SQLException {
	    final String mn = "forceInsertRowXREQ";
	    log.traceEntry("IUTypeDatabaseImpl",mn, new Object[]{instID, uuid,minVer,maxVer});
	    
	    // The probe only tests whether a row exists, so selecting a constant is enough.
	    String sql = "select 1 from XREQ where INSTANCE_ID = ?"; 
	    
	    PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
	    psmt.setString(1, instID);
	    ResultSet rs = psmt.executeQuery();
	        if (rs.next()) { // Entry there, update
	            String updSql = "update XREQ set XREQ_NAME = ?, XREQ_UUID = ?, "+
	            		     "     XREQ_MIN_VERSION = ?, XREQ_MAX_VERSION = ?  " +
	            		     "where INSTANCE_ID = ? ";
	            PreparedStatement uStatement = ivDBConnection.prepareStatement(updSql);
	            uStatement.setString(1, name);
	            uStatement.setString(2, uuid);
	            uStatement.setString(3, minVer);
	            uStatement.setString(4, maxVer);
	            uStatement.setString(5, instID);
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Database statement for row update: "+uStatement+","+name+","+uuid+","+minVer+","+maxVer+","+instID);
	            }
	            int updateCnt = uStatement.executeUpdate();
	            uStatement.close();
	            log.trace2("IUTypeDatabaseImpl", mn, updateCnt +" rows were updated");
	            // The commit is done here on the shared connection, so any earlier uncommitted
	            // work on it is committed too.
	            ivDBConnection.commit();
	       } else {
	            // The insert has no column list, so the bind order must match the XREQ table's
	            // column order: INSTANCE_ID, name, UUID, min version, max version.
	            String insSql = "insert into XREQ values (?,?,?,?,?)";
	            PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);
	            iStatement.setString(1, instID);
	            iStatement.setString(2, name);
	            iStatement.setString(3, uuid);
	            iStatement.setString(4, minVer);
	            iStatement.setString(5, maxVer);
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl",mn, "Database statement for row insert: insert into XREQ"
	                                      +" values (?,?,?,?,?),"+instID+","+name+","+uuid+","+minVer+","+maxVer);                    
	            }
	            int  bResultSet = iStatement.executeUpdate();
	            iStatement.close();
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl",mn, "bResultSet:" + bResultSet);                    
	            }
	             ivDBConnection.commit();
	       }
	    psmt.close();

	     log.traceExit("IUTypeDatabaseImpl",mn);
	}
 
   
   /**
    * Upserts the CANUSE row keyed by the toString() form of the IUTypeID, storing uuid against it
    * and committing either way.
    */
   public void forceInsertRowCANUSE(IUTypeID IUTypeID, String uuid) throws SQLException {
	      
	    final String mn = "forceInsertRowCANUSE";
	    log.traceEntry("IUTypeDatabaseImpl",mn, new Object[]{IUTypeID, uuid});
	    
	    String sql = "select IUTYPE_ID from CANUSE where  IUTYPE_ID = ?"; 
	    
	    PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
	    psmt.setString(1, IUTypeID.toString());
	    ResultSet rs = psmt.executeQuery();
	    
	        if (rs.next()) { // Entry there, update
	            String updSql = "update CANUSE set UUID = ? where IUTYPE_ID = ?";
	            PreparedStatement uStatement = ivDBConnection.prepareStatement(updSql);
	            uStatement.setString(1, uuid);
	            uStatement.setString(2, IUTypeID.toString());
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl",mn, "Database statement for row update: "+updSql+","+uuid+","+IUTypeID.toString());                    
	            }
	               
	            int  updateCnt = uStatement.executeUpdate();
	            uStatement.close();
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Update count: " + updateCnt);                    
	            }
	            ivDBConnection.commit();
	       } else {
	            // The insert has no column list, so the table's column order must be IUTYPE_ID
	            // then UUID.
	            String insSql = "insert into CANUSE values (?,?)";
	            PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);
	            iStatement.setString(1, IUTypeID.toString());
	            iStatement.setString(2, uuid);
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Database statement for row insert: "+iStatement);                    
	            }
	            int  bResultSet = iStatement.executeUpdate();
	            iStatement.close();
	            if(log.isLogging(2)){
	                log.trace2("IUTypeDatabaseImpl", mn, "bResultSet:" + bResultSet);                    
	            }
	             ivDBConnection.commit();
	       }
	    psmt.close();

	     log.traceExit("IUTypeDatabaseImpl",mn);
	}
   /**
    * Generates a guid to enter into the database, using java.rmi.dgc.VMID.
    */
   private String generateGUID() {
       // VMID is built to be unique across Java virtual machines, so its string form serves as a
       // key no other process will generate.
       return new VMID().toString();
   }
   

   /**
    * Gets the GUID for the specified RootIUTypeID from the database.
    */
   private String getRootIUTypeIDGUID(RootIUTypeID rootID) throws SQLException {
      final String mn = "getRootIUTypeIDGUID";
      log.traceEntry("IUTypeDatabaseImpl", mn, rootID);
      if (rootID == null) return null;
      
      // Both the cache and the query use the UUID and version of the root type. The cache is keyed
      // by rootID.toString(), so two IDs with equal strings share one entry.
      String ret = null;
      // Look in the cache
      if (rootIUTypeGUIDCache.containsKey(rootID.toString())) {
         ret = (String)rootIUTypeGUIDCache.get(rootID.toString());
      }
      else {
         // Construct the query
         String sql = "SELECT ROOT_IUTYPE_ID FROM ROOT_IUTYPE_ID " +
               " WHERE UUID = ? AND VERSION = ?";
         
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         psmt.setString(1, rootID.getUUID());
         psmt.setString(2, rootID.getVersion());
         
         ResultSet rs = psmt.executeQuery();
         if (rs.next()) {
            ret = rs.getString(1);
         }
         psmt.close();

         // add results to the cache
         rootIUTypeGUIDCache.put(rootID.toString(), ret);
      }
      log.traceExit("IUTypeDatabaseImpl", mn, ret);
      return ret;
   }
   
   /**
    * Gets the GUID for the specified RootCUTypeID from the database.
    */
   private String getRootCUTypeIDGUID(RootCUTypeID rootID) throws SQLException {
      final String mn = "getRootIUTypeIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn, rootID);
      
      String sql = "SELECT ROOT_IUTYPE_ID FROM ROOT_IUTYPE_ID " +
                   " WHERE UUID = ? AND VERSION = ?";
      
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, rootID.getUUID());
      psmt.setString(2, "0.0.0.0");
      ResultSet rs = psmt.executeQuery();
      
      String ret = null;
      if (rs.next()) {
         ret = rs.getString(1);
      }
      
      psmt.close();
      
      log.traceExit("IUTypeDatabaseImpl",mn, ret);
      return ret;
   }
   

   /**
    * Gets the GUID for the specified IUTypeID from the database.
    */
   private String getIUTypeIDGUID(IUTypeID iuTypeID) throws SQLException
   {
      final String mn = "getIUTypeIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn, iuTypeID);
      
      // Never match a null ID
      if (null == iuTypeID) {
         return null;
      }
      
      String ret = null;
      
      // Check the cache for the result
      if (iuTypeIDGUIDByIUTypeIDCache.containsKey(iuTypeID.toString())) {
         ret = (String)iuTypeIDGUIDByIUTypeIDCache.get(iuTypeID.toString());
      }
      else {
         // Generate the query
         if (iuTypeID instanceof RootIUTypeID) {
            ret = getRootIUTypeIDGUID((RootIUTypeID)iuTypeID);
         }
         else if (iuTypeID instanceof RootCUTypeID) {
            ret = getRootCUTypeIDGUID((RootCUTypeID)iuTypeID);
         }
         else {
            // An inline type is identified by its ID within the GUID of its root type, so the root
            // GUID is resolved first and bound as the second parameter.
            InlineIUTypeID iut = (InlineIUTypeID)iuTypeID;
            String id = iut.getID();
            String version = null;
            // The root lookup consults and fills the root cache as well.
            String rootID = getRootIUTypeIDGUID((RootIUTypeID)iut.getRootTypeID());
            
   
            // The VERSION clause is added only for SoftwareIUTypeID, and its value is then bound
            // at index 3. The SQL text and the bindings must stay in step.
            String sql = new StringBuffer()
                           .append("SELECT IUTYPE_ID FROM IUTYPE_ID")
                           .append(" WHERE ID = ? AND ROOT_IUTYPE_ID = ? ")
                           .append((iut instanceof SoftwareIUTypeID) ? " AND VERSION = ? " : "")
                           .toString();

            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            psmt.setString(1, id);
            psmt.setString(2, rootID);
            if (iut instanceof SoftwareIUTypeID) {
               version = ((SoftwareIUTypeID)iut).getVersion();
               psmt.setString(3, version);
            }
            
            ResultSet rs = psmt.executeQuery();
            if (rs.next()) {
               ret = rs.getString(1);
            }
            psmt.close();
         }
         
         // Add results to the cache
         iuTypeIDGUIDByIUTypeIDCache.put(iuTypeID.toString(), ret);
      }
      
      log.traceExit("IUTypeDatabaseImpl",mn, ret);
      return ret;
   }
   

   /**
    * Gets the GUID for the specified InstanceID from the database.
    */
   private String getInstanceIDGUID(InstanceID instID) throws SQLException
   {
      final String mn = "getInstanceIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn,instID);
      
      // Never match a null ID
      if (instID == null) {
         return null;
      }

      String ret = null;
      
      // Check the cache for the result
      if (instIDByGUIDCache.containsKey(instID.toString())) {
         ret = (String)instIDByGUIDCache.get(instID.toString());
      }
      else {
         // Construct the SQL string that should return result(s)
         String sql = new StringBuffer()
                        .append("SELECT IU_INSTANCE.INSTANCE_ID FROM IU_INSTANCE,       IUTYPE_ID WHERE IU_INSTANCE.IUTYPE_ID = IUTYPE_ID.IUTYPE_ID   AND IU_INSTANCE.NAME = ? ")
                        .append((instID.getVersion() != null) ? " AND IUTYPE_ID.VERSION = ? " : " AND IUTYPE_ID.VERSION IS NULL ")
                        .append((instID.getHostingEnv() != null) ? " AND IU_INSTANCE.HOSTENV_MRID = ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                        .append((instID.getDiscriminant() != null) ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ")
                        .toString();
         
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         // Parameters are bound in the same order the clauses were appended, skipping null fields.
         // Example: a version of null, a hosting environment of "h" and a discriminant of null
         // give two placeholders, with name at 1 and "h" at 2.
         int psmtIndex = 1;
         psmt.setString(psmtIndex++, instID.getName());
         if (instID.getVersion() != null) {
            psmt.setString(psmtIndex++, instID.getVersion());
         }
         if (instID.getHostingEnv() != null) {
            psmt.setString(psmtIndex++, instID.getHostingEnv());
         }
         if (instID.getDiscriminant() != null) {
            psmt.setString(psmtIndex++, instID.getDiscriminant());
         }
         if (log.isLogging(2)) { log.trace2("IUTypeDatabaseImpl", mn, "SQL to find GUID from InstanceID: " + sql); }
         
         ResultSet rs = psmt.executeQuery();
         
         
         // Only the first row is used; if several instances match, which one is returned depends
         // on the database's row order.
         if (rs.next()) {
            ret = rs.getString(1);
         }
         
         psmt.close();
         
         // No match by IU type; try matching by the root IU type
         if (ret == null) {
            // The clause order and the binding order below must match the first query's pattern.
            sql = new StringBuffer()
                       .append("SELECT IU_INSTANCE.INSTANCE_ID FROM IU_INSTANCE, ROOT_IUTYPE_ID WHERE IU_INSTANCE.ROOT_IUTYPE_ID = ROOT_IUTYPE_ID.ROOT_IUTYPE_ID AND IU_INSTANCE.NAME = ? ")
                       .append((instID.getVersion() != null) ? " AND ROOT_IUTYPE_ID.VERSION = ? " : " AND ROOT_IUTYPE_ID.VERSION IS NULL ")
                       .append((instID.getHostingEnv() != null) ? " AND IU_INSTANCE.HOSTENV_MRID = ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                       .append((instID.getDiscriminant() != null) ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ")
                       .toString();
            psmt = ivDBConnection.prepareStatement(sql);
            psmtIndex = 1;
            psmt.setString(psmtIndex++, instID.getName());
            if (instID.getVersion() != null) {
               psmt.setString(psmtIndex++, instID.getVersion());
            }
            if (instID.getHostingEnv() != null) {
               psmt.setString(psmtIndex++, instID.getHostingEnv());
            }
            if (instID.getDiscriminant() != null) {
               psmt.setString(psmtIndex++, instID.getDiscriminant());
            }
            rs = psmt.executeQuery();
            if (rs.next()) {
               ret = rs.getString(1);
            }
            psmt.close();
         }

         // Add results to cache
         instIDByGUIDCache.put(instID.toString(), ret);
      }

      log.traceExit("IUTypeDatabaseImpl",mn,ret);

      return ret;
   }
   
   /**
    * Gets the GUID for the specified InstanceID/RootIUTypeID pair from the database.
    * Like getInstanceIDGUID(InstanceID instID), but the match is also restricted
    * to the UUID of the given root IU type.
    */
   private String getInstanceIDGUID(InstanceID instID, RootIUTypeID rtID) throws SQLException
   {
      final String mn = "getInstanceIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn,new Object[]{instID,rtID});
      
      // Never match a null ID
      if (instID == null) {
         return null;
      }
      
      if (rtID == null) {
         return getInstanceIDGUID(instID);
      }

      String ret = null;
      
      // Check the cache for the result
      if (instIDByGUIDCache.containsKey(instID.toString()+rtID.toString())) {
         ret = (String)instIDByGUIDCache.get(instID.toString()+rtID.toString());
      }
      else {
         // Construct the SQL string that should return result(s)
         String sql = new StringBuffer()
                        .append("SELECT IU_INSTANCE.INSTANCE_ID FROM IU_INSTANCE, ROOT_IUTYPE_ID,  IUTYPE_ID WHERE IU_INSTANCE.IUTYPE_ID = IUTYPE_ID.IUTYPE_ID  ")
                        .append("AND IU_INSTANCE.ROOT_IUTYPE_ID = ROOT_IUTYPE_ID.ROOT_IUTYPE_ID   ")
                        .append("AND IU_INSTANCE.NAME = ?   ")
                        .append("AND ROOT_IUTYPE_ID.UUID = ? ")
                        .append((instID.getVersion() != null) ? " AND IUTYPE_ID.VERSION = ? " : " AND IUTYPE_ID.VERSION IS NULL ")
                        .append((instID.getHostingEnv() != null) ? " AND IU_INSTANCE.HOSTENV_MRID = ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                        .append((instID.getDiscriminant() != null) ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ")
                        .toString();
         
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         // Name is bound at 1 and the root UUID at 2, then the optional fields follow in the order
         // their clauses were appended.
         int psmtIndex = 1;
         psmt.setString(psmtIndex++, instID.getName());
         psmt.setString(psmtIndex++, rtID.getUUID());
         if (instID.getVersion() != null) {
            psmt.setString(psmtIndex++, instID.getVersion());
         }
         if (instID.getHostingEnv() != null) {
            psmt.setString(psmtIndex++, instID.getHostingEnv());
         }
         if (instID.getDiscriminant() != null) {
            psmt.setString(psmtIndex++, instID.getDiscriminant());
         }
         if (log.isLogging(2)) { log.trace2("IUTypeDatabaseImpl", mn, "SQL to find GUID from InstanceID: " + sql); }
         
         ResultSet rs = psmt.executeQuery();
         
         
         if (rs.next()) {
            ret = rs.getString(1);
         }
         
         psmt.close();
         
         // No match by IU type; try matching by the root IU type
         if (ret == null) {
            // The fallback matches the root type's version instead of the IU type's version, and
            // is still restricted to the given root UUID.
            sql = new StringBuffer()
                       .append("SELECT IU_INSTANCE.INSTANCE_ID FROM IU_INSTANCE, ROOT_IUTYPE_ID WHERE IU_INSTANCE.ROOT_IUTYPE_ID = ROOT_IUTYPE_ID.ROOT_IUTYPE_ID AND IU_INSTANCE.NAME = ? ")
                       .append("  AND ROOT_IUTYPE_ID.UUID = ? ")
                       .append((instID.getVersion() != null) ? " AND ROOT_IUTYPE_ID.VERSION = ? " : " AND ROOT_IUTYPE_ID.VERSION IS NULL ")
                       .append((instID.getHostingEnv() != null) ? " AND IU_INSTANCE.HOSTENV_MRID = ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                       .append((instID.getDiscriminant() != null) ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ")
                       .toString();
            psmt = ivDBConnection.prepareStatement(sql);
            psmtIndex = 1;
            psmt.setString(psmtIndex++, instID.getName());
            psmt.setString(psmtIndex++, rtID.getUUID());
            if (instID.getVersion() != null) {
               psmt.setString(psmtIndex++, instID.getVersion());
            }
            if (instID.getHostingEnv() != null) {
               psmt.setString(psmtIndex++, instID.getHostingEnv());
            }
            if (instID.getDiscriminant() != null) {
               psmt.setString(psmtIndex++, instID.getDiscriminant());
            }
            rs = psmt.executeQuery();
            if (rs.next()) {
               ret = rs.getString(1);
            }
            psmt.close();
         }

         // Add results to cache
         instIDByGUIDCache.put(instID.toString()+rtID.toString(), ret);
      }

      log.traceExit("IUTypeDatabaseImpl",mn,ret);

      return ret;
   }

}
