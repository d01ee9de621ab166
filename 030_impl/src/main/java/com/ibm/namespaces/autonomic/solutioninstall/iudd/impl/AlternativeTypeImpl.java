package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Alternative Type</b></em>'.
 */
public class AlternativeTypeImpl extends EObjectImpl implements AlternativeType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected AlternativeTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getAlternativeType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getAlternativeType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public IUCheck getIu() {
		// A single reference that is null when unset. With resolve set to true, a proxy is
		// resolved before it is returned.
		return (IUCheck) eGet(IuddPackage.eINSTANCE.getAlternativeType_Iu(), true);
	}
}
