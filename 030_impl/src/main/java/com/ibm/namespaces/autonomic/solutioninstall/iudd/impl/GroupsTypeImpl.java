package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Groups Type</b></em>'.
 */
public class GroupsTypeImpl extends EObjectImpl implements GroupsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected GroupsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getGroupsType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getGroupsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Default is an IDREF kept as a string and is not resolved to a group. Reads as null when
	 * absent.
	 */
	public String getDefault() {
		return (String) eGet(IuddPackage.eINSTANCE.getGroupsType_Default(), true);
	}

	/**
	 * The model asks for at least one group.
	 */
	public EList getGroup() {
		return (EList) eGet(IuddPackage.eINSTANCE.getGroupsType_Group(), true);
	}
}
