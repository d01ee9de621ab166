package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Fix Dependencies Type</b></em>'.
 */
public class FixDependenciesTypeImpl extends EObjectImpl implements FixDependenciesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FixDependenciesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getFixDependenciesType().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getFixDependenciesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getPreRequisiteFixes() {
		// Each getter returns its own live list. Adding to one never changes the other, and
		// neither is null when empty.
		return (EList) eGet(BasePackage.eINSTANCE.getFixDependenciesType_PreRequisiteFixes(), true);
	}

	public EList getExRequisiteFixes() {
		// Nothing here stops the same entry from appearing in both lists.
		return (EList) eGet(BasePackage.eINSTANCE.getFixDependenciesType_ExRequisiteFixes(), true);
	}
}
