package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionListType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Version List Type</b></em>'.
 */
public class VersionListTypeImpl extends EObjectImpl implements VersionListType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VersionListTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getVersionListType().
	 */
	protected EClass eStaticClass() {
		// The value feature read below must belong to this class, or eGet throws
		// IllegalArgumentException.
		return ResourcesPackage.eINSTANCE.getVersionListType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getValue() {
		// This returns the object's own value list, so edits to it change this object.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getVersionListType_Value(), true);
	}
}
