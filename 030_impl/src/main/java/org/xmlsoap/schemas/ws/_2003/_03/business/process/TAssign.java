package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Assign</b></em>'.
 */
public interface TAssign extends TActivity {
	/**
	 * Returns the value of the '<em><b>Copy</b></em>' reference list.
	 */
	EList getCopy();
}
