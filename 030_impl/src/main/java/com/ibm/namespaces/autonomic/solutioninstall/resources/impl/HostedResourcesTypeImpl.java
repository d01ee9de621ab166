package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.HostedResourcesType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Hosted Resources Type</b></em>'.
 */
public class HostedResourcesTypeImpl extends EObjectImpl implements HostedResourcesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected HostedResourcesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getHostedResourcesType().
	 */
	protected EClass eStaticClass() {
		// The metaclass comes from the package singleton, so the first use of any instance forces
		// ResourcesPackage to initialise.
		return ResourcesPackage.eINSTANCE.getHostedResourcesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		// With no static features, every feature of the class is stored in the dynamic settings.
		return 0;
	}

	public EList getRequired() {
		// A many-valued feature, so eGet returns a list that is never null. Objects added to it
		// become contained by this HostedResourcesType.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getHostedResourcesType_Required(), true);
	}

	public EList getResulting() {
		return (EList) eGet(ResourcesPackage.eINSTANCE.getHostedResourcesType_Resulting(), true);
	}
}
