package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ValidationRequirementsType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Validation Requirements Type</b></em>'.
 */
public class ValidationRequirementsTypeImpl extends EObjectImpl implements ValidationRequirementsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ValidationRequirementsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getValidationRequirementsType().
	 */
	protected EClass eStaticClass() {
		// The requirement feature read below must be part of this class for eGet to accept it.
		return ResourcesPackage.eINSTANCE.getValidationRequirementsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getRequirement() {
		// The list returned here is the one held by this object. Adding or removing requirements
		// through it changes the object.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getValidationRequirementsType_Requirement(), true);
	}
}
