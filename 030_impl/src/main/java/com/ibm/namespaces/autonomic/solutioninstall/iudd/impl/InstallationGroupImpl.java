package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Installation Group</b></em>'.
 */
public class InstallationGroupImpl extends EObjectImpl implements InstallationGroup {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected InstallationGroupImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getInstallationGroup().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getInstallationGroup();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * GroupName is this class's ID attribute and is required.
	 */
	public String getGroupName() {
		return (String) eGet(IuddPackage.eINSTANCE.getInstallationGroup_GroupName(), true);
	}

	public DisplayElement getDescription() {
		return (DisplayElement) eGet(IuddPackage.eINSTANCE.getInstallationGroup_Description(), true);
	}

	/**
	 * The elements are FeatureType objects, 0..*.
	 */
	public EList getFeature() {
		return (EList) eGet(IuddPackage.eINSTANCE.getInstallationGroup_Feature(), true);
	}
}
