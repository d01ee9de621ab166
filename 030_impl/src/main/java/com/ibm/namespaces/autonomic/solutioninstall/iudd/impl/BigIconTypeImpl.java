package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.BigIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Big Icon Type</b></em>'.
 */
public class BigIconTypeImpl extends EObjectImpl implements BigIconType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected BigIconTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getBigIconType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getBigIconType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getFileIdRef() {
		// The resolve flag only affects references. For this string attribute it changes nothing.
		return (String) eGet(IuddPackage.eINSTANCE.getBigIconType_FileIdRef(), true);
	}
}
