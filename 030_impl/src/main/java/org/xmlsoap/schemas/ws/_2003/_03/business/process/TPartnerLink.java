package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Partner Link</b></em>'.
 */
public interface TPartnerLink extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * The name is required with lower bound 1. Partner role and my role are optional.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Partner Role</b></em>' attribute.
	 */
	String getPartnerRole();

	void setPartnerRole(String value);

	void setMyRole(String value);
}
