package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.ConstraintsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.MaximumSharingType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import java.math.BigInteger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Constraints Type</b></em>'.
 */
public class ConstraintsTypeImpl extends EObjectImpl implements ConstraintsType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected ConstraintsTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, SiuPackage.eINSTANCE.getConstraintsType().
	 */
	protected EClass eStaticClass() {
		return SiuPackage.eINSTANCE.getConstraintsType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public BigInteger getMaximumInstances() {
		// Maximum Instances is a BigInteger, so any size is allowed. intValue keeps only the low
		// 32 bits, so 4294967296 (2^32) gives 0; check bitLength() < 32 before narrowing.
		return (BigInteger) eGet(SiuPackage.eINSTANCE.getConstraintsType_MaximumInstances(), true);
	}

	public MaximumSharingType getMaximumSharing() {
		return (MaximumSharingType) eGet(SiuPackage.eINSTANCE.getConstraintsType_MaximumSharing(), true);
	}
}
