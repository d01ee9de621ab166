package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Sequence</b></em>'.
 */
public interface TSequence extends TActivity {
	/**
	 * Returns the T Flow elements among this element's activities, in their order; the list is
	 * read-only.
	 */
	EList getFlow();
}
