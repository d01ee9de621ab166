package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.common.SIDateTimeDV;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.MaximumSharingType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.rmi.dgc.VMID;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * This class implements the IUTypeDatabase interface.
 * It provides methods to query the database tables.
 */
public class IUTypeDatabaseImpl implements IUTypeDatabase {
	
	
	// Constant
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    /**
     * Shared trace logger for the whole registry; methods log entry, exit, SQL text and counts
     * through it, and most detailed traces are guarded by isLogging checks at DEBUG_MID or
     * DEBUG_MAX so their strings are only built when that level is on.
     */
    protected static LogUtil log = LogUtil
    .getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

    /** Constant indicating that the information type is undefined */
    public static final int NO_INFO_TYPE = 999;
    
    // Class Name
    private static final String CLASS_NAME = "IUTypeDatabaseImpl"; //$NON-NLS-1$
    
    // IUTypeID Type Constants
    private static final int TYPE_UNSET = -1;
    /**
     * TYPE_ROOT is what getType returns for a RootIUTypeID, but ROOT_IUTYPE_ID rows are written
     * with TYPE_FIX or TYPE_SOFTWARE instead (see insertRowROOT_IUTYPE_ID). TYPE_UNSET (-1) marks
     * an IUTypeID of none of the known subclasses, so a TYPE column never holds it for a row
     * written by this class.
     */
    private static final int TYPE_ROOT = 0;
    /** Constant for the IUTypeID type of Software */
    public static final int TYPE_SOFTWARE = 1;
    /** Constant for the IUTypeID type of Fix */
    public static final int TYPE_FIX = 2;
    /** Constant for the IUTypeID type of Feature */
    public static final int TYPE_FEATURE = 3;

    // Transaction Constants
    public static final int TRANS_NONE = 0;
    /**
     * Values of the TRANS column of IU_INSTANCE. The read queries filter on TRANS = 0
     * (TRANS_NONE), so an instance written with TRANS_IN_USE stays hidden from readIUInstance,
     * readAllIUInstances and the UUID lookups while its TRANS is 1.
     */
    public static final int TRANS_IN_USE = 1;
    
      
    /**
     * Single instance handed out by getInstance; it stays null until a constructor call completes.
     */
    static private IUTypeDatabase ivInstance = null;

    // Table Names
    public static final String IU_INSTANCE_TABLE = "IU_INSTANCE"; //$NON-NLS-1$
    /**
     * Table names as constants; only some queries build their SQL from these, and many spell the
     * table names out literally, so renaming a table means changing both.
     */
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
	
	
	/**
	 * The one connection on which every statement of this class is prepared. Most write methods
	 * call commit on it right after their change, so each such write is its own unit of work and a
	 * later failure does not roll it back.
	 */
	private IURegistryConnection ivDBConnection = null;
	
	
	/**
	 * Base directory for writeStringToFile, which puts the temporary descriptor files for
	 * getRootIUWithNestedIUs and writeNestedRoots below it.
	 */
	private static final String TEMPDIR = System.getProperty("java.io.tmpdir");
    /**
     * File and directory names for those temporary descriptor files; getRootIUWithNestedIUs and
     * writeNestedRoots pass the same values as string literals rather than through these
     * constants.
     */
    private static final String ROOTPACKAGEDIU = "root_packagedIU.xml";
	private static final String PACKAGEDIU = "packagedIU.xml";
	private static final String ROOTDIR = "root";
	private static final String IUDIR = "iudir";
    /**
     * Helper whose getResultsFromQuery and removeRow calls are used by the query and removal
     * methods below; created in the constructor together with the connection.
     */
    private DatabaseMgr ivDBMgr = null;

    // Separator used to create tokens
	private static final String TOKEN_SEP = ";";
	
	// Private constants used to create types of referenced iusds
    private static final String REFERENCED_IU_CLASS = ReferencedIU.class
            .getName();
    /**
     * Class names handed to EMFUtil.findEObjects: REFERENCED_IU_CLASS selects the ReferencedIU
     * objects walked by writeNestedROOTS and ARTIFACT_CLASS the Artifact objects copied by
     * writeArtifacts.
     */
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
	 * Private so that objects come only from getInstance. Creates the DatabaseMgr and opens the
	 * shared connection; an SQLException becomes a RuntimeException and an
	 * IURegistryServiceException becomes an IURegException with the IURegistryServiceUnavailable
	 * key. Because the constructor throws before getInstance assigns the field, a failed connect
	 * leaves ivInstance null.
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
	  * Returns the stored object, creating it on first use. The field is assigned only after the
	  * constructor returns, so when construction fails the next call tries to connect again.
	  */
	 public static IUTypeDatabase getInstance() throws IURegException {
		if (ivInstance == null) 
			ivInstance = new IUTypeDatabaseImpl();
		return ivInstance;
	}
	
    /* Maps for caching various types of objects.*/
    private HashMap  iuTypeIDCache          = new HashMap();
    /**
     * Caches keyed by row GUID: iuTypeIDCache maps IUTYPE_ID GUIDs to the IUTypeIDs built by
     * readIUTypeID, and rootIUTypeIDCache maps ROOT_IUTYPE_ID GUIDs to the RootIUTypeIDs built by
     * readRootIUTypeID. Entries are dropped when insertRowIUTYPE_ID, insertRowROOT_IUTYPE_ID or
     * removeIUDD touch that GUID, or by clearAllCaches.
     */
    private HashMap  rootIUTypeIDCache      = new HashMap();
    // Caches used to hold Instances IDs
    private HashMap  instIDByGUIDCache        = new HashMap();    
    /**
     * Reverse caches keyed by the toString text of a domain ID. instIDByGUIDCache maps an
     * InstanceID text (or InstanceID text followed by root ID text) to the IU_INSTANCE GUID;
     * iuTypeIDGUIDByInstCache maps an InstanceID text to the IUTYPE_ID GUID of that instance.
     */
    private HashMap  iuTypeIDGUIDByInstCache  = new HashMap();    
    /**
     * Maps an IUTypeID text to its IUTYPE_ID or ROOT_IUTYPE_ID GUID; a null answer is stored as
     * well, so a lookup made before the row exists keeps answering null until insertRowIUTYPE_ID,
     * insertRowROOT_IUTYPE_ID or removeIUInstance clears it.
     */
    private HashMap  iuTypeIDGUIDByIUTypeIDCache  = new HashMap();    
    /**
     * Maps a RootIUTypeID text to its ROOT_IUTYPE_ID GUID, with null answers cached in the same
     * way; the inserts clear it for that reason.
     */
    private HashMap  rootIUTypeGUIDCache    = new HashMap();        

    /**
     * Reads and returns the IUInstance from DB tables
     * @param instanceID
     * @return IUInstance
     * @throws InstallableUnitDescriptorNotFoundException
     */
	public IUInstance readIUInstanceForInstanceID(InstanceID instanceID) throws InstallableUnitDescriptorNotFoundException {
        // Resolves the InstanceID to its IU_INSTANCE GUID and reads that row. An SQLException is
        // traced and rethrown as RuntimeException; a missing row is not an error here.
        final String METHOD = "readIUInstanceForInstanceID";
        log.traceEntry(CLASS_NAME, METHOD,instanceID);
        IUInstance iuInst = null;
		
        try {
            // getInstanceIDGUID may answer null for an unknown InstanceID, and readIUInstance then
            // returns null without querying, so an unknown ID and a missing row both end as a null
            // result.
            iuInst = readIUInstance(getInstanceIDGUID(instanceID));
		} catch(SQLException sqe) {
			log.trace1(CLASS_NAME, METHOD, 
                    "SQLException detected while reading for IU instance, " + instanceID
                    );
			log.traceException(CLASS_NAME, METHOD, sqe);
			throw new RuntimeException(sqe);
        } catch(InstallableUnitDescriptorNotFoundException iunf){
            // a missing instance yields null
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException(CLASS_NAME, METHOD,
                        "Exception ignored!Null IUInstance returned.", iunf);
            }
            // A not-found instance, or one whose type ID row cannot be read, returns null instead
            // of propagating; listIUInstancesByInstanceID tests for that null, while the declared
            // exception never leaves this method.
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
        // Turns an IUTYPE_ID GUID into an inline IUTypeID, reading the cache first and the
        // IUTYPE_ID row otherwise.
        final String METHOD = "readIUTypeID";
        
        log.traceEntry(CLASS_NAME, METHOD, iuTypeIDGUID);
        IUTypeID ret = null;
        String sql;
        
        try{
            // A null GUID yields null rather than an exception; getIUInstanceFromRow relies on
            // that, because root instances store a null IUTYPE_ID and must still be read.
            if (iuTypeIDGUID == null)
                return null;
            // Only IDs that were found are ever put into this cache (see the put below), so a miss
            // always goes to the database and a missing row is never remembered.
            if (iuTypeIDCache.containsKey(iuTypeIDGUID)) {
                ret = (IUTypeID) iuTypeIDCache.get(iuTypeIDGUID);
            } else {

                sql = "select root_iutype_id, type, id, name, version from "
                        + IUTYPE_ID_TABLE + " where IUTYPE_ID = ?";

                if(log.isLogging(LogUtil.DEBUG_MID))
                    log.trace2(CLASS_NAME,METHOD,"IUTypeID query created: "+sql);
                
                
                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                psmt.setString(1,iuTypeIDGUID);
                ResultSet rs = psmt.executeQuery();
               if(rs.next()){
                    // Only the first row is read, since the query is on the GUID column.
                    // getInlineIUTypeIDFromRow can still return null when TYPE holds a code other
                    // than 1, 2 or 3, and that null is then treated as not found below.
                    ret = getInlineIUTypeIDFromRow(rs);
                }
                psmt.close();
                
            }
            // Not found is reported by exception, not by null, so callers can tell a missing row
            // apart from a null GUID; the message key is
            // CheckerInstallableUnitDescriptorNotFound5.
            if(ret == null) {
                
                    
                    if(log.isLogging(LogUtil.DEBUG_MID))
                        log.trace2(CLASS_NAME, METHOD, "IUTypeID for guid, "
                                +iuTypeIDGUID +" does not exist in DB.");
                    throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,METHOD,"","CheckerInstallableUnitDescriptorNotFound5");
                }
            else{
                // Stores the ID under its GUID; on a cache hit this puts the same object back.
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
        // Same contract as readIUTypeID for root type IDs: null in gives null out, a cached ID is
        // reused, otherwise the ROOT_IUTYPE_ID row is read, and a GUID with no row throws
        // InstallableUnitDescriptorNotFoundException.
        final String METHOD = "readRootIUTypeID";
        
        log.traceEntry(CLASS_NAME, METHOD, rootIUTypeIDGUID);
        RootIUTypeID ret = null;
        String sql;
        
        try{
            if (rootIUTypeIDGUID == null)
                return ret;
            if (rootIUTypeIDCache.containsKey(rootIUTypeIDGUID)) {
                ret = (RootIUTypeID) rootIUTypeIDCache.get(rootIUTypeIDGUID);
            } else {

                sql = "select uuid, version from " + ROOT_IUTYPE_ID_TABLE
                        + "  where ROOT_IUTYPE_ID = ?";

                log.trace2(CLASS_NAME,METHOD,"RootIUTypeID query created: "+sql);
                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                psmt.setString(1,rootIUTypeIDGUID);
                ResultSet rs = psmt.executeQuery();
                
                if(rs.next()){
                    // getRootIUTypeIDFromRow builds the ID from UUID and VERSION only; the TYPE
                    // column of the same row is read separately by isFix(RootIUTypeID) when a fix
                    // has to be told apart from software.
                    ret = getRootIUTypeIDFromRow(rs);
                }
                psmt.close();
            }
            if(ret == null) {
                
                    
                    if(log.isLogging(LogUtil.DEBUG_MID))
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
            // A null GUID returns null rather than throwing, which is how
            // readIUInstanceForInstanceID passes on an unresolved InstanceID.
            if(instID==null) return null;

            // Only committed rows (TRANS = 0) are visible, so an instance written with
            // TRANS_IN_USE is reported as not found. The ten selected columns are in the order
            // getIUInstanceFromRow reads by index, so the two must change together.
            sql  = "select instance_id, iutype_id, root_iutype_id, " +
				 "      hostenv_mrid, name, discriminant, " +
				 "      cmstate, iu_state, undoable, si_tpkey " +
				 " from " + IU_INSTANCE_TABLE +
				 " where INSTANCE_ID = ? AND TRANS = "+TRANS_NONE;

            if(log.isLogging(LogUtil.DEBUG_MID))
                log.trace2(CLASS_NAME, METHOD, "Instances query created: "+ sql);
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1,instID);
            ResultSet rs = psmt.executeQuery();
            
            if (rs.next()){
                ret = getIUInstanceFromRow(rs);
            }
            psmt.close();
            // No row becomes InstallableUnitDescriptorNotFoundException; callers such as
            // listIUInstancesForSupersededFix and listIUInstancesWithTheSameNameAndDifferentUUIDs
            // let it propagate and fail as a whole.
            if (ret==null){
                if(log.isLogging(LogUtil.DEBUG_MID)){
                    log
                            .trace2(
                                    CLASS_NAME,
                                    METHOD,
                                    "IUInstance for guid, "
                                            + instID
                                            + " does not exist in IU_INSTANCE table.");

                }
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
     * Returns the IU_INSTANCE rows whose INSTANCE_ID is listed under familyID in FAMILY. The query
     * has no TRANS filter, so uncommitted members are included. A null familyID returns null and
     * an empty family an empty list; a member whose type ID row cannot be read aborts the call as
     * a RuntimeException, as does any SQLException.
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
     * Finds the family of an instance in two steps: getRootInstanceIDGUIDForFamily resolves the
     * root instance GUID, then FAMILY is read for that GUID, with the subquery only confirming the
     * GUID is still in IU_INSTANCE. A null InstanceID or no family row returns null; with several
     * family rows the first one returned is used.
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
            // incrementalFeatureAdd is passed through: it drops the version test and takes the
            // most recently created matching root instance, so a feature added to an installed
            // product finds the family of that product whatever version the InstanceID carries.
            psmt.setString(1,getRootInstanceIDGUIDForFamily(instanceID, incrementalFeatureAdd));
            
            ResultSet rs = psmt.executeQuery();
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
		// Builds one IUInstance from the current row of a query that selected the ten IU_INSTANCE
		// columns in the order used by readIUInstance.
		final String METHOD = "getIUInstanceFromRow";
		IUInstance iuInst=null;
		
		if(rs==null)
			return null;
		
        String         instID         = rs.getString(1);
        IUTypeID         iuTypeID       = null;
        RootIUTypeID   rootIUTypeID   = null;
        
        // Both type IDs are read through their caches; readIUTypeID gives null for root instances,
        // whose IUTYPE_ID column is null, while a non-null GUID with no row throws and aborts the
        // read.
        iuTypeID = readIUTypeID(rs.getString(2));
        rootIUTypeID = readRootIUTypeID(rs.getString(3));
        
        String         he_mrid        = rs.getString(4);
        String         name           = rs.getString(5);
        String         discriminant   = rs.getString(6);
        int            cmState        = rs.getInt(7);
        int            iuState        = rs.getInt(8);
        // UNDOABLE is stored as an integer and any non-zero value counts as undoable; addIUDD
        // writes 1 or 0.
        boolean        undoable       = rs.getInt(9)!=0;
        String         siTPKey        = rs.getString(10);
        
        // For an inline type the instance class follows the IUTypeID subclass: software, fix or
        // feature. A root instance has no inline type, so the TYPE column of its root row is
        // consulted through isFix, giving a FixInstance for a fix root and a SoftwareInstance
        // otherwise.
        if(iuTypeID!=null){
        	if(iuTypeID instanceof SoftwareIUTypeID)
        		iuInst = new SoftwareInstance(instID, (SoftwareIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        	if(iuTypeID instanceof FixIUTypeID)
        		iuInst = new FixInstance(instID, (FixIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        	if(iuTypeID instanceof FeatureIUTypeID)
        		iuInst = new FeatureInstance(instID, (FeatureIUTypeID)iuTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);

        } else {
            if(isFix(rootIUTypeID))
                iuInst = new FixInstance(instID, rootIUTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
            else
                iuInst = new SoftwareInstance(instID, rootIUTypeID,name,he_mrid,discriminant,cmState,iuState,siTPKey);
        }
        
        
        iuInst.setUndoable(undoable);
		
		log.traceExit(CLASS_NAME, METHOD,iuInst);
		return iuInst;
	}

    /**
     * @see IUTypeDatabase#readResourceInstanceBySIMrid(String)
     */
    public ResourceInstance readResourceInstanceBySIMrid(final String siMrid) {
        // Looks up a resource instance by its SI MRID; SQLException is traced and rethrown as
        // RuntimeException.
        final String METHOD = "readResourceInstanceBySIMrid";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, siMrid);

        ResourceInstance ret = null;
        // A null MRID is answered with null before any database work, and the exit is traced as
        // well.
        if (siMrid == null) {
            log.traceExit("IUTypeDatabaseImpl", METHOD, null);
            return ret;
        }

        try {

            // The column order must match getResourceInstanceFromRow, which passes columns 1 to 5
            // to the constructor and reads column 6 as the status.
            String sql = "select name, version, discriminant, " +
            "      hostenv_mrid, si_mrid, status "
                    + " from RESOURCE_INSTANCE where SI_MRID = ?";

            log.trace2("IUTypeDatabaseImpl", METHOD,
                    "Instances query created: " + sql);

            PreparedStatement psmt = this.ivDBConnection
                    .prepareStatement(sql);
            psmt.setString(1, siMrid);

            ResultSet rs = psmt.executeQuery();

            // there should be only one row, so we read them once
            if (rs.next()) {
                ret = getResourceInstanceFromRow(rs);
            }

            // we need to close the statement
            psmt.close();

        } // end try
        catch (SQLException sqe) {
            log.trace1("IUTypeDatabaseImpl", METHOD,
                    "SQLException: " + sqe.getMessage()
                    + " detected while reading RESOURCE_INSTANCE "
                    + "Table for SI_MRID , " + siMrid);
            log.traceException("IUTypeDatabaseImpl", METHOD,
                    sqe);
            throw new RuntimeException(sqe);
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * Returns the ResourceInstance based on the information in a row in the
     * DB of the ResourceInstance information.
     *
     * @param rs
     *          a ResultSet populated by an DB query of a resource table
     * @return ResourceInstance that contains the data in the row.
     * @see ResultSet
     */
    private ResourceInstance getResourceInstanceFromRow(ResultSet rs) throws SQLException {

        final String METHOD = "getResourceInstanceFromRow";

        if (rs == null) {
            return null;
        }

        // The constructor takes name, version, discriminant, hosting environment MRID and SI MRID
        // in that column order.
        ResourceInstance newInst = new ResourceInstance(rs.getString(1),
                rs.getString(2), rs.getString(3), rs.getString(4), rs
                .getString(5));
        // The status is set in its own try so that a failure reading or applying it still returns
        // the instance with whatever status it had; the exception is only traced at DEBUG_MAX.
        try {
            newInst.setStatus(rs.getInt(6));
        } catch (Exception ex) {
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, ex);
            }
        }

        return newInst;
    }

    /**
     * Reads the TYPE column of the root's ROOT_IUTYPE_ID row and answers true only for TYPE_FIX
     * (2). A missing row, a null GUID and an SQLException all give false, the exception being
     * traced and then ignored.
     */
    boolean isFix(RootIUTypeID rid) {
        final String METHOD = "isFix";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, rid);
        boolean isFix = false;
        try {
            // The GUID comes from the UUID and VERSION lookup, so an uncached root costs two
            // queries here: one for the GUID and one for the TYPE.
            String ridGUID = this.getRootIUTypeIDGUID(rid);
            String sql = "SELECT TYPE FROM ROOT_IUTYPE_ID WHERE ROOT_IUTYPE_ID = ?";
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
            psmt.setString(1, ridGUID);
            ResultSet rs = psmt.executeQuery();
            // there should be only one row, so we read them once
            if (rs.next()) {
                int type = rs.getInt(1);
                isFix = (type == TYPE_FIX);

            } // end if
            // we need to close the statement
            psmt.close();
        } catch (SQLException sqlEx) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqlEx);
            log.trace1("IUTypeDatabaseImpl", METHOD,
                        "SQLException: " + sqlEx.getMessage()
                        + " detected while reading ROOT_IUTYPE_ID "
                        + "Table for ROOT_IUTYPE_ID , " + rid);
            log.trace1("IUTypeDatabaseImpl", METHOD,
                        "The above SQLException will be ignored for now.");
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(isFix));
        return isFix;
    }

    /**
     * Turns a row laid out as (ROOT_IUTYPE_ID, TYPE, ID, NAME, VERSION), as selected by
     * readIUTypeID and listIUTypeIDsNotInstalled, into an inline type ID. The root type is read
     * first and throws if its GUID has no row.
     */
    private InlineIUTypeID getInlineIUTypeIDFromRow(ResultSet rs)
    throws InstallableUnitDescriptorNotFoundException, SQLException {
        final String METHOD = "getInlineIUTypeIDFromRow";

        if (rs == null) {
            return null;
        }
        // given a resultset of (RIUTYPE_ID, TYPE, ID, NAME, VERSION)
        RootIUTypeID rootIUTypeID = readRootIUTypeID(rs.getString(1));
        String id = rs.getString(3);
        String name = rs.getString(4);
        String version = rs.getString(5);
        InlineIUTypeID iut = null;
        // Only software IDs carry a version; fix and feature IDs take ID, name and root. Any other
        // code leaves the result null, e.g. a row with TYPE = 0 (TYPE_ROOT) or TYPE = -1 returns
        // null.
        switch (rs.getInt(2)) {
        case TYPE_SOFTWARE:
            iut = new SoftwareIUTypeID(id, name, version, rootIUTypeID);
            break;
        case TYPE_FIX:
            iut = new FixIUTypeID(id, name, rootIUTypeID);
            break;
        case TYPE_FEATURE:
            iut = new FeatureIUTypeID(id, name, rootIUTypeID);
            break;
        default:
            break;
        } // switch on type
        log.traceExit("IUTypeDatabaseImpl", METHOD, iut);
        return iut;
    }

    /**
     * Returns the RootIUTypeID based on the information in a row in the DB of
     * the RootIUTypeID's information.
     *
     * @param rs
     *          a ResultSet populated by an DB query of a rootiu table
     * @return RootIUTypeID that contains the data in the row.
     * @see ResultSet
     */
    private RootIUTypeID getRootIUTypeIDFromRow(ResultSet rs)
    throws InstallableUnitDescriptorNotFoundException, SQLException {
        final String METHOD = "getRootIUTypeIDFromRow";
        log.traceEntry("IUTypeDatabaseImpl", METHOD);
        if (rs == null) {
            return null;
        }
        // generate the rootIU
        String uuid = rs.getString(1);
        String version = rs.getString(2);
        // A root type is identified by its UUID and version only; the caller selects them as
        // columns 1 and 2.
        RootIUTypeID rid = new RootIUTypeID(uuid, version);
        log.traceExit("IUTypeDatabaseImpl", METHOD, rid);
        return rid;
    }

    /**
     * @see IUTypeDatabase#readIUInstancesForIUTypeID(IUTypeID)
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    public List readIUInstancesForIUTypeID(final IUTypeID iuTypeID)
    throws IUTypeIDNotFoundException {
        // Reads committed instances (TRANS = 0) of one type ID, or of all types when the argument
        // is null.
        final String METHOD = "readIUInstancesForIUTypeID";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);

        List ret = new ArrayList();

        try {

            String sql = null;

            // Three cases: a RootIUTypeID selects its root instances (IUTYPE_ID IS NULL), any
            // other IUTypeID selects instances of that inline type, and null selects every
            // committed instance.
            if (iuTypeID != null) {
                // RootIUTypeID is tested first because it is also an IUTypeID; swapping the two
                // tests would send root IDs to the inline query, which compares IUTYPE_ID and
                // would match no root instance.
                if (iuTypeID instanceof RootIUTypeID) {
                    sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where ROOT_IUTYPE_ID = ?  AND IUTYPE_ID is NULL AND TRANS = 0";
                } else if (iuTypeID instanceof IUTypeID) {
                    sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where IUTYPE_ID = ? AND TRANS = 0";
                }

                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                // getIUTypeIDGUID dispatches on the subclass as well; a type that is not
                // registered resolves to a null GUID, the query then matches nothing, and the
                // empty result is reported below.
                psmt.setString(1, getIUTypeIDGUID(iuTypeID));

                if (log.isLogging(LogUtil.DEBUG_MID)) {
                    log.trace2("IUTypeDatabaseImpl", METHOD,
                            "Instances query created: " + sql);
                }

                try {
                    ResultSet rs = psmt.executeQuery();
                    while (rs.next()) {
                        ret.add(this.getIUInstanceFromRow(rs));
                    } // end while there are matching rows to get
                    // we need to close the statement
                    psmt.close();
                } catch (SQLException sqe) {
                    log.trace1("IUTypeDatabaseImpl", METHOD,
                            "SQLException: " + sqe.getMessage()
                            + " detected while reading IU_INSTANCE "
                            + "Table for IUTYPE_ID , "
                            + iuTypeID);
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                            sqe);
                    throw new RuntimeException(sqe);
                }

                // An empty result is an error only for a given type ID, reported as
                // IUTypeIDNotFoundException with key IuregistryIUTypeIDNotFound1; the list-all
                // branch returns an empty list instead.
                if (ret.size() == 0) {
                    if (log.isLogging(LogUtil.DEBUG_MID)) {
                        log.trace2("IUTypeDatabaseImpl", METHOD,
                                "The IU Type, " + iuTypeID
                                + " does not exist in the IU_INSTANCE table");
                    }
                    throw new IUTypeIDNotFoundException(
                            "IUTypeDatabaseImpl", METHOD,
                            "IUTypeIDNotFoundException",
                    "IuregistryIUTypeIDNotFound1");
                }
            } else {
                log.trace2("IUTypeDatabaseImpl", METHOD,
                    "Entering section of code to find all IUInstances");

                sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where TRANS = 0";

                PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
                log.trace2("IUTypeDatabaseImpl", METHOD,
                        "Instances query created: " + sql);

                try {
                    ResultSet rs = psmt.executeQuery();
                    while (rs.next()) {
                        ret.add(this.getIUInstanceFromRow(rs));
                    } // end while there are matching rows to get
                    // we need to close the statement
                    psmt.close();
                } catch (SQLException sqe) {
                    log.trace1("IUTypeDatabaseImpl", METHOD,
                            "SQLException: " + sqe.getMessage()
                            + " detected while reading IU_INSTANCE Table");
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                            sqe);
                    throw new RuntimeException(sqe);
                }

            }
            } // end try
            catch (SQLException sqe) {
                log.trace1("IUTypeDatabaseImpl", METHOD,
                        "SQLException: " + sqe.getMessage());
                log.traceException("IUTypeDatabaseImpl", METHOD,
                        sqe);
                throw new RuntimeException(sqe);
            } catch (InstallableUnitDescriptorNotFoundException ex) {
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.traceException("IUTypeDatabaseImpl", METHOD,
                        "Exception ignored! Empty List returned.", ex);
                }
            }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * @see IUTypeDatabase#readAllIUInstances()
     */
    @SuppressWarnings("deprecation")
    public List readAllIUInstances() {
        // Delegates with a null type ID, so it sees only TRANS = 0 rows. The null branch never
        // throws IUTypeIDNotFoundException, but the catch is needed for the declared exception,
        // and a null result is replaced by an empty list.
        final String METHOD = "readAllIUInstances";
        log.traceEntry("IUTypeDatabaseImpl", METHOD);

        List ret = null;

        try {
            ret = this.readIUInstancesForIUTypeID(null);
        } catch (IUTypeIDNotFoundException e) {
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException("IUTypeDatabaseImpl", METHOD,
                    "Exception ignored! Empty List returned.", e);
            }
        }
        if (ret == null) {
            ret = new ArrayList();
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /**
     * Returns a List of Objects of subclasses of IUTypeID (properly promoted to
     * return the most specific object available) from the rows in the IUTYPE_ID
     * and ROOT_IUTYPE_ID tables which have a given uuid.
     */
    public List readIUDD(String uuid) throws IUTypeIDNotFoundException {
        // Lists every type ID registered under uuid, both inline IDs whose ID equals uuid and root
        // IDs whose UUID equals uuid, rebuilt from the rows without the caches.
        final String METHOD = "readIUDD";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);

        // The join pairs each IUTYPE_ID row having this ID with its root row, so one uuid can give
        // several entries, e.g. the same feature ID under two root versions gives two
        // FeatureIUTypeIDs with different roots.
        String sql = "SELECT DISTINCT IUT.VERSION, IUT.TYPE,       IUT.ROOT_IUTYPE_ID, RIUT.UUID,        RIUT.VERSION, IUT.NAME  FROM IUTYPE_ID IUT,       ROOT_IUTYPE_ID RIUT  WHERE IUT.ID = ?    AND  IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID";
        List result = new ArrayList();

        log.trace2("IUTypeDatabaseImpl", METHOD,
                "IU TypeID query created: " + sql);

        try {
            PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);

            psmt.setString(1, uuid);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                String iuVersion = rs.getString(1);
                int iu_type = rs.getInt(2);
                String rootUUID = rs.getString(4);
                String rootVersion = rs.getString(5);
                String name = rs.getString(6);
                RootIUTypeID rootIUTypeID;
                rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
                // Rows with a type code other than 1, 2 or 3 are skipped.
                if (iu_type == TYPE_SOFTWARE) {
                    SoftwareIUTypeID swIUTypeID = new SoftwareIUTypeID(uuid, name, iuVersion, rootIUTypeID);
                    result.add(swIUTypeID);
                } else if (iu_type == TYPE_FIX) {
                    FixIUTypeID fixIUTypeID = new FixIUTypeID(uuid, name, rootIUTypeID);
                    result.add(fixIUTypeID);
                } else if (iu_type == TYPE_FEATURE) {
                    FeatureIUTypeID featureIUTypeID = new FeatureIUTypeID(uuid, name, rootIUTypeID);
                    result.add(featureIUTypeID);
                }
            }
            psmt.close();
            // A second query adds the root type IDs whose own UUID equals uuid, so the returned
            // list holds the inline IDs first and the root IDs after them.
            String riuSql = "SELECT DISTINCT RIUT.UUID, RIUT.VERSION  FROM ROOT_IUTYPE_ID RIUT  WHERE RIUT.UUID = ? ";
            psmt = this.ivDBConnection.prepareStatement(riuSql);
            psmt.setString(1, uuid);
            rs = psmt.executeQuery();
            while (rs.next()) {
                String rootUUID = rs.getString(1);
                String rootVersion = rs.getString(2);
                RootIUTypeID rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
                result.add(rootIUTypeID);
            }
            psmt.close();
        } catch (SQLException sqe) {
            log.trace1("IUTypeDatabaseImpl", METHOD,
                    "SQLException detected while reading ROOT_IUTYPE_ID for uuid, "
                        + uuid);
            log.traceException("IUTypeDatabaseImpl", METHOD,
                    sqe);
            throw new RuntimeException(sqe);
        }

        if (result == null) {
            throw new IUTypeIDNotFoundException(
                    "IUTypeDatabaseImpl", METHOD,
                    "IUTypeIDNotFoundException",
            "IuregistryIUTypeIDNotFound1");
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, result);
        return result;
    }

    /**
     * @see IUTypeDatabase#readIUInstancesByUUID(String)
     * @see #listIUInstancesByUUID(String)
     */
    public IUInstance[] readIUInstancesByUUID(String uuid)
    throws InstallableUnitDescriptorNotFoundException {
        // Array wrapper over listIUInstancesByUUID; the ArrayList created first is replaced by the
        // returned list straight away.
        List result = new ArrayList();
        result = listIUInstancesByUUID(uuid);
        return (IUInstance[]) result.toArray(new IUInstance[0]);
    }
    
  /**
   * Return a list of IU instances for the given uuid.
   *
   * @param uuid the uuid of the IU type or root IU type
   * @return the List of IU instances for this uuid
   * @throws InstallableUnitDescriptorNotFoundException if no result list was created
   */
  public List listIUInstancesByUUID(String uuid) throws InstallableUnitDescriptorNotFoundException {
    // Collects the committed instances of a uuid, first the inline instances whose IUTYPE_ID row
    // has ID = uuid, then the root instances whose root UUID is uuid.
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
      // The first pass joins IUTYPE_ID, its ROOT_IUTYPE_ID row and IU_INSTANCE, limited to TRANS =
      // 0, so each row carries both the type data and the instance data needed below.
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, uuid);
            
      ResultSet rs = psmt.executeQuery();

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
        // The root type is rebuilt from the row's UUID and version, and the instances are made
        // with the constructors that take no instance GUID argument.
        RootIUTypeID rootIUTypeID = new RootIUTypeID(rootUUID, rootVersion);
        
        // DISTINCT applies to the whole selected row, and INSTANCE_ID is not selected, so two rows
        // that agree on every selected column give a single instance in the result.
        if (iu_type == TYPE_SOFTWARE) {  // Software
          SoftwareIUTypeID swIUTypeID = new SoftwareIUTypeID(uuid, iuName, iuVersion, rootIUTypeID);
          SoftwareInstance swInstance = new SoftwareInstance(swIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(swInstance);
        } else if (iu_type == TYPE_FIX) { // Fix
          FixIUTypeID fixIUTypeID = new FixIUTypeID(uuid, iuName, rootIUTypeID);
          FixInstance fixInstance = new FixInstance(fixIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(fixInstance);
        } else if (iu_type == TYPE_FEATURE) { // Feature
          FeatureIUTypeID featureIUTypeID = new FeatureIUTypeID(uuid, iuName, rootIUTypeID);
          FeatureInstance featureInstance = new FeatureInstance(featureIUTypeID, iui_name, iui_he_mrid, iui_discriminant, iui_cmstate, iui_iustate, iui_si_tpkey);
          result.add(featureInstance);
        }
      }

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
          // Root instances have no inline type to say what they are, so the TYPE column of their
          // root row, read again through isFix, picks FixInstance over SoftwareInstance.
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
      throw new RuntimeException(sqe);
    }

    // test result and throw exception if there is none
    if (result == null) {
      if (log.isLogging(LogUtil.DEBUG_MID)) {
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
    // Reads the descriptor XML of every ROOTS row, skipping duplicates with DISTINCT.
    final String METHOD = "readAllIUXML";
    
    String xmlDescriptor;
    log.traceEntry("IUTypeDatabaseImpl", METHOD);
    
    // create sql string
    String sql = "select DISTINCT XML_DATA from ROOTS";
    List xmlDescrList = new ArrayList();

    log.trace2("IUTypeDatabaseImpl", METHOD, "IU table query created: " + sql);

    try {
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      
      ResultSet rs = psmt.executeQuery();
      while (rs.next()) {
        Clob clob = rs.getClob(1);
        // Null or empty CLOBs are skipped, so the list can be shorter than the number of rows; the
        // length is cast to int, which bounds each descriptor to Integer.MAX_VALUE characters.
        if (clob != null && clob.length() > 0) {
          xmlDescriptor = clob.getSubString(1, (int)clob.length());
          xmlDescrList.add(xmlDescriptor);
        }
      }
      psmt.close();
    } catch (SQLException se) {
      log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + se.getMessage());
      log.traceException("IUTypeDatabaseImpl", METHOD, se);
      // Unlike most readers here, an SQLException becomes the checked IURegException with key
      // SQLError rather than a RuntimeException.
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
    // Writes the instance's CM status and bumps MODIFIED_TIME on its IU_INSTANCE row.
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
      iuInstance.getCMStatus();
      uStatement.setInt(1, iuInstance.getCMStatus());
      // The row is found through the GUID resolved from the InstanceID; when no GUID is found the
      // parameter is null, no row changes, and the count of zero is only traced.
      uStatement.setString(2, getInstanceIDGUID(iuInstance.getInstanceID()));
     
      bResultSet = uStatement.executeUpdate();
      uStatement.close();

      log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
      // The update is committed at once, so the new status is visible to every later read on the
      // connection.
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
    // Recomputes the IU_STATE flag of the root instances of a root UUID and discriminant from
    // NEEDS_UPDATE; addNeedsUpdate and removeNeedsUpdate call it after each change.
    final String METHOD = "updateIUState";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, root, discriminant);

    // Check to see if an upgrade is needed
    int newState = 0;
    String instID;
    // IU_STATE becomes 1 when listRequiredUpdates finds any NEEDS_UPDATE entry for this root UUID
    // and discriminant, and 0 otherwise; e.g. two pending updates give 1 and none gives 0.
    List updates = listRequiredUpdates(root, discriminant);
    if (updates.size() != 0) {
      newState = 1;
    }
    
    // Selects every root instance (iutype_id is null) whose root row has this UUID, whatever its
    // version, and whose discriminant matches, so every installed version of the root receives the
    // same flag.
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
      if (log.isLogging(LogUtil.DEBUG_MID)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row update: "+updSql+","+root.getRootTypeID()+","+discriminant);
      }

      // perform the update
      int updateCnt = updStatement.executeUpdate();
      updStatement.close();
    
      if (log.isLogging(LogUtil.DEBUG_MID)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Update count: "+ updateCnt);
      }
      // Each row's update is committed on its own inside the loop, while the result set of the
      // select is still being read.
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
    // Adds one instance to a family, resolving its GUID through the instance ID and root type.
    final String METHOD = "addFamilyMember";
    log.traceEntry("IUTypeDatabaseImpl", METHOD, familyID, instanceID);

    // insert into FAMILY table.
    try {
      int bResultSet;

      // create sql string
      String sql = "insert into FAMILY (FAMILY_ID , INSTANCE_ID) values (? , ?)";
      PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
      
      uStatement.setString(1, familyID);
      // The GUID is resolved with the root type's UUID as an extra filter (the two-argument
      // getInstanceIDGUID); a null rtID falls back to the plain lookup. No select precedes the
      // insert, so a repeated pair is left to the table's own constraints.
      uStatement.setString(2, getInstanceIDGUID(instanceID,rtID));

      bResultSet = uStatement.executeUpdate();
      uStatement.close();
      
      log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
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

    // Deletes every FAMILY row of the given family ID.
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
      // Unlike most writes in this class, no commit follows this delete.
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

    // Removes the root type row behind a type ID from ROOT_IUTYPE_ID.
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
      
      // Root and inline type IDs are both reduced to their root: removing an inline ID deletes the
      // ROOT_IUTYPE_ID row of its root, not an IUTYPE_ID row.
      RootTypeID rID = null;
      if (iuTypeID instanceof RootIUTypeID) {
        rID = (RootIUTypeID) iuTypeID;
      } else {
        rID = ((InlineIUTypeID) iuTypeID).getRootTypeID();
      }
      String guid = getIUTypeIDGUID(rID);

      // The root is dropped from rootIUTypeIDCache before the delete so that readRootIUTypeID
      // cannot hand it out afterwards.
      if ((guid != null) && rootIUTypeIDCache.containsKey(guid)) {
        rootIUTypeIDCache.remove(guid);
      }
      stmt.setString(1, guid);
     
      // output the statement to be performed if we are in the correct logging level
      if (log.isLogging(LogUtil.DEBUG_MID)) {
        log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row delete: "+stmt);
      }
      
      // perform the update
      removeCount = stmt.executeUpdate();
      stmt.close();

      // check for No records
      if (removeCount == 0) {
        // Zero deleted rows means the root was not registered; this is reported with key
        // CheckerInstallableUnitDescriptorNotFound4 and the ID text as its argument.
        if (log.isLogging(LogUtil.DEBUG_MID)) {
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
    // Deletes an instance row, also drops the pending-update entries of a feature instance, and
    // then clears the GUID caches.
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
      // Removing a feature instance also deletes its NEEDS_UPDATE rows for that root, feature ID
      // and discriminant (a null update package means all of them), which in turn recomputes the
      // root's IU_STATE.
      if (iuInst instanceof FeatureInstance) {
        FeatureInstance fiuInst = (FeatureInstance)iuInst;
        removeNeedsUpdate(fiuInst.getRootIUTypeID(), ((FeatureIUTypeID)fiuInst.getIUTypeID()).getID(), fiuInst.getDiscriminant(), null);
      }
      ivDBConnection.commit();      
      // The caches are cleared after the commit because the removed GUID may be stored as the
      // answer for this InstanceID and for the type IDs around it.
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

	/**
	 * Same delete as the overload taking an IUInstance, keyed by the GUID of the given InstanceID,
	 * but without the feature NEEDS_UPDATE cleanup and without clearing any cache.
	 */
	public void removeIUInstance(InstanceID iuInstID)
			throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "removeIUInstance";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInstID);
		try
		{
			int removeCount = 0;

			String sql = "delete from IU_INSTANCE where INSTANCE_ID = ?";
			PreparedStatement stmt = ivDBConnection.prepareStatement(sql);

			String guid = getInstanceIDGUID(iuInstID);
			log.trace2("IUTypeDatabaseImpl", METHOD, "Removing IUInstance with GUID=" + guid);
			stmt.setString(1, guid);
			log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row delete: " + stmt);

			removeCount = stmt.executeUpdate();
			stmt.close();

			if(removeCount == 0)
			{
				//nothing removed, the IUInstance must exist to be removed
				log.traceExit("IUTypeDatabaseImpl", METHOD);
				throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
						METHOD, "The IUInstance [" + iuInstID + "] was not found in the IU Registry",
						"CheckerInstallableUnitDescriptorNotFound4", new String[]{"" + iuInstID});
			}

			ivDBConnection.commit();
		}
		catch (SQLException sqe)
		{
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Passes an empty list to getDeleteableRootsAndRemoveROOTSREF, which deletes the ROOTS_REF
	 * links it finds for iuTypeID, then deletes the ROOTS row for each IUTypeID held in that list,
	 * keyed by the ID's toString text.
	 */
	public int removeRefROOTS(IUTypeID iuTypeID)
	throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "removeRefROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
		int removeCount = 0;

		List refRootsList = new ArrayList();
		// The count added for each entry in the list is removeRow's result plus one; e.g. two
		// entries whose removals each report one row would give 4.
		getDeleteableRootsAndRemoveROOTSREF(iuTypeID,refRootsList);
		for(int i=0; i<refRootsList.size(); i++)
		{
			try
			{
			IUTypeID refiuTypeID = (IUTypeID)refRootsList.get(i);
			removeCount += ivDBMgr.removeRow("ROOTS",
						"ROOT_IUTYPE_ID", refiuTypeID.toString());
			removeCount++;
			}
			catch (SQLException sqe)
			{
				log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
				log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
				throw new RuntimeException(sqe);
			}
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(removeCount));
		return removeCount;
	}

	/**
	 * Same as readAllIUXML without DISTINCT, so identical descriptors stored under several roots
	 * appear once per row; an SQLException becomes RuntimeException here.
	 */
	public List readAllRootXMLFromROOTSTable() {
		final String METHOD = "readAllRootXMLFromROOTSTable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		List xmlDescrList = new ArrayList();

        String sql = "select XML_DATA from ROOTS";
        log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: "+sql);
		try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql); 
            ResultSet rs = psmt.executeQuery();
			while(rs.next()){
				Clob clob = rs.getClob(1);
				if(clob != null && clob.length()>0){
                    xmlDescrList.add(clob.getSubString(1L,(int)clob.length()));
                }
			}
            psmt.close();
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, xmlDescrList);
		return xmlDescrList;
	}

	/**
	 * Registers one installed IU with everything that belongs to it. The steps run in a fixed
	 * order because later ones look up GUIDs made by earlier ones: the root type row must exist
	 * before the ROOTS, IUTYPE_ID and IU_INSTANCE rows refer to its GUID, and the instance row
	 * must exist before superseded fixes, variables, XREQ and CHOSEN_ALTERN rows are keyed by its
	 * GUID.
	 */
	public void addIUDD(IUInstance iuInstance, IUDeploymentDescriptor iudd,
						ParameterOverrides parameterOverrides, int trans, boolean undoable, IMediaReader mr, int operType, List xreqList, List caList)
	throws InstallableUnitDescriptorNotFoundException, IURegException {
		final String METHOD = "addIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[]{iuInstance, iudd,parameterOverrides});

		// The type ID of the instance selects which element of the deployment descriptor is being
		// installed.
		IUTypeID iuTypeID = iuInstance.getIUTypeID();
		
		// The class of the element found decides how the name and the maximum-sharing constraint
		// are read in the branches below.
		EObject iuObj = iudd.getEObject(iuTypeID);
		
		RootIU rootPkgObj = null;
		RootIUTypeID rootPkgKey = null;
		String name = "";

		RootIUTypeID rIUTypeID = iuInstance.getRootIUTypeID(); 
		String maxSharingField = null;
		
		boolean isRootIU = false;
		
		MaximumSharingType maximumSharing = null;
		
		// For each kind of unit the maximum-sharing constraint is flattened to its value text,
		// followed by ';' and the shared-by list when that list exists; e.g. a value V with list L
		// gives "V;L", and a value alone gives "V".
		if(iuObj instanceof RootIU){
			log.trace2("IUTypeDatabaseImpl", METHOD, "The RootIU is a container");
			RootIU riu = (RootIU)iuObj;
			name = riu.getIUName();
			isRootIU = true;
		}else if(iuObj instanceof ContainerInstallableUnit){
			log.trace2( "IUTypeDatabaseImpl", METHOD, "The IU is a container");
			ContainerInstallableUnit ciu = (ContainerInstallableUnit)iuObj;
			name = ciu.getIUName();
			if(ciu.getConstraints() != null){
				maximumSharing = ciu.getConstraints().getMaximumSharing();
				if(maximumSharing != null){
					StringBuffer maxSharingFileBuf = new StringBuffer();
					maxSharingFileBuf.append(maximumSharing.getValue());
					if(maximumSharing.getSharedByList() != null){
						maxSharingFileBuf.append(";");
						maxSharingFileBuf.append(maximumSharing.getSharedByList());
					}
					
					maxSharingField = maxSharingFileBuf.toString();
					
				}
			}
		}else if(iuObj instanceof SmallestInstallableUnit){
			log.trace2( "IUTypeDatabaseImpl", METHOD, "The IU is a smallest installable unit");
			SmallestInstallableUnit siu = (SmallestInstallableUnit)iuObj;
			name = siu.getIUName();
			if(siu.getConstraints() != null){
				maximumSharing = siu.getConstraints().getMaximumSharing();
				if(maximumSharing != null){
					StringBuffer maxSharingFileBuf = new StringBuffer();
					maxSharingFileBuf.append(maximumSharing.getValue());
					if(maximumSharing.getSharedByList() != null){
						maxSharingFileBuf.append(";");
						maxSharingFileBuf.append(maximumSharing.getSharedByList());
					}
					
					maxSharingField = maxSharingFileBuf.toString();
					
				}
			}
		}else if(iuObj instanceof SolutionModule){
			log.trace2( "IUTypeDatabaseImpl", METHOD, "The container is a solution module");
			SolutionModule solution = (SolutionModule)iuObj;
			name = solution.getIdentity().getName();
			if(solution.getConstraints() != null){
				maximumSharing = solution.getConstraints().getMaximumSharing();
				if(maximumSharing != null){
					StringBuffer maxSharingFileBuf = new StringBuffer();
					maxSharingFileBuf.append(maximumSharing.getValue());
					if(maximumSharing.getSharedByList() != null){
						maxSharingFileBuf.append(";");
						maxSharingFileBuf.append(maximumSharing.getSharedByList());
					}
					
					maxSharingField = maxSharingFileBuf.toString();
					
				}
			}
		}
		
		//get the root package
		rootPkgObj = EMFUtil.getRootIU(iuObj);
		// The root ID is built from the root IU that EMFUtil.getRootIU returns for the element, so
		// a nested unit is stored under the root that contains it.
		rootPkgKey = IUTypeIDFactory.createRootIUTypeID(rootPkgObj);
				
	    RootInfo rootInfo = rootPkgObj.getRootInfo();
	    String rootInfoTypeType = null;
		if(rootInfo != null && rootInfo.getType() != null){
			// The root type is a StandardRootUnitType or, for another type, its text; both give the
			// type name.
			rootInfoTypeType = rootInfo.getType().toString();
		}

		try {
			// Fix action is done only for root package.
			boolean isFix = isFix(rootPkgObj);
			// doUpdate is false on this path: an existing root type row is left as it is, and the
			// ROOTS row is rewritten only when isOkToUpdate judges the descriptor newer than the
			// stored one.
			insertRowROOT_IUTYPE_ID(rIUTypeID, isFix, false);
			insertRowROOTS(rootPkgKey, rootPkgObj, rootInfoTypeType, false);

			// Nested roots are walked from the descriptor's top root, not from rootPkgObj, so
			// every root the descriptor references gets its type row, ROOTS row and ROOTS_REF
			// link.
			RootIU rootIU = iudd.getRootIU();

			//recursive call for nested root packages
			writeNestedROOTS(rootIU, rootInfoTypeType, false);

			//Write artifacts only for smallest installable units.
			if(mr != null 
					&& (iuObj instanceof SmallestInstallableUnit)
			   ){
				// Artifacts are copied into FILEDATA only for smallest installable units and only
				// when a media reader is given; a BaseMediaReaderImpl also gets persistBundles
				// called after the copy.
				writeArtifacts(iuObj, mr);
				//persist the bundles held by the media reader
				if(mr instanceof BaseMediaReaderImpl){
					((BaseMediaReaderImpl)mr).persistBundles();
				}
			}
			IUTypeID iuTypeID2= iuInstance.getIUTypeID();
			// Root instances have no IUTYPE_ID row; only inline type IDs are inserted, again
			// without overwriting an existing row.
			if(iuTypeID2 instanceof InlineIUTypeID){
				insertRowIUTYPE_ID((InlineIUTypeID)iuInstance.getIUTypeID(), false);
			}

			int unDoable_flag=0;
			//converting the boolean to int for the DB
			if (undoable) {
				unDoable_flag=1;
			} else 	unDoable_flag=0;
			// Any trans value other than TRANS_NONE is stored as TRANS_IN_USE, e.g. trans 5 is
			// written as 1, which hides the instance from every TRANS = 0 read.
			int trans1=TRANS_NONE;
            if (trans==TRANS_NONE)  {	
				trans1=TRANS_NONE;
			}else	trans1=TRANS_IN_USE;
			// Must follow the type row inserts, since forceInsertRowIU_INSTANCE resolves the type
			// GUIDs; it also clears the instance caches, so the lookups below find the new
			// instance GUID instead of a cached null.
			forceInsertRowIU_INSTANCE(iuInstance, trans1, unDoable_flag, operType);
			// saveSupersede traces and swallows its own SQLException, so a failure to record
			// superseded fixes does not stop the registration.
			saveSupersede(iuInstance, iudd);
			
            // look up and save variables
            IUTypeID varIUTypeID = iuInstance.getIUTypeID();
            
            // The variables stored are those the variable service resolves for this IU type with
            // the caller's overrides; the context is cast to VariableContextImpl to reach
            // getVariables(false).
            VariableService vs = AbstractHostsUtil.getVariableService();
            VariableContextImpl vc = (VariableContextImpl)vs
            		.getVariableContext(varIUTypeID, parameterOverrides);
            
            List vars = vc.getVariables(false);
            
            if(vars.size() > 0)
            {
				putVariablesForAnIUInstance(iuInstance,vars);
            }
            // persist xreq rows -- one row for each XRequisite in the xreqList
            if(xreqList != null && !xreqList.isEmpty()) {
				for (int i=0; i<xreqList.size();i++) {
					XRequisite xreq = (XRequisite)xreqList.get(i);
					// The instance GUID is looked up for each requisite; after the first lookup it
					// comes from instIDByGUIDCache.
					String instID = getInstanceIDGUID(iuInstance.getInstanceID());
					forceInsertRowXREQ(instID,xreq.getName(),xreq.getIU(),xreq.getMinVersion(),xreq.getMaxVersion());
				}
			}
            
            // persist chosen alternative rows -- one row for each name in the caList
            if(caList != null && !caList.isEmpty()) {
				for (int i=0; i<caList.size();i++) {
					String caName = (String)caList.get(i);
					String instID = getInstanceIDGUID(iuInstance.getInstanceID());
	            	//insert the row for the chosen alternative name.
					forceInsertRowCHOSEN_ALTERNATIVE(instID,caName);
				}
			}

		} catch (SQLException sqe) {
			// SQL, IO and media failures all leave as IURegException; the steps that already
			// committed stay in the database, since each write commits on its own.
			log.trace1( "IUTypeDatabaseImpl", METHOD, "SQLException detected: " + sqe.getMessage());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}catch (IOException ioe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
			throw new IURegException(ioe);
		}catch (MediaException me){
			log.traceException("IUTypeDatabaseImpl", METHOD, me);
			IURegException iure = new IURegException(me);
			throw iure;
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * A unit counts as a fix exactly when it has a fix identity, and null gives false; this is the
	 * descriptor-side test, whereas isFix(RootIUTypeID) reads the stored TYPE column.
	 */
	boolean isFix(InstallableUnit iu) {
		final String METHOD = "isFix";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iu);
		boolean isFix = false;

		if(iu != null && iu.getFixIdentity() != null)
			isFix = true;

		log.traceExit("IUTypeDatabaseImpl", METHOD, ""+isFix);
		return isFix;
	}

	/**
	 * Registers only a descriptor, with no instance: the root type row, the ROOTS row and the
	 * nested roots. doUpdate is true here, so an existing root type row gets UUID and version
	 * rewritten and the existing ROOTS row is overwritten regardless of build level.
	 */
	public void addIUDD(IUDeploymentDescriptor iuDeploymentDescriptor) throws IURegException {
		final String METHOD = "addIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuDeploymentDescriptor);
		RootIU rootIU = iuDeploymentDescriptor.getRootIU();
		RootIUTypeID rootIUTypeID = null;

		RootInfo rootInfo = rootIU.getRootInfo();
		String rootInfoTypeType = null;
		if(rootInfo != null && rootInfo.getType() != null){
			// The root type is a StandardRootUnitType or, for another type, its text; both give the
			// type name.
			rootInfoTypeType = rootInfo.getType().toString();
		}

		// The root ID is built from the descriptor's root IU and keys both the type row and the
		// ROOTS row.
		rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(rootIU);

		try {
			// Fix action is done only for root package.
			boolean isFix = isFix(rootIU);

			insertRowROOT_IUTYPE_ID(rootIUTypeID, isFix, true);
			insertRowROOTS(rootIUTypeID, rootIU, rootInfoTypeType, true);

			//recursive call for nested root units
			writeNestedROOTS(rootIU, rootInfoTypeType, true);

		} catch (SQLException sqe) {
			// Here an SQLException becomes RuntimeException while an IOException becomes
			// IURegException.
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		} catch (IOException ioe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
			throw new IURegException(ioe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Reads every committed instance and returns its type: the inline IUTypeID when there is one,
	 * otherwise the root type ID, so a type with several instances appears several times.
	 */
	public List readAllIUDD() throws IUTypeIDNotFoundException {
		final String METHOD = "readAllIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		List allIUTypeIDs = new ArrayList();

		String sql = "select instance_id, iutype_id, root_iutype_id,       hostenv_mrid, name, discriminant,       cmstate, iu_state, undoable, si_tpkey  from IU_INSTANCE where TRANS = 0";
        log.trace2("IUTypeDatabaseImpl", METHOD, "IU_INSTANCE table query created: " +sql);
		try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			ResultSet rs = psmt.executeQuery();
			while(rs.next()){
				IUInstance iuInst = getIUInstanceFromRow(rs);
				if(iuInst.getIUTypeID() != null) {
					allIUTypeIDs.add(iuInst.getIUTypeID());
				}else {
					allIUTypeIDs.add(iuInst.getRootTypeID());
				}
			}
            psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		} catch (InstallableUnitDescriptorNotFoundException ex ) {
			// do nothing here - if we get this exception, it means
			// we should just return an empty list...
			// List is already empty...
			if(log.isLogging(LogUtil.DEBUG_MAX))
			{
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", ex);
			}
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, allIUTypeIDs);
		return allIUTypeIDs;
	}
	
	/**
	 * Runs caller-built SQL text with no bound parameters and returns the rows as converted by
	 * ivDBMgr.getResultsFromQuery with true as its flag.
	 */
	public List executeQuery(StringBuffer select) throws SQLException {
		final String METHOD = "executeQuery";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, select);
		PreparedStatement psmt = ivDBConnection.prepareStatement(select.toString());
		List ret_list = ivDBMgr.getResultsFromQuery(psmt.executeQuery(),true);
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret_list);
		return ret_list;
	}
	
	/**
	 * Finds the instances that declared an external requisite on the given name or uuid in XREQ,
	 * keeps only those whose version range includes version when one is given, and leaves out fix
	 * instances.
	 */
	public IUInstance[] readAllXReqDependantIU(String xreq_name, String xreq_uuid, String version) throws IURegException
	{
		final String METHOD = "readAllXReqDependantIU";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, ""+xreq_name+""+""+xreq_uuid+""+version);
		List result = new ArrayList();

		// At least one key is required; with both, a row matches either one, e.g. name N and uuid
		// U find rows with XREQ_NAME = N or XREQ_UUID = U.
		if(xreq_name == null &&
		   xreq_uuid == null)
		{
			log.trace1("IUTypeDatabaseImpl", METHOD, "Both the name and uuid are null.  One must be specified.");
			throw new IURegException("IUTypeDatabaseImpl", METHOD,
					"Both the name and uuid are null.  One must be specified.", null);
		}

		StringBuffer sql = new StringBuffer("SELECT INSTANCE_ID, XREQ_MIN_VERSION, " +
													"      XREQ_MAX_VERSION FROM XREQ WHERE ");

		if(xreq_name != null)
			sql.append(" XREQ_NAME = ? ");

		if(xreq_uuid != null)
		{
			if(xreq_name != null)
				sql.append(" OR ");

			sql.append(" XREQ_UUID = ?");
		}

		log.trace2("IUTypeDatabaseImpl", METHOD, "Xreq db query created: "+sql);

		List InstIDList = new ArrayList();
		try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql.toString());
			// Parameters are bound in the order the clauses were appended, so the name takes index
			// 1 when present and the uuid takes the next index.
			int psmtIndex = 1;
			if(xreq_name != null)
				psmt.setString(psmtIndex++, xreq_name);

			if(xreq_uuid != null)
				psmt.setString(psmtIndex++, xreq_uuid);

			ResultSet rs = psmt.executeQuery();
			while(rs.next()){
				String minVer = rs.getString(2);
				String maxVer = rs.getString(3);
				// The range test runs in Java through VersionUtil.isVersionIncluded on the row's
				// min and max versions; a null version keeps every row.
				if(version != null) {
					if(!VersionUtil.isVersionIncluded(version,minVer,maxVer))
					{
						continue;
					}
				}
				String instID = rs.getString(1);
                InstIDList.add(instID);
            }
            psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}
		
		for(int j=0;j<InstIDList.size();j++){
			try{
					// Each GUID is read through readIUInstance, so a requisite whose instance is
					// missing or not committed (TRANS other than 0) fails the whole call as
					// IURegException.
					IUInstance inst = readIUInstance((String)InstIDList.get(j));
					if(!(inst instanceof FixInstance)) {
						result.add(inst);
					}
				}catch( InstallableUnitDescriptorNotFoundException iudne ){
					log.traceException("IUTypeDatabaseImpl", METHOD, iudne);
					throw new IURegException(iudne);
				}
			}

		log.traceExit("IUTypeDatabaseImpl", METHOD,result);
		return (IUInstance[])result.toArray(new IUInstance[0]);
	}

	// ================================================================================
	// ROOTS table implementation
	// ================================================================================

	// /////////////////////////////////////////////////////////////
	// Get a root deployment descriptor XML from the ROOTS table
	// /////////////////////////////////////////////////////////////

	public String readRootXMLFromROOTSTable(IUTypeID iuTypeID) {
		// Returns the stored descriptor XML for a type ID, or null when there is no ROOTS row or
		// its CLOB is empty. The key comes from getIUTypeIDGUID, which for a root type ID is its
		// ROOT_IUTYPE_ID GUID, the key ROOTS rows are stored under.
		String METHOD = "readRootXMLFromROOTSTable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);

		String xmlDescriptor = null;

		try {
			String sql = "select XML_DATA from ROOTS where ROOT_IUTYPE_ID = ?";
			log
					.trace2("IUTypeDatabaseImpl", METHOD,
							"Root table query created: " + sql);
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, getIUTypeIDGUID(iuTypeID));
			ResultSet rs = psmt.executeQuery();
			if (rs.next()) {
				Clob clob = rs.getClob(1);
				if (clob != null && clob.length() > 0) {
					xmlDescriptor = clob.getSubString(1, (int) clob.length());
				}
			}
			psmt.close();
		} catch (java.sql.SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, xmlDescriptor);
		return xmlDescriptor;
	}

	// /////////////////////////////////////////////////////////////
	// Get all IUDD from the CANUSE table
	// /////////////////////////////////////////////////////////////

	public List readAllIUDDinCANUSEtable() throws IUTypeIDNotFoundException {

		// Returns the raw IUTYPE_ID text of every CANUSE row, as forceInsertRowCANUSE stored it
		// from the IUTypeID's toString, not parsed IDs.
		String METHOD = "readAllIUDDinCANUSEtable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);

		List allIUTypeIDsInCANUSEtable = new ArrayList();

		String sql = "select iutype_id from CANUSE";
		log.trace2("IUTypeDatabaseImpl", METHOD,
				"IU table query created: " + sql);
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
				if (allIUTypeIDsInCANUSEtable == null) {
					allIUTypeIDsInCANUSEtable = new ArrayList();
				}
				allIUTypeIDsInCANUSEtable.add(rs.getString(1));
			}
			psmt.close();
		} catch (java.sql.SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD,
				allIUTypeIDsInCANUSEtable);
		return allIUTypeIDsInCANUSEtable;
	}

	// ****************************************************************
	// * Writing Data *
	// ****************************************************************

	// ///////////////////////////////////////////////////////////////////////
	// Write data for nested roots in the ROOTS_REF and ROOTS table
	// ///////////////////////////////////////////////////////////////////////

	public void writeNestedROOTS(RootIU rootIU, String rootInfoTypeType,
			boolean doUpdate) {
		// Registers every ReferencedIU found under rootIU: for each one it makes sure the child's
		// root type row exists, writes the child's descriptor to ROOTS, links parent and child in
		// ROOTS_REF under the reference's IU name, and then repeats the same for the child's own
		// references.
		String METHOD = "writeNestedROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootIU + "", rootInfoTypeType, doUpdate + "" });

		// findEObjects collects the ReferencedIU objects under rootIU; the recursive call on each
		// child then handles the references inside that child's descriptor.
		List refList = EMFUtil.findEObjects(rootIU, REFERENCED_IU_CLASS);
		for (int i = 0; i < refList.size(); i++) {

			RootIUTypeID refRootIUTypeID = null;
			String refRootName = null;

			ReferencedIU refRootIU = (ReferencedIU) refList.get(i);
			RootIU aRootIU = null;
			try {
				// getDeploymentDescriptor can throw NestedDeploymentDescriptorException; that
				// reference is traced and skipped, and the loop goes on with the next one, as it
				// does after an IOException.
				aRootIU = (RootIU) refRootIU.getDeploymentDescriptor();
				refRootName = refRootIU.getIUName();
				// Get referenced root IUTypeID
				refRootIUTypeID = IUTypeIDFactory.createRootIUTypeID(aRootIU);
				// Make sure the referenced IU is in the ROOT_IUTYPE_ID table
				boolean isFix = isFix(aRootIU);
				// The child's root type row is never overwritten here (doUpdate false), while its
				// ROOTS row follows the caller's doUpdate.
				insertRowROOT_IUTYPE_ID(refRootIUTypeID, isFix, false);
				// Write data to the ROOTS table
				insertRowROOTS(refRootIUTypeID, aRootIU, rootInfoTypeType,
						doUpdate);

				// Write data to the ROOTS_REF table
				RootIUTypeID rootIUTypeID = IUTypeIDFactory
						.createRootIUTypeID(rootIU);
				// The parent key is rebuilt from rootIU on each pass. Children written by the
				// recursive call get a null root info type, so only the first level of references
				// receives rootInfoTypeType.
				forceInsertRowROOTSREF(rootIUTypeID, refRootIUTypeID,
						refRootName);

				// Recursively, create roots for nested roots and references to
				// those
				writeNestedROOTS(aRootIU, null, doUpdate);
			} catch (java.sql.SQLException sqe) {
				log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
				throw new RuntimeException(sqe);
			} catch (IOException ioe) {
				log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
			} catch (NestedDeploymentDescriptorException nde) {
				// Log it but keep going with the other references
				log.traceException("IUTypeDatabaseImpl", METHOD, nde);
			}
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);

	}

	// ///////////////////////////////////////////////////////////////////////
	// Get deleteable roots and REMOVE them from the ROOTS_REF table
	// ///////////////////////////////////////////////////////////////////////

	public int getDeleteableRootsAndRemoveROOTSREF(IUTypeID iuTypeID,
			List refRootsList) {

		// Looks up the ROOTS_REF rows whose ROOT_IUTYPE_ID equals iuTypeID's toString text, queues
		// the child IDs it finds, and deletes the links keyed by that same text, returning the
		// number of deleted rows; a null type ID returns 0.
		String METHOD = "getDeleteableRootsAndRemoveROOTSREF";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, refRootsList);

		// Nothing to remove without a type ID
		if (iuTypeID == null) {
			return 0;
		}

		String sql = "select child_iutype_id from ROOTS_REF where ROOT_IUTYPE_ID = ?";
		String deleteSql = "delete from ROOTS_REF where ROOT_IUTYPE_ID = ?";
		int removeCount = 0;

		List iuTypeIDs = new ArrayList();
		iuTypeIDs.add(iuTypeID);
		log.trace2("IUTypeDatabaseImpl", METHOD,
				"Root table query created: " + sql);
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			PreparedStatement dsmt = ivDBConnection
					.prepareStatement(deleteSql);

			// The loop runs until the queue is empty; each pass reuses the select and delete
			// prepared once above, clearing their parameters first.
			while (iuTypeIDs.size() > 0) {
				IUTypeID typeID = (IUTypeID) iuTypeIDs.remove(0);

				psmt.clearParameters();
				psmt.setString(1, iuTypeID.toString());

				ResultSet rs = psmt.executeQuery();
				while (rs.next()) {
					IUTypeID refiuTypeID = IUTypeIDFactory
							.createIUTypeID(rs.getString(1));
					iuTypeIDs.add(refiuTypeID);
				}

				rs.close();
				dsmt.clearParameters();
				dsmt.setString(1, iuTypeID.toString());
				removeCount += dsmt.executeUpdate();
			}

			psmt.close();
			dsmt.close();
		} catch (java.sql.SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD,
					"SQLException detected: " + sqe.getMessage());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, String
				.valueOf(removeCount));
		return removeCount;
	}

	/**
	 * Insert or Update a row in ROOT_IUTYPE_ID with a key = rootTypeID
	 *
	 * @param rootTypeID
	 * @param isFix
	 * @param doUpdate
	 * @throws SQLException
	 */
	public void insertRowROOT_IUTYPE_ID(RootTypeID rootTypeID, boolean isFix,
			boolean doUpdate) throws SQLException {
		// Makes sure a ROOT_IUTYPE_ID row exists for the root and, with doUpdate, rewrites its
		// UUID and version.
		String METHOD = "insertRowROOT_IUTYPE_ID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootTypeID + "", isFix + "", doUpdate + "" });

		String sql = "select 1 from ROOT_IUTYPE_ID where ROOT_IUTYPE_ID = ?";
		String guid = null;
		if (rootTypeID instanceof RootIUTypeID) {
			guid = getRootIUTypeIDGUID((RootIUTypeID) rootTypeID);
		} else {
			guid = getRootCUTypeIDGUID((RootCUTypeID) rootTypeID);
		}

		// The root is dropped from rootIUTypeIDCache before writing so that a later
		// readRootIUTypeID reloads it from the row.
		if (guid != null && rootIUTypeIDCache.containsKey(guid)) {
			rootIUTypeIDCache.remove(guid);
		}

		// look for the rootIUType GUID in the Database
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, guid);
		ResultSet rs = psmt.executeQuery();

		if (rs.next()) { // if it's in the ROOT_IUTYPE_ID table
			// if we really want to update the table
			if (doUpdate) {
				// An existing row is changed only with doUpdate; then UUID and VERSION are
				// rewritten but TYPE keeps its first value, so a later call cannot turn a stored
				// software root into a fix root.
				String updSql = "update ROOT_IUTYPE_ID set UUID = ?, VERSION = ? "
						+ " where ROOT_IUTYPE_ID = ?";

				// execute the update DB statement
				PreparedStatement uStatement = ivDBConnection
						.prepareStatement(updSql);
				uStatement.setString(1, rootTypeID.getUUID());
				if (rootTypeID instanceof RootIUTypeID) {
					uStatement.setString(2, ((RootIUTypeID) rootTypeID)
							.getVersion());
				} else {
					uStatement.setString(2, "0.0.0.0");
				}
				uStatement.setString(3, getIUTypeIDGUID(rootTypeID));
				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log.trace2("IUTypeDatabaseImpl", METHOD,
							"Database statement for row update: "
									+ uStatement);
				}
				int updateCnt = uStatement.executeUpdate();
				uStatement.close();
				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
							+ " rows were updated");
				}
				ivDBConnection.commit();
			}
		} else { // not in ROOT_IUTYPE_ID table
			// INSERT RootIUType into ROOT_IUTYPE_ID table
			String insSql = "insert into ROOT_IUTYPE_ID values (?,?,?,?)";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);
			// A new row gets a fresh VMID-based GUID as its key, the value every other table then
			// stores as ROOT_IUTYPE_ID; the column order is (key, UUID, VERSION, TYPE).
			iStatement.setString(1, generateGUID());
			iStatement.setString(2, rootTypeID.getUUID());
			if (rootTypeID instanceof RootIUTypeID) {
				iStatement.setString(3, ((RootIUTypeID) rootTypeID)
						.getVersion());
			} else {
				iStatement.setString(3, "0.0.0.0");
			}
			// TYPE is TYPE_FIX (2) or TYPE_SOFTWARE (1); TYPE_ROOT and TYPE_FEATURE are never
			// stored for a root row.
			iStatement.setInt(4, isFix ? TYPE_FIX : TYPE_SOFTWARE);
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();

		// Clear caches for which this can have an impact along the stack
		iuTypeIDGUIDByIUTypeIDCache.clear();
		// Both GUID caches are cleared even when nothing changed, because a null answer for this
		// root cached before the insert would otherwise keep hiding the new row.
		rootIUTypeGUIDCache.clear();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Insert or Update a row in ROOTS with a key = rootIUtypeID
	 *
	 * @param rootIUtypeID
	 * @param rootPkgObj
	 * @param rootInfoTypeType
	 * @param doUpdate
	 * @throws SQLException
	 * @throws IOException
	 */
	public void insertRowROOTS(RootIUTypeID rootIUtypeID, RootIU rootPkgObj,
			String rootInfoTypeType, boolean doUpdate) throws SQLException,
			IOException {

		// Writes the serialized root descriptor into ROOTS, inserting a new row or overwriting an
		// older one according to build level and date.
		String METHOD = "insertRowROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootIUtypeID + "", rootInfoTypeType, doUpdate + "" });

		// Look up the stored build of this root in the ROOTS table
		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		// ROOTS rows are keyed by the ROOT_IUTYPE_ID GUID, so insertRowROOT_IUTYPE_ID must have
		// run first; without a type row the key is null.
		String sql = "select BUILD, BUILD_TIME from ROOTS where "
				+ " ROOT_IUTYPE_ID = ?";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootID);
		ResultSet rs = psmt.executeQuery();
		String xml = null;

		long build = 0;
		XMLCalendar xmlCal = null;
		String build_date = null;
		Timestamp build_date_ts = null;

		// Take RootInfo.Build first, if present
		if (rootPkgObj.getRootInfo() != null) {
			// BUILD defaults to 0 when RootInfo or its build number is absent; longValue keeps
			// only the low 64 bits of a larger number.
			BigInteger build_int = rootPkgObj.getRootInfo().getBuild();
			if (build_int != null) {
				build = build_int.longValue();
			}
		}
		// Use Identity, or FixIdentity buildDate for build_date
		if (rootPkgObj.getIdentity() == null) {
			// A root with no Identity has its build date read from its FixIdentity instead.
			xmlCal = (XMLCalendar) rootPkgObj.getFixIdentity().getBuildDate();
		} else {
			xmlCal = (XMLCalendar) rootPkgObj.getIdentity().getBuildDate();
		}
		// The XML calendar text is converted to a SQL Timestamp through SIDateTimeDV; with no
		// build date build_date_ts stays null and BUILD_TIME is written as NULL.
		if (xmlCal != null) {
			build_date = xmlCal.toString();
			SIDateTimeDV siDateTime = new SIDateTimeDV(build_date);
			build_date_ts = siDateTime.getTimestamp(build_date);
		}

		// read the results and set them to local variables
		int stmtIndex = 1;
		if (rs.next()) {
			BigInteger db_build_bigint = new BigInteger(rs.getString(1));
			long db_build = db_build_bigint.longValue();
			Timestamp db_build_date = rs.getTimestamp(2);

			// isOkToUpdate compares the stored and new build numbers, and the dates on a tie; e.g.
			// stored build 5 and new build 6 allow the update, while stored 6 and new 5 do not.
			boolean okToUpdate = isOkToUpdate(db_build, build, db_build_date,
					build_date_ts);

			// doUpdate forces the rewrite even for an older descriptor; without it an equal or
			// older build leaves the row untouched and nothing is committed.
			if (doUpdate || okToUpdate) {
				// Serialize a copy of the root
				xml = new String(DatabaseMgr.serializeCopy(rootPkgObj));

				String updSql = "update ROOTS set XML_DATA = ?, "
						+ " ROOT_INFO_TYPE = ?, "
						+ " MODIFIED_TIME = CURRENT_TIMESTAMP, "
						+ " BUILD = ?, "
						+ " BUILD_TIME = ? "
						+ " where ROOT_IUTYPE_ID = ?";

				PreparedStatement uStatement = ivDBConnection
						.prepareStatement(updSql);
				uStatement.setString(stmtIndex++, xml);
				if (rootInfoTypeType == null) {
					uStatement.setNull(stmtIndex++, java.sql.Types.VARCHAR);
				} else {
					uStatement.setString(stmtIndex++, rootInfoTypeType);
				}
				uStatement.setLong(stmtIndex++, build);
				if (build_date_ts == null) {
					uStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
				} else {
					uStatement.setTimestamp(stmtIndex++, build_date_ts);
				}
				uStatement.setString(stmtIndex++, getRootIUTypeIDGUID(rootIUtypeID));

				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row update: " + uStatement);
				int updateCnt = uStatement.executeUpdate();
				uStatement.close();
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
				ivDBConnection.commit();
			}
		} else { // the rootIUtypeID GUID is not in the ROOTS Table

			// Generate XML String and insert it into the DB
			xml = new String(DatabaseMgr.serializeCopy(rootPkgObj));
			// Insert column order is (key, XML, root info type, created, modified, build, build
			// time), with both timestamps set by the database.
			String insSql = "insert into ROOTS values (?,?,?,"
					+ " CURRENT_TIMESTAMP, "
					+ "        CURRENT_TIMESTAMP, "
					+ "        ?,?"
					+ " )";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);

			iStatement.setString(stmtIndex++, rootID); // key
			iStatement.setString(stmtIndex++, xml); // xml
			if (rootInfoTypeType == null) {
				iStatement.setNull(stmtIndex++, java.sql.Types.SMALLINT);
			} else {
				iStatement.setString(stmtIndex++, rootInfoTypeType);
			}
			iStatement.setLong(stmtIndex++, build);
			if (build_date_ts == null) {
				iStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
			} else {
				iStatement.setTimestamp(stmtIndex++, build_date_ts);
			}
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	// ///////////////////////////////////////
	// Write data in ROOTS_REF table
	// ///////////////////////////////////////

	/**
	 * Insert or Update a row in ROOTS_REF with a key = rootIUTypeID,
	 * childIUTypeID
	 *
	 * @param rootIUTypeID
	 * @param childIUTypeID
	 * @param childName
	 * @throws SQLException
	 */
	public void forceInsertRowROOTSREF(RootIUTypeID rootIUTypeID,
			RootIUTypeID childIUTypeID, String childName) throws SQLException {
		// Records that the root rootIUTypeID references childIUTypeID under the name childName.
		String METHOD = "forceInsertRowROOTSREF";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
				rootIUTypeID, childIUTypeID, childName });

		// Look for an existing row in the ROOTS_REF table
		String sql = "SELECT 1 FROM ROOTS_REF WHERE ROOT_IUTYPE_ID = ? "
				+ "and CHILD_IUTYPE_ID = ?";
		// Parent and child are stored by their ROOT_IUTYPE_ID GUIDs, so both type rows must exist;
		// the pair identifies the row and only CHILD_NAME changes on a repeated call.
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, getRootIUTypeIDGUID(rootIUTypeID));
		psmt.setString(2, getRootIUTypeIDGUID(childIUTypeID));
		ResultSet rs = psmt.executeQuery();

		if (rs.next()) {
			String updSql = "update ROOTS_REF set CHILD_NAME = ? "
					+ " where ROOT_IUTYPE_ID = ? "
					+ "  AND CHILD_IUTYPE_ID = ? ";
			PreparedStatement uStatement = ivDBConnection
					.prepareStatement(updSql);
			uStatement.setString(1, childName);
			uStatement.setString(2, getRootIUTypeIDGUID(rootIUTypeID));
			uStatement.setString(3, getRootIUTypeIDGUID(childIUTypeID));

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row update: " + uStatement);
			}
			int updateCnt = uStatement.executeUpdate();
			uStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
			}
			ivDBConnection.commit();
		} else {
			// Insert column order is (parent GUID, child GUID, child name).
			String insSql = "insert into ROOTS_REF values (?,?,?)";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);

			iStatement.setString(1, getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(2, getRootIUTypeIDGUID(childIUTypeID));
			iStatement.setString(3, childName);
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Inserts the given IUTypeID from the deployment descriptor
	 * 
	 * @param iudd
	 *          The current deployment descriptor
	 * @param iuTypeID
	 *          The iuTypeID to add
	 */
	public void addIUTypeID(DeploymentDescriptor iudd, IUTypeID iuTypeID)
			throws IURegException {
		// Registers a type ID with doUpdate true. isFix is taken from the root IU that holds the
		// type's element in iudd; with no descriptor it stays false.
		final String METHOD = "addIUTypeID";
		boolean isFix = false;
		if (iudd != null) {
			EObject iuObj = iudd.getEObject(iuTypeID);
			RootIU rootIU = EMFUtil.getRootIU(iuObj);
			isFix = isFix(rootIU);
		}
		try {

			// An inline ID needs its root row first: the root is inserted only when its GUID is
			// unknown, then the IUTYPE_ID row is inserted or overwritten.
			if (iuTypeID instanceof InlineIUTypeID) {
				String rootID = this.getIUTypeIDGUID(iuTypeID.getRootTypeID());
				if (rootID == null) {
					this.insertRowROOT_IUTYPE_ID(iuTypeID.getRootTypeID(), isFix,
							true);
				}
				this.insertRowIUTYPE_ID((InlineIUTypeID) iuTypeID, true);
			} else if (iuTypeID instanceof RootIUTypeID) {
				this.insertRowROOT_IUTYPE_ID((RootIUTypeID) iuTypeID, isFix, true);
			} else {
				// Anything else, such as a RootCUTypeID, is rejected with key InvalidIUType and
				// the class name as argument.
				log.trace1("IUTypeDatabaseImpl", METHOD,
						iuTypeID + " is not an InlineIUTypeID "
								+ "nor RootIUTypeID as expected. ");
				throw new IURegException("IUTypeDatabaseImpl", METHOD,
						"Invalid IUTypeID", "InvalidIUType", new String[] { iuTypeID
								.getClass().getName() });
			}
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Inserts a row in the IUTYPE_ID table for the given IUTypeID, or updates
	 * the existing row if doUpdate is set.
	 */
	public void insertRowIUTYPE_ID(InlineIUTypeID iuTypeID, boolean doUpdate)
			throws SQLException {
		// Makes sure an IUTYPE_ID row exists for the inline type and, with doUpdate, rewrites it.
		final String METHOD = "insertRowIUTYPE_ID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, String
				.valueOf(doUpdate));

		// Remove this instance from the cache (if there)
		String guid = this.getIUTypeIDGUID(iuTypeID);
		// The old cache entry is dropped so that readIUTypeID reloads the row after it is
		// rewritten.
		if ((guid != null) && (this.iuTypeIDCache.containsKey(guid))) {
			this.iuTypeIDCache.remove(guid);
		}

		// See if we need to do an insert or an update
		String sql = "select 1 " + "from " + "IUTYPE_ID"
				+ " where IUTYPE_ID = ?";
		// guid may be a null answer cached earlier, in which case the select finds nothing and a
		// new row is inserted; the caches are cleared only at the end of this method.
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, guid);
		ResultSet rs = psmt.executeQuery();

		// The root of an inline ID is cast to RootIUTypeID, so an inline ID whose root is a
		// RootCUTypeID would raise ClassCastException here.
		RootIUTypeID rootIUTypeID = (RootIUTypeID) iuTypeID.getRootTypeID();
		int type = getType(iuTypeID);
		String id = iuTypeID.getID();
		String name = iuTypeID.getName();
		String version = null;
		// type 1 is a software IU type, which carries a version
		if (type == TYPE_SOFTWARE) {
			version = ((SoftwareIUTypeID) iuTypeID).getVersion();
		}

		PreparedStatement uStatement;
		int updateCnt;

		// If row already exists, we are done -- unless...
		if (rs.next()) {
			if (doUpdate) {
				// The update rewrites root, TYPE, ID and VERSION but not NAME, so an existing row
				// keeps the name it was first inserted with.
				String updSql = "update "
						+ "IUTYPE_ID"
						+ " set "
						+ "ROOT_IUTYPE_ID = ?, "
						+ "     TYPE = ?, "
						+ "ID = ?, "
						+ "VERSION = ? "
						+ " where IUTYPE_ID = ?";

				uStatement = this.ivDBConnection.prepareStatement(updSql);
				uStatement
						.setString(1, this
								.getRootIUTypeIDGUID((RootIUTypeID) iuTypeID
										.getRootTypeID()));
				// TYPE is bound as the text of the type code, e.g. "1" for software or "3" for a
				// feature.
				uStatement.setString(2, "" + type);
				uStatement.setString(3, id);
				uStatement.setString(4, version);
				uStatement.setString(5, this.getIUTypeIDGUID(iuTypeID));

				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log
							.trace2("IUTypeDatabaseImpl", METHOD,
									"Database statement for row update: " + updSql + ","
											+ this.getRootIUTypeIDGUID((RootIUTypeID) iuTypeID
													.getRootTypeID()) + "," + type + "," + id + ","
											+ version + "," + this.getIUTypeIDGUID(iuTypeID));
				}
				updateCnt = uStatement.executeUpdate();
				uStatement.close();

				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
							+ " rows were updated");
				}
				this.ivDBConnection.commit();
			}
		} else {
			// but if we need to, insert a new row to the SQL table
			String insSql = "insert into " + "IUTYPE_ID"
					+ " values (?,?,?,?,?,?)";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					insSql);

			// Insert column order is (new GUID, root GUID, TYPE, ID, NAME, VERSION); VERSION is
			// null for fix and feature IDs.
			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, this.getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(3, "" + type);
			iStatement.setString(4, id);
			iStatement.setString(5, name);
			iStatement.setString(6, version);

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + insSql + ","
								+ this.generateGUID() + ","
								+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + type + ","
								+ id + "," + version);
			}
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		/*
		 * Clear the iuTypeIDGUIDByIUTypeIDCache (which is used to speed up the
		 * getIUTypeIDGUID call for InlineIUTypeIDs and SoftwareIUTypeIDs) because
		 * this could have been a new IUTypeID added (so we don't want stale cache
		 * info later in the transaction )
		 */
		iuTypeIDGUIDByIUTypeIDCache.clear();
		rootIUTypeGUIDCache.clear();

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Inserts a row in the IU_INSTANCE table for the given IUInstance, or
	 * updates the existing row for its instance ID and root type.
	 */
	public void forceInsertRowIU_INSTANCE(IUInstance iuInst, int trans,
			int undoable, int operType) throws SQLException {
		// Inserts or updates the IU_INSTANCE row of an instance, writing its type GUIDs, states,
		// transaction flag, undo flag and operation type.
		final String METHOD = "forceInsertRowIU_INSTANCE";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuInst,
				String.valueOf(trans), String.valueOf(undoable),
				String.valueOf(operType) });

		// See if we need to do an insert or an update
		String sql = "SELECT A.INSTANCE_ID" + " FROM "
				+ "IU_INSTANCE" + " A,"
				+ "ROOT_IUTYPE_ID" + " B"
				+ " WHERE A.INSTANCE_ID = ?"
				+ " AND A.ROOT_IUTYPE_ID = B.ROOT_IUTYPE_ID" + " AND B.UUID = ?";

		// An existing row is matched by the GUID resolved from the InstanceID together with the
		// root UUID, so a GUID that belongs to an instance under another root leads to the insert
		// branch.
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		// For a new instance the GUID lookup answers null, and that null is cached; the select
		// then finds nothing and the insert branch runs.
		psmt.setString(1, this.getInstanceIDGUID(iuInst.getInstanceID()));
		psmt.setString(2, iuInst.getRootTypeID().getUUID());
		ResultSet rs = psmt.executeQuery();

		// Get the parts for the row

		// Set the RootTypeID
		RootIUTypeID rootIUTypeID = null;
		IUTypeID iuTypeID = iuInst.getIUTypeID();
		// A root instance is stored with a null IUTYPE_ID and only its root GUID;
		// getIUInstanceFromRow and isRootInstance rely on that null to tell root and inline
		// instances apart.
		if (iuTypeID instanceof RootIUTypeID) {
			rootIUTypeID = (RootIUTypeID) iuTypeID;
			iuTypeID = null;
		} else {
			InlineIUTypeID iut = (InlineIUTypeID) iuTypeID;
			rootIUTypeID = (RootIUTypeID) iut.getRootTypeID();
		}

		String he_mrid = iuInst.getHostingEnv();
		String name = iuInst.getName();
		String discriminant = iuInst.getDiscriminant();
		int cmState = iuInst.getCMStatus();
		// The needs-update state and the status are narrowed to short for the IU_STATE and
		// BRS_STATE columns.
		short iuState = (short) iuInst.getNeedsUpdateState();
		String si_tpkey = iuInst.getSoftwareInstMRID();
		short brsState = (short) iuInst.getStatus();
		PreparedStatement uStatement, iStatement;

		// Now do an insert or an update as necessary
		int updateCnt, bResultSet;
		if (rs.next()) {
			// the row exists, so update it
			String updSql = "update "
					+ "IU_INSTANCE"
					+ " set IUTYPE_ID = ?, "
					+ "ROOT_IUTYPE_ID = ?, "
					+ "     HOSTENV_MRID = ?, "
					+ "NAME = ?, "
					+ "     DISCRIMINANT = ?, "
					+ "CMSTATE = ?, "
					+ "     IU_STATE = ?, "
					+ "     TRANS = ?, "
					+ "UNDOABLE = ?, "
					+ "OPER_TYPE = ?, "
					+ "     SI_TPKEY = ?, "
					+ "BRS_STATE = ?, "
					+ "     MODIFIED_TIME = CURRENT_TIMESTAMP "
					+ " where INSTANCE_ID = ? ";

			uStatement = this.ivDBConnection.prepareStatement(updSql);
			// The update rewrites every column except the key and CREATED_TIME, TRANS included, so
			// writing a pending instance again with TRANS_NONE makes it visible to the readers.
			uStatement.setString(1, this.getIUTypeIDGUID(iuTypeID));
			uStatement.setString(2, this.getRootIUTypeIDGUID(rootIUTypeID));
			uStatement.setString(3, he_mrid);
			uStatement.setString(4, name);
			uStatement.setString(5, discriminant);
			uStatement.setInt(6, cmState);
			uStatement.setInt(7, iuState);
			uStatement.setInt(8, trans);
			uStatement.setInt(9, undoable);
			uStatement.setInt(10, operType);
			uStatement.setString(11, si_tpkey);
			uStatement.setShort(12, brsState);
			uStatement.setString(13, this.getInstanceIDGUID(iuInst.getInstanceID()));

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log
						.trace2("IUTypeDatabaseImpl", METHOD,
								"Database statement for row update: " + uStatement + ","
										+ this.getIUTypeIDGUID(iuTypeID) + ","
										+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + he_mrid
										+ "," + name + "," + cmState + "," + iuState + ","
										+ trans + "," + undoable + "," + operType + ","
										+ si_tpkey + ","
										+ this.getInstanceIDGUID(iuInst.getInstanceID()));
			}
			updateCnt = uStatement.executeUpdate();
			uStatement.close();

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
			}
			this.ivDBConnection.commit();
		} else {
			// but if we need to, insert a new row to the SQL table
			String insSql = "insert into " + "IU_INSTANCE"
					+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?, "
					+ "         CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)";

			iStatement = this.ivDBConnection.prepareStatement(insSql);

			// Insert column order is (GUID, IUTYPE_ID, ROOT_IUTYPE_ID, HOSTENV_MRID, NAME,
			// DISCRIMINANT, CMSTATE, IU_STATE, BRS_STATE, TRANS, UNDOABLE, OPER_TYPE, SI_TPKEY,
			// created, modified), which differs from the order of the update's SET list.
			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, this.getIUTypeIDGUID(iuTypeID));
			iStatement.setString(3, this.getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(4, he_mrid);
			iStatement.setString(5, name);
			iStatement.setString(6, discriminant);
			iStatement.setShort(7, (short) cmState);
			iStatement.setShort(8, iuState);
			iStatement.setShort(9, brsState);
			iStatement.setShort(10, (short) trans);
			iStatement.setShort(11, (short) undoable);
			iStatement.setShort(12, (short) operType);
			iStatement.setString(13, si_tpkey);

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + insSql + ","
								+ this.generateGUID() + ","
								+ this.getIUTypeIDGUID(iuTypeID) + ","
								+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + he_mrid + ","
								+ name + "," + cmState + ","
								+ iuState + "," + trans + "," + undoable + "," + operType
								+ "," + si_tpkey);
			}
			bResultSet = iStatement.executeUpdate();
			iStatement.close();

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		// The instance caches are cleared so that the null GUID cached by the lookup above no
		// longer hides the new row from the callers that follow.
		this.clearInstanceIDCaches();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Removes the row of the given resource instance from the
	 * RESOURCE_INSTANCE table, unless a relationship row has this instance as
	 * its sink.
	 */
	public void removeRowResourceInstance(ResourceInstance resourceInstance)
			throws SQLException {
		final String METHOD = "removeRowResourceInstance";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resourceInstance);

		String sql = "DELETE FROM " + "RESOURCE_INSTANCE"
				+ " WHERE SI_MRID = ? "
				+ " AND NOT EXISTS "
				+ "  (SELECT 1 FROM " + "RELATIONSHIP"
				+ "   WHERE SINK_MEMBER_TYPE = 'ResourceInstance'"
				+ "      AND SINK_MEMBER_ID = ?)";
		// The NOT EXISTS guard keeps a resource that is still the sink of any relationship; the SI
		// MRID is bound twice, once for each place it is compared, and no commit follows.
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, resourceInstance.getSIMrid());
		psmt.setString(2, resourceInstance.getSIMrid());
		int rc = psmt.executeUpdate();
		psmt.close();
		// A count of 0 means the row was absent or still referenced; the two cases are not told
		// apart.
		log.traceExit("IUTypeDatabaseImpl", METHOD, rc + " rows deleted");
	}

	/**
	 * Inserts a row in the RESOURCE_INSTANCE table for the given resource
	 * instance, or updates the existing row with the same SI_MRID.
	 */
	public void insertRowResourceInstance(ResourceInstance resourceInstance)
			throws SQLException {
		final String METHOD = "insertRowResourceInstance";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resourceInstance);

		String sql = "SELECT INSTANCE_ID "
				+ " FROM "
				+ "RESOURCE_INSTANCE"
				+ " WHERE SI_MRID = ? ";
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, resourceInstance.getSIMrid());
		ResultSet rs = psmt.executeQuery();
		// Keyed by SI_MRID: a new MRID inserts a row with a fresh GUID, an existing one has its
		// name, version, discriminant, hosting environment and status updated.
		if (!rs.next()) {
			// insert a new row to the SQL table
			String insSql = "insert into "
					+ "RESOURCE_INSTANCE"
					+ " values (?,?,?,?,?,?,?)";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					insSql);

			// Insert column order is (GUID, name, version, discriminant, hosting environment, SI
			// MRID, status), the order listResourceInstances reads back by index.
			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, resourceInstance.getName());
			iStatement.setString(3, resourceInstance.getVersion());
			iStatement.setString(4, resourceInstance.getDiscriminant());
			iStatement.setString(5, resourceInstance.getHostingEnv());
			iStatement.setString(6, resourceInstance.getSIMrid());
			iStatement.setShort(7, (short) resourceInstance.getStatus());

			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		} else {
			// we are updating the row with the new instances information
			String updSql = "update "
					+ "RESOURCE_INSTANCE"
					+ "     SET NAME = ?, "
					+ " VERSION = ?, DISCRIMINANT = ?, "
					+ "     HOSTENV_MRID = ?, "
					+ "     STATUS = ? "
					+ " where SI_MRID= ? AND INSTANCE_ID = ? ";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					updSql);

			iStatement.setString(1, resourceInstance.getName());
			iStatement.setString(2, resourceInstance.getVersion());
			iStatement.setString(3, resourceInstance.getDiscriminant());
			iStatement.setString(4, resourceInstance.getHostingEnv());
			iStatement.setShort(5, (short) resourceInstance.getStatus());
			iStatement.setString(6, resourceInstance.getSIMrid());
			rs.getString(1);
			// The update also matches the INSTANCE_ID read by the select, so only the first row
			// found for this MRID changes.
			iStatement.setString(7, rs.getString(1));

			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

   /**
    * Stores an external requisite under an instance GUID. The existence test looks only at
    * INSTANCE_ID: when any XREQ row exists for that GUID, the rows of that GUID get the new name,
    * UUID and version range; otherwise a new row is inserted.
    */
   public void forceInsertRowXREQ(String instID, String name, String uuid, String minVer, String maxVer) throws SQLException {
	    final String mn = "forceInsertRowXREQ";
	    log.traceEntry("IUTypeDatabaseImpl",mn, new Object[]{instID, uuid,minVer,maxVer});
	    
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
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Database statement for row update: "+uStatement+","+name+","+uuid+","+minVer+","+maxVer+","+instID);
	            }
	            int updateCnt = uStatement.executeUpdate();
	            uStatement.close();
	            log.trace2("IUTypeDatabaseImpl", mn, updateCnt +" rows were updated");
	            ivDBConnection.commit();
	       } else {
	            // Insert column order is (instance GUID, name, UUID, min version, max version),
	            // the columns listXReqsForIUInstance and readAllXReqDependantIU read.
	            String insSql = "insert into XREQ values (?,?,?,?,?)";
	            PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);
	            iStatement.setString(1, instID);
	            iStatement.setString(2, name);
	            iStatement.setString(3, uuid);
	            iStatement.setString(4, minVer);
	            iStatement.setString(5, maxVer);
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl",mn, "Database statement for row insert: insert into XREQ"
	                                      +" values (?,?,?,?,?),"+instID+","+name+","+uuid+","+minVer+","+maxVer);                    
	            }
	            int  bResultSet = iStatement.executeUpdate();
	            iStatement.close();
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl",mn, "bResultSet:" + bResultSet);                    
	            }
	             ivDBConnection.commit();
	       }
	    psmt.close();

	     log.traceExit("IUTypeDatabaseImpl",mn);
	}
 
   
   /**
    * Keyed by the IUTypeID's toString text rather than a GUID: an existing entry has its UUID
    * replaced, otherwise the pair (type text, uuid) is inserted and committed.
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
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl",mn, "Database statement for row update: "+updSql+","+uuid+","+IUTypeID.toString());                    
	            }
	               
	            int  updateCnt = uStatement.executeUpdate();
	            uStatement.close();
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Update count: " + updateCnt);                    
	            }
	            ivDBConnection.commit();
	       } else {
	            String insSql = "insert into CANUSE values (?,?)";
	            PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);
	            iStatement.setString(1, IUTypeID.toString());
	            iStatement.setString(2, uuid);
	            if(log.isLogging(LogUtil.DEBUG_MID)){
	                log.trace2("IUTypeDatabaseImpl", mn, "Database statement for row insert: "+iStatement);                    
	            }
	            int  bResultSet = iStatement.executeUpdate();
	            iStatement.close();
	            if(log.isLogging(LogUtil.DEBUG_MID)){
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
       // Each call creates a new java.rmi.dgc.VMID and uses its text as the row key, so keys are
       // made in Java rather than by the database.
       return new VMID().toString();
   }
   

   /**
    * Gets the GUID for the specified RootIUTypeID from the database.
    */
   private String getRootIUTypeIDGUID(RootIUTypeID rootID) throws SQLException {
      // Turns a RootIUTypeID into its ROOT_IUTYPE_ID GUID, going through rootIUTypeGUIDCache
      // first.
      final String mn = "getRootIUTypeIDGUID";
      log.traceEntry("IUTypeDatabaseImpl", mn, rootID);
      // A null root returns null before any cache access.
      if (rootID == null) return null;
      
      String ret = null;
      // Look in the cache
      if (rootIUTypeGUIDCache.containsKey(rootID.toString())) {
         ret = (String)rootIUTypeGUIDCache.get(rootID.toString());
      }
      else {
         // Construct the query
         String sql = "SELECT ROOT_IUTYPE_ID FROM ROOT_IUTYPE_ID " +
               " WHERE UUID = ? AND VERSION = ?";
         
         // A root is identified by UUID plus VERSION, so the same UUID at two versions maps to two
         // GUIDs.
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         psmt.setString(1, rootID.getUUID());
         psmt.setString(2, rootID.getVersion());
         
         ResultSet rs = psmt.executeQuery();
         if (rs.next()) {
            ret = rs.getString(1);
         }
         // The answer is cached even when it is null, so a lookup done before the root row is
         // inserted keeps answering null until insertRowROOT_IUTYPE_ID, insertRowIUTYPE_ID or
         // removeIUInstance clears rootIUTypeGUIDCache.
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
      // Turns any IUTypeID into its row GUID: root kinds through their own lookups, inline kinds
      // through IUTYPE_ID.
      final String mn = "getIUTypeIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn, iuTypeID);
      
      // Never match a null ID
      if (null == iuTypeID) {
         return null;
      }
      
      // The cache key is the ID's toString text, so two IDs with the same text share one entry,
      // and a null answer is kept like any other.
      String ret = null;
      
      // Check the cache for the result
      if (iuTypeIDGUIDByIUTypeIDCache.containsKey(iuTypeID.toString())) {
         ret = (String)iuTypeIDGUIDByIUTypeIDCache.get(iuTypeID.toString());
      }
      else {
         // Generate the query
         if (iuTypeID instanceof RootIUTypeID) {
            // Root kinds resolve to their ROOT_IUTYPE_ID GUID, which is the key used in ROOTS,
            // FILEDATA and the root instance rows.
            ret = getRootIUTypeIDGUID((RootIUTypeID)iuTypeID);
         }
         else if (iuTypeID instanceof RootCUTypeID) {
            ret = getRootCUTypeIDGUID((RootCUTypeID)iuTypeID);
         }
         else {
            // An inline ID is found by its ID and its root's GUID, plus VERSION for software IDs
            // only, since fix and feature rows store no version; e.g. a FixIUTypeID binds two
            // parameters and a SoftwareIUTypeID three. A null root GUID makes the query match
            // nothing.
            InlineIUTypeID iut = (InlineIUTypeID)iuTypeID;
            String id = iut.getID();
            String version = null;
            String rootID = getRootIUTypeIDGUID((RootIUTypeID)iut.getRootTypeID());
            
   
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
            // Whatever was found, null included, is stored under the ID text just below.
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
      // Turns an InstanceID into the GUID of its IU_INSTANCE row through two queries, caching the
      // answer.
      final String mn = "getInstanceIDGUID";
      log.traceEntry("IUTypeDatabaseImpl",mn,instID);
      
      // Never match a null ID
      if (instID == null) {
         return null;
      }

      // Results, null included, are cached by the InstanceID text until clearInstanceIDCaches
      // runs.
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
         
         // The first pass matches inline instances on NAME plus the inline type's VERSION, the
         // hosting environment and the discriminant, each compared with = when the InstanceID has
         // it and with IS NULL when it does not. The number of placeholders therefore runs from 1
         // to 4 and they are bound in the same order.
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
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
         if (log.isLogging(LogUtil.DEBUG_MID)) { log.trace2("IUTypeDatabaseImpl", mn, "SQL to find GUID from InstanceID: " + sql); }
         
         ResultSet rs = psmt.executeQuery();
         
         
         if (rs.next()) {
            ret = rs.getString(1);
         }
         
         psmt.close();
         
         // No match by IU type; try matching by the root IU type
         if (ret == null) {
            // The second pass compares the root VERSION, which finds root instances: e.g. a root
            // InstanceID fails the first pass because a root instance has no IUTYPE_ID row to
            // join. Neither pass filters on TRANS, and when several rows match the first one
            // returned is used.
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
      
      // Without a root ID this is the single-argument lookup.
      if (rtID == null) {
         return getInstanceIDGUID(instID);
      }

      String ret = null;
      
      // Check the cache for the result
      if (instIDByGUIDCache.containsKey(instID.toString()+rtID.toString())) {
         // The cache key is the InstanceID text directly followed by the root ID text, in the same
         // map as the single-argument lookup.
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
         
         // Same two passes with ROOT_IUTYPE_ID.UUID added as the second parameter, so an instance
         // of the same name under another root is not matched; only the root's UUID is compared,
         // not its version.
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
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
         if (log.isLogging(LogUtil.DEBUG_MID)) { log.trace2("IUTypeDatabaseImpl", mn, "SQL to find GUID from InstanceID: " + sql); }
         
         ResultSet rs = psmt.executeQuery();
         
         
         if (rs.next()) {
            ret = rs.getString(1);
         }
         
         psmt.close();
         
         // No match by IU type; try matching by the root IU type
         if (ret == null) {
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
	
	/**
	 * Finds the GUID of the instance matching the InstanceID, trying the ROOT_IUTYPE_ID join first
	 * and the IUTYPE_ID join second. With incrementalFeatureAdd the version test is left out and
	 * rows are ordered by CREATED_TIME, newest first in the first pass and oldest first in the
	 * second, and the first row is taken. instID must be non-null.
	 */
	private String getRootInstanceIDGUIDForFamily(InstanceID instID, boolean incrementalFeatureAdd) throws SQLException {
		final String METHOD = "getRootInstanceIDGUIDForFamily";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);
		String sql = new StringBuffer()
			.append("SELECT IU_INSTANCE.INSTANCE_ID")
			.append(" FROM IU_INSTANCE, ROOT_IUTYPE_ID")
			.append(" WHERE IU_INSTANCE.ROOT_IUTYPE_ID = ROOT_IUTYPE_ID.ROOT_IUTYPE_ID")
			.append(" AND IU_INSTANCE.NAME = ? ")
			.append((instID.getHostingEnv() == null ? " AND IU_INSTANCE.HOSTENV_MRID IS NULL " : " AND IU_INSTANCE.HOSTENV_MRID = ? "))
			.append(incrementalFeatureAdd ? "" : (instID.getVersion() == null ? " AND ROOT_IUTYPE_ID.VERSION IS NULL " : " AND ROOT_IUTYPE_ID.VERSION = ? "))
			.append((instID.getDiscriminant() == null ? " AND IU_INSTANCE.DISCRIMINANT IS NULL " : " AND IU_INSTANCE.DISCRIMINANT = ? "))
			.append((incrementalFeatureAdd ? " order by IU_INSTANCE.CREATED_TIME desc" : ""))
			.toString();
		if (log.isLogging(LogUtil.DEBUG_MID))
			log.trace2("IUTypeDatabaseImpl", METHOD,
				"SQL to find GUID from Root InstanceID for Family: " + sql);
		PreparedStatement psmt 
			= ivDBConnection.prepareStatement(sql);
		int psmtIndex = 1;
		// Parameters are bound in clause order: name, hosting environment when given, version only
		// when it is compared, and discriminant when given.
		psmt.setString(psmtIndex++, instID.getName());
		if (instID.getHostingEnv() != null) {
			psmt.setString(psmtIndex++, instID.getHostingEnv());
		}
		if (!incrementalFeatureAdd && instID.getVersion() != null) {
			psmt.setString(psmtIndex++, instID.getVersion());
		}
		if (instID.getDiscriminant() != null) {
			psmt.setString(psmtIndex++, instID.getDiscriminant());
		}
		String ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) ret = rs.getString(1);
		psmt.close();
		
		// Fall back to matching the instance through the IUTYPE_ID table
		if (ret == null) {
			sql = new StringBuffer()
				.append("SELECT IU_INSTANCE.INSTANCE_ID")
				.append(" FROM IU_INSTANCE, IUTYPE_ID")
				.append(" WHERE IU_INSTANCE.IUTYPE_ID = IUTYPE_ID.IUTYPE_ID")
				.append(" AND IU_INSTANCE.NAME = ? ")
				.append((instID.getHostingEnv() == null ? " AND IU_INSTANCE.HOSTENV_MRID IS NULL " : " AND IU_INSTANCE.HOSTENV_MRID = ? "))
				.append(incrementalFeatureAdd ? "" : (instID.getVersion() == null ? " AND IUTYPE_ID.VERSION IS NULL " : " AND IUTYPE_ID.VERSION = ? "))
				.append((instID.getDiscriminant() == null ? " AND IU_INSTANCE.DISCRIMINANT IS NULL " : " AND IU_INSTANCE.DISCRIMINANT = ? "))
				.append((incrementalFeatureAdd ? " order by IU_INSTANCE.CREATED_TIME" : ""))
				.toString();
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD,
					"SQL to find GUID from Root InstanceID for Family: " + sql);
			psmt = ivDBConnection.prepareStatement(sql);
			psmtIndex = 1;
			psmt.setString(psmtIndex++, instID.getName());
			if (instID.getHostingEnv() != null) {
				psmt.setString(psmtIndex++, instID.getHostingEnv());
			}
			if (!incrementalFeatureAdd && instID.getVersion() != null) {
				psmt.setString(psmtIndex++, instID.getVersion());
			}
			if (instID.getDiscriminant() != null) {
				psmt.setString(psmtIndex++, instID.getDiscriminant());
			}
			rs = psmt.executeQuery();
			if (rs.next()) ret = rs.getString(1);
			psmt.close();
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);

		return ret;
	}


	/**
	 * Queries both software instance data and root instance data.
	 * The returned list holds the software results followed by the root results.
	 */
	public List querySoftwareInstanceData(String uuid, String iuName,
			String minVersion, String maxVersion, boolean list_all)
			throws RequestTimeout {
		// Builds two queries, one for inline software instances and one for software root
		// instances, with the same key and version filters, and returns their converted results.
		final String METHOD = "querySoftwareInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { uuid,
				iuName, minVersion, maxVersion, String.valueOf(list_all) });
		List swResult = new ArrayList();
		List rootResult = new ArrayList();
		List result = new ArrayList();

		try {
			// Check Software Installable Units
			String sql = new StringBuffer()
			.append("SELECT DISTINCT IUT.IUTYPE_ID, RIUT.UUID,")
			.append("       RIUT.VERSION, IUT.VERSION, IUI.NAME,")
			.append("       IUI.HOSTENV_MRID, IUI.DISCRIMINANT,")
			.append("       IUI.CMSTATE, IUI.IU_STATE, IUT.ID,")
			.append("       IUI.SI_TPKEY, IUT.NAME,")
			.append("      IUI.UNDOABLE ")
			.append(" FROM IU_INSTANCE IUI, IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ")
			.append(" WHERE IUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID ")
			.append("   AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID ")
			.append("   AND IUI.TRANS = 0 ")
			.append("   AND IUT.IUTYPE_ID = IUI.IUTYPE_ID ")
			// Is a software instance
			.append("   and IUT.TYPE = ? ")
			.append(list_all ? "" : uuid != null ? " AND IUT.ID = ? "
					: iuName != null ? " AND IUI.NAME = ? " : "")
			.append(minVersion == null ? "" : " AND  IUT.VERSION >= ? ")
			.append(maxVersion == null ? "" : " AND  IUT.VERSION <= ? ")

			.toString();

			// The inline query joins committed instances to their software IUTYPE_ID rows (TYPE =
			// 1). Unless list_all is set, it narrows by IUT.ID when uuid is given, else by
			// instance name when iuName is given; e.g. list_all false with uuid null and iuName N
			// adds " AND IUI.NAME = ? ". The version bounds are added only when given.
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			int psmtIndex = 1;
			// Binding mirrors the appended clauses: the type code first, then the one key, then
			// the lower and upper version bounds.
			psmt.setInt(psmtIndex++, TYPE_SOFTWARE);
			if (!list_all)
				if (uuid != null)
					psmt.setString(psmtIndex++, uuid);
				else if (iuName != null)
					psmt.setString(psmtIndex++, iuName);
			if (minVersion != null) {
				psmt.setString(psmtIndex++, minVersion);
			}
			if (maxVersion != null) {
				psmt.setString(psmtIndex++, maxVersion);
			}

			// Check Root Installable Units
			String rootSql = new StringBuffer()
			.append("SELECT DISTINCT RIUT.UUID, RIUT.VERSION,")
			.append("       IUI.NAME, IUI.HOSTENV_MRID,")
			.append("       IUI.DISCRIMINANT, IUI.CMSTATE,")
			.append("       IUI.IU_STATE,")
			.append("       IUI.SI_TPKEY, IUI.INSTANCE_ID,")
			.append("       IUI.UNDOABLE ")
		        .append(" FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT ")
			.append(" WHERE IUI.IUTYPE_ID IS NULL ")
			.append("   AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID ")
			.append("   AND RIUT.TYPE = ? ")
			.append("   AND IUI.TRANS = 0 ")
			
			.append(list_all ? "" : uuid != null ? " AND RIUT.UUID = ? "
					: iuName != null ? " AND IUI.NAME = ? " : "")
					.append(minVersion == null ? "" : " AND  RIUT.VERSION >= ? ")
					.append(maxVersion == null ? "" : " AND  RIUT.VERSION <= ? ")
			.toString();

			// The root query selects committed root instances (IUTYPE_ID IS NULL) whose root row
			// has TYPE 1, with the same key and bound filters applied to the root UUID and
			// version.
			PreparedStatement rootPsmt = ivDBConnection.prepareStatement(rootSql);
			int rootPsmtIndex = 1;
			rootPsmt.setInt(rootPsmtIndex++, TYPE_SOFTWARE);
			if (!list_all)
				if (uuid != null)
					rootPsmt.setString(rootPsmtIndex++, uuid);
				else if (iuName != null)
					rootPsmt.setString(rootPsmtIndex++, iuName);
			if (minVersion != null) {
				rootPsmt.setString(rootPsmtIndex++, minVersion);
			}
			if (maxVersion != null) {
				rootPsmt.setString(rootPsmtIndex++, maxVersion);
			}
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "iuTypeIDQuery   = "
						+ sql + "; rootTypeIDQuery = " + rootSql);
			// The result is a two-element list: element 0 holds the converted inline rows and
			// element 1 the root rows, whose column layouts differ.
			swResult = ivDBMgr.getResultsFromQuery(psmt.executeQuery(), false);
			psmt.close();
			result.add(swResult);
			rootResult = ivDBMgr.getResultsFromQuery(rootPsmt.executeQuery(), false);
			rootPsmt.close();
			result.add(rootResult);
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * This method reads the InstallableUnit Instances whose GUIDs are given.
	 * 
	 * @param guidList -
	 *            The instance GUIDs to read; null reads all instances.
	 * 
	 * @return List - A list containing the InstallableUnit Instances found.
	 * 
	 * @exception InstallableUnitDescriptorNotFoundException -
	 *                thrown if no instance is found
	 */
	public List readIUInstancesByGUIDList(List guidList)	throws InstallableUnitDescriptorNotFoundException {
		// Reads the IU_INSTANCE rows of the given GUIDs, or all rows when the list is null; no
		// TRANS filter is applied.
		final String METHOD = "readIUInstancesByGUIDList";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, guidList);
		List ret = new ArrayList();
		try {
			String sql = new StringBuffer()
			.append("select instance_id, iutype_id, root_iutype_id,")
			.append("       hostenv_mrid, name, discriminant,")
			.append("       cmstate, iu_state, undoable, si_tpkey ")
			.append(" from IU_INSTANCE ")
			.append(guidList == null ? ""
					: new StringBuffer().append(" where ").append(
							IURegUtilities.preparedAddToWhereClause(guidList,
									"INSTANCE_ID",
									"OR"))
									.toString())
			.toString();
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Instances query created: " + sql);
			}
			// The WHERE text comes from IURegUtilities.preparedAddToWhereClause on INSTANCE_ID
			// joined with OR; the loop below binds one value per GUID at indexes 1 to n, in list
			// order.
			PreparedStatement psmt = ivDBConnection
			.prepareStatement(sql);
			if (guidList != null)
				for (int i = 0; i < guidList.size(); i++)
					psmt.setString(i + 1, guidList.get(i).toString());
			ResultSet rs = psmt.executeQuery();
			while (rs.next()) {
				ret.add(getIUInstanceFromRow(rs));
			}
			psmt.close();
			
			// An empty result is reported by exception, e.g. when none of the listed GUIDs is
			// stored.
			if (ret.size() == 0)
				throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
						METHOD, "Cannot find the InstallableUnit in the db.",
						"CheckerInstallableUnitDescriptorNotFound5");
			
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		return ret;
	}
	
	/**
	 * Reads the instances with a given name under one root type, or every instance when the name
	 * is null; an empty result returns an empty list.
	 */
	public List readIUInstancesByName(String name, RootTypeID rootTypeID) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "readIUInstancesByName";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {"" + name,"" + rootTypeID});
		// A name needs a root type to narrow by; with a null name rootTypeID is ignored and every
		// row is read.
		if (name != null && rootTypeID == null) {
			throw new RuntimeException("Internal code problem: A rootTypeID must be specified if you enter a name");
		}
		List ret = new ArrayList();
		try {	
			String sql = new StringBuffer()
			.append("select instance_id, iutype_id, root_iutype_id,")
			.append("       hostenv_mrid, name, discriminant,")
			.append("       cmstate, iu_state, undoable, si_tpkey ")
			.append(" from IU_INSTANCE ")
			.append(name != null ? " where NAME = ? and ROOT_IUTYPE_ID = ? " : "")
			.toString();
			
			PreparedStatement psmt = ivDBConnection
			.prepareStatement(sql);
			
			if (name != null) {
				psmt.setString(1,name);
				// The root is turned into its GUID by getIUTypeIDGUID, which handles both
				// RootIUTypeID and RootCUTypeID.
				psmt.setString(2,getIUTypeIDGUID(rootTypeID));
			}
			
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Instances query created: " + sql);
			}
			
			ResultSet rs = psmt.executeQuery();
			while (rs.next()) {
				ret.add(getIUInstanceFromRow(rs));
			}
			psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD,ret);
		return ret;
	}

	/**
	 * Get Instance Data for IU that needs to be updated, for any uuid.
	 * 
	 * @param rootInfoType -
	 *            root category metadata info type
	 * 
	 * @param undoable_flag -
	 *            1 restricts the result to undoable instances
	 * 
	 * @return List - Returns the instance data for those instances which need
	 *         an update and match the rootCMInfoType parameter.
	 */
	public List queryUpdateInstanceData(String rootInfoType, int undoable_flag) throws RequestTimeout {
		// Delegates with a null uuid, which leaves the UUID filter out.
		return queryUpdateInstanceData(null, rootInfoType, undoable_flag);
	}

	/**
	 * Get Instance Data for IU that needs to be updated.
	 * 
	 * @param uuid
	 *            of the Installable unit
	 * 
	 * @param rootInfoType
	 *            -root category metadata info type
	 * 
	 * @param undoable_flag
	 *            -1 restricts the result to undoable instances
	 * 
	 * @return List - Returns the instance data for those instances which need an
	 *         update and match the rootCMInfoType parameter.
	 */
	public List queryUpdateInstanceData(String uuid, String rootInfoType, int undoable_flag) throws RequestTimeout {
		// Reads the instances recorded with one of the three update operation types, optionally
		// narrowed by root UUID, undo flag and root info type.
		final String METHOD = "queryUpdateInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { "" + rootInfoType, "" + undoable_flag });
		List result = new ArrayList();

		String sql = new StringBuffer()
		.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID,")
		.append("       IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID,") // 4
		.append("       IUI.NAME, IUI.DISCRIMINANT, IUI.CMSTATE,") 
		.append("       IUI.IU_STATE, RIU.UUID, RIU.VERSION,") // 9
		.append("       IUI.UNDOABLE, IUI.OPER_TYPE, IUI.SI_TPKEY ")
		.append(" FROM IU_INSTANCE IUI, ROOTS ROOT, ROOT_IUTYPE_ID RIU ") 
		.append(" WHERE IUI.OPER_TYPE IN (?,?,?) ")
		.append("   AND ROOT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID ")
		.append("   AND ROOT.ROOT_IUTYPE_ID = RIU.ROOT_IUTYPE_ID ")

		.append(uuid == null ? "" : " AND RIU.UUID = ? ")
		.append(undoable_flag == 1 ? " AND IUI.UNDOABLE = ? " : "")
		.append(rootInfoType == null ? "" : " AND ROOT.ROOT_INFO_TYPE = ? ")
		
		.toString();
		try {
			// Instances are joined to both their ROOTS row and their root type row, so an instance
			// whose root has no ROOTS row is never returned.
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			int psmtIndex = 1;
			psmt.setString(psmtIndex++, FULL_SW_UPDATE_STR);
			psmt.setString(psmtIndex++, INCREMENTAL_SW_UPDATE_STR);
			psmt.setString(psmtIndex++, FIX_UPDATE_STR);
			if (uuid != null) {
				psmt.setString(psmtIndex++, uuid);
			}
			// Only a flag of exactly 1 adds the UNDOABLE filter; 0 or any other value returns
			// undoable and non-undoable instances alike.
			if (undoable_flag == 1) {
				psmt.setInt(psmtIndex++, undoable_flag);
			}
			if (rootInfoType != null) {
				psmt.setString(psmtIndex++, rootInfoType);
			}

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "SQL=" + sql);
			}

			ResultSet resultSet = psmt.executeQuery();
			result = getIUInstancesFromUpdatesResultSet(resultSet);
			psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// Here the RuntimeException carries only the message text, not the SQLException as its
			// cause.
			throw new RuntimeException("There was a SQLException: " + sqe);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			// A type ID that cannot be read makes the method return an empty list, dropping any
			// rows converted before it, since result is assigned only after the conversion
			// returns.
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", e);
			}
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * This method obtains update IUInstance objects from updates result set.
	 * called by queryUpdateInstanceData after it has executed its query.
	 * 
	 * @param resultSet -
	 *            The result set that we're translating into objects.
	 * 
	 * @return List - returns a list of update instances
	 * 
	 * @exception InstallableUnitDescriptorNotFoundException -
	 *                thrown if the instances can't be found
	 * 
	 * @exception SQLException -
	 *                thrown if a SQL exception occurs.
	 */
	private List getIUInstancesFromUpdatesResultSet(ResultSet resultSet) 
	throws InstallableUnitDescriptorNotFoundException, SQLException {
		// Turns the rows of queryUpdateInstanceData into instances, choosing the class from the
		// inline type and the recorded operation type.
		final String METHOD = "getIUInstancesFromResultSet";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resultSet.toString());
		List tmpList = new ArrayList();
		RootIUTypeID rootIUTypeID = null;

		while (resultSet.next()) {
			IUInstance iuInst = null;
			String instID = resultSet.getString(1);
			// Column 2 is null for a root instance, in which case readIUTypeID returns null and
			// the root branch below is used.
			IUTypeID iuTypeID = readIUTypeID(resultSet.getString(2));
			String he_mrid = resultSet.getString(4);
			String name = resultSet.getString(5);
			String discriminant = resultSet.getString(6);
			int cmState = Integer.parseInt(resultSet.getString(7));
			int iuState = resultSet.getInt(8);
			String uuid = resultSet.getString(9);
			String version = resultSet.getString(10);
			// The root type is rebuilt from the UUID and VERSION in columns 9 and 10 rather than
			// read through the cache.
			rootIUTypeID = new RootIUTypeID(uuid, version);
			int instanceType = resultSet.getInt(12);
			String iui_si_tpkey = resultSet.getString(13);
			boolean undoable = Integer.parseInt(""+ resultSet.getString(11)) != 0;

			if (iuTypeID != null) {
				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log.trace2("IUTypeDatabaseImpl", METHOD,
							"instanceType = " + instanceType + " ,iuTypeID = "
							+ iuTypeID);
				}
				// For an inline type the operation code limits the accepted classes: full or
				// incremental software updates accept software and feature IDs, fix updates accept
				// fix and feature IDs, and any other combination is traced and leaves iuInst null.
				if (instanceType == INCREMENTAL_SW_UPDATE
						|| instanceType == FULL_SW_UPDATE) {
					if (iuTypeID instanceof SoftwareIUTypeID) {
						iuInst = new SoftwareInstance(instID,
								(SoftwareIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else if (iuTypeID instanceof FeatureIUTypeID) {
						iuInst = new FeatureInstance(instID,
								(FeatureIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else {
						log
						.trace1("IUTypeDatabaseImpl", METHOD,
								"Unexpected IUTypeID found " + iuTypeID);
					}
				} else if (instanceType == FIX_UPDATE) {
					if (iuTypeID instanceof FixIUTypeID) {
						iuInst = new FixInstance(instID, (FixIUTypeID) iuTypeID,
								name, he_mrid, discriminant, cmState, iuState, iui_si_tpkey);
					} else if (iuTypeID instanceof FeatureIUTypeID) {
						iuInst = new FeatureInstance(instID,
								(FeatureIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else {
						log
						.trace1("IUTypeDatabaseImpl", METHOD,
								"Unexpected IUTypeID found " + iuTypeID);
					}
				} else {
					log.trace1("IUTypeDatabaseImpl", METHOD,
							"instanceType supplied is wrong : " + instanceType);
				}
			} else {
				// A root instance becomes a FixInstance for a fix update and a SoftwareInstance
				// for anything else, built on the rebuilt root type.
				if (instanceType == FIX_UPDATE) {
					iuInst = new FixInstance(instID,
							rootIUTypeID, name, he_mrid,
							discriminant, cmState, iuState, iui_si_tpkey);
				} else {
					iuInst = new SoftwareInstance(instID,
							rootIUTypeID, name, he_mrid,
							discriminant, cmState, iuState, iui_si_tpkey);
				}

			}
			iuInst.setUndoable(undoable);
			tmpList.add(iuInst);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, tmpList);
		return tmpList;
	}

	/**
	 * Maps a type ID to the code stored in TYPE columns, e.g. a FeatureIUTypeID gives 3 and null
	 * or an unknown class gives -1; RootIUTypeID is tested first.
	 */
	private int getType(IUTypeID iuTypeID) {
		if (iuTypeID instanceof RootIUTypeID)
			return TYPE_ROOT;
		else if (iuTypeID instanceof SoftwareIUTypeID)
			return TYPE_SOFTWARE;
		else if (iuTypeID instanceof FixIUTypeID)
			return TYPE_FIX;
		else if (iuTypeID instanceof FeatureIUTypeID)
			return TYPE_FEATURE;
		else
			return TYPE_UNSET;
	}

    /* Returns the XML of the reference roots of the given RootIUTypeID, keyed by
     * the reference root name (ROOTS_REF.CHILD_NAME). When refRootName is null,
     * all reference roots are returned; otherwise only the one with that name.
     * */    
    
    public Map queryReferenceRootIUs(RootIUTypeID rootIUTypeID,          String refRootName)             throws IUTypeIDNotFoundException    {
        // Reads the descriptors of the roots referenced by a root, keyed by the reference name
        // under which they were linked.
        final String METHOD = "queryReferenceRootIUs";
        log.traceEntry("IUTypeDatabaseImpl", "queryReferenceRootIUs",rootIUTypeID, refRootName);
        Map refRootMap = new HashMap();
        String xml_data = null;
        String refName = null;
        String myGUID = null;
            
        String sql =  new StringBuffer()        .append("SELECT R.XML_DATA, RR.CHILD_NAME ")  //ROOT.XML_DATA
        .append("FROM ROOTS R, ROOTS_REF RR ")
        .append(" WHERE RR.ROOT_IUTYPE_ID = ? ")        .append( refRootName != null ?  " AND RR.CHILD_NAME = ? " : "") 
        .append(" AND RR.CHILD_IUTYPE_ID = R.ROOT_IUTYPE_ID")        .toString();
        
        try {
        	// The query joins the ROOTS_REF children to their ROOTS rows, so only children whose
        	// descriptor is stored appear; two children with the same CHILD_NAME leave only the
        	// last row read in the map.
        	PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
        
        	//the ? in the statement will be sequentially filled
            //first place, RootIUTypeID GUID
        	myGUID = getRootIUTypeIDGUID(rootIUTypeID);
            stmt.setString(1, myGUID);
                       
            if ( refRootName != null){
                stmt.setString(2, refRootName );
            }
            ResultSet rs = stmt.executeQuery();               
            while (rs.next()) {
                xml_data = DatabaseMgr.getStringFromLargeDataField(rs.getObject(1));
                refName = rs.getString(2);
                refRootMap.put(refName, xml_data);  
            }        
            
         stmt.close();
        }
        catch (SQLException sqe) {
                // Any SQL failure is reported as IUTypeIDNotFoundException, not as a database
                // error.
                log.traceException("IUTypeDatabaseImpl", "queryReferenceRootIUs",sqe);                
                throw new IUTypeIDNotFoundException("IUTypeDatabaseImpl", "queryReferenceRootIUs", "IUTypeIDNotFoundException","There SQL query did not get the expected results");                                           
        }
       
        log.traceExit("IUTypeDatabaseImpl", "queryReferenceRootIUs", refRootMap);
        return refRootMap;
    }
    /**
     * Collects column 1 of every row as text; the result set is read to its end but not closed
     * here.
     */
    private List getXMLFromResultSet(ResultSet resultSet) throws SQLException {
        
        final String METHOD = "getXMLFromResultSet";
        log.traceEntry("IUTypeDatabaseImpl", "getXMLFromResultSet", resultSet);
        List tmpList = new ArrayList();  
        while (resultSet.next()) {
            String theXML = DatabaseMgr.getStringFromLargeDataField(resultSet.getObject(1));
            tmpList.add(theXML);    
        }       
        return tmpList;        
    }
    
    /**
     * Copies the artifact files of a unit from the media reader into FILEDATA, once per root type
     * and file ID.
     */
    public void writeArtifacts(EObject iuObj, IMediaReader mr) throws IURegException {

        final String METHOD = "writeArtifacts";
        log.traceEntry("IUTypeDatabaseImpl", "writeArtifacts", iuObj, mr);

        List myArtifactsList = new ArrayList();

        /* use EMFUtil to extract the Artifact Objects from the RootIUObject */
        myArtifactsList = EMFUtil.findEObjects(iuObj, ARTIFACT_CLASS);
        
        try {
        // Each Artifact's file reference is resolved to a file ID; an artifact already present in
        // FILEDATA for this root is not read from the media again.
        for (int j = 0; j < myArtifactsList.size(); j++) {
            Artifact artifact = (Artifact) myArtifactsList.get(j);
            String artFileID = EMFUtil.resolveIDREF(artifact.getFileIdRef());

            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "writeArtifacts","The fileID reference is: " + artFileID);
            }
            
            // If the artifact is already in the database don't bother loading it again.
            RootIUTypeID myrootIUTypeID = IUTypeIDFactory.createRootIUTypeID(iuObj);
            // The root ID is rebuilt from iuObj on each pass; both the skip test and the write key
            // on its GUID.
            boolean artifactAlreadyWritten = this.isFileDataAlreadyWritten(myrootIUTypeID, artFileID);
            if (!artifactAlreadyWritten) {
                InputStream is = mr.getFileInputStream(artFileID);
                
                is.mark(0);
                is.reset();

                StringBuffer buf = new StringBuffer();
                // The stream is read one byte at a time and each byte becomes one char, so the
                // stored text holds the file's bytes read as ISO-8859-1; e.g. byte 0xE9 becomes
                // character U+00E9, and a UTF-8 file keeps its byte sequence, not its decoded
                // characters.
                int charByte = is.read(); 
                while(charByte != -1)
                {
                    buf.append((char)charByte);
                    charByte = is.read();
                }

                String fileContentStreamStr = buf.toString();
                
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
        // Stores one artifact file's contents under its root GUID and file ID.
        final String METHOD = "forceInsertRowFILEDATA";
        log.traceEntry("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , new Object[]{rootIUtypeID,fileID,fileContents});
        // A row is identified by (root GUID, file ID); a repeated call replaces FILE_CONTENTS and
        // bumps MODIFIED_TIME, keeping CREATED_TIME.
        String rootID = getRootIUTypeIDGUID(rootIUtypeID);
        // query/check if root IUTypeID and fileID combination exist in the db?
        String sql = "select ROOT_IUTYPE_ID from FILEDATA where ROOT_IUTYPE_ID = ? " + "   AND FILE_ID = ?";
        PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1,rootID);
        psmt.setString(2,fileID);
        
        ResultSet rs= psmt.executeQuery();
        if (rs.next()) {
            //we have a match, do an update
            sql = "update FILEDATA set FILE_CONTENTS = ?,  "
                + "    MODIFIED_TIME = CURRENT_TIMESTAMP "
                + " where ROOT_IUTYPE_ID = ? AND FILE_ID = ?";
            
            PreparedStatement uStatement = ivDBConnection.prepareStatement(sql);
            uStatement.setString(1,fileContents);
            uStatement.setString(2,rootID);
            uStatement.setString(3,fileID);
            
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , "Database statement for row update: " + sql + "," + fileContents + "," + rootID + "," +fileID);
            }
            
            int updateCnt = uStatement.executeUpdate();
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "forceInsertRowFILEDATA" , updateCnt + " rows were updated");
            }
            ivDBConnection.commit();
            uStatement.close();
        } else {
        // nothing found, do insert
            sql = "insert into FILEDATA values (?" 
                 + ",?,?,CURRENT_TIMESTAMP," + "        " 
                 + " CURRENT_TIMESTAMP)";
            // Insert column order is (root GUID, file ID, contents, created, modified), with both
            // timestamps set by the database.
            PreparedStatement iStatement = ivDBConnection.prepareStatement(sql);
            iStatement.setString(1,rootID);
            iStatement.setString(2,fileID);
            iStatement.setString(3,fileContents);            
            
            if (log.isLogging(LogUtil.DEBUG_MID)) {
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
        // Returns a map of file ID to contents for a root, or for one file when fileID is given.
        // Rows with an empty file ID are skipped and an empty CLOB maps to null.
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
            
            int index = 1;
            psmt.setString(index++, rootID);
            if (fileID != null )
                psmt.setString(index++, fileID);

            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable", "Table query created: " + sql);
            }
            
            ResultSet rs = psmt.executeQuery();

            while (rs.next()){
                String fileName = rs.getString(1);
                if ((fileName != null) && (fileName.length() > 0)){
                    Clob clob = rs.getClob(2);
                    String fileContents = null;
                    if ((clob != null) && (clob.length() > 0))
                        fileContents = clob.getSubString(1L, (int)clob.length());
                    artifactMap.put(fileName, fileContents);
                }
            }
            
            psmt.close();
        }
        catch (java.sql.SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable", sqe);
            throw new RuntimeException("There was a SQLException: " + sqe);
        }
        
        log.traceExit("IUTypeDatabaseImpl", "readArtifactsFromFILEDATATable");
        return artifactMap;
    }    
    
    public List returnInstancesforRelationships(List relnList, IUTypeID childIUTypeID) throws IURegException {
        
        // Keeps the relationships whose sink is an instance of childIUTypeID and returns those
        // instances. Each sink ID is turned into an InstanceID, tested with checkInstance, and
        // read with readIUInstanceForInstanceID, which gives null for an instance it cannot read.
        final String METHOD = "returnInstancesforRelationships";
        log.traceEntry("IUTypeDatabaseImpl", "returnInstancesforRelationships", relnList, childIUTypeID);
        
        List inInstList = new ArrayList();
                
        try {
            for (int i=0; i < relnList.size(); i++){
                //Step 1. get the relationship
                Relationship rel = (Relationship) relnList.get(i);
                String relStr = rel.toString();
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3("IUTypeDatabaseImpl", "returnInstancesforRelationships", "Relationship =" + relStr);
                }
                
                //Step 2. determine the child InstanceID from the sink of the relationship
                RelationshipMember childmem = rel.getSink();
                String memID = (String)childmem.getID();
                InstanceID childID = new InstanceID(memID);
                
                //Step 3. use the childInstanceID against the DB to determine if this is the child type
                if (this.checkInstance(childID, childIUTypeID)){
                    if (log.isLogging(LogUtil.DEBUG_MID)) {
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

        // Resolves the IUTYPE_ID GUID of the instance and compares the stored type ID with
        // childIUTypeID by equals. A GUID with no IUTYPE_ID row raises
        // InstallableUnitDescriptorNotFoundException, which becomes IURegException.
        final String METHOD = "checkInstance";
        log.traceEntry("IUTypeDatabaseImpl", "checkInstance", instID, childIUTypeID);
                
        boolean result = false;
        try {
            String iuTypeIDGuid = this.getIUTypeIDGUID(instID);
            IUTypeID thisIUTypeID = this.readIUTypeID(iuTypeIDGuid);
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
    
    /**
     * Turns an InstanceID into the IUTYPE_ID GUID of its instance, caching the answer, null
     * included, in iuTypeIDGUIDByInstCache by the ID text.
     */
    private String getIUTypeIDGUID(InstanceID instID) throws SQLException {
        
        final String METHOD = "getIUTypeIDGUID";
        log.traceEntry("IUTypeDatabaseImpl", "getIUTypeIDGUID", instID);
        
        if (instID == null) {
            return null;
        }        
        
        String ret =null;
        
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
                                  
                 
            // The first pass matches name, inline VERSION, hosting environment and discriminant,
            // with IS NULL for each part the InstanceID leaves null, as getInstanceIDGUID does.
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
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
            
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "getIUTypeIDGUID", "SQL to find GUID from InstanceID: " + sql);
            }
    
            ResultSet rs = psmt.executeQuery();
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
                                 
                // The fallback compares the root VERSION instead and always binds the version, so
                // a null version compares as = NULL and matches nothing. It selects IUTYPE_ID,
                // which is null for root instances, so a root match still yields null.
                psmt = ivDBConnection.prepareStatement(sql);
                psmtIndex = 1;
                psmt.setString(psmtIndex++, instID.getName());
                psmt.setString(psmtIndex++, instID.getVersion());
                if(instID.getHostingEnv() != null){
                    psmt.setString(psmtIndex++, instID.getHostingEnv());
                }
                if(instID.getDiscriminant() != null){
                    psmt.setString(psmtIndex++, instID.getDiscriminant());
                }
                
                if (log.isLogging(LogUtil.DEBUG_MID)) {
                    log.trace2("IUTypeDatabaseImpl", "getIUTypeIDGUID", "SQL to find GUID from Root InstanceID: " + sql);
                }
        
                rs = psmt.executeQuery();
                if(rs.next()) {
                    ret = rs.getString(1);
                }
            }        
                        
            iuTypeIDGUIDByInstCache.put(instID.toString(),ret);
        }        
    
        log.traceExit("IUTypeDatabaseImpl", "getIUTypeIDGUID", ret);
        return ret;
    }
    
    public Map getVariablesForAnIUInstance(IUInstance iuInst) throws InstallableUnitDescriptorNotFoundException {

        // A null instance throws RuntimeException; an instance with no stored variables is
        // reported as InstallableUnitDescriptorNotFoundException rather than as an empty map.
        final String METHOD = "getVariablesForAnIUInstance";
        log.traceEntry("IUTypeDatabaseImpl","getVariablesForAnIUInstance", iuInst);

        if (iuInst == null) {
            log.trace1("IUTypeDatabaseImpl","getVariablesForAnIUInstance","A null was passed in for the IUInstance parameter");
            throw new RuntimeException("A null was passed in for the IUInstance parameter");
        }
        
        Map varMap = this.getVariables(iuInst);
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
        // Reads VARIABLE_KEY to VARIABLE_VALUE for the instance's GUID; an unresolved instance
        // binds null and yields an empty map. An SQLException is wrapped without being traced.
        final String METHOD = "getVariables";
        log.traceEntry("IUTypeDatabaseImpl", "getVariables", iuInst);
        try {            
                        
            String sql = "SELECT VARIABLE_KEY, VARIABLE_VALUE "
                      +"FROM IU_INSTANCE_VARIABLE "
                      +"WHERE INSTANCE_ID = ?";
            
            PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
            
            String guid = getInstanceIDGUID(iuInst.getInstanceID());
            stmt.setString(1, guid);
            
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", "getVariables", "Executing " + sql + " with INSTANCE_ID="+guid);
            }
                        
            Map varMap = getVariablesFromResultSet(stmt.executeQuery());
            stmt.close();
            return varMap;
      
            
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
    
    private Map getVariablesFromResultSet(ResultSet resultSet) throws SQLException {
        final String METHOD = "getVariablesFromResultSet";
        log.traceEntry("IUTypeDatabaseImpl", "getVariablesFromResultSet", resultSet);

        // Values may come back as a CLOB or as another object: a CLOB is read whole, anything else
        // through toString, and SQL NULL stays null. A key read twice keeps the last value.
        Map varMap = new HashMap();
        
        String varValue=null;
        String varKey=null;
        
        while (resultSet.next()) {  
            varKey = resultSet.getString(1);
            
            Object value = resultSet.getObject(2);
            if(value instanceof Clob){
                Clob clobValue = (Clob) value;
                varValue = clobValue.getSubString(1L, (int)clobValue.length());
            }else{
                varValue = value != null ? value.toString() : null;
            }
            
            varMap.put(varKey, varValue);    
        }        
        log.traceExit("IUTypeDatabaseImpl", "getVariablesFromResultSet", varMap);
        return varMap;
    }
    
    /*
     * Used to store the variables for an IUInstance.
     */
    public void putVariablesForAnIUInstance(IUInstance iuInst, List vars) throws IURegException {

        // Stores each variable's name and value under the instance GUID, so the instance row must
        // already exist for the GUID to resolve. getValue can throw VariableNotDefinedException,
        // which becomes IURegException after the earlier variables were already committed one by
        // one.
        final String METHOD = "putVariablesForAnIUInstance";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInst);

        if (iuInst == null || vars == null) {
            throw new RuntimeException("A null was passed in for the IUInstance or Properties parameters");
        }

        try {
            String guid = getInstanceIDGUID(iuInst.getInstanceID());
            Iterator i = vars.iterator();
            while (i.hasNext()) {
                Variable v = (Variable) i.next();
                String varName = v.getName();
                String varValue = v.getValue();
                forceInsertRowIUInstanceVariable(guid, varName, varValue);
            }
            ivDBConnection.commit();
        } catch (SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLException");
        } catch (VariableNotDefinedException vnde) {
            log.traceException("IUTypeDatabaseImpl", METHOD, vnde);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, vnde, "VariableNotDefinedException");
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD);

    }

    /*
     * Executes an actual DB statement for putVariablesForAnIUInstance
     */
    private void forceInsertRowIUInstanceVariable(String guid, String varName, String varValue) throws SQLException {
        // A row is identified by (instance GUID, variable key): an existing row gets the new
        // value, a new one is inserted as (GUID, key, value), and each change is committed at
        // once.
        final String METHOD = "forceInsertRowIUInstanceVariable";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { guid, varName, varValue });

        PreparedStatement iStatement = null;
        PreparedStatement uStatement = null;
        PreparedStatement psmt = null;

        String sql = "SELECT INSTANCE_ID FROM IU_INSTANCE_VARIABLE WHERE INSTANCE_ID = ? "
                + " AND VARIABLE_KEY = ? ";

        psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, guid);
        psmt.setString(2, varName);
        ResultSet rs = psmt.executeQuery();

        if (rs.next()) // row exists
        {
            sql = "update IU_INSTANCE_VARIABLE set VARIABLE_VALUE = ? "
                    + " where INSTANCE_ID = ? AND VARIABLE_KEY = ?";
            uStatement = ivDBConnection.prepareStatement(sql);
            uStatement.setString(1, varValue);
            uStatement.setString(2, guid);
            uStatement.setString(3, varName);

            if (log.isLogging(LogUtil.DEBUG_MID))
                log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row update: " + uStatement);

            int updateCnt = uStatement.executeUpdate();

            log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt + " rows were updated");

            ivDBConnection.commit();
            uStatement.close();
        } else // row does not exist
        {
            sql = "INSERT INTO IU_INSTANCE_VARIABLE VALUES (?,?,?)";
            iStatement = ivDBConnection.prepareStatement(sql);
            iStatement.setString(1, guid);
            iStatement.setString(2, varName);
            iStatement.setString(3, varValue);

            log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: " + iStatement);

            int bResultSet = iStatement.executeUpdate();
            log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
            ivDBConnection.commit();
            iStatement.close();

        }
        psmt.close();

        log.traceExit("IUTypeDatabaseImpl", METHOD);
    }

    /*
     * Looks up the ROOT_INFO_TYPE of an instance, first by its IU type version and, failing that, by its root IU type
     * version.
     */
    public String getRootInfoTypeOfAnInstance(InstanceID instID) throws SQLException {
        // Throws nothing of its own for a missing instance; it returns null when neither pass
        // finds a ROOTS row.
        final String METHOD = "getRootInfoTypeOfAnInstance";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

        PreparedStatement psmt;
        ResultSet rs;
        int psmtIndex = 1;

        String sql = "SELECT R.ROOT_INFO_TYPE FROM IU_INSTANCE IUI, "
                + "      IUTYPE_ID IUT, ROOTS R "
                + " WHERE IUI.IUTYPE_ID = IUT.IUTYPE_ID "
                + "   AND IUI.ROOT_IUTYPE_ID = R.ROOT_IUTYPE_ID "
                + "   AND IUI.NAME = ? "
                + ((instID.getVersion() != null) ? " AND IUT.VERSION = ? " :
                    " AND IUT.VERSION IS NULL ")
                + ((instID.getHostingEnv() != null) ? " AND IUI.HOSTENV_MRID = ? " :
                    " AND IUI.HOSTENV_MRID IS NULL ")
                + ((instID.getDiscriminant() != null) ? " AND IUI.DISCRIMINANT = ? " :
                    " AND IUI.DISCRIMINANT IS NULL ");

        // The first pass covers inline instances, matched on name, inline VERSION, hosting
        // environment and discriminant and joined to the ROOTS row of their root; parts missing
        // from the InstanceID become IS NULL tests.
        psmt = ivDBConnection.prepareStatement(sql);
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

        if(log.isLogging(LogUtil.DEBUG_MID)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "SQL to find ROOT_INFO_TYPE from InstanceID: " + sql);
        }
        
        String ret = null;
        rs = psmt.executeQuery();
        if (rs.next()) {
            ret = rs.getString(1);
        }
        psmt.close();
        
        // The fallback covers root instances, compares the root VERSION and always binds it, so a
        // null version matches nothing there.
        if (ret == null) {
            sql = "SELECT R.ROOT_INFO_TYPE FROM IU_INSTANCE IUI, "
                    + "      ROOT_IUTYPE_ID RIUT, ROOTS R "
                    + " WHERE IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
                    + "   AND IUI.NAME = ? AND RIUT.VERSION = ? "
                    + "   AND IUI.ROOT_IUTYPE_ID = R.ROOT_IUTYPE_ID "
                    + ((instID.getHostingEnv() != null) ? " AND IUI.HOSTENV_MRID = ? " :
                        " AND IUI.HOSTENV_MRID IS NULL ")
                    + ((instID.getDiscriminant() != null) ? " AND IUI.DISCRIMINANT = ? " :
                        " AND IUI.DISCRIMINANT IS NULL ");

           
            psmt = ivDBConnection.prepareStatement(sql);
            psmtIndex = 1;
            psmt.setString(psmtIndex++, instID.getName());
            psmt.setString(psmtIndex++, instID.getVersion());
            if (instID.getHostingEnv() != null) {
                psmt.setString(psmtIndex++, instID.getHostingEnv());
            }
            if (instID.getDiscriminant() != null) {
                psmt.setString(psmtIndex++, instID.getDiscriminant());
            }

            if(log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, "SQL to find ROOT_INFO_TYPE from InstanceID: " + sql);
            }
            
            rs = psmt.executeQuery();
            if (rs.next()) {
                ret = rs.getString(1);
            }
            psmt.close();
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
        return ret;
    }

    /*
     * Writes the Root XML descriptor from the database into a file and reads the file with the MediaReader to obtain and
     * return a RootIU object.
     */
    public RootIU getRootIUWithNestedIUs(IUTypeID iuTypeID, String baseIUXMLString) throws IURegException {
        // Rebuilds a RootIU from the stored descriptors by writing the root XML and every nested
        // descriptor to temporary files and parsing them together.
        final String METHOD = "getRootIUWithNestedIUs";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
        RootIU theRootIU = null;
        List fileList = new ArrayList(); // the files we will read in to make the RootIU
        List childNameList = new ArrayList(); // and the children names that go along with those files
      
        URI rootURI = null;
        String rootFile = "";
        boolean inDB = false;
        String iuGuid = null;
        try {
            // The root XML is looked up by the type ID's GUID; without a ROOTS row nothing is
            // written or parsed and null is returned.
            iuGuid = getIUTypeIDGUID(iuTypeID);

            String sql = "select XML_DATA from ROOTS  where ROOT_IUTYPE_ID = ? ";
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            psmt.setString(1, iuGuid);
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: " + sql);
            }
            ResultSet rs = psmt.executeQuery();

            if (rs.next()) {
                inDB = true;
                // A non-empty baseIUXMLString replaces the stored descriptor as the root file; the
                // stored XML is then not used, but the ROOTS row still has to exist.
                if(null != baseIUXMLString && baseIUXMLString.length() != 0){ // descriptor was passed in
                    rootFile = writeStringToFile(baseIUXMLString, "root_packagedIU.xml", "root");
                } else {
                    Clob clob = rs.getClob(1); // Grab the XML Descriptor for the root
                    String dbLongStr = clob.getSubString(1, (int) clob.length());
                    rootFile = writeStringToFile(dbLongStr, "root_packagedIU.xml", "root");
                }
                // fileList and childNameList stay index-aligned: index 0 is the root with a null
                // key, and each nested file follows with its "childName|rootIUTypeID" key.
                fileList.add(rootFile);
                childNameList.add(null);
                writeNestedRoots(iuGuid, fileList, childNameList);
            }
            psmt.close();
        } catch (SQLException sqe) {
            log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
            throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLException");
        }

        /*
         * Parse the root descriptor together with its nested descriptors, then remove the temporary files.
         */
        if (inDB) {
            // The nested descriptors go to the parser as a map from that key to the file URI,
            // while the root is parsed from its own file URI.
            rootURI = URI.createFileURI((String) fileList.get(0)); // media URI pointing directly to File with the descriptor
            rootFile = (String) fileList.get(0);
            Map nestedMaps = new HashMap();
            for (int j = 1; j < fileList.size(); j++) {
                URI uri = URI.createFileURI((String) fileList.get(j));
                nestedMaps.put(childNameList.get(j), uri); // map the child key to the URI of its descriptor
            }

            try {
                // Make the RootIU
                theRootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(rootURI, nestedMaps, false);
            } catch (InvalidMediaException ime) {
                log.traceException("IUTypeDatabaseImpl", METHOD, ime);
                throw new IURegException("IUTypeDatabaseImpl", METHOD, ime, "InvalidMediaException");
            } catch (InvalidDescriptorException sie) {
                throw new IURegException("IUTypeDatabaseImpl", METHOD, sie, "InvalidDescriptorException");
            }

            // delete the file, and its directory if the delete was successful
            for (int k = 0; k < fileList.size(); k++) {
                // Temporary files are removed after parsing; a directory is deleted only when its
                // file was deleted, and File.delete leaves a non-empty directory in place.
                File delFile = new File((String) fileList.get(k));
                if (delFile.delete()) {
                    File delDir = delFile.getParentFile();
                    delDir.delete(); // will only delete if empty
                }
            }

        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, theRootIU);
        return theRootIU;
    }

    /*
     * This method writes out the packagedIU.xml files for all the nested IUs of the given root. It walks the ROOTS_REF
     * hierarchy through a list of pending ids, adding each written file and its "childName|rootIUTypeID" key to the
     * given lists.
     */
    public void writeNestedRoots(String iuTypeIDstr, List fileList, List childNameList) {
        // Writes the descriptor of every root reachable from iuTypeIDstr through ROOTS_REF to its
        // own temporary directory, adding each path and its key to the caller's lists.
        final String METHOD = "writeNestedRoots";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuTypeIDstr, fileList, childNameList });

        // select Xml descriptor, and childname from roots and roots_ref tables
        String sql = "SELECT R.ROOT_IUTYPE_ID, R.XML_DATA, RR.CHILD_NAME  FROM  ROOTS R, ROOTS_REF RR " + " WHERE RR.ROOT_IUTYPE_ID = ? "
                + "   AND R.ROOT_IUTYPE_ID = RR.CHILD_IUTYPE_ID ";
        if (log.isLogging(LogUtil.DEBUG_MID)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: " + sql);
        }

        try {
            // Breadth-first walk: the ids list is a queue that starts with the given GUID; each
            // child row found is written out, recorded and queued so its own children are read in
            // a later pass.
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            List ids = new ArrayList();
            ids.add(iuTypeIDstr);

            while (ids.size() > 0) {
                String id = (String) ids.remove(0);
                psmt.clearParameters();
                psmt.setString(1, id);
                ResultSet rs = psmt.executeQuery();

                while (rs.next()) {
                    String iuTypeIDStr = rs.getString(1);
                    Clob clob = rs.getClob(2);
                    String xmlDescriptor = null;
                    if(clob!=null && clob.length()>0){
                        xmlDescriptor = clob.getSubString(1, (int) clob.length());
                    }
                    String childName = rs.getString(3);
                    // The key carries the text of the parent being expanded (readRootIUTypeID of
                    // id), not of the child; e.g. child C of root R gets "C|" followed by R's
                    // text.
                    String rootIUTypeIDStr = readRootIUTypeID(id).toString();

                    // make some kind of directory hierarchy based on the childName
                    String iuDir = "iudir_" + childName;
                    String fileName = writeStringToFile(xmlDescriptor, "packagedIU.xml", iuDir);
                    fileList.add(fileName);
                    childNameList.add(childName + "|" + rootIUTypeIDStr); // concat the childname and rootIUTypeId
                    ids.add(iuTypeIDStr);
                }
            }
            psmt.close();

        } catch (SQLException sqe) {
            // SQL and lookup failures end the walk without an error; the lists keep whatever was
            // added before, and the caller parses with those files.
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored!", sqe);
            }
        } catch (InstallableUnitDescriptorNotFoundException e) {
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored!", e);
            }
        }

        log.traceExit("IUTypeDatabaseImpl", METHOD);
    }

    /*
     * This method writes out the str parameter (an XML String) into the given fileName into a temporary directory
     */
    public String writeStringToFile(String str, String fileName, String dirName) {
        // Writes a string to a new file under the temporary directory and returns its path.
        final String METHOD = "writeStringToFile";
        log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { str, fileName, dirName });
        int i = 0;
        // The target is TEMPDIR/dirName/fileName; the returned path is this planned name unless
        // the write succeeds, in which case it is the absolute path of the file actually written.
        String myFileDir = TEMPDIR + File.separator + dirName;
        String myFileName = myFileDir + File.separator + fileName;

        File parentDir = (new File(myFileDir)).getParentFile();
        if (parentDir.exists() || parentDir.mkdirs()) {
            // mkdir fails when the directory exists, so the loop below tries dirName, then
            // dirName0, dirName1 and so on; e.g. with "root" and "root0" taken the file goes into
            // "root1". When every name up to dirName99 is taken the loop stops at dirName99, which
            // exists, and the file is written into it.
            File myDir = new File(myFileDir);

            // use a fresh directory, appending a counter if the name is taken
            while (!myDir.mkdir() && i < 100) {
                myDir = new File(myFileDir + i);
                i++;
            }

            if (myDir.exists()) {
                File myFile = new File(myDir, fileName);
                FileWriter wf = null;
                try {
                    wf = new FileWriter(myFile);
                    wf.write(str);
                    wf.flush();
                    myFileName = myFile.getAbsolutePath();
                } catch (IOException ioe) {
                    // A write failure is only traced; the planned path is still returned, so the
                    // caller may go on to parse a missing or partial file.
                    log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
                } finally {
                    if (wf != null) {
                        try {
                            wf.close();
                        } catch (IOException ioe) {
                            log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
                        }
                    }
                }
            } else {
                log.trace2("IUTypeDatabaseImpl", METHOD, "Was not able to make directory: " + myDir);
            }
        } else {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Was not able to make parent directory:" + parentDir);
        }
        log.traceExit("IUTypeDatabaseImpl", METHOD, myFileName);
        return myFileName;
    }

	public List queryIUInstancesByTypes(List inTypeList,
			List inRootInfoTypeList) throws RequestTimeout {
		// Lists committed instances whose type code and root info type fall in the given lists,
		// inline instances first and root instances after, as converted rows.
		final String METHOD = "queryIUInstancesByTypes";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { inTypeList,
				inRootInfoTypeList });
		List typeList = new ArrayList();
		List rootInfoTypeList = new ArrayList();

		// The default type codes are "1", "2" and "3" (software, fix, feature), and the default
		// root info types are the offering, assembly and common-component names.
		if (inTypeList == null || inTypeList.isEmpty()) {
			typeList.add(Integer.toString(1));
			typeList.add(Integer.toString(2));
			typeList.add(Integer.toString(3));
		} else {
			typeList = inTypeList;
		}
		if (inRootInfoTypeList == null || inRootInfoTypeList.isEmpty()) {
			rootInfoTypeList.add(StandardRootUnitType.OFFERING_LITERAL
					.getName());
			rootInfoTypeList.add(StandardRootUnitType.ASSEMBLY_LITERAL
					.getName());
			rootInfoTypeList
					.add(StandardRootUnitType.COMMON_COMPONENT_LITERAL
							.getName());
		} else {
			rootInfoTypeList = inRootInfoTypeList;
		}

		StringBuffer rootInfoBuf = new StringBuffer(
				" (");
		//if rootInfoTypeList param is empty retrieve all Root IUInstances 
		if (inRootInfoTypeList == null || inRootInfoTypeList.isEmpty()) {
			// Only with the default root info types are roots without a ROOT_INFO_TYPE included;
			// e.g. an explicit list [X] gives " (ROOT.ROOT_INFO_TYPE IN (?))", while the default
			// gives " (ROOT.ROOT_INFO_TYPE IS NULL OR ROOT.ROOT_INFO_TYPE IN (?,?,?))".
			rootInfoBuf
					.append("ROOT.ROOT_INFO_TYPE IS NULL OR ");
		}
		rootInfoBuf
				.append("ROOT.ROOT_INFO_TYPE IN (?");
		for (int i = 1; i < rootInfoTypeList.size(); i++) {
			rootInfoBuf.append(",?");
		}
		rootInfoBuf.append("))");

		// One placeholder per type code, e.g. three codes give "(?,?,?) "; an empty explicit list
		// never gets here because it is replaced by the defaults.
		StringBuffer typeListBuf = new StringBuffer("(?");
		for (int i = 1; i < typeList.size(); i++) {
			typeListBuf.append(",?");
		}
		typeListBuf.append(") ");

		List result = new ArrayList();
		List result2 = new ArrayList();
		try {
			String iuSql = new StringBuffer()
					.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID, ")
					.append("      IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID, ")
					.append("      IUI.SI_TPKEY")
					.append(" FROM IU_INSTANCE IUI, ")
					.append("      ROOTS ROOT, IUTYPE_ID IUT, ")
					.append("      ROOT_IUTYPE_ID RIUT ")
					.append(" WHERE IUI.IUTYPE_ID = IUT.IUTYPE_ID ")
					.append("   AND IUT.TYPE IN ").append(typeListBuf.toString())
					.append("   AND ").append(rootInfoBuf.toString())
					.append("   AND IUI.ROOT_IUTYPE_ID = ROOT.ROOT_IUTYPE_ID ")
					.append("   AND IUI.TRANS = 0 ").toString();
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
						.append("IUTypeID query created: ").append(iuSql)
						.toString());
			// Type codes are bound first and root info types after, the order in which the two
			// clauses appear in both queries.
			PreparedStatement iuPsmt = ivDBConnection.prepareStatement(iuSql);
			int iuPsmtIndex = 1;
			for (int i = 0; i < typeList.size(); i++) {
				if (log.isLogging(LogUtil.DEBUG_MID))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Parameter ").append(iuPsmtIndex)
							.append(" ").append(typeList.get(i).toString())
							.toString());
				iuPsmt.setString(iuPsmtIndex++, typeList.get(i).toString());
			}
			for (int i = 0; i < rootInfoTypeList.size(); i++) {
				if (log.isLogging(LogUtil.DEBUG_MID))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Parameter ").append(iuPsmtIndex)
							.append(" ")
							.append(rootInfoTypeList.get(i).toString())
							.toString());
				iuPsmt.setString(iuPsmtIndex++, rootInfoTypeList.get(i).toString());
			}

			// Root instances are matched on the TYPE of their ROOT_IUTYPE_ID row, since they have
			// no IUTYPE_ID row to carry a type.
			String rootSql = new StringBuffer()
					.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID, ")
					.append("      IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID, ")
					.append("      IUI.SI_TPKEY")
					.append(" FROM IU_INSTANCE IUI, ")
					.append("      ROOT_IUTYPE_ID RUIT, ROOTS ROOT ")
					.append(" WHERE IUI.IUTYPE_ID IS NULL ")
					.append("   AND IUI.ROOT_IUTYPE_ID = RUIT.ROOT_IUTYPE_ID ")
					.append("   AND RUIT.TYPE IN ")
					.append(typeListBuf.toString()).append("   AND ")
					.append(rootInfoBuf.toString())
					.append("   AND IUI.TRANS = 0").toString();

			PreparedStatement rootPsmt = ivDBConnection
					.prepareStatement(rootSql);
			int rootPsmtIndex = 1;
			for (int i = 0; i < typeList.size(); i++) {
				rootPsmt.setString(rootPsmtIndex++, typeList.get(i).toString());
			}
			for (int i = 0; i < rootInfoTypeList.size(); i++) {
				rootPsmt.setString(rootPsmtIndex++, rootInfoTypeList.get(i).toString());
			}

			result = ivDBMgr.getResultsFromQuery(iuPsmt.executeQuery(), false);
			iuPsmt.close();
			result2 = ivDBMgr.getResultsFromQuery(rootPsmt.executeQuery(),
					false);
			rootPsmt.close();

			// Root rows are appended after the inline rows in one list; both queries select the
			// same five columns, so the rows share one layout.
			for (int i = 0; i < result2.size(); i++) {
				result.add(result2.get(i));
			}
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * Looks up the type ID's GUID and passes it to readIUInstance as an instance GUID; not-found
	 * and SQL errors are traced at DEBUG_MAX and give null.
	 */
	public IUInstance readIUInstanceForInstanceID(IUTypeID iuTypeID) {
		final String METHOD = "readIUInstanceForInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
		IUInstance iuInst = null;
		try {
			String instGUID = getIUTypeIDGUID(iuTypeID);
			iuInst = readIUInstance(instGUID);
		} catch (InstallableUnitDescriptorNotFoundException iunfe) {
			if (log.isLogging(LogUtil.DEBUG_MAX))
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", iunfe);
		} catch (SQLException sqe) {
			if (log.isLogging(LogUtil.DEBUG_MAX))
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, iuInst);
		return iuInst;
	}

	public IUInstance getRootIUInstanceByRootGUID(String rootGUID) throws InstallableUnitDescriptorNotFoundException {
		// Returns the first committed root instance (IUTYPE_ID IS NULL) stored under this
		// ROOT_IUTYPE_ID GUID; a null GUID gives null and no match throws
		// InstallableUnitDescriptorNotFoundException.
		final String METHOD = "getRootIUInstanceByRootGUID(String rootGUID)";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootGUID);
		IUInstance ret = null;
		try {
			if (rootGUID == null) {
				return null;
			}
			String sql = "select instance_id, iutype_id, root_iutype_id, " + "      hostenv_mrid, name, discriminant, "
					+ "      cmstate, iu_state, undoable, si_tpkey " + " from IU_INSTANCE where " + "ROOT_IUTYPE_ID = ?"
					+ " AND IUTYPE_ID IS NULL AND TRANS = 0";

			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("Instances query created: ").append(sql).toString());

			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

			psmt.setString(1, rootGUID);
			ResultSet rs = psmt.executeQuery();
			if (rs.next()) {
				ret = getIUInstanceFromRow(rs);
			}
			psmt.close();
			if (ret == null) {
				if (log.isLogging(LogUtil.DEBUG_MID)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("IUInstance for guid, ").append(rootGUID)
							.append(" does not exist in IU_INSTANCE table.").toString());
				}
				throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", METHOD, "Cannot find the InstallableUnit in the db.", "CheckerInstallableUnitDescriptorNotFound5");
			}
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("SQLException: ").append(sqe.getMessage())
					.append(" detected while reading IUInstance Table for guid, ").append(rootGUID).toString());

			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;
	}

	public void removeVariables(IUInstance iuInst) {
		// Deletes all variables of the instance, committing only when at least one row was
		// deleted.
		final String METHOD = "removeVariables";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInst);

		try {
			int removeCount = 0;

			String sql = "DELETE FROM IU_INSTANCE_VARIABLE " + " WHERE INSTANCE_ID = ?";

			PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
			String instGUID = getInstanceIDGUID(iuInst.getInstanceID());

			stmt.setString(1, instGUID);

			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD,
						new StringBuffer().append("Database statement for row delete=").append(sql).append("GUID=").append(instGUID)
								.toString());

			removeCount = stmt.executeUpdate();
			if (removeCount == 0) {
				if (log.isLogging(LogUtil.DEBUG_MID))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("No variables were found to be removed from GUID=")
							.append(instGUID).toString());
			} else {
				ivDBConnection.commit();
			}
			stmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	public boolean isFileDataAlreadyWritten(RootIUTypeID rootIUtypeID, String fileID) throws SQLException {
		// True when FILEDATA already holds a row for this root GUID and file ID; writeArtifacts
		// uses it to avoid reading the media again.
		final String METHOD = "isFileDataAlreadyWritten";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { rootIUtypeID, fileID });

		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		String sql = "select 1 from FILEDATA where " + " ROOT_IUTYPE_ID = ? "
				+ "   AND FILE_ID = ? ";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootID);
		psmt.setString(2, fileID);

		ResultSet rs = psmt.executeQuery();

		boolean fileFound = rs.next();
		psmt.close();

		return fileFound;
	}

	public void removeRowFILEDATA(RootIUTypeID rootIUtypeID, String fileID) throws SQLException {
		// Deletes one stored file of a root; a missing row is only traced, and no commit follows
		// here.
		final String METHOD = "removeRowFILEDATA";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { rootIUtypeID, fileID });

		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		String sql = "delete from FILEDATA where ROOT_IUTYPE_ID = ? AND FILE_ID = ?";

		PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
		if (log.isLogging(LogUtil.DEBUG_MID))
			log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("Removing RootIUTypeID GUID ")
							.append(rootID).append(" with fileID=")
							.append(fileID).toString());
		stmt.setString(1, rootID);
		stmt.setString(2, fileID);

		int removeCount = stmt.executeUpdate();
		if (removeCount == 0) {

			log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("Remove not done: RootIUTypeID GUID ")
					.append(rootID).append(" with fileID=").append(fileID)
					.append("was not found").toString());
		}
		stmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}
	/**
	 * Empties every cache, so each later lookup goes to the database.
	 */
	private void clearAllCaches() {
		iuTypeIDCache.clear();
		rootIUTypeIDCache.clear();
		iuTypeIDGUIDByIUTypeIDCache.clear();
		rootIUTypeGUIDCache.clear();
		clearInstanceIDCaches();
	}

	/**
	 * Empties the two caches keyed by InstanceID text; the type-ID caches are left as they are.
	 */
	private void clearInstanceIDCaches() {
		instIDByGUIDCache.clear();
		iuTypeIDGUIDByInstCache.clear();
	}

	/**
	 * Clears the caches and removes the registry data from all IU registry
	 * tables, keeping the data of the Install IU and the Solution Install IU.
	 */
	public void removeAllDataInIURegistryDBs() throws SQLException {
		// Deletes the registry data from every table while keeping what belongs to the instances
		// named "Install IU" and "Solution Install IU".
		final String METHOD = "removeAllDataInIURegistryDBs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		clearAllCaches();
		try {
			int removeCount = 0;
			// Caches are cleared first, then tables are cleared one at a time in this order, each
			// delete committed on its own; a failure part way leaves the earlier tables already
			// cleared.
			String[] tables = { "CANUSE", "FILEDATA", "IUTYPE_ID",
					"IU_INSTANCE", "IU_INSTANCE_VARIABLE", "ROOTS",
					"ROOTS_REF", "ROOT_IUTYPE_ID", "XREQ", "RELATIONSHIP",
					"FAMILY" };
			for (int i = 0; i < tables.length; i++) {

				String sql = null;
				// RELATIONSHIP keeps rows whose sink ID text starts with the InstanceID prefix for
				// either protected name; every other relationship is deleted.
				if ("RELATIONSHIP".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where NOT (SINK_MEMBER_ID " + " LIKE 'InstanceID[IU,")
							.append("Install IU")
							.append("%' ")
							.append(" or SINK_MEMBER_ID LIKE 'InstanceID[IU,")
							.append("Solution Install IU")
							.append("%')").toString();
				} else if ("IU_INSTANCE".equals(tables[i])) {
					// IU_INSTANCE keeps only the instances named "Install IU" or "Solution Install
					// IU"; the names are bound as the two parameters below.
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where NAME not in ")
							.append("(?,?)")
							.toString();
				} else if ("FILEDATA".equals(tables[i])) {
					// FILEDATA, ROOTS and ROOT_IUTYPE_ID keep the rows of roots that own an inline
					// type used by an instance with a protected name.
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.iutype_id = i.iutype_id ")
							.append("     and i.name in ")
							.append("(?,?))")
							.toString();
				} else if ("ROOTS".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.IUTYPE_ID = i.IUTYPE_ID ")
							.append("     and i.NAME in ")
							.append("(?,?))")
							.toString();
				} else if ("ROOT_IUTYPE_ID".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.IUTYPE_ID = i.IUTYPE_ID ")
							.append("     and i.NAME in ")
							.append("(?,?))")
							.toString();
				} else if ("IUTYPE_ID".equals(tables[i])) {
					// IUTYPE_ID keeps the types used by the protected instances; it is cleared
					// before IU_INSTANCE, while the subquery still sees every instance.
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where IUTYPE_ID not in ")
							.append(" (select iutype_id from IU_INSTANCE ")
							.append("   where NAME in ")
							.append("(?,?))")
							.toString();
				} else {
					// CANUSE, IU_INSTANCE_VARIABLE, ROOTS_REF, XREQ and FAMILY are emptied
					// completely, including the rows of the protected instances.
					sql = new StringBuffer().append("delete from ")
							.append(tables[i]).toString();
				}
				PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
				// Only the five filtered tables take the two name parameters.
				if ("IU_INSTANCE".equals(tables[i])
						|| "FILEDATA".equals(tables[i])
						|| "ROOTS".equals(tables[i])
						|| "ROOT_IUTYPE_ID".equals(tables[i])
						|| "IUTYPE_ID".equals(tables[i])) {
					psmt.setString(1, "Install IU");
					psmt.setString(2, "Solution Install IU");
				}
				removeCount = psmt.executeUpdate();
				if (removeCount == 0) {
					log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Nothing was removed from the ")
							.append(tables[i]).append(" table ").toString());
				}
				psmt.close();
				ivDBConnection.commit();
			}

		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);

	} // end removeAllDataInIURegistryDBs

   
   public List getChosenAlternativesForAnInstanceID(InstanceID instanceID) throws InstallableUnitDescriptorNotFoundException {
      // Returns the ALTERN_NAME rows of the instance as converted by getResultsFromQuery, or null
      // when the InstanceID does not resolve to a GUID.
      final String METHOD = "getChosenAlternativesForAnInstanceID";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceID);
      List chosenAlternativeNames = new ArrayList();
      // The list is set to null so that an unresolved instance returns null rather than an empty
      // list.
      chosenAlternativeNames = null;
      try {
         String instIDGUID = getInstanceIDGUID(instanceID);
         if (instIDGUID == null) {
            return chosenAlternativeNames;
         }
         String sql = "select ALTERN_NAME from CHOSEN_ALTERN where INSTANCE_ID = ?";
         if (log.isLogging(LogUtil.DEBUG_MID)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, "Chosen Alternative query created: "+sql);
         }
         PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
         psmt.setString(1, instIDGUID);
         
         chosenAlternativeNames = ivDBMgr.getResultsFromQuery(psmt.executeQuery(), false);
         psmt.close();
         // When getResultsFromQuery gives null, the exception thrown below is caught at once in
         // this method and null is returned.
         if (chosenAlternativeNames == null) {
            if (log.isLogging(LogUtil.DEBUG_MID)) {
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
         if(log.isLogging(LogUtil.DEBUG_MAX)) {
             log.traceException("IUTypeDatabaseImpl", METHOD, 
                                "Exception ignored! Empty Altername name List returned.", iunf);
         }
         return chosenAlternativeNames;
      }
            
      log.traceExit("IUTypeDatabaseImpl", METHOD, chosenAlternativeNames);
      return chosenAlternativeNames;
   }
   
   public void forceInsertRowCHOSEN_ALTERNATIVE(String instID, String caName) throws SQLException {
      // Inserts (instance GUID, alternative name) only when that pair is not stored yet; a
      // repeated call changes nothing and commits nothing.
      final String METHOD = "forceInsertRowCHOSEN_ALTERNATIVE";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[]{instID , caName});
      String sql = "select 1 from CHOSEN_ALTERN where INSTANCE_ID = ? and ALTERN_NAME = ?";
      PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
      psmt.setString(1, instID);
      psmt.setString(2, caName);
      
      ResultSet rs = psmt.executeQuery();
      if(rs.next()){
          if (log.isLogging(LogUtil.DEBUG_MID)) {
              log.trace2("IUTypeDatabaseImpl", METHOD, "Database record already exist for: "+ instID + "," + caName);
          }
      }
      else{
           
      
      sql = "insert into CHOSEN_ALTERN " + 
            "values (?,?)" ;

      PreparedStatement iStatement = ivDBConnection.prepareStatement(sql);

      iStatement.setString(1, instID);
      iStatement.setString(2, caName);

      if (log.isLogging(LogUtil.DEBUG_MID)) {
         log.trace2("IUTypeDatabaseImpl", METHOD, 
               "Database statement for row insert: " + sql+","+ instID + "," + caName );
      }

      /*    bResultSet will contain the number of rows processed, if there is an error, an exception will be thrown*/
      int bResultSet = iStatement.executeUpdate();
      iStatement.close();

      if (log.isLogging(LogUtil.DEBUG_MID)) {
         log.trace2("IUTypeDatabaseImpl", METHOD, 
               "bResultSet:" +bResultSet);
      }

      ivDBConnection.commit();
      }//else
      psmt.close();

      log.traceExit("IUTypeDatabaseImpl", METHOD);
   }

   public List readInstanceIDByUUIDDiscHostEnv(String uuid, String discrim, String hostEnv) throws 
   InstallableUnitDescriptorNotFoundException {
      // Builds InstanceIDs for the root instances with this root UUID, discriminant and hosting
      // environment, one per distinct name and root version, ordered by the version column. Each
      // is made from the row's name and version plus the caller's host and discriminant.
      final String METHOD = "readIUInstancesByUUIDDiscHostEnv";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);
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
      
      if (result == null) {
         if (log.isLogging(LogUtil.DEBUG_MID)) {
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
      // Records the superseded fix names of the instance's descriptor element in SUPERSEDED_FIXES,
      // one row per name keyed by the instance GUID. A root instance takes the list from the root
      // IU, a fix or software instance from its unit in iudd, and a feature instance records
      // nothing.
      final String METHOD = "saveSupersede";
      log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {iuInstance, iudd});
      String sql = "INSERT INTO SUPERSEDED_FIXES VALUES (?,?)";
      List fixes = null;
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
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2("IUTypeDatabaseImpl", METHOD, 
                           "Database statement for row insert: "+sql);
            }
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            for (int i=0; i<fixes.size(); i++) {
               // The GUID is resolved for each row; after the first it comes from the cache.
               psmt.setString(1, getInstanceIDGUID(iuInstance.getInstanceID()));
               psmt.setString(2, (String)fixes.get(i));
               
               // bResultSet will contain the number of rows processed, if 
               // there is an error, an exception will be thrown
               int bResultSet = psmt.executeUpdate();
 
               if (log.isLogging(LogUtil.DEBUG_MAX)) {
                  if (log.isLogging(LogUtil.DEBUG_MID)) {
                     log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"+bResultSet);
                  }
               }
            }
            psmt.close();
            ivDBConnection.commit();
         } catch (SQLException ex) {
            // A failure is only traced so that addIUDD can continue; no commit is made here after
            // a failure.
            log.traceException("IUTypeDatabaseImpl", METHOD, ex);
         }
      }
      log.traceExit("IUTypeDatabaseImpl", METHOD);
   }
   
   public void updateIUDeploymentDescriptor(IUDeploymentDescriptor iudd, boolean forceFlag)
      throws SQLException, InstallableUnitDescriptorNotFoundException, 
      IOException, IUDeploymentDescriptorBackLeveledException {
      // Replaces a stored root descriptor with a newer one, checking that the names match and that
      // the build is not older unless forced.
      final String METHOD = "updateIUDeploymentDescriptor";
      RootIU rootIU = iudd.getRootIU();
      RootIUTypeID rootIUTypeID = null;
      SIDateTimeDV siDateTime = null;
      java.sql.Timestamp new_build_date = null;
      String new_build_date_str = null;
      
      rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(rootIU);
      // The root must already be registered: its GUID keys the ROOTS lookup below.
      String rootID = getRootIUTypeIDGUID(rootIUTypeID);
      String name = null;
      if(rootIU.getIdentity() != null) {
         name = rootIU.getIdentity().getName();
      } else {
         name = rootIU.getFixIdentity().getName();
      }
      // The descriptor's identity name, or fix identity name, must equal the text between the
      // first <name> and </name> of the stored XML; otherwise the call fails as not found before
      // anything is written.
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
      // Build number and date are derived as in insertRowROOTS: build 0 when absent, and a
      // Timestamp from the identity's build date when present.
      if(rootIU.getRootInfo() != null) {
         java.math.BigInteger new_build_bigint = rootIU.getRootInfo().getBuild();
         if (new_build_bigint != null) {
            new_build = new_build_bigint.longValue();
         }            
      } 
      
      org.eclipse.emf.ecore.xml.type.internal.XMLCalendar xmlCal = null;
      
      if (rootIU.getIdentity() == null) { 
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
   
      if (rs.next()) {   // update if new level > current level, or forced
         java.math.BigInteger db_build_bigint = new java.math.BigInteger(rs.getString(1));
         long db_build = db_build_bigint.longValue();
         java.sql.Timestamp db_build_date = rs.getTimestamp(2);
         // Without forceFlag an update needs a newer build, or the same build with a later date;
         // an equal or older descriptor throws IUDeploymentDescriptorBackLeveledException and
         // leaves the row as it is.
         if (!forceFlag && !isOkToUpdate(db_build, new_build, db_build_date, new_build_date)){
            if (log.isLogging(LogUtil.DEBUG_MID)) {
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
            rootInfoTypeType = rootInfo.getType().toString();
         }
         // With no root info type the column is set to NULL in the SQL text, so the parameter
         // count drops by one; e.g. with a type there are five parameters, without one four.
         sql = new StringBuffer()
               .append("update ROOTS set XML_DATA = ?")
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
         if (new_build_date_str == null) {
            uStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
         } else {
            uStatement.setTimestamp(stmtIndex++, new_build_date);
         }
         uStatement.setString(stmtIndex++,rootID);
      
         if (log.isLogging(LogUtil.DEBUG_MID)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, 
                  "Database statement for row update: "+uStatement);
         }
         int updateCnt = uStatement.executeUpdate();  
         uStatement.close();
      
         if (log.isLogging(LogUtil.DEBUG_MID)) {
            log.trace2("IUTypeDatabaseImpl", METHOD, 
                  updateCnt+" rows were updated");
         }
      }
      else {
         // No ROOTS row means the root is not registered, reported as not found with key
         // CheckerInstallableUnitDescriptorNotFound5.
         psmt.close();
         InstallableUnitDescriptorNotFoundException iunf =
            new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
            METHOD, "InstallableUnitDescriptorNotFoundException",
            "CheckerInstallableUnitDescriptorNotFound5");
         throw iunf;      
      }
      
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
      
      // Decides whether a descriptor may replace the stored one: e.g. stored build 3 and new build
      // 4 give true, 4 and 3 give false. Equal builds compare dates: a missing stored date loses
      // to any new date, a missing new date never wins, and two present dates need the new one
      // strictly later, so equal dates give false.
      boolean updateValue = false;
      boolean testDate = false;


      if (db_build == new_build){  // then if dates not null - check them
         testDate = true;
      }
      else if (db_build < new_build){
         updateValue = true;
      }
      else if (db_build > new_build){
         updateValue = false;
      }
      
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
      // Same lookup as readResourceInstanceBySIMrid, but an empty MRID also returns null and every
      // exception is traced and ignored, giving null.
      final String METHOD = "getResourceInstance";
      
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

            if (log.isLogging(LogUtil.DEBUG_MID)) {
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
      // Returns the resource instances that are sinks of relationships of relationshipType whose
      // source is any of the given instance IDs, compared by their toString text. Null or empty
      // input returns null, and so does a query with no rows, since the list is created on the
      // first row.
      final String METHOD = "listResourceInstances";
                    
      if (instanceIDs == null ||
          instanceIDs.size() == 0 ) {
         return null;
      }
      log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceIDs );
      
      List retList = null;
      // One placeholder per ID, e.g. three IDs give "(?,?,?)".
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

            if (log.isLogging(LogUtil.DEBUG_MID)) {
               log.trace2("IUTypeDatabaseImpl", METHOD, 
                     "Database statement for row insert: "+sql);
            }
            
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
            int index = 1;
            psmt.setString(index++, relationshipType);
            for( int i=0; i<instanceIDs.size(); i++){
               psmt.setString(index++, instanceIDs.get(i).toString());
            }
            
            ResultSet rs = psmt.executeQuery();
            
            while(rs.next()){
               if(retList == null){
                  retList = new ArrayList();
               }
               // SELECT * relies on the table's column order: 1 is the GUID, 2 to 6 feed the
               // constructor and 7 is the status, the order insertRowResourceInstance writes.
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
            // Any exception is traced and ignored, returning whatever list was built so far, or
            // null.
            log.traceException("IUTypeDatabaseImpl", METHOD, ex);
         }
        
      
      log.traceExit("IUTypeDatabaseImpl", METHOD, retList);
                    
      return retList; 
   }

	/**
	 * List all IUTypeID descriptors the class has for the row in the 
	 * IUTYPE_ID table where ID is equal to uuid and that doesn't have
	 * any installed IUInstance.
	 *
	 * param uuid is the identifier associated with the IUTypeID
	 *           descriptors.
	 */
	public java.util.List listIUTypeIDsNotInstalled(String uuid) {

		// Lists the inline type IDs with this ID that no instance refers to.
		final String METHOD = "listIUTypeIDsNotInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);

		// The left join keeps IUTYPE_ID rows with this ID that no IU_INSTANCE row points at,
		// joined to their root row; the tables are qualified with the si schema here, and the
		// columns are in the order getInlineIUTypeIDFromRow reads.
		final String sql = 
				"select iut.root_iutype_id, iut.type, iut.id, " +
				"      iut.name, iut.version " +
				" from si.root_iutype_id riu, si.iutype_id iut " + 
				" left join si.iu_instance iui on (iut.iutype_id = iui.iutype_id) " + 
				" where iut.id = ? and iui.iutype_id is null " +
				"   and iut.root_iutype_id = riu.root_iutype_id";

		java.util.List results = new java.util.ArrayList();

		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, uuid);
			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
				// Only type IDs without an instance in the registry are returned by the query
				results.add(getInlineIUTypeIDFromRow(rs));
			}

			psmt.close();
		} catch (SQLException e) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected while reading IUTypeID for uuid: " + uuid);
			log.traceException("IUTypeDatabaseImpl", METHOD, e);
			throw new RuntimeException(e);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "Error reading IUTypeID for uuid: " + uuid);
			log.traceException("IUTypeDatabaseImpl", METHOD, e);
			throw new RuntimeException(e);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, results);
		return results;

	} // listIUTypeIDsNotInstalled
	
	/**
	 * Add a need to update to the database
	 * @param baseRoot The base package that needs the update
	 * @param updateRoot The update package
	 * @return If the need was completed it returns true else false
	 * @throws SQLException
	 */
	public boolean addNeedsUpdate(RootIUTypeID baseRoot, RootIUTypeID updateRoot, String discriminant, String featureName) throws SQLException {
		// Records that the base root, for this discriminant and feature, needs the update root's
		// installed instance.
		String METHOD = "addNeedsUpdate";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {baseRoot, updateRoot, discriminant, featureName});

		boolean result = true;
		// The update side is stored as the GUID of the root instance of updateRoot, matched on
		// exact UUID and version and the same discriminant; when no such instance exists, nothing
		// is stored and false is returned.
		String updateID = getInstanceIDGUIDFromRootIUTypeID(updateRoot, discriminant);
		if(baseRoot == null || updateID == null) {
			result = false;
			log.traceExit("IUTypeDatabaseImpl", METHOD, new Boolean(result));
			return result;
		}

        // A row is identified by base UUID, discriminant, feature name and update instance GUID; a
        // duplicate is only traced and still returns true.
        String sql = "select 1 from NEEDS_UPDATE where uuid = ? and discriminant = ? and feature_id = ? and root_instance_id = ?";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, baseRoot.getUUID());
		psmt.setString(2, discriminant);
		psmt.setString(3, featureName);
		psmt.setString(4, updateID);
		ResultSet rs = psmt.executeQuery();

		if (rs.next()) {
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database record already exist for: " + baseRoot + " " + discriminant + " " + updateID);
		}		
		else {
			// Now insert the values in the NEEDS_UPDATE table
			String insSql = "insert into NEEDS_UPDATE values (?,?,?,?)";
			PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);

			iStatement.setString(1, baseRoot.getUUID());
			iStatement.setString(2, discriminant);
			iStatement.setString(3, featureName);
			iStatement.setString(4, updateID);

			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: " + insSql + "," + baseRoot + "," + discriminant + "," + updateID);
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			// After a new row the base root's IU_STATE is recomputed, which sets the flag to 1 on
			// every root instance of that UUID and discriminant.
			ivDBConnection.commit();
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);

			// Check to see if the root status changes
			updateIUState(baseRoot, discriminant);
		}
		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, new Boolean(result));

		return result;

	}
	
	/**
	 * Remove a need to update from the database
	 * @param basePackage
	 * @param featureName
	 * @param discriminant
	 * @param updatePackage the update package, or null for all of them
	 * @throws SQLException
	 */
	public void removeNeedsUpdate(RootIUTypeID basePackage, String featureName, String discriminant, RootIUTypeID updatePackage) throws SQLException {
		// Without updatePackage, every entry for the base UUID, discriminant and feature is
		// deleted; with it, only the entry for that update's root instance. If that instance is
		// not found its GUID is null and nothing matches. IU_STATE is recomputed afterwards,
		// dropping to 0 when no entry is left.
		String METHOD = "removeNeedsUpdate";
		int removeCount = 0;
				
		String sql = 
			new StringBuffer("delete from NEEDS_UPDATE where UUID = ? AND DISCRIMINANT = ? ")
			   .append("   AND FEATURE_ID = ? ")
			   .append(updatePackage == null ? "" : "   AND ROOT_INSTANCE_ID = ?")
			   .toString();
		
		String updateID = null;
		if (updatePackage != null)
			updateID = getInstanceIDGUIDFromRootIUTypeID(updatePackage, discriminant);
		
		PreparedStatement stmt = ivDBConnection.prepareStatement(sql);

		stmt.setString(1, basePackage.getUUID());
		stmt.setString(2, discriminant);
		stmt.setString(3, featureName);
		if (updatePackage != null)
			stmt.setString(4, updateID);
		if (log.isLogging(LogUtil.DEBUG_MID))
			log.trace2("IUTypeDatabaseImpl",METHOD,"Database statement for row delete: " + stmt);
		
		removeCount = stmt.executeUpdate();
		stmt.close();
		ivDBConnection.commit();

		// Update the state of the item
		updateIUState(basePackage, discriminant);

		log.traceExit("IUTypeDatabaseImpl", METHOD);

	} // removeNeedsUpdate	
	
	/** Method to check if an InstanceID item already exits in the database.
	 *
	 *  Input: InstanceID object
	 *  Output: True or False
	 */
	public boolean isIUInstanceInstalled(InstanceID instanceID) throws SQLException {

		// True only for a committed row (TRANS = 0) whose GUID the InstanceID resolves to; an
		// unresolved ID binds null and gives false.
		final String METHOD = "iuInstanceExist";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceID);

		String sql;
		boolean exists = false;
		String exists_str = "false";

		try {
			sql = "select 1  from IU_INSTANCE where INSTANCE_ID = ? AND TRANS = 0";
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Instances query created: " + sql);

			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, getInstanceIDGUID(instanceID));

			ResultSet rs = psmt.executeQuery();
			if (rs.next())
				exists = true;

			psmt.close();
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException: " + sqe.getMessage() + " detected while reading IUInstance Table for guid, " + exists);
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		exists_str = (exists) ? "true" : "false";
		log.traceExit("IUTypeDatabaseImpl", METHOD, exists_str);
		return exists;
	}
	
	/** Get the InstanceID for the most recent row in the IU_INSTANCE table that
	 *  corresponds to the given UUID, name, discriminant and environment.
	 *
	 *  Input: String containing an UUID 
	 *  Output: InstanceID Object or NULL 
	 */
	public InstanceID getRecentRootInstanceID(String uuid, String name, String discriminant, String hostingEnv) throws SQLException {
		// Returns an InstanceID for the newest instance, by CREATED_TIME, with this name,
		// discriminant, hosting environment and root UUID, taking its version from the root row.
		// Any null argument returns null before querying.
		final String METHOD = "getInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {uuid, name, discriminant, hostingEnv});
		if (uuid == null || name == null || discriminant == null || hostingEnv == null)
			return null; // if some fields are null, we can't construct an InstanceID

		InstanceID retval = null;	
			
		String sqlBuf = "SELECT IUI.INSTANCE_ID,  RID.VERSION " +
			              "FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RID " +
			              "WHERE IUI.NAME = ? " +
			              "AND IUI.DISCRIMINANT = ? " + 
			              "AND IUI.HOSTENV_MRID = ? " +
			              "AND IUI.ROOT_IUTYPE_ID = RID.ROOT_IUTYPE_ID " +
			              "AND RID.UUID = ?  " +
			              "AND IUI.ROOT_IUTYPE_ID IS NOT NULL " +
			              "ORDER BY IUI.CREATED_TIME DESC";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sqlBuf);	
	
		psmt.setString(1, name);
		psmt.setString(2, discriminant);
		psmt.setString(3, hostingEnv);
		psmt.setString(4, uuid);
		ResultSet rs = psmt.executeQuery();

		if (rs.next()) {
			String version = rs.getString(2);		
			retval = new InstanceID(name,hostingEnv,version,discriminant);
		}

		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl",METHOD, retval);
		return retval;
	}	
	
	public boolean isRootIUInstalled(RootIUTypeID rootid) throws IURegException {
		// Answers whether a ROOT_IUTYPE_ID row exists for this UUID and version; no instance row
		// is consulted.
		final String METHOD = "isFeatureInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootid);
		boolean retVal = false;
		try {			
			String sql = "SELECT count(*) AS row_count FROM ROOT_IUTYPE_ID RUT WHERE RUT.UUID = ? AND RUT.VERSION = ? ";
			PreparedStatement pstmt = ivDBConnection.prepareStatement(sql);
			pstmt.setString(1, rootid.getUUID());
			pstmt.setString(2, rootid.getVersion());
			ResultSet rset = pstmt.executeQuery();
			if (rset.next()) {
				// The count is read through its column alias row_count.
				int row_count = rset.getInt("row_count");
				retVal = row_count != 0;
			}
			rset.close();
			pstmt.close();
	
			return retVal;
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException: " + sqe.getMessage() + " checking for the existence of RootIUTypeID " + rootid);
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD,sqe,"SQLError");
		}	
	}
	
	public InstanceID getInstanceIDFromRootIUTypeID(RootIUTypeID root) throws SQLException {
		// Builds an InstanceID for the first root instance of this exact root UUID and version.
		// The root row's TYPE picks the type text: 2 gives "Fix", 3 gives "Feature", and anything
		// else, software's 1 included, gives "IU".
		final String METHOD = "getInstanceIDFromRootIUGUID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		String sql = "SELECT IUI.NAME, RUT.VERSION, IUI.HOSTENV_MRID, IUI.DISCRIMINANT, RUT.TYPE " +
				     "FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT " +
				     "WHERE IUI.ROOT_IUTYPE_ID = RUT.ROOT_IUTYPE_ID AND RUT.UUID = ? AND RUT.VERSION = ? AND IUI.IUTYPE_ID is NULL";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, root.getVersion());

		InstanceID ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) {
			String name = rs.getString(1);
			String version = rs.getString(2);
			String hostenv = rs.getString(3);
			String discriminant = rs.getString(4);
			int type = rs.getInt(5);
			String typeStr;
			
			switch (type) {
			case TYPE_FIX:
				typeStr = "Fix";
				break;
			case TYPE_FEATURE:
				typeStr = "Feature";
				break;
			default:
				typeStr = "IU";
				break;
			}
			
			ret = new InstanceID(typeStr, name,hostenv,version,discriminant);
		}
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;
	}
	
	/**
	 * Get the instance ID (database GUID) given the RootIUTypeID for a child IU.
	 * @param root
	 * @param discriminant
	 * @return the instance GUID, or null if none was found
	 * @throws SQLException
	 */
	private String getInstanceIDGUIDFromChildRootIUTypeID(RootIUTypeID root, String discriminant) throws SQLException {
		// Finds a root instance GUID by root UUID and discriminant only, ignoring the root
		// version; the first matching row is used.
		final String METHOD = "getInstanceIDGUIDFromChildRootIUTypeID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		String sql = "SELECT IUI.INSTANCE_ID " +
			    	"FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT  " +
			    	"WHERE RUT.UUID = ? AND IUI.DISCRIMINANT = ? " +
			    	"AND RUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID AND IUI.IUTYPE_ID is null";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, discriminant);

		String ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next())
			ret = rs.getString(1);
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;		
	}
	
	/**
	 * Get the instance ID (database GUID) given the RootIUTypeID for a root IU.
	 * @param root
	 * @param discriminant
	 * @return the instance GUID, or null if none was found
	 * @throws SQLException
	 */
	private String getInstanceIDGUIDFromRootIUTypeID(RootIUTypeID root, String discriminant) throws SQLException {
		// Like the child variant but also compares the root VERSION, so it finds the instance of
		// that exact root version; addNeedsUpdate and removeNeedsUpdate rely on it.
		final String METHOD = "getInstanceIDGUIDFromRootIUTypeID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		String sql = "SELECT IUI.INSTANCE_ID " +
			    	"FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT  " +
			    	"WHERE RUT.UUID = ? AND RUT.VERSION = ? AND IUI.DISCRIMINANT = ? " +
			    	"AND RUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID AND IUI.IUTYPE_ID is null";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, root.getVersion());
		psmt.setString(3, discriminant);

		String ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next())
			ret = rs.getString(1);
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;		
	}
	
	
	/**
	 * Get list of feature instance GUIDs given a root UUID and discriminant.
	 * @param uuid
	 * @param discriminant
	 * @return the list of instance GUIDs
	 * @throws SQLException
	 */
	public java.util.List listAllFeatureInstanceGUIDs(String uuid, String discriminant) throws SQLException {
		// Returns the GUIDs of all feature instances (IUTYPE_ID TYPE 3) under any root with this
		// UUID and discriminant, in the order the database returns them.
		final String METHOD = "listAllFeatureInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid, discriminant);

		String sql;
		sql = "select iui.instance_id " +
			  "from root_iutype_id riu, iu_instance iui, iutype_id iut " +
		      "where riu.root_iutype_id = iui.root_iutype_id " +
			  "and iut.iutype_id = iui.iutype_id " +
			  "and iut.type = 3 " +
			  "and riu.uuid = ? and iui.discriminant = ?";
		
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	
		psmt.setString(1, uuid);
		psmt.setString(2, discriminant);

		java.util.List guids = new java.util.ArrayList();		
		
		ResultSet rs = psmt.executeQuery();

		while(rs.next()) {
			guids.add(rs.getString(1));
		}
		rs.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, guids);

		return guids;		
	}
	
	public List listRequiredUpdates(RootTypeID rootIUTypeID, String discriminant)
			throws SQLException {
		// Lists the root type IDs of the update instances recorded in NEEDS_UPDATE for this base
		// UUID and discriminant; there is one entry per row, so the same update root appears once
		// for each feature that needs it.
		final String METHOD = "listRequiredUpdates";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootIUTypeID, discriminant);
		
		String sql =
		"SELECT RU.UUID, RU.VERSION FROM NEEDS_UPDATE NU, IU_INSTANCE IU, ROOT_IUTYPE_ID RU " +
		"WHERE NU.UUID = ? AND NU.DISCRIMINANT = ? AND NU.ROOT_INSTANCE_ID = IU.INSTANCE_ID " +
		"AND RU.ROOT_IUTYPE_ID = IU.ROOT_IUTYPE_ID";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootIUTypeID.getUUID());
		psmt.setString(2, discriminant);		
		List results = new ArrayList();
			
		ResultSet rs = psmt.executeQuery();
		
		while (rs.next()) {
			String uuid = rs.getString(1);
			String version = rs.getString(2);
			RootIUTypeID root = new RootIUTypeID(uuid, version);
			results.add(root);				
		}
		
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD, results);
		return results;		
	}
	
	public boolean isSupersedingRoot(InstanceID root_instID) throws SQLException {

		// True when root_instID is the source of at least one Supersedes relationship whose sink
		// is a root instance. Members are matched by the InstanceID text, and each sink text is
		// turned back into an InstanceID and checked with isRootInstance.
		final String METHOD = "isSupersedINGRoot";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, ""+root_instID);
		
		boolean result = false;
		if (root_instID != null) {
			
			String sql = "SELECT SINK_MEMBER_ID FROM RELATIONSHIP WHERE SOURCE_MEMBER_ID = ? "+
				"AND RELATIONSHIP_TYPE IN ('Supersedes')";
		
			if (log.isLogging(LogUtil.DEBUG_MID))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: "+sql);
			
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()) {
				String memberID = rs.getString(1);
				InstanceID instID = new InstanceID(memberID);
				if (isRootInstance(instID))
					result = true;
			}
			psmt.close();
			rs.close();
			
		}
		
		String result_str = "false";
		if (result) result_str = "true";
		log.traceExit("IUTypeDatabaseImpl", METHOD, result_str);
		
		return result;		
	}
	
	
    
    /**
     * Returns true if the IUInstance with the instanceID provided is superseded
     * by a root IUInstance, else returns false.
     * 
     * @param root_instID InstanceID for the IUInstance target IUInstance
     * @return boolean - true,if the IUInstance with the instanceID is superseded
     *                     by a root instance
     * @throws SQLException exception
     */
    public boolean isSupersededRoot(InstanceID root_instID) throws SQLException{
    	// The mirror of isSupersedingRoot: true when at least one root instance is the source of a
    	// Supersedes relationship with root_instID as sink.
    	final String METHOD = "isSupersededRoot";
    	
    	log.traceEntry("IUTypeDatabaseImpl", METHOD, root_instID+"");
    	
    	boolean result = false;

    	if(root_instID!=null){
    		String sql = "SELECT SOURCE_MEMBER_ID FROM RELATIONSHIP WHERE SINK_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE IN ('Supersedes')";
    		
    		if(log.isLogging(LogUtil.DEBUG_MID))
    			log.trace2("IUTypeDatabaseImpl", METHOD,
    			"Database statement for row insert: "+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        			
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String memberID = rs.getString(1);
				InstanceID instID = new InstanceID(memberID);
				if(isRootInstance(instID))
					result = true;
			}
			psmt.close();
			rs.close();
    	}
    	String result_str="false";
    	if(result)
    		result_str ="true";
    	log.traceExit("IUTypeDatabaseImpl",METHOD,result_str );
		return result;    	
    }
    
    /**
     * Orders the given InstanceIDs by the creation time of their IUInstances, newest first.
     */
    public List orderInstanceIDsByTimeStamp(List instIDList)throws SQLException{
    	// Sorts InstanceIDs by the CREATED_TIME of their instance rows, newest first.
    	final String METHOD = "orderInstanceIDsByTimeStamp";

    	log.traceEntry("IUTypeDatabaseImpl", METHOD, instIDList);

    	List retList = new ArrayList();
    	StringBuffer strbuf = new StringBuffer();
    	Iterator itr = instIDList.iterator();
    	Map guidInstIDMap = new HashMap();
    	
    	int count=0;    	
    	
    	// One placeholder per InstanceID; an empty list skips the query and returns an empty list.
    	for(int i=0;i<instIDList.size();i++){
			strbuf.append(count++>0?",?":"?");
		}
		if(count>0){
			String sql = new StringBuffer().append("SELECT IUI.INSTANCE_ID FROM IU_INSTANCE IUI").append(
					" WHERE IUI.INSTANCE_ID IN (").append(strbuf.toString()).append(") ").append(
							"ORDER BY IUI.CREATED_TIME DESC").toString();
			
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
						
			int index = 1; 
			itr = instIDList.iterator();			
			while(itr.hasNext()){
				InstanceID instID = (InstanceID)itr.next();
				String instIDGUID = getInstanceIDGUID(instID);
		    	
				// Each GUID maps back to the caller's InstanceID; two IDs resolving to the same
				// GUID keep only the later one, and an ID with no GUID binds null and drops out of
				// the result.
				guidInstIDMap.put(instIDGUID, instID);
				
				psmt.setString(index++, instIDGUID);
			}

			// Rows arrive newest first, e.g. instances created at 10:00 and 11:00 come back as the
			// 11:00 one, then the 10:00 one.
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String guidValue = rs.getString(1);
				retList.add(guidInstIDMap.get(guidValue));
			}
			psmt.close();
			rs.close();
		}
    	
    	log.traceExit("IUTypeDatabaseImpl",METHOD,retList);

    	return retList;
    }

    
    /**
     * Returns List of InstanceIDs of those IUInstances that are of IUType 'typeOfIU' and are root in the context of composite IUType
     * @param root_instID InstanceID for the root IUInstance
     * @return List - List of InstanceIDs of IUInstances that are of IUType 'typeOfIU' and are root in the context of composite IUType 
     * @throws SQLException exception
     */
    public List getAggregatedRootMemberIDs(InstanceID root_instID, String[] typeOfIUs) throws SQLException{
    	// Follows HasComponents relationships from root_instID: a sink that is a root instance is
    	// collected, filtered when typeOfIUs is given by comparing its InstanceID type without
    	// regard to case; a sink that is not a root is searched recursively for roots below it. A
    	// collected root is not descended into.
    	final String METHOD ="getAggregatedRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeOfIUs);
    	List result = new ArrayList();
    	if(root_instID!=null){
    		String sql = "SELECT SINK_MEMBER_ID FROM RELATIONSHIP WHERE SOURCE_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE IN ('HasComponents')";
    		
    		if(log.isLogging(LogUtil.DEBUG_MID))
    			log.trace2("IUTypeDatabaseImpl",METHOD,"SQL select statement:"+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String memberID = rs.getString(1);
				InstanceID sink_instID = new InstanceID(memberID);
				if(isRootInstance(sink_instID)){
					if(typeOfIUs==null){
						result.add(sink_instID);
					}else{
						for(int j=0;j<typeOfIUs.length;j++){
							String typeStr = typeOfIUs[j];
							if(typeStr.equalsIgnoreCase(sink_instID.getType())){
								result.add(sink_instID);
								break;
							}
						}
					}
				} else {
					List sublist = getAggregatedRootMemberIDs(sink_instID,typeOfIUs);
					if(!sublist.isEmpty())
						result.addAll(sublist);
				}
			}
			psmt.close();
			rs.close();
    	}
		log.traceExit("IUTypeDatabaseImpl",METHOD,result);
		return result;
    	
    }
    
    /**
     * Returns the InstanceID of the IUInstance which is superseded by the IUInstance corresponding
     * to the given InstanceID and of IUType 'typeofIU'
     * @param instid InstandeID of the target IUInstance
     * @param typeofIU IUType of the superseded IUInstance required
     * @return InstanceID instanceID of the superseded IUInstance,null if does not exist
     * @throws SQLException if there is an error in accessing the database
     */
    public InstanceID getSupersededRootInstanceID(InstanceID instid,String typeofIU) 
    throws SQLException{
    	// Returns the first Supersedes sink of instid whose type is typeofIU, or null when there
    	// is none, in the order the database returns the rows.
    	final String METHOD = "getSupersededRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid,typeofIU);
    	
    	InstanceID supersededRoot = null; 
    	List instidList = getInstanceIDsForRelationship(instid,new String[]{"Supersedes"}
    		,RelationshipRole.SOURCE,new String[]{typeofIU});
    	if(instidList.size()>0)
    		supersededRoot = (InstanceID)instidList.get(0);
    	log.traceExit("IUTypeDatabaseImpl",METHOD,supersededRoot);
    	return supersededRoot;    	
    }
    
   
    

    
    /**
     * Returns InstandeID's for the IUInstances in the database that are superseded by the given IUInstance
     * @param root_instID InstanceID for the target IUInstance
     * @param typeofIUs Array of IUTypes of IUInstances that should be considered for search.Null, if both Fix and IU 
     * for which IUInstance should be added
     * @return List containing InstandeID's for the IUInstances that are superseded by the target IUInstance
     * @throws SQLException if the SQL to fetch this data is not successful 
     */
    public List getAllSupersededRootMemberIDs(InstanceID root_instID,String[] typeofIUs) 
    throws SQLException{
    	// Collects what root_instID supersedes, transitively: each direct Supersedes sink is
    	// expanded recursively, its results added before it, and duplicates are skipped by equals.
    	final String METHOD = "getAllSupersedingRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeofIUs);
    	
    	ArrayList retVal = new ArrayList(); 
		List instidList = getInstanceIDsForRelationship(root_instID,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    	
    	if(instidList.size()!=0){
    		Iterator itr = instidList.iterator();
    		while(itr.hasNext()){
    			InstanceID tempid = (InstanceID)itr.next();
    			List templist= getAllSupersededRootMemberIDs(tempid,typeofIUs);
    			Iterator subItr = templist.iterator();
    			while(subItr.hasNext()){
    				InstanceID subid = (InstanceID)subItr.next();
    				if(!retVal.contains(subid))
    					retVal.add(subid);
    			}
    			if(!retVal.contains(tempid))
    				retVal.add(tempid);
    		}
    	}
    	
    	/* add the aggregating roots of the IUs superseded by the child IUs of the target IU */
    	List childInstidList = getInstanceIDsForRelationship(root_instID,new String[]{"HasComponents"},RelationshipRole.SOURCE,new String[]{"IU","Fix"});
    	// Components of root_instID of type IU or Fix add the aggregating roots of the instances
    	// they supersede, e.g. component C superseding D inside aggregate A adds A.
    	Iterator childItr = childInstidList.iterator();
    	while(childItr.hasNext()){
    		InstanceID childid = (InstanceID)childItr.next();
    		List childSupList = getInstanceIDsForRelationship(childid,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    		Iterator childSupItr = childSupList.iterator();
    		while(childSupItr.hasNext()){
    			InstanceID tempid = (InstanceID)childSupItr.next();
    			InstanceID parentid = getAggregatingRootInstanceID(tempid);
    			if(parentid !=null && !retVal.contains(parentid))
    				retVal.add(parentid);
    		}
    	}
    	    	
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
    	return retVal;
    }
    
    
    /**
     * Returns InstandeID for the IUInstances in the database that have superseded the given IUInstance
     *  <p> if an 'IUInstance' does not list its own aggregate 'IUInstance' in its own supersedes list 
     *  but its sub 'IUInstance' has its aggregate 'IUInstance' listed in its supersedes list, 
     *  then the 'IUInstance' is said <b>to implicitly supersede</b> the 'IUInstance'
     * @param root_instID InstanceID for the IUInstance for which IUInstance should be added
     * @param typeofIUs Array of IUTypes of IUInstances that should be considered for search 
     * @return List containing InstandeID's for the IUInstances that supersede the target IUInstance
     * @throws SQLException if the SQL to fetch this data is not successful 
     */
    public List getAllSupersedingRootMemberIDs(InstanceID root_instID,String[] typeofIUs) 
    throws SQLException{
    	// Collects the instances that supersede root_instID, transitively, by expanding each
    	// direct Supersedes source recursively and skipping duplicates by equals.
    	final String METHOD = "getAllSupersedingRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeofIUs);
		ArrayList retVal = new ArrayList();
    	
    	List instidList = getInstanceIDsForRelationship(root_instID,new String[]{"Supersedes"},RelationshipRole.SINK,typeofIUs);
    	if(instidList.size()!=0){
    		Iterator itr = instidList.iterator();
    		while(itr.hasNext()){
    			InstanceID tempid = (InstanceID)itr.next();
    			List templist= getAllSupersedingRootMemberIDs(tempid,typeofIUs);
    			Iterator subItr = templist.iterator();
    			while(subItr.hasNext()){
    				InstanceID subid = (InstanceID)subItr.next();
    				if(!retVal.contains(subid))
    					retVal.add(subid);
    			}
    			if(!retVal.contains(tempid))
    				retVal.add(tempid);
    		}
    	}
    	
    	/* add the aggregating roots of the IUs superseded by the child IUs of the given instance */
    	List childInstidList = getInstanceIDsForRelationship(root_instID,new String[]{"HasComponents"},RelationshipRole.SOURCE,new String[]{"IU","Fix"});
    	Iterator childItr = childInstidList.iterator();
    	while(childItr.hasNext()){
    		InstanceID childid = (InstanceID)childItr.next();
    		List childSupList = getInstanceIDsForRelationship(childid,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    		Iterator childSupItr = childSupList.iterator();
    		while(childSupItr.hasNext()){
    			InstanceID tempid = (InstanceID)childSupItr.next();
    			InstanceID parentid = getAggregatingRootInstanceID(tempid);
    			if(parentid !=null && !retVal.contains(parentid))
    				retVal.add(parentid);
    		}
    	}
    	
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
    	return retVal;
    }
    
    
    /**
     * Given an InstanceID, returns InstanceID of the aggregating IUInstance, if the given instanceID is  
     * sub-instance
     * @param instid InstanceID for which aggregating InstadeID needs to be fetched
     * @return InstanceID the aggregating IUInstance, if the given instanceID is sub-instance, else null
     * @throws SQLException if database is not accessible 
     */
    public InstanceID getAggregatingRootInstanceID(InstanceID instid) throws SQLException{
    	// Returns the HasComponents source of instid among IU and Fix sources: with one source
    	// that source, with several the last one that is a root instance, or null if none is, and
    	// with none null.
    	final String METHOD = "getAggregatingRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
		InstanceID instIDReturn =null;
    	if(instid !=null){
    		List childSupList  = getInstanceIDsForRelationship(instid,new String[]{"HasComponents"},RelationshipRole.SINK,new String[]{"IU","Fix"});
    		if (childSupList.size()==0){
    			instIDReturn = null;
    		} else if(childSupList.size()==1){
    			instIDReturn = (InstanceID)childSupList.get(0);
    		}else if(childSupList.size() > 1){
    			/*
    			 * From all the aggregate instances of a sub-instance, 
    			 * the root instance is picked
    			 */
    			Iterator itr = childSupList.iterator();
    			while(itr.hasNext()){
    				InstanceID tempid = (InstanceID)itr.next();
    				if(isRootInstance(tempid))
    					instIDReturn = tempid;
    			}
    		}
    	}
		log.traceExit("IUTypeDatabaseImpl", METHOD, instIDReturn);
		return instIDReturn;
    }
    
    /**
     * Checks if the given InstanceID is root
     * @param instID InstanceID that needs to be checked
     * @return boolean true if the given InstandID is root, else false 
     * @throws SQLException if database is not accessible
     */
    public boolean isRootInstance(InstanceID instID) throws SQLException{
    	// An instance is a root when its IU_INSTANCE row has a null IUTYPE_ID; an unknown
    	// InstanceID finds no row and gives false.
    	final String METHOD = "isRootInstance";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instID);
        	
    	boolean result = false;
    	
    	if(instID!=null){
    		String sql = "SELECT IUTYPE_ID FROM IU_INSTANCE WHERE INSTANCE_ID = ?";
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);        			 
        	psmt.setString(1, getInstanceIDGUID(instID));
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String root_iutypeID = rs.getString(1);
				if(root_iutypeID==null){
					result = true;
				}
			}
			psmt.close();
			rs.close();
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(result));
    	return result;
    	
    }
    
    
    /**
     * Given the InstandeID of an IUInstance, returns the parent aggregate root IUInstance's instanceID 
     * <p>If the given IUInstance is part of aggregation, then the aggregating root instanceID is 
     * returned else if it is not part of aggregation, null is returned</p>
     * @param instid InstanceID of the IUInstance whose aggregating root is required
     * @return InstanceID - instanceID for the aggregate IUInstance with which it is associated as a sub-instance
     * @throws SQLException thrown if database is not accessible
     */
    public InstanceID getParentRootInstanceID(InstanceID instid) throws SQLException{
    	// Looks for a root among the HasComponents sources of instid, in order: a root source ends
    	// the search and is returned; for a non-root source its own parent root becomes the
    	// candidate and the loop moves on to the next source.
    	final String METHOD = "getParentRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
    	InstanceID retVal = null;
    	if(instid!=null){
    		List instidList = getInstanceIDsForRelationship(instid,new String[]{"HasComponents"},RelationshipRole.SINK,null);
    		Iterator itr = instidList.iterator();
    		boolean found = false;
    		while(itr.hasNext() && !found){
    			InstanceID tempid = (InstanceID)itr.next();
    			if(isRootInstance(tempid)){
    				found = true;
    				retVal = tempid;
    			}
    			else{
    				retVal = getParentRootInstanceID(tempid);
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
		return retVal;
    	
    }
    
    
    /**
     * Given the InsatnceID of an IUInstance, returns the top/first level parent 
     * @param instid InstanceID of the IUInstance whose parenting root IUInstance needs to be fetched
     * @return InstanceID InstanceID of the top level parent, null if the IUInstance is not an aggregated root
     * @throws SQLException if an error occurs accessing database
     */
    public InstanceID getTopLevelParentInstanceID(InstanceID instid) throws SQLException{
    	// Only an aggregated root has a top-level parent. From the direct parent root it keeps
    	// climbing while the current parent is itself an aggregated root, e.g. for roots A
    	// containing B containing C it returns A for C.
    	final String METHOD = "getTopLevelParentInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
    	InstanceID parentid = null;
    	if(instid!=null){
    		if(!isAggregatedRootInstance(instid)){
    			log.traceExit("IUTypeDatabaseImpl", METHOD);
    			return null;
    		}else{
    			parentid = getParentRootInstanceID(instid);
    			while(isAggregatedRootInstance(parentid)){
    				InstanceID tempid = getParentRootInstanceID(parentid);
    				if(tempid==null)
    					break;
    				parentid=tempid;
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD);
    	return parentid;
    }
    
    /**
     * Determines if an IUInstance is an aggregated root IUInstnace. 
     * <p>An IUInstance is considered to be an aggregated root if it is a root and is a component
     * of another IUInstance</p>
     * @param root_instID InstanceID for the root IUInstance
     * @return boolean True if the IUInstance is an aggregated root,else false
     * @throws SQLException if database is not accessible 
     */
    public boolean isAggregatedRootInstance(InstanceID root_instID) throws SQLException{
    	// True for a root instance that is the sink of some HasComponents relationship; a null ID
    	// or a non-root gives false without querying RELATIONSHIP.
    	final String METHOD = " isSupersededRoot";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID);
    	
    	boolean result = false;

    	if(root_instID!=null && isRootInstance(root_instID)){
    		String sql = "SELECT 1 FROM RELATIONSHIP WHERE SINK_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE = 'HasComponents'";
    		
    		if(log.isLogging(LogUtil.DEBUG_MID))
    			log.trace2("IUTypeDatabaseImpl",METHOD,"SQL select statement: "+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        			
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			if (rs.next()){
				result = true;
			}
			
			psmt.close();
			rs.close();
    	}
    	String result_str="false";
    	if(result)
    		result_str ="true";
    	log.traceExit("IUTypeDatabaseImpl",METHOD,result_str );
		return result;
    }
    
    
    /**
     * Returns the List of InstanceIDs that correspond to the given InstanceID for the relationship type defined 
     * <p>if the instID is specified, returns all the InstanceIDs of those 
     * <IUType/> ids that have a relationship to the instID if the role of the instance is the source of the 
     * relationship and relationship type belongs to the relTypes. Similarly if role of the instance is the sink 
     * of the relationship then this method returns of those <IUType/> InstaceIDs of the source instances <sourceMember/>
     * that have a relationship to this instID with its role as the sink. (sink <IUType/>)</P>
     * @param instID instanceID for which list of <IUType/> InstanceID's of relationship role need to be returned
     * @param relTypes String representing relationship type for which relation InstanceID need to be returned
     * @param role Relationship role of the passed in instID
     * @param iuTypes Container to list of IUTypes for which relationship must be considered
     * @return List of InstanceIDs for the corresponding relationship type
     * @throws SQLException if database is not accessible 
     */
    public List getInstanceIDsForRelationship(InstanceID instID,String[] relTypes,
    		RelationshipRole role, String[] iuTypes)throws SQLException{
    	
    	final String METHOD = "getInstIDStrForRelationship";
    	
		if (log.isLogggingEntry_Exit())
			log.traceEntry("IUTypeDatabaseImpl",METHOD,new Object[]{instID,relTypes,role,iuTypes});

    	List retList = new ArrayList();
    	if(instID!=null){
    		// Any role other than SINK or SOURCE yields an empty list.
    		if(role.equals(RelationshipRole.SINK)||role.equals(RelationshipRole.SOURCE)){
    			
    			boolean relTypesPresent = false;
    			if(relTypes!=null && relTypes.length>0)
    				relTypesPresent = true;

    			StringBuffer sqlbuf = new StringBuffer();
    			StringBuffer strbuf = new StringBuffer();
    			
    			// The selected column is the other end of the relationship: for a SINK role the
    			// sources are returned, for a SOURCE role the sinks.
    			if(role.equals(RelationshipRole.SINK)){
    				sqlbuf.append("SELECT RR.SOURCE_MEMBER_ID ");
    			}else{
    				sqlbuf.append("SELECT RR.SINK_MEMBER_ID ");
    			}
    			sqlbuf.append("FROM RELATIONSHIP RR WHERE ");

    			// With relationship types the clause reads "RR.RELATIONSHIP_TYPE IN ( ?,? ) AND "
    			// for two types, followed by the member test; without types only the member test
    			// remains.
    			if(relTypesPresent){
    				sqlbuf.append("RR.RELATIONSHIP_TYPE IN ( ");
    				for(int i=0;i<relTypes.length;i++){
    					if(i>0){
    						strbuf.append(",");
    					}
    					strbuf.append("?");
    				}
    				sqlbuf.append(strbuf.toString());
    				
    				sqlbuf.append(" ) AND ");
    			}
    			
    			if(role.equals(RelationshipRole.SINK)){
    				sqlbuf.append(" SINK_MEMBER_ID = ? ");
    			}else if(role.equals(RelationshipRole.SOURCE)){
    				sqlbuf.append(" SOURCE_MEMBER_ID = ? ");
    			}
    		
    			if(log.isLogging(LogUtil.DEBUG_MID))
    				log.trace2("IUTypeDatabaseImpl", METHOD,
    				"Database statement for row : "+sqlbuf.toString());

    			PreparedStatement psmt1 = ivDBConnection.prepareStatement(sqlbuf.toString());
    			
    			// relationship types are bound first, the member ID last
    			int paramIndex = 1;
    			if(relTypesPresent){
    				for(int i=0;i<relTypes.length;i++){
    					psmt1.setString(paramIndex++,relTypes[i]);
    				}
    			}
    			psmt1.setString(paramIndex,instID.toString());
    			    			    			
    			ResultSet rs = psmt1.executeQuery();
    			
    			while (rs.next()){
    				
    				String memberID = rs.getString(1);
    				
    				// Members are stored as InstanceID text and turned back into InstanceIDs;
    				// iuTypes filters by their type without regard to case, and a member whose
    				// type is listed twice in iuTypes is added twice.
    				InstanceID memberInstID =  new InstanceID(memberID);

    				if(iuTypes==null){
    					retList.add(memberInstID);
    				}else{
    					for(int j=0;j<iuTypes.length;j++){
    						String typeStr = iuTypes[j];
    						if(typeStr.equalsIgnoreCase(memberInstID.getType())){
    							retList.add(memberInstID);
    						}
    					}
    				}
        		}
    			psmt1.close();
        		rs.close();
    		}
    	}
		log.traceExit("IUTypeDatabaseImpl",METHOD,retList);
		return retList;
    }

    
    
    /**
     * Given an array of InstanceIDs, returns an array of corresponding IUInstances from the database 
     * corresponding to those instanceIDs. If a particular InstanceID's IUInstance does not exist in the 
     * database, the IUInstance corresponding to that location of the IUInstance[] will be null
     * @param instids represeting InstanceIDs for identifying the IUInstances
     * @return IUInstance[] containing the IUInstance objects 
     */
    public IUInstance[] listIUInstancesByInstanceID(InstanceID[] instids){
    	// Result positions follow the input: a null InstanceID or one not found leaves null at its
    	// index, e.g. [a, null, b] with b unknown gives [instance of a, null, null].
    	final String METHOD = "listIUIstancesByInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD);
		IUInstance[] iuinstArr = new IUInstance[instids.length];
    	for(int i=0;i<instids.length;i++){
    		try{
    			if(instids[i]!=null){
    				IUInstance tempinst = readIUInstanceForInstanceID(instids[i]);
    				if(tempinst!=null){
    					iuinstArr[i]=tempinst;
    				}else{
    					if(log.isLogging(LogUtil.DEBUG_MAX)){
    						log.trace3("IUTypeDatabaseImpl", METHOD, "IUInstnace corresponding" +
    								" to "+instids[i]+" could not be found");
    					}
    				}
    			}

    		}catch(InstallableUnitDescriptorNotFoundException iudnfe){
    			if(log.isLogging(LogUtil.DEBUG_MAX)){
        			log.traceException("IUTypeDatabaseImpl", METHOD, "Empty IU Instances List" +
        			" returned. Ignored Exception deleted: ", iudnfe);
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD);
    	return iuinstArr;
    }



	public boolean isUndoable(InstanceID[] instIDList) throws SQLException {

		// True when every listed instance found in IU_INSTANCE has a non-zero UNDOABLE; null or
		// empty input gives true, and IDs without a row do not count against it.
		String METHOD = "isUndoable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);

		boolean result = true;

		if (instIDList != null && instIDList.length > 0) {

			StringBuffer sqlBuf = new StringBuffer("?");
			for (int i = 1; i < instIDList.length; i++) {
				sqlBuf.append(",?");
			}

			String sql =
				new StringBuffer()
					.append(
						"SELECT UNDOABLE, INSTANCE_ID FROM IU_INSTANCE WHERE INSTANCE_ID IN (")
					.append(sqlBuf.toString())
					.append(")")
					.toString();
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

			for (int i = 0; i < instIDList.length; i++) {
				psmt.setString(i + 1, getInstanceIDGUID(instIDList[i]));
			}

			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {

				int undoable = rs.getInt(1);

				// The first non-undoable row ends the scan after its InstanceID is traced; reading
				// that instance back serves only the trace.
				if (undoable == 0) {
					result = false;

					List guidList = new ArrayList();
					guidList.add(rs.getString(2));

					try {
						log.trace1(
							"IUTypeDatabaseImpl",
							METHOD,
							new StringBuffer().append(
								((IUInstance) this
									.readIUInstancesByGUIDList(guidList)
									.get(
									0))
										.getInstanceID()).append(
								" is not undoable").toString());
					}

					catch (InstallableUnitDescriptorNotFoundException iudnfe) {
						if (log.isLogging(LogUtil.DEBUG_MAX)) {
							log.traceException("IUTypeDatabaseImpl", METHOD, iudnfe);
						}
					}

					log.trace1(
						"IUTypeDatabaseImpl",
						METHOD,
						"one of the instances is not undoable");
					break;
				}
			}

			psmt.close();
			rs.close();
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return result;
	}

	 

	public InstanceID getRecentRootInstanceID(String name, String discriminant, String hostingEnv) throws SQLException {

		// Same as the four-argument variant without the root UUID filter: the newest instance with
		// this name, discriminant and hosting environment across all roots.
		String METHOD = "getInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
			name,
			discriminant, hostingEnv });

		if (name == null) {
			return null;
		} else if (discriminant == null) {
			return null;
		} else if (hostingEnv  == null) {
			return null;
		}
		InstanceID retval = null;
	
		
		
		String sqlBuf = 
			(new StringBuffer())
					.append(
						"SELECT IUI.INSTANCE_ID,  RID.VERSION FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RID WHERE IUI.NAME = ? "
							+ "AND IUI.DISCRIMINANT = ? ")
									.append(							
									"AND IUI.HOSTENV_MRID = ? ")
						.append("AND IUI.ROOT_IUTYPE_ID = RID.ROOT_IUTYPE_ID "   
									 + "AND IUI.ROOT_IUTYPE_ID IS NOT NULL "
									+ "ORDER BY IUI.CREATED_TIME DESC")  //$NON-NLS-1$
					.toString(); 
		 
		PreparedStatement psmt = ivDBConnection.prepareStatement(sqlBuf);
		psmt.setString(1, name );
		psmt.setString(2, discriminant);
		psmt.setString(3, hostingEnv );
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) {
			String version = rs.getString(2);
			retval = new InstanceID(name, hostingEnv, version, discriminant );
		}
		
		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, retval);

		return retval;
	}
	

	public void updateIUInstanceState(
		InstanceID iuInstanceId,
		Integer cmState,
		Integer iuState,
		Integer brsState)
		throws SQLException {

		// Updates only the states given as non-null and always bumps MODIFIED_TIME; e.g. cmState 2
		// with the others null gives "SET modified_time = CURRENT_TIMESTAMP, cmstate = ?" and two
		// parameters in all.
		String METHOD = "updateIUInstanceState";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuInstanceId, cmState, iuState, brsState });

		String sql =
			new StringBuffer()
				.append("UPDATE IU_INSTANCE SET modified_time = CURRENT_TIMESTAMP")
				.append(cmState == null ? "" : ", cmstate = ?")
				.append(iuState == null ? "" : ", iu_state = ?")
				.append(brsState == null ? "" : ", brs_state = ?")
				.append(" WHERE instance_id = ? ")
				.toString();

		if (log.isLogging(LogUtil.DEBUG_MID)) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("sql=").append(sql).toString());
		}

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

		int index = 1;
		if (cmState != null) {
			psmt.setShort(index++, cmState.shortValue());
		}
		if (iuState != null) {
			psmt.setShort(index++, iuState.shortValue());
		}
		if (brsState != null) {
			psmt.setShort(index++, brsState.shortValue());
		}

		psmt.setString(index++, getInstanceIDGUID(iuInstanceId));

		psmt.executeUpdate();

		psmt.close();

		ivDBConnection.commit();

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	 

	private boolean rootIUNamesAreEqual(IUTypeID iuTypeID, String rootIUName) {

		// Compares rootIUName with the text between the first "<name>" and the first "</name>" of
		// the stored root XML, e.g. XML containing <name>A</name> matches "A". Missing XML or tags
		// give false, and the first such tag in the document is used whatever element holds it.
		String METHOD = "rootIUNamesAreEqual";
		if (log.isLogging(LogUtil.DEBUG_MID)) {
			log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, rootIUName);
		}

		String xml = "";
		String beginNameStr = "<name>";
		String endNameStr = "</name>";
		boolean result = false;
		int start = -1;
		int end = -1;

		// Get the Root IU XML from the ROOTS table

		xml = readRootXMLFromROOTSTable(iuTypeID);

		if (xml != null) {
			start = xml.indexOf(beginNameStr);
			end = xml.indexOf(endNameStr);

			if ((start > -1) && (end > -1) && (end > start)) {
				// found the name now get it and compare it
				start += beginNameStr.length();
				String dbStoredName = xml.substring(start, end);
				if (dbStoredName.compareTo(rootIUName) == 0) {
					result = true;
				}
			}
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return result;
	}

	 


	public List listIUCheckReferences(
		InstanceID src_inst_id,
		InstanceID sink_inst_id)
		throws SQLException {

		// Returns CHECK_REFERENCE rows of ALTERNATIVE_TYPE 1, narrowed by source and sink
		// InstanceID text when given; e.g. only a sink gives " WHERE (ALTERNATIVE_TYPE = 1 AND
		// SINK_MEMBER_ID = ?)".
		String METHOD = "listIUCheckReferences";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, src_inst_id, sink_inst_id);

		String sql = "SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE";
		String whereClauseStr = "";
		StringBuffer whereClause = new StringBuffer(" WHERE (ALTERNATIVE_TYPE = 1");

		if (src_inst_id != null) {			
			whereClause.append(" AND SOURCE_MEMBER_ID = ?");
		}
		if (sink_inst_id != null) {			
			whereClause.append(" AND SINK_MEMBER_ID = ?");
		}
		whereClause.append(")");

		whereClauseStr = whereClause.toString();

		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				new StringBuffer()
					.append(
						"SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE")
					.append(
						whereClauseStr)
					.toString());

		// parameter positions depend on which ids were given
		int paramIndex = 1;
		if (src_inst_id != null) {
			psmt.setString(paramIndex++, src_inst_id.toString());
		}
		if (sink_inst_id != null) {
			psmt.setString(paramIndex++, sink_inst_id.toString());
		}

		if (log.isLogging(LogUtil.DEBUG_MID)) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append(
					"sql=SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE")
					.append(
					whereClauseStr)
					.toString());
		}

		List results = new ArrayList();
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {
			String alternative_name = rs.getString(1);
			int alternative_index = rs.getInt(2);

			CheckReferenceData crData =
				new CheckReferenceData(alternative_name, alternative_index);
			results.add(crData);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, results);

		return results;

	}

	 

	public void InsertRowCHECK_REFERENCE(
		String sourceID,
		String sinkID,
		String alternative_name,
		int alternative_index,
		int alternative_type)
		throws SQLException {

		// Inserts (source, sink, name, index, type) only when no row has the same source, sink,
		// name and index; the type is not part of that identity, so a repeat with another type is
		// ignored.
		String METHOD = "InsertRowCHECK_REFERENCE";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
			sourceID,
			sinkID,
			alternative_name,
			new StringBuffer()
					.append(alternative_index).toString() });

		// First do a SELECT on all the columns of that row that make up that unique key
		// in the table. Only if the 'key' doesn't currently exist in the database do we
		// go ahead and insert the row.      

		String sql =
			"select 1 from CHECK_REFERENCE where  SOURCE_MEMBER_ID = ? "
				+ "and SINK_MEMBER_ID = ? "
				+ "and alternative_name = ? "
				+ "and alternative_index = ? "; //$NON-NLS-1$
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

		psmt.setString(1, sourceID);
		psmt.setString(2, sinkID);
		psmt.setString(3, alternative_name);
		psmt.setInt(4, alternative_index);

		ResultSet rs = psmt.executeQuery();

		if (rs.next()) {
			// if we got something then the "key" (unique row)
			// already exists in the table a this point the caller
			// expects the application flow to continue so
			// just exit out i.e. don't do anything.
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("CHECK_REFERENCE row already exists for [").append(sourceID).append("],[")
							.append(
							sinkID)
									.append("],[")
									.append(alternative_name)
									.append(
							"],[")
									.append(alternative_index).toString());
			}
		} else {

			// we have the UNIQUE row that doenst exist yet. It needs to be inserted   
			String insSql =
				"insert into CHECK_REFERENCE values (?,?,?,?,?)"; //$NON-NLS-1$

			PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);

			iStatement.setString(1, sourceID);
			iStatement.setString(2, sinkID);
			iStatement.setString(3, alternative_name);
			iStatement.setInt(4, alternative_index);
			iStatement.setInt(5, alternative_type);

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("Database statement for row insert: ").append(iStatement).toString());
			}
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();

			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("bResultSet:").append(bResultSet).toString());
			}
			ivDBConnection.commit();
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

	}

	 

	public IUInstance[] listIUInstancesForSupersededFix(String fix_name)
		throws SQLException, InstallableUnitDescriptorNotFoundException {

		// Reads the instances that recorded fix_name in SUPERSEDED_FIXES through saveSupersede; a
		// GUID without a committed row makes the call throw
		// InstallableUnitDescriptorNotFoundException.
		String METHOD = "listIUIstancesByInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, fix_name);

		List result = new ArrayList();
		String sql = "SELECT DISTINCT INSTANCE_ID FROM SUPERSEDED_FIXES WHERE FIX_NAME = ?";
		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				"SELECT DISTINCT INSTANCE_ID FROM SUPERSEDED_FIXES WHERE FIX_NAME = ?");
		psmt.setString(1, fix_name);
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			IUInstance iuInst = null;

			String instanceID = (String) rs.getObject(1);

			iuInst =
				this.readIUInstance(instanceID);

			result.add(iuInst);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return (IUInstance[]) result.toArray(new IUInstance[0]);
	}

	 

	public XRequisite[] listXReqsForIUInstance(InstanceID instID)
		throws SQLException, InstallableUnitDescriptorNotFoundException {

		// Returns the XREQ rows of the instance as XRequisite objects; an unresolved InstanceID
		// binds null and yields an empty array.
		String METHOD = "listIUIstancesByInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

		List result = new ArrayList();
		String sql =
			"SELECT xreq_name, xreq_uuid, xreq_min_version, "
				+ "      xreq_max_version "
				+ " FROM XREQ WHERE INSTANCE_ID = ?"; //$NON-NLS-1$

		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				"SELECT xreq_name, xreq_uuid, xreq_min_version, " //$NON-NLS-1$
					+ "      xreq_max_version " //$NON-NLS-1$
					+ " FROM XREQ WHERE INSTANCE_ID = ?"); //$NON-NLS-1$

		psmt.setString(1, getInstanceIDGUID(instID));
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			XRequisite xreq = null;
			String name = rs.getString(1);
			String uuid = rs.getString(2);
			String minVer = rs.getString(3);
			String maxVer = rs.getString(4);

			xreq = new XRequisite(name, uuid, minVer, maxVer);

			result.add(xreq);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return (XRequisite[]) result.toArray(new XRequisite[0]);
	}

	 


	public IUInstanceDataTS getInstanceTimestamps(InstanceID instID) throws SQLException {

		// Returns the creation and modification times of the instance, matching its version
		// against either the inline type or the root type. A missing timestamp becomes the epoch
		// (Timestamp 0), and no matching row gives null.
		String METHOD = "getInstanceTimestamps";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

		IUInstanceDataTS iuInstTS = null;
		String instVersion = instID.getVersion();
		String sql =
			new StringBuffer()
				.append("SELECT IUI.CREATED_TIME, IUI.MODIFIED_TIME FROM IU_INSTANCE IUI, IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ")
				.append("  WHERE  IUI.NAME = ? ")
				.append(instID.getHostingEnv() != null ? " AND IUI.HOSTENV_MRID = ? " : " AND IUI.HOSTENV_MRID IS NULL ")
				.append(instID.getDiscriminant() != null ? " AND IUI.DISCRIMINANT = ? " : " AND IUI.DISCRIMINANT IS NULL ")
				.append(" AND ((IUI.IUTYPE_ID = IUT.IUTYPE_ID ")
				.append(instVersion != null ? " AND IUT.VERSION = ? " : " AND IUT.VERSION IS NULL ")
				.append(") OR ( IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID")
				.append(instVersion != null ? " AND RIUT.VERSION = ? " : " AND RIUT.VERSION IS NULL ")
				.append("))")
				.toString();

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		int psmtIndex = 1;
		psmt.setString(psmtIndex++, instID.getName());
		if(instID.getHostingEnv() != null) psmt.setString(psmtIndex++, instID.getHostingEnv());
		if(instID.getDiscriminant() != null) psmt.setString(psmtIndex++, instID.getDiscriminant());
		// The version is bound twice, once for each side of the OR.
		if(instVersion != null) {
			psmt.setString(psmtIndex++, instVersion);
			psmt.setString(psmtIndex++, instVersion);
		}
		
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) {

			Timestamp createTS = rs.getTimestamp(1);
			Timestamp modifiedTS = rs.getTimestamp(2);
			if(createTS == null) createTS = new Timestamp(0L);
			if(modifiedTS == null) modifiedTS = new Timestamp(0L);
			iuInstTS = new IUInstanceDataTS(createTS, modifiedTS);
		}

		psmt.close();

		return iuInstTS;
	}

		 

	public boolean isFeatureInstalled(FeatureIUTypeID featureID) throws IURegException {

		// True when an instance named like the feature exists under a root row with the feature
		// root's UUID and version; neither TRANS nor the inline type is checked.
		String METHOD = "isFeatureInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, featureID);
		int cnt = 0;
		String sql =
			new StringBuffer().append(
				"SELECT COUNT (*) FROM IU_INSTANCE INI,  ROOT_IUTYPE_ID RIUT WHERE RIUT.UUID = ?").append(
				" AND RIUT.VERSION = ?").append(
				" AND RIUT.ROOT_IUTYPE_ID = INI.ROOT_IUTYPE_ID").append(
				" AND INI.NAME = ?").toString();

		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, featureID.getRootTypeID().getUUID());
			psmt.setString(2, ((RootIUTypeID) featureID.getRootTypeID()).getVersion());
			psmt.setString(3, featureID.getName());
			ResultSet rs = psmt.executeQuery();
			if (rs.next()) {
				cnt = rs.getInt(1);
			}
			psmt.close();
		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" checking for the existence of FeatureID, ").append(
				featureID).toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		return cnt != 0;
	}

	 

	public FeatureIUTypeID[] getInstalledFeatureIUTypeIDs(RootIUTypeID rootID) throws IURegException {

		// Collects the feature type IDs of the instances stored under the given software root
		// (TYPE 1, exact UUID and version); root instances, whose IUTYPE_ID is null, are skipped,
		// and other inline kinds are dropped by the class test.
		String METHOD = "getInstalledFeatureIUTypeIDs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootID);
		
		List featureIDlist = new ArrayList();

		String sql =
			new StringBuffer().append(
				"SELECT IUI.IUTYPE_ID FROM ROOT_IUTYPE_ID RIUT, IU_INSTANCE IUI WHERE RIUT.UUID = ? ").append(
				"AND RIUT.VERSION = ? ").append(
				"AND RIUT.TYPE=1 ").append(
				"AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID").toString();
				
		try {
			PreparedStatement psmt =
				ivDBConnection.prepareStatement(
					sql);
			psmt.setString(1, rootID.getUUID());
			psmt.setString(2, rootID.getVersion());

			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
				String guid = rs.getString(1);
				if(guid == null) {
					continue;
				}
					IUTypeID iuTypeID = this.readIUTypeID(
					guid);
				if(iuTypeID instanceof FeatureIUTypeID) {
					featureIDlist.add(iuTypeID);
				}
			}

			psmt.close();

		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" while trying to query the Database").toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);

			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		} catch (InstallableUnitDescriptorNotFoundException ie) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				"InstallableUnitDescriptorNotFoundException detected while trying to query the Database");
			throw new IURegException(
				"IUTypeDatabaseImpl",
				METHOD,
				ie,
				"CheckerInstallableUnitDescriptorNotFound5"); //$NON-NLS-1$
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		return (FeatureIUTypeID[])featureIDlist.toArray( new FeatureIUTypeID[featureIDlist.size()]);
			
	}

	 

	public FeatureIUTypeID[] getFederatedFeatureIUTypeIDs(FeatureIUTypeID featureID) throws IURegException {

		// Finds the feature's instance, follows its Federates relationships to Feature members,
		// and rebuilds each member's type ID from the database.
		String METHOD = "getFederatedFeatureIUTypeIDs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, featureID);
		
		List featureIDlist = new ArrayList();
		InstanceID instanceID = this.getInstanceIDForFeature(featureID);
		
		try {
			List featureList = 
				this.getInstanceIDsForRelationship(
					instanceID,
					new String[] { "Federates"},
					RelationshipRole.SOURCE,
					new String[] {"Feature"});
			
			for(int i = 0; i < featureList.size(); i++) {
				InstanceID featureInstID = (InstanceID) featureList.get(i);
				// A member that getIUTypeIDForInstanceID cannot resolve gives null, which is kept
				// as a null entry in the returned array.
				IUTypeID iuTypeID = this.getIUTypeIDForInstanceID(featureInstID);
				featureIDlist.add(iuTypeID);
			}
			
		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" while trying to query the Database").toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);

			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		} 
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		return (FeatureIUTypeID[])featureIDlist.toArray( new FeatureIUTypeID[featureIDlist.size()]);
			
	}
	

	public RootIUTypeID[] getAggregatedRootIUTypeIDs(RootIUTypeID rootID)
			throws IURegException, SIException {
		/*Steps:
		 * 1. From the given RootIUTypeID we get its GUID and the root IU instance for it
		 * 2. The instance id of that root IU is used to list the aggregated root members
		 * 3. The IUTypeID of each aggregated member instance is returned
		 * */
		final String METHOD = "getAggregatedRootIUTypeIDs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootID);
		List rootIDlist = new ArrayList();
		IUInstance iuInst= null;
		try{
			String rootGUID = getIUTypeIDGUID(rootID);
			iuInst = getRootIUInstanceByRootGUID(rootGUID);
			
		}catch (InstallableUnitDescriptorNotFoundException iunfe){
			if(log.isLogging(LogUtil.DEBUG_MAX)){
	  		log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored! Empty List returned.",iunfe);
			}
		}catch (SQLException sqe){
			if(log.isLogging(LogUtil.DEBUG_MAX)){
	  		log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored! Empty List returned.",sqe);
			}
		}
		if(iuInst != null){
			try{
				String name = iuInst.getName();
				String hostEnv = iuInst.getHostingEnv();
				String version =rootID.getVersion();
				String discriminant = iuInst.getDiscriminant();
				// The root InstanceID is rebuilt with type "IU", the instance's name, hosting
				// environment and discriminant and the root's version; the HasComponents lookup
				// compares its text with the stored member IDs.
				InstanceID rInstID = new InstanceID("IU",name,hostEnv,version,discriminant);
				// Passing null keeps aggregated roots of every type.
				List aggRootMemIDList = getAggregatedRootMemberIDs(rInstID,null);
				for(int i=0;i<aggRootMemIDList.size();i++){
					IUInstance inst = readIUInstanceForInstanceID((InstanceID)aggRootMemIDList.get(i));
					rootIDlist.add(inst.getIUTypeID());
				}
			}catch (SQLException sqe) {
					
					log.trace1("IUTypeDatabaseImpl", METHOD,
							"SQLException: " + sqe.getMessage() + " while trying to query the Database"); //$NON-NLS-1$
					log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
					throw
						new IURegException(
								"IUTypeDatabaseImpl",
								METHOD,
								sqe,
							"SQLError"); //$NON-NLS-1$
			}
		}else{
			
				log.trace1("IUTypeDatabaseImpl", METHOD,
				"An instance corresponding to the given RootIUTypeID could not be found. Returning an empty array.");
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		return (RootIUTypeID[])rootIDlist.toArray(new RootIUTypeID[rootIDlist.size()]);
		

	}
	/**
	 * looks up the instance id for a feature
	 * @param featureID id for the feature
	 * @return instance id for the feature, or null if none is found
	 * @throws IURegException if a database error occurs
	 *
	 */
	public InstanceID getInstanceIDForFeature(FeatureIUTypeID featureID) throws IURegException {
		final String METHOD = "getInstanceIDForFeature"; //$NON-NLS-1$
				log.traceEntry("IUTypeDatabaseImpl", METHOD, featureID);

				InstanceID instID = null;
				/*Steps:
				 * 1. From the feature id we get the feature name and its root UUID and version
				 * 2. The iutype id and iuinstance tables are queried for a matching feature instance
				 * 3. With the hosting env and discriminant from the iuinstance table, we construct the InstanceID
				 * */
				RootIUTypeID rootID = (RootIUTypeID)featureID.getRootTypeID();
				String featureName = featureID.getName();
				String version = rootID.getVersion();
				// IUT.TYPE 3 is the feature type
		        String sql = "SELECT IUI.HOSTENV_MRID, IUI.DISCRIMINANT FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT, IUTYPE_ID IUT "
		                + "WHERE IUT.NAME = ? "
		                + " AND IUT.TYPE = "
		                + 3
		                + " AND IUT.ID = ? "
		                + " AND RIUT.UUID = ? "
		                + " AND RIUT.VERSION = ? "
		                + " AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		                + " AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		                + " AND IUI.IUTYPE_ID = IUT.IUTYPE_ID"
		                + " AND IUI.NAME = ? ";
		        try {
		            // The feature name is bound twice, to the IUTYPE_ID NAME and to the instance
		            // NAME, so the feature instance must carry the feature's name; the result's
		            // version is the root's version.
		            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		            psmt.setString(1, featureName);
		            psmt.setString(2, featureID.getID());
		            psmt.setString(3, rootID.getUUID());
		            psmt.setString(4, version);
		            psmt.setString(5, featureID.getName());
		            ResultSet rs = psmt.executeQuery();
		            // fetch information for a single row, if available
		            if (rs.next()) {
		                int colItr=0;
		                String hostEnv = rs.getString(++colItr);
		                String discrim = rs.getString(++colItr);
		                
		                instID = new InstanceID(featureName,hostEnv,version,discrim);
		            }

		            psmt.close();

		        } 
		        catch (SQLException sqe) {
		            log.trace1(
		                    "IUTypeDatabaseImpl",
		                    METHOD,
		                    "SQLException: " //$NON-NLS-1$
		                            + sqe.getMessage()
		                            + " while trying to query the Database"); //$NON-NLS-1$
		            log.traceException(
		                    "IUTypeDatabaseImpl",
		                    METHOD,
		                    sqe);
		            throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe,
		            "SQLError"); //$NON-NLS-1$
		        }

		        log.traceExit("IUTypeDatabaseImpl", METHOD);
		        return instID;
		
	}
    /**
     * Returns the <code>IUTypeID</code> for the given <code>InstanceID</code>
     * @param instID the id for the instance for which a unique <code>IUTypeID</code> is required. This could be a Feature <code>InstanceID</code> or an IU <code>InstanceID</code>
     * @return <code>IUTypeID</code>
     * @throws IURegException if a database error occurs
     */
    private IUTypeID getIUTypeIDForInstanceID(InstanceID instID)throws IURegException {
        final String METHOD = "getIUTypeIDForInstanceID"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD,instID);

		IUTypeID iuTypeID= null;

		// All four InstanceID parts are bound with =, so a null discriminant, hosting environment
		// or version matches nothing and the result stays null.
		String sql = "SELECT IUI.NAME, IUT.ID, RIUT.UUID, RIUT.VERSION FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT, IUTYPE_ID IUT "
		            + "WHERE IUI.NAME = ? "
		            + " AND IUI.DISCRIMINANT = ? "
		            + " AND IUI.HOSTENV_MRID = ? "
		            + " AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		            + " AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		            + " AND RIUT.VERSION = ? "
		            + " AND IUI.IUTYPE_ID = IUT.IUTYPE_ID";
		String name = "";
		String id = "";
		String uuid = "";
		String version = "";
		
		try {
		    PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		    psmt.setString(1, instID.getName());
		    psmt.setString(2, instID.getDiscriminant());
		    psmt.setString(3, instID.getHostingEnv());
		    psmt.setString(4, instID.getVersion());
		    ResultSet rs = psmt.executeQuery();
		    // fetch information for a single row, if available
		    if (rs.next()) {
		        int colItr=0;
		        name = rs.getString(++colItr);
		        id = rs.getString(++colItr);
		        uuid = rs.getString(++colItr);
		        version = rs.getString(++colItr);
		        if(instID.getType()== "Feature"){
		        	iuTypeID = new FeatureIUTypeID(id,name,new RootIUTypeID(uuid, version));
		        } else if (instID.getType()== "IU"){
		        	iuTypeID = new RootIUTypeID(uuid, version);
		        }
		    }

		    psmt.close();

		} 
		catch (SQLException sqe) {
		    log.trace1(
		            "IUTypeDatabaseImpl",
		            METHOD,
		            "SQLException: " //$NON-NLS-1$
		                    + sqe.getMessage()
		                    + " while trying to query the Database"); //$NON-NLS-1$
		    log.traceException(
		            "IUTypeDatabaseImpl",
		            METHOD,
		            sqe);
		    throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe,
		            "SQLError"); //$NON-NLS-1$
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
		return iuTypeID;

    }

    /**
     * @see IUTypeDatabase#listIUInstancesWithTheSameNameAndDifferentUUIDs(java.lang.String, java.lang.String)
     */
    public IUInstance[] listIUInstancesWithTheSameNameAndDifferentUUIDs(
            String name,
            String uuid)
            throws SQLException, InstallableUnitDescriptorNotFoundException {
        // Lists instances with this name whose type or root UUID differs from uuid, read one by
        // one through readIUInstance, which throws for a GUID without a committed row.
        final String METHOD =
            "PERF_CHECK: listIUInstancesWithTheSameNameAndDifferentUUIDs"; //$NON-NLS-1$
        log.traceEntry1("IUTypeDatabaseImpl", METHOD, name, uuid);
        PerfUtil.methodStart("IUTypeDatabaseImpl", METHOD);

        List result = new ArrayList();

        // First pass: inline instances with this name whose IUTYPE_ID row has an ID other than
        // uuid; DISTINCT keeps one row per instance GUID.
        String sql =
            "SELECT DISTINCT IUI.INSTANCE_ID FROM IU_INSTANCE IUI"
                + ", IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ";
        sql +=
            " WHERE (IUI.NAME = ? "
                + " AND IUI.IUTYPE_ID = IUT.IUTYPE_ID AND IUT.ID <> ? )";

        PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, name);
        psmt.setString(2, uuid);
        ResultSet rs = psmt.executeQuery();

        while (rs.next()) {
            IUInstance iuInst = null;
            String instanceID = (String) rs.getObject(1);
            iuInst = readIUInstance(instanceID);
            result.add(iuInst);
        }
        psmt.close();

        // root IU instances have no IUTYPE_ID, so they are matched by the root UUID
        sql =
            "SELECT DISTINCT IUI.INSTANCE_ID FROM IU_INSTANCE IUI"
                + ", IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ";
        sql +=
            " WHERE ("
                + "IUI.NAME = ? "
                + " AND IUI.IUTYPE_ID IS NULL AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID AND RIUT.UUID <> ?)";

        // Second pass: root instances with this name under a root whose UUID differs from uuid.
        psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, name);
        psmt.setString(2, uuid);
        rs = psmt.executeQuery();

        while (rs.next()) {
            IUInstance iuInst = null;
            String instanceID = (String) rs.getObject(1);
            iuInst = readIUInstance(instanceID);
            result.add(iuInst);
        }
        psmt.close();

        IUInstance[] iUInstanceArray =
            (IUInstance[]) result.toArray(new IUInstance[0]);
        PerfUtil.methodEnd("IUTypeDatabaseImpl", METHOD);
        log.traceExit1(
            "IUTypeDatabaseImpl",
            METHOD,
            Integer.toString(iUInstanceArray.length));
        return iUInstanceArray;
    }

    public String[] listInstalledFixesByName(InstanceID instID, String[] names){
  		// Returns an array aligned with names: names[i] when some Fixes relationship with instID
  		// as sink has a source whose InstanceID name equals it, else null; e.g. names [F1, F2]
  		// with only F2 fixing instID give [null, F2].
  		final String METHOD = "listInstalledFixesByName"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID, names);

		// These asserts run only when assertions are enabled.
		assert instID != null : "instID is null";
		assert names != null : "names list is null";

		List ret = new ArrayList();
		try {
	    	String sql =
	    			"select SOURCE_MEMBER_ID from RELATIONSHIP where RELATIONSHIP_TYPE='Fixes' and SINK_MEMBER_ID = ?";
	    	log.trace3("IUTypeDatabaseImpl", METHOD, 
	    			"query created: " + sql);
	    	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
	    	psmt.setString(1, instID.toString());
	    	ResultSet rs = psmt.executeQuery();	    	
	    	Set fixNames = new HashSet();

	    	while (rs.next()) {
	    		InstanceID fixID = new InstanceID(rs.getString(1));
	    		fixNames.add(fixID.getName());
	    	}
	    	psmt.close();
	    	
	    	// the result is aligned with names; fixes that are not installed are null
	    	for(int i = 0; i < names.length; ++i){
		    	String name = (fixNames.contains(names[i]) ? names[i] : null);
		    	ret.add(name);
	    	}
		}catch (SQLException ex) {
			throw new RuntimeException(ex);
		}
    	
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return (String [])ret.toArray(new String[0]);
    }
    
    public String[] listSupersededFixesByName(InstanceID instID, String[] names){
  		// For each name builds a Fix InstanceID on instID's hosting environment and discriminant
  		// and asks the relationship registry for Supersedes relationships with it as sink. A name
  		// counts as superseded when such a relationship exists or, failing that, when some
  		// instance recorded it in SUPERSEDED_FIXES; the result is aligned with names, null meaning
  		// not superseded.
  		final String METHOD = "listSupersededFixesByName"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID, names);
		assert instID != null : "instID is null";
		assert names.length > 0 : "names list is empty";
    
		List ret = new ArrayList();
		try { 
			IUTypeDatabase db = getInstance();
			IUInstance baseInstance = db.readIUInstanceForInstanceID(instID);
			boolean isBaseRoot = false;
			// A base instance without an inline type is a root; only then is the fix name also
			// used as the lookup ID's version.
			isBaseRoot = (baseInstance.getIUTypeID() == null);
						
			for(int i = 0; i < names.length; ++i){
				InstanceID lookupId = null;
				if(names[i] != null){
					lookupId = new InstanceID("Fix", names[i], instID.getHostingEnv(), isBaseRoot ? names[i] : null, instID.getDiscriminant());
					// A relationship registry is created for each name.
					IRelationshipRegistry relReg = RelationshipRegistryFactory.createRelationshipRegistry();
					List relList = new ArrayList();
					List roleList = new ArrayList();
					List sourceTypeList = new ArrayList();
		
					sourceTypeList.add((new String("IUInstance")));
					sourceTypeList.add("Fix");
					relList.add("Supersedes");
					roleList.add(RelationshipRole.SINK);
					List relnList = relReg.getRelationships(lookupId, sourceTypeList, relList, roleList);
					if (relnList.size()<1){
						// No supersede relationship is registered for this fix,
						// so look for instances of a superseded fix with this name instead.
	    				Object[] flag = listIUInstancesForSupersededFix(names[i]);
	    				if (flag != null && flag.length >0){
	    	
	    					ret.add(i, names[i]);	    			
	    				} else {
	    	
	    					ret.add(i, null);
	    				}
					} else{
						ret.add(i, names[i]);
					}
				} else {
					ret.add(i, null);
				}
			}
		} catch (ServiceUnavailable ex) {
	    	throw new RuntimeException(ex);
		} catch (RequestTimeout ex) {
	    	throw new RuntimeException(ex);
		} catch (SIException ex) {
			throw new RuntimeException(ex);
		} catch (SQLException ex) {
			throw new RuntimeException(ex);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return (String [])ret.toArray(new String[0]);
	}
    
    public InstanceID[] listAllFixInstanceIDForXreqFixName(InstanceID instID, String xreq_name){
  		// Finds the XREQ rows named xreq_name that belong to fixes installed on instID (sources of
  		// Fixes relationships with instID as sink) and keeps those whose instance has instID's
  		// discriminant.
  		final String METHOD = "listAllFixInstanceIDForXreqFixName"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID, xreq_name);
		assert instID != null : "instID is null";
		assert xreq_name != null : "names list is null";
		List fixInstIDList = new ArrayList();

	    try {
	    	String sql="";
	    	sql = "select SOURCE_MEMBER_ID from RELATIONSHIP where RELATIONSHIP_TYPE='Fixes' and SINK_MEMBER_ID = ?";
	    	log.trace3("IUTypeDatabaseImpl", METHOD, 
	    			"query created: " + sql);
	    	
	    	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
	    	psmt.setString(1, instID.toString());
	    	ResultSet rs = psmt.executeQuery();	    	
	    	
	    	
	    	StringBuffer xreq_sql = new StringBuffer("SELECT XR.INSTANCE_ID, IUI.DISCRIMINANT FROM XREQ XR, IU_INSTANCE IUI WHERE "); //$NON-NLS-1$	
	        if (xreq_name != null) { 
	            xreq_sql.append(" XR.XREQ_NAME = ? AND "); //$NON-NLS-1$
	        }
	        xreq_sql.append(" IUI.INSTANCE_ID = XR.INSTANCE_ID ");
	        // restrict the xreq query to the fixes installed on instID
	        if (rs.next()){
	        	// The fix GUIDs are written into the SQL text as quoted values joined by OR, e.g.
	        	// two fixes give " AND  ((XR.INSTANCE_ID = 'g1' AND ...) OR ( XR.INSTANCE_ID =
	        	// 'g2' AND ...))"; with no fixes the condition is left out and every XREQ row of
	        	// that name is considered.
	        	xreq_sql.append(" AND "); //$NON-NLS-1$
	        	xreq_sql.append(" ((XR.INSTANCE_ID = '" + getInstanceIDGUID(new InstanceID(rs.getString(1)))+"'" );
	        	xreq_sql.append(" AND IUI.INSTANCE_ID = XR.INSTANCE_ID )");

	    	    while (rs.next()){
	    	    	xreq_sql.append(" OR "); //$NON-NLS-1$
	    	    	xreq_sql.append("( XR.INSTANCE_ID = '" + getInstanceIDGUID(new InstanceID(rs.getString(1)))+"'" );
	    	    	xreq_sql.append(" AND IUI.INSTANCE_ID = XR.INSTANCE_ID )");
	    	    }
			    xreq_sql.append(")");
	        }
	    	psmt.close();	    	
	
	        PreparedStatement xreq_psmt = ivDBConnection.prepareStatement(
	        		xreq_sql.toString());
	        xreq_psmt.setString(1, xreq_name);
	        rs = xreq_psmt.executeQuery();
	        
	        while (rs.next()){
	        	InstanceID fixInstID=new InstanceID(rs.getString(1));
	        	// Only rows whose instance discriminant equals instID's discriminant are kept.
	        	if (rs.getString(2).equals(instID.getDiscriminant())){
	        		fixInstIDList.add(fixInstID);
	        	}
	        }
	        
	    	xreq_psmt.close();
		}catch (SQLException ex) {
			throw new RuntimeException(ex);
		}
    	
		log.traceExit("IUTypeDatabaseImpl", METHOD, fixInstIDList);
		return (InstanceID [])fixInstIDList.toArray(new InstanceID[0]);
    }
   
    /**
     * Checks if there are any IU instances in the Database other than those of the core root IU type
     * @return boolean true if such instances are found; false if none found
     * @throws SQLException
     */
    public boolean isSoftwareActive() throws SQLException {
        // True when any instance, committed or not, sits under a root whose UUID differs from the
        // single UUID written into the query.
        final String METHOD = "isSoftwareActive"; //$NON-NLS-1$
        log.traceEntry("IUTypeDatabaseImpl", METHOD);

        boolean active_records = false;

        String sql =
            "SELECT 1 FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT "
                + "WHERE IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID AND "
                + "RIUT.UUID != '"
                + "D94240D11C8B11D99F2D00061BDE7AEA"
                + "'";
        PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        ResultSet rs = psmt.executeQuery();

        if (rs.next()) {
            active_records = true;
        }
        psmt.close();

        log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(active_records));

        return active_records;

    }
    
    /**
     * @param rootID
     * @throws SQLException
     * Update Modified Time for a Root IU.
     */
    public void updateModifyTS(RootIUTypeID rootID) throws SQLException {
  
        // Touches MODIFIED_TIME of the root instances (IUTYPE_ID IS NULL) of this root GUID; no
        // commit is made here, and an SQLException becomes RuntimeException.
        String rootGUID = getRootIUTypeIDGUID(rootID);

        String updSql =
            "UPDATE IU_INSTANCE SET MODIFIED_TIME = CURRENT_TIMESTAMP "
            		+ " WHERE ROOT_IUTYPE_ID = ? " 
                + " AND IUTYPE_ID IS NULL";
        try {
            PreparedStatement psmt =
                ivDBConnection.prepareStatement(updSql);
            psmt.setString(1, rootGUID);
	    	psmt.executeUpdate();
		} catch (SQLException ex) {
			throw new RuntimeException(ex);
		}
    }
}
