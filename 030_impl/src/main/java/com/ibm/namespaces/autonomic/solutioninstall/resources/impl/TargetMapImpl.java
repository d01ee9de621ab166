package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.TargetMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Target Map</b></em>'.
 */
public class TargetMapImpl extends EObjectImpl implements TargetMap {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TargetMapImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getTargetMap().
	 */
	protected EClass eStaticClass() {
		// Both getters rely on their features belonging to the class returned here. A foreign
		// feature makes eGet throw.
		return ResourcesPackage.eINSTANCE.getTargetMap();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getIUNameRef() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getTargetMap_IUNameRef(), true);
	}

	public EList getExternalName() {
		// External names come back as the object's own list. Changing that list changes this
		// object.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getTargetMap_ExternalName(), true);
	}
}
