package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRulesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Selection Rules Type</b></em>'.
 */
public class SelectionRulesTypeImpl extends EObjectImpl implements SelectionRulesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SelectionRulesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getSelectionRulesType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getSelectionRulesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Each of the four rule lists is a separate feature with its own live list. Editing one never
	 * changes the others, and all four are empty rather than null when unset.
	 */
	public EList getSelectIfSelected() {
		return (EList) eGet(IuddPackage.eINSTANCE.getSelectionRulesType_SelectIfSelected(), true);
	}

	public EList getSelectIfDeselected() {
		return (EList) eGet(IuddPackage.eINSTANCE.getSelectionRulesType_SelectIfDeselected(), true);
	}

	public EList getDeselectIfSelected() {
		return (EList) eGet(IuddPackage.eINSTANCE.getSelectionRulesType_DeselectIfSelected(), true);
	}

	public EList getDeselectIfDeselected() {
		return (EList) eGet(IuddPackage.eINSTANCE.getSelectionRulesType_DeselectIfDeselected(), true);
	}
}
