package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Required Base</b></em>'.
 */
public class RequiredBaseImpl extends EObjectImpl implements RequiredBase {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RequiredBaseImpl() {
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getRequiredBase().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getRequiredBase();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Versions are returned as stored Strings. This class neither parses nor compares them, so it
	 * never checks that min does not exceed max.
	 */
	public String getMinVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getRequiredBase_MinVersion(), true);
	}

	public String getMaxVersion() {
		return (String) eGet(BasePackage.eINSTANCE.getRequiredBase_MaxVersion(), true);
	}

	public String getBackingResource() {
		return (String) eGet(BasePackage.eINSTANCE.getRequiredBase_BackingResource(), true);
	}
}
