package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.MaximumSharingType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import java.io.IOException;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

	protected static LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
	private IURegistryConnection	ivDBConnection  = null;
	private DatabaseMgr				ivDBMgr			= null;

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

			// The delete is committed only after at least one row was removed.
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

	public int removeRefROOTS(IUTypeID iuTypeID)
	throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "removeRefROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
		int removeCount = 0;

		List refRootsList = new ArrayList();
		// This fills refRootsList with the root type IDs whose ROOTS rows are deleted in the loop
		// below.
		getDeleteableRootsAndRemoveROOTSREF(iuTypeID,refRootsList);
		for(int i=0; i<refRootsList.size(); i++)
		{
			try
			{
			IUTypeID refiuTypeID = (IUTypeID)refRootsList.get(i);
			removeCount += ivDBMgr.removeRow("ROOTS",
						"ROOT_IUTYPE_ID", refiuTypeID.toString());
			// This adds one per root on top of the rows removeRow reports, so the returned count
			// is larger than the number of deleted rows.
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

	public List readAllRootXMLFromROOTSTable() {
		final String METHOD = "readAllRootXMLFromROOTSTable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		List xmlDescrList = new ArrayList();

        String sql = "select xml from ROOTS";
        log.trace2("IUTypeDatabaseImpl", METHOD, "Root table query created: "+sql);
		try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql); 
            ResultSet rs = psmt.executeQuery();
			while(rs.next()){
				Clob clob = rs.getClob(1);
				// Null or empty CLOBs are skipped, so the list holds only non-empty XML and can be
				// shorter than the number of ROOTS rows.
				if(clob != null && clob.length()>0){
                    // The CLOB length is a long cast to int, and getSubString counts from position
                    // 1, so this reads the whole value.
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
	 * Writes the root rows, nested roots, artifacts, the instance row, supersede data, variables,
	 * xreq rows and chosen alternative rows, in that order. SQL, IO and media failures are all
	 * rethrown as IURegException.
	 */
	public void addIUDD(IUInstance iuInstance, IUDeploymentDescriptor iudd,
						ParameterOverrides parameterOverrides, int trans, boolean undoable, IMediaReader mr, int operType, List xreqList, List caList)
	throws InstallableUnitDescriptorNotFoundException, IURegException {
		final String METHOD = "addIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[]{iuInstance, iudd,parameterOverrides});

		IUTypeID iuTypeID = iuInstance.getIUTypeID();
		
		EObject iuObj = iudd.getEObject(iuTypeID);
		
		RootIU rootPkgObj = null;
		RootIUTypeID rootPkgKey = null;
		String name = "";

		RootIUTypeID rIUTypeID = iuInstance.getRootIUTypeID(); 
		String maxSharingField = null;
		
		boolean isRootIU = false;
		
		MaximumSharingType maximumSharing = null;
		
		// RootIU is tested first, so a root unit never gets a maximum sharing value even if it
		// also matches a later type.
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
					
					// The stored value is the sharing value, then ';' and the shared-by list when
					// one is present. With no list it is just the value.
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
		// The key comes from the root package found from iuObj, while the ROOT_IUTYPE_ID row below
		// uses the instance's own root type ID.
		rootPkgKey = IUTypeIDFactory.createRootIUTypeID(rootPkgObj);
				
	    RootInfo rootInfo = rootPkgObj.getRootInfo();
	    String rootInfoTypeType = null;
		if(rootInfo != null && rootInfo.getType() != null){
			// In this method the root type is cast straight to String. The descriptor-only addIUDD
			// takes the name of a StandardRootUnitType instead.
			rootInfoTypeType = (String)rootInfo.getType();
		}

		try {
			// Fix action is done only for root package.
			boolean isFix = isFix(rootPkgObj);
			// The last argument is false here and true in the descriptor-only addIUDD.
			insertRowROOT_IUTYPE_ID(rIUTypeID, isFix, false);
			insertRowROOTS(rootPkgKey, rootPkgObj, rootInfoTypeType, false);

			RootIU rootIU = iudd.getRootIU();

			//recursive call for nested root packages
			writeNestedROOTS(rootIU, rootInfoTypeType, false);

			//Write artifacts only for smallest installable units.
			if(mr != null 
					&& (iuObj instanceof SmallestInstallableUnit)
			   ){
				// Bundles are persisted only after their artifacts are written, and only when the
				// media reader is a BaseMediaReaderImpl.
				writeArtifacts(iuObj, mr);
				//persist the bundles held by the media reader
				if(mr instanceof BaseMediaReaderImpl){
					((BaseMediaReaderImpl)mr).persistBundles();
				}
			}
			IUTypeID iuTypeID2= iuInstance.getIUTypeID();
			// Only inline type IDs get their own IUTYPE_ID row.
			if(iuTypeID2 instanceof InlineIUTypeID){
				insertRowIUTYPE_ID((InlineIUTypeID)iuInstance.getIUTypeID(), false);
			}

			int unDoable_flag=0;
			//converting the boolean to int for the DB
			if (undoable) {
				unDoable_flag=1;
			} else 	unDoable_flag=0;
			int trans1=0;
            // Any nonzero trans value is stored as 1, so the TRANS column holds only 0 or 1.
            // readAllIUDD reads only rows where TRANS is 0.
            if (trans==0)  {	
				trans1=0;
			}else	trans1=1;
			// The instance row must exist before the supersede, variable, xreq and chosen
			// alternative rows are written.
			forceInsertRowIU_INSTANCE(iuInstance, trans1, unDoable_flag, operType);
			saveSupersede(iuInstance, iudd);
			
            // look up and save variables
            IUTypeID varIUTypeID = iuInstance.getIUTypeID();
            
            VariableService vs = AbstractHostsUtil.getVariableService();
            VariableContextImpl vc = (VariableContextImpl)vs
            		.getVariableContext(varIUTypeID, parameterOverrides);
            
            List vars = vc.getVariables(false);
            
            // Variable rows are written only when the context returns at least one variable.
            if(vars.size() > 0)
            {
				putVariablesForAnIUInstance(iuInstance,vars);
            }
            // persist xreq rows -- one row for each XRequisite in the xreqList
            if(xreqList != null && !xreqList.isEmpty()) {
				for (int i=0; i<xreqList.size();i++) {
					XRequisite xreq = (XRequisite)xreqList.get(i);
					// The GUID is the same on every pass; it is recomputed each time rather than
					// cached.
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
	 * A unit counts as a fix only when it is non-null and has a fix identity. A null unit gives
	 * false.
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
	 * Registers only the descriptor's root rows, with no instance row, artifacts or variables.
	 */
	public void addIUDD(IUDeploymentDescriptor iuDeploymentDescriptor) throws IURegException {
		final String METHOD = "addIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuDeploymentDescriptor);
		RootIU rootIU = iuDeploymentDescriptor.getRootIU();
		RootIUTypeID rootIUTypeID = null;

		RootInfo rootInfo = rootIU.getRootInfo();
		String rootInfoTypeType = null;
		if(rootInfo != null && rootInfo.getType() != null){
			// The root type must be a StandardRootUnitType here, or the cast throws
			// ClassCastException.
			rootInfoTypeType = ((StandardRootUnitType)rootInfo.getType()).getName();
		}

		rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(rootIU);

		try {
			// Fix action is done only for root package.
			boolean isFix = isFix(rootIU);

			insertRowROOT_IUTYPE_ID(rootIUTypeID, isFix, true);
			insertRowROOTS(rootIUTypeID, rootIU, rootInfoTypeType, true);

			//recursive call for nested root units
			writeNestedROOTS(rootIU, rootInfoTypeType, true);

		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// Unlike the instance-based addIUDD, a SQL error here surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException(sqe);
		} catch (IOException ioe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
			throw new IURegException(ioe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	public List readAllIUDD() throws IUTypeIDNotFoundException {
		final String METHOD = "readAllIUDD";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		List allIUTypeIDs = new ArrayList();

		// Only rows with TRANS = 0 are listed.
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
					// When an instance has no IU type ID, its root type ID is added instead, so
					// the list can hold both kinds.
					allIUTypeIDs.add(iuInst.getRootTypeID());
				}
			}
            psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// A not-found error drops the rest of the scan. Entries already added stay in the
			// list, so the result can be partial rather than empty.
			throw new RuntimeException(sqe);
		} catch (InstallableUnitDescriptorNotFoundException ex ) {
			// do nothing here - if we get this exception, it means
			// we should just return an empty list...
			// List is already empty...
			if(log.isLogging(3))
			{
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", ex);
			}
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, allIUTypeIDs);
		return allIUTypeIDs;
	}
	
	/**
	 * The caller's text is run unchanged with no parameter binding. The statement is not closed if
	 * the query throws.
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
	
	public IUInstance[] readAllXReqDependantIU(String xreq_name, String xreq_uuid, String version) throws IURegException
	{
		final String METHOD = "readAllXReqDependantIU";
		// The three values are joined with no separator in the trace.
		log.traceEntry("IUTypeDatabaseImpl", METHOD, ""+xreq_name+""+""+xreq_uuid+""+version);
		List result = new ArrayList();

		// At least one of name and uuid is needed, or the WHERE clause would be left empty.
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
			// When both are given, rows match on either name or uuid.
			if(xreq_name != null)
				sql.append(" OR ");

			sql.append(" XREQ_UUID = ?");
		}

		log.trace2("IUTypeDatabaseImpl", METHOD, "Xreq db query created: "+sql);

		List InstIDList = new ArrayList();
		try {
            PreparedStatement psmt = ivDBConnection.prepareStatement(sql.toString());
			// Parameters are bound in the order their placeholders were appended: name first, then
			// uuid.
			int psmtIndex = 1;
			if(xreq_name != null)
				psmt.setString(psmtIndex++, xreq_name);

			if(xreq_uuid != null)
				psmt.setString(psmtIndex++, xreq_uuid);

			ResultSet rs = psmt.executeQuery();
			while(rs.next()){
				String minVer = rs.getString(2);
				String maxVer = rs.getString(3);
				// A null version skips the range check, so every row matching the name or uuid is
				// kept.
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
					IUInstance inst = readIUInstance((String)InstIDList.get(j));
					// Fix instances are left out of the result.
					if(!(inst instanceof FixInstance)) {
						result.add(inst);
					}
				}catch( InstallableUnitDescriptorNotFoundException iudne ){
					log.traceException("IUTypeDatabaseImpl", METHOD, iudne);
					// One missing instance aborts the whole lookup, even after other instances
					// have been collected.
					throw new IURegException(iudne);
				}
			}

		log.traceExit("IUTypeDatabaseImpl", METHOD,result);
		return (IUInstance[])result.toArray(new IUInstance[0]);
	}

}
