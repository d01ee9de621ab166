package com.ibm.ac.si.checker;

import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.StateType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;

import java.util.Iterator;

/**
 * Selects, per physical target, the instances of the required hosted resource that are in the
 * desired state.
 */
public class HostedResourceCheckControllerImpl extends BaseCheckControllerImpl implements CheckController
{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
	private static final String CLASSNAME = "HostedResourceCheckControllerImpl"; //$NON-NLS-1$
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	// HostedResourceCheck is an artifact in the IU not virtual. We need the RequiredResource
	// object to get to the virtual HostedResource class. The RequiredResource class has the 
	// name. That's how we find the RequiredResource instance.
	private HostedResourceCheck check;

	public HostedResourceCheckControllerImpl(HostedResourceCheck check)
	{
            super(check);
		String METHOD = "HostedResourceCheckControllerImpl"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, check);
		this.check = check;
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.checker.BaseCheckControllerImpl#elementaryCheck(com.ibm.ac.si.checker.CheckResult, com.ibm.ac.si.checker.CheckData)
	 */
	public void elementaryCheck(CheckResult result, CheckData data) throws CheckException
	{
		String METHOD = "elementaryCheck"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, result, data);

		// Get the virtual deployment descriptor.  This contains the 
		// virtual RequiredHostedResource class that we need.  The DD type for
		// the node will not do.
		DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(check);
		
		//TODO: this should be changed to return the siRequiredResouce here
		// and put the table into the inner class.
		RequiredHostedResource requiredHostedResource = dd.getRequiredHostedResource(check.getRequiredResource());
		// Built from the virtual descriptor's resource and the runtime, so version and name values
		// are resolved against the current runtime.
		SIRequiredHostedResource siRequiredHostedResource =
			new SIRequiredHostedResource(requiredHostedResource, data.getRuntime());

		int desiredState = check.getState().getValue();
		log.trace2(CLASSNAME, METHOD, "Desired state = " + desiredState); //$NON-NLS-1$

		// Relate the virtual resources to physical resources
		IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
		// Unlike the custom check, a null target array here is not replaced, so the loop needs a
		// non-null array.
		String[] mrids = data.getPhysicalTargets(check);
		for (int i = 0; i < mrids.length; ++i)
		{
			String mrid = mrids[i];
			ResourceInstanceList validInstances = new ResourceInstanceList();
			ResourceInstanceList invalidInstances = new ResourceInstanceList();

			// The required resource might be missing in the IU, e.g. the IU has
			// failed validation.
			if (siRequiredHostedResource != null)
			{
				try
				{
					BRSVersionSet versionSet = null;
					if (siRequiredHostedResource.isVersionRange())
					{
						// With a version range, getVersions must return at least two entries:
						// element 0 is the lower bound and element 1 the upper.
						versionSet =
							new BRSVersionSet(
								siRequiredHostedResource.getVersions()[0],
								siRequiredHostedResource.getVersions()[1]);
					} else
					{
						versionSet = new BRSVersionSet(siRequiredHostedResource.getVersions());
					}

					ResourceInstanceList rList =
						rm.listResourceInstances(
							mrid,
							siRequiredHostedResource.getName(),
							versionSet,
							siRequiredHostedResource.getDiscriminant());

					// Check the state of each resource instance; instances in the
					// desired state are selected, the others are recorded as failed.
					Iterator it = rList.iterator();
					while (it.hasNext())
					{
						ResourceInstance instance = (ResourceInstance)it.next();
						int realStatus = instance.getStatus();
						log.trace2(CLASSNAME, METHOD, "Real state = " + realStatus); //$NON-NLS-1$

						// Status 0 is the valid state; any other status is invalid.
						boolean stateMatches = ((realStatus == 0) == (desiredState == StateType.VALID));

						if (stateMatches)
						{
							validInstances.add(instance);
						}
						//add invalid instances
						else
						{
							invalidInstances.add(instance);
							log.trace2(
								CLASSNAME,
								METHOD,
								"State did not match for resource: " + instance);
						}
					}

					// TODO: If there are no instances, create a UnresolvedSelection and
					// add it to the result.
					if (validInstances.size() > 0)
					{
						// Add a selection here
						ResourceSelection sel = new ResourceSelection(mrid, validInstances);
						log.trace2(
							CLASSNAME,
							METHOD,
							"Adding resource selection to result: " + sel);
						result.addSelection(sel);
					}
					//add invalid instances as a failed selection
					else if (invalidInstances.size() > 0)
					{
						// Add a selection here
						ResourceSelection sel = new ResourceSelection(mrid, invalidInstances);
						result.addFailedSelection(sel);
					}

				} catch (SIException siEx)
				{
					if (log.isLogging(LogUtil.DEBUG_MAX))
					{
						log.traceException(CLASSNAME, METHOD, siEx);
					}
					// TODO: Be more specific about the error.
					CheckException checkEx =
						new CheckException(CLASSNAME, METHOD, siEx, "HostedResourceCheckFailed");
					// A later target's failure replaces an earlier one, and the loop goes on with
					// the next target.
					result.setCheckException(checkEx);
				}
			} else
			{
				log.trace1(
					CLASSNAME,
					METHOD,
					"Hosted resource check " + check + " does not reference a required hosted resource.");
			}
		}

		log.traceExit(CLASSNAME, METHOD, result);
	}

}
