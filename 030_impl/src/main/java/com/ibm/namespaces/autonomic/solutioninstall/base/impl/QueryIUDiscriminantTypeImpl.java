package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryIUDiscriminantType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Query IU Discriminant Type</b></em>'.
 */
public class QueryIUDiscriminantTypeImpl extends EObjectImpl implements QueryIUDiscriminantType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected QueryIUDiscriminantTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getQueryIUDiscriminantType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getQueryIUDiscriminantType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The reference is held as a String, not an EObject, so resolve true has nothing to resolve
	 * and the referenced object is not looked up here.
	 */
	public String getIuCheckRef() {
		return (String) eGet(BasePackage.eINSTANCE.getQueryIUDiscriminantType_IuCheckRef(), true);
	}
}
