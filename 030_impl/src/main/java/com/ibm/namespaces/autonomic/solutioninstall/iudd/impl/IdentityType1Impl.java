package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType1;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Identity Type1</b></em>'.
 */
public class IdentityType1Impl extends EObjectImpl implements IdentityType1 {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected IdentityType1Impl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getIdentityType1().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getIdentityType1();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * UUID is a required xsd:hexBinary element, two hex digits per byte. For example, the text
	 * "0A1B" reads as a 2-byte array.
	 */
	public byte[] getUUID() {
		return (byte[]) eGet(IuddPackage.eINSTANCE.getIdentityType1_UUID(), true);
	}
}
