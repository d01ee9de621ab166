package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryPropertyType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Query Property Type</b></em>'.
 */
public class QueryPropertyTypeImpl extends EObjectImpl implements QueryPropertyType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected QueryPropertyTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getQueryPropertyType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getQueryPropertyType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * TargetRef is a String, so no proxy resolution happens and nothing here looks up the target.
	 * Property is read independently.
	 */
	public String getTargetRef() {
		return (String) eGet(BasePackage.eINSTANCE.getQueryPropertyType_TargetRef(), true);
	}

	public String getProperty() {
		return (String) eGet(BasePackage.eINSTANCE.getQueryPropertyType_Property(), true);
	}
}
