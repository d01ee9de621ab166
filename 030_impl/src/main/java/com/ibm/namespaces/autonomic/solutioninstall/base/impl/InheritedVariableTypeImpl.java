package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.InheritedVariableType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Inherited Variable Type</b></em>'.
 */
public class InheritedVariableTypeImpl extends EObjectImpl implements InheritedVariableType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InheritedVariableTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getInheritedVariableType().
	 */
	protected EClass eStaticClass() {
		// This class declares no accessors, so any features of its metaclass are reachable only
		// through eGet.
		return BasePackage.eINSTANCE.getInheritedVariableType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}
}
