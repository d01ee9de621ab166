package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.StandardRelationship;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Controller that implements the checks required for RelationshipCheck.
 */


class RelationshipCheckControllerImpl extends BaseCheckControllerImpl{

	/** Version and copyright */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "RelationshipCheckControllerImpl";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	private static final String HOSTS = StandardRelationship.HOSTS_LITERAL.getName();

	/**
	 * Create a controller for the given relationship check.
	 */
	public RelationshipCheckControllerImpl(RelationshipCheck chk){
		super(chk);
	}

	/**
	 * Implements elementaryCheck: validates the check, then collects the
	 * relationship selections. "Hosts" relationships are resolved through the
	 * Hosts service, with the non-hosted pairs added as failed selections;
	 * other relationship types are handled separately.
	 * @see com.ibm.ac.si.checker.BaseCheckControllerImpl
	 */
	public void elementaryCheck(CheckResult result, CheckData data)
	throws CheckException
	{
		String METHOD ="elementaryCheck";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {result,data});
		RelationshipCheck chk = (RelationshipCheck) result.getCheck();
		// Rejects peer roles and non-target checks before any resolution, so the code below can
		// assume a source or sink relative to the check's target.
		validate(chk);
		try{
			List selections = null;
			// Only the Hosts relationship type is resolved against live resources; every other
			// type goes through handleOther.
			if (HOSTS.equals(chk.getType()))
				selections = handleHosts(chk,data, result);
			else
				selections = handleOther(chk,data);

			// Both handlers return a non-null list, possibly empty, so this loop needs no null
			// check.
			for(Iterator i=selections.iterator();i.hasNext();)
				result.addSelection((Selection) i.next());
		}catch(ServiceException e){
			// Service failures from resource lookup are rethrown as CheckException, the only
			// checked exception elementaryCheck declares.
			throw new CheckException(e);
		}
		log.traceExit(CLASSNAME, METHOD,result);
	}

	/**
	 * Handle "hosts" relationship: compute possible hosting relationship based on
	 * mri's, ere's, etc.
	 */
	private static List handleHosts(RelationshipCheck chk, CheckData data, CheckResult chkResult)
	throws ServiceException{
		String METHOD = "handleHosts";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {chk,data});
		IUDeploymentDescriptor iudd = EMFUtil.getIUDD(chk);
		List selections = new ArrayList();
		List failedSelections = new ArrayList();
		// Empty arrays, not null, so that a check with neither source nor sink falls through both
		// loops and yields no selections.
		String srcMRIDs[] = new String[0];
		String sinkMRIDs[] = new String[0];
		//handle a source or a sink; with neither, no relationships are examined
		if (chk.getSource() != null){
			String sourceTargetID = EMFUtil.resolveIDREF(chk.getSource());
			Target srcTarget = iudd.getTarget(sourceTargetID);
			Target sinkTarget = CheckerUtil.getTarget(chk);
			//the source is resolved to the physical targets, the sink to all its physical targets
			srcMRIDs = CheckerUtil.getPhysicalTargets(srcTarget, false, data.getRuntime());
			sinkMRIDs = CheckerUtil.getAllPhysicalTargets(sinkTarget);
		}else if (chk.getSink() != null){
			//if source is null then the check's target is the source and the sink comes from the sink
			Target srcTarget = CheckerUtil.getTarget(chk);
			String sinkTargetID = EMFUtil.resolveIDREF(chk.getSink());
			Target sinkTarget = iudd.getTarget(sinkTargetID);
			srcMRIDs = CheckerUtil.getAllPhysicalTargets(srcTarget);
			sinkMRIDs = CheckerUtil.getPhysicalTargets(sinkTarget, false, data.getRuntime());
		}

		// Every source is tested against every sink, so the number of isHosted calls is the
		// product of the two counts, e.g. 3 sources and 4 sinks give 12 calls.
		for(int i=0;i<srcMRIDs.length;i++){
			RelationshipSelection sel = null;
			RelationshipSelection failedSelection = null;
			for(int j=0;j<sinkMRIDs.length;j++){
				if(isHosted(srcMRIDs[i],sinkMRIDs[j])){
					// A selection is created lazily per source, so a source that hosts none of the
					// sinks adds nothing to selections.
					if(sel==null)
						sel = new RelationshipSelection(srcMRIDs[i]);
					sel.addRelationship(
							createRelationship(srcMRIDs[i], sinkMRIDs[j], HOSTS, true));
				}else{
					// Non-hosted pairs are kept per source as well, so each source can appear both
					// in selections and in failedSelections.
					if (failedSelection==null)
						failedSelection = new RelationshipSelection(srcMRIDs[i]);
					failedSelection.addRelationship(
							createRelationship(srcMRIDs[i], sinkMRIDs[j], HOSTS, false));
				}
			}
			if (sel != null)
				selections.add(sel);
			if (failedSelection != null)
				failedSelections.add(failedSelection);
		}
		// Failed pairs go straight onto the result; only the successful selections are returned to
		// the caller.
		chkResult.addFailedSelections(failedSelections);
		log.traceExit(CLASSNAME, METHOD,selections);
		return selections;
	}

	/**
	 * Handle a relationship other than "hosts".
	 */
	private static List handleOther(RelationshipCheck chk, CheckData data)
	throws ServiceException{
		String METHOD = "handleOther";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {chk,data});
		List memberTypes = new ArrayList();
		List relationshipTypes = new ArrayList();
		List roles = new ArrayList();
		IUDeploymentDescriptor iudd = EMFUtil.getIUDD(chk);
		if (chk.getSource() != null){
			String sourceTargetID = EMFUtil.resolveIDREF(chk.getSource());
			Target srcTarget = iudd.getTarget(sourceTargetID);
			memberTypes.add(srcTarget.getType());
			relationshipTypes.add(chk.getType());
			roles.add(RelationshipRole.SOURCE);
		} else if (chk.getSink() != null){
			String sinkTargetID = EMFUtil.resolveIDREF(chk.getSink());
			Target sinkTarget = iudd.getTarget(sinkTargetID);
			memberTypes.add(sinkTarget.getType());
			relationshipTypes.add(chk.getType());
			roles.add(RelationshipRole.SINK);
		}
		List selections = new ArrayList();
		// Physical targets are resolved from the check itself, whatever the source or sink roles
		// collected above.
		String mrids[] = CheckerUtil.getPhysicalTargets(chk,false,
				data.getRuntime());
		InstallationDB.getInstallationDBInstance();
		// With relationships left null the loop below never runs, so this method always returns an
		// empty list.
		HashMap relationships = null;
		if (relationships != null){
			for(int i=0;i<mrids.length;i++){
				List relationshipList = (List) relationships.get(mrids[i]);
				// Each listed MRID is expected to have a list entry here; an MRID without one
				// would fail with a NullPointerException.
				if (relationshipList.size() > 0){
					RelationshipSelection sel = new RelationshipSelection(mrids[i]);
					for(int j=0;j<relationshipList.size();j++)
						sel.addRelationship(
								(Relationship) relationshipList.get(j));
					selections.add(sel);
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD,selections);
		return selections;
	}
	
	/**
	 * Determine whether the source resource hosts the sink resource.
	 */
	private static boolean isHosted(String srcMRID, String sinkMRID){
		String METHOD = "isHosted";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {srcMRID,sinkMRID});

		boolean isHosted = false;

		CommonFactory commonFactory = new CommonFactory ();
		HostsFactory hostsFactory = new HostsFactory ();
		// Each MRID is turned into an endpoint reference separately, and only the first element of
		// each result is used.
		EndpointReference src = CheckerUtil.getEPRs(new String[]{srcMRID})[0];
		EndpointReference sink = CheckerUtil.getEPRs(new String[]{sinkMRID})[0];

		try
		{
			// First check for operating environments.
			if(srcMRID.equals("mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System"))
			{
				// if looking for resources hosted by the OS, use the EPR of the
				// static representation of the OS
				InstallationDB db = InstallationDB.getInstallationDBInstance();

				ManageableResourceDefinition mrd = null;

				// For the operating system type, the endpoint of its static definition replaces
				// the source endpoint; if no definition is found the original endpoint is kept.
				mrd = db.getManageableResourceDefinition("mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System");
				if(mrd!=null)
				{
					src=EndpointReference.fromString(mrd.getEPR());
				}

			}

			
			// query for hosted resource based off of the hosting resource
			ICommon comm = commonFactory.getManagedResource(src);

			Hosts host  = hostsFactory.cast(comm, src);
			// The sink's resourceType property narrows the hosted resource query, and the "*"
			// argument passes a wildcard for the remaining filter.
			String sinkType = (String) sink.getReferenceProperty("resourceType");
			HostedResourceHandleList hrhList = host.listHostedResources(srcMRID, sinkType, "*");
			// A null list is treated as no hosted resources; the loop continues even after a
			// match.
			for(int i=0; (hrhList!=null && i<hrhList.size()); i++)
			{
				HostedResourceHandle hrh = hrhList.get(i);
				if(sinkMRID.equals(hrh.getMRID()))
				{
					isHosted = true;
				}	
			}
		} catch (Exception e)
		{
			// Any failure while querying is logged and the pair counts as not hosted, so it ends
			// up as a failed selection.
			log.traceException(CLASSNAME, 
					METHOD, 
					"Looking for indirect resources for " + srcMRID, e);
		}
		log.traceExit(CLASSNAME, METHOD,Boolean.toString(isHosted));
		return isHosted;
	}

	/**
	 * Create a relationship of the given type between source and sink,
	 * marked as valid or invalid.
	 */
	private static Relationship createRelationship(String srcMRID, String sinkMRID, String type, boolean isValid){
		RelationshipMember src = new RelationshipMember(RelationshipRole.SOURCE,type,srcMRID);
		RelationshipMember sink = new RelationshipMember(RelationshipRole.SINK, type, sinkMRID);
		// The short code is 0 for a valid relationship and 1 for an invalid one.
		if (isValid)
			return new Relationship(type, src, sink, (short) 0);
		return new Relationship(type, src, sink, (short) 1);
	}


	/**
	 * Make sure this relationship check is valid. 
	 */
	static void validate(RelationshipCheck chk) throws CheckException{
		String METHOD = "validate";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {chk});
		String chkName = chk.getCheckId();
		// Called only for its side effect: a check without a type fails here with a
		// NullPointerException before any other validation.
		chk.getType().toString();
		if (chk.getPeer() != null){
			throw new CheckException(CLASSNAME, METHOD,
					"relationship check name: "+chkName+
					" .Peer relationship role not implemented", "Missing_Peer_Relationship_Role", new String[] {chkName});
		}

		if (!CheckerUtil.isTargetCheck(chk)){
			throw new CheckException(CLASSNAME, METHOD,
					"relationship check "+chkName+
					": relationship checks are only valid under targets", "Invalid_Target_Without_Check_Info", new String[] {chkName});
		}
		
		log.traceExit(CLASSNAME, METHOD);
	}

	
	
}
