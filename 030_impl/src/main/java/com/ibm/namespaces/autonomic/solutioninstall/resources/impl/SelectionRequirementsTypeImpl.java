package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.SelectionRequirementsType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Selection Requirements Type</b></em>'.
 */
public class SelectionRequirementsTypeImpl extends EObjectImpl implements SelectionRequirementsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SelectionRequirementsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getSelectionRequirementsType().
	 */
	protected EClass eStaticClass() {
		// The requirement feature read below must belong to this class, or eGet rejects it with
		// IllegalArgumentException.
		return ResourcesPackage.eINSTANCE.getSelectionRequirementsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getRequirement() {
		// eGet returns the object's own list for this many-valued feature, not a copy. Adding or
		// removing entries changes this object directly.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getSelectionRequirementsType_Requirement(), true);
	}
}
