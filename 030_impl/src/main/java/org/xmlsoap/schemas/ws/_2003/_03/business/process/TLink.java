package org.xmlsoap.schemas.ws._2003._03.business.process;

/**
 * A representation of the model object '<em><b>T Link</b></em>'.
 */
public interface TLink extends TExtensibleElements {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * The name has lower bound 1 in the package, so it is required.
	 */
	void setName(String value);
}
