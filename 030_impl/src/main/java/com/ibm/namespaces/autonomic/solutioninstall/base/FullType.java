package com.ibm.namespaces.autonomic.solutioninstall.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Full Type</b></em>'.
 */
public interface FullType extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	TypeType1 getType();

	/**
	 * Returns the value of the '<em><b>Upgrade Base</b></em>' reference.
	 */
	RequiredBase getUpgradeBase();
}
