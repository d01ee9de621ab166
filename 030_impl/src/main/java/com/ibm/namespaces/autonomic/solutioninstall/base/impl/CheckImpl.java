package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Check</b></em>'.
 */
public abstract class CheckImpl extends EObjectImpl implements Check {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CheckImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getCheck().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getCheck();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// CapacityCheckImpl and ConsumptionCheckImpl inherit this 0, so their features are dynamic
		// too.
		return 0;
	}

	public String getCheckId() {
		// When the id is unset this returns the model's default value for the feature, not an
		// empty string.
		return (String) eGet(BasePackage.eINSTANCE.getCheck_CheckId(), true);
	}

	public String getTargetRef() {
		return (String) eGet(BasePackage.eINSTANCE.getCheck_TargetRef(), true);
	}

	public DisplayElement getDescription() {
		// If the description is a proxy, true resolves it before the cast, which can load another
		// resource.
		return (DisplayElement) eGet(BasePackage.eINSTANCE.getCheck_Description(), true);
	}
}
