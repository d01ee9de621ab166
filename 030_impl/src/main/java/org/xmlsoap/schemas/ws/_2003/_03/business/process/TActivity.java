package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>T Activity</b></em>'.
 */
public interface TActivity extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	void setName(String value);

	/**
	 * Join condition and suppress-join-failure are typed as plain strings, not as T Boolean
	 * literals.
	 */
	void setJoinCondition(String value);

	void setSuppressJoinFailure(String value);

	/**
	 * Returns the value of the '<em><b>Source</b></em>' reference list.
	 */
	EList getSource();
}
