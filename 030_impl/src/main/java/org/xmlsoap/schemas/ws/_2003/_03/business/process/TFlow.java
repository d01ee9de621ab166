package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Flow</b></em>'.
 */
public interface TFlow extends TActivity {
	/**
	 * Returns the T Assign elements among this element's activities, in their order; the list is
	 * read-only.
	 */
	EList getAssign();

	/**
	 * Returns the T Invoke elements among this element's activities, in their order; the list is
	 * read-only.
	 */
	EList getInvoke();

	/**
	 * Returns the T Flow elements among this element's activities, in their order; the list is
	 * read-only.
	 */
	EList getFlow();

	/**
	 * Returns the T Sequence elements among this element's activities, in their order; the list is
	 * read-only.
	 */
	EList getSequence();
}
