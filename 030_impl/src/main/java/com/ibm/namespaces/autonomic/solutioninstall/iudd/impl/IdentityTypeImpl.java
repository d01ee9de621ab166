package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Identity Type</b></em>'.
 */
public class IdentityTypeImpl extends EObjectImpl implements IdentityType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IdentityTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getIdentityType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getIdentityType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Name is a required string element.
	 */
	public String getName() {
		return (String) eGet(IuddPackage.eINSTANCE.getIdentityType_Name(), true);
	}

	/**
	 * Optional; reads as null when absent.
	 */
	public DisplayElement getDisplayName() {
		return (DisplayElement) eGet(IuddPackage.eINSTANCE.getIdentityType_DisplayName(), true);
	}
}
