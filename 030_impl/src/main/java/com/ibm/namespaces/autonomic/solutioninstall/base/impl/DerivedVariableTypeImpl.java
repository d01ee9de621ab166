package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.DerivedVariableType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Derived Variable Type</b></em>'.
 */
public class DerivedVariableTypeImpl extends EObjectImpl implements DerivedVariableType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected DerivedVariableTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getDerivedVariableType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getDerivedVariableType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getExpression() {
		// The returned list is live, so adding or removing elements changes this object. It is
		// empty, never null, when nothing was set.
		return (EList) eGet(BasePackage.eINSTANCE.getDerivedVariableType_Expression(), true);
	}
}
