package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Variables</b></em>'.
 */
public interface TVariables extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' reference list.
	 */
	EList getVariable();
}
