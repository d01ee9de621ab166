package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature Selections Type</b></em>'.
 */
public interface FeatureSelectionsType extends EObject {
	/**
	 * Returns the value of the '<em><b>External Install Group</b></em>' attribute.
	 */
	String getExternalInstallGroup();

	/**
	 * Returns the value of the '<em><b>Feature Selection</b></em>' reference list.
	 */
	EList getFeatureSelection();
}
