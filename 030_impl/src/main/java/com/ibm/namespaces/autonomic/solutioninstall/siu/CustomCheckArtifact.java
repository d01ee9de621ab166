package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Custom Check Artifact</b></em>'.
 */
public interface CustomCheckArtifact extends EObject {
	/**
	 * Returns the value of the '<em><b>Artifact Id</b></em>' attribute.
	 */
	String getArtifactId();

	/**
	 * Returns the value of the '<em><b>File Id Ref</b></em>' attribute.
	 */
	String getFileIdRef();

	/**
	 * Returns the value of the '<em><b>Parameter Maps</b></em>' reference.
	 */
	Maps getParameterMaps();
}
