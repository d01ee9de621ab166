package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Topology Type</b></em>'.
 */
public class TopologyTypeImpl extends EObjectImpl implements TopologyType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TopologyTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getTopologyType().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getTopologyType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The returned list is live, not a copy. Edits through it change this object, and it is empty
	 * rather than null when no target was added.
	 */
	public EList getTarget() {
		return (EList) eGet(IuddPackage.eINSTANCE.getTopologyType_Target(), true);
	}
}
