package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

    protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
    
    private IURegistryConnection ivDBConnection = null;
    private HashMap iuTypeIDGUIDByInstCache = new HashMap();

    /* Returns the XML of the reference roots of the given RootIUTypeID, keyed by
     * the reference root name (ROOTS_REF.CHILD_NAME). When refRootName is null,
     * all reference roots are returned; otherwise only the one with that name.
     * */    
    
    public Map queryReferenceRootIUs(RootIUTypeID rootIUTypeID,          String refRootName)             throws IUTypeIDNotFoundException    {
        final String METHOD = "queryReferenceRootIUs";
        log.traceEntry("IUTypeDatabaseImpl", "queryReferenceRootIUs",rootIUTypeID, refRootName);
        Map refRootMap = new HashMap();
        String xml_data = null;
        String refName = null;
        String myGUID = null;
            
        String sql =  new StringBuffer()        .append("SELECT R.XML, RR.CHILD_NAME ")  //ROOT.XML
        .append("FROM ROOTS R, ROOTS_REF RR ")
        .append(" WHERE RR.ROOT_IUTYPE_ID = ? ")        .append( refRootName != null ?  " AND RR.CHILD_NAME = ? " : "") 
        .append(" AND RR.CHILD_IUTYPE_ID = R.ROOT_IUTYPE_ID")        .toString();
        
        try {
        	PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
        
        	//the ? in the statement will be sequentially filled
            //first place, RootIUTypeID GUID
        	myGUID = getRootIUTypeIDGUID(rootIUTypeID);
            stmt.setString(1, myGUID);
                       
            // The second placeholder exists only when refRootName is non-null, so it is bound only
            // in that case.
            if ( refRootName != null){
                stmt.setString(2, refRootName );
            }
            ResultSet rs = stmt.executeQuery();               
            while (rs.next()) {
                // The XML column is read through DatabaseMgr so that both large-object and plain
                // string columns give a String.
                xml_data = DatabaseMgr.getStringFromLargeDataField(rs.getObject(1));
                refName = rs.getString(2);
                // Rows are keyed by CHILD_NAME, so a repeated child name keeps only the last row
                // read.
                refRootMap.put(refName, xml_data);  
            }        
            
         stmt.close();
        }
        catch (SQLException sqe) {
                log.traceException("IUTypeDatabaseImpl", "queryReferenceRootIUs",sqe);                
                // Any SQL failure, including failing to prepare the statement, is reported as the
                // IU type not being found.
                throw new IUTypeIDNotFoundException("IUTypeDatabaseImpl", "queryReferenceRootIUs", "IUTypeIDNotFoundException","There SQL query did not get the expected results");                                           
        }
       
        log.traceExit("IUTypeDatabaseImpl", "queryReferenceRootIUs", refRootMap);
        return refRootMap;
    }
    private List getXMLFromResultSet(ResultSet resultSet) throws SQLException {
        
        final String METHOD = "getXMLFromResultSet";
        log.traceEntry("IUTypeDatabaseImpl", "getXMLFromResultSet", resultSet);
        List tmpList = new ArrayList();  
        while (resultSet.next()) {
            // Only the first column of each row is read, and rows keep the result-set order.
            String theXML = DatabaseMgr.getStringFromLargeDataField(resultSet.getObject(1));
            tmpList.add(theXML);    
        }       
        return tmpList;        
    }
    
    public void writeArtifacts(EObject iuObj, IMediaReader mr) throws IURegException {

        final String METHOD = "writeArtifacts";
        log.traceEntry("IUTypeDatabaseImpl", "writeArtifacts", iuObj, mr);

        List myArtifactsList = new ArrayList();

        /* use EMFUtil to extract the Artifact Objects from the RootIUObject */
        myArtifactsList = EMFUtil.findEObjects(iuObj, ARTIFACT_CLASS);
        
        try {
        for (int j = 0; j < myArtifactsList.size(); j++) {
            Artifact artifact = (Artifact) myArtifactsList.get(j);
            String artFileID = EMFUtil.resolveIDREF(artifact.getFileIdRef());

            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "writeArtifacts","The fileID reference is: " + artFileID);
            }
            
            // If the artifact is already in the database don't bother loading it again.
            RootIUTypeID myrootIUTypeID = IUTypeIDFactory.createRootIUTypeID(iuObj);
            // Artifacts already stored for this root IU type and file ID are skipped and not
            // re-read from the media.
            boolean artifactAlreadyWritten = this.isFileDataAlreadyWritten(myrootIUTypeID, artFileID);
            if (!artifactAlreadyWritten) {
                InputStream is = mr.getFileInputStream(artFileID);
                
                is.mark(0);
                is.reset();

                StringBuffer buf = new StringBuffer();
                int charByte = is.read(); 
                while(charByte != -1)
                {
                    buf.append((char)charByte);
                    charByte = is.read();
                }

                String fileContentStreamStr = buf.toString();
                
                // This goes through forceInsertRowFILEDATA, which updates the row instead of
                // failing if it appeared after the check above.
                this.forceInsertRowFILEDATA(myrootIUTypeID,artFileID,fileContentStreamStr);
            }
        }
        }catch (SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl","writeArtifacts", sqe);
            throw new IURegException("IUTypeDatabaseImpl", "writeArtifacts",sqe, "SQLException");
            }
        catch (MediaReaderException mre) {
            log.traceException("IUTypeDatabaseImpl", "writeArtifacts" , mre);
            throw new IURegException("IUTypeDatabaseImpl", "writeArtifacts",mre, "MediaReaderException");    
        }
        catch (IOException ioe) {
            log.traceException("IUTypeDatabaseImpl", "writeArtifacts", ioe);
            throw new IURegException("IUTypeDatabaseImpl", "writeArtifacts",ioe, "IOException");
        }            
        log.traceExit("IUTypeDatabaseImpl", "writeArtifacts");
        
    }
    
    /**
     * Method forceInsertRowFILEDATA
     * @param rootIUtypeID
     * @param fileID
     * @param fileContents
     * @throws SQLException
     */
    public void forceInsertRowFILEDATA (RootIUTypeID rootIUtypeID, String fileID, String fileContents)
    throws SQLException {
        final String METHOD = "forceInsertRowFILEDATA";
        log.traceEntry("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , new Object[]{rootIUtypeID,fileID,fileContents});
        String rootID = getRootIUTypeIDGUID(rootIUtypeID);
        // query/check if root IUTypeID and fileID combination exist in the db?
        String sql = "select ROOT_IUTYPE_ID from FILEDATA where ROOT_IUTYPE_ID = ? " + "   AND FILE_ID = ?";
        PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1,rootID);
        psmt.setString(2,fileID);
        
        ResultSet rs= psmt.executeQuery();
        // Select first, then update or insert. Any existing row for the root ID and file ID pair
        // is overwritten, so repeated calls do not create duplicate rows.
        if (rs.next()) {
            //we have a match, do an update
            sql = "update FILEDATA set FILE_CONTENTS = ?,  "
                + "    MODIFIED_TIME = CURRENT_TIMESTAMP "
                + " where ROOT_IUTYPE_ID = ? AND FILE_ID = ?";
            
            PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
            uStatement.setString(1,fileContents);
            uStatement.setString(2,rootID);
            uStatement.setString(3,fileID);
            
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , "Database statement for row update: " + sql + "," + fileContents + "," + rootID + "," +fileID);
            }
            
            int updateCnt = uStatement.executeUpdate();
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , updateCnt + " rows were updated");
            }
            // Each write is committed at once, so artifacts written before a later failure in
            // writeArtifacts stay in the database.
            ivDBConnection.commit();
            uStatement.close();
        } else {
        // nothing found, do insert
            sql = "insert into FILEDATA values (?" 
                 + ",?,?,CURRENT_TIMESTAMP," + "        " 
                 + " CURRENT_TIMESTAMP)";
            PreparedStatement iStatement = ivDBConnection.prepareStatement(sql);
            iStatement.setString(1,rootID);
            iStatement.setString(2,fileID);
            iStatement.setString(3,fileContents);            
            
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , "Database statement for row insert: " + sql + "," + rootID + "," + fileID + "," + fileContents);
            }
            
            int insertCnt = iStatement.executeUpdate();
            log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , "bResultSet:" + insertCnt);
            ivDBConnection.commit();
            iStatement.close();
        }
        psmt.close();
        log.traceExit("IUTypeDatabaseImpl", "forceInsertRowFILEDATA");
    }
    
    public Map readArtifactsFromFILEDATATable(RootIUTypeID rootIUTypeID, String fileID) throws RequestTimeout {
        final String METHOD = "readArtifactsFromFILEDATATable";
        log.traceEntry("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable", rootIUTypeID, fileID);
        
        Map artifactMap = new HashMap();

        String rootID = null;
        try {
            rootID = getRootIUTypeIDGUID(rootIUTypeID);
            
            String sql = new StringBuffer()
            .append("SELECT FILE_ID, FILE_CONTENTS ")
            .append("FROM FILEDATA ")
            .append("WHERE ROOT_IUTYPE_ID = ? ")
            .append(fileID != null ? "AND FILE_ID = ? " : "")
            .toString(); 
            
            PreparedStatement psmt =

            ivDBConnection.prepareStatement(sql);
            
            // Placeholder positions follow the optional FILE_ID clause. With fileID null, only
            // position 1 is bound and every file for the root is returned.
            int index = 1;
            psmt.setString(index++, rootID);
            if (fileID != null )
                psmt.setString(index++, fileID);

            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable", "Table query created: " + sql);
            }
            
            ResultSet rs = psmt.executeQuery();

            while (rs.next()){
                String fileName = rs.getString(1);
                // Rows with a null or empty FILE_ID are left out of the map.
                if ((fileName != null) && (fileName.length() > 0)){
                    Clob clob = rs.getClob(2);
                    String fileContents = null;
                    // A null or empty CLOB is stored as a null value, so an empty file and a
                    // missing file look the same to callers.
                    if ((clob != null) && (clob.length() > 0))
                        fileContents = clob.getSubString(1L, (int)clob.length());
                    artifactMap.put(fileName, fileContents);
                }
            }
            
            psmt.close();
        }
        catch (java.sql.SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable", sqe);
            // SQL failures are rethrown unchecked, so callers do not see them as RequestTimeout.
            throw new RuntimeException("There was a SQLException: " + sqe);
        }
        
        log.traceExit("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable");
        return artifactMap;
    }    
    
    public List returnInstancesforRelationships(List relnList, IUTypeID childIUTypeID) throws IURegException {
        
        final String METHOD = "returnInstancesforRelationships";
        log.traceEntry("IUTypeDatabaseImpl", "returnInstancesforRelationships", relnList, childIUTypeID);
        
        List inInstList = new ArrayList();
                
        try {
            // Each relationship's sink is taken as the child. Only sinks whose stored IU type
            // equals childIUTypeID are returned, in relationship order.
            for (int i=0; i < relnList.size(); i++){
                //Step 1. get the relationship
                Relationship rel = (Relationship) relnList.get(i);
                String relStr = rel.toString();
                if (log.isLogging(3)) {
                    log.trace3("IUTypeDatabaseImpl", "returnInstancesforRelationships", "Relationship =" + relStr);
                }
                
                //Step 2. determine the child InstanceID from the sink of the relationship
                RelationshipMember childmem = rel.getSink();
                // The sink member's ID is cast to String and parsed into an InstanceID.
                String memID = (String)childmem.getID();
                InstanceID childID = new InstanceID(memID);
                
                //Step 3. use the childInstanceID against the DB to determine if this is the child type
                if (this.checkInstance(childID, childIUTypeID)){
                    if (log.isLogging(2)) {
                        log.trace2("IUTypeDatabaseImpl", "returnInstancesforRelationships", "found a match for: " + childID);
                    }
                    inInstList.add(this.readIUInstanceForInstanceID(childID));        
                }                        
            }                
        } catch (InstallableUnitDescriptorNotFoundException e1) {
            log.traceException("IUTypeDatabaseImpl", "returnInstancesforRelationships",e1);
            throw new IURegException(e1);
        }

        log.traceExit("IUTypeDatabaseImpl", "returnInstancesforRelationships", inInstList);
        return inInstList;
        
    }
    
    public boolean checkInstance(InstanceID instID, IUTypeID childIUTypeID) throws IURegException{

        final String METHOD = "checkInstance";
        log.traceEntry("IUTypeDatabaseImpl", "checkInstance", instID, childIUTypeID);
                
        boolean result = false;
        try {
            String iuTypeIDGuid = this.getIUTypeIDGUID(instID);
            // If no IU type GUID is found for the instance, a null GUID is passed to readIUTypeID.
            IUTypeID thisIUTypeID = this.readIUTypeID(iuTypeIDGuid);
            // equals is called on the type read from the database, so that value must be non-null
            // here. childIUTypeID may be null and then simply never matches.
            if (thisIUTypeID.equals(childIUTypeID)){
                result = true;
            }
        }catch (java.sql.SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", "checkInstance", sqe);
            throw new IURegException("IUTypeDatabaseImpl", "checkInstance",sqe, "SQLException");
            }
        catch (InstallableUnitDescriptorNotFoundException e1) {
            log.traceException("IUTypeDatabaseImpl", "checkInstance", e1);
            throw new IURegException(e1);
        }
        
        log.traceExit("IUTypeDatabaseImpl", "checkInstance", "" + result);
        return result;        
    }
    
    private String getIUTypeIDGUID(InstanceID instID) throws SQLException {
        
        final String METHOD = "getIUTypeIDGUID";
        log.traceEntry("IUTypeDatabaseImpl", "getIUTypeIDGUID", instID);
        
        // A null instance ID gives null without a query and is not cached.
        if (instID == null) {
            return null;
        }        
        
        String ret =null;
        
        // Results are cached by the InstanceID string. The cache is never cleared, so a type
        // change made later in the database is not seen for an ID that was already looked up.
        if (iuTypeIDGUIDByInstCache.containsKey(instID.toString())){            
            ret = (String) iuTypeIDGUIDByInstCache.get(instID.toString());            
        } else {            
            String sql =  new StringBuffer()
                    .append("SELECT IU_INSTANCE.IUTYPE_ID ")
                    .append(" FROM IU_INSTANCE, IUTYPE_ID ")
                    .append(" WHERE IU_INSTANCE.IUTYPE_ID=IUTYPE_ID.IUTYPE_ID ")  //this the join
                    .append("   AND IU_INSTANCE.NAME = ? ")
                    .append(instID.getVersion() != null ? " AND IUTYPE_ID.VERSION = ? " : " AND IUTYPE_ID.VERSION IS NULL ")
                    .append(instID.getHostingEnv() != null ? " AND IU_INSTANCE.HOSTENV_MRID= ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                    .append(instID.getDiscriminant() != null ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ") 
                    .toString();                
                                  
                 
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            // The index moves forward only for clauses that added a placeholder, which keeps the
            // parameters aligned. For example, with version null and discriminant set, the name is
            // bound to 1 and the discriminant to 2.
            int psmtIndex = 1;
            psmt.setString(psmtIndex++, instID.getName());
            if(instID.getVersion() != null){
                psmt.setString(psmtIndex++, instID.getVersion());
            }
            if(instID.getHostingEnv() != null){
                psmt.setString(psmtIndex++, instID.getHostingEnv());
            }
            if(instID.getDiscriminant() != null){
                psmt.setString(psmtIndex++, instID.getDiscriminant());
            }
            
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "getIUTypeIDGUID", "SQL to find GUID from InstanceID: " + sql);
            }
    
            ResultSet rs = psmt.executeQuery();
            // Only the first matching row is used. If several rows match, which one is returned
            // depends on the database.
            if(rs.next()) {
                ret = rs.getString(1);
            }
            psmt.close();
            
            // not found: look the instance up through its root IU type version instead
            if(ret == null){
                sql =  new StringBuffer()
                    .append("SELECT IU_INSTANCE.IUTYPE_ID ")
                    .append("FROM IU_INSTANCE, ROOT_IUTYPE_ID ")
                    .append("WHERE IU_INSTANCE.ROOT_IUTYPE_ID=ROOT_IUTYPE_ID.ROOT_IUTYPE_ID ")  //this the join
                    .append("  AND IU_INSTANCE.NAME = ? ")
                    .append("  AND ROOT_IUTYPE_ID.VERSION = ? ")
                    .append(instID.getHostingEnv() != null ? " AND IU_INSTANCE.HOSTENV_MRID= ? " : " AND IU_INSTANCE.HOSTENV_MRID IS NULL ")
                    .append(instID.getDiscriminant() != null ? " AND IU_INSTANCE.DISCRIMINANT = ? " : " AND IU_INSTANCE.DISCRIMINANT IS NULL ") 
                    .toString();                
                                 
                psmt = ivDBConnection.prepareStatement(sql);
                psmtIndex = 1;
                psmt.setString(psmtIndex++, instID.getName());
                // The version is bound here even when it is null, because this query always has
                // "VERSION = ?". A null version therefore finds no row.
                psmt.setString(psmtIndex++, instID.getVersion());
                if(instID.getHostingEnv() != null){
                    psmt.setString(psmtIndex++, instID.getHostingEnv());
                }
                if(instID.getDiscriminant() != null){
                    psmt.setString(psmtIndex++, instID.getDiscriminant());
                }
                
                if (log.isLogging(2)) {
                    log.trace2("IUTypeDatabaseImpl", "getIUTypeIDGUID", "SQL to find GUID from Root InstanceID: " + sql);
                }
        
                rs = psmt.executeQuery();
                if(rs.next()) {
                    ret = rs.getString(1);
                }
            }        
                        
            // A null result is cached as well. Later calls for the same ID then return null from
            // the cache without querying again, because containsKey is true.
            iuTypeIDGUIDByInstCache.put(instID.toString(),ret);
        }        
    
        log.traceExit("IUTypeDatabaseImpl", "getIUTypeIDGUID", ret);
        return ret;
    }
    
    public Map getVariablesForAnIUInstance(IUInstance iuInst) throws InstallableUnitDescriptorNotFoundException {

        final String METHOD = "getVariablesForAnIUInstance";
        log.traceEntry("IUTypeDatabaseImpl","getVariablesForAnIUInstance", iuInst);

        // A null instance is an unchecked error, not InstallableUnitDescriptorNotFoundException.
        if (iuInst == null) {
            log.trace1("IUTypeDatabaseImpl","getVariablesForAnIUInstance","A null was passed in for the IUInstance parameter");
            throw new RuntimeException("A null was passed in for the IUInstance parameter");
        }
        
        Map varMap = this.getVariables(iuInst);
        // Unlike getVariables, which returns an empty map, this method treats "no variables" as a
        // missing descriptor.
        if (varMap.isEmpty()){
            throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl","getVariablesForAnIUInstance","No Variables found for the InstallableUnit in the db.","CheckerInstallableUnitDescriptorNotFound5");
        }
        
        log.traceExit("IUTypeDatabaseImpl", "getVariablesForAnIUInstance", varMap);
        return varMap;
    }
    
    /**
     * Method getVariables
     * @param iuInst
     * @return Map
     * @throws RuntimeException
     */
    public Map getVariables(IUInstance iuInst){
        final String METHOD = "getVariables";
        log.traceEntry("IUTypeDatabaseImpl", "getVariables", iuInst);
        try {            
                        
            String sql = "SELECT VARIABLE_KEY, VARIABLE_VALUE "
                      +"FROM IU_INSTANCE_VARIABLE "
                      +"WHERE INSTANCE_ID = ?";
            
            PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
            
            // Variables are keyed by the instance GUID, not by the InstanceID string.
            String guid = getInstanceIDGUID(iuInst.getInstanceID());
            stmt.setString(1, guid);
            
            if (log.isLogging(2)) {
                log.trace2("IUTypeDatabaseImpl", "getVariables", "Executing " + sql + " with INSTANCE_ID="+guid);
            }
                        
            Map varMap = getVariablesFromResultSet(stmt.executeQuery());
            stmt.close();
            return varMap;
      
            
        } catch (SQLException e) {
            // SQL failures become unchecked exceptions, so callers of getVariablesForAnIUInstance
            // see a RuntimeException, not the declared checked exception.
            throw new RuntimeException(e);
        }
    }
    
    private Map getVariablesFromResultSet(ResultSet resultSet) throws SQLException {
        final String METHOD = "getVariablesFromResultSet";
        log.traceEntry("IUTypeDatabaseImpl", "getVariablesFromResultSet", resultSet);

        Map varMap = new HashMap();
        
        String varValue=null;
        String varKey=null;
        
        while (resultSet.next()) {  
            varKey = resultSet.getString(1);
            
            Object value = resultSet.getObject(2);
            // VARIABLE_VALUE may come back as a CLOB or as another type depending on the driver.
            // CLOBs are read whole, other values use toString, and SQL NULL stays null.
            if(value instanceof Clob){
                Clob clobValue = (Clob) value;
                varValue = clobValue.getSubString(1L, (int)clobValue.length());
            }else{
                varValue = value != null ? value.toString() : null;
            }
            
            // A repeated VARIABLE_KEY keeps the last value read.
            varMap.put(varKey, varValue);    
        }        
        log.traceExit("IUTypeDatabaseImpl", "getVariablesFromResultSet", varMap);
        return varMap;
    }
    }
