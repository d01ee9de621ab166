package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Resulting Hosted Resource</b></em>'.
 */
public class ResultingHostedResourceImpl extends EObjectImpl implements ResultingHostedResource {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ResultingHostedResourceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getResultingHostedResource().
	 */
	protected EClass eStaticClass() {
		// Each getter below passes a feature to eGet, and eGet accepts it only if it belongs to
		// the class returned here. Any other feature makes eGet throw IllegalArgumentException.
		return ResourcesPackage.eINSTANCE.getResultingHostedResource();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getId() {
		// If the attribute is unset, eGet returns the feature's default value rather than
		// throwing. The cast fails only if the feature holds something other than a String.
		return (String) eGet(ResourcesPackage.eINSTANCE.getResultingHostedResource_Id(), true);
	}

	public String getName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getResultingHostedResource_Name(), true);
	}

	public String getDiscriminant() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getResultingHostedResource_Discriminant(), true);
	}

	public String getVersion() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getResultingHostedResource_Version(), true);
	}
}
