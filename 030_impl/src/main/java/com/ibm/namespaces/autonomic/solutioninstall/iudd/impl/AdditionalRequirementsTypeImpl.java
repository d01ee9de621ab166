package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.AdditionalRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Additional Requirements Type</b></em>'.
 */
public class AdditionalRequirementsTypeImpl extends EObjectImpl implements AdditionalRequirementsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected AdditionalRequirementsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getAdditionalRequirementsType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getAdditionalRequirementsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getTarget() {
		// Passing true makes EMF resolve proxy references in this list as they are read, which can
		// load the resource holding the target.
		return (EList) eGet(IuddPackage.eINSTANCE.getAdditionalRequirementsType_Target(), true);
	}
}
