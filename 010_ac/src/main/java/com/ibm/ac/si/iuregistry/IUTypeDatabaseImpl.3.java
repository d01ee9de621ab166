package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.util.LogUtil;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {
  
  /**
   * Reference to a logger for this component.
   */
  protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
  
  /**
   * The database connection
   */
  private IURegistryConnection ivDBConnection = null;
  
  /**
   * Cache for root IUTypeIDs, used to avoid too many database hits
   */
  private HashMap rootIUTypeIDCache = new HashMap<>();
  
  /**
   * Cache for IUType GUIDs by IUTypeID, used to avoid too many database hits
   */
  private HashMap iuTypeIDGUIDByIUTypeIDCache = new HashMap<>();

  /**
   * Cache for IU Type GUIDs, used to avoid too many database hits.
   * It is cleared when an IU instance is removed.
   */
  private HashMap rootIUTypeGUIDCache = new HashMap<>();
    
  /**
   * Return a list of IU instances for the given uuid.
   *
   * @param uuid the uuid of the IU type or root IU type
   * @return the List of IU instances for this uuid
   * @throws InstallableUnitDescriptorNotFoundException if no result list was created
   */
  public List listIUInstancesByUUID(String uuid) throws InstallableUnitDescriptorNotFoundException {
    final String METHOD = "readIUInstancesByUUID";

    log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);
    
    // create sql string
    String sql = "SELECT DISTINCT IUT.VERSION, IUT.TYPE, RIUT.UUID,"
    			+"       RIUT.VERSION, IUI.NAME, IUI.HOSTENV_MRID,"
    			+"       IUI.DISCRIMINANT, IUI.CMSTATE, IUI.IU_STATE,"
    			+"       IUI.SI_TPKEY, IUT.NAME " 
    			+" FROM IUTYPE_ID IUT,"
    			+"       ROOT_IUTYPE_ID RIUT,"
    			+"       IU_INSTANCE IUI "
    			+" WHERE IUT.ID = ? "
    			+"   AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
    			+"   AND IUT.IUTYPE_ID = IUI.IUTYPE_ID "
    			+"   AND IUI.TRANS = 0";			
    
    List result = new ArrayList();

    log.trace2("IUTypeDatabaseImpl", METHOD, "IU TypeID query created: " + sql);

    try {
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, uuid);
            
      ResultSet rs = psmt.executeQuery();

      // Only committed rows are read (TRANS = 0). Rows of all types come first, then root rows, so
      // callers see that order. An unknown uuid gives an empty list.
      while (rs.next()) {
        // read the current iu_instance
        // 1:VERSION,2:TYPE,3:ROOTUUID,4:ROOTVERSION,5:IU_NAME,6:HOSTENV_MRID,7:DISCRIMINANT
        // 8:CMSTATE,9:IU_STATE, 10:SI_TPKEY, 11: IU_TYPE_NAME
        String iuVersion = rs.getString(1);
        int iu_type = rs.getInt(2);
        String rootUUID = rs.getString(3);
        String rootVersion = rs.getString(4);
        
        String iui_name = rs.getString(5);
        String iui_he_mrid = rs.getString(6);
        String iui_discriminant = rs.getString(7);
        int iui_cmstate = rs.getInt(8);
        int iui_iustate = rs.getInt(9);
        String iui_si_tpkey = rs.getString(10);

        String iuName = rs.getString(11);
        RootIUTypeID rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
        
        // TYPE codes: 1 is software, 2 is fix, 3 is feature. Rows with any other code are skipped
        // without error. Only software carries the version column into its type ID.
        if (iu_type == 1) {  // Software
          SoftwareIUTypeID swIUTypeID = new SoftwareIUTypeID(uuid, iuName, iuVersion, rootIUTypeID);
          SoftwareInstance swInstance = new SoftwareInstance(swIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(swInstance);
        } else if (iu_type == 2) { // Fix
          FixIUTypeID fixIUTypeID = new FixIUTypeID(uuid, iuName, rootIUTypeID);
          FixInstance fixInstance = new FixInstance(fixIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(fixInstance);
        } else if (iu_type == 3) { // Feature
          FeatureIUTypeID featureIUTypeID = new FeatureIUTypeID(uuid, iuName, rootIUTypeID);
          FeatureInstance featureInstance = new FeatureInstance(featureIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(featureInstance);
        }
      }

      // The type ID is built from the uuid argument, not from a column, because the first query
      // filters IUT.ID by that same value.
      psmt.close();
      
      // Root instances have no IUTYPE_ID, so they need a separate query
      sql = "SELECT DISTINCT RIUT.UUID, RIUT.VERSION, IUI.NAME,"
    			+"       IUI.HOSTENV_MRID, IUI.DISCRIMINANT, IUI.CMSTATE, IUI.IU_STATE,"
    			+"       IUI.SI_TPKEY " 
    			+" FROM ROOT_IUTYPE_ID RIUT,"
    			+"       IU_INSTANCE IUI "
    			+" WHERE RIUT.UUID = ? "
    			+"   AND RIUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID "
    			+"  AND IUI.IUTYPE_ID is NULL "
    			+"  AND IUI.TRANS = 0";

      psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, uuid);
            
      rs = psmt.executeQuery();

      while (rs.next()) {
        // read the current root iu_instance
        // 1:ROOTUUID,2:ROOTVERSION,3:IU_NAME,4:HOSTENV_MRID,5:DISCRIMINANT
        // 6:CMSTATE,7:IU_STATE,8:SI_TPKEY
        String rootUUID = rs.getString(1);
        String rootVersion = rs.getString(2);
        
        String iui_name = rs.getString(3);
        String iui_he_mrid = rs.getString(4);
        String iui_discriminant = rs.getString(5);
        int iui_cmstate = rs.getInt(6);
        int iui_iustate = rs.getInt(7);
        String iui_si_tpkey = rs.getString(8);

        RootIUTypeID rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
        IUInstance rootInstance = null;
          // The root table carries no TYPE column here, so isFix on the root ID decides between a
          // fix root and a software root; anything not a fix becomes software.
          if (isFix(rootIUTypeID)) { // Fix Root
            rootInstance = new FixInstance(rootIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          } else { // Software Root
        	  rootInstance = new SoftwareInstance(rootIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          }
                  
        result.add(rootInstance);
      }

      psmt.close();
      
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD,"SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      // SQL failures are wrapped unchecked, so callers only have to declare the
      // descriptor-not-found exception.
      throw new RuntimeException(sqe);
    }

    // test result and throw exception if there is none
    if (result == null) {
      if (log.isLogging(2)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "No IU Instance found for uuid, " + uuid);
      }
      throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", METHOD, "InstallableUnitDescriptorNotFoundException", "IuregistryIUTypeIDNotFound1");
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD, result);
    return result;
  }
  

  /**
   * Read all xml descriptors
   *
   * @return List of xml descriptors
   * @throws IURegException
   */
  public List readAllIUXML() throws IURegException {
    final String METHOD = "readAllIUXML";
    
    String xmlDescriptor;
    log.traceEntry("IUTypeDatabaseImpl", METHOD);
    
    // create sql string
    String sql = "select DISTINCT XML from ROOTS";
    List xmlDescrList = new ArrayList();

    log.trace2("IUTypeDatabaseImpl", METHOD, "IU table query created: " + sql);

    try {
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      
      ResultSet rs = psmt.executeQuery();
      while (rs.next()) {
        // Null or empty CLOBs are skipped, so the list holds only non-empty descriptors. The cast
        // to int caps a descriptor at Integer.MAX_VALUE characters. DISTINCT drops repeated XML
        // texts.
        Clob clob = rs.getClob(1);
        if (clob != null && clob.length() > 0) {
          xmlDescriptor = clob.getSubString(1, (int)clob.length());
          xmlDescrList.add(xmlDescriptor);
        }
      }
      psmt.close();
    } catch (SQLException se) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + se.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, se);
      throw new IURegException("IUTypeDatabaseImpl", METHOD, se, "SQLError");
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD, xmlDescrList);
    return xmlDescrList;
  }

  /**
   * Update the CMSTATE of the given instance
   *
   * @param iuInstance the instance whose CM status is written
   */
  public void updateCMStatus(IUInstance iuInstance) {
    final String METHOD = "updateCMStatus";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInstance);

    // update repository
    try {
      int bResultSet;

      // create sql string
      String sql = "update IU_INSTANCE set CMSTATE = ?, "
                  +"     MODIFIED_TIME = CURRENT_TIMESTAMP "
                  +" where INSTANCE_ID = ?";
      PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
      // This call's return value is discarded; the value actually bound is read again on the next
      // line.
      iuInstance.getCMStatus();
      uStatement.setInt(1, iuInstance.getCMStatus());
      // The instance ID is turned into its stored GUID before binding; INSTANCE_ID holds GUIDs,
      // not the in-memory ID.
      uStatement.setString(2, getInstanceIDGUID(iuInstance.getInstanceID()));
     
      bResultSet = uStatement.executeUpdate();
      uStatement.close();

      log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
      // Each update is committed at once. A zero row count is only traced, not reported as an
      // error.
      ivDBConnection.commit();
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      throw new RuntimeException(sqe);
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }

  /**
   * Update the IU_STATE for all instances of the rootID and discriminant
   *
   */
  public void updateIUState(RootIUTypeID root, String discriminant) throws SQLException {
    final String METHOD = "updateIUState";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, root, discriminant);

    // Check to see if an upgrade is needed
    int newState = 0;
    String instID;
    // The new IU_STATE is 1 when the root still has required updates for this discriminant, and 0
    // otherwise. The same value is written to every matching root instance.
    List updates = listRequiredUpdates(root, discriminant);
    if (updates.size() != 0) {
      newState = 1;
    }
    
    String selSql = "select instance_id from IU_INSTANCE iui, ROOT_IUTYPE_ID riu "
                    +"where iui.discriminant = ? "
                    +" and iui.root_iutype_id = riu.root_iutype_id and riu.uuid = ? and iutype_id is null";
    PreparedStatement uStatement = ivDBConnection.prepareStatement(selSql);
    uStatement.setString(1, discriminant);
    uStatement.setString(2, root.getUUID());
    ResultSet rs = uStatement.executeQuery();
    
    while (rs.next()) {
      instID = (String)rs.getObject(1);
      
      // create sql string
      String updSql = "update IU_INSTANCE set IU_STATE = ? where instance_id = ?";
      // create PreparedStatement
      PreparedStatement updStatement = ivDBConnection.prepareStatement(updSql);
      // set parameters of sql string
      updStatement.setInt(1, newState);
      updStatement.setString(2, instID);
    
      // output the statement to be performed if we are in the correct logging level
      if (log.isLogging(2)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row update: "+updSql+","+root.getRootTypeID()+","+discriminant);
      }

      // perform the update
      int updateCnt = updStatement.executeUpdate();
      updStatement.close();
    
      if (log.isLogging(2)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Update count: "+ updateCnt);
      }
      // Each row is committed as soon as it is updated, so an exception part way through leaves
      // the earlier rows changed. SQLException is passed on to the caller unwrapped here.
      ivDBConnection.commit();
    }
    uStatement.close();
    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }
  
  /**
   * Add an entry in family table
   *
   * @param familyID the familyID which identifies the family
   * @param instanceID the ID of the instance to add to the family
   * @param rtID the root IUTypeID of the instance
   */
  public void addFamilyMember(String familyID, InstanceID instanceID, RootIUTypeID rtID) {
    final String METHOD = "addFamilyMember";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, familyID, instanceID);

    // insert into FAMILY table.
    try {
      int bResultSet;

      // create sql string
      String sql = "insert into FAMILY (FAMILY_ID , INSTANCE_ID) values (? , ?)";
      PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
      
      uStatement.setString(1, familyID);
      // This overload of getInstanceIDGUID takes the root type ID as well, so the member row is
      // keyed by its stored GUID.
      uStatement.setString(2, getInstanceIDGUID(instanceID,rtID));

      bResultSet = uStatement.executeUpdate();
      uStatement.close();
      
      log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
      // The insert is committed at once. Adding the same pair twice goes to the database as a
      // second insert.
      ivDBConnection.commit();
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      throw new RuntimeException(sqe);
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }

  /**
   * Remove a family entry from family table
   *
   * @param familyID the familyID which identifies the family
   */
  public void removeFamily(String familyID) {

    final String METHOD = "removeFamily";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, familyID);

    try {
      // remove from database.
      // create sql string
      String sql = "delete from FAMILY "
                  +" where FAMILY_ID = ?";
      // create PreparedStatement
      PreparedStatement stmt = ivDBConnection.prepareStatement(sql);

      // set parameters of sql string
      stmt.setString(1, familyID);
     
      log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row delete: "+stmt);
      
      // perform the update
      stmt.executeUpdate();
      stmt.close();
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      throw new RuntimeException(sqe);
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }
  
  /**
   * Remove an IUDD.
   *
   * @param iuTypeID The ID of the IUTypeID which should be removed 
   * @throws InstallableUnitDescriptorNotFoundException if the IUDD is not found
   */
  public void removeIUDD(IUTypeID iuTypeID) throws InstallableUnitDescriptorNotFoundException {

    final String METHOD = "removeIUDD";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);

    try {
      // remove from database.
      int removeCount = 0;
      // create sql string
      String sql = "delete from ROOT_IUTYPE_ID "
                  +" WHERE ROOT_IUTYPE_ID = ?";         
      // create PreparedStatement
      PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
      
      RootTypeID rID = null;
      // Any type ID that is not a root is cast to InlineIUTypeID, and the whole root it belongs to
      // is deleted. Removing an inline type therefore removes its root row.
      if (iuTypeID instanceof RootIUTypeID) {
        rID = (RootIUTypeID) iuTypeID;
      } else {
        rID = ((InlineIUTypeID) iuTypeID).getRootTypeID();
      }
      String guid = getIUTypeIDGUID(rID);

      // The cached root entry is dropped before the delete runs, so a stale entry cannot outlive
      // the row. A null GUID skips the cache and is bound as-is.
      if ((guid != null) && rootIUTypeIDCache.containsKey(guid)) {
        rootIUTypeIDCache.remove(guid);
      }
      stmt.setString(1, guid);
     
      // output the statement to be performed if we are in the correct logging level
      if (log.isLogging(2)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row delete: "+stmt);
      }
      
      // perform the update
      removeCount = stmt.executeUpdate();
      stmt.close();

      // check for No records
      if (removeCount == 0) {
        if (log.isLogging(2)) {
          log.trace2("IUTypeDatabaseImpl", METHOD, " IUTypeID ["+iuTypeID+"] was not found in the IU Registry");
        }
        throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", METHOD, "", "CheckerInstallableUnitDescriptorNotFound4", new String[] {iuTypeID.toString()});
      }
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      throw new RuntimeException(sqe);
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }
  
  /**
   * Remove an IUInstance.
   *
   * @param iuInst The IU instance which should be removed 
   * @throws InstallableUnitDescriptorNotFoundException if the instance is not found
   */
  public void removeIUInstance(IUInstance iuInst) throws InstallableUnitDescriptorNotFoundException {
    final String METHOD = "removeIUInstance";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInst);
    try {
      // remove from database.
      int removeCount = 0;
      String sql = "delete from IU_INSTANCE "
                  +"where INSTANCE_ID = ?";
      PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
      String guid = getInstanceIDGUID(iuInst.getInstanceID());
      log.trace2("IUTypeDatabaseImpl", METHOD, "Removing IUInstance "+iuInst+" with GUID="+guid);
      // set parameters 
      stmt.setString(1, guid);
     
      log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row delete: "+stmt);
      
      // perform the update
      removeCount = stmt.executeUpdate();
      stmt.close();

      // check for No records
      if (removeCount == 0) {
        log.trace1("IUTypeDatabaseImpl", METHOD, "Nothing removed from IU_INSTANCE table: "+"instance_id,"+guid+" + was not found");
        throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", METHOD, "The IUInstance ["+iuInst+"] was not found in the IU Registry", 
        		"CheckerInstallableUnitDescriptorNotFound4", new String[]{""+iuInst});
      }
      // Features also lose their needs-update entries for the same root, feature ID and
      // discriminant. This happens before the commit, so both changes are committed together.
      if (iuInst instanceof FeatureInstance) {
        FeatureInstance fiuInst = (FeatureInstance)iuInst;
        removeNeedsUpdate(fiuInst.getRootIUTypeID(), ((FeatureIUTypeID)fiuInst.getIUTypeID()).getID(), fiuInst.getDiscriminant(), null);
      }
      ivDBConnection.commit();      
      // All three caches are cleared only after the commit. Entries in them may point at the
      // removed instance, and the field comment relies on this clearing.
      this.clearInstanceIDCaches();
      this.iuTypeIDGUIDByIUTypeIDCache.clear();
      this.rootIUTypeGUIDCache.clear();
    } catch (SQLException sqe) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
      throw new RuntimeException(sqe);
    }

    log.traceExit("IUTypeDatabaseImpl", METHOD);
  }
  
}
