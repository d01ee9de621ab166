package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionRangeType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Version Range Type</b></em>'.
 */
public class VersionRangeTypeImpl extends EObjectImpl implements VersionRangeType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected VersionRangeTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getVersionRangeType().
	 */
	protected EClass eStaticClass() {
		// Both bounds read below are looked up as features of this class through eGet.
		return ResourcesPackage.eINSTANCE.getVersionRangeType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getMinValue() {
		// The bounds are plain strings. Nothing here parses them or checks that the minimum does
		// not exceed the maximum.
		return (String) eGet(ResourcesPackage.eINSTANCE.getVersionRangeType_MinValue(), true);
	}

	public String getMaxValue() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getVersionRangeType_MaxValue(), true);
	}
}
