package com.ibm.ac.si.cli;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;

import org.w3c.dom.Element;

/**
 * A <code>delete</code> request: remove the installed root IU instance named by its
 * <code>instanceID</code> (in the form de_queryiu lists it). Its descriptor is the one the IU
 * registry holds for the instance.
 */
public class DECLIDeleteRequest extends DECLIRequest {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private IUInstance target;

	/**
	 * Reads the request and finds its instance in the IU registry.
	 *
	 * @param request the <code>delete</code> element
	 * @param runtime the Software Installation Runtime
	 * @throws SIException if the registry holds no such instance
	 */
	public DECLIDeleteRequest(Element request, SIRuntime runtime) throws SIException {
		super(request, runtime);
		setChecker(runtime.createDependencyChecker());
		String instanceID = DECLICommon.getTextContent(
				(Element) request.getElementsByTagName(DECLICommon.INSTANCE_ID).item(0));
		IURegistryView view = runtime.createIURegistryView();
		IUInstanceData[] data = view.listIUInstanceDataByInstanceID(new InstanceID[] { new InstanceID(instanceID) });
		// A null array, an empty array and a null first entry all mean the ID is not registered.
		if (data == null || data.length == 0 || data[0] == null) {
			throw new SIException("No installed instance " + instanceID); //$NON-NLS-1$
		}
		// When the registry returns several entries, only the first is used.
		target = data[0].getIUInstance();
		InstanceID id = target.getInstanceID();
		// Rebuilds the instance ID with the root type's UUID as its last part, so the ID set on
		// the request carries it.
		setInstance(new InstanceID(id.getType(), id.getName(), id.getHostingEnv(), id.getVersion(),
				id.getDiscriminant(), target.getIUTypeID().getRootTypeID().getUUID()));
		// Runs after the registry lookup, so a missing instance fails before any base element is
		// read.
		setBaseElements((Element) request.getParentNode(), runtime);
	}

	public ChangeManagementOperation getChangeManagementOperation() throws SIException {
		return new DeleteOperation(target);
	}

	/**
	 * @return the root type of the installed instance: a delete parses no descriptor
	 */
	protected IUTypeID getRootTypeID() {
		return target.getIUTypeID().getRootTypeID();
	}

	/**
	 * @return null: a delete removes the instance with all its features
	 */
	public InputSelections getSelectedDeselectedFeatures() {
		return null;
	}
}
