package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Partner Links</b></em>'.
 */
public interface TPartnerLinks extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Partner Link</b></em>' reference list.
	 */
	EList getPartnerLink();
}
