package com.ibm.namespaces.autonomic.solutioninstall.base;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Expression Type</b></em>'.
 */
public interface ExpressionType extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Returns the value of the '<em><b>Condition</b></em>' attribute.
	 */
	String getCondition();

	/**
	 * Returns the value of the '<em><b>Priority</b></em>' attribute.
	 */
	BigInteger getPriority();
}
