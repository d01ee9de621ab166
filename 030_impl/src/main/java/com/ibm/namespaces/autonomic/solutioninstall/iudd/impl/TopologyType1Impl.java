package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType1;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Topology Type1</b></em>'.
 */
public class TopologyType1Impl extends EObjectImpl implements TopologyType1 {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TopologyType1Impl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getTopologyType1().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getTopologyType1();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The returned list is live, not a copy. It belongs to a separate metaclass from TopologyType,
	 * so the two topology lists are never shared.
	 */
	public EList getTarget() {
		return (EList) eGet(IuddPackage.eINSTANCE.getTopologyType1_Target(), true);
	}
}
