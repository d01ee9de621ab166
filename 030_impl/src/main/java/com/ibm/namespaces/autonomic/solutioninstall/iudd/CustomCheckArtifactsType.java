package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Custom Check Artifacts Type</b></em>'.
 */
public interface CustomCheckArtifactsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Custom Check Artifact</b></em>' reference list.
	 */
	EList getCustomCheckArtifact();
}
