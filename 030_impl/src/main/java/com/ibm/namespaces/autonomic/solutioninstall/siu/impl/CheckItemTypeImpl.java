package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Check Item Type</b></em>'.
 */
public class CheckItemTypeImpl extends EObjectImpl implements CheckItemType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected CheckItemTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getCheckItemType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getCheckItemType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCheckIdRef() {
		// Check Id Ref is a plain string id, not a reference, so no proxy is resolved. The check
		// it names must be looked up separately.
		return (String) eGet(SiuPackage.eINSTANCE.getCheckItemType_CheckIdRef(), true);
	}

	public boolean isTestValue() {
		// The same unboxing rule as the Artifact flags applies: a null value throws
		// NullPointerException.
		return ((Boolean) eGet(SiuPackage.eINSTANCE.getCheckItemType_TestValue(), true)).booleanValue();
	}
}
