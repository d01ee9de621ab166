package com.ibm.namespaces.autonomic.solutioninstall.media;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Binding Info</b></em>'.
 */
public interface BindingInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>Deployment Descriptor</b></em>' reference.
	 */
	DeploymentDescriptorType getDeploymentDescriptor();

	/**
	 * Returns the value of the '<em><b>Default Logical Source</b></em>' reference.
	 */
	LogicalSource getDefaultLogicalSource();
}
