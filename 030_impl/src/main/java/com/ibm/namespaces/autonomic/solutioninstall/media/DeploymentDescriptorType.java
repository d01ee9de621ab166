package com.ibm.namespaces.autonomic.solutioninstall.media;

import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Deployment Descriptor Type</b></em>'.
 */
public interface DeploymentDescriptorType extends EObject {
	/**
	 * Returns the value of the '<em><b>Location</b></em>' attribute.
	 */
	String getLocation();
}
