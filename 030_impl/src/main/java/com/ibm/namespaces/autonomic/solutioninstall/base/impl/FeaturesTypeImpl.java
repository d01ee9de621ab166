package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FeaturesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Features Type</b></em>'.
 */
public class FeaturesTypeImpl extends EObjectImpl implements FeaturesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FeaturesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getFeaturesType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getFeaturesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getName() {
		// The returned EList is the live list in the dynamic settings, so edits to it change this
		// object. It is empty, not null, when nothing was added.
		return (EList) eGet(BasePackage.eINSTANCE.getFeaturesType_Name(), true);
	}
}
