package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Artifact</b></em>'.
 */
public interface Artifact extends EObject {
	/**
	 * Returns the value of the '<em><b>File Id Ref</b></em>' attribute.
	 */
	String getFileIdRef();

	/**
	 * Returns the value of the '<em><b>Shared</b></em>' attribute.
	 */
	boolean isShared();

	/**
	 * Returns the value of the '<em><b>Feature Add Support</b></em>' attribute.
	 */
	boolean isFeatureAddSupport();

	/**
	 * Returns the value of the '<em><b>Feature Remove Support</b></em>' attribute.
	 */
	boolean isFeatureRemoveSupport();

	/**
	 * Returns the value of the '<em><b>Parameter Maps</b></em>' reference.
	 */
	Maps getParameterMaps();
}
