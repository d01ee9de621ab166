package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	
	private IURegistryConnection ivDBConnection = null;
	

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
		// A root that cannot be found, or an SQL error during this lookup, is only traced; the
		// method then goes on to return an empty array.
		try{
			String rootGUID = getIUTypeIDGUID(rootID);
			iuInst = getRootIUInstanceByRootGUID(rootGUID);
			
		}catch (InstallableUnitDescriptorNotFoundException iunfe){
			if(log.isLogging(3)){
	  		log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored! Empty List returned.",iunfe);
			}
		}catch (SQLException sqe){
			if(log.isLogging(3)){
	  		log.traceException("IUTypeDatabaseImpl", METHOD, "Exception ignored! Empty List returned.",sqe);
			}
		}
		if(iuInst != null){
			try{
				String name = iuInst.getName();
				String hostEnv = iuInst.getHostingEnv();
				String version =rootID.getVersion();
				String discriminant = iuInst.getDiscriminant();
				// The version comes from rootID rather than from the instance, so the member
				// lookup is keyed to the version the caller asked for.
				InstanceID rInstID = new InstanceID("IU",name,hostEnv,version,discriminant);
				// The second argument is passed as null.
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
		            PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		            psmt.setString(1, featureName);
		            psmt.setString(2, featureID.getID());
		            psmt.setString(3, rootID.getUUID());
		            psmt.setString(4, version);
		            // The feature name is bound twice because it must match both the IU type name
		            // and the instance name.
		            psmt.setString(5, featureID.getName());
		            ResultSet rs = (ResultSet) psmt.executeQuery();
		            // fetch information for a single row, if available
		            if (rs.next()) {
		                int colItr=0;
		                String hostEnv = rs.getString(++colItr);
		                String discrim = rs.getString(++colItr);
		                
		                // This constructor has no type argument, unlike the "IU" form in
		                // getAggregatedRootIUTypeIDs.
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

		String sql = "SELECT IUI.NAME, IUT.ID, RIUT.UUID, RIUT.VERSION FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT, IUTYPE_ID IUT "
		            + "WHERE IUI.NAME = ? "
		            + " AND IUI.DISCRIMINANT = ? "
		            + " AND IUI.HOSTENV_MRID = ? "
		            + " AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		            + " AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID "
		            + " AND RIUT.VERSION = ? "
		            + " AND IUI.IUTYPE_ID = IUT.IUTYPE_ID";
		// Defaults used only when no row matches; in that case null is returned and these values
		// are never read.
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
		    ResultSet rs = (ResultSet) psmt.executeQuery();
		    // fetch information for a single row, if available
		    if (rs.next()) {
		        int colItr=0;
		        name = rs.getString(++colItr);
		        id = rs.getString(++colItr);
		        uuid = rs.getString(++colItr);
		        version = rs.getString(++colItr);
		        // The type is compared by reference, so a "Feature" or "IU" string built at
		        // runtime with equal text does not match, and iuTypeID stays null.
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
        final String METHOD =
            "PERF_CHECK: listIUInstancesWithTheSameNameAndDifferentUUIDs"; //$NON-NLS-1$
        log.traceEntry1("IUTypeDatabaseImpl", METHOD, name, uuid);
        PerfUtil.methodStart("IUTypeDatabaseImpl", METHOD);

        List result = new ArrayList();

        String sql =
            "SELECT DISTINCT IUI.INSTANCE_ID FROM IU_INSTANCE IUI"
                + ", IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ";
        sql +=
            " WHERE (IUI.NAME = ? "
                + " AND IUI.IUTYPE_ID = IUT.IUTYPE_ID AND IUT.ID <> ? )";

        PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, name);
        psmt.setString(2, uuid);
        ResultSet rs = (ResultSet) (psmt.executeQuery());

        // The first pass matches on IUT.ID, not on the root UUID, so the uuid argument is compared
        // against the IU type id here.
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

        psmt = ivDBConnection.prepareStatement(sql);
        psmt.setString(1, name);
        psmt.setString(2, uuid);
        rs = (ResultSet) (psmt.executeQuery());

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

    /**
     * Returns an array aligned with names: entry i is names[i] when a fix of that name has a Fixes
     * relationship to instID, otherwise null.
     */
    public String[] listInstalledFixesByName(InstanceID instID, String[] names){
  		final String METHOD = "listInstalledFixesByName"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID, names);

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
	    	ResultSet rs = (ResultSet)psmt.executeQuery();	    	
	    	Set fixNames = new HashSet();

	    	while (rs.next()) {
	    		// Fixes are matched on their name only, so two fix instances that share a name
	    		// count as the same fix.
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
  		final String METHOD = "listSupersededFixesByName"; //$NON-NLS-1$
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID, names);
		assert instID != null : "instID is null";
		assert names.length > 0 : "names list is empty";
    
		List ret = new ArrayList();
		try { 
			IUTypeDatabase db = getInstance();
			IUInstance baseInstance = db.readIUInstanceForInstanceID(instID);
			boolean isBaseRoot = false;
			isBaseRoot = (baseInstance.getIUTypeID() == null);
						
			for(int i = 0; i < names.length; ++i){
				InstanceID lookupId = null;
				if(names[i] != null){
					// The lookup id puts the fix name in the version slot only when the base
					// instance is a root IU, that is, when it has no IUTypeID.
					lookupId = new InstanceID("Fix", names[i], instID.getHostingEnv(), isBaseRoot ? names[i] : null, instID.getDiscriminant());
					IRelationshipRegistry relReg = RelationshipRegistryFactory.createRelationshipRegistry();
					List relList = new ArrayList();
					List roleList = new ArrayList();
					List sourceTypeList = new ArrayList();
		
					sourceTypeList.add((new String("IUInstance")));
					sourceTypeList.add("Fix");
					relList.add("Supersedes");
					roleList.add(RelationshipRole.SINK);
					List relnList = relReg.getRelationships(lookupId, sourceTypeList, relList, roleList);
					// Superseded when a Supersedes relationship names this fix as its sink;
					// failing that, when any instance of a superseded fix carries this name.
					if (relnList.size()<1){
						// No supersede relationship is registered for this fix,
						// so look for instances of a superseded fix with this name instead.
	    				Object[] flag = listIUInstancesForSupersededFix(names[i]);
	    				if (flag != null && flag.length >0){
	    	
	    					// ret.add(i, ...) runs once for each i in order, so the result has one
	    					// slot per entry in names, in the same order.
	    					ret.add(i, names[i]);	    			
	    				} else {
	    	
	    					ret.add(i, null);
	    				}
					} else{
						ret.add(i, names[i]);
					}
				} else {
					// A null name keeps its slot as null, so the output stays aligned with names.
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
	    	ResultSet rs = (ResultSet)psmt.executeQuery();	    	
	    	
	    	
	    	// Built from one fixed query head; the fix GUIDs that restrict it are appended below
	    	// as literal text, and only the XREQ_NAME value is bound as a parameter.
	    	StringBuffer xreq_sql = new StringBuffer("SELECT XR.INSTANCE_ID, IUI.DISCRIMINANT FROM XREQ XR, IU_INSTANCE IUI WHERE "); //$NON-NLS-1$	
	        if (xreq_name != null) { 
	            xreq_sql.append(" XR.XREQ_NAME = ? AND "); //$NON-NLS-1$
	        }
	        xreq_sql.append(" IUI.INSTANCE_ID = XR.INSTANCE_ID ");
	        // restrict the xreq query to the fixes installed on instID
	        if (rs.next()){
	        	xreq_sql.append(" AND "); //$NON-NLS-1$
	        	xreq_sql.append(" ((XR.INSTANCE_ID = '" + getInstanceIDGUID(new InstanceID(rs.getString(1)))+"'" );
	        	xreq_sql.append(" AND IUI.INSTANCE_ID = XR.INSTANCE_ID )");

	    	    // rs.next() above already took the first row, so this loop starts at the second
	    	    // fix and joins each further fix to the first with OR inside the outer
	    	    // parentheses.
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
	        // Parameter 1 exists only because xreq_name was non-null when the name clause was
	        // appended; if that clause is dropped this call has no placeholder to bind.
	        xreq_psmt.setString(1, xreq_name);
	        rs = (ResultSet)xreq_psmt.executeQuery();
	        
	        while (rs.next()){
	        	InstanceID fixInstID=new InstanceID(rs.getString(1));
	        	// Only xreq rows whose instance discriminant equals instID's are kept; rows from
	        	// other discriminants are dropped without error.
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
        ResultSet rs = (ResultSet) psmt.executeQuery();

        // Only the existence of a row matters, so just the first row is read.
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
  
        // This GUID lookup runs outside the try, so any SQLException it throws reaches the caller
        // as checked, while an update failure is wrapped in RuntimeException.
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
