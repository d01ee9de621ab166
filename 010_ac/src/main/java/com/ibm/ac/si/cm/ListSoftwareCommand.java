/*
 * Turns hosted-resource listings from a touchpoint into ResourceInstance values. querySoftware
 * runs the inherited query for Software resources, and convert reads each handle's endpoint
 * through getICommon to pull the name, version and discriminant text out of DOM nodes.
 * getDeployedResource looks up the DEPLOYS relationship whose source is a given instance and
 * passes the sink member's id to makeResourceMRID. That method resolves the id to an endpoint and
 * reads the same three fields. Registry and touchpoint errors on that path are rewrapped as
 * HostingEnvironmentException.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.brs.rm.TouchpointQuerier;
import com.ibm.ac.si.checker.HostingEnvironmentException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ListSoftwareCommand extends ListCommand implements TouchpointQuerier {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Shared trace logger on the CM logger id, used for the entry and exit traces below.
	 */
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	
	public static String getCopyrightNotice() {

		return COPYRIGHT_NOTICE;
	}

	public static String getSccsid() {
		return "please_delete_me";
	}

	/**
	 * Keys passed to ICommon.get for the three identifying fields; convert and makeResourceMRID
	 * both use them.
	 */
	final String NAME = "name";
	final String VERSION = "version";
	final String DISCRIMINANT = "discriminant";
	
	private static final String CLASSNAME = "ListSoftwareCommand";

	public ListSoftwareCommand(String mrid) {
		super(mrid);
	} // ListSoftwareCommand.
	
	/**
	 * Returns an array even when nothing matches: an empty listing gives a zero-length array
	 * instead of null.
	 */
	public ResourceInstance[] querySoftware(String filterExpression) throws SIException {
		log.traceEntry(CLASSNAME,"querySoftware: filterExpression: "+filterExpression);
		HostedResourceHandleList hrhl = null;
		// The type is fixed to Software here, so the null default in ListCommand.query never
		// applies on this path.
		hrhl = query("Software", filterExpression);
		log.traceExit(CLASSNAME, "querySoftware");
		ResourceInstance rInstArray [] = convert(hrhl);
		return (rInstArray!=null)?rInstArray:new ResourceInstance[0];
	} // querySoftware.
	
	
	/**
	 * Exactly one DEPLOYS relationship with the instance as source must exist; zero or several
	 * raise HostingEnvironmentException with an empty key.
	 */
	public ResourceInstance getDeployedResource(String instanceIDType, InstanceID instanceID) throws SIException {
	
		List relnList = null;
		
		try
		{
			log.traceEntry(CLASSNAME, "getDeployedResource");
			// Any exception from creating or querying the registry is wrapped together with its
			// message, so callers only see HostingEnvironmentException.
			IRelationshipRegistry relreg = RelationshipRegistryFactory.createRelationshipRegistry();
			
			// Find the deploys relationship in which the instance is the source.
		
			List roles = new ArrayList();
			roles.add(RelationshipRole.SOURCE);
			
			List typeList = new ArrayList();
			typeList.add("DEPLOYS");
		
		
			relnList = relreg.getRelationships(instanceID, null, typeList, roles);
		}
		catch(Exception e)
		{
			HostingEnvironmentException hee = new HostingEnvironmentException(CLASSNAME, "getDeployedResource",e,e.getMessage());
			throw hee;
		}

		if (relnList == null || relnList.size() != 1)
			throw new HostingEnvironmentException(CLASSNAME, "getDeployedResource", "deploys relationship not found", "");
		
		// The sink id's string form is treated as an MRID, so the resource's details are read from
		// its touchpoint, not from the registry.
		Relationship reln = (Relationship) relnList.get(0);
		
		// The sink member is the deployed resource; query the touchpoint for its name and version.
		
	    RelationshipMember relmember = reln.getSink();
		
	    log.traceExit(CLASSNAME, "getDeployedResource"); 
	    return makeResourceMRID(relmember.getID().toString());

	} // getDeployedResource.

	
	// convert the internal HostedResourceHandleList into an array of ResourceInstances
	private ResourceInstance[] convert(HostedResourceHandleList hrhl) throws SIException {
		
		// method name for tracing
		final String METHOD = "convert(HostedResourceHandleList hrhl)";
		log.traceEntry(CLASSNAME, METHOD, hrhl);

		
		// if hrhl contains no elements, return null directly
		ResourceInstance[] result = null;
		// An empty listing gives null here, which querySoftware replaces with an empty array.
		if (hrhl.size() < 1) {
			return result;
		} // If.
		
		
		// For each tuple, construct a new resource instance.
		List		list		= new ArrayList();
		HostedResourceHandle	hrh = null;
		ICommon			comm = null;
		for (int i = 0 ; i  < hrhl.size() ; i++) {

			hrh = hrhl.get(i);
			
			// Each handle's endpoint is read through getICommon, and the three fields come back as
			// DOM nodes whose first child holds the value.
			comm = getICommon(hrh.getEPR());

			// get the name, version, discriminant
			String name = getFirstChildText(comm.get(NAME));
			String version = getFirstChildText(comm.get(VERSION));
			String discriminant = getFirstChildText(comm.get(DISCRIMINANT));
			// Unlike makeResourceMRID, this form also records the host MRID and the resource's own
			// MRID from the handle.
			ResourceInstance ri = new ResourceInstance(name, version, discriminant, hrh.getHostMRID(), hrh.getMRID());			
			list.add(ri);

		} // For.
		// The typed array argument keeps the cast valid, and list order follows handle order, so
		// result[i] comes from hrhl.get(i).
		result = (ResourceInstance[]) list.toArray(new ResourceInstance[list.size()]);
		
		log.traceExit(CLASSNAME, METHOD, list);

		return result;
	} // convert.

	// Returns the text of the node's first child element.
	private String getFirstChildText(Node node){
		// Takes item(0) of the node's children, casts it to Element and passes its text node to
		// CommonHelper, so the first child must be an element or the cast fails.
		NodeList nl = node.getChildNodes();
		return CommonHelper.getTextFromNode(CommonHelper.getTextNode((Element)nl.item(0)));
	}
	
	/**
	 * Return the resource by querying the touchpoint.
	 * 
	 * @param mrid
	 * @return resource instance based on information received from touchpoint.
	 * @throws HostingEnvironmentException
	 */
	public ResourceInstance makeResourceMRID(String mrid) throws HostingEnvironmentException{
		// Every exception in this block, whether from resolving the MRID or reading a field, is
		// wrapped in HostingEnvironmentException together with its message.
		try
		{
			Hosts hosts = getHostsImpl();
			EndpointReference epr = hosts.resolveMRID(mrid);
			ICommon comm = getICommon(epr);
			String name = getFirstChildText(comm.get(NAME));
			String version = getFirstChildText(comm.get(VERSION));
			String discriminant = getFirstChildText(comm.get(DISCRIMINANT));
			// Only name, version and discriminant are set; unlike convert, no host or resource
			// MRID is passed.
			return new ResourceInstance(name, version, discriminant);
		}
		catch(Exception e)
		{
			HostingEnvironmentException si = new HostingEnvironmentException(CLASSNAME, "makeResourceMRID",e,e.getMessage());
			throw si;
		}
	}
} // ListSoftwareCommand.
