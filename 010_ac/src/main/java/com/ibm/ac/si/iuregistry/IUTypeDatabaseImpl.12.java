package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.common.SIDateTimeDV;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

   // Log handler to use for tracing.
   protected static LogUtil log = LogUtil
         .getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

   // The open database connection to use.
   private IURegistryConnection ivDBConnection = null;

   // The database manager to use.
   private DatabaseMgr ivDBMgr = null;
   
   public List getChosenAlternativesForAnInstanceID(InstanceID instanceID) throws InstallableUnitDescriptorNotFoundException {
      final String METHOD = "getChosenAlternativesForAnInstanceID";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceID);
      // The list built here is discarded at once, so an instance ID with no GUID returns null
      // rather than an empty list.
      List chosenAlternativeNames = new ArrayList();
      chosenAlternativeNames = null;
      try {
         String instIDGUID = getInstanceIDGUID(instanceID);
         if (instIDGUID == null) {
            return chosenAlternativeNames;
         }
         String sql = "select ALTERN_NAME from CHOSEN_ALTERN where INSTANCE_ID = ?";
         if (log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Chosen Alternative query created: "+sql);
         }
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         psmt.setString(1, instIDGUID);
         
         chosenAlternativeNames = ivDBMgr.getResultsFromQuery(psmt.executeQuery(), false);
         psmt.close();
         // When no rows come back the result is null. The exception thrown here is caught below,
         // so callers get null, not an exception.
         if (chosenAlternativeNames == null) {
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, 
                           "No Alternative name found in CHOSEN_ALTERN table for instance id, "+
                           instIDGUID);
             }

            // No chosen alternative names found for this instance id.
             // Throw a checker exception; it is caught below so that
             // processing can continue.
             throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
                  METHOD, "",
                  "CheckerInstallableUnitDescriptorNotFound5");
         }
      } catch (SQLException sqe) {
         log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
         throw new RuntimeException(sqe);
      }catch (InstallableUnitDescriptorNotFoundException iunf) {
         // If no Alternative name was found, that is okay.
         // Just log trace but continue.
         if(log.isLogging(3)) {
             // This is logged only at trace level 3; the null list is returned without the exit
             // trace.
             log.traceException("IUTypeDatabaseImpl", METHOD, 
                                "Exception ignored! Empty Altername name List returned.", iunf);
         }
         return chosenAlternativeNames;
      }
            
      log.traceExit("IUTypeDatabaseImpl", METHOD, chosenAlternativeNames);
      return chosenAlternativeNames;
   }
   
   public void forceInsertRowCHOSEN_ALTERNATIVE(String instID, String caName) throws SQLException {
      final String METHOD = "forceInsertRowCHOSEN_ALTERNATIVE";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[]{instID , caName});
      // The existence check makes the insert idempotent, so a repeated (instance, alternative)
      // pair adds no second row.
      String sql = "select 1 from CHOSEN_ALTERN where INSTANCE_ID = ? and ALTERN_NAME = ?";
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, instID);
      psmt.setString(2, caName);
      
      ResultSet rs = psmt.executeQuery();
      if(rs.next()){
          if (log.isLogging(2)) {
              log.trace2("IUTypeDatabaseImpl", METHOD, "Database record already exist for: "+ instID + "," + caName);
          }
      }
      else{
           
      
      // The insert relies on CHOSEN_ALTERN having exactly two columns in the order INSTANCE_ID,
      // ALTERN_NAME, since no column list is given.
      sql = "insert into CHOSEN_ALTERN " + 
            "values (?,?)" ;

      PreparedStatement iStatement = ivDBConnection.prepareStatement(sql);

      iStatement.setString(1, instID);
      iStatement.setString(2, caName);

      if (log.isLogging(2)) {
         log.trace2("IUTypeDatabaseImpl", METHOD, 
               "Database statement for row insert: " + sql+","+ instID + "," + caName );
      }

      /*    bResultSet will contain the number of rows processed, if there is an error, an exception will be thrown*/
      int bResultSet = iStatement.executeUpdate();
      iStatement.close();

      if (log.isLogging(2)) {
         log.trace2("IUTypeDatabaseImpl", METHOD, 
               "bResultSet:" +bResultSet);
      }

      // A commit happens only when a row was inserted; the existing-row path leaves the
      // transaction as it was.
      ivDBConnection.commit();
      }//else
      psmt.close();

      log.traceExit("IUTypeDatabaseImpl", METHOD);
   }

   public List readInstanceIDByUUIDDiscHostEnv(String uuid, String discrim, String hostEnv) throws 
   InstallableUnitDescriptorNotFoundException {
      final String METHOD = "readIUInstancesByUUIDDiscHostEnv";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);
      // IUTYPE_ID IS NULL keeps only root-level instances. Rows are ordered by version, so the
      // list runs from lowest to highest version.
      String riuSql =  "SELECT DISTINCT IUI.NAME, RIUT.VERSION" + 
                "  FROM ROOT_IUTYPE_ID RIUT," +
                "       IU_INSTANCE IUI" +
                "  WHERE RIUT.UUID = ?" +
                "    AND RIUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID" +
                "   AND IUI.IUTYPE_ID IS NULL" +
                "   AND IUI.DISCRIMINANT = ?" +
                "    AND IUI.HOSTENV_MRID = ?" +
                "  ORDER BY RIUT.VERSION" ;
      
      String instIDUUIDSql = null;
      List result = new ArrayList();
      try {
         instIDUUIDSql = riuSql;
         
         PreparedStatement psmt = ivDBConnection.prepareStatement(instIDUUIDSql);

            psmt = ivDBConnection.prepareStatement(instIDUUIDSql);
            psmt.setString(1, uuid);
            psmt.setString(2, discrim);
            psmt.setString(3, hostEnv);


         ResultSet rs = psmt.executeQuery();
         while (rs.next()) {
            result.add(new InstanceID(
                  rs.getString(1),
                  hostEnv,
                  rs.getString(2),
                  discrim));
         }
         psmt.close();
      }catch (SQLException sqe) {
         log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
         throw new RuntimeException(sqe);
     }
      
      // result is created before the query and never set to null, so this throw cannot happen; an
      // empty list is returned instead.
      if (result == null) {
         if (log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, 
                  "No Instance found in DB for uuid: " + uuid + " , discriminant:" + 
                  discrim + " , host env:" + hostEnv);
         }
         // No instances found in the list.  Error.
         throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", 
               "readIUInstancesByUUIDDiscHostEnv", "InstallableUnitDescriptorNotFoundException",
               "CheckerInstallableUnitDescriptorNotFound5");
      }
      log.traceExit("IUTypeDatabaseImpl", METHOD, result);
      return result;
   }

   private void saveSupersede(IUInstance iuInstance, IUDeploymentDescriptor iudd) {
      final String METHOD = "saveSupersede";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {iuInstance, iudd});
      String sql = "INSERT INTO SUPERSEDED_FIXES VALUES (?,?)";
      List fixes = null;
      // The superseded-fix list comes from the root IU, a fix, or a software IU depending on the
      // type ID. Any other type ID, or an IU that is not found, leaves fixes null and nothing is
      // written.
      if (iuInstance.getIUTypeID() instanceof RootIUTypeID) {
         fixes = iudd.getRootIU().getSupersededFixes();
      } else {
         InstallableUnit iu = null;
         if (iuInstance.getIUTypeID() instanceof FixIUTypeID) {
            iu = iudd.getFix((FixIUTypeID)iuInstance.getIUTypeID());
         } else if (iuInstance.getIUTypeID() instanceof SoftwareIUTypeID) {
            iu = iudd.getIU((SoftwareIUTypeID)iuInstance.getIUTypeID());
         }
         if(iu != null) {
            fixes = iu.getSupersededFixes();
         }
      }
      if (fixes != null && fixes.size() > 0) {
         try {
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, 
                           "Database statement for row insert: "+sql);
            }
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            for (int i=0; i<fixes.size(); i++) {
               // The same instance GUID is bound on every row, so each fix name becomes one
               // (instance, fix) row.
               psmt.setString(1, getInstanceIDGUID(iuInstance.getInstanceID()));
               psmt.setString(2, (String)fixes.get(i));
               
               // bResultSet will contain the number of rows processed, if 
               // there is an error, an exception will be thrown
               int bResultSet = psmt.executeUpdate();
 
               if (log.isLogging(3)) {
                  if (log.isLogging(2)) {
                     log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
                  }
               }
            }
            psmt.close();
            // All rows are committed together after the loop. An SQLException is only traced, so a
            // failure partway through leaves uncommitted inserts on the connection and the caller
            // is not told.
            ivDBConnection.commit();
         } catch (SQLException ex) {
            log.traceException("IUTypeDatabaseImpl", METHOD, ex);
         }
      }
      log.traceExit("IUTypeDatabaseImpl", METHOD);
   }
   
   public void updateIUDeploymentDescriptor(IUDeploymentDescriptor iudd, boolean forceFlag)
      throws SQLException, InstallableUnitDescriptorNotFoundException, 
      IOException, IUDeploymentDescriptorBackLeveledException {
      final String METHOD = "updateIUDeploymentDescriptor";
      RootIU rootIU = iudd.getRootIU();
      RootIUTypeID rootIUTypeID = null;
      SIDateTimeDV siDateTime = null;
      java.sql.Timestamp new_build_date = null;
      String new_build_date_str = null;
      
      rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(rootIU);
      String rootID = getRootIUTypeIDGUID(rootIUTypeID);
      String name = null;
      // The name comes from the full identity when present, otherwise from the fix identity; one
      // of the two must be non-null or this throws NullPointerException.
      if(rootIU.getIdentity() != null) {
         name = rootIU.getIdentity().getName();
      } else {
         name = rootIU.getFixIdentity().getName();
      }
      // A descriptor whose name does not match the stored root type ID is rejected before anything
      // is read or written.
      if (!rootIUNamesAreEqual(rootIUTypeID, name)) {
         InstallableUnitDescriptorNotFoundException iudex = 
            new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", 
            METHOD, "InstallableUnitDescriptorNotFoundException", 
            "IuregistryIUTypeIDNotFound");
         
         log.traceException("IUTypeDatabaseImpl",METHOD,iudex);
         throw iudex;
      }
      
      // Get the new build level and build date
      
      long new_build = 0;
      // A missing RootInfo or build number counts as build 0. This affects the level comparison
      // below, where 0 is lower than any positive stored build.
      if(rootIU.getRootInfo() != null) {
         java.math.BigInteger new_build_bigint = rootIU.getRootInfo().getBuild();
         if (new_build_bigint != null) {
            new_build = new_build_bigint.longValue();
         }            
      } 
      
      org.eclipse.emf.ecore.xml.type.internal.XMLCalendar xmlCal = null;
      
      if (rootIU.getIdentity() == null) { 
         // The build date is cast to the EMF XMLCalendar implementation, so another Calendar type
         // there would throw ClassCastException.
         xmlCal = (org.eclipse.emf.ecore.xml.type.internal.XMLCalendar)rootIU.getFixIdentity().getBuildDate(); 
       }
       else { 
          xmlCal = (org.eclipse.emf.ecore.xml.type.internal.XMLCalendar)rootIU.getIdentity().getBuildDate(); 
       } 
       if (xmlCal != null)  { 
        new_build_date_str = xmlCal.toString();
        siDateTime = new SIDateTimeDV(new_build_date_str);
        new_build_date = siDateTime.getTimestamp(new_build_date_str); 
        }
        
     // Get current build data and decide if we should update database
     
      String sql = "select BUILD, BUILD_TIME from ROOTS"+
                                  " where ROOT_IUTYPE_ID = ?";            
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, rootID);
      
      ResultSet rs = psmt.executeQuery();
   
      // Only the first ROOTS row for this root ID is used; with none, the else branch throws
      // not-found and nothing is written.
      if (rs.next()) {   // update if new level > current level, or forced
         // BUILD is read as a string and parsed, so a NULL or non-numeric BUILD column throws here
         // before any comparison.
         java.math.BigInteger db_build_bigint = new java.math.BigInteger(rs.getString(1));
         long db_build = db_build_bigint.longValue();
         java.sql.Timestamp db_build_date = rs.getTimestamp(2);
         // With forceFlag set the back-level check is skipped and the row is always overwritten,
         // even with an older build.
         if (!forceFlag && !isOkToUpdate(db_build, new_build, db_build_date, new_build_date)){
            if (log.isLogging(2)) {
               log.trace2("IUTypeDatabaseImpl", METHOD, 
                     "db_build: " + db_build + "  db_build_date: " + db_build_date + "  new_build: " + new_build + 
                     "  new_build_date: " + new_build_date);
            }
            throw new IUDeploymentDescriptorBackLeveledException("IUTypeDatabaseImpl", 
                  "updateIUDeploymentDescriptor", "", 
                  "IUDeploymentDescriptorBackLeveled");
         }
         
         RootInfo rootInfo = rootIU.getRootInfo();
         String rootInfoTypeType = null;
         if (rootInfo != null && rootInfo.getType() != null) {
            rootInfoTypeType = (String) rootInfo.getType();
         }
         // The ROOT_INFO_TYPE marker is left out when the type is null, so the parameter indexes
         // below shift by one; stmtIndex keeps the bind order matched to whichever SQL form was
         // built.
         sql = new StringBuffer()
               .append("update ROOTS set XML = ?")
               .append(rootInfoTypeType == null ?
                       ", ROOT_INFO_TYPE = NULL" :
                       ", ROOT_INFO_TYPE = ?")
               .append(", MODIFIED_TIME = CURRENT_TIMESTAMP")
               .append(", BUILD = ?")
               .append(", BUILD_TIME = ? ")
               .append(" where ROOT_IUTYPE_ID = ?")
               .toString();

      
         PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
         String xml = new String(DatabaseMgr.serializeCopy(rootIU));
         int stmtIndex = 1;
         uStatement.setString(stmtIndex++, xml);
         if (rootInfoTypeType != null) {
            uStatement.setString(stmtIndex++, rootInfoTypeType);
         }
         uStatement.setLong(stmtIndex++, new_build);
         // The null test is on the date string rather than the timestamp, so a build date that was
         // present but gave a null timestamp is still bound through setTimestamp.
         if (new_build_date_str == null) {
            uStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
         } else {
            uStatement.setTimestamp(stmtIndex++, new_build_date);
         }
         uStatement.setString(stmtIndex++,rootID);
      
         if (log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, 
                  "Database statement for row update: "+uStatement);
         }
         int updateCnt = uStatement.executeUpdate();  
         uStatement.close();
      
         if (log.isLogging(2)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, 
                  updateCnt+" rows were updated");
         }
      }
      else {
         // The query statement is closed before throwing, because the close at the end of the
         // method is not reached on this path.
         psmt.close();
         InstallableUnitDescriptorNotFoundException iunf =
            new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
            METHOD, "InstallableUnitDescriptorNotFoundException",
            "CheckerInstallableUnitDescriptorNotFound5");
         throw iunf;      
      }
      
      // The commit covers only the ROOTS update. If the back-level exception is thrown above, psmt
      // is left open.
      ivDBConnection.commit();
      psmt.close();

      log.traceExit("IUTypeDatabaseImpl", METHOD);
   }
   
   /* Returns true if it is ok to update the database row -
    * basically if the build levels are the same AND
    *         the new build date is later 
    * OR if db_build level is LESS than new_build level
    */
   private boolean isOkToUpdate(long db_build, long new_build, java.sql.Timestamp db_build_date, java.sql.Timestamp new_build_date){
      
      boolean updateValue = false;
      boolean testDate = false;


      // Equal build numbers fall through to the date test. A higher stored build always refuses,
      // and a lower one always allows, whatever the dates are.
      if (db_build == new_build){  // then if dates not null - check them
         testDate = true;
      }
      else if (db_build < new_build){
         updateValue = true;
      }
      else if (db_build > new_build){
         updateValue = false;
      }
      
      // With equal builds, an update is allowed only when the new date is strictly later, or when
      // the stored date is null and the new one is not. Two null dates, or equal dates, refuse the
      // update, so re-applying the same level is reported as back-leveled.
      if (testDate) {
         if ((db_build_date == null) && (new_build_date == null)){
            updateValue = false;
         }
         else if ((db_build_date == null) && (new_build_date != null)){
            updateValue = true;
         }
         else if ((db_build_date != null) && (new_build_date == null)){
            updateValue = false;
         }
         else {
            int date_test = db_build_date.compareTo(new_build_date);
            if (date_test < 0){
               updateValue = true;  // new is greater than existing
            }
            else {
               updateValue = false;  // new is less than or equal to date
            }
         }
      }
      
      return updateValue;
   }
         
   public ResourceInstance getResourceInstance(String siMrid){
      final String METHOD = "getResourceInstance";
      
      // Null or empty IDs return null without tracing or a query.
      if (siMrid == null ||
          siMrid.length() == 0 ) {
         return null;
      }
      log.traceEntry("IUTypeDatabaseImpl", METHOD, siMrid );
      
      ResourceInstance retVal = null;
            
         try{               
            String sql = "SELECT name, version, discriminant, " +
                  "      hostenv_mrid, si_mrid, status " +
                  " FROM RESOURCE_INSTANCE" +
                  " WHERE SI_MRID = ?";

            if (log.isLogging(2)) {
               log.trace2("IUTypeDatabaseImpl", METHOD, 
                     "Database statement for select: "+sql);
            }
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            psmt.setString(1, siMrid);
            
            ResultSet rs = psmt.executeQuery();
            
            if(rs.next()){
                retVal = getResourceInstanceFromRow(rs);
            }
            psmt.close();
         }
         catch( Exception ex){
            log.traceException("IUTypeDatabaseImpl", METHOD, ex);
         }
        
      
      log.traceExit("IUTypeDatabaseImpl", METHOD, retVal);
      return retVal;
   }
   
   public List listResourceInstances(List instanceIDs,
         String relationshipType){
      final String METHOD = "listResourceInstances";
                    
      // A null or empty list returns null before any SQL is built, which avoids an empty IN ()
      // clause.
      if (instanceIDs == null ||
          instanceIDs.size() == 0 ) {
         return null;
      }
      log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceIDs );
      
      List retList = null;
      // One marker is generated per ID; for example, three IDs give "(?,?,?)". This count must
      // match the binds in the loop below, which start after the relationship-type parameter.
      String searchMarkers = "(?)";
      if( instanceIDs.size() > 1 ){
         StringBuffer sb = new StringBuffer("(?");
         for( int i=1; i<instanceIDs.size(); i++){
            sb.append(",?");
         }
         sb.append(')');
         searchMarkers = sb.toString();
      }
         try{               
            String sql = new StringBuffer()
                  .append("SELECT * FROM RESOURCE_INSTANCE WHERE SI_MRID IN ")
                  .append("   (SELECT SINK_MEMBER_ID FROM RELATIONSHIP ")
                  .append("    WHERE RELATIONSHIP_TYPE = ? AND ")
                  .append(" SOURCE_MEMBER_ID in ")
                  .append(searchMarkers).append(")")
                  .toString();

            if (log.isLogging(2)) {
               log.trace2("IUTypeDatabaseImpl", METHOD, 
                     "Database statement for row insert: "+sql);
            }
            
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            int index = 1;
            psmt.setString(index++, relationshipType);
            for( int i=0; i<instanceIDs.size(); i++){
               // Each ID is bound through toString(), so the list elements must render as the
               // SOURCE_MEMBER_ID values.
               psmt.setString(index++, instanceIDs.get(i).toString());
            }
            
            ResultSet rs = psmt.executeQuery();
            
            while(rs.next()){
               // The list is created only on the first row, so no match or an error returns null
               // rather than an empty list.
               if(retList == null){
                  retList = new ArrayList();
               }
               // SELECT * is read by position. This assumes RESOURCE_INSTANCE has its GUID in
               // column 1, the five constructor fields in columns 2 to 6 and the status in column
               // 7.
               ResourceInstance newInst = new ResourceInstance(
                                                            rs.getString(2), 
                                                            rs.getString(3), 
                                                            rs.getString(4), 
                                                            rs.getString(5), 
                                                            rs.getString(6));
               newInst.setGuid(rs.getString(1));
               newInst.setStatus(rs.getInt(7));
               retList.add(newInst);
            }
            psmt.close();
         }
         catch( Exception ex){
            log.traceException("IUTypeDatabaseImpl", METHOD, ex);
         }
        
      
      log.traceExit("IUTypeDatabaseImpl", METHOD, retList);
                    
      return retList; 
   }
}
