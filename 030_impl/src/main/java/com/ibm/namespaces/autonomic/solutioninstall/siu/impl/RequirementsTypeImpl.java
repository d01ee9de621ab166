package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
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
	 * Returns the metaclass, SiuPackage.eINSTANCE.getRequirementsType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getRequirementsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the model's own list of contained Requirement objects, so changes to it change the
	 * model. It is empty when none are given and has no upper limit.
	 */
	public EList getRequirement() {
		return (EList) eGet(SiuPackage.eINSTANCE.getRequirementsType_Requirement(), true);
	}
}
