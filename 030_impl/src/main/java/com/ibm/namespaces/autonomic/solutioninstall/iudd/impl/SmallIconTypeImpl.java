package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SmallIconType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Small Icon Type</b></em>'.
 */
public class SmallIconTypeImpl extends EObjectImpl implements SmallIconType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected SmallIconTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getSmallIconType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getSmallIconType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * This is the class's only feature. A non-String value stored under it through eSet fails this
	 * cast with a ClassCastException.
	 */
	public String getFileIdRef() {
		return (String) eGet(IuddPackage.eINSTANCE.getSmallIconType_FileIdRef(), true);
	}
}
