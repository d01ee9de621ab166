package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequirementsType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Requirements Type</b></em>'.
 */
public class RequirementsTypeImpl extends EObjectImpl implements RequirementsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RequirementsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getRequirementsType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getRequirementsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * For a many-valued feature, eGet returns the object's own list rather than a copy, created
	 * when first asked for. Adding to or removing from it changes the model directly.
	 */
	public EList getRequirement() {
		return (EList) eGet(IuddPackage.eINSTANCE.getRequirementsType_Requirement(), true);
	}
}
