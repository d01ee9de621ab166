package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import java.math.BigInteger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Alternative Type</b></em>'.
 */
public interface AlternativeType extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Priority</b></em>' attribute.
	 */
	BigInteger getPriority();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' reference.
	 */
	DisplayElement getDescription();
}
