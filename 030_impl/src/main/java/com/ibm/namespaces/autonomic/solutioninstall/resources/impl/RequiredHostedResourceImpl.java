package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionListType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionRangeType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Required Hosted Resource</b></em>'.
 */
public class RequiredHostedResourceImpl extends EObjectImpl implements RequiredHostedResource {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RequiredHostedResourceImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getRequiredHostedResource().
	 */
	protected EClass eStaticClass() {
		return ResourcesPackage.eINSTANCE.getRequiredHostedResource();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getId() {
		// The id is declared as the object's XML ID, so EMF uses it as this object's ID within its
		// resource. It is null until set or loaded.
		return (String) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_Id(), true);
	}

	public String getName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_Name(), true);
	}

	public String getDiscriminant() {
		// Discriminant is optional (lower bound 0) and returns null when absent.
		return (String) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_Discriminant(), true);
	}

	public String getVersion() {
		// Version has the VersionString data type, and its value is held as a String; it is
		// optional and may be null.
		return (String) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_Version(), true);
	}

	public VersionListType getVersionList() {
		// VersionList and VersionRange are optional contained children. Each is null when absent,
		// independently of the other.
		return (VersionListType) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_VersionList(), true);
	}

	public VersionRangeType getVersionRange() {
		return (VersionRangeType) eGet(ResourcesPackage.eINSTANCE.getRequiredHostedResource_VersionRange(), true);
	}
}
