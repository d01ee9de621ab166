package com.ibm.ac.si.instances;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import org.eclipse.emf.ecore.EObject;

/**
 * Creates the deployment descriptor of the IUDD that holds a model element.
 */
public class DeploymentDescriptorFactory {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private DeploymentDescriptorFactory() {
	}

	/**
	 * Returns the deployment descriptor of the root (RootIU or RootCU) that
	 * holds the given element.
	 *
	 * @param eObj any element of an IUDD
	 * @return an IUDeploymentDescriptor for a RootIU, a CUDeploymentDescriptor
	 * for a RootCU, null when the element is in neither
	 */
	public static DeploymentDescriptor createDeploymentDescriptor(EObject eObj) {
		// The descriptor type follows the class of the root, not the class of the element passed
		// in.
		EObject root = EMFUtil.getRoot(eObj);
		if (root instanceof RootIU) {
			// IU descriptors come through getInstance. A CU descriptor is built new on every call,
			// so two calls never return the same object.
			return IUDeploymentDescriptor.getInstance((RootIU) root);
		} else if (root instanceof RootCU) {
			return new CUDeploymentDescriptor((RootCU) root);
		}
		// Callers must handle null when the root is neither a RootIU nor a RootCU.
		return null;
	}
}
