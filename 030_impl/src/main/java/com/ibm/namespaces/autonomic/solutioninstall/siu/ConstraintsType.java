package com.ibm.namespaces.autonomic.solutioninstall.siu;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Constraints Type</b></em>'.
 */
public interface ConstraintsType extends EObject {
	/**
	 * Returns the value of the '<em><b>Maximum Instances</b></em>' attribute.
	 */
	BigInteger getMaximumInstances();

	/**
	 * Returns the value of the '<em><b>Maximum Sharing</b></em>' reference.
	 */
	MaximumSharingType getMaximumSharing();
}
