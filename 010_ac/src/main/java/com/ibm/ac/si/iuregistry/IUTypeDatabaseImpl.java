package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {
	
	
	// Constant
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    protected static LogUtil log = LogUtil
    .getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

    /** Constant indicating that the information type is undefined */
    public static final int NO_INFO_TYPE = 999;
    
    // Class Name
    private static final String CLASS_NAME = "IUTypeDatabaseImpl"; //$NON-NLS-1$
    
    // IUTypeID Type Constants
    private static final int TYPE_UNSET = -1;
    private static final int TYPE_ROOT = 0;
    /** Constant for the IUTypeID type of Software */
    public static final int TYPE_SOFTWARE = 1;
    /** Constant for the IUTypeID type of Fix */
    public static final int TYPE_FIX = 2;
    /** Constant for the IUTypeID type of Feature */
    public static final int TYPE_FEATURE = 3;

    // Transaction Constants
    public static final int TRANS_NONE = 0;
    public static final int TRANS_IN_USE = 1;
    
      
    static private IUTypeDatabase ivInstance = null;

    // Table Names
    public static final String IU_INSTANCE_TABLE = "IU_INSTANCE"; //$NON-NLS-1$
    public static final String IU_INSTANCE_VARIABLE_TABLE = "IU_INSTANCE_VARIABLE"; //$NON-NLS-1$
    public static final String ROOT_IUTYPE_ID_TABLE = "ROOT_IUTYPE_ID"; //$NON-NLS-1$
    public static final String IUTYPE_ID_TABLE = "IUTYPE_ID";  //$NON-NLS-1$
    public static final String ROOTS_TABLE = "ROOTS";  //$NON-NLS-1$
    public static final String ROOTSREF_TABLE = "ROOTS_REF"; //$NON-NLS-1$
    public static final String XREQ_TABLE = "XREQ"; //$NON-NLS-1$
    public static final String CHOSEN_ALTERN_TABLE = "CHOSEN_ALTERN";  //$NON-NLS-1$
    public static final String FILEDATA_TABLE = "FILEDATA";  //$NON-NLS-1$
    public static final String CANUSE_TABLE = "CANUSE";  //$NON-NLS-1$
    public static final String RESOURCE_INSTANCE_TABLE = "RESOURCE_INSTANCE";	
	public static final String NEEDS_UPDATE_TABLE = "NEEDS_UPDATE";
	public static final String RELATIONSHIP_TABLE = "RELATIONSHIP";
    public static final String CHECK_REFERENCE_TABLE = "CHECK_REFERENCE";
	
	
	private IURegistryConnection ivDBConnection = null;
	
	
	private static final String TEMPDIR = System.getProperty("java.io.tmpdir");
    private static final String ROOTPACKAGEDIU = "root_packagedIU.xml";
	private static final String PACKAGEDIU = "packagedIU.xml";
	private static final String ROOTDIR = "root";
	private static final String IUDIR = "iudir";
    private DatabaseMgr ivDBMgr = null;

    // Separator used to create tokens
	private static final String TOKEN_SEP = ";";
	
	// Private constants used to create types of referenced iusds
    private static final String REFERENCED_IU_CLASS = ReferencedIU.class
            .getName();
    private static final String ARTIFACT_CLASS = Artifact.class.getName();
    /** Class name of SmallestInstallableUnit */
    public static final String SIU_CLASS = SmallestInstallableUnit.class.getName();
    /** Class name of ContainerInstallableUnit */
    public static final String CIU_CLASS = ContainerInstallableUnit.class.getName();

	private static final boolean validateSchemaDuringParseDD = false;

    // Constant used to represent that a IU was installed using the SI TP
    public static final String SI_INST_NAME = "Solution Install IU";
    // Constant representing a regular install
    public static final String INST_NAME = "Install IU";

	/**
	 * Opens the database connection once for the life of the singleton; every query in this class
	 * shares it.
	 */
	private IUTypeDatabaseImpl() throws IURegException {
		super();
		final String METHOD = "IUTypeDatabaseImpl";
		
		log.traceEntry(CLASS_NAME, METHOD);
		

	    try {
            ivDBMgr = new DatabaseMgr();
            this.ivDBConnection = IURegistryConnection.getConnection();
        } catch(SQLException sqe) {
			log.traceException(CLASS_NAME, METHOD, sqe);
			log.trace1(CLASS_NAME, METHOD, 
                    "SQLException detected while trying to connect to the Database");
            // Connection failures surface as an unchecked exception, while an unavailable registry
            // service is reported as IURegException.
            throw new RuntimeException("SQLException detected while trying to connect to the Database",sqe);
		}
        catch(IURegistryServiceException iurse) {
            log.trace1(CLASS_NAME, METHOD, 
            "IURegistryServiceException detected while trying to connect to the Database");
            log.traceException(CLASS_NAME, METHOD, iurse);
            throw new IURegException(CLASS_NAME,METHOD,iurse,"IURegistryServiceUnavailable");
        }
		log.traceExit(CLASS_NAME, METHOD);

	}

	 /**
	  * Lazy singleton without synchronization; two threads calling this together can each build an
	  * instance and open a connection. A constructor failure leaves ivInstance null, so the next
	  * call tries again.
	  */
	 public static IUTypeDatabase getInstance() throws IURegException {
		if (ivInstance == null) 
			ivInstance = new IUTypeDatabaseImpl();
		return ivInstance;
	}
	
    /* Maps for caching various types of objects.*/
    private HashMap  iuTypeIDCache          = new HashMap();
    /**
     * Keyed by ROOT_IUTYPE_ID GUID, holding the RootIUTypeID built from that row.
     */
    private HashMap  rootIUTypeIDCache      = new HashMap();
    // Caches used to hold Instances IDs
    private HashMap  instIDByGUIDCache        = new HashMap();    
    private HashMap  iuTypeIDGUIDByInstCache  = new HashMap();    
    private HashMap  iuTypeIDGUIDByIUTypeIDCache  = new HashMap();    
    private HashMap  rootIUTypeGUIDCache    = new HashMap();        

    /**
     * Reads and returns the IUInstance from DB tables
     * @param instanceID
     * @return IUInstance
     * @throws InstallableUnitDescriptorNotFoundException
     */
	public IUInstance readIUInstanceForInstanceID(InstanceID instanceID) throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "readIUInstanceForInstanceID";
        log.traceEntry(CLASS_NAME, METHOD,instanceID);
        IUInstance iuInst = null;
		
        try {
            // A null GUID lookup makes readIUInstance return null without querying.
            iuInst = readIUInstance(getInstanceIDGUID(instanceID));
		} catch(SQLException sqe) {
			log.trace1(CLASS_NAME, METHOD, 
                    "SQLException detected while reading for IU instance, " + instanceID
                    );
			log.traceException(CLASS_NAME, METHOD, sqe);
			throw new RuntimeException(sqe);
        } catch(InstallableUnitDescriptorNotFoundException iunf){
            // a missing instance yields null
            if (log.isLogging(3)) {
                log.traceException(CLASS_NAME, METHOD,
                        "Exception ignored!Null IUInstance returned.", iunf);
            }
            return iuInst;
        }
		log.traceExit(CLASS_NAME, METHOD,iuInst);
		return iuInst; 
	}
    
    
    /**
     * @param iuTypeIDGUID
     * @return IUTypeID
     * @throws InstallableUnitDescriptorNotFoundException
     */
    private IUTypeID readIUTypeID(String  iuTypeIDGUID) throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "readIUTypeID";
        
        log.traceEntry(CLASS_NAME, METHOD, iuTypeIDGUID);
        IUTypeID ret = null;
        String sql;
        
        try{
            if (iuTypeIDGUID == null)
                return null;
            // Cached entries are never evicted or invalidated, so a type ID row changed in the
            // database after its first read is not seen by this object.
            if (iuTypeIDCache.containsKey(iuTypeIDGUID)) {
                ret = (IUTypeID) iuTypeIDCache.get(iuTypeIDGUID);
            } else {

                sql = "select root_iutype_id, type, id, name, version from "
                        + IUTYPE_ID_TABLE + " where IUTYPE_ID = ?";

                if(log.isLogging(2))
                    log.trace2(CLASS_NAME,METHOD,"IUTypeID query created: "+sql);
                
                
                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                psmt.setString(1,iuTypeIDGUID);
                ResultSet rs = psmt.executeQuery();
               if(rs.next()){
                    ret = getInlineIUTypeIDFromRow(rs);
                }
                // The statement is closed only on the success path; an SQLException from
                // executeQuery leaves it open.
                psmt.close();
                
            }
            if(ret == null) {
                
                    
                    if(log.isLogging(2))
                        log.trace2(CLASS_NAME, METHOD, "IUTypeID for guid, "
                                +iuTypeIDGUID +" does not exist in DB.");
                    // A null result is never cached, so a missing GUID is queried again on every
                    // call.
                    throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,METHOD,"","CheckerInstallableUnitDescriptorNotFound5");
                }
            else{
                iuTypeIDCache.put(iuTypeIDGUID, ret);
            }
        }catch(SQLException sqe) {
            log.trace1(CLASS_NAME, METHOD, 
                    "SQLException: "+sqe.getMessage()+" detected to reading IUTypeID for guid, "
                    +iuTypeIDGUID
                    );
            log.traceException(CLASS_NAME, METHOD, sqe);
            throw new RuntimeException(sqe);
        }
        log.traceExit(CLASS_NAME, METHOD,ret);
        return ret;
            
    }

    /**
     * @param rootIUTypeIDGUID
     * @return RootIUTypeID
     * @throws InstallableUnitDescriptorNotFoundException
     */
    private RootIUTypeID readRootIUTypeID(String  rootIUTypeIDGUID) throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "readRootIUTypeID";
        
        log.traceEntry(CLASS_NAME, METHOD, rootIUTypeIDGUID);
        RootIUTypeID ret = null;
        String sql;
        
        try{
            if (rootIUTypeIDGUID == null)
                return ret;
            // Same caching rule as readIUTypeID: hits skip the query, misses throw and are not
            // stored.
            if (rootIUTypeIDCache.containsKey(rootIUTypeIDGUID)) {
                ret = (RootIUTypeID) rootIUTypeIDCache.get(rootIUTypeIDGUID);
            } else {

                sql = "select uuid, version from " + ROOT_IUTYPE_ID_TABLE
                        + "  where ROOT_IUTYPE_ID = ?";

                // Logged without the isLogging guard used elsewhere, so the message string is
                // always built.
                log.trace2(CLASS_NAME,METHOD,"RootIUTypeID query created: "+sql);
                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                psmt.setString(1,rootIUTypeIDGUID);
                ResultSet rs = psmt.executeQuery();
                
                if(rs.next()){
                    ret = getRootIUTypeIDFromRow(rs);
                }
                psmt.close();
            }
            if(ret == null) {
                
                    
                    if(log.isLogging(2))
                        log.trace2(CLASS_NAME, METHOD, "Root IUType ID for guid, "
                                +rootIUTypeIDGUID +" does not exist in DB");
                    throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,METHOD,"","CheckerInstallableUnitDescriptorNotFound5");
                }
            else {
                rootIUTypeIDCache.put(rootIUTypeIDGUID, ret);
            }
        }catch(SQLException sqe) {
            log.trace1(CLASS_NAME, METHOD, 
                    "SQLException: "+sqe.getMessage()+" detected to reading  root IUType ID for guid, "
                    +rootIUTypeIDGUID
                    );
            log.traceException(CLASS_NAME, METHOD, sqe);
            throw new RuntimeException(sqe);
        }
        log.traceExit(CLASS_NAME, METHOD,ret);
        return ret;
            
    }

    
	/**
	 * @param instID
	 * @return IUInstance
	 * @throws RuntimeException if an SQLException occurs
	 * @throws InstallableUnitDescriptorNotFound Exception if the instance is not in the DB or its
	 * IUTypeID or RootIUTypeID cannot be read.
	 */
    public IUInstance readIUInstance(String instID) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "readIUInstance(String guid)";
		String sql;
		IUInstance ret = null;
		log.traceEntry(CLASS_NAME, METHOD, instID);
		
		try {
            // A null GUID returns null rather than throwing not-found.
            if(instID==null) return null;

            sql  = "select instance_id, iutype_id, root_iutype_id, " +
				 "      hostenv_mrid, name, discriminant, " +
				 "      cmstate, iu_state, undoable, si_tpkey " +
				 " from " + IU_INSTANCE_TABLE +
				 " where INSTANCE_ID = ? AND TRANS = "+TRANS_NONE;

            if(log.isLogging(2))
                log.trace2(CLASS_NAME, METHOD, "Instances query created: "+ sql);
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1,instID);
            ResultSet rs = psmt.executeQuery();
            
            // INSTANCE_ID is expected to be unique; only the first matching row is used.
            if (rs.next()){
                ret = getIUInstanceFromRow(rs);
            }
            psmt.close();
            if (ret==null){
                if(log.isLogging(2)){
                    log
                            .trace2(
                                    CLASS_NAME,
                                    METHOD,
                                    "IUInstance for guid, "
                                            + instID
                                            + " does not exist in IU_INSTANCE table.");

                }
                // Thrown as a checked exception so callers can tell a missing instance apart from
                // a database failure, which becomes RuntimeException.
                throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME, METHOD,
                        "Cannot find the InstallableUnit in the db.", "CheckerInstallableUnitDescriptorNotFound5");
            }    
		} catch(SQLException sqe) {
			log.trace1(CLASS_NAME, METHOD, 
                    "SQLException: "+sqe.getMessage()+" detected while reading " +
                    		"IUInstance Table for guid, " + instID
                    );
			log.traceException(CLASS_NAME, METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit(CLASS_NAME, METHOD,ret);
		return ret; 
	}
    
    /**
     * Returns null for a null family ID and an empty list when the family has no instances. Unlike
     * readIUInstance, this does not filter on TRANS, so rows in an open transaction are included.
     */
    public List getCurrentIUInstancesByFamily(String familyID) {
        final String METHOD = "getIUInstancesByFamily";
        String sql;
        log.traceEntry(CLASS_NAME, METHOD, familyID);
        
        try {
            if(familyID==null) return null;

            sql  = "select instance_id, iutype_id, root_iutype_id, " +
                 "      hostenv_mrid, name, discriminant, " +
                 "      cmstate, iu_state, undoable, si_tpkey " +
                 " from " + IU_INSTANCE_TABLE +
                 " where INSTANCE_ID in " +
                   "(select INSTANCE_ID from FAMILY " +
                   " where FAMILY_ID=?)";

            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1,familyID);
            List iuList = new ArrayList(); 
            ResultSet rs = psmt.executeQuery();
            while (rs.next()){
                IUInstance inst = getIUInstanceFromRow(rs); 
                // getIUInstanceFromRow only returns null for a null ResultSet, so this check does
                // not drop rows in practice.
                if (inst != null) {
                    iuList.add(inst);
                }
            }
            psmt.close();
            log.traceExit(CLASS_NAME, METHOD,iuList);
            return iuList; 
        } catch(SQLException sqe) {
            log.trace1(CLASS_NAME, METHOD, 
                    "SQLException: "+sqe.getMessage()+" detected while reading " +
                            "IU_Instance Table for FAMILY_ID, " + familyID
                    );
            throw new RuntimeException(sqe);
        } catch (InstallableUnitDescriptorNotFoundException iue) {
            log.trace1(CLASS_NAME, METHOD, 
                    "InstallableUnitDescriptorNotFoundException: "+iue.getMessage()+" detected while reading " +
                            "IU_Instance Table for FAMILY_ID, " + familyID
                    );
            throw new RuntimeException(iue);
        }
    }
    
    /**
     * Looks up the family of the root instance of the given instance, not of the instance itself;
     * the root GUID comes from getRootInstanceIDGUIDForFamily and depends on
     * incrementalFeatureAdd. Returns null if the instance has no FAMILY row.
     */
    public String getFamilyIDFromInstanceID(InstanceID instanceID, boolean incrementalFeatureAdd){
        final String METHOD = "getFamilyIDFromInstanceID";
        String sql,f = null;
        log.traceEntry(CLASS_NAME, METHOD, instanceID);
        
        try {
            if(instanceID==null) return null;

            sql  = "select FAMILY_ID from FAMILY " +
            "where INSTANCE_ID in " +
               " (select INSTANCE_ID from "+IU_INSTANCE_TABLE+
               "   where INSTANCE_ID=?)";

            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1,getRootInstanceIDGUIDForFamily(instanceID, incrementalFeatureAdd));
            
            ResultSet rs = psmt.executeQuery();
            // If the root instance belongs to several families, only the first row returned is
            // used.
            if (rs.next()){
                f = rs.getString(1);
            }
            psmt.close();
        } catch(SQLException sqe) {
            log.trace1(CLASS_NAME, METHOD, 
                    "SQLException: "+sqe.getMessage()+" detected while reading " +
                            "IU_Instance Table for INSTANCE_ID, " + instanceID
                    );
            throw new RuntimeException(sqe);
        }
        log.traceExit(CLASS_NAME, METHOD, f);
        return f;
    }

	/**
	 * @param rs ResultSet from query of the IUInstance table
	 * @return IUInstance
	 * @throws SQLException if unable to read the ResultSet
	 * @throws InstallableUnitDescriptorNotFound Exception if unable to read the IUTypeID or RootIUTypeID for
	 * the IUInstance
	 */
    private IUInstance getIUInstanceFromRow(ResultSet rs) throws InstallableUnitDescriptorNotFoundException, SQLException {
		final String METHOD = "getIUInstanceFromRow";
		IUInstance iuInst=null;
		
		if(rs==null)
			return null;
		
        String         instID         = rs.getString(1);
        IUTypeID         iuTypeID       = null;
        RootIUTypeID   rootIUTypeID   = null;
        
        // Column 2 may be null; readIUTypeID then returns null and the instance is built from its
        // root type instead. A non-null GUID with no IUTYPE_ID row throws rather than returning
        // null.
        iuTypeID = readIUTypeID(rs.getString(2));
        // Read even when an IUTypeID exists, so a dangling ROOT_IUTYPE_ID reference makes the
        // whole row fail with InstallableUnitDescriptorNotFoundException.
        rootIUTypeID = readRootIUTypeID(rs.getString(3));
        
        String         he_mrid        = rs.getString(4);
        String         name           = rs.getString(5);
        String         discriminant   = rs.getString(6);
        int            cmState        = rs.getInt(7);
        int            iuState        = rs.getInt(8);
        // The undoable column is stored as an integer; any non-zero value counts as true.
        boolean        undoable       = rs.getInt(9)!=0;
        String         siTPKey        = rs.getString(10);
        
        if(iuTypeID!=null){
        	if(iuTypeID instanceof SoftwareIUTypeID)
        		iuInst = new SoftwareInstance(instID, (SoftwareIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        	if(iuTypeID instanceof FixIUTypeID)
        		iuInst = new FixInstance(instID, (FixIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        	if(iuTypeID instanceof FeatureIUTypeID)
        		iuInst = new FeatureInstance(instID, (FeatureIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);

        } else {
            // Without a type ID, the root type alone decides the instance kind: Fix if isFix says
            // so, otherwise Software. Feature instances cannot be built on this path.
            if(isFix(rootIUTypeID))
                iuInst = new FixInstance(instID, rootIUTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
            else
                iuInst = new SoftwareInstance(instID, rootIUTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        }
        
        
        // Always reached with a non-null instance when a type ID was read: readIUTypeID either
        // returns a value or throws, so a null iuTypeID here only comes from a null IUTYPE_ID
        // column, which falls back to the root-type branch. A type ID of a subclass other than
        // Software, Fix or Feature would leave iuInst null.
        iuInst.setUndoable(undoable);
		
		log.traceExit(CLASS_NAME, METHOD,iuInst);
		return iuInst;
	}
	
}
