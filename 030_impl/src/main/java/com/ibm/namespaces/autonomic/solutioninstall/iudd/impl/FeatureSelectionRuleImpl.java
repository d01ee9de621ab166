package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRuleType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Feature Selection Rule</b></em>'.
 */
public class FeatureSelectionRuleImpl extends EObjectImpl implements FeatureSelectionRule {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeatureSelectionRuleImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeatureSelectionRule().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeatureSelectionRule();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The value is the element's text content, mapped through the ":0" name of the simple-content
	 * class. It is an IDREF kept as a string.
	 */
	public String getValue() {
		return (String) eGet(IuddPackage.eINSTANCE.getFeatureSelectionRule_Value(), true);
	}

	/**
	 * When the attribute is absent this reads as the declared default, the mandatory literal.
	 */
	public SelectionRuleType getRuleType() {
		return (SelectionRuleType) eGet(IuddPackage.eINSTANCE.getFeatureSelectionRule_RuleType(), true);
	}
}
