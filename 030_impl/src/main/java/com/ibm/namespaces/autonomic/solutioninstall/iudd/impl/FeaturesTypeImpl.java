package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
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
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFeaturesType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFeaturesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The model asks for at least one Feature here. Each Feature may hold further features of its
	 * own.
	 */
	public EList getFeature() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFeaturesType_Feature(), true);
	}
}
