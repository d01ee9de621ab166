package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Custom Check</b></em>'.
 */
public interface CustomCheck extends Check {
	/**
	 * Returns the value of the '<em><b>Artifact Id Ref</b></em>' attribute.
	 */
	String getArtifactIdRef();

	/**
	 * Returns the value of the '<em><b>Parameter</b></em>' reference list.
	 */
	EList getParameter();
}
