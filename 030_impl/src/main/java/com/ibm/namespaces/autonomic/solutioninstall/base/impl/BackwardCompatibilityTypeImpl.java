package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Backward Compatibility Type</b></em>'.
 */
public class BackwardCompatibilityTypeImpl extends EObjectImpl implements BackwardCompatibilityType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected BackwardCompatibilityTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getBackwardCompatibilityType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getBackwardCompatibilityType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// With a count of 0, no feature has a field in this class, so every feature ID is offset
		// from zero and resolved only through the metaclass.
		return 0;
	}

	public EList getVersion() {
		// version is many-valued (upper bound -1), so eGet returns the object's own list. Adding
		// to or clearing the returned list changes this object.
		return (EList) eGet(BasePackage.eINSTANCE.getBackwardCompatibilityType_Version(), true);
	}
}
