package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequisitesType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Requisites Type</b></em>'.
 */
public class RequisitesTypeImpl extends EObjectImpl implements RequisitesType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RequisitesTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getRequisitesType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getRequisitesType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The returned list is the object's live list, not a snapshot. Edits through it change this
	 * object, and it is empty rather than null when nothing was added.
	 */
	public EList getReferencedIU() {
		return (EList) eGet(IuddPackage.eINSTANCE.getRequisitesType_ReferencedIU(), true);
	}
}
