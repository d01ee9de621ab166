package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resources.MembersType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Members Type</b></em>'.
 */
public class MembersTypeImpl extends EObjectImpl implements MembersType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected MembersTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ResourcesPackage.eINSTANCE.getMembersType().
	 */
	protected EClass eStaticClass() {
		// Reading the metaclass forces ResourcesPackage to initialise if it has not already.
		return ResourcesPackage.eINSTANCE.getMembersType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getMember() {
		// The live IDREF list, never null. The list does not enforce the model's lower bound of 1
		// and accepts duplicates.
		return (EList) eGet(ResourcesPackage.eINSTANCE.getMembersType_Member(), true);
	}
}
