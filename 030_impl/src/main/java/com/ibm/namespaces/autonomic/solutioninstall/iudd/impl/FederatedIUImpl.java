package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Federated IU</b></em>'.
 */
public class FederatedIUImpl extends EObjectImpl implements FederatedIU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FederatedIUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFederatedIU().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFederatedIU();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * iUName is this class's ID attribute. It is written in XML under the name IUName.
	 */
	public String getIUName() {
		return (String) eGet(IuddPackage.eINSTANCE.getFederatedIU_IUName(), true);
	}

	/**
	 * The model asks for at least one alternative.
	 */
	public EList getAlternative() {
		return (EList) eGet(IuddPackage.eINSTANCE.getFederatedIU_Alternative(), true);
	}
}
