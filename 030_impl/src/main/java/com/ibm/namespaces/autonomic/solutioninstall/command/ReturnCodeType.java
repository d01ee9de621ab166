package com.ibm.namespaces.autonomic.solutioninstall.command;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Return Code Type</b></em>'.
 */
public interface ReturnCodeType extends EObject {
	/**
	 * Returns the value of the '<em><b>From</b></em>' attribute.
	 */
	String getFrom();

	/**
	 * From and to are held as text. Nothing here checks that they are numbers or that from does
	 * not exceed to.
	 */
	void setFrom(String value);

	/**
	 * Returns the value of the '<em><b>To</b></em>' attribute.
	 */
	String getTo();

	void setTo(String value);

	/**
	 * Returns the value of the '<em><b>Severity</b></em>' attribute.
	 */
	CommandSeverity getSeverity();

	void setSeverity(CommandSeverity value);
}
