package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Referenced IU</b></em>'.
 */
public interface ReferencedIU extends EObject {
	/**
	 * Returns the value of the '<em><b>I U Name</b></em>' attribute.
	 */
	String getIUName();

	/**
	 * Returns the value of the '<em><b>File Id Ref</b></em>' attribute.
	 */
	String getFileIdRef();

	/**
	 * Returns the value of the '<em><b>Parameter Maps</b></em>' reference.
	 */
	Maps getParameterMaps();

	/**
	 * Returns the value of the '<em><b>Feature Selections</b></em>' reference.
	 */
	FeatureSelectionsType getFeatureSelections();

	/**
	 * Returns the value of the '<em><b>Additional Requirements</b></em>' reference.
	 */
	AdditionalRequirementsType getAdditionalRequirements();

	/**
	 * Returns the root IU of the deployment descriptor of the nested package this element refers
	 * to, read into the same resource set.
	 * 
	 * @throws NestedDeploymentDescriptorException if the resource set maps no descriptor for it or
	 *             the descriptor cannot be read
	 */
	EObject getDeploymentDescriptor() throws NestedDeploymentDescriptorException;
}
