package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Feature Selection Rule</b></em>'.
 */
public interface FeatureSelectionRule extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Rule Type</b></em>' attribute.
	 */
	SelectionRuleType getRuleType();
}
