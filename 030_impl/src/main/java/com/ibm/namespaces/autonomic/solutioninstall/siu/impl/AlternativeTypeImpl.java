package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import java.math.BigInteger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Alternative Type</b></em>'.
 */
public class AlternativeTypeImpl extends EObjectImpl implements AlternativeType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected AlternativeTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getAlternativeType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getAlternativeType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Check Item and Inline Check have no typed getter here. Read them with eGet and the matching
	 * SiuPackage accessor.
	 */
	public String getName() {
		return (String) eGet(SiuPackage.eINSTANCE.getAlternativeType_Name(), true);
	}

	/**
	 * Priority is a BigInteger, so compare values with compareTo, since == tests identity.
	 */
	public BigInteger getPriority() {
		return (BigInteger) eGet(SiuPackage.eINSTANCE.getAlternativeType_Priority(), true);
	}

	public DisplayElement getDescription() {
		// Passing true asks EMF to resolve a proxy before the Display Element is returned.
		return (DisplayElement) eGet(SiuPackage.eINSTANCE.getAlternativeType_Description(), true);
	}
}
