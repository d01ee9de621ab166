package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>T Extensible Elements</b></em>'.
 */
public interface TExtensibleElements extends EObject {
	/**
	 * Returns the value of the '<em><b>Any</b></em>' reference list.
	 */
	EList getAny();
}
